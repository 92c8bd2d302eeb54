/*
 * Wraps the banner_page layout so callers get typed references to its button, Banner pager and
 * text view instead of searching the tree themselves. The inflate overloads build the view tree
 * and then hand its root to bind. bind looks up each required child in a fixed order and either
 * returns a filled binding or throws, naming the first id it could not find. rootView and
 * dynamicLayout end up holding the same ConstraintLayout, which is the layout's root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.youth.banner.Banner;

public final class BannerPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button dynamicButton;

  @NonNull
  public final ConstraintLayout dynamicLayout;

  @NonNull
  public final Banner dynamicPager;

  @NonNull
  public final TextView landscapeText;

  public BannerPageBinding(@NonNull ConstraintLayout rootView, @NonNull Button dynamicButton,
      @NonNull ConstraintLayout dynamicLayout, @NonNull Banner dynamicPager,
      @NonNull TextView landscapeText) {
    this.rootView = rootView;
    this.dynamicButton = dynamicButton;
    this.dynamicLayout = dynamicLayout;
    this.dynamicPager = dynamicPager;
    this.landscapeText = landscapeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own root rather than parent,
    // which is what bind needs. Attaching is then done by hand, so passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.banner_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. Only
    // the first missing view is reported, and later ones are not checked.
    missingId: {
      id = R.id.dynamicButton;
      Button dynamicButton = ViewBindings.findChildViewById(rootView, id);
      if (dynamicButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches below rootView
      // and skips the view itself.
      ConstraintLayout dynamicLayout = (ConstraintLayout) rootView;

      id = R.id.dynamicPager;
      Banner dynamicPager = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPager == null) {
        break missingId;
      }

      id = R.id.landscapeText;
      TextView landscapeText = ViewBindings.findChildViewById(rootView, id);
      if (landscapeText == null) {
        break missingId;
      }

      return new BannerPageBinding(dynamicLayout, dynamicButton, dynamicLayout,
          dynamicPager, landscapeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
