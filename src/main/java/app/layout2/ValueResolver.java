/*
 * A single-method contract that produces a value for a request within a resolver scope.
 */
package app.layout2;

public interface ValueResolver
{
    Object resolve(ResolverScope provider, ResolveRequest request);
}
