/*
 * Builds a holder for the profile_item layout, either by inflating it through one of two inflate
 * overloads or by binding an existing tree with bind. bind fetches fifteen child views in a set
 * order and throws on the first missing one. The found views and the root become public final
 * fields. The one-argument inflate delegates with no parent and no attachment, so the new root
 * gets no parent-derived layout params.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.R;

public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * Typed as plain View, so a view of any class with the divider's id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView imageView6;

  public ProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout rightLayout,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull View divider,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull ImageView imageView6) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.divider = divider;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.imageView6 = imageView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the overload below never reaches addView on this
    // path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Qualified in full because the imported R in this file is the banner library's class. Passing
    // parent with attachToRoot false yields parent-based layout params without adding the view.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.profile_item, parent, false);
    // Attaching needs a non-null parent; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    int id;
    // A break lands on the throw below with id holding the failed lookup; the return inside the
    // block is the only normal exit.
    missingId: {
      // Field names do not follow the ids: layout_one becomes leftLayout, predefinedIcon becomes
      // imageView3, titleText_17 becomes textView2 and view4 becomes textView3.
      id = com.fenlatec.yuemiao.R.id.layout_one;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.rightLayout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.predefinedIcon;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.image_view4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // Only this id is read through the imported com.youth.banner.R; every other id in bind uses
      // the app's R.
      id = R.id.line1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView1_4;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText_17;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.view4;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView4_3;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView5_3;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView6_3;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView6_3;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // The profile_item root must be a ConstraintLayout or this cast throws ClassCastException
      // after all fifteen lookups succeed.
      return new ProfileItemBinding((ConstraintLayout) rootView, leftLayout, rightLayout, imageView1,
          imageView2, imageView3, imageView4, imageView5, divider, textView1, textView2, textView3,
          textView4, textView5, textView6, imageView6);
    }
    // If image_view4 is the first view missing, the five before it were found and dropped, id
    // still holds R.id.image_view4, and the message ends with id/image_view4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
