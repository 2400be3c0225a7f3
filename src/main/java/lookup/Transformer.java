/*
 * A single-method interface that maps one input object to one output object.
 */
package lookup;

/** Turns an input into the value bound to it. */
public interface Transformer {

    Object transform(Object input);
}
