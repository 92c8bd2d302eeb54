/*
 * Wraps an inflated ConstraintLayout and exposes thirty-four of its descendant views, plus the
 * root, as final fields. bind searches beneath the given root for each id in a fixed order and
 * bails out on the first null with an exception naming that id; otherwise it hands the views and
 * the root to the constructor. getRoot returns the root that bind received. The fields fall into
 * two runs: twenty-two declared with the imported short type names, then twelve declared with
 * fully qualified android types, looked up in that same order. Both spellings denote the same
 * classes.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * This is the view passed to bind itself, cast to ConstraintLayout only after every lookup has
   * succeeded.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView image;

  /**
   * Bound to the button_2 id. This is a different id from button2, which is used for the button2
   * field further down, and that field is typed TextView.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * imageOne, imageTwo, imageThree and imageFive use image_one, image_two, image_three and
   * image_five; image uses account_manage_iv.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView textOne;

  /**
   * Found under the verticalLine id yet typed ImageView, so the view at that id must be an
   * ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ImageView imageFive;

  /**
   * textThree comes from navLogo, textFour from list_view, textFive from textDetailLabel, textSix
   * from ratingText and textNine from textView1_4. The rest of textOne to textThirteen use ids
   * spelled like their own names, some with underscores.
   */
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
  public final TextView textThirteen;

  /**
   * From here on, fields use fully qualified types, and each is bound to an id of exactly its own
   * name; for example, tvToDev is bound to R.id.tvToDev.
   */
  @NonNull
  public final android.widget.TextView tvToDev;

  @NonNull
  public final android.widget.TextView textView17;

  @NonNull
  public final android.widget.ImageView imageView3;

  @NonNull
  public final android.widget.ImageView personinfoIv;

  @NonNull
  public final android.view.View dividerPerson;

  @NonNull
  public final android.widget.TextView textView18;

  @NonNull
  public final android.view.View dividerInfo;

  /**
   * Typed TextView although named like a button. Any TextView subclass, Button included, passes
   * the cast in bind.
   */
  @NonNull
  public final android.widget.TextView button2;

  @NonNull
  public final android.widget.TextView privacy;

  @NonNull
  public final android.widget.TextView infomationList;

  @NonNull
  public final android.widget.TextView otherList;

  @NonNull
  public final android.widget.TextView tvGroMore;

  /**
   * Parameters follow field declaration order, which is also the argument order in bind. Since
   * many parameters share a type, swapping two positional arguments still compiles and silently
   * binds the wrong views.
   */
  public FragmentSettingBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView image,
      @NonNull Button button, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull TextView textOne, @NonNull ImageView imageFour, @NonNull TextView textTwo,
      @NonNull ImageView imageFive, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven,
      @NonNull TextView textEight, @NonNull TextView textNine, @NonNull TextView textTen,
      @NonNull TextView textEleven, @NonNull TextView textTwelve, @NonNull TextView textThirteen, @NonNull android.widget.TextView tvToDev, @NonNull android.widget.TextView textView17, @NonNull android.widget.ImageView imageView3, @NonNull android.widget.ImageView personinfoIv, @NonNull android.view.View dividerPerson, @NonNull android.widget.TextView textView18, @NonNull android.view.View dividerInfo, @NonNull android.widget.TextView button2, @NonNull android.widget.TextView privacy, @NonNull android.widget.TextView infomationList, @NonNull android.widget.TextView otherList, @NonNull android.widget.TextView tvGroMore) {
    // Assignment order differs from parameter order, but each final field is written exactly once,
    // so the order has no effect.
    this.tvToDev = tvToDev;
    this.textView17 = textView17;
    this.imageView3 = imageView3;
    this.personinfoIv = personinfoIv;
    this.dividerPerson = dividerPerson;
    this.textView18 = textView18;
    this.dividerInfo = dividerInfo;
    this.button2 = button2;
    this.privacy = privacy;
    this.infomationList = infomationList;
    this.otherList = otherList;
    this.tvGroMore = tvGroMore;
    this.rootLayout = rootLayout;
    this.image = image;
    this.button = button;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.textOne = textOne;
    this.imageFour = imageFour;
    this.textTwo = textTwo;
    this.imageFive = imageFive;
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
    this.textThirteen = textThirteen;
  }

  /**
   * Returns the object bind received as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * The thirty-four lookups run in the order below and stop at the first null: if both dividerOne
   * and tvGroMore were absent, only dividerOne would be reported. A found view of the wrong class
   * fails with ClassCastException at its assignment rather than breaking out.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break means some lookup returned null, and id still holds that
    // lookup's id.
    missingId: {
      // R here is the imported com.fenlatec.yuemiao.R, the same class that the fully qualified ids
      // below name.
      id = R.id.account_manage_iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.button_2;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.image_five;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.navLogo;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.list_view;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textDetailLabel;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.textSeven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.textEight;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.textView1_4;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.textTen;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.textEleven;
      TextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.text_twelve;
      TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      id = R.id.textThirteen;
      TextView textThirteen = ViewBindings.findChildViewById(rootView, id);
      if (textThirteen == null) {
        break missingId;
      }

      // This second run of lookups matches the second run of fields and constructor parameters one
      // to one.
      id = com.fenlatec.yuemiao.R.id.tvToDev;
      android.widget.TextView tvToDev = ViewBindings.findChildViewById(rootView, id);
      if (tvToDev == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView17;
      android.widget.TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageView3;
      android.widget.ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.personinfoIv;
      android.widget.ImageView personinfoIv = ViewBindings.findChildViewById(rootView, id);
      if (personinfoIv == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.dividerPerson;
      android.view.View dividerPerson = ViewBindings.findChildViewById(rootView, id);
      if (dividerPerson == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView18;
      android.widget.TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.dividerInfo;
      android.view.View dividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.button2;
      android.widget.TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.privacy;
      android.widget.TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.infomationList;
      android.widget.TextView infomationList = ViewBindings.findChildViewById(rootView, id);
      if (infomationList == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.otherList;
      android.widget.TextView otherList = ViewBindings.findChildViewById(rootView, id);
      if (otherList == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tvGroMore;
      android.widget.TextView tvGroMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGroMore == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast here, so a root of the
      // wrong type is detected only after all the searches.
      return new FragmentSettingBinding((ConstraintLayout) rootView, image, button, dividerOne,
          dividerTwo, imageOne, imageTwo, imageThree, textOne, imageFour, textTwo, imageFive,
          textThree, textFour, textFive, textSix, textSeven, textEight, textNine, textTen,
          textEleven, textTwelve, textThirteen, tvToDev, textView17, imageView3, personinfoIv, dividerPerson, textView18, dividerInfo, button2, privacy, infomationList, otherList, tvGroMore);
    }
    // Converts the stored id into its full resource name for the message. An id unknown to these
    // resources would instead make getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
