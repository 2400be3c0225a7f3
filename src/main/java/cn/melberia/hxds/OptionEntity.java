package cn.melberia.hxds;

import java.util.List;

/**
 * The saved options: the intercept option with its configurations (title and selected flag).
 */
public final class OptionEntity {
    private final InterceptOption interceptOption;

    public OptionEntity(InterceptOption interceptOption) {
        this.interceptOption = interceptOption;
    }

    public InterceptOption getInterceptOption() {
        return interceptOption;
    }

    public static final class InterceptOption {
        private final List<SelectedModel> configurations;

        public InterceptOption(List<SelectedModel> configurations) {
            this.configurations = configurations;
        }

        public List<SelectedModel> getConfigurations() {
            return configurations;
        }
    }

    public static final class SelectedModel {
        private final String title;
        private boolean selected;

        public SelectedModel(String title, boolean selected) {
            this.title = title;
            this.selected = selected;
        }

        public String getTitle() {
            return title;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
