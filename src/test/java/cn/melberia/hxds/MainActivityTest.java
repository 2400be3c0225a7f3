/*
 * Starts MainActivity and reads the two TextViews under the content view's first child. Without
 * the permissions the second text is the notice; with storage and install permissions it is an
 * entry that opens the configuration dialog. The first test also checks that a second onCreate
 * reuses the same content view and that the activity is reachable as an owner from the decor view.
 */
package cn.melberia.hxds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.hook.HookType;
import app.runtime.ComposableBlock;
import app.settings.SettingsStore;
import app.viewtree.KeyedOwner;
import app.viewtree.OwnerRegistry;
import app.viewtree.OwnerRequest;
import app.viewtree.ViewTreeFinder;

import com.hjq.permissions.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    /**
     * Asserts two children on every call, so a change to the screen's layout fails here first.
     */
    private TextView view(int i) {
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, screen.getChildCount());
        return (TextView) screen.getChildAt(i);
    }

    private String text(int i) {
        return view(i).getText().toString();
    }

    @Test
    public void withoutPermissionsShowsTitleAndNotice() {
        // Robolectric keeps this flag from test to test: clear it
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first text is the activity title.
        assertEquals(activity.getTitle().toString(), text(0));
        assertEquals(ComposableBlock.NOTICE, text(1));
        // a second start reuses the ComposeView and composes it again
        ViewGroup content = activity.findViewById(android.R.id.content);
        View composeView = content.getChildAt(0);
        // Calls onCreate again directly on the already started activity.
        activity.onCreate(null);
        assertSame(composeView, content.getChildAt(0));
        assertEquals(1, content.getChildCount());
        assertEquals(ComposableBlock.NOTICE, text(1));
        // the owners are on the decor view, where the view-tree lookups find them
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The activity is stored as the view-model store owner tag on the decor view.
        assertSame(activity, decor.getTag(R.id.view_tree_view_model_store_owner));
        // A lookup through OwnerRegistry from the decor's first child returns the activity as
        // saved-state owner.
        assertSame(activity, OwnerRegistry.getOwner(new OwnerRequest(new KeyedOwner(
                ViewTreeFinder.findOrCreate(decor.getChildAt(0), HookType.VIEW_TAG_B), HookType.SAVED_STATE_OWNER_TAG))));
    }

    @Test
    public void withPermissionsTheEntryOpensTheDialog() {
        // Both the storage grant and the install permission are set so the entry appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        List<OptionEntity.SelectedModel> list = new ArrayList<>();
        list.add(new OptionEntity.SelectedModel("a", false));
        // One option named "a", so the dialog's first item must be "a".
        SettingsStore.options = new OptionEntity(new OptionEntity.InterceptOption(list));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ComposableBlock.ENTRY, text(1));
        view(1).performClick();
        assertEquals("a", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0].toString());
    }
}
