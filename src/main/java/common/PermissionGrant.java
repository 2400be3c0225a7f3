/*
 * Holds a marker and a result contract together; both fields are fixed at construction.
 */
package common;

import app.insets.InsetsMarker;

import result.ResultContract;

public final class PermissionGrant {
    public final Marker marker;
    public final ResultContract contract;

    public PermissionGrant(InsetsMarker marker, ResultContract contract) {
        this.marker = marker;
        this.contract = contract;
    }
}
