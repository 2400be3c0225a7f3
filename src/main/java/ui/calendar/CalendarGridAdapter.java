package ui.calendar;

import androidx.recyclerview.widget.RecyclerView;

/** Adapter of a month's day grid. */
public final class CalendarGridAdapter extends RecyclerView.Adapter {
}
