/*
 * Holds the children of an image section layout: an ImageView, a divider View and three TextViews.
 * Only bind exists, so the caller supplies an inflated root, which must be a ConstraintLayout.
 * bind checks the five ids in order and throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/**
 * 视图绑定类。
 */
public final class ImageSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as a plain View, so any view class the layout declares under this id satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * detailText is read from subtitle_4 and subtitleText from subtitleText_6. Both are TextViews,
   * so swapping the ids compiles and runs but shows text in the wrong place.
   */
  @NonNull
  public final TextView detailText;

  public ImageSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull View dividerView, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSectionBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // A failed lookup breaks out with id still holding the missing id, which the code after the
    // block reports.
    missingId: {
      id = R.id.imageView;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.dividerView_4;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.titleText_17;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText_6;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.subtitle_4;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ImageSectionBinding((ConstraintLayout) rootView, iconImage, dividerView, titleText,
          subtitleText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
