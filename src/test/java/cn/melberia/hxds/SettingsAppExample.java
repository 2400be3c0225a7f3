/*
 * Boolean.getBoolean reads the hxds.grant system property, so the same test prints either screen.
 * The install permission is set to the same flag on every run, since Robolectric keeps it between
 * runs. Only the entry has a click listener, so that marks it as opening the dialog.
 */
package cn.melberia.hxds;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.permissions.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the settings app as its host would and prints what the screen holds. Run with
 * mvn -q test -Dtest=SettingsAppExample (add -Dhxds.grant=true to grant the permissions first).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAppExample {
    @Test
    public void start() {
        boolean grant = Boolean.getBoolean("hxds.grant");
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(grant);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < screen.getChildCount(); i++) {
            TextView view = (TextView) screen.getChildAt(i);
            texts.add(view.getText() + (view.hasOnClickListeners() ? " (opens the configuration dialog)" : ""));
        }
        System.out.println("title: " + texts.get(0));
        // Only the entry text has a listener, so the second child shows whether the permissions
        // took effect.
        System.out.println("permissions granted: " + screen.getChildAt(1).hasOnClickListeners());
        // subList from 1 drops the title and leaves the remaining texts.
        System.out.println("entries: " + texts.subList(1, texts.size()));
        System.out.println("option file: " + OptionFileUtils.optionFile());
    }
}
