package app.runtime;

import app.functions.BiTransformer;

/**
 * The scope that ComposerImpl.endRestartGroup gives: Widgets knows it as RestartScope (block),
 * MainActivity as RecomposeScope (updateBlock); the block restarts the group with a composer.
 */
public final class RecomposeScope extends RestartScope {
    public BiTransformer updateBlock;
}
