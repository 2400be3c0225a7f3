package app.functions;

/** A composable lambda, called as (composer, changed) or (argument, composer, changed). */
public interface ContentLambda extends BiTransformer, TriTransformer {
}
