/*
 * Passes the container's own size down to children whose behaviour is 3, each axis judged on its
 * own.
 */
package widgets;

import java.util.ArrayList;

/** A widget holding children; layout() sizes the children that match it (behaviour 3). */
public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();

    /**
     * Uses the container's size as already set; children still clamp, so width 200 with a child
     * minWidth 250 gives that child 250.
     */
    public void layout() {
        for (Widget child : children) {
            if (child.dimensionBehaviors[0] == 3) {
                child.setWidth(getWidth());
            }
            if (child.dimensionBehaviors[1] == 3) {
                child.setHeight(getHeight());
            }
        }
    }
}
