/*
 * Builds method, field and constructor filter sets for a class and resolves them through their
 * finders. The tests call the found members and, with the XPOSED mode selected, check that lookups
 * log under the "Xposed" tag read back from ShadowLog. A second test covers parameter type parsing
 * and a lookup with no class.
 */
package reflect;

import static org.junit.Assert.*;

import common.ValueHolder;
import enums.Modes;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import loader.FontLoader;
import members.NullType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import reflection.UndefinedType;

@RunWith(RobolectricTestRunner.class)
public class MemberLookupTest {

    public static class Sample {
        private int count = 1;

        public Sample() {
        }

        public int add(int a, int b) {
            return a + b + count;
        }

        private String name(String prefix) {
            return prefix + count;
        }
    }

    /**
     * Joins every message logged under "Xposed" so that assertions can search the text.
     */
    static String xposedLog() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Xposed")) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void findsMethodsFieldAndConstructorOfAClass() throws Exception {
        // Selecting the XPOSED mode makes the lookups below log to the "Xposed" tag.
        FontLoader.modes[0] = Modes.XPOSED.ordinal();
        MethodSet adds = new MethodSet(Sample.class);
        adds.logger.instance = "hooker";
        adds.setReturnType(int.class);
        adds.setParameterTypes(int.class, int.class);
        adds.withFlags(Modifier.PUBLIC);
        MethodFinder addFinder = adds.resolve();
        assertFalse(addFinder.failed);
        assertEquals("add", addFinder.getMethod().getName());
        // 2 + 3 + count 1 = 6.
        assertEquals(6, addFinder.getInvoker(new Sample()).call(2, 3));
        assertTrue(xposedLog().contains("Find Method [" + addFinder.getMethod() + "] takes "));
        assertTrue(xposedLog().contains("ms[hooker]"));

        MethodSet names = new MethodSet(Sample.class);
        names.setParameterTypes("java.lang.String");
        names.withAnyModifiers();
        // name(String) is private, so it matches only because any modifiers are allowed.
        assertTrue(names.resolveAndLog() instanceof NoParams);
        assertTrue(xposedLog().contains("Found [private java.lang.String"));
        // "x" + count 1 gives "x1".
        assertEquals("x1", new MethodFinder(names, false).getInvoker(new Sample()).call("x"));

        Sample sample = new Sample();
        // With no filters the only field, count, is found, and the accessor is bound to this
        // instance.
        ValueHolder count = new FieldSet(Sample.class).resolve().getAccessor(sample);
        assertEquals(1, count.getFieldValue());
        count.setValue(10);
        // 2 + 3 + the new count 10 = 15, so the accessor wrote to the same object the invoker
        // reads.
        assertEquals(15, addFinder.getInvoker(sample).call(2, 3));

        ConstructorSet constructors = new ConstructorSet(Sample.class);
        constructors.find();
        assertTrue(new ConstructorFinder(constructors).getConstructor().newInstance() instanceof Sample);
    }

    @Test
    public void parameterTypesAndMissingClass() {
        MethodSet set = new MethodSet(Sample.class);
        try {
            set.setParameterTypes();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("paramTypes is empty, please use emptyParam() instead", e.getMessage());
        }
        set.setParameterTypes(String.class, null, "no.such.Type");
        // A null type becomes NullType and a name that cannot be loaded becomes UndefinedType.
        assertEquals(Arrays.asList(String.class, NullType.class, UndefinedType.class), Arrays.asList(set.cache.parameterTypes));

        // A null class fails the lookup; "classSet is null" is not reported.
        MethodFinder finder = new MethodSet(null).resolve();
        assertTrue(finder.failed);
        assertNull(finder.getMethod());
        // The invoker of a failed finder returns null instead of throwing.
        assertNull(finder.getInvoker(null).call());
        assertNull(new FieldSet(null).resolve().getAccessor(null).getFieldValue());
        assertEquals("", xposedLog());
    }
}
