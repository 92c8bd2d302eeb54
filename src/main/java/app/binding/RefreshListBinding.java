/*
 * Holds typed references to header and footer layouts, a caption, an icon, a list and a veil
 * layout inside a tree whose root is a SmartRefreshLayout. Only bind is offered: callers inflate
 * the layout and pass the root in. bind searches for each child in turn and throws with the first
 * missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatec.yuemiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as rootView; the constructor receives the cast root twice.
   */
  @NonNull
  public final SmartRefreshLayout wrapper;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final VeilLayout veil;

  public RefreshListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout header, @NonNull TextView caption, @NonNull ImageView icon,
      @NonNull RecyclerView list, @NonNull SmartRefreshLayout wrapper,
      @NonNull ConstraintLayout footer, @NonNull VeilLayout veil) {
    this.rootView = rootView;
    this.header = header;
    this.caption = caption;
    this.icon = icon;
    this.list = list;
    this.wrapper = wrapper;
    this.footer = footer;
    this.veil = veil;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.csModule;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subtitleText_2;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.predefinedIcon13;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast here, after the first four lookups, so a root of another type throws
      // ClassCastException only when header, caption, icon and list all exist.
      SmartRefreshLayout wrapper = (SmartRefreshLayout) rootView;

      id = R.id.bottomLayout;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // If only veil is absent, five lookups succeed, the break comes here, and the message names
      // veilLayout.
      id = R.id.veilLayout;
      VeilLayout veil = ViewBindings.findChildViewById(rootView, id);
      if (veil == null) {
        break missingId;
      }

      return new RefreshListBinding(wrapper, header, caption, icon, list,
          wrapper, footer, veil);
    }
    // id still holds the failed ID, which getResourceName expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
