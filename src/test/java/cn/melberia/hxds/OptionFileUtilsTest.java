/*
 * Round-trips the option file: it lies under external storage, reads as empty before anything is
 * written, holds what writeOptionFile saves from SettingsStore.options, and gives null for a file
 * with no configuration list but an empty list for a malformed one.
 */
package cn.melberia.hxds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OptionFileUtilsTest {
    private static List<OptionEntity.SelectedModel> read() {
        return OptionFileUtils.readOptionFile().getInterceptOption().getConfigurations();
    }

    @Test
    public void optionsSurviveARestart() throws Exception {
        File file = OptionFileUtils.optionFile();
        assertTrue(file.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
        // Relies on a fresh environment in which no option file exists yet.
        assertEquals(0, read().size());
        List<OptionEntity.SelectedModel> list = new ArrayList<>();
        list.add(new OptionEntity.SelectedModel("x", true));
        list.add(new OptionEntity.SelectedModel("y", false));
        ConfigSelectionDialogTest.use(list);
        // writeOptionFile reports success with true.
        assertTrue(OptionFileUtils.writeOptionFile());
        assertEquals("x", read().get(0).getTitle());
        assertEquals(true, read().get(0).getSelected());
        assertEquals(false, read().get(1).getSelected());
        // no configuration list in the file: an unreadable (null) list; a broken file: empty
        Files.write(file.toPath(), "{\"interceptOption\":{}}".getBytes());
        assertNull(read());
        Files.write(file.toPath(), "{".getBytes());
        assertEquals(0, read().size());
    }
}
