/*
 * Binds a list layout rooted at a CoordinatorLayout: an app bar, a SmartRefreshLayout, a
 * RecyclerView, a title TextView, four ImageViews and a ConstraintLayout. bind looks the nine
 * children up one at a time and throws, naming the first id that returns null. On success it hands
 * them to the constructor in its parameter order, which differs from the field order. The root is
 * cast only after every child is found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jpush.client.android.R;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order matches the lookup order in bind, not the field order: titleText sits between
   * imageTwo and imageThree, and contentLayout comes last. With four ImageView parameters, swapped
   * image arguments compile without error and store views in the wrong fields.
   */
  public RefreshListBinding2(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView recycler, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull TextView titleText, @NonNull ImageView imageThree,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView imageFour,
      @NonNull ConstraintLayout contentLayout) {
    this.root = root;
    this.appBar = appBar;
    this.recycler = recycler;
    this.contentLayout = contentLayout;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The return type narrows ViewBinding's View to CoordinatorLayout, so callers reach the
   * coordinator without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefreshListBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id outlives the labeled block, so after any break it still holds the id of the lookup that
    // failed.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.adn_version;
      // Each lookup's result is cast to its local's type. A view of a different class under that
      // id raises ClassCastException here rather than the missing-id error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.adviceFragment;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.alipay;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      // This id is read from the R class imported at the top, while the other eight lookups use
      // the R class written out in full.
      id = R.id.banner;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText_4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageThree_2;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Example: if only imageFour is absent, the seven earlier lookups succeed, id holds
      // R.id.image_four, and the thrown message ends with id/image_four.
      id = com.fenlatec.yuemiao.R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.bottomLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only once all nine children exist, so a root of
      // another type fails here with ClassCastException.
      return new RefreshListBinding2((CoordinatorLayout) rootView, appBar, recycler, imageOne,
          imageTwo, titleText, imageThree, refreshLayout, imageFour, contentLayout);
    }
    // getResourceName maps the failed int id to its package:type/entry name, which concat appends
    // to the fixed prefix of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
