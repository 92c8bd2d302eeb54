/*
 * Holds typed references to the views of one inflated layout whose root is a SmartRefreshLayout,
 * so a screen can reach each child without repeated findViewById calls. The static bind method
 * looks up a fixed list of resource ids under a given root. It stops at the first id it cannot
 * find and throws a NullPointerException naming that id; otherwise it hands every match to the
 * constructor, which only stores them. After construction nothing changes: all fields are final,
 * and getRoot returns the same root that was passed in.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatec.yuemiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. When built through
 * bind, every field is non-null, because bind throws before construction if any lookup fails.
 */
public final class FragmentMemberCenterHome2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same object as smartRefresh too, so the two fields
   * always refer to one view.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Looked up with an id constant from another package's R class. The lookup compares only
   * integers, so it matches only when that constant equals the id the inflated layout gave this
   * view.
   */
  @NonNull
  public final ComposeView banner;

  @NonNull
  public final View bg;

  @NonNull
  public final CheckBox cbNotShow;

  @NonNull
  public final ComposeView composeView;

  /**
   * First of eleven ConstraintLayouts named csModule and csModule2 to csModule11. bind checks them
   * in the order csModule, 10, 11, then 2 through 9, and a missing-view message follows that
   * order.
   */
  @NonNull
  public final ConstraintLayout csModule;

  @NonNull
  public final ConstraintLayout csModule10;

  @NonNull
  public final ConstraintLayout csModule11;

  @NonNull
  public final ConstraintLayout csModule2;

  @NonNull
  public final ConstraintLayout csModule3;

  @NonNull
  public final ConstraintLayout csModule4;

  @NonNull
  public final ConstraintLayout csModule5;

  @NonNull
  public final ConstraintLayout csModule6;

  @NonNull
  public final ConstraintLayout csModule7;

  @NonNull
  public final ConstraintLayout csModule8;

  @NonNull
  public final ConstraintLayout csModule9;

  @NonNull
  public final ConstraintLayout csOtherApp;

  @NonNull
  public final ConstraintLayout csTitle;

  @NonNull
  public final ConstraintLayout csTopBar;

  @NonNull
  public final ConstraintLayout csTopContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ivTitle;

  /**
   * One of five HorizontalScrollViews: predefinedGroup and predefinedGroup10 to 13. No fields
   * exist for numbers 2 through 9.
   */
  @NonNull
  public final HorizontalScrollView predefinedGroup;

  @NonNull
  public final HorizontalScrollView predefinedGroup10;

  @NonNull
  public final HorizontalScrollView predefinedGroup11;

  @NonNull
  public final HorizontalScrollView predefinedGroup12;

  @NonNull
  public final HorizontalScrollView predefinedGroup13;

  @NonNull
  public final ImageView predefinedIcon;

  @NonNull
  public final ImageView predefinedIcon10;

  @NonNull
  public final ImageView predefinedIcon11;

  @NonNull
  public final ImageView predefinedIcon12;

  @NonNull
  public final ImageView predefinedIcon13;

  /**
   * Layer is a ConstraintLayout helper that groups other views so they can be moved or transformed
   * together. Only two are bound here, predefinedLayer and predefinedLayer10.
   */
  @NonNull
  public final Layer predefinedLayer;

  @NonNull
  public final Layer predefinedLayer10;

  @NonNull
  public final LinearLayout predefinedText;

  @NonNull
  public final LinearLayout predefinedText10;

  @NonNull
  public final LinearLayout predefinedText11;

  @NonNull
  public final LinearLayout predefinedText12;

  @NonNull
  public final LinearLayout predefinedText13;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAbout;

  /**
   * Not found by id: bind casts the root to fill this field, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ConstraintLayout topBg;

  /**
   * Typed as plain View, like view18. The other view-numbered fields are TextViews, so changing
   * one of these widgets to another class in the layout also requires changing its field type.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView view10;

  @NonNull
  public final TextView view11;

  @NonNull
  public final TextView view12;

  @NonNull
  public final TextView view13;

  @NonNull
  public final TextView view14;

  @NonNull
  public final TextView view15;

  @NonNull
  public final TextView view16;

  @NonNull
  public final TextView view17;

  @NonNull
  public final View view18;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView view6;

  @NonNull
  public final TextView view7;

  @NonNull
  public final TextView view8;

  @NonNull
  public final TextView view9;

  @NonNull
  public final TextView view19;

  @NonNull
  public final TextView view20;

  @NonNull
  public final TextView view21;

  @NonNull
  public final TextView view22;

  @NonNull
  public final TextView view23;

  @NonNull
  public final TextView view24;

  @NonNull
  public final TextView view25;

  /**
   * Checked last in bind, so this field is reached only when every earlier id has resolved.
   */
  @NonNull
  public final VeilLayout veilLayout;

  /**
   * Only assigns fields; it does no lookups or checks. The NonNull annotations are lint hints and
   * are not enforced at runtime. Most neighbouring parameters share a type, so a swapped argument
   * in bind would still compile. The argument order there must therefore match this list exactly.
   */
  public FragmentMemberCenterHome2Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull ComposeView banner, @NonNull View bg, @NonNull CheckBox cbNotShow,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout csModule, @NonNull
      ConstraintLayout csModule10, @NonNull ConstraintLayout csModule11, @NonNull ConstraintLayout
      csModule2, @NonNull ConstraintLayout csModule3, @NonNull ConstraintLayout csModule4, @NonNull
      ConstraintLayout csModule5, @NonNull ConstraintLayout csModule6, @NonNull ConstraintLayout
      csModule7, @NonNull ConstraintLayout csModule8, @NonNull ConstraintLayout csModule9, @NonNull
      ConstraintLayout csOtherApp, @NonNull ConstraintLayout csTitle, @NonNull ConstraintLayout
      csTopBar, @NonNull ConstraintLayout csTopContent, @NonNull ImageView ivIcon,
      @NonNull TextView ivTitle, @NonNull HorizontalScrollView predefinedGroup, @NonNull
      HorizontalScrollView predefinedGroup10, @NonNull HorizontalScrollView predefinedGroup11,
      @NonNull HorizontalScrollView predefinedGroup12, @NonNull HorizontalScrollView
      predefinedGroup13, @NonNull ImageView predefinedIcon, @NonNull ImageView predefinedIcon10,
      @NonNull ImageView predefinedIcon11, @NonNull ImageView predefinedIcon12, @NonNull ImageView
      predefinedIcon13, @NonNull Layer predefinedLayer, @NonNull Layer predefinedLayer10, @NonNull
      LinearLayout predefinedText, @NonNull LinearLayout predefinedText10, @NonNull LinearLayout
      predefinedText11, @NonNull LinearLayout predefinedText12, @NonNull LinearLayout
      predefinedText13, @NonNull NestedScrollView scrollView, @NonNull TextView tvAbout, @NonNull
      SmartRefreshLayout smartRefresh, @NonNull ConstraintLayout topBg, @NonNull View view1,
      @NonNull TextView view10, @NonNull TextView view11, @NonNull TextView view12, @NonNull
      TextView view13, @NonNull TextView view14, @NonNull TextView view15, @NonNull TextView view16,
      @NonNull TextView view17, @NonNull View view18, @NonNull TextView view2, @NonNull TextView
      view3, @NonNull TextView view4, @NonNull TextView view5, @NonNull TextView view6, @NonNull
      TextView view7, @NonNull TextView view8, @NonNull TextView view9, @NonNull TextView view19,
      @NonNull TextView view20, @NonNull TextView view21, @NonNull TextView view22, @NonNull
      TextView view23, @NonNull TextView view24, @NonNull TextView view25, @NonNull VeilLayout
      veilLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.bg = bg;
    this.cbNotShow = cbNotShow;
    this.composeView = composeView;
    this.csModule = csModule;
    this.csModule10 = csModule10;
    this.csModule11 = csModule11;
    this.csModule2 = csModule2;
    this.csModule3 = csModule3;
    this.csModule4 = csModule4;
    this.csModule5 = csModule5;
    this.csModule6 = csModule6;
    this.csModule7 = csModule7;
    this.csModule8 = csModule8;
    this.csModule9 = csModule9;
    this.csOtherApp = csOtherApp;
    this.csTitle = csTitle;
    this.csTopBar = csTopBar;
    this.csTopContent = csTopContent;
    this.ivIcon = ivIcon;
    this.ivTitle = ivTitle;
    this.predefinedGroup = predefinedGroup;
    this.predefinedGroup10 = predefinedGroup10;
    this.predefinedGroup11 = predefinedGroup11;
    this.predefinedGroup12 = predefinedGroup12;
    this.predefinedGroup13 = predefinedGroup13;
    this.predefinedIcon = predefinedIcon;
    this.predefinedIcon10 = predefinedIcon10;
    this.predefinedIcon11 = predefinedIcon11;
    this.predefinedIcon12 = predefinedIcon12;
    this.predefinedIcon13 = predefinedIcon13;
    this.predefinedLayer = predefinedLayer;
    this.predefinedLayer10 = predefinedLayer10;
    this.predefinedText = predefinedText;
    this.predefinedText10 = predefinedText10;
    this.predefinedText11 = predefinedText11;
    this.predefinedText12 = predefinedText12;
    this.predefinedText13 = predefinedText13;
    this.scrollView = scrollView;
    this.tvAbout = tvAbout;
    // When called from bind, this is the same object as rootView, because both come from the root
    // passed to bind.
    this.smartRefresh = smartRefresh;
    this.topBg = topBg;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.view19 = view19;
    this.view20 = view20;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.veilLayout = veilLayout;
  }

  /**
   * Expects an already inflated root whose class is SmartRefreshLayout. The root is cast without a
   * check, so any other class throws ClassCastException. Each id is searched among the root's
   * descendants in a fixed order, and the first lookup that returns null ends the search.
   */
  @NonNull
  public static FragmentMemberCenterHome2Binding bind(@NonNull View view) {
    // Declared outside the labelled block so its last value survives the break and tells the throw
    // below which lookup failed.
    int id;
    // Every lookup stores its id first, so a missing view can be reported by resource name.
    missingId: {
      // If two views are missing, only the earlier one in this sequence is reported. For example,
      // with both csModule5 and view9 absent, the message names csModule5 and view9 is never
      // searched.
      id = cn.jpush.client.android.R.id.banner;
      ComposeView banner = ViewBindings.findChildViewById(view, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(view, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cbNotShow;
      CheckBox cbNotShow = ViewBindings.findChildViewById(view, id);
      if (cbNotShow == null) {
        break missingId;
      }

      // The id name differs from the field name. The field receives whatever view carries
      // composeView_3, so renaming either side does not update the other.
      id = R.id.composeView_3;
      ComposeView composeView = ViewBindings.findChildViewById(view, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.csModule;
      ConstraintLayout csModule = ViewBindings.findChildViewById(view, id);
      if (csModule == null) {
        break missingId;
      }

      id = R.id.csModule10;
      ConstraintLayout csModule10 = ViewBindings.findChildViewById(view, id);
      if (csModule10 == null) {
        break missingId;
      }

      id = R.id.csModule11;
      ConstraintLayout csModule11 = ViewBindings.findChildViewById(view, id);
      if (csModule11 == null) {
        break missingId;
      }

      id = R.id.csModule2;
      ConstraintLayout csModule2 = ViewBindings.findChildViewById(view, id);
      if (csModule2 == null) {
        break missingId;
      }

      id = R.id.csModule3;
      ConstraintLayout csModule3 = ViewBindings.findChildViewById(view, id);
      if (csModule3 == null) {
        break missingId;
      }

      id = R.id.csModule4;
      ConstraintLayout csModule4 = ViewBindings.findChildViewById(view, id);
      if (csModule4 == null) {
        break missingId;
      }

      id = R.id.csModule5;
      ConstraintLayout csModule5 = ViewBindings.findChildViewById(view, id);
      if (csModule5 == null) {
        break missingId;
      }

      id = R.id.csModule6;
      ConstraintLayout csModule6 = ViewBindings.findChildViewById(view, id);
      if (csModule6 == null) {
        break missingId;
      }

      id = R.id.csModule7;
      ConstraintLayout csModule7 = ViewBindings.findChildViewById(view, id);
      if (csModule7 == null) {
        break missingId;
      }

      id = R.id.csModule8;
      ConstraintLayout csModule8 = ViewBindings.findChildViewById(view, id);
      if (csModule8 == null) {
        break missingId;
      }

      id = R.id.csModule9;
      ConstraintLayout csModule9 = ViewBindings.findChildViewById(view, id);
      if (csModule9 == null) {
        break missingId;
      }

      id = R.id.csOtherApp;
      ConstraintLayout csOtherApp = ViewBindings.findChildViewById(view, id);
      if (csOtherApp == null) {
        break missingId;
      }

      id = R.id.csTitle;
      ConstraintLayout csTitle = ViewBindings.findChildViewById(view, id);
      if (csTitle == null) {
        break missingId;
      }

      // Found by the id composeView_4 but assigned to a ConstraintLayout variable. If that id
      // belongs to a view of another class, the implicit generic cast throws ClassCastException
      // here instead of taking the missing-view path.
      id = R.id.composeView_4;
      ConstraintLayout csTopBar = ViewBindings.findChildViewById(view, id);
      if (csTopBar == null) {
        break missingId;
      }

      id = R.id.csTopContent;
      ConstraintLayout csTopContent = ViewBindings.findChildViewById(view, id);
      if (csTopContent == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(view, id);
      if (ivIcon == null) {
        break missingId;
      }

      // ivTitle is a TextView bound from subtitleText_2. A view of any other class under this id
      // fails with ClassCastException, not with the missing-view message.
      id = R.id.subtitleText_2;
      TextView ivTitle = ViewBindings.findChildViewById(view, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.predefinedGroup;
      HorizontalScrollView predefinedGroup = ViewBindings.findChildViewById(view, id);
      if (predefinedGroup == null) {
        break missingId;
      }

      id = R.id.predefinedGroup10;
      HorizontalScrollView predefinedGroup10 = ViewBindings.findChildViewById(view, id);
      if (predefinedGroup10 == null) {
        break missingId;
      }

      id = R.id.predefinedGroup11;
      HorizontalScrollView predefinedGroup11 = ViewBindings.findChildViewById(view, id);
      if (predefinedGroup11 == null) {
        break missingId;
      }

      // predefinedGroup12 takes its view from the id textView9, not from an id named after the
      // field. That view must be a HorizontalScrollView for this assignment to succeed.
      id = R.id.textView9;
      HorizontalScrollView predefinedGroup12 = ViewBindings.findChildViewById(view, id);
      if (predefinedGroup12 == null) {
        break missingId;
      }

      id = R.id.predefinedGroup13;
      HorizontalScrollView predefinedGroup13 = ViewBindings.findChildViewById(view, id);
      if (predefinedGroup13 == null) {
        break missingId;
      }

      id = R.id.predefinedIcon;
      ImageView predefinedIcon = ViewBindings.findChildViewById(view, id);
      if (predefinedIcon == null) {
        break missingId;
      }

      id = R.id.predefinedIcon10;
      ImageView predefinedIcon10 = ViewBindings.findChildViewById(view, id);
      if (predefinedIcon10 == null) {
        break missingId;
      }

      id = R.id.predefinedIcon11;
      ImageView predefinedIcon11 = ViewBindings.findChildViewById(view, id);
      if (predefinedIcon11 == null) {
        break missingId;
      }

      id = R.id.predefinedIcon12;
      ImageView predefinedIcon12 = ViewBindings.findChildViewById(view, id);
      if (predefinedIcon12 == null) {
        break missingId;
      }

      id = R.id.predefinedIcon13;
      ImageView predefinedIcon13 = ViewBindings.findChildViewById(view, id);
      if (predefinedIcon13 == null) {
        break missingId;
      }

      id = R.id.predefinedLayer;
      Layer predefinedLayer = ViewBindings.findChildViewById(view, id);
      if (predefinedLayer == null) {
        break missingId;
      }

      id = R.id.predefinedLayer10;
      Layer predefinedLayer10 = ViewBindings.findChildViewById(view, id);
      if (predefinedLayer10 == null) {
        break missingId;
      }

      id = R.id.predefinedText;
      LinearLayout predefinedText = ViewBindings.findChildViewById(view, id);
      if (predefinedText == null) {
        break missingId;
      }

      id = R.id.predefinedText10;
      LinearLayout predefinedText10 = ViewBindings.findChildViewById(view, id);
      if (predefinedText10 == null) {
        break missingId;
      }

      id = R.id.predefinedText11;
      LinearLayout predefinedText11 = ViewBindings.findChildViewById(view, id);
      if (predefinedText11 == null) {
        break missingId;
      }

      id = R.id.predefinedText12;
      LinearLayout predefinedText12 = ViewBindings.findChildViewById(view, id);
      if (predefinedText12 == null) {
        break missingId;
      }

      id = R.id.predefinedText13;
      LinearLayout predefinedText13 = ViewBindings.findChildViewById(view, id);
      if (predefinedText13 == null) {
        break missingId;
      }

      // Bound from scrollView_3. If the layout has several scrollView ids, only this one reaches
      // the field.
      id = R.id.scrollView_3;
      NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(view, id);
      if (tvAbout == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by a cast instead of
      // by id. It gets no null check. The cast runs before the remaining lookups, so a root of the
      // wrong class throws ClassCastException even when every later id would resolve.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) view;

      // topBg is filled from the id bottomLayout. The layout must give that id to a
      // ConstraintLayout.
      id = R.id.bottomLayout;
      ConstraintLayout topBg = ViewBindings.findChildViewById(view, id);
      if (topBg == null) {
        break missingId;
      }

      // view1 comes from view1_3. Because the field is a plain View, any widget class under that
      // id is accepted.
      id = R.id.view1_3;
      View view1 = ViewBindings.findChildViewById(view, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      TextView view10 = ViewBindings.findChildViewById(view, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      TextView view11 = ViewBindings.findChildViewById(view, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      TextView view12 = ViewBindings.findChildViewById(view, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      TextView view13 = ViewBindings.findChildViewById(view, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      TextView view14 = ViewBindings.findChildViewById(view, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      TextView view15 = ViewBindings.findChildViewById(view, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      TextView view16 = ViewBindings.findChildViewById(view, id);
      if (view16 == null) {
        break missingId;
      }

      // view17 is bound from wvSubtitle8. That id must name a TextView in this layout.
      id = R.id.wvSubtitle8;
      TextView view17 = ViewBindings.findChildViewById(view, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(view, id);
      if (view18 == null) {
        break missingId;
      }

      // The ids carry suffixes here: view2 comes from view2_4 and, next, view3 from view3_2.
      id = R.id.view2_4;
      TextView view2 = ViewBindings.findChildViewById(view, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3_2;
      TextView view3 = ViewBindings.findChildViewById(view, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      TextView view4 = ViewBindings.findChildViewById(view, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      TextView view5 = ViewBindings.findChildViewById(view, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      TextView view6 = ViewBindings.findChildViewById(view, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      TextView view7 = ViewBindings.findChildViewById(view, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      TextView view8 = ViewBindings.findChildViewById(view, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      TextView view9 = ViewBindings.findChildViewById(view, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view19;
      TextView view19 = ViewBindings.findChildViewById(view, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      TextView view20 = ViewBindings.findChildViewById(view, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      TextView view21 = ViewBindings.findChildViewById(view, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view22;
      TextView view22 = ViewBindings.findChildViewById(view, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view23;
      TextView view23 = ViewBindings.findChildViewById(view, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view24;
      TextView view24 = ViewBindings.findChildViewById(view, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view25;
      TextView view25 = ViewBindings.findChildViewById(view, id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.veilLayout;
      VeilLayout veilLayout = ViewBindings.findChildViewById(view, id);
      if (veilLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again and passed as rootView,
      // while smartRefresh already holds the same object.
      return new FragmentMemberCenterHome2Binding((SmartRefreshLayout) view, banner, bg, cbNotShow,
          composeView, csModule, csModule10, csModule11, csModule2, csModule3, csModule4, csModule5,
          csModule6, csModule7, csModule8, csModule9, csOtherApp, csTitle, csTopBar, csTopContent,
          ivIcon, ivTitle,
          predefinedGroup, predefinedGroup10, predefinedGroup11, predefinedGroup12, predefinedGroup13,
          predefinedIcon, predefinedIcon10, predefinedIcon11, predefinedIcon12, predefinedIcon13,
          predefinedLayer, predefinedLayer10, predefinedText, predefinedText10, predefinedText11,
          predefinedText12, predefinedText13, scrollView, tvAbout, smartRefresh, topBg, view1, view10,
          view11, view12, view13, view14, view15, view16, view17, view18, view2, view3, view4, view5,
          view6, view7, view8, view9, view19, view20, view21, view22, view23, view24, view25,
          veilLayout);
    }
    // getResourceName turns the stored integer id back into its package:type/name form for the
    // message. For an id the resources do not know, it throws Resources.NotFoundException instead.
    String resourceName = view.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding. The
    // message names a single id even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Narrows ViewBinding's View return type to SmartRefreshLayout, which covariant returns allow.
   * Callers therefore get the refresh layout without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }
}
