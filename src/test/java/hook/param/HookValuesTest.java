/*
 * Checks how PackageParam.findPackageInfo resolves class names, first through the hooked package's
 * class loader and otherwise through the current application's. The other checks cover HookParam's
 * instance guard, HookResult equality and hashing, BooleanDispatcher appending to a ValueHolder
 * list, and CallSite accessors.
 */
package hook.param;

import static org.junit.Assert.*;

import app.AppInfo;
import app.layout.DefaultTag;
import common.ValueHolder;
import hook.dispatch.BooleanDispatcher;
import hook.result.HookResult;
import invoke.CallSite;
import invoke.ReflectionHolder;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import reflect.info.LoadResult;
import sources.MemberSource;
import sources.Source;

@RunWith(RobolectricTestRunner.class)
public class HookValuesTest {

    @Test
    public void findPackageInfoLoadsFromThePackageLoader() {
        PackageParam param = new PackageParam();
        param.context = new AppInfo("com.example.app");
        // A loader with no URLs and a null parent reaches only the bootstrap classes, so java.util
        // types resolve but this test class does not.
        param.context.classLoader = new URLClassLoader(new URL[0], null);
        LoadResult found = PackageParam.findPackageInfo(param, "java.util.ArrayList");
        // The result prints the class, the throwable (null on success) and the instance class.
        assertEquals("[class] java.util.ArrayList [throwable] null [instance] class java.util.ArrayList", found.toString());

        // The package's loader does not see the module's classes.
        LoadResult missing = PackageParam.findPackageInfo(param, "hook.param.HookValuesTest");
        assertNull(missing.clazz);
        assertEquals("hook.param.HookValuesTest", missing.name);
        assertTrue(missing.throwable instanceof ClassNotFoundException);

        // Without a loader the current application's loader is used.
        param.context.classLoader = null;
        assertSame(HookValuesTest.class, PackageParam.findPackageInfo(param, "hook.param.HookValuesTest").clazz);
        // A PackageParam with no context at all also falls back to the application loader.
        assertSame(HookValuesTest.class, PackageParam.findPackageInfo(new PackageParam(), "hook.param.HookValuesTest").clazz);
    }

    @Test
    public void hookValues() {
        HookParam hookParam = new HookParam();
        assertEquals("", new DefaultTag().invoke(hookParam));
        try {
            hookParam.getParam();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("HookParam instance got null! Is this a static member?", e.getMessage());
        }
        hookParam.param = () -> null;
        // A supplier that yields null is rejected just like a missing supplier.
        assertThrows(IllegalStateException.class, hookParam::getParam);
        hookParam.param = () -> "target";
        assertEquals("target", hookParam.getParam());

        ReflectionHolder holder = new ReflectionHolder(new Source("member"));
        HookResult result = new HookResult(holder, 0);
        // Passing 0 builds the same result as flag false with that holder; a false flag adds
        // nothing to the hash, and true with no holder hashes to 31.
        assertEquals(new HookResult(false, holder), result);
        assertEquals(holder.hashCode(), result.hashCode());
        assertNotEquals(new HookResult(true, holder), result);
        assertEquals(31, new HookResult(true, null).hashCode());
        // Passing 2 leaves hookedMember null.
        assertNull(new HookResult(holder, 2).hookedMember);
        assertEquals("YukiHookResult(isAlreadyHooked=false, hookedMember=null)", new HookResult(holder, 2).toString());

        ValueHolder values = new ValueHolder((Object) "values");
        BooleanDispatcher dispatcher = new BooleanDispatcher(values, 0);
        assertSame(results.VoidResult.INSTANCE, dispatcher.transform(true));
        dispatcher.invoke(false);
        // Booleans go into the holder's list the same way whether sent through transform or
        // invoke.
        assertEquals(Arrays.asList(true, false), values.second);

        Object[] args = {1, "two"};
        CallSite call = new CallSite(new MemberSource("m"), new MemberSource("target"), new MemberSource(args), null, null);
        // The args array is returned as the same object, and the target is read from its member
        // source.
        assertSame(args, call.getArgs());
        assertEquals("target", call.getTarget());
    }
}
