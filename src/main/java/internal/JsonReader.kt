package internal

import IOException.SerialException
import app.Element

private const val OTHER: Byte = 0
private const val STRING: Byte = 1
private const val COMMA: Byte = 4
private const val COLON: Byte = 5
private const val BEGIN_OBJ: Byte = 6
private const val END_OBJ: Byte = 7
private const val BEGIN_LIST: Byte = 8
private const val END_LIST: Byte = 9
private const val EOF: Byte = 10

private val NUMBER = Regex("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?")

/** Reads JSON elements from plain JSON text; [elementReader] reads one. */
class JsonReader(text: String) {
    @JvmField
    val lexer = JsonLexer(text)

    /** The literal just read by the lexer; one that is not a string must be a number, true, false or null. */
    fun readPrimitive(isString: Boolean): Element {
        val content = lexer.text
        if (!isString && content != "null" && content != "true" && content != "false" && !NUMBER.matches(content)) {
            lexer.fail("Unexpected literal '$content'")
        }
        return Element.Primitive(content, isString)
    }

    /** The members of an object whose '{' was read; each value is read by a recursive call. */
    suspend fun DeepRecursiveScope<Unit, Element>.readObjectBody(): Element {
        val content = LinkedHashMap<String, Element>()
        if (lexer.peekToken() == END_OBJ) {
            lexer.nextToken()
            return Element.JsonObject(content)
        }
        var next: Byte
        do {
            if (lexer.nextToken() != STRING) lexer.fail("Expected a string key")
            val key = lexer.text
            if (lexer.nextToken() != COLON) lexer.fail("Expected ':'")
            content[key] = callRecursive(Unit)
            next = lexer.nextToken()
        } while (next == COMMA)
        if (next != END_OBJ) lexer.fail("Expected ',' or '}'")
        return Element.JsonObject(content)
    }

    /** The elements of an array whose '[' was read. */
    fun readArrayBody(): Element {
        val content = ArrayList<Element>()
        if (lexer.peekToken() == END_LIST) {
            lexer.nextToken()
            return Element.JsonArray(content)
        }
        var next: Byte
        do {
            content.add(elementReader(this).invoke(Unit))
            next = lexer.nextToken()
        } while (next == COMMA)
        if (next != END_LIST) lexer.fail("Expected ',' or ']'")
        return Element.JsonArray(content)
    }
}

/**
 * Splits JSON text into tokens. [nextToken] consumes one and gives its code (0 other literal,
 * 1 string, 4 ',', 5 ':', 6 '{', 7 '}', 8 '[', 9 ']', 10 end); a string or literal leaves its text in [text].
 */
class JsonLexer(private val source: String) {
    private var position = 0
    var text = ""

    fun peekToken(): Byte {
        while (position < source.length && source[position].isWhitespace()) position++
        if (position == source.length) return EOF
        return when (source[position]) {
            '"' -> STRING
            ',' -> COMMA
            ':' -> COLON
            '{' -> BEGIN_OBJ
            '}' -> END_OBJ
            '[' -> BEGIN_LIST
            ']' -> END_LIST
            else -> OTHER
        }
    }

    fun nextToken(): Byte {
        val token = peekToken()
        when (token) {
            EOF -> {}
            STRING -> text = readString()
            OTHER -> {
                val start = position
                while (position < source.length && source[position] !in "\",:{}[]" && !source[position].isWhitespace()) position++
                text = source.substring(start, position)
            }
            else -> position++
        }
        return token
    }

    private fun readString(): String {
        val sb = StringBuilder()
        position++
        while (true) {
            if (position >= source.length) fail("Unexpected end of string")
            val c = source[position++]
            when {
                c == '"' -> return sb.toString()
                c != '\\' -> sb.append(c)
                position >= source.length -> fail("Unexpected end of string")
                else -> when (val e = source[position++]) {
                    'b' -> sb.append('\b')
                    'f' -> sb.append('\u000c')
                    'n' -> sb.append('\n')
                    'r' -> sb.append('\r')
                    't' -> sb.append('\t')
                    'u' -> {
                        if (position + 4 > source.length) fail("Bad \\u escape")
                        sb.append(source.substring(position, position + 4).toInt(16).toChar())
                        position += 4
                    }
                    else -> sb.append(e)
                }
            }
        }
    }

    fun fail(message: String): Nothing = throw SerialException(message)
}
