/*
 * Holds typed references to an app bar, a list, a Compose host, refresh and veil layouts, icons
 * and texts inside a screen rooted at a CoordinatorLayout. Only bind is offered, so callers
 * inflate the layout themselves and pass the root in. bind searches for each child in a fixed
 * order and throws, naming the first one missing. The root appears twice in the result, as
 * rootView and as container.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilLayout;
import com.ycbjie.webviewlib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListPageBinding3 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final VeilLayout veil;

  public ListPageBinding3(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView list, @NonNull CoordinatorLayout container, @NonNull TextView title,
      @NonNull ComposeView composeView, @NonNull ImageView icon, @NonNull ImageView messageIcon,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView emptyText,
      @NonNull ConstraintLayout content, @NonNull VeilLayout veil) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.list = list;
    this.container = container;
    this.title = title;
    this.composeView = composeView;
    this.icon = icon;
    this.messageIcon = messageIcon;
    this.refresh = refresh;
    this.emptyText = emptyText;
    this.content = content;
    this.veil = veil;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Expects an already inflated root that is a CoordinatorLayout whose descendants carry all ten
   * looked-up IDs.
   */
  @NonNull
  public static ListPageBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.fenlatec.yuemiao.R.id.adn_version;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.adviceFragment;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // container is the root itself rather than a descendant, since the lookups here search below
      // rootView. The cast runs after the first two lookups, so a wrong root type surfaces as
      // ClassCastException only when the app bar and list exist; if either is missing, the
      // missing-view exception comes first.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = com.fenlatec.yuemiao.R.id.titleText_4;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.icon_4;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.refresh_layout;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.emptyText_3;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.bottomLayout;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // If veil is the only view absent, the nine lookups before it succeed, the break comes here,
      // and the exception names veilLayout's resource.
      id = com.fenlatec.yuemiao.R.id.veilLayout;
      VeilLayout veil = ViewBindings.findChildViewById(rootView, id);
      if (veil == null) {
        break missingId;
      }

      // container is passed for both the root and the container parameters.
      return new ListPageBinding3(container, appBar, list, container, title,
          composeView, icon, messageIcon, refresh, emptyText, content, veil);
    }
    // id holds the ID whose lookup failed; getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
