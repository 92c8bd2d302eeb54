/*
 * Drawable resource ID constant; the class cannot be instantiated.
 */
package com.evrodor.location;

public final class R$drawable {
  public static final int evrodor_location_white_round_bg = 2131232078;

  private R$drawable() {
  }
}
