package layout;

import nodes.Finishable;

/** A layout node that is finished once and then stays finished. */
public class FinishableNode implements Finishable {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
