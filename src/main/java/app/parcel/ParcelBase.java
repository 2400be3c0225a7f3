/*
 * Final subclass of SpanCheckerBase that adds no members of its own.
 */
package app.parcel;

import app.insets.SpanCheckerBase;

public final class ParcelBase extends SpanCheckerBase {
    
}
