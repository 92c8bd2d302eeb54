/*
 * Returns a CardView root through getRoot; rootCard is public and must be assigned by callers
 * first.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class SubItemBinding implements ViewBinding {
  @NonNull
  public CardView rootCard;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }
}
