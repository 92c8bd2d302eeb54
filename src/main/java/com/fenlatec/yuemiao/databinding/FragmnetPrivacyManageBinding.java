/*
 * Gives typed access to eleven TextView rows of the fragmnet_privacy_manage layout, so a screen
 * can attach one click handler per row. inflate produces the unattached layout root and passes it
 * to bind. bind resolves every row under that root in a fixed order and returns a binding only if
 * all are present. Otherwise it throws, naming the first row not found, so a binding never holds a
 * partial set of views.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;

/** Binding of fragmnet_privacy_manage: one clickable row per privacy entry. */
public final class FragmnetPrivacyManageBinding implements ViewBinding {
  /**
   * Kept as a plain View, so the layout's root element may be of any type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView person;

  @NonNull
  public final TextView permission;

  @NonNull
  public final TextView notifacation;

  @NonNull
  public final TextView ad;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView regist;

  @NonNull
  public final TextView childPrivacy;

  @NonNull
  public final TextView privacyAbstract;

  @NonNull
  public final TextView cancellPrivacy;

  @NonNull
  public final TextView algorithm;

  @NonNull
  public final TextView blacklist;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the argument
   * order must match the field order used in bind's final call.
   */
  private FragmnetPrivacyManageBinding(@NonNull View rootView, @NonNull TextView person, @NonNull TextView permission, @NonNull TextView notifacation, @NonNull TextView ad, @NonNull TextView privacy, @NonNull TextView regist, @NonNull TextView childPrivacy, @NonNull TextView privacyAbstract, @NonNull TextView cancellPrivacy, @NonNull TextView algorithm, @NonNull TextView blacklist) {
    this.rootView = rootView;
    this.person = person;
    this.permission = permission;
    this.notifacation = notifacation;
    this.ad = ad;
    this.privacy = privacy;
    this.regist = regist;
    this.childPrivacy = childPrivacy;
    this.privacyAbstract = privacyAbstract;
    this.cancellPrivacy = cancellPrivacy;
    this.algorithm = algorithm;
    this.blacklist = blacklist;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetPrivacyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root instead of parent; parent still
    // supplies layout params, and the root is added by hand below when asked.
    View root = inflater.inflate(R.layout.fragmnet_privacy_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetPrivacyManageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all eleven lookups one error exit. Each step writes its id before
    // searching, so after a break id names the failing row. Example: person, permission and
    // notifacation found but ad absent leaves id at R.id.ad, and the exception reports that id's
    // resource name.
    missingId: {
      id = R.id.person;
      TextView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }
      id = R.id.permission;
      TextView permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }
      id = R.id.notifacation;
      TextView notifacation = ViewBindings.findChildViewById(rootView, id);
      if (notifacation == null) {
        break missingId;
      }
      id = R.id.ad;
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }
      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }
      id = R.id.regist;
      TextView regist = ViewBindings.findChildViewById(rootView, id);
      if (regist == null) {
        break missingId;
      }
      id = R.id.childPrivacy;
      TextView childPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (childPrivacy == null) {
        break missingId;
      }
      id = R.id.privacyAbstract;
      TextView privacyAbstract = ViewBindings.findChildViewById(rootView, id);
      if (privacyAbstract == null) {
        break missingId;
      }
      id = R.id.cancellPrivacy;
      TextView cancellPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cancellPrivacy == null) {
        break missingId;
      }
      id = R.id.algorithm;
      TextView algorithm = ViewBindings.findChildViewById(rootView, id);
      if (algorithm == null) {
        break missingId;
      }
      id = R.id.blacklist;
      TextView blacklist = ViewBindings.findChildViewById(rootView, id);
      if (blacklist == null) {
        break missingId;
      }
      // Arguments follow the constructor's parameter order exactly; swapping two rows would
      // compile, since all are TextView, but would bind each handler to the wrong row.
      return new FragmnetPrivacyManageBinding(rootView, person, permission, notifacation, ad, privacy, regist, childPrivacy, privacyAbstract, cancellPrivacy, algorithm, blacklist);
    }
    // Runs only after a break, with id naming the first row not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
