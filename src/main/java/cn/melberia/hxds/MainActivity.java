package cn.melberia.hxds;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.highcapable.yukihookapi.hook.xposed.parasitic.activity.base.ModuleAppCompatActivity;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.compose.ComposableLambda;
import app.flow.Widgets;
import app.font.FontLoader;
import app.geometry.Modifiers;
import app.geometry.UpdateBlock;
import app.hook.HookType;
import app.layout.LayoutHolder;
import app.locals.LocalProvider;
import app.logging.LoadRequest;
import app.runtime.ComposableBlock;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.RecomposeScope;
import app.savedstate.SavedStateOwner;
import app.settings.StatusBarThemeTask;
import app.state.BooleanState;
import app.viewmodel.ViewModelOwner;
import app.viewtree.KeyedOwner;
import app.viewtree.OwnerRegistry;
import app.viewtree.OwnerRequest;
import app.viewtree.ViewTreeFinder;
import app.viewtree.ViewTreeKey;

import internal.HelperUtils;

import java.util.Arrays;

/**
 * Module settings screen whose whole content is a Compose tree hosted in a ComposeView.
 */
public final class MainActivity extends ModuleAppCompatActivity {
    public final int themeResId = R.style.Theme_Material3_DayNight_NoActionBar;

    /**
     * Composable body. startRestartGroup and endRestartGroup must stay paired, and the group key
     * must not change between builds.
     */
    public static final void showPermissionDialog(final MainActivity mainActivity, Composer composer, final int changed) {
        String[] permissions;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-199609025);
        String[] storagePermissions = Permission.Group.STORAGE;

        // Targets above API 30 need all-files access instead of the storage group
        if (mainActivity.getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.R) {
            permissions = new String[]{Permission.MANAGE_EXTERNAL_STORAGE, Permission.REQUEST_INSTALL_PACKAGES};
        } else {
            // Appends the install permission after the storage group, so a group of n entries
            // becomes an array of n + 1.
            String[] withInstall = (String[]) Arrays.copyOf(storagePermissions, storagePermissions.length + 1);
            withInstall[withInstall.length - 1] = Permission.REQUEST_INSTALL_PACKAGES;
            permissions = withInstall;
        }

        // XXPermissions checks the whole array, so the state is true only when every listed
        // permission is granted.
        BooleanState grantedState = PackageVersionUtils.convertBoolean(XXPermissions.isGranted(mainActivity, new String[][]{permissions}), composerImpl);
        Context context = (Context) composerImpl.consume(LocalProvider.getLocalContext());
        Widgets.drawItem(Modifiers.EMPTY, FontLoader.rememberComposableLambda(composerImpl, 844062971, new StatusBarThemeTask(mainActivity, 0)), null, null, null, 0, 0L, 0L, null, FontLoader.rememberComposableLambda(composerImpl, 857323920, new ComposableBlock(grantedState, context, mainActivity, 2)), composerImpl, 805306422, 508);
        // endRestartGroup returns null when the group cannot be recomposed. Otherwise the update
        // block re-runs this method with the same changed flags.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpdateBlock(changed, 3, mainActivity);
        }
    }

    @Override
    public final int getModuleTheme() {
        return themeResId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposableLambda content = FontLoader.composableLambda(new StatusBarThemeTask(this, 2), true, -1455871252);
        ViewGroup.LayoutParams layoutParams = LayoutHolder.layoutParams;
        ComposeView composeView = null;
        // If the content root's first child is already a ComposeView, it is reused instead of
        // adding a second one.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (childAt instanceof ComposeView) {
            composeView = (ComposeView) childAt;
        }
        if (composeView != null) {
            // A null parent context makes the composition find its recomposer from the window.
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView newView = new ComposeView(this);
            newView.setParentCompositionContext(null);
            newView.setContent(content);

            // Make sure the decor view carries the owners Compose expects
            View decorView = getWindow().getDecorView();
            // Owners are set only when missing, so any owner already on the decor view keeps
            // priority over this activity.
            if (HelperUtils.findViewTreeLifecycleOwner(decorView) == null) {
                HelperUtils.setViewTreeLifecycleOwner(decorView, this);
            }

            ViewTreeKey viewKey = ViewTreeFinder.findOrCreate(decorView, HookType.VIEW_TAG_A);
            ViewModelOwner owner = (ViewModelOwner) OwnerRegistry.getOwner(new OwnerRequest(new KeyedOwner(viewKey, HookType.VIEW_MODEL_OWNER_TAG)));
            if (owner == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }

            ViewTreeKey savedStateKey = ViewTreeFinder.findOrCreate(decorView, HookType.VIEW_TAG_B);
            SavedStateOwner savedStateOwner = (SavedStateOwner) OwnerRegistry.getOwner(new OwnerRequest(new KeyedOwner(savedStateKey, HookType.SAVED_STATE_OWNER_TAG)));
            if (savedStateOwner == null) {
                LoadRequest.attach(decorView, this);
            }

            // The view is attached last, after the lifecycle, view-model and saved-state owners
            // are in place, because composition looks them up on the decor view.
            setContentView(newView, layoutParams);
        }
    }
}
