package internal

import app.Element

/**
 * Reads one element by dispatching on the next token code; token 6 is read
 * through the deep-recursive scope, the others are read directly.
 */
fun elementReader(reader: JsonReader) = DeepRecursiveFunction<Unit, Element> {
    val token = reader.lexer.nextToken()
    when (token.toInt()) {
        1 -> reader.readPrimitive(true)
        0 -> reader.readPrimitive(false)
        6 -> with(reader) { readObjectBody() }
        8 -> reader.readArrayBody()
        else -> reader.lexer.fail("Can't begin reading element, unexpected token")
    }
}
