/*
 * An empty type interface with no methods.
 */
package app.parcel;

public interface ParcelType {
    
}
