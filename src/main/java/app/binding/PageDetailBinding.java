/*
 * Gives typed, non-null access to twenty-three child views of a layout rooted at a
 * CoordinatorLayout. These are an app bar, a collapsing toolbar, a card, four ComposeViews, three
 * ImageViews, four TextViews, tabs, a spacer, a LinearLayout, three ConstraintLayouts, two plain
 * Views and a VeilLayout. bind resolves each id in a fixed sequence and leaves the labeled block
 * at the first miss. It then throws with that id's resource name. Otherwise it passes the views
 * positionally to the constructor, whose parameter order follows the lookups and not the field
 * declarations.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.skydoves.androidveil.VeilLayout;
import com.ycbjie.webviewlib.R;

public final class PageDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView card;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ComposeView composeFour;

  @NonNull
  public final ComposeView composeOne;

  @NonNull
  public final ComposeView composeThree;

  @NonNull
  public final ComposeView composeTwo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  /**
   * firstView and secondView are typed as plain View, so bind accepts any view class under their
   * ids, and callers must cast to use anything beyond View.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final VeilLayout veilLayout;

  @NonNull
  public final View secondView;

  /**
   * Parameters follow the order in which bind looks the views up, not the field order: imageOne is
   * fifth, and firstView and secondView come before composeFour. Many parameters share a type,
   * such as the four ComposeViews, four TextViews and three ConstraintLayouts. Swapping two
   * same-typed arguments still compiles and silently stores one view in the other's field.
   */
  public PageDetailBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull CardView card, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView imageOne, @NonNull ComposeView composeOne, @NonNull ComposeView composeTwo,
      @NonNull ComposeView composeThree, @NonNull View firstView, @NonNull View secondView,
      @NonNull ComposeView composeFour, @NonNull ImageView imageTwo,
      @NonNull LinearLayout container, @NonNull TextView textOne, @NonNull Space spacer,
      @NonNull ConstraintLayout topLayout, @NonNull TabLayout tabs, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour, @NonNull ImageView imageThree,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull VeilLayout veilLayout) {
    this.root = root;
    this.appBar = appBar;
    this.card = card;
    this.collapsingToolbar = collapsingToolbar;
    this.composeFour = composeFour;
    this.composeOne = composeOne;
    this.composeThree = composeThree;
    this.composeTwo = composeTwo;
    this.container = container;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.firstView = firstView;
    this.spacer = spacer;
    this.tabs = tabs;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.topLayout = topLayout;
    this.veilLayout = veilLayout;
    this.secondView = secondView;
  }

  /**
   * The return type narrows ViewBinding's View to CoordinatorLayout, so callers get the
   * coordinator without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static PageDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null, and the code after the block can name it.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.adn_version;
      // Each result is cast to the declared type of its local. A view of another class under that
      // id therefore throws ClassCastException at the assignment instead of reaching the
      // missing-id path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.card_2;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.composeView;
      ComposeView composeOne = ViewBindings.findChildViewById(rootView, id);
      if (composeOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.composeTwo;
      ComposeView composeTwo = ViewBindings.findChildViewById(rootView, id);
      if (composeTwo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.composeThree;
      ComposeView composeThree = ViewBindings.findChildViewById(rootView, id);
      if (composeThree == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.composeFour;
      ComposeView composeFour = ViewBindings.findChildViewById(rootView, id);
      if (composeFour == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.homeIcon;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Example: if only tabs is absent, the fifteen earlier lookups succeed, id is left at
      // R.id.tabs, and the thrown message ends with id/tabs.
      id = com.fenlatec.yuemiao.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textTwo_2;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.submit_layout;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.bottomLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Unlike the other lookups here, this id is read from the R class imported at the top, not
      // from the one named in full.
      id = R.id.top;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.veilLayout;
      VeilLayout veilLayout = ViewBindings.findChildViewById(rootView, id);
      if (veilLayout == null) {
        break missingId;
      }

      // Arguments go in constructor order. The root cast runs only after all twenty-three lookups
      // succeed, so a root that is not a CoordinatorLayout surfaces here as a ClassCastException.
      return new PageDetailBinding((CoordinatorLayout) rootView, appBar, card, collapsingToolbar,
          imageOne, composeOne, composeTwo, composeThree, firstView, secondView, composeFour,
          imageTwo, container, textOne, spacer, topLayout, tabs, textTwo, textThree, textFour,
          imageThree, contentLayout, bottomLayout, veilLayout);
    }
    // On the failure path, getResourceName converts the int id to its package:type/entry name for
    // the message. An id unknown to the resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
