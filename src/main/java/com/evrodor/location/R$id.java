/*
 * View ID constants for the cancel, content, line, submit and title views; not instantiable.
 */
package com.evrodor.location;

public final class R$id {
  public static final int cancel = 2131362288;

  public static final int content = 2131362568;

  public static final int line = 2131363317;

  public static final int submit = 2131364077;

  public static final int title = 2131364400;

  private R$id() {
  }
}
