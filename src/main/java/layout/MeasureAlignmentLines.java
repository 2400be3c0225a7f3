package layout;

import java.util.Map;

import keys.AlignmentKey;

/** Alignment lines of the measure pass (mode 0) or of the lookahead pass (other modes). */
public final class MeasureAlignmentLines extends AlignmentLineSet {
    public final int mode;

    public MeasureAlignmentLines(LayoutItem owner, int mode) {
        super(owner);
        this.mode = mode;
    }

    @Override
    public Map<AlignmentKey, Integer> linesOf(Coordinator coordinator) {
        return mode == 0 ? coordinator.lines : coordinator.delegate.lines;
    }
}
