package pg;

/** Events of a page loading in the app's web view. Every event is optional. */
public interface WebViewListener {
    default void onPageStart() {
    }

    default void onProgressChanged(int progress) {
    }

    default void onReceivedTitle(String title) {
    }

    default void onReload() {
    }

    default void onShowError(String url) {
    }

    default void onShowEmpty() {
    }
}
