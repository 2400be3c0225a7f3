/*
 * Models JSON values and writes them back as compact JSON text through toString: objects and
 * arrays recurse by appending each child's toString, and quote handles every key and string value.
 */
package app;

import java.util.List;
import java.util.Map;

/** A JSON element: a primitive (a quoted string or another literal), an object or an array. */
public interface Element {

    /** A string (isString) or another literal (a number, true, false or null) as its text. */
    record Primitive(String content, boolean isString) implements Element {
        @Override
        public String toString() {
            // Non-string content is written verbatim, so it must already be valid JSON literal
            // text.
            return isString ? quote(content) : content;
        }
    }

    record JsonObject(Map<String, Element> content) implements Element {
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<String, Element> entry : content.entrySet()) {
                // Length above 1 means an entry already follows the opening brace, so a comma goes
                // first, giving {"a":1,"b":"x"}; an empty map gives {}. Keys come out in the map's
                // iteration order.
                sb.append(sb.length() > 1 ? "," : "").append(quote(entry.getKey())).append(':').append(entry.getValue());
            }
            return sb.append('}').toString();
        }
    }

    record JsonArray(List<Element> content) implements Element {
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("[");
            for (Element element : content) {
                sb.append(sb.length() > 1 ? "," : "").append(element);
            }
            return sb.append(']').toString();
        }
    }

    /** The string as JSON text, in quotes, with quotes, backslashes and control chars escaped. */
    static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < ' ') {
                // Control characters become a backslash-u escape with four hex digits; every other
                // character, including non-ASCII, passes through unchanged.
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
