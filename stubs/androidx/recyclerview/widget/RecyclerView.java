// Stand-in for androidx RecyclerView: a list view group with an adapter and a layout manager; child i shows item i.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;

    LayoutManager layoutManager;
    Adapter adapter;

    public RecyclerView(Context context) {
        super(context);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // A null manager throws here; RecyclerView accepts null to detach the current one.
        layoutManager.recyclerView = this;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    /** Stacks the children top to bottom at their measured sizes. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // RecyclerView leaves placement to its LayoutManager; here children are stacked
            // directly, with no scrolling.
            child.layout(getPaddingLeft(), y, getPaddingLeft() + child.getMeasuredWidth(), y += child.getMeasuredHeight());
        }
    }

    public abstract static class LayoutManager {
        public RecyclerView recyclerView;
    }

    public abstract static class Adapter {
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
