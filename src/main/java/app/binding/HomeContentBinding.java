/*
 * Collects typed references to the many children of one layout: ConstraintLayout groups, a
 * GridLayout, three LinearLayout rows, a ComposeView, a VeilRecyclerFrameView, a
 * SmartRefreshLayout, a RecyclerView, many TextViews and two VeilLayouts. Only bind is offered, so
 * callers must obtain the inflated root view themselves and pass it in. bind looks up each child
 * in a fixed order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. Field names often differ from the layout ids
 * they are read from, so the id used in bind is the reference when editing.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilLayout;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * 视图绑定类。
 */
public final class HomeContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled in bind by the first lookup, whose layout id does not match this field's name.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ConstraintLayout menuLayout;

  /**
   * This is the platform android.widget GridLayout, so the layout must declare that class under
   * this id or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Hosts Compose content inside this view-based layout. Nothing here sets that content.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final VeilRecyclerFrameView veilRecycler;

  /**
   * bind only finds this container and attaches no refresh listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read as a TextView from the searchLay id. A ClassCastException follows in bind if the layout
   * puts a different view type under that id.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  /**
   * loadingVeil and emptyVeil share the VeilLayout type and are told apart only by the ids they
   * are read from.
   */
  @NonNull
  public final VeilLayout loadingVeil;

  @NonNull
  public final VeilLayout emptyVeil;

  /**
   * Arguments are positional and many share the TextView type, so swapping two of them still
   * compiles but binds the wrong views. bind passes them in field order.
   */
  public HomeContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
      @NonNull TextView titleText, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout bannerLayout, @NonNull ConstraintLayout menuLayout,
      @NonNull GridLayout gridLayout, @NonNull TextView moreText, @NonNull ImageView avatarImage,
      @NonNull View dividerView, @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow, @NonNull ConstraintLayout cardLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull ComposeView composeView,
      @NonNull VeilRecyclerFrameView veilRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView nameText, @NonNull ConstraintLayout listLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView priceText,
      @NonNull TextView oldPriceText, @NonNull TextView tagText,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView dateText,
      @NonNull TextView timeText, @NonNull TextView statusText, @NonNull TextView countText,
      @NonNull TextView ratingText, @NonNull TextView addressText, @NonNull TextView phoneText,
      @NonNull VeilLayout loadingVeil, @NonNull VeilLayout emptyVeil) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.bannerLayout = bannerLayout;
    this.menuLayout = menuLayout;
    this.gridLayout = gridLayout;
    this.moreText = moreText;
    this.avatarImage = avatarImage;
    this.dividerView = dividerView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.cardLayout = cardLayout;
    this.footerLayout = footerLayout;
    this.composeView = composeView;
    this.veilRecycler = veilRecycler;
    this.refreshLayout = refreshLayout;
    this.nameText = nameText;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.tagText = tagText;
    this.bottomLayout = bottomLayout;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.countText = countText;
    this.ratingText = ratingText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.loadingVeil = loadingVeil;
    this.emptyVeil = emptyVeil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no inflate counterpart. rootView must already be the inflated layout root and must be a
   * ConstraintLayout.
   */
  @NonNull
  public static HomeContentBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // id keeps the last looked-up id, so after a break it is the id of the first missing child and
    // no later lookup runs.
    missingId: {
      id = R.id.alipay;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.titleText_4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.group1;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.group2;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      // subtitleText_2 and dividerView_3 are also looked up by TabPagerBinding. Each lookup
      // searches only under its own rootView, so sharing an id across layouts does not cause a
      // clash.
      id = R.id.subtitleText_2;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.dividerView_3;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.firstRow;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.secondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      // Id and field name differ here and in the next lookup: cardLayout takes footer_layout and
      // footerLayout takes footerLayout_2, so keep these two apart when renaming.
      id = R.id.footer_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout_2;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.composeView_7;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The VeilRecyclerFrameView comes from the hospitalList id. Its type must match the layout,
      // since the generic lookup result is cast on assignment.
      id = R.id.hospitalList;
      VeilRecyclerFrameView veilRecycler = ViewBindings.findChildViewById(rootView, id);
      if (veilRecycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchLay;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.listLayout;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_2;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // oldPriceText and tagText are read from textView2_4 and text_view3. Because both are
      // TextViews, mixing up these ids raises no error and only shows text in the wrong view.
      id = R.id.textView2_4;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.detailText_3;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // timeText comes from statusText_2, and statusText comes from statusText_4 in the next
      // lookup. A mix-up between them would also pass at runtime.
      id = R.id.statusText_2;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.statusText_4;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.loadingVeil;
      VeilLayout loadingVeil = ViewBindings.findChildViewById(rootView, id);
      if (loadingVeil == null) {
        break missingId;
      }

      id = R.id.emptyVeil;
      VeilLayout emptyVeil = ViewBindings.findChildViewById(rootView, id);
      if (emptyVeil == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter list. The cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new HomeContentBinding((ConstraintLayout) rootView, coverImage, titleText, topLayout,
          bannerLayout, menuLayout, gridLayout, moreText, avatarImage, dividerView, firstRow,
          secondRow, thirdRow, cardLayout, footerLayout, composeView, veilRecycler, refreshLayout,
          nameText, listLayout, recyclerView, priceText, oldPriceText, tagText, bottomLayout,
          dateText, timeText, statusText, countText, ratingText, addressText, phoneText,
          loadingVeil, emptyVeil);
    }
    // Reached only through a break. The message carries the resource name of the missing id, not
    // the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
