package callback;

/** Hears when a lazy list adapter loads more rows (LazyListView's wrapper registers as it). */
public interface LoadListener {
}
