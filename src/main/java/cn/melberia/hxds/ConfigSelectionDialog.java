package cn.melberia.hxds;

import app.result.VoidResult;
import app.settings.SettingsStore;
import app.settings.DismissListener;
import app.bringintoview.ChoiceListener;
import app.dialog.DialogFactory;
import app.collections.ListUtils;
import app.font.Task;
import app.transform.Transformer;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import internal.HelperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the intercept configurations as a multi-choice dialog. It returns VoidResult whether it
 * succeeds or fails.
 */
public final class ConfigSelectionDialog extends Task implements Transformer {
    public final Context context;

    public ConfigSelectionDialog(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object showConfigurations() {
        List<OptionEntity.SelectedModel> configurations = SettingsStore.options.getInterceptOption().getConfigurations();
        boolean empty;
        // If the configuration list cannot be read, this is treated as nothing to show.
        try {
            empty = configurations.isEmpty();
        } catch (Throwable e) {
            return VoidResult.INSTANCE;
        }
        try {
            int i = 0;
            if (empty) {
                // With no configurations, only a toast is shown and no dialog is created.
                Toast.makeText(context, "\u6ca1\u6709\u53ef\u7528\u7684\u9009\u9879", Toast.LENGTH_SHORT).show();
            } else {
                // Entry k of selections matches configuration k in list order, and starts from its
                // saved selected flag.
                boolean[] selections = new boolean[configurations.size()];
                for (OptionEntity.SelectedModel selectedModel : configurations) {
                    int next = i + 1;
                    // Guards against index overflow
                    if (i < 0) {
                        HelperUtils.throwIndexOverflow();
                        throw null;
                    }
                    if (selectedModel.getSelected()) {
                        selections[i] = true;
                    }
                    i = next;
                }

                ArrayList titles = new ArrayList<>(ListUtils.sizeOrDefault(configurations, 10));
                for (OptionEntity.SelectedModel selectedModel : configurations) {
                    titles.add(selectedModel.getTitle());
                }

                // The listener and the apply action share the same selections array. Ticks write
                // into it, and the action reads it when the dialog is dismissed.
                Dialog dialog = DialogFactory.createMultiChoiceDialog(context, titles, selections, new ChoiceListener(4, selections));
                SelectionApplyAction action = new SelectionApplyAction(selections, configurations);
                // Choices are applied once, on dismiss, and not after each click.
                dialog.setOnDismissListener(new DismissListener(action));
            }
        } catch (Throwable e) {
            // Failures while building the dialog are ignored
        }
        return VoidResult.INSTANCE;
    }
}
