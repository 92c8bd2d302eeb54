/*
 * Holds the integer ids of two XML resources, gdt_file_path and pangle_file_paths; the class
 * cannot be instantiated.
 */
package com.evrodor.gromore;

public final class R$xml {
    public static final int gdt_file_path = 0x7f160002;
    public static final int pangle_file_paths = 0x7f160007;
    private R$xml() {
    }
}
