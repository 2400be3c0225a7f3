/*
 * Item decorator for a calendar grid that, when attached, reads the adapter and grid layout
 * manager of a RecyclerView along with the host's span count.
 */
package ui.calendar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemDecorator;

public final class GridScrollListener extends ItemDecorator
{
    public final CalendarHost owner;


    public GridScrollListener(final CalendarHost owner)
    {
        super();
        this.owner = owner;
        // Two calendars are built from a null argument and neither is kept.
        CalendarUtils.newCalendar(null);
        CalendarUtils.newCalendar(null);
    }

    @Override
    public final void onAttached(final RecyclerView recyclerView) {
        // Any other adapter or layout manager type makes this call do nothing.
        if (recyclerView.getAdapter() instanceof CalendarGridAdapter && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final CalendarGridAdapter adapter = (CalendarGridAdapter) recyclerView.getAdapter();
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            final int span = CalendarHost.spanCount;
            this.owner.getClass();
            throw null;
        }
    }

}
