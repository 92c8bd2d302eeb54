/*
 * A one-method callback that a caller implements to react when something is cancelled.
 */
package popups;

public interface CancelListener {

  void onCancel();

}
