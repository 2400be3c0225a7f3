/*
 * Names the two dispatchers a collector can run on.
 */
package dispatch;

/** The two collector dispatchers. */
public enum Dispatcher {
    primary, secondary
}
