/*
 * Holds typed references to the views of the calendar screen, whose root is a CoordinatorLayout.
 * The static bind method takes an already inflated root and looks up thirty-eight required
 * children by resource id in a fixed order. If it finds them all, it passes them to the
 * constructor; otherwise it throws on the first one it cannot find. The constructor only stores
 * its arguments in public final fields, so after bind returns, every field points at a view of
 * that one hierarchy and getRoot returns the view that was bound.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.haibin.calendarview.CalendarView;
import com.fenlatec.yuemiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding class for the calendar screen.
 */
public final class CalendarPageBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy. bind fills it by casting the view it was given, so it is the
   * same object the caller passed in, not a looked-up child.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button actionButton;

  /**
   * The calendar widget from the haibin calendar library, found by the id calendarView like the
   * other children.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * Declared as a MaterialCardView while infoCard and todayCard are plain CardViews; the view
   * under each id must have the declared type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView dateCard;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final CardView todayCard;

  /**
   * Filled from the view whose id is calendarTitleText, so searching the layout for an id named
   * titleText will not lead here.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final ImageView iconImage3;

  @NonNull
  public final ImageView iconImage4;

  @NonNull
  public final TextView headerText;

  /**
   * Filled from the view whose id is line3.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout pageLayout;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView lunarText;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library; bind only requires that it
   * exists and attaches no listeners or refresh handlers.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView scheduleText1;

  @NonNull
  public final TextView scheduleText2;

  @NonNull
  public final TextView scheduleText3;

  @NonNull
  public final TextView scheduleText4;

  @NonNull
  public final TextView scheduleText5;

  @NonNull
  public final TextView scheduleText6;

  @NonNull
  public final TextView hintText;

  /**
   * Filled from the view whose id is time.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  public CalendarPageBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backImage,
      @NonNull ConstraintLayout contentLayout, @NonNull Button actionButton,
      @NonNull CalendarView calendarView, @NonNull MaterialCardView dateCard,
      @NonNull CardView infoCard, @NonNull CardView todayCard, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View dividerTop, @NonNull View dividerBottom,
      @NonNull TextView noteText, @NonNull ImageView iconImage1, @NonNull ImageView iconImage2,
      @NonNull ImageView iconImage3, @NonNull ImageView iconImage4, @NonNull TextView headerText,
      @NonNull View dividerLine, @NonNull TextView footerText, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout pageLayout, @NonNull TextView weekText,
      @NonNull TextView monthText, @NonNull TextView yearText, @NonNull TextView dayText,
      @NonNull TextView lunarText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView scheduleText1, @NonNull TextView scheduleText2,
      @NonNull TextView scheduleText3, @NonNull TextView scheduleText4,
      @NonNull TextView scheduleText5, @NonNull TextView scheduleText6,
      @NonNull TextView hintText, @NonNull TextView timeText, @NonNull TextView priceText,
      @NonNull TextView statusText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.calendarView = calendarView;
    this.dateCard = dateCard;
    this.infoCard = infoCard;
    this.todayCard = todayCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.noteText = noteText;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.iconImage4 = iconImage4;
    this.headerText = headerText;
    this.dividerLine = dividerLine;
    this.footerText = footerText;
    this.scrollView = scrollView;
    this.pageLayout = pageLayout;
    this.weekText = weekText;
    this.monthText = monthText;
    this.yearText = yearText;
    this.dayText = dayText;
    this.lunarText = lunarText;
    this.refreshLayout = refreshLayout;
    this.scheduleText1 = scheduleText1;
    this.scheduleText2 = scheduleText2;
    this.scheduleText3 = scheduleText3;
    this.scheduleText4 = scheduleText4;
    this.scheduleText5 = scheduleText5;
    this.scheduleText6 = scheduleText6;
    this.hintText = hintText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.detailText = detailText;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which is the same CoordinatorLayout that
   * bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the root of the inflated calendar layout. Each child is fetched with
   * ViewBindings.findChildViewById, which returns null when no view with that id is found. The
   * result is assigned to a typed local, so a view of the wrong type throws ClassCastException at
   * that line instead of producing the missing-view exception. For example, if dateCard is present
   * but infoCard is absent, the lookups stop at infoCard, the message names infoCard's id, and the
   * views after it are never searched.
   */
  @NonNull
  public static CalendarPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block is the single exit for failures: any break jumps past the return to the
    // error code below, and id still holds the id that was just searched for.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      // The same pattern repeats for every child: set id, look it up, break on null. Setting id
      // before the lookup is what lets the error message name the view that was actually missing.
      if (backImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dateCard;
      MaterialCardView dateCard = ViewBindings.findChildViewById(rootView, id);
      if (dateCard == null) {
        break missingId;
      }

      id = R.id.infoCard;
      CardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.todayCard;
      CardView todayCard = ViewBindings.findChildViewById(rootView, id);
      if (todayCard == null) {
        break missingId;
      }

      id = R.id.calendarTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.iconImage1;
      ImageView iconImage1 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage1 == null) {
        break missingId;
      }

      id = R.id.iconImage2;
      ImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage2 == null) {
        break missingId;
      }

      id = R.id.iconImage3;
      ImageView iconImage3 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage3 == null) {
        break missingId;
      }

      id = R.id.iconImage4;
      ImageView iconImage4 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage4 == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The local is named dividerLine, but the id searched is line3, and line3 is the name a
      // failure here would report.
      id = R.id.line3;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.pageLayout;
      ConstraintLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.weekText;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      id = R.id.monthText;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.yearText;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.lunarText;
      TextView lunarText = ViewBindings.findChildViewById(rootView, id);
      if (lunarText == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scheduleText1;
      TextView scheduleText1 = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText1 == null) {
        break missingId;
      }

      id = R.id.scheduleText2;
      TextView scheduleText2 = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText2 == null) {
        break missingId;
      }

      id = R.id.scheduleText3;
      TextView scheduleText3 = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText3 == null) {
        break missingId;
      }

      id = R.id.scheduleText4;
      TextView scheduleText4 = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText4 == null) {
        break missingId;
      }

      id = R.id.scheduleText5;
      TextView scheduleText5 = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText5 == null) {
        break missingId;
      }

      id = R.id.scheduleText6;
      TextView scheduleText6 = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText6 == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The local is timeText, but it is looked up by the id time, which is also the name a
      // failure would report.
      id = R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded. The cast to CoordinatorLayout is done last, so
      // a root of another type throws ClassCastException here rather than the missing-view error.
      // The argument order must match the constructor's parameter order exactly, because many
      // arguments share the type TextView and a swap would still compile.
      return new CalendarPageBinding((CoordinatorLayout) rootView, backImage, contentLayout,
          actionButton, calendarView, dateCard, infoCard, todayCard, titleText, subtitleText,
          dividerTop, dividerBottom, noteText, iconImage1, iconImage2, iconImage3, iconImage4,
          headerText, dividerLine, footerText, scrollView, pageLayout, weekText, monthText, yearText,
          dayText, lunarText, refreshLayout, scheduleText1, scheduleText2, scheduleText3,
          scheduleText4, scheduleText5, scheduleText6, hintText, timeText, priceText, statusText,
          detailText);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with a message rather than a null
    // return, so callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
