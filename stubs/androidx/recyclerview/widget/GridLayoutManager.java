// Stand-in for androidx GridLayoutManager: a linear layout manager whose rows hold several items.
package androidx.recyclerview.widget;

/**
 * No span count: visible items are found exactly as in LinearLayoutManager.
 */
public class GridLayoutManager extends LinearLayoutManager {
}
