/*
 * Lifecycle hooks for an XPopup BasePopupView, from creation through showing, dismissal and
 * hiding. It also has back-press, drag and page-change events; onBackPressed returns a boolean
 * result.
 */
package popups;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupCallbacks {

  void onCreated(BasePopupView popupView);

  void onCreateEnd(BasePopupView popupView);

  void onShowing(BasePopupView popupView);

  void onDismissing(BasePopupView popupView);

  void onDismissed(BasePopupView popupView);

  void onHidden(BasePopupView popupView);

  boolean onBackPressed(BasePopupView popupView);

  void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

  void onPageChanged(BasePopupView popupView, int i);

}
