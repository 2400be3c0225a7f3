/*
 * Builds Android AlertDialogs. createMultiChoiceDialog lists the titles with checkboxes and
 * reports each toggle to the listener. It adds an OK button with no listener, which only dismisses
 * the dialog.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

/** Builds and shows the module's dialogs. */
public final class DialogFactory {
    private DialogFactory() {
    }

    /** Shows one ticked or unticked row per title; checked holds the ticks in title order. */
    public static Dialog createMultiChoiceDialog(Context context, List<? extends CharSequence> titles, boolean[] checked, DialogInterface.OnMultiChoiceClickListener listener) {
        // show() builds and displays the dialog in one step, so the caller gets back a dialog that
        // is already visible.
        return new AlertDialog.Builder(context)
                .setMultiChoiceItems(titles.toArray(new CharSequence[0]), checked, listener)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
