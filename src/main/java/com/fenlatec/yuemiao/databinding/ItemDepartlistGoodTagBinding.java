/*
 * Binds one tag item, item_digitlist-free layout item_departlist_good_tag, to its tag text and two
 * spacer views under a LinearLayout root. inflate builds the view and bind finds the three
 * children in order tag, space, end space. A missing child makes bind throw a NullPointerException
 * naming its resource.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

/**
 * One "good at" tag of a clinic card: the tag text, then a gap (space) or, after the last tag, the end gap.
 */
public final class ItemDepartlistGoodTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  /**
   * space and spaceEnd are typed as plain View, so code choosing which gap to show works through
   * View members such as setVisibility.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View spaceEnd;

  private ItemDepartlistGoodTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag, @NonNull View space, @NonNull View spaceEnd) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.space = space;
    this.spaceEnd = spaceEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartlistGoodTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartlistGoodTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the item layout params without attaching it. When attachToParent is true
    // the item is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_departlist_good_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartlistGoodTagBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so leaving the block early keeps the missing ID. For instance,
    // a layout lacking only space_end passes two lookups and reports space_end.
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_end;
      View spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDepartlistGoodTagBinding((LinearLayout) rootView, tvTag, space, spaceEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
