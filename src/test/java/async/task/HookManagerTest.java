/*
 * Tests the class lookup rules of MethodSet and how lookup failures reach the log tagged Xposed.
 * That log is written from another thread, so waitForLog polls the Robolectric log. A failed
 * resolve is logged at once when no hook instance is set; with an instance the error waits in
 * pendingError until flushPending. Whether logError writes at all depends on FontLoader.modes[0]
 * and on that instance.
 */
package async.task;

import static org.junit.Assert.*;

import enums.Modes;
import loader.FontLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import reflect.MethodSet;
import reflection.UndefinedType;

@RunWith(RobolectricTestRunner.class)
public class HookManagerTest {

    /**
     * Polls every 10 ms for at most 200 tries, about 2 s, rebuilding the text of all Xposed
     * messages each time; the i == 0 test forces one pass, so an empty part returns after a single
     * 10 ms wait, and an unseen part returns whatever was logged.
     */
    static String waitForLog(String part) throws InterruptedException {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 200 && (i == 0 || !text.toString().contains(part)); i++) {
            Thread.sleep(10);
            text.setLength(0);
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Xposed")) {
                text.append(item.msg).append('\n');
            }
        }
        return text.toString();
    }

    @Test
    public void findClassRules() {
        MethodSet set = new MethodSet(HookManagerTest.class);
        assertSame(String.class, set.findClass(String.class));
        assertSame(HookManagerTest.class, set.findClass("async.task.HookManagerTest"));
        // An unknown name yields UndefinedType rather than null or an exception; only a null
        // argument gives null, and an argument of another type throws.
        assertSame(UndefinedType.class, set.findClass("no.such.Type"));
        assertNull(set.findClass(null));
        try {
            set.findClass(5);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Method match type \"class java.lang.Integer\" not allowed", e.getMessage());
        }
        // Without a host class the name loads from the boot loader only.
        MethodSet noHost = new MethodSet(null);
        assertSame(String.class, noHost.findClass("java.lang.String"));
        assertSame(UndefinedType.class, noHost.findClass("async.task.HookManagerTest"));
    }

    @Test
    public void failedLookupIsReportedAndFlushed() throws Exception {
        MethodSet set = new MethodSet(HookManagerTest.class);
        // A parameter type of UndefinedType can match no method, so resolve must fail.
        set.setParameterTypes(UndefinedType.class);
        assertTrue(set.resolve().failed);
        // The message is logged before the exception: wait for the exception.
        String log = waitForLog("java.lang.NoSuchMethodError: Can't find this Method");
        // The log is passed as the assertion message so a failure shows what was written.
        assertTrue(log, log.contains("[E] NoSuchMethod happend in [class async.task.HookManagerTest] [unknown]\n"));

        // With a hook instance the error is kept until flushPending.
        MethodSet inHook = new MethodSet(String.class);
        inHook.logger.instance = "hooker";
        HookManager.reportError(inHook, new NoSuchMethodError("kept"));
        // reportError parks the error from another thread, so this polls up to about 2 s for it.
        for (int i = 0; i < 200 && inHook.pendingError == null; i++) {
            Thread.sleep(10);
        }
        assertNotNull(inHook.pendingError);
        // One 10 ms pass shows the kept error has not been logged before the flush.
        assertFalse(waitForLog("").contains("kept"));
        inHook.flushPending();
        assertNull(inHook.pendingError);
        log = waitForLog("kept");
        assertTrue(log.contains("NoSuchMethod happend in [class java.lang.String] [hooker]"));
        assertTrue(log.contains("java.lang.NoSuchMethodError: kept"));

        // Once initialized is true, setPending no longer parks the error and pendingError stays
        // null.
        inHook.initialized = true;
        HookManager.setPending(inHook, "", new NoSuchMethodError("late"));
        assertNull(inHook.pendingError);
    }

    @Test
    public void logErrorOnlyInXposedWithHookInstance() throws Exception {
        MethodSet set = new MethodSet(String.class);
        // FontLoader.modes is shared static state; of these four calls only the last has both
        // XPOSED mode and an instance, so the log holds exactly one line.
        FontLoader.modes[0] = Modes.XPOSED.ordinal();
        set.logError("no instance ");
        set.logger.instance = "hooker";
        FontLoader.modes[0] = Modes.MODULE_APP.ordinal();
        set.logError("module app ");
        FontLoader.modes[0] = Modes.XPOSED_QUIET.ordinal();
        set.logError("quiet ");
        FontLoader.modes[0] = Modes.XPOSED.ordinal();
        set.logError("xposed ");
        assertEquals("[I] xposed [hooker]\n", waitForLog("xposed"));
    }
}
