package collection;

import java.util.ArrayList;

/** Collects values in the order they are added. */
public final class ResultCollector extends ArrayList<Object> {
}
