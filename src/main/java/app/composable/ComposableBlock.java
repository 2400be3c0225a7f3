package app.composable;

import tracking.TrackedLambda;

/** A composable lambda remembered by a composer. */
public interface ComposableBlock extends TrackedLambda {
}
