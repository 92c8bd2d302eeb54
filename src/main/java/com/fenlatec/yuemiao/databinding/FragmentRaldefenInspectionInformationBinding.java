/*
 * Wraps the inflated fragment_raldefen_inspection_information layout and keeps final references to
 * twenty-four views found by id, under a FrameLayout root. Either inflate overload builds the tree
 * and calls bind. bind checks each id in a fixed sequence and stops at the first one missing,
 * naming it in a NullPointerException. If all are found, bind calls the private constructor.
 * selectTimeLayout breaks the pattern: it is declared first, but it is looked up last and passed
 * as the constructor's last argument.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Two-cancer booking form (RaldeFenInspectionInformationFragment): product and clinic, examinee picker, month calendar, time slot and the next button.
 */
public final class FragmentRaldefenInspectionInformationBinding implements ViewBinding {
  /**
   * Comes straight from the view handed to bind, not from an id lookup, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared before the other views, but it is the constructor's final parameter and the last id
   * bind checks.
   */
  @NonNull
  public final LinearLayout selectTimeLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout alertBar;

  @NonNull
  public final LinearLayout appointedLayout;

  @NonNull
  public final LinearLayout linkmanLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout selectLinkmanLayout;

  @NonNull
  public final TextView selectedLinkmanName;

  @NonNull
  public final LinearLayout idCardCheckLayout;

  @NonNull
  public final TextView gotoBindIdCard;

  @NonNull
  public final TextView checkUpUserLabel;

  @NonNull
  public final TextView checkUpUser;

  @NonNull
  public final TextView inspectionName;

  @NonNull
  public final TextView depName;

  @NonNull
  public final TextView inspectionPreInfo;

  @NonNull
  public final LinearLayout popMonthSelect;

  @NonNull
  public final TextView selectedMonth;

  /**
   * This is the com.haibin.calendarview class imported above, not android.widget.CalendarView;
   * code using this field needs that library's API.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView inspectionDateE;

  @NonNull
  public final TextView inspectionTimeE;

  @NonNull
  public final TextView tips;

  @NonNull
  public final Button next;

  /**
   * Parameter order differs from field order, with selectTimeLayout coming after next. Any call
   * must follow this list, not the field declarations.
   */
  private FragmentRaldefenInspectionInformationBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull TextView textView126, @NonNull SmartRefreshLayout refresh, @NonNull LinearLayout alertBar, @NonNull LinearLayout appointedLayout, @NonNull LinearLayout linkmanLayout, @NonNull LinearLayout nameLayout, @NonNull LinearLayout selectLinkmanLayout, @NonNull TextView selectedLinkmanName, @NonNull LinearLayout idCardCheckLayout, @NonNull TextView gotoBindIdCard, @NonNull TextView checkUpUserLabel, @NonNull TextView checkUpUser, @NonNull TextView inspectionName, @NonNull TextView depName, @NonNull TextView inspectionPreInfo, @NonNull LinearLayout popMonthSelect, @NonNull TextView selectedMonth, @NonNull CalendarView calendarView, @NonNull TextView inspectionDateE, @NonNull TextView inspectionTimeE, @NonNull TextView tips, @NonNull Button next, @NonNull LinearLayout selectTimeLayout) {
    // Assignment order has no effect; each final field is set exactly once here.
    this.selectTimeLayout = selectTimeLayout;
    this.rootView = rootView;
    this.back = back;
    this.textView126 = textView126;
    this.refresh = refresh;
    this.alertBar = alertBar;
    this.appointedLayout = appointedLayout;
    this.linkmanLayout = linkmanLayout;
    this.nameLayout = nameLayout;
    this.selectLinkmanLayout = selectLinkmanLayout;
    this.selectedLinkmanName = selectedLinkmanName;
    this.idCardCheckLayout = idCardCheckLayout;
    this.gotoBindIdCard = gotoBindIdCard;
    this.checkUpUserLabel = checkUpUserLabel;
    this.checkUpUser = checkUpUser;
    this.inspectionName = inspectionName;
    this.depName = depName;
    this.inspectionPreInfo = inspectionPreInfo;
    this.popMonthSelect = popMonthSelect;
    this.selectedMonth = selectedMonth;
    this.calendarView = calendarView;
    this.inspectionDateE = inspectionDateE;
    this.inspectionTimeE = inspectionTimeE;
    this.tips = tips;
    this.next = next;
  }

  /**
   * Returns the FrameLayout root itself, so callers get the concrete type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaldefenInspectionInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaldefenInspectionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which is what bind
    // expects. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_raldefen_inspection_information, parent, false);
    // When true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id throws from bind after the root may already be attached to parent.
    return bind(root);
  }

  /** Looks the views up in field order and throws naming the first id not found. */
  @NonNull
  public static FragmentRaldefenInspectionInformationBinding bind(@NonNull View rootView) {
    // Records the id currently being checked, so the message can name it after a break.
    int id;
    // The labeled block gives a single exit for every failed lookup: break leaves id set to the id
    // that returned null. Falling through to the constructor call means all twenty-four views were
    // found.
    missingId: {
      // Twenty-four ids are checked in turn; the first absent one ends the search and is the only
      // one reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.textView126;
      TextView textView126 = ViewBindings.findChildViewById(rootView, id);
      if (textView126 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.alertBar;
      LinearLayout alertBar = ViewBindings.findChildViewById(rootView, id);
      if (alertBar == null) {
        break missingId;
      }

      id = R.id.appointedLayout;
      LinearLayout appointedLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointedLayout == null) {
        break missingId;
      }

      id = R.id.linkmanLayout;
      LinearLayout linkmanLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkmanLayout == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.selectLinkmanLayout;
      LinearLayout selectLinkmanLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLinkmanLayout == null) {
        break missingId;
      }

      id = R.id.selectedLinkmanName;
      TextView selectedLinkmanName = ViewBindings.findChildViewById(rootView, id);
      if (selectedLinkmanName == null) {
        break missingId;
      }

      id = R.id.idCardCheckLayout;
      LinearLayout idCardCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardCheckLayout == null) {
        break missingId;
      }

      id = R.id.gotoBindIdCard;
      TextView gotoBindIdCard = ViewBindings.findChildViewById(rootView, id);
      if (gotoBindIdCard == null) {
        break missingId;
      }

      id = R.id.checkUpUserLabel;
      TextView checkUpUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkUpUserLabel == null) {
        break missingId;
      }

      id = R.id.checkUpUser;
      TextView checkUpUser = ViewBindings.findChildViewById(rootView, id);
      if (checkUpUser == null) {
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

      id = R.id.inspectionPreInfo;
      TextView inspectionPreInfo = ViewBindings.findChildViewById(rootView, id);
      if (inspectionPreInfo == null) {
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
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.inspectionDateE;
      TextView inspectionDateE = ViewBindings.findChildViewById(rootView, id);
      if (inspectionDateE == null) {
        break missingId;
      }

      id = R.id.inspectionTimeE;
      TextView inspectionTimeE = ViewBindings.findChildViewById(rootView, id);
      if (inspectionTimeE == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Resolves against the same R class imported above. Because this check runs last, a layout
      // lacking both back and selectTimeLayout reports back.
      id = com.fenlatec.yuemiao.R.id.selectTimeLayout;
      LinearLayout selectTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException here
      // rather than the missing-id exception.
      return new FragmentRaldefenInspectionInformationBinding((FrameLayout) rootView, back, textView126, refresh, alertBar, appointedLayout, linkmanLayout, nameLayout, selectLinkmanLayout, selectedLinkmanName, idCardCheckLayout, gotoBindIdCard, checkUpUserLabel, checkUpUser, inspectionName, depName, inspectionPreInfo, popMonthSelect, selectedMonth, calendarView, inspectionDateE, inspectionTimeE, tips, next, selectTimeLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
