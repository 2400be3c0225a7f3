/*
 * Empty result marker returned by MethodSet.resolveAndLog; the int argument is ignored.
 */
package reflect;

public final class NoParams {
    public NoParams() {}

    public NoParams(int i) {}
}
