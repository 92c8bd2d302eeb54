/*
 * Two coordinate systems; all returns a new array of both in declaration order.
 */
package com.evrodor.location;

public enum CoordinateSystem {
    BD09,
    WGS84;

    public static CoordinateSystem[] all() {
        return new CoordinateSystem[] {BD09, WGS84};
    }
}
