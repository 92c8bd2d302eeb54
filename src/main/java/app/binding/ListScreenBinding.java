/*
 * Holds references to the views of a list screen. Its ConstraintLayout root contains header,
 * content, footer and summary groups, three linear panels, a ComposeView, two
 * VeilRecyclerFrameView lists, two SmartRefreshLayout containers, a search field and several text
 * and image views. Only bind is provided, so the caller inflates the layout and passes its root
 * in. bind resolves twenty-five child views in a fixed order, breaking out on the first one
 * absent, then passes them with the cast root to the constructor. The object refers to the same
 * views as the live hierarchy and keeps no other state.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * dividerView and separatorView are typed as plain View, so only View methods can be called on
   * them without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout centerPanel;

  @NonNull
  public final LinearLayout rightPanel;

  /**
   * A ComposeView shows Compose UI only after setContent is called on it. Binding it here only
   * gives access to the view.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * The two lists are VeilRecyclerFrameView containers, not RecyclerView fields. The layout must
   * declare that exact type under these IDs for the typed lookups to succeed.
   */
  @NonNull
  public final VeilRecyclerFrameView leftRecycler;

  @NonNull
  public final VeilRecyclerFrameView rightRecycler;

  @NonNull
  public final SmartRefreshLayout topRefresh;

  @NonNull
  public final SmartRefreshLayout bottomRefresh;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  /**
   * Stores the twenty-six references as given, with no null or type checks. bind is the path that
   * verifies each one first.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull View dividerView,
      @NonNull TextView subtitleText, @NonNull View separatorView, @NonNull ImageView iconImage,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout centerPanel,
      @NonNull LinearLayout rightPanel, @NonNull ComposeView composeView,
      @NonNull VeilRecyclerFrameView leftRecycler, @NonNull VeilRecyclerFrameView rightRecycler,
      @NonNull SmartRefreshLayout topRefresh, @NonNull SmartRefreshLayout bottomRefresh,
      @NonNull AutoCompleteTextView searchInput, @NonNull ConstraintLayout footerLayout,
      @NonNull TextView priceText, @NonNull TextView countText, @NonNull TextView totalText,
      @NonNull ConstraintLayout summaryLayout, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.separatorView = separatorView;
    this.iconImage = iconImage;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.composeView = composeView;
    this.leftRecycler = leftRecycler;
    this.rightRecycler = rightRecycler;
    this.topRefresh = topRefresh;
    this.bottomRefresh = bottomRefresh;
    this.searchInput = searchInput;
    this.footerLayout = footerLayout;
    this.priceText = priceText;
    this.countText = countText;
    this.totalText = totalText;
    this.summaryLayout = summaryLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups follow field order, so when several IDs are absent only the first in this order is
    // reported. Reordering the steps changes which ID appears in the exception.
    missingId: {
      id = R.id.alipay;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText_4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The views under group1 and group2 must be ConstraintLayout instances or subclasses. The
      // generic lookup is only checked when its result is assigned, and a mismatch throws
      // ClassCastException.
      id = R.id.group1;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.group2;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.subtitleText_2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.divider_7;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The rows map to the panels in order: firstRow to leftPanel, secondRow to centerPanel and
      // thirdRow to rightPanel.
      id = R.id.firstRow;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.secondRow;
      LinearLayout centerPanel = ViewBindings.findChildViewById(rootView, id);
      if (centerPanel == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.composeView_7;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.leftRecycler;
      VeilRecyclerFrameView leftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (leftRecycler == null) {
        break missingId;
      }

      id = R.id.rightRecycler;
      VeilRecyclerFrameView rightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rightRecycler == null) {
        break missingId;
      }

      id = R.id.topRefresh;
      SmartRefreshLayout topRefresh = ViewBindings.findChildViewById(rootView, id);
      if (topRefresh == null) {
        break missingId;
      }

      id = R.id.bottomRefresh;
      SmartRefreshLayout bottomRefresh = ViewBindings.findChildViewById(rootView, id);
      if (bottomRefresh == null) {
        break missingId;
      }

      // The view under searchLay must be an AutoCompleteTextView or a subclass. Any other type
      // throws ClassCastException at this assignment.
      id = R.id.searchLay;
      AutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // footerLayout comes from listLayout and summaryLayout comes from bottomLayout. Because both
      // are ConstraintLayout, swapping the IDs would compile and bind without error but wire the
      // wrong containers.
      id = R.id.listLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.textView2_4;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.statusText_4;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many parameters share a
      // type, such as the ten TextView parameters, so a swap compiles and quietly binds the wrong
      // view.
      return new ListScreenBinding((ConstraintLayout) rootView, imageView, titleText, headerLayout,
          contentLayout, dividerView, subtitleText, separatorView, iconImage, leftPanel,
          centerPanel, rightPanel, composeView, leftRecycler, rightRecycler, topRefresh,
          bottomRefresh, searchInput, footerLayout, priceText, countText, totalText, summaryLayout,
          labelText, valueText, hintText);
    }
    // The numeric ID becomes its package:type/entry name for the message. An ID the resources do
    // not know makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
