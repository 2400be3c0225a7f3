package app.layout;

/** The child that a layout node measures. */
public interface MeasurableChild extends MeasurableItem {
}
