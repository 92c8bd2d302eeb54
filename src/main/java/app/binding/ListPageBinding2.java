/*
 * Binds an already-inflated list page rooted at a ConstraintLayout. It exposes a search bar, a
 * SmartRefreshLayout, a VeilRecyclerFrameView list, a ComposeView, a CardView, and a set of
 * layouts, icons and texts. There is no inflate method; the caller inflates the layout and hands
 * its root to bind. bind looks up each child in a fixed order and stops at the first missing one,
 * throwing with that id's resource name. Only when all are found does it cast the root and build
 * the binding.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public final class ListPageBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View horizontalSpacer;

  /**
   * A ComposeView found by R.id.composeView_2; it is only referenced here, and any content it
   * shows is set by whoever uses this binding.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutSix;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutZero;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconThree;

  /**
   * A VeilRecyclerFrameView read from R.id.hospitalList, not a plain RecyclerView, so list setup
   * goes through that wrapper.
   */
  @NonNull
  public final VeilRecyclerFrameView recyclerView;

  /**
   * Here the SmartRefreshLayout is a child found under R.id.refresh_layout, not the root; getRoot
   * returns the ConstraintLayout instead.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * An AutoCompleteTextView read from R.id.searchLay.
   */
  @NonNull
  public final AutoCompleteTextView searchBar;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Only stores the references; no lookup or null check happens here, so direct construction
   * bypasses the checks in bind.
   */
  public ListPageBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull CardView cardView,
      @NonNull TextView headerText, @NonNull View horizontalSpacer,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutSix, @NonNull ConstraintLayout layoutThree,
      @NonNull ConstraintLayout layoutTwo, @NonNull ConstraintLayout layoutZero,
      @NonNull ImageView iconFive, @NonNull ImageView iconFour, @NonNull ImageView iconOne,
      @NonNull ImageView iconThree, @NonNull VeilRecyclerFrameView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AutoCompleteTextView searchBar,
      @NonNull TextView textFive, @NonNull TextView textFour, @NonNull TextView textOne,
      @NonNull TextView textSix, @NonNull TextView textThree, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cardView = cardView;
    this.headerText = headerText;
    this.horizontalSpacer = horizontalSpacer;
    this.composeView = composeView;
    this.layoutOne = layoutOne;
    this.layoutSix = layoutSix;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.layoutZero = layoutZero;
    this.iconFive = iconFive;
    this.iconFour = iconFour;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPageBinding2 bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so on any break it names the view that was not found.
    int id;
    missingId: {
      // Field names do not match layout ids: backgroundImage is read from R.id.alipay and
      // headerText from R.id.titleText_4. Renaming an id means editing the lookup, not the field.
      id = R.id.alipay;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.card;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.titleText_4;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.horizontalSpacer;
      View horizontalSpacer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSpacer == null) {
        break missingId;
      }

      id = R.id.composeView_2;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.layoutOne;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layoutSix;
      ConstraintLayout layoutSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutSix == null) {
        break missingId;
      }

      // layoutThree comes from R.id.contentLayout_5, while layoutTwo just below comes from
      // R.id.layout_two.
      id = R.id.contentLayout_5;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_two;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layoutZero;
      ConstraintLayout layoutZero = ViewBindings.findChildViewById(rootView, id);
      if (layoutZero == null) {
        break missingId;
      }

      // iconFive is read from R.id.titleText_8 and iconFour from R.id.nextArticleButtonNightMode;
      // both must resolve to ImageViews, or the generic assignment fails with ClassCastException.
      id = R.id.titleText_8;
      ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = R.id.nextArticleButtonNightMode;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_three;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.hospitalList;
      VeilRecyclerFrameView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchLay;
      AutoCompleteTextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The text fields map to unrelated ids: textFive from R.id.price_text, textFour from
      // R.id.textView2_4 and textOne from R.id.text_view3.
      id = R.id.price_text;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textView2_4;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text7_2;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.textThree_2;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textTwo_3;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The root is cast only inside the return, after every child lookup has passed. The
      // constructor takes several ConstraintLayout, ImageView and TextView parameters in a row, so
      // the argument order must match it exactly.
      return new ListPageBinding2((ConstraintLayout) rootView, backgroundImage, cardView,
          headerText, horizontalSpacer, composeView, layoutOne, layoutSix, layoutThree, layoutTwo,
          layoutZero, iconFive, iconFour, iconOne, iconThree, recyclerView, refreshLayout,
          searchBar, textFive, textFour, textOne, textSix, textThree, textTwo);
    }
    // Example: if R.id.searchLay is missing, all earlier lookups succeed, the break leaves id at
    // R.id.searchLay, and the text lookups after it are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
