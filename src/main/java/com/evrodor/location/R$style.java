/*
 * Style resource ID constants; the private constructor blocks instantiation.
 */
package com.evrodor.location;

public final class R$style {
  public static final int AlertDialog = 2132017153;

  public static final int GrayLineStyle = 2132017509;

  private R$style() {
  }
}
