/*
 * Binds an inflated form layout to typed fields: text labels, number inputs, a check box, a radio
 * group and its radio buttons, a DatePicker and two buttons. bind walks a fixed list of resource
 * IDs below the given root and looks up each child with ViewBindings.findChildViewById. Only when
 * every lookup returns a view does it pass them all, in the same order, to the constructor. The
 * first lookup that returns null stops the walk, and the method throws with the resource name of
 * that ID. Callers then reach views through the public final fields and the CoordinatorLayout
 * returned by getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenlatec.yuemiao.R;
import com.solrelin.datepicker.date.DatePicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per bound view; the class has no setters, so the references never change
 * after construction.
 */
public final class DatePickerFormBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a CoordinatorLayout; bind casts to this type, so the layout's
   * root must be one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ConstraintLayout backgroundLayer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView startDate;

  /**
   * Typed as the DatePicker widget class imported here, not the platform picker, so its API is the
   * one that class defines, whatever the field name suggests.
   */
  @NonNull
  public final DatePicker timePicker;

  @NonNull
  public final View topPaddingView;

  @NonNull
  public final EditText unitsPerYear;

  /**
   * A CheckBox is bound on its own; nothing here ties it to the radio group or to any input field.
   */
  @NonNull
  public final CheckBox dailyContribution;

  @NonNull
  public final EditText yearlyAmount;

  @NonNull
  public final EditText monthlyAmount;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final RadioButton dailyNone;

  @NonNull
  public final EditText yearlyIncrement;

  @NonNull
  public final ImageView appName;

  @NonNull
  public final ImageView chart;

  /**
   * The group is bound separately from dailyNone and dailyPlus; reading which button is checked is
   * left to the caller through this group or the buttons.
   */
  @NonNull
  public final RadioGroup dailyMethod;

  @NonNull
  public final TextView totalMonths;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView payInMonthText;

  @NonNull
  public final TextView startMoneyText;

  @NonNull
  public final TextView monthlyAmountText;

  @NonNull
  public final TextView yearlyIncreaseRateText;

  @NonNull
  public final TextView annualGrowthRateText;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView roundUpText;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv24;

  /**
   * Last in both the field list and the constructor parameters, away from dailyNone; the position
   * does not matter because each field is assigned by name.
   */
  @NonNull
  public final RadioButton dailyPlus;

  /**
   * Copies each reference into its field without checks; the parameter order must match the
   * argument order used in bind, since many neighbouring parameters share a type and a swap would
   * still compile.
   */
  public DatePickerFormBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView aboutIcon,
      @NonNull TextView appTitle, @NonNull ConstraintLayout backgroundLayer,
      @NonNull ConstraintLayout contentContainer, @NonNull Button doneButton,
      @NonNull TextView endDate, @NonNull TextView startDate, @NonNull DatePicker timePicker,
      @NonNull View topPaddingView, @NonNull EditText unitsPerYear,
      @NonNull CheckBox dailyContribution, @NonNull EditText yearlyAmount,
      @NonNull EditText monthlyAmount, @NonNull TextView tv3, @NonNull RadioButton dailyNone,
      @NonNull EditText yearlyIncrement, @NonNull ImageView appName, @NonNull ImageView chart,
      @NonNull RadioGroup dailyMethod, @NonNull TextView totalMonths, @NonNull TextView labelText,
      @NonNull TextView payInMonthText, @NonNull TextView startMoneyText,
      @NonNull TextView monthlyAmountText, @NonNull TextView yearlyIncreaseRateText,
      @NonNull TextView annualGrowthRateText, @NonNull TextView endDateText,
      @NonNull TextView tv11, @NonNull TextView tv9, @NonNull TextView tv23,
      @NonNull TextView roundUpText, @NonNull TextView totalAmount, @NonNull TextView summaryText,
      @NonNull TextView noteText, @NonNull Button closeButton,
      @NonNull TextView tv22, @NonNull TextView tv24, @NonNull RadioButton dailyPlus) {
    // The assignments only store references; no listener, text or state is set, so the views keep
    // whatever the inflated layout gave them.
    this.rootView = rootView;
    this.aboutIcon = aboutIcon;
    this.appTitle = appTitle;
    this.backgroundLayer = backgroundLayer;
    this.contentContainer = contentContainer;
    this.doneButton = doneButton;
    this.endDate = endDate;
    this.startDate = startDate;
    this.timePicker = timePicker;
    this.topPaddingView = topPaddingView;
    this.unitsPerYear = unitsPerYear;
    this.dailyContribution = dailyContribution;
    this.yearlyAmount = yearlyAmount;
    this.monthlyAmount = monthlyAmount;
    this.tv3 = tv3;
    this.dailyNone = dailyNone;
    this.yearlyIncrement = yearlyIncrement;
    this.appName = appName;
    this.chart = chart;
    this.dailyMethod = dailyMethod;
    this.totalMonths = totalMonths;
    this.labelText = labelText;
    this.payInMonthText = payInMonthText;
    this.startMoneyText = startMoneyText;
    this.monthlyAmountText = monthlyAmountText;
    this.yearlyIncreaseRateText = yearlyIncreaseRateText;
    this.annualGrowthRateText = annualGrowthRateText;
    this.endDateText = endDateText;
    this.tv11 = tv11;
    this.tv9 = tv9;
    this.tv23 = tv23;
    this.roundUpText = roundUpText;
    this.totalAmount = totalAmount;
    this.summaryText = summaryText;
    this.noteText = noteText;
    this.closeButton = closeButton;
    this.tv22 = tv22;
    this.tv24 = tv24;
    this.dailyPlus = dailyPlus;
  }

  /**
   * Covariant return: callers get the CoordinatorLayout directly instead of a plain View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view inflated from the matching layout. If any required child is absent, it throws a
   * NullPointerException rather than returning null, so callers need no null check on the result.
   */
  @NonNull
  public static DatePickerFormBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup: a break skips the return
    // and falls through to the error code, with id holding the last ID tried.
    missingId: {
      id = R.id.alipay;
      // The generic lookup infers its type from the declared local, so a view found under this ID
      // that is not an ImageView raises a ClassCastException at this line. The search covers only
      // views below rootView, never rootView itself.
      ImageView aboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.backgroundLayer;
      ConstraintLayout backgroundLayer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayer == null) {
        break missingId;
      }

      // The ID looked up is R.id.textView3 while the field is contentContainer; here and in other
      // lookups the field name does not match the ID, so change the ID, not the field name, when
      // the layout changes.
      id = R.id.textView3;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.timePicker;
      // A view with this ID that is not the imported DatePicker class fails with a
      // ClassCastException here, not with a missing-view message.
      DatePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.topPaddingView;
      View topPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (topPaddingView == null) {
        break missingId;
      }

      // Bound as an EditText. Parsing or validating the number a user types is not done here.
      id = R.id.unitsPerYear;
      EditText unitsPerYear = ViewBindings.findChildViewById(rootView, id);
      if (unitsPerYear == null) {
        break missingId;
      }

      id = R.id.dailyContribution;
      CheckBox dailyContribution = ViewBindings.findChildViewById(rootView, id);
      if (dailyContribution == null) {
        break missingId;
      }

      id = R.id.yearlyAmount;
      EditText yearlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (yearlyAmount == null) {
        break missingId;
      }

      id = R.id.monthlyAmount;
      EditText monthlyAmount = ViewBindings.findChildViewById(rootView, id);
      if (monthlyAmount == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.dailyNone;
      RadioButton dailyNone = ViewBindings.findChildViewById(rootView, id);
      if (dailyNone == null) {
        break missingId;
      }

      id = R.id.yearlyIncrement;
      EditText yearlyIncrement = ViewBindings.findChildViewById(rootView, id);
      if (yearlyIncrement == null) {
        break missingId;
      }

      id = R.id.appName;
      ImageView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.chart;
      ImageView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.dailyMethod;
      // Typed as RadioGroup; if the layout used another container with this ID, the assignment
      // would fail with a ClassCastException.
      RadioGroup dailyMethod = ViewBindings.findChildViewById(rootView, id);
      if (dailyMethod == null) {
        break missingId;
      }

      id = R.id.totalMonths;
      TextView totalMonths = ViewBindings.findChildViewById(rootView, id);
      if (totalMonths == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.payInMonthText;
      TextView payInMonthText = ViewBindings.findChildViewById(rootView, id);
      if (payInMonthText == null) {
        break missingId;
      }

      id = R.id.startMoneyText;
      TextView startMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (startMoneyText == null) {
        break missingId;
      }

      id = R.id.monthlyAmountText;
      TextView monthlyAmountText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyAmountText == null) {
        break missingId;
      }

      id = R.id.yearlyIncreaseRateText;
      TextView yearlyIncreaseRateText = ViewBindings.findChildViewById(rootView, id);
      if (yearlyIncreaseRateText == null) {
        break missingId;
      }

      id = R.id.annualGrowthRateText;
      TextView annualGrowthRateText = ViewBindings.findChildViewById(rootView, id);
      if (annualGrowthRateText == null) {
        break missingId;
      }

      id = R.id.endDateText;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv23;
      TextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.roundUpText;
      TextView roundUpText = ViewBindings.findChildViewById(rootView, id);
      if (roundUpText == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The resource entry here is snake_case (summary_text), while the field is camelCase; any
      // string built from the reported ID name shows the snake_case entry.
      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv24;
      TextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }

      // The final required lookup; only after it passes does control reach the return, so adding a
      // view to the binding means adding a check before this point and a matching constructor
      // argument.
      id = R.id.dailyPlus;
      RadioButton dailyPlus = ViewBindings.findChildViewById(rootView, id);
      if (dailyPlus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast to CoordinatorLayout
      // is the only check on the root's type, and a root of another class fails with a
      // ClassCastException here after every child was found.
      return new DatePickerFormBinding((CoordinatorLayout) rootView, aboutIcon, appTitle,
          backgroundLayer, contentContainer, doneButton, endDate, startDate, timePicker,
          topPaddingView, unitsPerYear, dailyContribution, yearlyAmount, monthlyAmount, tv3,
          dailyNone, yearlyIncrement, appName, chart, dailyMethod, totalMonths, labelText,
          payInMonthText, startMoneyText, monthlyAmountText, yearlyIncreaseRateText,
          annualGrowthRateText, endDateText, tv11, tv9, tv23, roundUpText, totalAmount,
          summaryText, noteText, closeButton, tv22, tv24, dailyPlus);
    }
    // Reached only through a break, so id is always the first missing ID in lookup order. For
    // example, if doneButton and endDate are both absent, id is R.id.doneButton, and the message
    // names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException because a required view reference would otherwise be
    // null; the text is the fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
