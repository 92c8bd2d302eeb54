/*
 * Uses a CardView as the ViewBinding root; getRoot returns whatever view is stored in the public,
 * mutable rootCard field.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CheckupSubItemBinding implements ViewBinding {
  @NonNull
  public CardView rootCard;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }
}
