/*
 * Binds a layout inflated from R.layout.fragment_seckill_choose_subtime to twenty-six typed view
 * fields and a private FrameLayout root. Because the constructor is private, instances come only
 * from bind. The inflate overloads inflate the layout, add it to a parent when asked, and then
 * pass its root to bind. bind resolves each child by id in turn and breaks out of a labeled block
 * at the first absent view, throwing a NullPointerException that names that id; otherwise it casts
 * the root to FrameLayout and builds the binding. Callers reach the root only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;
import com.haibin.calendarview.CalendarView;

/**
 * Seckill date and time choice (SecKillChooseSubTimeFragment): vaccine, clinic and person, price, month calendar, time and the submit button.
 */
public final class FragmentSeckillChooseSubtimeBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, so the root is reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final LinearLayout vaccineInfoLayout;

  @NonNull
  public final TextView vaccineTitleText;

  @NonNull
  public final TextView vaccineNameText;

  @NonNull
  public final TextView factoryNameText;

  @NonNull
  public final TextView specificationsText;

  @NonNull
  public final TextView doseText;

  /**
   * A RecyclerView on which neither bind nor inflate sets an adapter or a layout manager; the
   * holder of the binding has to attach them before any items can show.
   */
  @NonNull
  public final RecyclerView doseList;

  @NonNull
  public final LinearLayout extraInfoLayout;

  @NonNull
  public final LinearLayout subscribeInfoLayout;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView linkmanNameText;

  @NonNull
  public final TextView departmentLabel;

  @NonNull
  public final TextView departmentValueText;

  @NonNull
  public final TextView departmentNameText;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout promptLayout;

  @NonNull
  public final TextView promptText;

  /**
   * Typed as ImageView, and the binding attaches no click handling to it or to nextMonthButton.
   */
  @NonNull
  public final ImageView prevMonthButton;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView nextMonthButton;

  /**
   * The calendar library's CalendarView from the import, not android.widget.CalendarView, so in
   * bind the view with this id must be that library class or a subclass.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as Button, so a plain TextView with this id would make bind throw ClassCastException.
   */
  @NonNull
  public final Button submitButton;

  /**
   * Private, so inflate and bind are the only ways to obtain an instance, and bind passes it only
   * views it has already found.
   */
  private FragmentSeckillChooseSubtimeBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull TextView textView126, @NonNull LinearLayout vaccineInfoLayout, @NonNull TextView vaccineTitleText, @NonNull TextView vaccineNameText, @NonNull TextView factoryNameText, @NonNull TextView specificationsText, @NonNull TextView doseText, @NonNull RecyclerView doseList, @NonNull LinearLayout extraInfoLayout, @NonNull LinearLayout subscribeInfoLayout, @NonNull TextView userNameText, @NonNull TextView linkmanNameText, @NonNull TextView departmentLabel, @NonNull TextView departmentValueText, @NonNull TextView departmentNameText, @NonNull TextView priceLabel, @NonNull TextView priceText, @NonNull LinearLayout promptLayout, @NonNull TextView promptText, @NonNull ImageView prevMonthButton, @NonNull TextView monthText, @NonNull ImageView nextMonthButton, @NonNull CalendarView calendarView, @NonNull TextView timeText, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.back = back;
    this.textView126 = textView126;
    this.vaccineInfoLayout = vaccineInfoLayout;
    this.vaccineTitleText = vaccineTitleText;
    this.vaccineNameText = vaccineNameText;
    this.factoryNameText = factoryNameText;
    this.specificationsText = specificationsText;
    this.doseText = doseText;
    this.doseList = doseList;
    this.extraInfoLayout = extraInfoLayout;
    this.subscribeInfoLayout = subscribeInfoLayout;
    this.userNameText = userNameText;
    this.linkmanNameText = linkmanNameText;
    this.departmentLabel = departmentLabel;
    this.departmentValueText = departmentValueText;
    this.departmentNameText = departmentNameText;
    this.priceLabel = priceLabel;
    this.priceText = priceText;
    this.promptLayout = promptLayout;
    this.promptText = promptText;
    this.prevMonthButton = prevMonthButton;
    this.monthText = monthText;
    this.nextMonthButton = nextMonthButton;
    this.calendarView = calendarView;
    this.timeText = timeText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root stored at construction, with no lookup.
    return rootView;
  }

  @NonNull
  public static FragmentSeckillChooseSubtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout's top element has no parent from which to
    // build LayoutParams, and the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeckillChooseSubtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // rather than the inflated root; a non-null parent is used only to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_seckill_choose_subtime, parent, false);
    // Attaching by hand afterwards keeps root pointing at the inflated view; passing true together
    // with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, never the parent, which is what the FrameLayout cast in
    // bind relies on.
    return bind(root);
  }

  /** Looks the views up in field order and throws naming the first id not found. */
  @NonNull
  public static FragmentSeckillChooseSubtimeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the failed id for
    // the message built after the block.
    int id;
    // Any null lookup breaks out of this block past the return, so leaving the block without
    // returning means one view was not found.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id.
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

      id = R.id.vaccineInfoLayout;
      LinearLayout vaccineInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaccineInfoLayout == null) {
        break missingId;
      }

      id = R.id.vaccineTitleText;
      TextView vaccineTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vaccineTitleText == null) {
        break missingId;
      }

      id = R.id.vaccineNameText;
      TextView vaccineNameText = ViewBindings.findChildViewById(rootView, id);
      if (vaccineNameText == null) {
        break missingId;
      }

      id = R.id.factoryNameText;
      TextView factoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (factoryNameText == null) {
        break missingId;
      }

      id = R.id.specificationsText;
      TextView specificationsText = ViewBindings.findChildViewById(rootView, id);
      if (specificationsText == null) {
        break missingId;
      }

      id = R.id.doseText;
      TextView doseText = ViewBindings.findChildViewById(rootView, id);
      if (doseText == null) {
        break missingId;
      }

      id = R.id.doseList;
      RecyclerView doseList = ViewBindings.findChildViewById(rootView, id);
      if (doseList == null) {
        break missingId;
      }

      id = R.id.extraInfoLayout;
      LinearLayout extraInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLayout == null) {
        break missingId;
      }

      id = R.id.subscribeInfoLayout;
      LinearLayout subscribeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeInfoLayout == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.linkmanNameText;
      TextView linkmanNameText = ViewBindings.findChildViewById(rootView, id);
      if (linkmanNameText == null) {
        break missingId;
      }

      id = R.id.departmentLabel;
      TextView departmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (departmentLabel == null) {
        break missingId;
      }

      id = R.id.departmentValueText;
      TextView departmentValueText = ViewBindings.findChildViewById(rootView, id);
      if (departmentValueText == null) {
        break missingId;
      }

      id = R.id.departmentNameText;
      TextView departmentNameText = ViewBindings.findChildViewById(rootView, id);
      if (departmentNameText == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.promptLayout;
      LinearLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.promptText;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.prevMonthButton;
      ImageView prevMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (prevMonthButton == null) {
        break missingId;
      }

      id = R.id.monthText;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.nextMonthButton;
      ImageView nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The generic result is cast to the imported CalendarView on assignment, so a view of
      // another class with this id throws ClassCastException here.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here even when every child was found.
      return new FragmentSeckillChooseSubtimeBinding((FrameLayout) rootView, back, textView126, vaccineInfoLayout, vaccineTitleText, vaccineNameText, factoryNameText, specificationsText, doseText, doseList, extraInfoLayout, subscribeInfoLayout, userNameText, linkmanNameText, departmentLabel, departmentValueText, departmentNameText, priceLabel, priceText, promptLayout, promptText, prevMonthButton, monthText, nextMonthButton, calendarView, timeText, submitButton);
    }
    // For example, if calendarView is absent, the first twenty-three lookups succeed, id is left
    // at R.id.calendarView, and getResourceName yields a package:type/name string ending in
    // ":id/calendarView" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller of bind or inflate never receives a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
