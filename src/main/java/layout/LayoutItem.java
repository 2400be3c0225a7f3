package layout;

/** A laid-out node: whether it is placed, its coordinator and its own alignment lines. */
public final class LayoutItem {
    public boolean active = true;
    private final Coordinator coordinator;
    private final MeasureAlignmentLines lines;

    public LayoutItem(Coordinator coordinator, int mode) {
        this.coordinator = coordinator;
        this.lines = new MeasureAlignmentLines(this, mode);
    }

    public boolean isActive() {
        return active;
    }

    public Coordinator coordinator() {
        return coordinator;
    }

    public AlignmentLineSet alignmentState() {
        return lines;
    }

    /** Recollects the lines of the item's own coordinator. */
    public void refresh() {
        lines.values.clear();
        lines.values.putAll(lines.linesOf(coordinator));
        lines.dirty = false;
    }
}
