/*
 * Binds one inflated view tree, rooted at a CoordinatorLayout, to typed fields so screen code can
 * reach each view directly. The static bind method looks up each required id under the root in a
 * fixed order. At the first absent id it throws a NullPointerException naming that id; otherwise
 * it passes every view to the constructor. The constructor stores them in final fields and then
 * calls bindNamed, which fills a second, non-final set of fields through lookups that do not fail
 * on an absent id. getRoot returns the root that bind received.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGImageView;

/**
 * Instances come from bind or from a direct call to the public constructor, and in both cases
 * bindNamed runs last, so the final and the non-final fields are assigned before the object is
 * returned. No field is read or changed by the class after construction; screen code may still
 * reassign the non-final ones because they are public.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind fills it with its own rootView cast
   * to CoordinatorLayout, so it is the same object as coordinatorTwo when the binding comes from
   * bind.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  /**
   * Required view: bind looks it up under R.id.image_one and throws if it is absent. Each final
   * field below follows the same rule, with its id spelled as the field name in snake case; for
   * example, textOne uses text_one and layoutTwentyNine uses layout_twenty_nine.
   */
  @NonNull
  public final ImageView imageOne;

  /**
   * Declared as TextView, so the view found under text_one may be a TextView or any subclass of
   * it, such as a Button; a view of an unrelated class makes the typed assignment in bind throw.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final ImageView imageTwo;

  /**
   * First of a long run of ConstraintLayout fields; they share one type, so their constructor
   * parameters can be swapped without any compile error.
   */
  @NonNull
  public final ConstraintLayout layoutOne;

  /**
   * A ConstraintLayout Barrier helper. It is still a View subclass with an id, so bind finds and
   * requires it like any visible child, and a layout that drops it fails binding.
   */
  @NonNull
  public final Barrier barrierOne;

  @NonNull
  public final Barrier barrierTwo;

  @NonNull
  public final Barrier barrierThree;

  /**
   * Bound from text_two. If both image_one and text_two are absent, bind reports only image_one,
   * because the lookups stop at the first failure.
   */
  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * Declared as plain View, so any view class under view_one satisfies the lookup; only absence
   * makes bind fail for this field and the other View-typed fields.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Declared as Button. If the layout puts button_one on a view that is not a Button or a
   * subclass, bind fails with ClassCastException at the typed local rather than with the
   * missing-id NullPointerException.
   */
  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final ConstraintLayout layoutTwo;

  /**
   * One of six CardView fields, cardOne to cardSix, each bound from its own card_* id and each
   * required.
   */
  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final CardView cardFive;

  @NonNull
  public final CardView cardSix;

  /**
   * Lies between the card run and the layout run in both the field order and the constructor
   * order, which bind's argument list has to match.
   */
  @NonNull
  public final TextView textFive;

  /**
   * The ConstraintLayout run continues from layoutThree to layoutTwentyNine without a break.
   * Inserting a new field here means inserting the parameter, the assignment, the lookup and the
   * argument at the same position.
   */
  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ConstraintLayout layoutFive;

  @NonNull
  public final ConstraintLayout layoutSix;

  @NonNull
  public final ConstraintLayout layoutSeven;

  @NonNull
  public final ConstraintLayout layoutEight;

  @NonNull
  public final ConstraintLayout layoutNine;

  @NonNull
  public final ConstraintLayout layoutTen;

  @NonNull
  public final ConstraintLayout layoutEleven;

  @NonNull
  public final ConstraintLayout layoutTwelve;

  @NonNull
  public final ConstraintLayout layoutThirteen;

  @NonNull
  public final ConstraintLayout layoutFourteen;

  @NonNull
  public final ConstraintLayout layoutFifteen;

  @NonNull
  public final ConstraintLayout layoutSixteen;

  @NonNull
  public final ConstraintLayout layoutSeventeen;

  @NonNull
  public final ConstraintLayout layoutEighteen;

  @NonNull
  public final ConstraintLayout layoutNineteen;

  @NonNull
  public final ConstraintLayout layoutTwenty;

  @NonNull
  public final ConstraintLayout layoutTwentyOne;

  @NonNull
  public final ConstraintLayout layoutTwentyTwo;

  @NonNull
  public final ConstraintLayout layoutTwentyThree;

  @NonNull
  public final ConstraintLayout layoutTwentyFour;

  @NonNull
  public final ConstraintLayout layoutTwentyFive;

  @NonNull
  public final ConstraintLayout layoutTwentySix;

  @NonNull
  public final ConstraintLayout layoutTwentySeven;

  @NonNull
  public final ConstraintLayout layoutTwentyEight;

  @NonNull
  public final ConstraintLayout layoutTwentyNine;

  /**
   * Start of a run of TextView fields broken up by a few View and ImageView fields; the same order
   * holds in the constructor and in bind's call.
   */
  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  /**
   * Start of the ImageView run from imageFive to imageTwentySeven. The run is broken by
   * imageFilter, which has its own more specific type.
   */
  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final ImageView imageTen;

  @NonNull
  public final ImageView imageEleven;

  @NonNull
  public final ImageView imageTwelve;

  @NonNull
  public final ImageView imageThirteen;

  @NonNull
  public final ImageView imageFourteen;

  @NonNull
  public final ImageView imageFifteen;

  @NonNull
  public final ImageView imageSixteen;

  @NonNull
  public final ImageView imageSeventeen;

  @NonNull
  public final ImageView imageEighteen;

  @NonNull
  public final ImageView imageNineteen;

  @NonNull
  public final ImageView imageTwenty;

  @NonNull
  public final ImageView imageTwentyOne;

  @NonNull
  public final ImageView imageTwentyTwo;

  @NonNull
  public final ImageView imageTwentyThree;

  @NonNull
  public final ImageView imageTwentyFour;

  @NonNull
  public final ImageView imageTwentyFive;

  @NonNull
  public final ImageView imageTwentySix;

  @NonNull
  public final ImageView imageTwentySeven;

  /**
   * Declared as ImageFilterView from the ConstraintLayout utils package, so the view under
   * image_filter must be that class or a subclass of it; a plain ImageView there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final ImageView imageTwentyEight;

  /**
   * A ConstraintLayout Layer helper. Like the barriers, it is a View with an id and is required by
   * bind.
   */
  @NonNull
  public final Layer layerOne;

  @NonNull
  public final Layer layerTwo;

  @NonNull
  public final View viewFive;

  /**
   * Declared as the appcompat LinearLayoutCompat, which is a separate type from the LinearLayout
   * fields that follow; each lookup checks against the type declared for its own field.
   */
  @NonNull
  public final LinearLayoutCompat linearCompat;

  /**
   * linearOne, linearTwo and linearThree are framework LinearLayout views bound from linear_one,
   * linear_two and linear_three.
   */
  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  /**
   * A NestedScrollView bound from scroll_view. The named field scrollContent is looked up
   * separately under its own id, and nothing here ties the two ids together.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Bound from layout_thirty. It appears well after layoutTwentyNine, in the same position in the
   * field list, the constructor and bind.
   */
  @NonNull
  public final ConstraintLayout layoutThirty;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final ImageView imageTwentyNine;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final TextView textFourteen;

  @NonNull
  public final View viewSix;

  /**
   * Not looked up. bind passes rootView itself here, so this field and rootCoordinator refer to
   * the same CoordinatorLayout, and a change made through one is visible through the other.
   */
  @NonNull
  public final CoordinatorLayout coordinatorTwo;

  @NonNull
  public final ImageView imageThirty;

  /**
   * A PAGImageView from the org.libpag library, bound from pag_image and required like the other
   * final fields.
   */
  @NonNull
  public final PAGImageView pagImage;

  @NonNull
  public final TextView textFifteen;

  @NonNull
  public final TextView textSixteen;

  @NonNull
  public final TextView textSeventeen;

  @NonNull
  public final TextView textEighteen;

  /**
   * A SmartRefreshLayout from the com.scwang refresh library, bound from refresh_layout. Its type
   * must match exactly or be a subclass, or bind throws at the assignment.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Start of the longest TextView run, from textNineteen to textSeventyThree, in which every
   * neighbour has the same type.
   */
  @NonNull
  public final TextView textNineteen;

  @NonNull
  public final TextView textTwenty;

  @NonNull
  public final TextView textTwentyOne;

  @NonNull
  public final TextView textTwentyTwo;

  @NonNull
  public final TextView textTwentyThree;

  @NonNull
  public final TextView textTwentyFour;

  @NonNull
  public final TextView textTwentyFive;

  @NonNull
  public final TextView textTwentySix;

  @NonNull
  public final TextView textTwentySeven;

  @NonNull
  public final TextView textTwentyEight;

  @NonNull
  public final TextView textTwentyNine;

  @NonNull
  public final TextView textThirty;

  @NonNull
  public final TextView textThirtyOne;

  @NonNull
  public final TextView textThirtyTwo;

  @NonNull
  public final TextView textThirtyThree;

  @NonNull
  public final TextView textThirtyFour;

  @NonNull
  public final TextView textThirtyFive;

  @NonNull
  public final TextView textThirtySix;

  @NonNull
  public final TextView textThirtySeven;

  @NonNull
  public final TextView textThirtyEight;

  @NonNull
  public final TextView textThirtyNine;

  @NonNull
  public final TextView textForty;

  @NonNull
  public final TextView textFortyOne;

  @NonNull
  public final TextView textFortyTwo;

  @NonNull
  public final TextView textFortyThree;

  @NonNull
  public final TextView textFortyFour;

  @NonNull
  public final TextView textFortyFive;

  @NonNull
  public final TextView textFortySix;

  @NonNull
  public final TextView textFortySeven;

  @NonNull
  public final TextView textFortyEight;

  @NonNull
  public final TextView textFortyNine;

  @NonNull
  public final TextView textFifty;

  @NonNull
  public final TextView textFiftyOne;

  @NonNull
  public final TextView textFiftyTwo;

  @NonNull
  public final TextView textFiftyThree;

  @NonNull
  public final TextView textFiftyFour;

  @NonNull
  public final TextView textFiftyFive;

  @NonNull
  public final TextView textFiftySix;

  @NonNull
  public final TextView textFiftySeven;

  @NonNull
  public final TextView textFiftyEight;

  @NonNull
  public final TextView textFiftyNine;

  @NonNull
  public final TextView textSixty;

  @NonNull
  public final TextView textSixtyOne;

  @NonNull
  public final TextView textSixtyTwo;

  @NonNull
  public final TextView textSixtyThree;

  @NonNull
  public final TextView textSixtyFour;

  @NonNull
  public final TextView textSixtyFive;

  @NonNull
  public final TextView textSixtySix;

  @NonNull
  public final TextView textSixtySeven;

  @NonNull
  public final TextView textSixtyEight;

  @NonNull
  public final TextView textSixtyNine;

  @NonNull
  public final TextView textSeventy;

  @NonNull
  public final TextView textSeventyOne;

  @NonNull
  public final TextView textSeventyTwo;

  @NonNull
  public final TextView textSeventyThree;

  /**
   * viewSeven to viewTwelve are plain View fields, so any view class bound under view_seven to
   * view_twelve is accepted.
   */
  @NonNull
  public final View viewSeven;

  @NonNull
  public final View viewEight;

  @NonNull
  public final View viewNine;

  @NonNull
  public final View viewTen;

  @NonNull
  public final View viewEleven;

  @NonNull
  public final View viewTwelve;

  /**
   * The last parameter of the constructor and the last lookup in bind; the final field checked
   * before bind builds the object.
   */
  @NonNull
  public final TextView textSeventyFour;

  // Views the screen code names, each under its own id named like the field (looked up by bindNamed).
  @NonNull public ImageView back;
  @NonNull public TextView bean;
  /**
   * The named fields are set by bindNamed without a null check, so each of them holds null when
   * the tree lacks its id, even though bind succeeded.
   */
  @NonNull public ImageView beanIv;
  @NonNull public ImageView beanIv1;
  @NonNull public TextView beanJump;
  @NonNull public TextView beanPrefix;
  /**
   * Declared as TextView, so a Button or another TextView subclass under btnFirst is accepted.
   * btnSecond and btnThird follow the same rule.
   */
  @NonNull public TextView btnFirst;
  @NonNull public TextView btnSecond;
  @NonNull public TextView btnThird;
  /**
   * cardForUp and cardViewSafetyBa are CardView fields. A view of another class under their ids
   * throws ClassCastException in bindNamed instead of being stored as null.
   */
  @NonNull public CardView cardForUp;
  @NonNull public CardView cardViewSafetyBa;
  @NonNull public TextView checkcode;
  /**
   * constraintFold1, constraintFold2 and the other constraint* fields are ConstraintLayout fields,
   * each looked up only under its own camel-case id.
   */
  @NonNull public ConstraintLayout constraintFold1;
  @NonNull public ConstraintLayout constraintFold2;
  @NonNull public ConstraintLayout constraintNotice;
  @NonNull public ConstraintLayout constraintTzt;
  @NonNull public ConstraintLayout constraintWantPlay;
  @NonNull public TextView createTime;
  @NonNull public TextView departmentAddress;
  @NonNull public TextView departmentName;
  @NonNull public TextView departmentTel;
  @NonNull public TextView factoryName;
  @NonNull public TextView homeTitle;
  @NonNull public ImageView imgBeanJump;
  @NonNull public ImageView imgDepartmentAddress;
  @NonNull public ImageView imgDepartmentTel;
  @NonNull public ImageView imgFactoryName;
  @NonNull public ImageView imgFold1;
  @NonNull public ImageView imgMoreInfo;
  @NonNull public ImageView imgQrCode;
  @NonNull public ImageView imgSafetyTips;
  @NonNull public ImageView imgVaccineName;
  @NonNull public ImageView imgWantPlay;
  /**
   * Declared as LinearLayout. llCommend and noticeLl below have the same type, so their ids must
   * sit on LinearLayout views or subclasses.
   */
  @NonNull public LinearLayout infoContainer;
  @NonNull public TextView insuranceEnter;
  /**
   * Looked up under layoutContent, an id distinct from the snake-case layout_* ids of the final
   * fields, so it cannot collide with them.
   */
  @NonNull public ConstraintLayout layoutContent;
  @NonNull public LinearLayout llCommend;
  @NonNull public LinearLayout noticeLl;
  @NonNull public TextView person;
  @NonNull public TextView priceTotal;
  @NonNull public TextView priceTotalPrefix;
  @NonNull public TextView priceTotalPrefix2;
  @NonNull public ConstraintLayout qrCodeLayout;
  /**
   * A second NestedScrollView lookup, under the id scrollContent. It may refer to the same view as
   * scrollView only if both ids point to it, and nothing here shows that they do.
   */
  @NonNull public NestedScrollView scrollContent;
  @NonNull public TextView serviceFee;
  @NonNull public TextView serviceFeePrefix;
  @NonNull public ConstraintLayout servicePackageNormal;
  @NonNull public ConstraintLayout servicePackageSpecial;
  @NonNull public TextView share;
  @NonNull public TextView shareTip;
  @NonNull public TextView subTime;
  @NonNull public TextView subscribeAllTip;
  /**
   * textView171, textView174, textView185, textView186 and textView203 are TextView fields, bound
   * only under the ids with exactly these names.
   */
  @NonNull public TextView textView171;
  @NonNull public TextView textView174;
  @NonNull public TextView textView185;
  @NonNull public TextView textView186;
  @NonNull public TextView textView203;
  /**
   * Declared as ConstraintLayout, so the view under titleBar has to be one, or binding fails with
   * ClassCastException.
   */
  @NonNull public ConstraintLayout titleBar;
  @NonNull public TextView tvCancel;
  @NonNull public TextView tvConfirmTime;
  @NonNull public TextView tvConfirmTimePrefix;
  @NonNull public TextView tvCountdown;
  @NonNull public TextView tvDepartmentLabel;
  @NonNull public TextView tvDepartmentTip;
  @NonNull public TextView tvDose;
  @NonNull public TextView tvDoseLabel;
  @NonNull public TextView tvEstimatedTime;
  @NonNull public TextView tvFold1;
  @NonNull public TextView tvGroupReservationChannelName;
  @NonNull public TextView tvGroupReservationChannelNamePrefix;
  @NonNull public TextView tvInoculateLabel;
  @NonNull public TextView tvPayTime;
  @NonNull public TextView tvPriceTitle;
  @NonNull public TextView tvQrCodeNumber;
  @NonNull public TextView tvServicePackageLabel;
  @NonNull public TextView tvStatus;
  @NonNull public TextView tvSuspended;
  @NonNull public TextView tvTab1;
  @NonNull public TextView tvTab2;
  @NonNull public TextView tvTab3;
  @NonNull public TextView tvTip;
  @NonNull public TextView tvWantPlay;
  @NonNull public TextView vaccineCouponAmont;
  @NonNull public TextView vaccineCouponPrefix;
  @NonNull public TextView vaccineHospitalPrice;
  @NonNull public TextView vaccineHospitalPricePrefix;
  @NonNull public TextView vaccineName;
  @NonNull public TextView vaccineOnlinePrice;
  @NonNull public TextView vaccineOnlinePricePrefix;
  @NonNull public TextView vaccinePrice;
  @NonNull public TextView vaccinePricePrefix;
  @NonNull public TextView vaccineSpecifications;
  /**
   * viewTabLine1 to viewTabLine3 are plain View fields, so any view class under those ids is
   * stored; only absence leaves them null.
   */
  @NonNull public View viewTabLine1;
  @NonNull public View viewTabLine2;
  @NonNull public View viewTabLine3;

  public FragmentOrderDetailBinding(@NonNull CoordinatorLayout rootCoordinator,
      @NonNull ImageView imageOne, @NonNull TextView textOne, @NonNull ImageView imageTwo,
      @NonNull ConstraintLayout layoutOne, @NonNull Barrier barrierOne, @NonNull Barrier barrierTwo,
      @NonNull Barrier barrierThree, @NonNull TextView textTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull View viewOne, @NonNull View viewTwo, @NonNull Button buttonOne,
      @NonNull Button buttonTwo, @NonNull Button buttonThree, @NonNull ConstraintLayout layoutTwo,
      @NonNull CardView cardOne, @NonNull CardView cardTwo, @NonNull CardView cardThree,
      @NonNull CardView cardFour, @NonNull CardView cardFive, @NonNull CardView cardSix,
      @NonNull TextView textFive, @NonNull ConstraintLayout layoutThree,
      @NonNull ConstraintLayout layoutFour, @NonNull ConstraintLayout layoutFive,
      @NonNull ConstraintLayout layoutSix, @NonNull ConstraintLayout layoutSeven,
      @NonNull ConstraintLayout layoutEight, @NonNull ConstraintLayout layoutNine,
      @NonNull ConstraintLayout layoutTen, @NonNull ConstraintLayout layoutEleven,
      @NonNull ConstraintLayout layoutTwelve, @NonNull ConstraintLayout layoutThirteen,
      @NonNull ConstraintLayout layoutFourteen, @NonNull ConstraintLayout layoutFifteen,
      @NonNull ConstraintLayout layoutSixteen, @NonNull ConstraintLayout layoutSeventeen,
      @NonNull ConstraintLayout layoutEighteen, @NonNull ConstraintLayout layoutNineteen,
      @NonNull ConstraintLayout layoutTwenty, @NonNull ConstraintLayout layoutTwentyOne,
      @NonNull ConstraintLayout layoutTwentyTwo, @NonNull ConstraintLayout layoutTwentyThree,
      @NonNull ConstraintLayout layoutTwentyFour, @NonNull ConstraintLayout layoutTwentyFive,
      @NonNull ConstraintLayout layoutTwentySix, @NonNull ConstraintLayout layoutTwentySeven,
      @NonNull ConstraintLayout layoutTwentyEight, @NonNull ConstraintLayout layoutTwentyNine,
      @NonNull TextView textSix, @NonNull TextView textSeven, @NonNull TextView textEight,
      @NonNull View viewThree, @NonNull View viewFour, @NonNull TextView textNine,
      @NonNull TextView textTen, @NonNull ImageView imageFive, @NonNull ImageView imageSix,
      @NonNull ImageView imageSeven, @NonNull ImageView imageEight, @NonNull ImageView imageNine,
      @NonNull ImageView imageTen, @NonNull ImageView imageEleven, @NonNull ImageView imageTwelve,
      @NonNull ImageView imageThirteen, @NonNull ImageView imageFourteen,
      @NonNull ImageView imageFifteen, @NonNull ImageView imageSixteen,
      @NonNull ImageView imageSeventeen, @NonNull ImageView imageEighteen,
      @NonNull ImageView imageNineteen, @NonNull ImageView imageTwenty,
      @NonNull ImageView imageTwentyOne, @NonNull ImageView imageTwentyTwo,
      @NonNull ImageView imageTwentyThree, @NonNull ImageView imageTwentyFour,
      @NonNull ImageView imageTwentyFive, @NonNull ImageView imageTwentySix,
      @NonNull ImageView imageTwentySeven, @NonNull ImageFilterView imageFilter,
      @NonNull ImageView imageTwentyEight, @NonNull Layer layerOne, @NonNull Layer layerTwo,
      @NonNull View viewFive, @NonNull LinearLayoutCompat linearCompat,
      @NonNull LinearLayout linearOne, @NonNull LinearLayout linearTwo,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout layoutThirty,
      @NonNull LinearLayout linearThree, @NonNull ImageView imageTwentyNine,
      @NonNull TextView textEleven, @NonNull TextView textTwelve, @NonNull TextView textThirteen,
      @NonNull TextView textFourteen, @NonNull View viewSix, @NonNull CoordinatorLayout coordinatorTwo,
      @NonNull ImageView imageThirty, @NonNull PAGImageView pagImage, @NonNull TextView textFifteen,
      @NonNull TextView textSixteen, @NonNull TextView textSeventeen, @NonNull TextView textEighteen,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textNineteen,
      @NonNull TextView textTwenty, @NonNull TextView textTwentyOne, @NonNull TextView textTwentyTwo,
      @NonNull TextView textTwentyThree, @NonNull TextView textTwentyFour,
      @NonNull TextView textTwentyFive, @NonNull TextView textTwentySix,
      @NonNull TextView textTwentySeven, @NonNull TextView textTwentyEight,
      @NonNull TextView textTwentyNine, @NonNull TextView textThirty,
      @NonNull TextView textThirtyOne, @NonNull TextView textThirtyTwo,
      @NonNull TextView textThirtyThree, @NonNull TextView textThirtyFour,
      @NonNull TextView textThirtyFive, @NonNull TextView textThirtySix,
      @NonNull TextView textThirtySeven, @NonNull TextView textThirtyEight,
      @NonNull TextView textThirtyNine, @NonNull TextView textForty,
      @NonNull TextView textFortyOne, @NonNull TextView textFortyTwo,
      @NonNull TextView textFortyThree, @NonNull TextView textFortyFour,
      @NonNull TextView textFortyFive, @NonNull TextView textFortySix,
      @NonNull TextView textFortySeven, @NonNull TextView textFortyEight,
      @NonNull TextView textFortyNine, @NonNull TextView textFifty, @NonNull TextView textFiftyOne,
      @NonNull TextView textFiftyTwo, @NonNull TextView textFiftyThree,
      @NonNull TextView textFiftyFour, @NonNull TextView textFiftyFive,
      @NonNull TextView textFiftySix, @NonNull TextView textFiftySeven,
      @NonNull TextView textFiftyEight, @NonNull TextView textFiftyNine,
      @NonNull TextView textSixty, @NonNull TextView textSixtyOne, @NonNull TextView textSixtyTwo,
      @NonNull TextView textSixtyThree, @NonNull TextView textSixtyFour,
      @NonNull TextView textSixtyFive, @NonNull TextView textSixtySix,
      @NonNull TextView textSixtySeven, @NonNull TextView textSixtyEight,
      @NonNull TextView textSixtyNine, @NonNull TextView textSeventy,
      @NonNull TextView textSeventyOne, @NonNull TextView textSeventyTwo,
      @NonNull TextView textSeventyThree, @NonNull View viewSeven, @NonNull View viewEight,
      @NonNull View viewNine, @NonNull View viewTen, @NonNull View viewEleven,
      @NonNull View viewTwelve, @NonNull TextView textSeventyFour) {
    // Every final field gets its argument unchanged, in declaration order. Java requires each
    // final field to be assigned exactly once in the constructor.
    this.rootCoordinator = rootCoordinator;
    this.imageOne = imageOne;
    this.textOne = textOne;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.barrierOne = barrierOne;
    this.barrierTwo = barrierTwo;
    this.barrierThree = barrierThree;
    this.textTwo = textTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.textThree = textThree;
    this.textFour = textFour;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.layoutTwo = layoutTwo;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.textFive = textFive;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.layoutNine = layoutNine;
    this.layoutTen = layoutTen;
    this.layoutEleven = layoutEleven;
    this.layoutTwelve = layoutTwelve;
    this.layoutThirteen = layoutThirteen;
    this.layoutFourteen = layoutFourteen;
    this.layoutFifteen = layoutFifteen;
    this.layoutSixteen = layoutSixteen;
    this.layoutSeventeen = layoutSeventeen;
    this.layoutEighteen = layoutEighteen;
    this.layoutNineteen = layoutNineteen;
    this.layoutTwenty = layoutTwenty;
    this.layoutTwentyOne = layoutTwentyOne;
    this.layoutTwentyTwo = layoutTwentyTwo;
    this.layoutTwentyThree = layoutTwentyThree;
    this.layoutTwentyFour = layoutTwentyFour;
    this.layoutTwentyFive = layoutTwentyFive;
    this.layoutTwentySix = layoutTwentySix;
    this.layoutTwentySeven = layoutTwentySeven;
    this.layoutTwentyEight = layoutTwentyEight;
    this.layoutTwentyNine = layoutTwentyNine;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.textNine = textNine;
    this.textTen = textTen;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.imageTen = imageTen;
    this.imageEleven = imageEleven;
    this.imageTwelve = imageTwelve;
    this.imageThirteen = imageThirteen;
    this.imageFourteen = imageFourteen;
    this.imageFifteen = imageFifteen;
    this.imageSixteen = imageSixteen;
    this.imageSeventeen = imageSeventeen;
    this.imageEighteen = imageEighteen;
    this.imageNineteen = imageNineteen;
    this.imageTwenty = imageTwenty;
    this.imageTwentyOne = imageTwentyOne;
    this.imageTwentyTwo = imageTwentyTwo;
    this.imageTwentyThree = imageTwentyThree;
    this.imageTwentyFour = imageTwentyFour;
    this.imageTwentyFive = imageTwentyFive;
    this.imageTwentySix = imageTwentySix;
    this.imageTwentySeven = imageTwentySeven;
    // imageFilter keeps its ImageFilterView type, so callers can use that class's own methods
    // without a cast.
    this.imageFilter = imageFilter;
    this.imageTwentyEight = imageTwentyEight;
    this.layerOne = layerOne;
    this.layerTwo = layerTwo;
    this.viewFive = viewFive;
    this.linearCompat = linearCompat;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.scrollView = scrollView;
    this.layoutThirty = layoutThirty;
    this.linearThree = linearThree;
    this.imageTwentyNine = imageTwentyNine;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.viewSix = viewSix;
    // When the binding comes from bind, this is the same object already stored in rootCoordinator.
    this.coordinatorTwo = coordinatorTwo;
    this.imageThirty = imageThirty;
    // pagImage is stored with its PAGImageView type, so callers can use that view's own methods
    // without a cast.
    this.pagImage = pagImage;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    // refreshLayout is stored as a SmartRefreshLayout, so callers can use the refresh container's
    // own methods without a cast.
    this.refreshLayout = refreshLayout;
    this.textNineteen = textNineteen;
    this.textTwenty = textTwenty;
    this.textTwentyOne = textTwentyOne;
    this.textTwentyTwo = textTwentyTwo;
    this.textTwentyThree = textTwentyThree;
    this.textTwentyFour = textTwentyFour;
    this.textTwentyFive = textTwentyFive;
    this.textTwentySix = textTwentySix;
    this.textTwentySeven = textTwentySeven;
    this.textTwentyEight = textTwentyEight;
    this.textTwentyNine = textTwentyNine;
    this.textThirty = textThirty;
    this.textThirtyOne = textThirtyOne;
    this.textThirtyTwo = textThirtyTwo;
    this.textThirtyThree = textThirtyThree;
    this.textThirtyFour = textThirtyFour;
    this.textThirtyFive = textThirtyFive;
    this.textThirtySix = textThirtySix;
    this.textThirtySeven = textThirtySeven;
    this.textThirtyEight = textThirtyEight;
    this.textThirtyNine = textThirtyNine;
    this.textForty = textForty;
    this.textFortyOne = textFortyOne;
    this.textFortyTwo = textFortyTwo;
    this.textFortyThree = textFortyThree;
    this.textFortyFour = textFortyFour;
    this.textFortyFive = textFortyFive;
    this.textFortySix = textFortySix;
    this.textFortySeven = textFortySeven;
    this.textFortyEight = textFortyEight;
    this.textFortyNine = textFortyNine;
    this.textFifty = textFifty;
    this.textFiftyOne = textFiftyOne;
    this.textFiftyTwo = textFiftyTwo;
    this.textFiftyThree = textFiftyThree;
    this.textFiftyFour = textFiftyFour;
    this.textFiftyFive = textFiftyFive;
    this.textFiftySix = textFiftySix;
    this.textFiftySeven = textFiftySeven;
    this.textFiftyEight = textFiftyEight;
    this.textFiftyNine = textFiftyNine;
    this.textSixty = textSixty;
    this.textSixtyOne = textSixtyOne;
    this.textSixtyTwo = textSixtyTwo;
    this.textSixtyThree = textSixtyThree;
    this.textSixtyFour = textSixtyFour;
    this.textSixtyFive = textSixtyFive;
    this.textSixtySix = textSixtySix;
    this.textSixtySeven = textSixtySeven;
    this.textSixtyEight = textSixtyEight;
    this.textSixtyNine = textSixtyNine;
    this.textSeventy = textSeventy;
    this.textSeventyOne = textSeventyOne;
    this.textSeventyTwo = textSeventyTwo;
    this.textSeventyThree = textSeventyThree;
    this.viewSeven = viewSeven;
    this.viewEight = viewEight;
    this.viewNine = viewNine;
    this.viewTen = viewTen;
    this.viewEleven = viewEleven;
    this.viewTwelve = viewTwelve;
    // The last final-field assignment; all final fields are set before the next statement passes
    // this to another method.
    this.textSeventyFour = textSeventyFour;
    // Searches from rootCoordinator, the same root that bind searched, so a direct constructor
    // call fills the named fields from whatever tree that root holds. It runs last, so the named
    // lookups cannot leave a final field unassigned.
    bindNamed(this, rootCoordinator);
  }

  /**
   * Part of the ViewBinding contract: callers attach or return this root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root with no lookup. It is the same object that bind received and cast.
    return rootCoordinator;
  }

  /**
   * Precondition: rootView is a CoordinatorLayout whose subtree holds each required id on a view
   * of the declared class. Each lookup searches below rootView, and the first null result breaks
   * out of the labelled block to the throw. On success the method returns from inside the block,
   * so the throw is reached only when a required view is absent. A wrong class under an id fails
   * earlier, with ClassCastException.
   */
  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed; the throw uses it to name that view.
    int id;
    // The labelled block replaces a flag variable: break jumps past the return straight to the
    // code that builds the error message.
    missingId: {
      // The order is fixed, and the first absent id ends the method. With image_one and text_two
      // both absent, id stays at R.id.image_one and only that name is reported, so reordering
      // these steps changes which id a broken layout reports.
      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view below rootView has this id, and it is the only condition that
      // leaves the block early.
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.layout_one;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      // Barrier helpers are looked up like ordinary views. A layout without barrier_one stops
      // binding here, with id set to R.id.barrier_one.
      id = R.id.barrier_one;
      Barrier barrierOne = ViewBindings.findChildViewById(rootView, id);
      if (barrierOne == null) {
        break missingId;
      }

      id = R.id.barrier_two;
      Barrier barrierTwo = ViewBindings.findChildViewById(rootView, id);
      if (barrierTwo == null) {
        break missingId;
      }

      id = R.id.barrier_three;
      Barrier barrierThree = ViewBindings.findChildViewById(rootView, id);
      if (barrierThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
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

      // Typed as View, so this lookup can fail only on absence and never on the class of the view.
      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The typed local makes the result Button-typed. A view of another class under button_one
      // throws ClassCastException at this assignment, before the null check.
      id = R.id.button_one;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_two;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.button_three;
      Button buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.layout_two;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      // Six CardView lookups in a row; with card_three absent, id holds R.id.card_three and
      // cardFour onward are never searched.
      id = R.id.card_one;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.card_three;
      CardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.card_four;
      CardView cardFour = ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = R.id.card_five;
      CardView cardFive = ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = R.id.card_six;
      CardView cardSix = ViewBindings.findChildViewById(rootView, id);
      if (cardSix == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      // The ConstraintLayout lookups run from layout_three to layout_twenty_nine. Each searches
      // the whole subtree again, so the cost grows with the tree size times the number of lookups.
      id = R.id.layout_three;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_four;
      ConstraintLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layout_five;
      ConstraintLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.layout_six;
      ConstraintLayout layoutSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutSix == null) {
        break missingId;
      }

      id = R.id.layout_seven;
      ConstraintLayout layoutSeven = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeven == null) {
        break missingId;
      }

      id = R.id.layout_eight;
      ConstraintLayout layoutEight = ViewBindings.findChildViewById(rootView, id);
      if (layoutEight == null) {
        break missingId;
      }

      id = R.id.layout_nine;
      ConstraintLayout layoutNine = ViewBindings.findChildViewById(rootView, id);
      if (layoutNine == null) {
        break missingId;
      }

      id = R.id.layout_ten;
      ConstraintLayout layoutTen = ViewBindings.findChildViewById(rootView, id);
      if (layoutTen == null) {
        break missingId;
      }

      id = R.id.layout_eleven;
      ConstraintLayout layoutEleven = ViewBindings.findChildViewById(rootView, id);
      if (layoutEleven == null) {
        break missingId;
      }

      id = R.id.layout_twelve;
      ConstraintLayout layoutTwelve = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwelve == null) {
        break missingId;
      }

      id = R.id.layout_thirteen;
      ConstraintLayout layoutThirteen = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirteen == null) {
        break missingId;
      }

      id = R.id.layout_fourteen;
      ConstraintLayout layoutFourteen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourteen == null) {
        break missingId;
      }

      id = R.id.layout_fifteen;
      ConstraintLayout layoutFifteen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFifteen == null) {
        break missingId;
      }

      id = R.id.layout_sixteen;
      ConstraintLayout layoutSixteen = ViewBindings.findChildViewById(rootView, id);
      if (layoutSixteen == null) {
        break missingId;
      }

      id = R.id.layout_seventeen;
      ConstraintLayout layoutSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeventeen == null) {
        break missingId;
      }

      id = R.id.layout_eighteen;
      ConstraintLayout layoutEighteen = ViewBindings.findChildViewById(rootView, id);
      if (layoutEighteen == null) {
        break missingId;
      }

      id = R.id.layout_nineteen;
      ConstraintLayout layoutNineteen = ViewBindings.findChildViewById(rootView, id);
      if (layoutNineteen == null) {
        break missingId;
      }

      id = R.id.layout_twenty;
      ConstraintLayout layoutTwenty = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwenty == null) {
        break missingId;
      }

      id = R.id.layout_twenty_one;
      ConstraintLayout layoutTwentyOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwentyOne == null) {
        break missingId;
      }

      id = R.id.layout_twenty_two;
      ConstraintLayout layoutTwentyTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwentyTwo == null) {
        break missingId;
      }

      id = R.id.layout_twenty_three;
      ConstraintLayout layoutTwentyThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwentyThree == null) {
        break missingId;
      }

      id = R.id.layout_twenty_four;
      ConstraintLayout layoutTwentyFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwentyFour == null) {
        break missingId;
      }

      id = R.id.layout_twenty_five;
      ConstraintLayout layoutTwentyFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwentyFive == null) {
        break missingId;
      }

      id = R.id.layout_twenty_six;
      ConstraintLayout layoutTwentySix = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwentySix == null) {
        break missingId;
      }

      id = R.id.layout_twenty_seven;
      ConstraintLayout layoutTwentySeven = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwentySeven == null) {
        break missingId;
      }

      id = R.id.layout_twenty_eight;
      ConstraintLayout layoutTwentyEight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwentyEight == null) {
        break missingId;
      }

      id = R.id.layout_twenty_nine;
      ConstraintLayout layoutTwentyNine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwentyNine == null) {
        break missingId;
      }

      // If the tree holds text_six more than once, the lookup returns one match, the first reached
      // by searching the children in order, depth first.
      id = R.id.text_six;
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

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.text_nine;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.text_ten;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      // The ImageView lookups run from image_five to image_twenty_seven, and the image_filter
      // lookup comes after them.
      id = R.id.image_five;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.image_six;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.image_seven;
      ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = R.id.image_eight;
      ImageView imageEight = ViewBindings.findChildViewById(rootView, id);
      if (imageEight == null) {
        break missingId;
      }

      id = R.id.image_nine;
      ImageView imageNine = ViewBindings.findChildViewById(rootView, id);
      if (imageNine == null) {
        break missingId;
      }

      id = R.id.image_ten;
      ImageView imageTen = ViewBindings.findChildViewById(rootView, id);
      if (imageTen == null) {
        break missingId;
      }

      id = R.id.image_eleven;
      ImageView imageEleven = ViewBindings.findChildViewById(rootView, id);
      if (imageEleven == null) {
        break missingId;
      }

      id = R.id.image_twelve;
      ImageView imageTwelve = ViewBindings.findChildViewById(rootView, id);
      if (imageTwelve == null) {
        break missingId;
      }

      id = R.id.image_thirteen;
      ImageView imageThirteen = ViewBindings.findChildViewById(rootView, id);
      if (imageThirteen == null) {
        break missingId;
      }

      id = R.id.image_fourteen;
      ImageView imageFourteen = ViewBindings.findChildViewById(rootView, id);
      if (imageFourteen == null) {
        break missingId;
      }

      id = R.id.image_fifteen;
      ImageView imageFifteen = ViewBindings.findChildViewById(rootView, id);
      if (imageFifteen == null) {
        break missingId;
      }

      id = R.id.image_sixteen;
      ImageView imageSixteen = ViewBindings.findChildViewById(rootView, id);
      if (imageSixteen == null) {
        break missingId;
      }

      id = R.id.image_seventeen;
      ImageView imageSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (imageSeventeen == null) {
        break missingId;
      }

      id = R.id.image_eighteen;
      ImageView imageEighteen = ViewBindings.findChildViewById(rootView, id);
      if (imageEighteen == null) {
        break missingId;
      }

      id = R.id.image_nineteen;
      ImageView imageNineteen = ViewBindings.findChildViewById(rootView, id);
      if (imageNineteen == null) {
        break missingId;
      }

      id = R.id.image_twenty;
      ImageView imageTwenty = ViewBindings.findChildViewById(rootView, id);
      if (imageTwenty == null) {
        break missingId;
      }

      id = R.id.image_twenty_one;
      ImageView imageTwentyOne = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentyOne == null) {
        break missingId;
      }

      id = R.id.image_twenty_two;
      ImageView imageTwentyTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentyTwo == null) {
        break missingId;
      }

      id = R.id.image_twenty_three;
      ImageView imageTwentyThree = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentyThree == null) {
        break missingId;
      }

      id = R.id.image_twenty_four;
      ImageView imageTwentyFour = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentyFour == null) {
        break missingId;
      }

      id = R.id.image_twenty_five;
      ImageView imageTwentyFive = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentyFive == null) {
        break missingId;
      }

      id = R.id.image_twenty_six;
      ImageView imageTwentySix = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentySix == null) {
        break missingId;
      }

      id = R.id.image_twenty_seven;
      ImageView imageTwentySeven = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentySeven == null) {
        break missingId;
      }

      // Needs an ImageFilterView or a subclass; a plain ImageView carrying image_filter fails the
      // typed assignment.
      id = R.id.image_filter;
      ImageFilterView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.image_twenty_eight;
      ImageView imageTwentyEight = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentyEight == null) {
        break missingId;
      }

      // Layer helpers layer_one and layer_two are required in the same way as the barriers.
      id = R.id.layer_one;
      Layer layerOne = ViewBindings.findChildViewById(rootView, id);
      if (layerOne == null) {
        break missingId;
      }

      id = R.id.layer_two;
      Layer layerTwo = ViewBindings.findChildViewById(rootView, id);
      if (layerTwo == null) {
        break missingId;
      }

      id = R.id.view_five;
      View viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      // Needs a LinearLayoutCompat or a subclass under linear_compat; the LinearLayout lookups
      // that follow check their own type.
      id = R.id.linear_compat;
      LinearLayoutCompat linearCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearCompat == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_two;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      // Finds the NestedScrollView under scroll_view. The later bindNamed lookup of scrollContent
      // is independent of this one.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // layout_thirty is looked up here, after the scroll view, which matches its position in the
      // constructor.
      id = R.id.layout_thirty;
      ConstraintLayout layoutThirty = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirty == null) {
        break missingId;
      }

      id = R.id.linear_three;
      LinearLayout linearThree = ViewBindings.findChildViewById(rootView, id);
      if (linearThree == null) {
        break missingId;
      }

      id = R.id.image_twenty_nine;
      ImageView imageTwentyNine = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentyNine == null) {
        break missingId;
      }

      id = R.id.text_eleven;
      TextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.text_twelve;
      TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      id = R.id.text_thirteen;
      TextView textThirteen = ViewBindings.findChildViewById(rootView, id);
      if (textThirteen == null) {
        break missingId;
      }

      id = R.id.text_fourteen;
      TextView textFourteen = ViewBindings.findChildViewById(rootView, id);
      if (textFourteen == null) {
        break missingId;
      }

      // The last lookup before the root cast. An absent view_six is reported as a missing id
      // before any class check on the root.
      id = R.id.view_six;
      View viewSix = ViewBindings.findChildViewById(rootView, id);
      if (viewSix == null) {
        break missingId;
      }

      // Not a lookup: the root itself is used. The cast throws ClassCastException if rootView is
      // not a CoordinatorLayout, but only once every earlier lookup has succeeded, so an absent
      // earlier id is reported first.
      CoordinatorLayout coordinatorTwo = (CoordinatorLayout) rootView;

      // The lookups continue after the cast with image_thirty. Any absent id from here on is still
      // reported through the same break.
      id = R.id.image_thirty;
      ImageView imageThirty = ViewBindings.findChildViewById(rootView, id);
      if (imageThirty == null) {
        break missingId;
      }

      // Requires the libpag view class under pag_image; a different class fails at the typed
      // local.
      id = R.id.pag_image;
      PAGImageView pagImage = ViewBindings.findChildViewById(rootView, id);
      if (pagImage == null) {
        break missingId;
      }

      id = R.id.text_fifteen;
      TextView textFifteen = ViewBindings.findChildViewById(rootView, id);
      if (textFifteen == null) {
        break missingId;
      }

      id = R.id.text_sixteen;
      TextView textSixteen = ViewBindings.findChildViewById(rootView, id);
      if (textSixteen == null) {
        break missingId;
      }

      id = R.id.text_seventeen;
      TextView textSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (textSeventeen == null) {
        break missingId;
      }

      id = R.id.text_eighteen;
      TextView textEighteen = ViewBindings.findChildViewById(rootView, id);
      if (textEighteen == null) {
        break missingId;
      }

      // Needs a SmartRefreshLayout or a subclass under refresh_layout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The long TextView run begins here and goes on to text_seventy_three. Each step may end
      // binding if its id is absent.
      id = R.id.text_nineteen;
      TextView textNineteen = ViewBindings.findChildViewById(rootView, id);
      if (textNineteen == null) {
        break missingId;
      }

      id = R.id.text_twenty;
      TextView textTwenty = ViewBindings.findChildViewById(rootView, id);
      if (textTwenty == null) {
        break missingId;
      }

      id = R.id.text_twenty_one;
      TextView textTwentyOne = ViewBindings.findChildViewById(rootView, id);
      if (textTwentyOne == null) {
        break missingId;
      }

      id = R.id.text_twenty_two;
      TextView textTwentyTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwentyTwo == null) {
        break missingId;
      }

      id = R.id.text_twenty_three;
      TextView textTwentyThree = ViewBindings.findChildViewById(rootView, id);
      if (textTwentyThree == null) {
        break missingId;
      }

      id = R.id.text_twenty_four;
      TextView textTwentyFour = ViewBindings.findChildViewById(rootView, id);
      if (textTwentyFour == null) {
        break missingId;
      }

      id = R.id.text_twenty_five;
      TextView textTwentyFive = ViewBindings.findChildViewById(rootView, id);
      if (textTwentyFive == null) {
        break missingId;
      }

      id = R.id.text_twenty_six;
      TextView textTwentySix = ViewBindings.findChildViewById(rootView, id);
      if (textTwentySix == null) {
        break missingId;
      }

      id = R.id.text_twenty_seven;
      TextView textTwentySeven = ViewBindings.findChildViewById(rootView, id);
      if (textTwentySeven == null) {
        break missingId;
      }

      id = R.id.text_twenty_eight;
      TextView textTwentyEight = ViewBindings.findChildViewById(rootView, id);
      if (textTwentyEight == null) {
        break missingId;
      }

      id = R.id.text_twenty_nine;
      TextView textTwentyNine = ViewBindings.findChildViewById(rootView, id);
      if (textTwentyNine == null) {
        break missingId;
      }

      id = R.id.text_thirty;
      TextView textThirty = ViewBindings.findChildViewById(rootView, id);
      if (textThirty == null) {
        break missingId;
      }

      id = R.id.text_thirty_one;
      TextView textThirtyOne = ViewBindings.findChildViewById(rootView, id);
      if (textThirtyOne == null) {
        break missingId;
      }

      id = R.id.text_thirty_two;
      TextView textThirtyTwo = ViewBindings.findChildViewById(rootView, id);
      if (textThirtyTwo == null) {
        break missingId;
      }

      id = R.id.text_thirty_three;
      TextView textThirtyThree = ViewBindings.findChildViewById(rootView, id);
      if (textThirtyThree == null) {
        break missingId;
      }

      id = R.id.text_thirty_four;
      TextView textThirtyFour = ViewBindings.findChildViewById(rootView, id);
      if (textThirtyFour == null) {
        break missingId;
      }

      id = R.id.text_thirty_five;
      TextView textThirtyFive = ViewBindings.findChildViewById(rootView, id);
      if (textThirtyFive == null) {
        break missingId;
      }

      id = R.id.text_thirty_six;
      TextView textThirtySix = ViewBindings.findChildViewById(rootView, id);
      if (textThirtySix == null) {
        break missingId;
      }

      id = R.id.text_thirty_seven;
      TextView textThirtySeven = ViewBindings.findChildViewById(rootView, id);
      if (textThirtySeven == null) {
        break missingId;
      }

      id = R.id.text_thirty_eight;
      TextView textThirtyEight = ViewBindings.findChildViewById(rootView, id);
      if (textThirtyEight == null) {
        break missingId;
      }

      id = R.id.text_thirty_nine;
      TextView textThirtyNine = ViewBindings.findChildViewById(rootView, id);
      if (textThirtyNine == null) {
        break missingId;
      }

      // If text_forty is absent, id holds R.id.text_forty and none of the text_forty_* lookups are
      // reached.
      id = R.id.text_forty;
      TextView textForty = ViewBindings.findChildViewById(rootView, id);
      if (textForty == null) {
        break missingId;
      }

      id = R.id.text_forty_one;
      TextView textFortyOne = ViewBindings.findChildViewById(rootView, id);
      if (textFortyOne == null) {
        break missingId;
      }

      id = R.id.text_forty_two;
      TextView textFortyTwo = ViewBindings.findChildViewById(rootView, id);
      if (textFortyTwo == null) {
        break missingId;
      }

      id = R.id.text_forty_three;
      TextView textFortyThree = ViewBindings.findChildViewById(rootView, id);
      if (textFortyThree == null) {
        break missingId;
      }

      id = R.id.text_forty_four;
      TextView textFortyFour = ViewBindings.findChildViewById(rootView, id);
      if (textFortyFour == null) {
        break missingId;
      }

      id = R.id.text_forty_five;
      TextView textFortyFive = ViewBindings.findChildViewById(rootView, id);
      if (textFortyFive == null) {
        break missingId;
      }

      id = R.id.text_forty_six;
      TextView textFortySix = ViewBindings.findChildViewById(rootView, id);
      if (textFortySix == null) {
        break missingId;
      }

      id = R.id.text_forty_seven;
      TextView textFortySeven = ViewBindings.findChildViewById(rootView, id);
      if (textFortySeven == null) {
        break missingId;
      }

      id = R.id.text_forty_eight;
      TextView textFortyEight = ViewBindings.findChildViewById(rootView, id);
      if (textFortyEight == null) {
        break missingId;
      }

      id = R.id.text_forty_nine;
      TextView textFortyNine = ViewBindings.findChildViewById(rootView, id);
      if (textFortyNine == null) {
        break missingId;
      }

      id = R.id.text_fifty;
      TextView textFifty = ViewBindings.findChildViewById(rootView, id);
      if (textFifty == null) {
        break missingId;
      }

      id = R.id.text_fifty_one;
      TextView textFiftyOne = ViewBindings.findChildViewById(rootView, id);
      if (textFiftyOne == null) {
        break missingId;
      }

      id = R.id.text_fifty_two;
      TextView textFiftyTwo = ViewBindings.findChildViewById(rootView, id);
      if (textFiftyTwo == null) {
        break missingId;
      }

      id = R.id.text_fifty_three;
      TextView textFiftyThree = ViewBindings.findChildViewById(rootView, id);
      if (textFiftyThree == null) {
        break missingId;
      }

      id = R.id.text_fifty_four;
      TextView textFiftyFour = ViewBindings.findChildViewById(rootView, id);
      if (textFiftyFour == null) {
        break missingId;
      }

      id = R.id.text_fifty_five;
      TextView textFiftyFive = ViewBindings.findChildViewById(rootView, id);
      if (textFiftyFive == null) {
        break missingId;
      }

      id = R.id.text_fifty_six;
      TextView textFiftySix = ViewBindings.findChildViewById(rootView, id);
      if (textFiftySix == null) {
        break missingId;
      }

      id = R.id.text_fifty_seven;
      TextView textFiftySeven = ViewBindings.findChildViewById(rootView, id);
      if (textFiftySeven == null) {
        break missingId;
      }

      id = R.id.text_fifty_eight;
      TextView textFiftyEight = ViewBindings.findChildViewById(rootView, id);
      if (textFiftyEight == null) {
        break missingId;
      }

      id = R.id.text_fifty_nine;
      TextView textFiftyNine = ViewBindings.findChildViewById(rootView, id);
      if (textFiftyNine == null) {
        break missingId;
      }

      id = R.id.text_sixty;
      TextView textSixty = ViewBindings.findChildViewById(rootView, id);
      if (textSixty == null) {
        break missingId;
      }

      id = R.id.text_sixty_one;
      TextView textSixtyOne = ViewBindings.findChildViewById(rootView, id);
      if (textSixtyOne == null) {
        break missingId;
      }

      id = R.id.text_sixty_two;
      TextView textSixtyTwo = ViewBindings.findChildViewById(rootView, id);
      if (textSixtyTwo == null) {
        break missingId;
      }

      id = R.id.text_sixty_three;
      TextView textSixtyThree = ViewBindings.findChildViewById(rootView, id);
      if (textSixtyThree == null) {
        break missingId;
      }

      id = R.id.text_sixty_four;
      TextView textSixtyFour = ViewBindings.findChildViewById(rootView, id);
      if (textSixtyFour == null) {
        break missingId;
      }

      id = R.id.text_sixty_five;
      TextView textSixtyFive = ViewBindings.findChildViewById(rootView, id);
      if (textSixtyFive == null) {
        break missingId;
      }

      id = R.id.text_sixty_six;
      TextView textSixtySix = ViewBindings.findChildViewById(rootView, id);
      if (textSixtySix == null) {
        break missingId;
      }

      id = R.id.text_sixty_seven;
      TextView textSixtySeven = ViewBindings.findChildViewById(rootView, id);
      if (textSixtySeven == null) {
        break missingId;
      }

      id = R.id.text_sixty_eight;
      TextView textSixtyEight = ViewBindings.findChildViewById(rootView, id);
      if (textSixtyEight == null) {
        break missingId;
      }

      id = R.id.text_sixty_nine;
      TextView textSixtyNine = ViewBindings.findChildViewById(rootView, id);
      if (textSixtyNine == null) {
        break missingId;
      }

      id = R.id.text_seventy;
      TextView textSeventy = ViewBindings.findChildViewById(rootView, id);
      if (textSeventy == null) {
        break missingId;
      }

      id = R.id.text_seventy_one;
      TextView textSeventyOne = ViewBindings.findChildViewById(rootView, id);
      if (textSeventyOne == null) {
        break missingId;
      }

      id = R.id.text_seventy_two;
      TextView textSeventyTwo = ViewBindings.findChildViewById(rootView, id);
      if (textSeventyTwo == null) {
        break missingId;
      }

      id = R.id.text_seventy_three;
      TextView textSeventyThree = ViewBindings.findChildViewById(rootView, id);
      if (textSeventyThree == null) {
        break missingId;
      }

      // The View-typed lookups view_seven to view_twelve can fail only on absence, since View
      // accepts any view class.
      id = R.id.view_seven;
      View viewSeven = ViewBindings.findChildViewById(rootView, id);
      if (viewSeven == null) {
        break missingId;
      }

      id = R.id.view_eight;
      View viewEight = ViewBindings.findChildViewById(rootView, id);
      if (viewEight == null) {
        break missingId;
      }

      id = R.id.view_nine;
      View viewNine = ViewBindings.findChildViewById(rootView, id);
      if (viewNine == null) {
        break missingId;
      }

      id = R.id.view_ten;
      View viewTen = ViewBindings.findChildViewById(rootView, id);
      if (viewTen == null) {
        break missingId;
      }

      id = R.id.view_eleven;
      View viewEleven = ViewBindings.findChildViewById(rootView, id);
      if (viewEleven == null) {
        break missingId;
      }

      id = R.id.view_twelve;
      View viewTwelve = ViewBindings.findChildViewById(rootView, id);
      if (viewTwelve == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return means every required id was found with a
      // matching class.
      id = R.id.text_seventy_four;
      TextView textSeventyFour = ViewBindings.findChildViewById(rootView, id);
      if (textSeventyFour == null) {
        break missingId;
      }

      // rootView is cast once more for the first argument; it is the same object already passed
      // later as coordinatorTwo. The argument order must match the constructor exactly, because
      // neighbours of the same type would be accepted in swapped positions.
      return new FragmentOrderDetailBinding((CoordinatorLayout) rootView, imageOne, textOne,
          imageTwo, layoutOne, barrierOne, barrierTwo, barrierThree, textTwo, imageThree, imageFour,
          textThree, textFour, viewOne, viewTwo, buttonOne, buttonTwo, buttonThree, layoutTwo,
          cardOne, cardTwo, cardThree, cardFour, cardFive, cardSix, textFive, layoutThree,
          layoutFour, layoutFive, layoutSix, layoutSeven, layoutEight, layoutNine, layoutTen,
          layoutEleven, layoutTwelve, layoutThirteen, layoutFourteen, layoutFifteen, layoutSixteen,
          layoutSeventeen, layoutEighteen, layoutNineteen, layoutTwenty, layoutTwentyOne,
          layoutTwentyTwo, layoutTwentyThree, layoutTwentyFour, layoutTwentyFive, layoutTwentySix,
          layoutTwentySeven, layoutTwentyEight, layoutTwentyNine, textSix, textSeven, textEight,
          viewThree, viewFour, textNine, textTen, imageFive, imageSix, imageSeven, imageEight,
          imageNine, imageTen, imageEleven, imageTwelve, imageThirteen, imageFourteen, imageFifteen,
          imageSixteen, imageSeventeen, imageEighteen, imageNineteen, imageTwenty, imageTwentyOne,
          imageTwentyTwo, imageTwentyThree, imageTwentyFour, imageTwentyFive, imageTwentySix,
          imageTwentySeven, imageFilter, imageTwentyEight, layerOne, layerTwo, viewFive,
          linearCompat, linearOne, linearTwo, scrollView, layoutThirty, linearThree,
          imageTwentyNine, textEleven, textTwelve, textThirteen, textFourteen, viewSix,
          coordinatorTwo, imageThirty, pagImage, textFifteen, textSixteen, textSeventeen,
          textEighteen, refreshLayout, textNineteen, textTwenty, textTwentyOne, textTwentyTwo,
          textTwentyThree, textTwentyFour, textTwentyFive, textTwentySix, textTwentySeven,
          textTwentyEight, textTwentyNine, textThirty, textThirtyOne, textThirtyTwo,
          textThirtyThree, textThirtyFour, textThirtyFive, textThirtySix, textThirtySeven,
          textThirtyEight, textThirtyNine, textForty, textFortyOne, textFortyTwo, textFortyThree,
          textFortyFour, textFortyFive, textFortySix, textFortySeven, textFortyEight, textFortyNine,
          textFifty, textFiftyOne, textFiftyTwo, textFiftyThree, textFiftyFour, textFiftyFive,
          textFiftySix, textFiftySeven, textFiftyEight, textFiftyNine, textSixty, textSixtyOne,
          textSixtyTwo, textSixtyThree, textSixtyFour, textSixtyFive, textSixtySix, textSixtySeven,
          textSixtyEight, textSixtyNine, textSeventy, textSeventyOne, textSeventyTwo,
          textSeventyThree, viewSeven, viewEight, viewNine, viewTen, viewEleven, viewTwelve,
          textSeventyFour);
    }
    // Reached only through a break. getResourceName turns id into the package:type/entry form, so
    // a missing text_one is reported with a name ending in id/text_one. An id value unknown to the
    // resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, with the full resource name appended
    // to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Looks up the views the screen code names; each id is named like its field. */
  private static void bindNamed(@NonNull FragmentOrderDetailBinding b, @NonNull View rootView) {
    // Each lookup here stores its result with no check, so an absent id leaves that field null and
    // does not fail the binding. A present view of the wrong class still throws ClassCastException
    // at the typed local. The lookups do not depend on each other, so their order does not change
    // the results.
    ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
    // Written into the instance passed in; since this runs from the constructor, the fields are
    // set before bind returns the binding.
    b.back = back;
    TextView bean = ViewBindings.findChildViewById(rootView, R.id.bean);
    b.bean = bean;
    ImageView beanIv = ViewBindings.findChildViewById(rootView, R.id.beanIv);
    b.beanIv = beanIv;
    ImageView beanIv1 = ViewBindings.findChildViewById(rootView, R.id.beanIv1);
    b.beanIv1 = beanIv1;
    TextView beanJump = ViewBindings.findChildViewById(rootView, R.id.beanJump);
    b.beanJump = beanJump;
    TextView beanPrefix = ViewBindings.findChildViewById(rootView, R.id.beanPrefix);
    b.beanPrefix = beanPrefix;
    // Typed as TextView, so a Button under btnFirst is accepted, because Button is a TextView
    // subclass.
    TextView btnFirst = ViewBindings.findChildViewById(rootView, R.id.btnFirst);
    b.btnFirst = btnFirst;
    TextView btnSecond = ViewBindings.findChildViewById(rootView, R.id.btnSecond);
    b.btnSecond = btnSecond;
    TextView btnThird = ViewBindings.findChildViewById(rootView, R.id.btnThird);
    b.btnThird = btnThird;
    // A CardView lookup; a different view class under cardForUp throws here instead of leaving the
    // field null.
    CardView cardForUp = ViewBindings.findChildViewById(rootView, R.id.cardForUp);
    b.cardForUp = cardForUp;
    CardView cardViewSafetyBa = ViewBindings.findChildViewById(rootView, R.id.cardViewSafetyBa);
    b.cardViewSafetyBa = cardViewSafetyBa;
    TextView checkcode = ViewBindings.findChildViewById(rootView, R.id.checkcode);
    b.checkcode = checkcode;
    // Each constraint* lookup uses its own id only, so sharing the ConstraintLayout type with the
    // final layout fields causes no clash.
    ConstraintLayout constraintFold1 = ViewBindings.findChildViewById(rootView, R.id.constraintFold1);
    b.constraintFold1 = constraintFold1;
    ConstraintLayout constraintFold2 = ViewBindings.findChildViewById(rootView, R.id.constraintFold2);
    b.constraintFold2 = constraintFold2;
    ConstraintLayout constraintNotice = ViewBindings.findChildViewById(rootView, R.id.constraintNotice);
    b.constraintNotice = constraintNotice;
    ConstraintLayout constraintTzt = ViewBindings.findChildViewById(rootView, R.id.constraintTzt);
    b.constraintTzt = constraintTzt;
    ConstraintLayout constraintWantPlay = ViewBindings.findChildViewById(rootView, R.id.constraintWantPlay);
    b.constraintWantPlay = constraintWantPlay;
    TextView createTime = ViewBindings.findChildViewById(rootView, R.id.createTime);
    b.createTime = createTime;
    TextView departmentAddress = ViewBindings.findChildViewById(rootView, R.id.departmentAddress);
    b.departmentAddress = departmentAddress;
    TextView departmentName = ViewBindings.findChildViewById(rootView, R.id.departmentName);
    b.departmentName = departmentName;
    TextView departmentTel = ViewBindings.findChildViewById(rootView, R.id.departmentTel);
    b.departmentTel = departmentTel;
    TextView factoryName = ViewBindings.findChildViewById(rootView, R.id.factoryName);
    b.factoryName = factoryName;
    TextView homeTitle = ViewBindings.findChildViewById(rootView, R.id.homeTitle);
    b.homeTitle = homeTitle;
    ImageView imgBeanJump = ViewBindings.findChildViewById(rootView, R.id.imgBeanJump);
    b.imgBeanJump = imgBeanJump;
    ImageView imgDepartmentAddress = ViewBindings.findChildViewById(rootView, R.id.imgDepartmentAddress);
    b.imgDepartmentAddress = imgDepartmentAddress;
    ImageView imgDepartmentTel = ViewBindings.findChildViewById(rootView, R.id.imgDepartmentTel);
    b.imgDepartmentTel = imgDepartmentTel;
    ImageView imgFactoryName = ViewBindings.findChildViewById(rootView, R.id.imgFactoryName);
    b.imgFactoryName = imgFactoryName;
    ImageView imgFold1 = ViewBindings.findChildViewById(rootView, R.id.imgFold1);
    b.imgFold1 = imgFold1;
    ImageView imgMoreInfo = ViewBindings.findChildViewById(rootView, R.id.imgMoreInfo);
    b.imgMoreInfo = imgMoreInfo;
    // An ImageView lookup. When qrCode-related views are absent, the fields stay null, and screen
    // code reads them as they are.
    ImageView imgQrCode = ViewBindings.findChildViewById(rootView, R.id.imgQrCode);
    b.imgQrCode = imgQrCode;
    ImageView imgSafetyTips = ViewBindings.findChildViewById(rootView, R.id.imgSafetyTips);
    b.imgSafetyTips = imgSafetyTips;
    ImageView imgVaccineName = ViewBindings.findChildViewById(rootView, R.id.imgVaccineName);
    b.imgVaccineName = imgVaccineName;
    ImageView imgWantPlay = ViewBindings.findChildViewById(rootView, R.id.imgWantPlay);
    b.imgWantPlay = imgWantPlay;
    // Needs a LinearLayout or a subclass under infoContainer; absence leaves the field null.
    LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, R.id.infoContainer);
    b.infoContainer = infoContainer;
    TextView insuranceEnter = ViewBindings.findChildViewById(rootView, R.id.insuranceEnter);
    b.insuranceEnter = insuranceEnter;
    ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layoutContent);
    b.layoutContent = layoutContent;
    LinearLayout llCommend = ViewBindings.findChildViewById(rootView, R.id.llCommend);
    b.llCommend = llCommend;
    LinearLayout noticeLl = ViewBindings.findChildViewById(rootView, R.id.noticeLl);
    b.noticeLl = noticeLl;
    TextView person = ViewBindings.findChildViewById(rootView, R.id.person);
    b.person = person;
    TextView priceTotal = ViewBindings.findChildViewById(rootView, R.id.priceTotal);
    b.priceTotal = priceTotal;
    TextView priceTotalPrefix = ViewBindings.findChildViewById(rootView, R.id.priceTotalPrefix);
    b.priceTotalPrefix = priceTotalPrefix;
    TextView priceTotalPrefix2 = ViewBindings.findChildViewById(rootView, R.id.priceTotalPrefix2);
    b.priceTotalPrefix2 = priceTotalPrefix2;
    ConstraintLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, R.id.qrCodeLayout);
    b.qrCodeLayout = qrCodeLayout;
    // An independent search for scrollContent. It can return the same view as scrollView only if
    // that view carries both ids, which one view cannot, so a non-null result here is a different
    // view from the one bound under scroll_view.
    NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, R.id.scrollContent);
    b.scrollContent = scrollContent;
    TextView serviceFee = ViewBindings.findChildViewById(rootView, R.id.serviceFee);
    b.serviceFee = serviceFee;
    TextView serviceFeePrefix = ViewBindings.findChildViewById(rootView, R.id.serviceFeePrefix);
    b.serviceFeePrefix = serviceFeePrefix;
    ConstraintLayout servicePackageNormal = ViewBindings.findChildViewById(rootView, R.id.servicePackageNormal);
    b.servicePackageNormal = servicePackageNormal;
    ConstraintLayout servicePackageSpecial = ViewBindings.findChildViewById(rootView, R.id.servicePackageSpecial);
    b.servicePackageSpecial = servicePackageSpecial;
    TextView share = ViewBindings.findChildViewById(rootView, R.id.share);
    b.share = share;
    TextView shareTip = ViewBindings.findChildViewById(rootView, R.id.shareTip);
    b.shareTip = shareTip;
    TextView subTime = ViewBindings.findChildViewById(rootView, R.id.subTime);
    b.subTime = subTime;
    TextView subscribeAllTip = ViewBindings.findChildViewById(rootView, R.id.subscribeAllTip);
    b.subscribeAllTip = subscribeAllTip;
    // The numbered textView* ids are looked up exactly as spelled; renaming one in the layout
    // makes its lookup return null, with no error.
    TextView textView171 = ViewBindings.findChildViewById(rootView, R.id.textView171);
    b.textView171 = textView171;
    TextView textView174 = ViewBindings.findChildViewById(rootView, R.id.textView174);
    b.textView174 = textView174;
    TextView textView185 = ViewBindings.findChildViewById(rootView, R.id.textView185);
    b.textView185 = textView185;
    TextView textView186 = ViewBindings.findChildViewById(rootView, R.id.textView186);
    b.textView186 = textView186;
    TextView textView203 = ViewBindings.findChildViewById(rootView, R.id.textView203);
    b.textView203 = textView203;
    // The lookup under titleBar expects a ConstraintLayout, and absence leaves the field null.
    ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBar);
    b.titleBar = titleBar;
    TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
    b.tvCancel = tvCancel;
    TextView tvConfirmTime = ViewBindings.findChildViewById(rootView, R.id.tvConfirmTime);
    b.tvConfirmTime = tvConfirmTime;
    TextView tvConfirmTimePrefix = ViewBindings.findChildViewById(rootView, R.id.tvConfirmTimePrefix);
    b.tvConfirmTimePrefix = tvConfirmTimePrefix;
    TextView tvCountdown = ViewBindings.findChildViewById(rootView, R.id.tvCountdown);
    b.tvCountdown = tvCountdown;
    TextView tvDepartmentLabel = ViewBindings.findChildViewById(rootView, R.id.tvDepartmentLabel);
    b.tvDepartmentLabel = tvDepartmentLabel;
    TextView tvDepartmentTip = ViewBindings.findChildViewById(rootView, R.id.tvDepartmentTip);
    b.tvDepartmentTip = tvDepartmentTip;
    TextView tvDose = ViewBindings.findChildViewById(rootView, R.id.tvDose);
    b.tvDose = tvDose;
    TextView tvDoseLabel = ViewBindings.findChildViewById(rootView, R.id.tvDoseLabel);
    b.tvDoseLabel = tvDoseLabel;
    TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, R.id.tvEstimatedTime);
    b.tvEstimatedTime = tvEstimatedTime;
    TextView tvFold1 = ViewBindings.findChildViewById(rootView, R.id.tvFold1);
    b.tvFold1 = tvFold1;
    TextView tvGroupReservationChannelName = ViewBindings.findChildViewById(rootView, R.id.tvGroupReservationChannelName);
    b.tvGroupReservationChannelName = tvGroupReservationChannelName;
    TextView tvGroupReservationChannelNamePrefix = ViewBindings.findChildViewById(rootView, R.id.tvGroupReservationChannelNamePrefix);
    b.tvGroupReservationChannelNamePrefix = tvGroupReservationChannelNamePrefix;
    TextView tvInoculateLabel = ViewBindings.findChildViewById(rootView, R.id.tvInoculateLabel);
    b.tvInoculateLabel = tvInoculateLabel;
    TextView tvPayTime = ViewBindings.findChildViewById(rootView, R.id.tvPayTime);
    b.tvPayTime = tvPayTime;
    TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, R.id.tvPriceTitle);
    b.tvPriceTitle = tvPriceTitle;
    TextView tvQrCodeNumber = ViewBindings.findChildViewById(rootView, R.id.tvQrCodeNumber);
    b.tvQrCodeNumber = tvQrCodeNumber;
    TextView tvServicePackageLabel = ViewBindings.findChildViewById(rootView, R.id.tvServicePackageLabel);
    b.tvServicePackageLabel = tvServicePackageLabel;
    TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
    b.tvStatus = tvStatus;
    TextView tvSuspended = ViewBindings.findChildViewById(rootView, R.id.tvSuspended);
    b.tvSuspended = tvSuspended;
    // tvTab1 to tvTab3 are three independent lookups; any one of them can be null while the others
    // are set.
    TextView tvTab1 = ViewBindings.findChildViewById(rootView, R.id.tvTab1);
    b.tvTab1 = tvTab1;
    TextView tvTab2 = ViewBindings.findChildViewById(rootView, R.id.tvTab2);
    b.tvTab2 = tvTab2;
    TextView tvTab3 = ViewBindings.findChildViewById(rootView, R.id.tvTab3);
    b.tvTab3 = tvTab3;
    TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tvTip);
    b.tvTip = tvTip;
    TextView tvWantPlay = ViewBindings.findChildViewById(rootView, R.id.tvWantPlay);
    b.tvWantPlay = tvWantPlay;
    TextView vaccineCouponAmont = ViewBindings.findChildViewById(rootView, R.id.vaccineCouponAmont);
    b.vaccineCouponAmont = vaccineCouponAmont;
    TextView vaccineCouponPrefix = ViewBindings.findChildViewById(rootView, R.id.vaccineCouponPrefix);
    b.vaccineCouponPrefix = vaccineCouponPrefix;
    TextView vaccineHospitalPrice = ViewBindings.findChildViewById(rootView, R.id.vaccineHospitalPrice);
    b.vaccineHospitalPrice = vaccineHospitalPrice;
    TextView vaccineHospitalPricePrefix = ViewBindings.findChildViewById(rootView, R.id.vaccineHospitalPricePrefix);
    b.vaccineHospitalPricePrefix = vaccineHospitalPricePrefix;
    TextView vaccineName = ViewBindings.findChildViewById(rootView, R.id.vaccineName);
    b.vaccineName = vaccineName;
    TextView vaccineOnlinePrice = ViewBindings.findChildViewById(rootView, R.id.vaccineOnlinePrice);
    b.vaccineOnlinePrice = vaccineOnlinePrice;
    TextView vaccineOnlinePricePrefix = ViewBindings.findChildViewById(rootView, R.id.vaccineOnlinePricePrefix);
    b.vaccineOnlinePricePrefix = vaccineOnlinePricePrefix;
    TextView vaccinePrice = ViewBindings.findChildViewById(rootView, R.id.vaccinePrice);
    b.vaccinePrice = vaccinePrice;
    TextView vaccinePricePrefix = ViewBindings.findChildViewById(rootView, R.id.vaccinePricePrefix);
    b.vaccinePricePrefix = vaccinePricePrefix;
    TextView vaccineSpecifications = ViewBindings.findChildViewById(rootView, R.id.vaccineSpecifications);
    b.vaccineSpecifications = vaccineSpecifications;
    // Typed as View, so this and the two following lookups cannot throw ClassCastException; they
    // can only yield null.
    View viewTabLine1 = ViewBindings.findChildViewById(rootView, R.id.viewTabLine1);
    b.viewTabLine1 = viewTabLine1;
    View viewTabLine2 = ViewBindings.findChildViewById(rootView, R.id.viewTabLine2);
    b.viewTabLine2 = viewTabLine2;
    // The last named lookup. After it the constructor returns, and both the final and the named
    // fields are assigned.
    View viewTabLine3 = ViewBindings.findChildViewById(rootView, R.id.viewTabLine3);
    b.viewTabLine3 = viewTabLine3;
  }
}
