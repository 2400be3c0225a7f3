/*
 * Abstract base that implements Storable and adds no members of its own.
 */
package app.parcel;

import storage.Storable;

public abstract class BundleSource implements Storable {

    
}
