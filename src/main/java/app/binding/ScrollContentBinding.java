/*
 * Binds the scroll_content layout: a ConstraintLayout root containing a nested ConstraintLayout,
 * three ImageViews, a NestedScrollView and a TextView. Callers either use inflate, which always
 * passes the new tree to bind, or bind a tree they already hold. bind checks the six children in
 * field order and throws a NullPointerException with the resource name of the first absent one.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ycbjie.webviewlib.R;

public final class ScrollContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView1;

  public ScrollContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.scrollView = scrollView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the fully qualified R class, while the scroll view's id in bind
    // comes from the imported one.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.scroll_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is filled from constraintLayout9 and must be a ConstraintLayout.
      id = com.fenlatec.yuemiao.R.id.constraintLayout9;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView1_2;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // imageView3 is filled from nextArticleButtonNightMode3; only its ImageView type is checked,
      // through the implicit cast.
      id = com.fenlatec.yuemiao.R.id.nextArticleButtonNightMode3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The only lookup through the imported R class, so the id used is that class's scrollView;
      // the view must be a NestedScrollView.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // textView1 is filled from text30.
      id = com.fenlatec.yuemiao.R.id.text30;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new ScrollContentBinding((ConstraintLayout) rootView, contentLayout, imageView1,
          imageView2, imageView3, scrollView, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
