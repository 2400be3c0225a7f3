/*
 * Checks that ConfigSelectionDialog lists the titles from SettingsStore.options with their
 * selected flags as ticks, saves the option file only when dismissed, and shows no dialog for an
 * empty or null list. use replaces the shared SettingsStore.options and is also called from
 * OptionFileUtilsTest and SettingsActionsTest.
 */
package cn.melberia.hxds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import app.settings.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigSelectionDialogTest {
    private final Context context = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Static so other tests can seed the options; null gives an options object whose configuration
     * list is null.
     */
    static void use(List<OptionEntity.SelectedModel> configurations) {
        SettingsStore.options = new OptionEntity(new OptionEntity.InterceptOption(configurations));
    }

    @Test
    public void ticksAreSavedOnDismiss() {
        List<OptionEntity.SelectedModel> list = new ArrayList<>();
        for (String title : new String[]{"one", "two", "three"}) {
            // Only "two" is selected, so the ticks start as false, true, false.
            list.add(new OptionEntity.SelectedModel(title, title.equals("two")));
        }
        use(list);
        new ConfigSelectionDialog(context).showConfigurations();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Runs pending main-looper work before the list view's checked states are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new Object[]{"one", "two", "three"}, shadowOf(dialog).getItems());
        boolean[] ticks = new boolean[3];
        for (int i = 0; i < 3; i++) {
            ticks[i] = dialog.getListView().isItemChecked(i);
        }
        assertArrayEquals(new boolean[]{false, true, false}, ticks);
        shadowOf(dialog).clickOnItem(2);
        // Ticking "three" does not write the file yet: saving waits for the dismiss.
        assertEquals(false, OptionFileUtils.optionFile().exists());
        dialog.dismiss();
        // The dismiss handling runs on the looper, so it is idled before the file is read back.
        shadowOf(Looper.getMainLooper()).idle();
        List<OptionEntity.SelectedModel> saved = OptionFileUtils.readOptionFile().getInterceptOption().getConfigurations();
        for (int i = 0; i < 3; i++) {
            ticks[i] = saved.get(i).getSelected();
        }
        assertArrayEquals(new boolean[]{false, true, true}, ticks);
        assertEquals("three", saved.get(2).getTitle());
    }

    @Test
    public void emptyOrUnreadableListsShowNoDialog() {
        use(new ArrayList<>());
        new ConfigSelectionDialog(context).showConfigurations();
        // An empty list gives a toast in place of the dialog.
        assertEquals("\u6ca1\u6709\u53ef\u7528\u7684\u9009\u9879", ShadowToast.getTextOfLatestToast());
        // Cleared so the null case cannot pass on the earlier toast; a null list shows neither a
        // toast nor a dialog.
        ShadowToast.reset();
        use(null);
        new ConfigSelectionDialog(context).showConfigurations();
        assertNull(ShadowToast.getLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
