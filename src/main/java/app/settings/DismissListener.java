package app.settings;

import android.content.DialogInterface;

import app.transform.Transformer;

/** Runs an action when a dialog is dismissed. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Transformer action;

    public DismissListener(Transformer action) {
        this.action = action;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        action.showConfigurations();
    }
}
