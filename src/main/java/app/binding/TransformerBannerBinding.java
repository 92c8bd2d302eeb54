/*
 * Binds the transformer_banner layout: a ConstraintLayout root holding three Banner widgets, two
 * nested ConstraintLayouts, a Barrier, a ComposeView, a TransformersLayout, images, texts and
 * plain views, seventeen children in all. inflate creates the tree detached, optionally adds it to
 * a parent, then passes it to bind. bind resolves the children in field order and throws a
 * NullPointerException naming the first missing id. Field names and ids often differ, so bind is
 * the place to read which id backs which field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.youth.banner.Banner;
import com.zaaach.transformerslayout.TransformersLayout;

public final class TransformerBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout banner1;

  @NonNull
  public final ConstraintLayout banner2;

  @NonNull
  public final View bg;

  @NonNull
  public final Banner bgBanner;

  @NonNull
  public final Banner banner;

  /**
   * Typed as Barrier, a ConstraintLayout helper, unlike bgBanner, banner and bannerAd, which are
   * Banner widgets.
   */
  @NonNull
  public final Barrier banner3;

  @NonNull
  public final Banner bannerAd;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  /**
   * logo and navLogo are ImageFilterViews, while icon and icon2 are plain ImageViews.
   */
  @NonNull
  public final ImageFilterView logo;

  @NonNull
  public final View navLine;

  @NonNull
  public final ImageFilterView navLogo;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TransformersLayout tlTransformers;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  public TransformerBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banner1, @NonNull ConstraintLayout banner2, @NonNull View bg,
      @NonNull Banner bgBanner, @NonNull Banner banner, @NonNull Barrier banner3,
      @NonNull Banner bannerAd, @NonNull ComposeView composeView, @NonNull ImageView icon,
      @NonNull ImageView icon2, @NonNull ImageFilterView logo, @NonNull View navLine,
      @NonNull ImageFilterView navLogo, @NonNull TextView notice,
      @NonNull TransformersLayout tlTransformers, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.bg = bg;
    this.bgBanner = bgBanner;
    this.banner = banner;
    this.banner3 = banner3;
    this.bannerAd = bannerAd;
    this.composeView = composeView;
    this.icon = icon;
    this.icon2 = icon2;
    this.logo = logo;
    this.navLine = navLine;
    this.navLogo = navLogo;
    this.notice = notice;
    this.tlTransformers = tlTransformers;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransformerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransformerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.transformer_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransformerBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // banner1 and banner2 are filled from ids unrelated to their field names; the lookup checks
      // only the id and the ConstraintLayout type.
      id = R.id.action_vaccineProductListFragment_to_vaccineDetailFragment;
      ConstraintLayout banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.action_vaccineSafetyBagFragment_to_subDetailFragment;
      ConstraintLayout banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.action_wikiFragment_to_vaccineStrategyDetailFrament;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // bgBanner comes from animateToEnd and banner from answer2; both must be Banner instances or
      // the assignment throws ClassCastException.
      id = R.id.animateToEnd;
      Banner bgBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgBanner == null) {
        break missingId;
      }

      id = R.id.answer2;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.answer_center_1;
      // A Barrier is itself a View inside ConstraintLayout, so it is found like any other child
      // and must carry this id.
      Barrier banner3 = ViewBindings.findChildViewById(rootView, id);
      if (banner3 == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      Banner bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      // The same composeView id that ComposeFooterBinding looks up, here found inside this
      // layout's tree.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageFilterView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.navLine;
      View navLine = ViewBindings.findChildViewById(rootView, id);
      if (navLine == null) {
        break missingId;
      }

      id = R.id.navLogo;
      ImageFilterView navLogo = ViewBindings.findChildViewById(rootView, id);
      if (navLogo == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.textFirst_3;
      // tlTransformers is filled from textFirst_3 and must be a TransformersLayout.
      TransformersLayout tlTransformers = ViewBindings.findChildViewById(rootView, id);
      if (tlTransformers == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Three Banner arguments sit side by side, so swapping any of them still compiles but binds
      // the wrong widget; keep the constructor's parameter order.
      return new TransformerBannerBinding((ConstraintLayout) rootView, banner1, banner2, bg,
          bgBanner, banner, banner3, bannerAd, composeView, icon, icon2, logo, navLine, navLogo,
          notice, tlTransformers, tvDesc, tvName);
    }
    // Reached only through a break, so id holds the first lookup that returned null, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
