package app.layout;

/** Parent data that carries a layout id. */
public interface IdParentData {
}
