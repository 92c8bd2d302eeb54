/*
 * Gives typed access to sixteen views of fragment_checkup_information below its FrameLayout root,
 * among them a SmartRefreshLayout and a CalendarView from the com.haibin.calendarview library.
 * inflate builds the view tree without attaching it, adds it to the parent only when asked and
 * hands the root to bind. bind resolves the ids one after another in a fixed order, from back to
 * next, and assigns each to a local of the type the constructor expects. The first id not found
 * aborts the whole bind with a NullPointerException that names it; otherwise all sixteen locals go
 * to the constructor in the same order.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

/**
 * Check-up booking form (layout fragment_checkup_information): the package and clinic, the examinee card (dateCard,
 * names in detailOne/detailTwo), the month calendar with its month picker, the chosen date and time slot
 * (confirmButton reopens the slot list) and the next button.
 */
public final class FragmentCheckupInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout alertBar;

  @NonNull
  public final TextView inspectionPreInfo;

  @NonNull
  public final TextView inspectionName;

  @NonNull
  public final TextView depName;

  @NonNull
  public final LinearLayout dateCard;

  @NonNull
  public final TextView detailOne;

  @NonNull
  public final TextView detailTwo;

  @NonNull
  public final LinearLayout popMonthSelect;

  @NonNull
  public final TextView selectedMonth;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView inspectionDateE;

  /**
   * Declared as a TextView, so the layout's view with this id must be a TextView or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final Button next;

  /**
   * Takes the sixteen views in the same order bind looks them up; only bind calls it, after every
   * lookup has succeeded, so no argument is null.
   */
  private FragmentCheckupInformationBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout alertBar, @NonNull TextView inspectionPreInfo, @NonNull TextView inspectionName, @NonNull TextView depName, @NonNull LinearLayout dateCard, @NonNull TextView detailOne, @NonNull TextView detailTwo, @NonNull LinearLayout popMonthSelect, @NonNull TextView selectedMonth, @NonNull CalendarView calendarView, @NonNull TextView inspectionDateE, @NonNull TextView confirmButton, @NonNull Button next) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.refreshLayout = refreshLayout;
    this.alertBar = alertBar;
    this.inspectionPreInfo = inspectionPreInfo;
    this.inspectionName = inspectionName;
    this.depName = depName;
    this.dateCard = dateCard;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.popMonthSelect = popMonthSelect;
    this.selectedMonth = selectedMonth;
    this.calendarView = calendarView;
    this.inspectionDateE = inspectionDateE;
    this.confirmButton = confirmButton;
    this.next = next;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckupInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckupInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate lets parent supply layout params without attaching; the separate
    // addView below does the attaching and throws a NullPointerException if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.fragment_checkup_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckupInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each null check jumps past the constructor call to the throw, with id still holding the id
    // just searched. For example, if calendarView is missing, id is R.id.calendarView, the twelve
    // earlier views were found, and inspectionDateE, confirmButton and next are never searched, so
    // the message names calendarView.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The declared type drives the unchecked cast from findChildViewById, so a view with this id
      // of another class throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.alertBar;
      LinearLayout alertBar = ViewBindings.findChildViewById(rootView, id);
      if (alertBar == null) {
        break missingId;
      }

      id = R.id.inspectionPreInfo;
      TextView inspectionPreInfo = ViewBindings.findChildViewById(rootView, id);
      if (inspectionPreInfo == null) {
        break missingId;
      }

      id = R.id.inspectionName;
      TextView inspectionName = ViewBindings.findChildViewById(rootView, id);
      if (inspectionName == null) {
        break missingId;
      }

      id = R.id.depName;
      TextView depName = ViewBindings.findChildViewById(rootView, id);
      if (depName == null) {
        break missingId;
      }

      id = R.id.dateCard;
      LinearLayout dateCard = ViewBindings.findChildViewById(rootView, id);
      if (dateCard == null) {
        break missingId;
      }

      id = R.id.detailOne;
      TextView detailOne = ViewBindings.findChildViewById(rootView, id);
      if (detailOne == null) {
        break missingId;
      }

      id = R.id.detailTwo;
      TextView detailTwo = ViewBindings.findChildViewById(rootView, id);
      if (detailTwo == null) {
        break missingId;
      }

      id = R.id.popMonthSelect;
      LinearLayout popMonthSelect = ViewBindings.findChildViewById(rootView, id);
      if (popMonthSelect == null) {
        break missingId;
      }

      id = R.id.selectedMonth;
      TextView selectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (selectedMonth == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // This must be the com.haibin.calendarview CalendarView, not android.widget.CalendarView,
      // because the import resolves to the former and the cast follows it.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.inspectionDateE;
      TextView inspectionDateE = ViewBindings.findChildViewById(rootView, id);
      if (inspectionDateE == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is cast to FrameLayout, so the
      // layout's top element must be one.
      return new FragmentCheckupInformationBinding((FrameLayout) rootView, back, title, refreshLayout, alertBar, inspectionPreInfo, inspectionName, depName, dateCard, detailOne, detailTwo, popMonthSelect, selectedMonth, calendarView, inspectionDateE, confirmButton, next);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
