/*
 * Runs the deep-recursive element reader over a JsonReader and checks both the tree it builds and
 * the exact messages of the SerialException it throws.
 */
package internal;

import static org.junit.Assert.*;

import IOException.SerialException;

import app.Element;

import kotlin.DeepRecursiveKt;
import kotlin.Unit;

import org.junit.Test;

public class ElementReaderTest {

    private static Element read(String json) {
        // The reader is started through DeepRecursiveKt.invoke with Unit as the initial value.
        return DeepRecursiveKt.invoke(ElementReadContinuationKt.elementReader(new JsonReader(json)), Unit.INSTANCE);
    }

    @Test
    public void readsTheNestedTree() {
        String json = "{\"a\":[1,\"x\",{\"b\":null}],\"c\":true}";
        Element element = read(json);
        assertEquals(json, element.toString());
        Element.JsonArray a = (Element.JsonArray) ((Element.JsonObject) element).content().get("a");
        // Numbers become primitives flagged false and strings become primitives flagged true, and
        // toString rebuilds the compact input exactly.
        assertEquals(new Element.Primitive("1", false), a.content().get(0));
        assertEquals(new Element.Primitive("x", true), a.content().get(1));
        assertEquals("[]", read(" [ ] ").toString());
        assertEquals(new Element.Primitive("q\"A\n", true), read("\"q\\\"\\u0041\\n\""));
    }

    @Test
    public void unexpectedTokensFail() {
        String[][] cases = {
                {"]", "Can't begin reading element, unexpected token"},
                {"{\"a\" 1}", "Expected ':'"},
                {"[1 2]", "Expected ',' or ']'"},
                {"tru", "Unexpected literal 'tru'"},
                {"\"open", "Unexpected end of string"},
        };
        // Each malformed input must throw SerialException with its listed message.
        for (String[] c : cases) {
            try {
                read(c[0]);
                fail(c[0]);
            } catch (SerialException e) {
                assertEquals(c[1], e.getMessage());
            }
        }
    }
}
