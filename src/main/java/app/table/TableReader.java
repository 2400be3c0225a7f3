package app.table;

/** A table reader that is moved from entry to entry with reset. */
public final class TableReader extends TableBuffer {
}
