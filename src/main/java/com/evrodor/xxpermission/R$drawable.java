/*
 * Integer id for a drawable resource; the private constructor prevents instances.
 */
package com.evrodor.xxpermission;

public final class R$drawable {
    public static final int white_round_bg = 0x7f08066e;

    private R$drawable() {
    }
}
