/*
 * Binds an already-inflated detail page whose root is a SmartRefreshLayout. It gives callers typed
 * references to the app bar, collapsing toolbar, coordinator, tab layout, view pager, veil layout,
 * many image and text views, and three nested bindings for included sub-layouts. There is no
 * inflate method, so the caller inflates the layout and passes its root to bind. bind walks a
 * fixed list of ids, stops at the first child that is absent and throws with that id's resource
 * name. Only a fully resolved tree yields a binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlatec.yuemiao.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenlatec.yuemiao.view.CustomCoordinatorLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilLayout;

public final class DetailPageBinding implements ViewBinding {
  /**
   * The page root, returned by getRoot; bind passes the same object for rootRefreshLayout, so the
   * two fields always refer to one view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  /**
   * Holds the nested binding built from the view under R.id.videoPlayingView, not the raw view, so
   * its children are reached through this object.
   */
  @NonNull
  public final VideoPlayerBinding videoPlayingLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final CustomCoordinatorLayout coordinator;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  /**
   * detailBinding and profileBinding share the ActionItemBinding type but wrap different includes
   * (detailBusinessLayout and profileBusinessLayout), so each must be read for its own section.
   */
  @NonNull
  public final ActionItemBinding detailBinding;

  @NonNull
  public final ActionItemBinding profileBinding;

  @NonNull
  public final SmartRefreshLayout rootRefreshLayout;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ConstraintLayout layoutFive;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final VeilLayout veilLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public DetailPageBinding(@NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppBarLayout appBar, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull VideoPlayerBinding videoPlayingLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ConstraintLayout layoutOne,
      @NonNull ImageView imageThree, @NonNull ConstraintLayout layoutTwo,
      @NonNull ConstraintLayout layoutThree, @NonNull CustomCoordinatorLayout coordinator,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull ImageView imageFour,
      @NonNull ImageView imageFive, @NonNull ImageView imageSix,
      @NonNull ActionItemBinding detailBinding, @NonNull ActionItemBinding profileBinding,
      @NonNull SmartRefreshLayout rootRefreshLayout, @NonNull ImageView imageSeven,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout layoutFour,
      @NonNull ConstraintLayout layoutFive, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
      @NonNull TextView textSeven, @NonNull TextView textEight, @NonNull TextView textNine,
      @NonNull TextView textTen, @NonNull TextView textEleven, @NonNull TextView textTwelve,
      @NonNull VeilLayout veilLayout, @NonNull ViewPager2 viewPager) {
    this.refreshLayout = refreshLayout;
    this.appBar = appBar;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.videoPlayingLayout = videoPlayingLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.layoutOne = layoutOne;
    this.imageThree = imageThree;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.coordinator = coordinator;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.detailBinding = detailBinding;
    this.profileBinding = profileBinding;
    this.rootRefreshLayout = rootRefreshLayout;
    this.imageSeven = imageSeven;
    this.tabLayout = tabLayout;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.veilLayout = veilLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return refreshLayout;
  }

  @NonNull
  public static DetailPageBinding bind(@NonNull View rootView) {
    // id always records the lookup in progress, so any break leaves it at the id whose view came
    // back null, and the code after the block turns it into the message.
    int id;
    missingId: {
      // Field names do not follow the layout ids: appBar is read from R.id.adn_version, imageOne
      // from R.id.alipay and imageTwo from R.id.all. A layout id change must be matched at these
      // lines, not by the field name.
      id = R.id.adn_version;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.alipay;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.all;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      // The include is first found as a plain View, so a missing include is reported under this
      // page's id. Only once it exists is it passed to VideoPlayerBinding.bind, and the resulting
      // binding is kept.
      id = R.id.videoPlayingView;
      View videoPlayingView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayingView == null) {
        break missingId;
      }
      VideoPlayerBinding videoPlayingLayout = VideoPlayerBinding.bind(videoPlayingView);

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.layout_one;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.layoutTwo;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layoutThree;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CustomCoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // textOne is read from R.id.subtitleText_2, another place where the field name and the
      // layout id differ.
      id = R.id.subtitleText_2;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.imageFour;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.imageFive;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.imageSix;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      // The same two-step pattern as the video player: check the include exists, then bind it as
      // an ActionItemBinding; the profile include below repeats it.
      id = R.id.detailBusinessLayout;
      View detailBusinessLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailBusinessLayout == null) {
        break missingId;
      }
      ActionItemBinding detailBinding = ActionItemBinding.bind(detailBusinessLayout);

      id = R.id.profileBusinessLayout;
      View profileBusinessLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileBusinessLayout == null) {
        break missingId;
      }
      ActionItemBinding profileBinding = ActionItemBinding.bind(profileBusinessLayout);

      // The root is cast, not searched, because findChildViewById skips rootView itself. A root
      // that is not a SmartRefreshLayout throws ClassCastException here, after the earlier lookups
      // have already succeeded.
      SmartRefreshLayout rootRefreshLayout = (SmartRefreshLayout) rootView;

      // imageSeven comes from R.id.homeIcon and layoutFour below from R.id.bottomLayout; the
      // fields keep numbered names regardless of the ids.
      id = R.id.homeIcon;
      ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layoutFive;
      ConstraintLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textFive;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textSix;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_eight;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.textNine;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.text_ten;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      // textEleven is read from R.id.textView6_3, while its neighbours use ids close to their
      // field names.
      id = R.id.textView6_3;
      TextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.textTwelve;
      TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      // veilLayout and viewPager are checked last, so if an earlier id is missing, their absence
      // is never reported in the same run.
      id = R.id.veilLayout;
      VeilLayout veilLayout = ViewBindings.findChildViewById(rootView, id);
      if (veilLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootRefreshLayout is passed twice, as refreshLayout and again in its own slot. Many
      // neighbouring parameters share a type, so a swapped argument would still compile; the order
      // must follow the constructor exactly.
      return new DetailPageBinding(rootRefreshLayout, appBar, imageOne, imageTwo,
          videoPlayingLayout, collapsingToolbar, layoutOne, imageThree, layoutTwo, layoutThree,
          coordinator, textOne, textTwo, imageFour, imageFive, imageSix, detailBinding,
          profileBinding, rootRefreshLayout, imageSeven, tabLayout, layoutFour, layoutFive,
          textThree, textFour, textFive, textSix, textSeven, textEight, textNine, textTen,
          textEleven, textTwelve, veilLayout, viewPager);
    }
    // Example: if R.id.tabLayout is absent, every lookup before it succeeds and the break leaves
    // id at R.id.tabLayout. The exception text is then "Missing required view with ID: " followed
    // by getResourceName for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
