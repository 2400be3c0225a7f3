/*
 * Builds the default weighted element chain: the weight 1.0 passes the positivity check, so a new
 * WeightedElement(true) is returned.
 */
package app.geometry;

import app.element.ElementChain;

public interface WeightedSource
{
    static public ElementChain createDefault()
    {
        if (!(1.0F > 0.0))
        {
            String msg = "invalid weight 1.0; must be greater than zero".toString();
            throw new IllegalArgumentException(msg);
        }
        return new WeightedElement(true);
    }
}
