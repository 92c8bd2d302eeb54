package callback;

/** What pages a lazy list adapter's rows come from (LazyListView's wrapper registers as it). */
public interface PageSource {
}
