/*
 * Holds typed references to the views of one screen layout and builds them from a root that is
 * already inflated. bind looks up 36 required children of the root by resource id in a fixed order
 * and stops at the first one it cannot find, turning that id into a NullPointerException message.
 * When all 36 are found, bind casts the root to FrameLayout and passes everything to the
 * constructor, which only stores the references. The class has no inflate method, so the caller
 * inflates the layout itself, passes its root to bind, then reaches the views through the public
 * fields and getRoot.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/fragment_vaccination_information (vaccination information screen, VaccinationInformationFragment): every view is required. */
public final class FragmentVaccinationInformationBinding implements ViewBinding {
  /**
   * Unlike the child fields, the root is not looked up by id: bind casts the view it was given,
   * and getRoot returns this same reference.
   */
  @NonNull
  public final android.widget.FrameLayout rootView;

  /**
   * Each child field is final and set once by the constructor; bind guarantees none of them is
   * null, but the public constructor does not check its arguments.
   */
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final com.haibin.calendarview.CalendarView calendarView;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.TextView completeInfo;

  /**
   * Only the ComposeView host is bound; this class sets no content on it.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final android.widget.TextView departmentLabel;

  @NonNull
  public final android.widget.TextView departmentName;

  @NonNull
  public final android.widget.TextView factoryName;

  @NonNull
  public final android.widget.TextView linkmanName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lotteryCountdown;

  @NonNull
  public final android.widget.TextView lotteryCountdownTime;

  @NonNull
  public final android.widget.TextView monthPicker;

  @NonNull
  public final android.widget.TextView monthTitle;

  @NonNull
  public final android.widget.TextView nickName;

  /**
   * Declared as plain View, so the layout may use any view class for this id without breaking the
   * assignment in bind.
   */
  @NonNull
  public final android.view.View noCard;

  @NonNull
  public final android.widget.TextView personName;

  @NonNull
  public final android.widget.TextView personNamePrefix;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView priceLabel;

  @NonNull
  public final android.widget.TextView prompt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout promptLayout;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView resubscribeDepartmentLabel;

  @NonNull
  public final android.widget.TextView resubscribeDepartmentName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout resubscribeLayout;

  @NonNull
  public final android.widget.TextView resubscribeTip;

  @NonNull
  public final android.widget.TextView resubscribeVaccineName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shotRecyclerView;

  @NonNull
  public final android.widget.TextView shotText;

  @NonNull
  public final android.widget.TextView shotTitle;

  @NonNull
  public final android.widget.TextView specifications;

  @NonNull
  public final android.widget.TextView textView126;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vaccineLayout;

  @NonNull
  public final android.widget.TextView vaccineName;

  /**
   * Parameters arrive in the same order as the fields declared after the root, and bind passes
   * them by position, so adding or reordering a view means changing both lists together; the root
   * is assigned last here, but its place among the assignments has no effect.
   */
  public FragmentVaccinationInformationBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView back, @NonNull com.haibin.calendarview.CalendarView calendarView, @NonNull androidx.cardview.widget.CardView cardView, @NonNull android.widget.TextView completeInfo, @NonNull androidx.compose.ui.platform.ComposeView composeView, @NonNull android.widget.Button confirmButton, @NonNull android.widget.TextView departmentLabel, @NonNull android.widget.TextView departmentName, @NonNull android.widget.TextView factoryName, @NonNull android.widget.TextView linkmanName, @NonNull androidx.constraintlayout.widget.ConstraintLayout lotteryCountdown, @NonNull android.widget.TextView lotteryCountdownTime, @NonNull android.widget.TextView monthPicker, @NonNull android.widget.TextView monthTitle, @NonNull android.widget.TextView nickName, @NonNull android.view.View noCard, @NonNull android.widget.TextView personName, @NonNull android.widget.TextView personNamePrefix, @NonNull android.widget.TextView price, @NonNull android.widget.TextView priceLabel, @NonNull android.widget.TextView prompt, @NonNull androidx.constraintlayout.widget.ConstraintLayout promptLayout, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull android.widget.TextView resubscribeDepartmentLabel, @NonNull android.widget.TextView resubscribeDepartmentName, @NonNull androidx.constraintlayout.widget.ConstraintLayout resubscribeLayout, @NonNull android.widget.TextView resubscribeTip, @NonNull android.widget.TextView resubscribeVaccineName, @NonNull androidx.recyclerview.widget.RecyclerView shotRecyclerView, @NonNull android.widget.TextView shotText, @NonNull android.widget.TextView shotTitle, @NonNull android.widget.TextView specifications, @NonNull android.widget.TextView textView126, @NonNull android.widget.TextView timeText, @NonNull androidx.constraintlayout.widget.ConstraintLayout vaccineLayout, @NonNull android.widget.TextView vaccineName) {
    this.back = back;
    this.calendarView = calendarView;
    this.cardView = cardView;
    this.completeInfo = completeInfo;
    this.composeView = composeView;
    this.confirmButton = confirmButton;
    this.departmentLabel = departmentLabel;
    this.departmentName = departmentName;
    this.factoryName = factoryName;
    this.linkmanName = linkmanName;
    this.lotteryCountdown = lotteryCountdown;
    this.lotteryCountdownTime = lotteryCountdownTime;
    this.monthPicker = monthPicker;
    this.monthTitle = monthTitle;
    this.nickName = nickName;
    this.noCard = noCard;
    this.personName = personName;
    this.personNamePrefix = personNamePrefix;
    this.price = price;
    this.priceLabel = priceLabel;
    this.prompt = prompt;
    this.promptLayout = promptLayout;
    this.refreshLayout = refreshLayout;
    this.resubscribeDepartmentLabel = resubscribeDepartmentLabel;
    this.resubscribeDepartmentName = resubscribeDepartmentName;
    this.resubscribeLayout = resubscribeLayout;
    this.resubscribeTip = resubscribeTip;
    this.resubscribeVaccineName = resubscribeVaccineName;
    this.shotRecyclerView = shotRecyclerView;
    this.shotText = shotText;
    this.shotTitle = shotTitle;
    this.specifications = specifications;
    this.textView126 = textView126;
    this.timeText = timeText;
    this.vaccineLayout = vaccineLayout;
    this.vaccineName = vaccineName;
    this.rootView = rootView;
  }

  /**
   * Overrides the View-typed ViewBinding method with the narrower FrameLayout type and returns the
   * root stored at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root must already contain every listed id and must itself be a FrameLayout; a missing
   * child throws NullPointerException naming its id, while a root of another class passes every
   * lookup and only fails with ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentVaccinationInformationBinding bind(@NonNull View rootView) {
    // Holds the id being searched at each step, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the error code below; a run where every lookup succeeds never leaves the block
    // normally because it ends in return.
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first in this
      // sequence, here back, is reported.
      id = com.fenlatec.yuemiao.R.id.back;
      // findChildViewById returns null when no view with this id is found under the root, and its
      // generic result is narrowed to the variable's declared type, so a view of a different class
      // fails with ClassCastException rather than a null.
      android.widget.ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.calendarView;
      com.haibin.calendarview.CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.cardView;
      androidx.cardview.widget.CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.completeInfo;
      android.widget.TextView completeInfo = ViewBindings.findChildViewById(rootView, id);
      if (completeInfo == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.composeView;
      androidx.compose.ui.platform.ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.confirmButton;
      android.widget.Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.departmentLabel;
      android.widget.TextView departmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (departmentLabel == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.departmentName;
      android.widget.TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.factoryName;
      android.widget.TextView factoryName = ViewBindings.findChildViewById(rootView, id);
      if (factoryName == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.linkmanName;
      android.widget.TextView linkmanName = ViewBindings.findChildViewById(rootView, id);
      if (linkmanName == null) {
        break missingId;
      }

      // The countdown container and its time text are required independently; finding the
      // container does not imply the text is present.
      id = com.fenlatec.yuemiao.R.id.lotteryCountdown;
      androidx.constraintlayout.widget.ConstraintLayout lotteryCountdown = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCountdown == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.lotteryCountdownTime;
      android.widget.TextView lotteryCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCountdownTime == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.monthPicker;
      android.widget.TextView monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.monthTitle;
      android.widget.TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.nickName;
      android.widget.TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // noCard is checked like the others even though it is typed as View, so a missing id still
      // ends binding here.
      id = com.fenlatec.yuemiao.R.id.noCard;
      android.view.View noCard = ViewBindings.findChildViewById(rootView, id);
      if (noCard == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.personName;
      android.widget.TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.personNamePrefix;
      android.widget.TextView personNamePrefix = ViewBindings.findChildViewById(rootView, id);
      if (personNamePrefix == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.price;
      android.widget.TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.priceLabel;
      android.widget.TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.prompt;
      android.widget.TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.promptLayout;
      androidx.constraintlayout.widget.ConstraintLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      // Every lookup starts from the root, not from a view found earlier, so finding a view never
      // depends on an earlier one such as this refresh container.
      id = com.fenlatec.yuemiao.R.id.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.resubscribeDepartmentLabel;
      android.widget.TextView resubscribeDepartmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (resubscribeDepartmentLabel == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.resubscribeDepartmentName;
      android.widget.TextView resubscribeDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (resubscribeDepartmentName == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.resubscribeLayout;
      androidx.constraintlayout.widget.ConstraintLayout resubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resubscribeLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.resubscribeTip;
      android.widget.TextView resubscribeTip = ViewBindings.findChildViewById(rootView, id);
      if (resubscribeTip == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.resubscribeVaccineName;
      android.widget.TextView resubscribeVaccineName = ViewBindings.findChildViewById(rootView, id);
      if (resubscribeVaccineName == null) {
        break missingId;
      }

      // The list is only located here; the binding attaches no adapter or layout manager.
      id = com.fenlatec.yuemiao.R.id.shotRecyclerView;
      androidx.recyclerview.widget.RecyclerView shotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shotRecyclerView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.shotText;
      android.widget.TextView shotText = ViewBindings.findChildViewById(rootView, id);
      if (shotText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.shotTitle;
      android.widget.TextView shotTitle = ViewBindings.findChildViewById(rootView, id);
      if (shotTitle == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.specifications;
      android.widget.TextView specifications = ViewBindings.findChildViewById(rootView, id);
      if (specifications == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView126;
      android.widget.TextView textView126 = ViewBindings.findChildViewById(rootView, id);
      if (textView126 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.timeText;
      android.widget.TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.vaccineLayout;
      androidx.constraintlayout.widget.ConstraintLayout vaccineLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaccineLayout == null) {
        break missingId;
      }

      // vaccineName is the last check, so reaching the return below means all 36 views were found.
      id = com.fenlatec.yuemiao.R.id.vaccineName;
      android.widget.TextView vaccineName = ViewBindings.findChildViewById(rootView, id);
      if (vaccineName == null) {
        break missingId;
      }

      // The root is cast only after every child was found. Arguments must follow the constructor's
      // parameter order exactly, because many neighbours share the TextView type and a swap would
      // still compile.
      return new FragmentVaccinationInformationBinding((android.widget.FrameLayout) rootView, back, calendarView, cardView, completeInfo, composeView, confirmButton, departmentLabel, departmentName, factoryName, linkmanName, lotteryCountdown, lotteryCountdownTime, monthPicker, monthTitle, nickName, noCard, personName, personNamePrefix, price, priceLabel, prompt, promptLayout, refreshLayout, resubscribeDepartmentLabel, resubscribeDepartmentName, resubscribeLayout, resubscribeTip, resubscribeVaccineName, shotRecyclerView, shotText, shotTitle, specifications, textView126, timeText, vaccineLayout, vaccineName);
    }
    // Reached only through a break; getResourceName renders the saved id as a name of the form
    // package:id/back when the first lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled as NullPointerException, and the message is the fixed prefix
    // joined with that resource name, so only the message tells a caller which id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
