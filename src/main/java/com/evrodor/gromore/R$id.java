/*
 * Holds the integer view id constant item_ad_express; the class cannot be instantiated.
 */
package com.evrodor.gromore;

public final class R$id {
    public static final int item_ad_express = 0x7f0a0576;
    private R$id() {
    }
}
