/*
 * Binds the banner_header layout: a ConstraintLayout root holding six TextViews, six ImageViews,
 * one ImageFilterView and three plain Views, exposed as final fields. inflate builds the tree
 * detached, optionally adds it to a parent, and passes it to bind. bind resolves all sixteen
 * children in field order and stops at the first absent one, reporting its resource name in a
 * NullPointerException. The layout id and every lookup except view1 go through the fully qualified
 * R class; view1 alone uses the imported R class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.R;

public final class BannerHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView1;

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

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageFilterView imageFilterView1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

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
  public final View view3;

  /**
   * Only stores the references and checks nothing; bind is the path that proves each view exists
   * before calling this.
   */
  public BannerHeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView textView1,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageFilterView imageFilterView1, @NonNull View view1, @NonNull View view2,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull View view3) {
    this.root = root;
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageFilterView1 = imageFilterView1;
    this.view1 = view1;
    this.view2 = view2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching happens separately so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.banner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be named in
    // the exception.
    int id;
    missingId: {
      id = com.fenlatec.yuemiao.R.id.titleText_7;
      // findChildViewById is generic, so a child with this id but of another View type fails with
      // ClassCastException at this assignment rather than returning null.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView1_3;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView2_3;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView3_2;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView4_3;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.image_view5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.image_view6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageFilterView1;
      // ImageFilterView is the ConstraintLayout image widget; the view carrying this id must be
      // that class or a subclass.
      ImageFilterView imageFilterView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView1 == null) {
        break missingId;
      }

      // The one lookup resolved through the imported R class, so the id used is whatever that
      // class assigns to line1.
      id = R.id.line1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.view2_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView2_3;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView3_2;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView4_2;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView6_3;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.view3_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast runs only after all sixteen children were found, and throws ClassCastException if
      // the tree's root is not a ConstraintLayout.
      return new BannerHeaderBinding((ConstraintLayout) rootView, textView1, imageView1, imageView2,
          imageView3, imageView4, imageView5, imageView6, imageFilterView1, view1, view2, textView2,
          textView3, textView4, textView5, textView6, view3);
    }
    // getResourceName gives the full package:type/entry name for the message, and itself throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
