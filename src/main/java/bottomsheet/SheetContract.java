package bottomsheet;

/** A sheet shown over the screen. */
public interface SheetContract {
}
