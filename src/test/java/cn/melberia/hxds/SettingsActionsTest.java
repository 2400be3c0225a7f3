/*
 * Runs two StateTask bodies synchronously through invokeSuspend. The task built with 22 flips a
 * MutableValue, passes the new value to the callback and saves the options; the one built with 23
 * starts an ACTION_VIEW intent for its address.
 */
package cn.melberia.hxds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import app.coroutine.StateTask;

import concurrent.MutableValue;

import function.Transformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsActionsTest {
    @Test
    public void toggleUpdatesCallsBackAndSaves() {
        List<OptionEntity.SelectedModel> list = new ArrayList<>();
        list.add(new OptionEntity.SelectedModel("t", false));
        // Seeds one option so the save can be checked by reading its title back.
        ConfigSelectionDialogTest.use(list);
        MutableValue toggle = new MutableValue(false);
        List<Object> calls = new ArrayList<>();
        Transformer callback = value -> calls.add(value);
        // The argument true becomes the new value and the callback's only call, so calls holds
        // exactly [true].
        new StateTask(toggle, 22, callback).invokeSuspend(true);
        assertEquals(true, toggle.getValue());
        assertEquals(List.of(true), calls);
        assertEquals("t", OptionFileUtils.readOptionFile().getInterceptOption().getConfigurations().get(0).getTitle());
    }

    @Test
    public void linkOpensTheAddress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog is created but never shown; the activity starts the intent, which
        // getNextStartedActivity then picks up.
        new StateTask(activity, 23, "https://example.org/x").invokeSuspend(new AlertDialog.Builder(activity).create());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/x", intent.getDataString());
    }
}
