/*
 * Gives typed access to the filter_card layout: a title, two ImageFilterView images and two text
 * views. The inflate overloads create the view tree and pass it to bind. bind looks up the five
 * children in order and either builds the binding or throws a NullPointerException naming the
 * first missing id, so a binding from bind has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/**
 * 视图绑定类。
 */
public final class FilterCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Read from the imageFilterView1 id, so this field name and its layout id differ.
   */
  @NonNull
  public final ImageFilterView leftImage;

  @NonNull
  public final ImageFilterView rightImage;

  /**
   * timeText and countText are bound to the ids textView2_3 and textView6_3. Change the layout ids
   * and these lookups together.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  public FilterCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageFilterView leftImage, @NonNull ImageFilterView rightImage,
      @NonNull TextView timeText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.timeText = timeText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from the
    // container. Attaching then happens once, below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCardBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // The labeled block serves as an early exit: each null lookup breaks out with id still set to
    // the id that failed.
    missingId: {
      id = R.id.titleText_7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.imageFilterView1;
      ImageFilterView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageFilterView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.textView2_3;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.textView6_3;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new FilterCardBinding((ConstraintLayout) rootView, titleText, leftImage, rightImage,
          timeText, countText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
