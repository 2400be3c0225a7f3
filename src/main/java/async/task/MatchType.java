package async.task;

/**
 * Declares two constants, ORDER and MATCH, with no fields or methods.
 */
public enum MatchType
{
    ORDER,
    MATCH
}
