/*
 * Callback with a single no-argument confirm hook.
 */
package popups;

public interface OnConfirmListener {

  void onConfirm();

}
