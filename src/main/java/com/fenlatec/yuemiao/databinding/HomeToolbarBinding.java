/*
 * Binds the home_toolbar title bar: bind finds the back image, title text and share image under
 * the given root, and the constructor stores them. Only the three-argument inflate exists, so a
 * parent, or an explicit null, must always be supplied. The first missing ID makes bind throw with
 * that ID's name.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/**
 * Binding of the included title bar home_toolbar: a back button, a title and a share button.
 * The screens name the back button and title either back/title or backButton/titleText; both
 * names refer to the same views.
 */
public final class HomeToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  private HomeToolbarBinding(@NonNull View rootView, @NonNull ImageView back,
      @NonNull TextView title, @NonNull ImageView share) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.share = share;
    // backButton and titleText are the same objects as back and title, so listeners or text set
    // through one name appear through the other.
    this.backButton = back;
    this.titleText = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added with an explicit
    // addView call.
    View root = inflater.inflate(R.layout.home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run back, title, share. id holds the one that failed when the block is
    // left early.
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
      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }
      // The root is stored as a plain View without a cast, so bind accepts a root of any view type
      // as long as the three children exist under it.
      return new HomeToolbarBinding(rootView, back, title, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
