/*
 * Layout resource ID constant; the class cannot be instantiated.
 */
package com.evrodor.location;

public final class R$layout {
  public static final int evrodor_location_dialog_app_setting = 2131559031;

  private R$layout() {
  }
}
