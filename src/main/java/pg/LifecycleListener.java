package pg;

/** Follows the resume, pause and destroy of a web view (the view is passed as Object). */
public interface LifecycleListener {
    default void onResume(Object webView) {
    }

    default void onPause(Object webView) {
    }

    default void onDestroy(Object webView) {
    }
}
