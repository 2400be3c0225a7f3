/*
 * One-method interface in which result is both input and output, so implementations overwrite what
 * they read.
 */
package measuring;

import sizing.MeasureResult;

import widgets.Widget;

/** Measures a widget, reading the request from result and writing the measured values there. */
public interface WidgetMeasurer {

    void measure(Widget widget, MeasureResult result);
}
