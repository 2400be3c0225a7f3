package function;

import app.functions.Transformer;

/** A function of one argument, as app.functions.Transformer. */
public interface MapConsumer extends Transformer {
}
