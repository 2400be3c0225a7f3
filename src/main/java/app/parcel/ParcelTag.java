/*
 * An empty tagging interface with no methods.
 */
package app.parcel;

public interface ParcelTag {

}
