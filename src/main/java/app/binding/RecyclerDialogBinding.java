/*
 * Binds a dialog layout under a ConstraintLayout root. The layout holds a MaxHeightRecyclerView
 * list with an icon, a title, a divider, a top FrameLayout container, emptyText and footerText.
 * The inflate overloads inflate the layout and pass the root to bind, which resolves the seven
 * children in order and builds the instance only when all are found. Resource IDs come from two R
 * classes. The imported one supplies only the top container's ID, while the layout and every other
 * ID use the fully qualified R class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlatec.yuemiao.view.MaxHeightRecyclerView;
import com.ycbjie.webviewlib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * The layout must declare MaxHeightRecyclerView, or a subclass, under this ID for the typed
   * lookup to succeed.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerList;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView footerText;

  public RecyclerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull View dividerView,
      @NonNull MaxHeightRecyclerView recyclerList, @NonNull FrameLayout topContainer,
      @NonNull TextView emptyText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.recyclerList = recyclerList;
    this.topContainer = topContainer;
    this.emptyText = emptyText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified R class because the short name R in this
    // file refers to the imported class.
    View root = inflater.inflate(com.fenlatec.yuemiao.R.layout.recycler_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // The fully qualified R is used here, and for every ID except top, for the same reason as
      // the layout reference.
      id = com.fenlatec.yuemiao.R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.recyclerList;
      MaxHeightRecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // This is the one ID taken from the imported R class. The layout's container must carry that
      // same ID, or the lookup returns null and bind fails here.
      id = R.id.top;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.emptyText_4;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView6_3;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. The four views after the divider are
      // passed in the constructor's order: list, container, emptyText, footerText.
      return new RecyclerDialogBinding((ConstraintLayout) rootView, iconImage, titleText,
          dividerView, recyclerList, topContainer, emptyText, footerText);
    }
    // Turns the last tried ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
