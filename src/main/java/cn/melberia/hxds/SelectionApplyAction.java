package cn.melberia.hxds;

import app.font.Task;
import app.result.VoidResult;
import app.transform.Transformer;

import java.util.List;

/**
 * Applies the ticks of the configuration dialog (entry k to configuration k) and saves the options.
 */
public final class SelectionApplyAction extends Task implements Transformer {
    public final boolean[] selections;
    public final List<OptionEntity.SelectedModel> configurations;

    public SelectionApplyAction(boolean[] selections, List<OptionEntity.SelectedModel> configurations) {
        super(0);
        this.selections = selections;
        this.configurations = configurations;
    }

    @Override
    public final Object showConfigurations() {
        for (int i = 0; i < selections.length; i++) {
            configurations.get(i).setSelected(selections[i]);
        }
        OptionFileUtils.writeOptionFile();
        return VoidResult.INSTANCE;
    }
}
