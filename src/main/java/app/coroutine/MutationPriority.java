/*
 * Declaration order is the ordinal order, so reordering the constants changes how priorities
 * compare.
 */
package app.coroutine;

/** Priority of a mutation, lowest first. */
public enum MutationPriority {
    Default,
    UserInput,
    PreventUserInput
}
