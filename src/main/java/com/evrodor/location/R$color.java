/*
 * Color resource ID constants held as compile-time ints; the private constructor blocks
 * instantiation.
 */
package com.evrodor.location;

public final class R$color {
  public static final int gray_ededed = 2131099831;

  public static final int theme_color = 2131100425;

  public static final int theme_text_descr_color = 2131100426;

  public static final int white = 2131100519;

  private R$color() {
  }
}
