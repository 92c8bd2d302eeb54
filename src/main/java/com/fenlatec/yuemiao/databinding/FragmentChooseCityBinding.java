/*
 * Holds typed references to the views of one layout, including one nested layout that gets its own
 * binding object. bind resolves every required view by id in a fixed order. The nested view is
 * wrapped through LayoutNotificationSettingBinding.bind as soon as it is found, so the parent
 * exposes that child binding rather than the raw view. Any absent id stops the walk and raises an
 * exception naming that id.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenlatec.yuemiao.R;

public final class FragmentChooseCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageClose;

  /**
   * Holds the nested binding; its inner views are reached through this object rather than through
   * fields of this class.
   */
  @NonNull
  public final LayoutNotificationSettingBinding notificationSettingView;

  @NonNull
  public final RecyclerView cityRecycler;

  @NonNull
  public final RecyclerView locationCityRecycler;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final AutoCompleteTextView textSearch;

  @NonNull
  public final TextView textLocationCity;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final View cityView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View overlayView;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final RecyclerView hotCityRecycler;

  /**
   * Takes views that are already resolved plus the nested binding, and checks none of them, so any
   * caller other than bind must supply non-null values itself.
   */
  public FragmentChooseCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textCancel, @NonNull TextView titleText,
      @NonNull ImageView imageClose,
      @NonNull LayoutNotificationSettingBinding notificationSettingView,
      @NonNull RecyclerView cityRecycler, @NonNull RecyclerView locationCityRecycler,
      @NonNull TextView locationText, @NonNull AutoCompleteTextView textSearch,
      @NonNull TextView textLocationCity, @NonNull TextView hintText,
      @NonNull ConstraintLayout titleLayout, @NonNull View cityView, @NonNull TextView tipText,
      @NonNull TextView emptyText, @NonNull View overlayView, @NonNull View contentLayout,
      @NonNull RecyclerView hotCityRecycler) {
    this.rootView = rootView;
    this.textCancel = textCancel;
    this.titleText = titleText;
    this.imageClose = imageClose;
    this.notificationSettingView = notificationSettingView;
    this.cityRecycler = cityRecycler;
    this.locationCityRecycler = locationCityRecycler;
    this.locationText = locationText;
    this.textSearch = textSearch;
    this.textLocationCity = textLocationCity;
    this.hintText = hintText;
    this.titleLayout = titleLayout;
    this.cityView = cityView;
    this.tipText = tipText;
    this.emptyText = emptyText;
    this.overlayView = overlayView;
    this.contentLayout = contentLayout;
    this.hotCityRecycler = hotCityRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns only when all seventeen lookups succeed. The root is cast to ConstraintLayout only in
   * the return, so a root of another type raises ClassCastException after the lookups.
   */
  @NonNull
  public static FragmentChooseCityBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Typed as TextView, so a view of an incompatible class under this id fails with
      // ClassCastException here instead of with the missing-view error.
      id = R.id.icon_image;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.titleText_8;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.notificationSettingView;
      View notificationSettingView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingView == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If this nested bind throws, its exception leaves this
      // method unchanged, and the parent's own missing-id message is never built.
      LayoutNotificationSettingBinding binding_notificationSettingView = LayoutNotificationSettingBinding.bind(notificationSettingView);

      id = R.id.cityRecycler;
      RecyclerView cityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cityRecycler == null) {
        break missingId;
      }

      id = R.id.locationCityRecycler;
      RecyclerView locationCityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (locationCityRecycler == null) {
        break missingId;
      }

      id = R.id.spacer;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.textSearch;
      // Declared as AutoCompleteTextView, a narrower type than TextView, so the view under this id
      // must be that class or a subclass of it.
      AutoCompleteTextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.subtitleText_4;
      TextView textLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (textLocationCity == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.toolbar_2;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // Typed as plain View, so any view class under this id is accepted.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hotCityRecycler;
      RecyclerView hotCityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotCityRecycler == null) {
        break missingId;
      }

      return new FragmentChooseCityBinding((ConstraintLayout) rootView, textCancel, titleText,
          imageClose, binding_notificationSettingView, cityRecycler, locationCityRecycler,
          locationText, textSearch, textLocationCity, hintText, titleLayout, cityView, tipText,
          emptyText, overlayView, contentLayout, hotCityRecycler);
    }
    // id still holds the id whose lookup failed, because each lookup assigns id just before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
