package app.runtime;

import app.functions.BiTransformer;

/** The scope of a restart group: block runs the group again with a composer. */
public class RestartScope {
    public BiTransformer block;
}
