// Small working replacement for androidx.paging:paging-compose (Google's repository only, not on Maven Central):
// LazyPagingItems over paging-common's PagingDataPresenter, collectAsLazyPagingItems, itemKey/itemContentType and the
// LazyListScope items/itemsIndexed the callers use. It follows the real library: reading an item sends the access hint
// that loads the next page, and itemSnapshotList/loadState are Compose state.
package androidx.paging.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

private val IncompleteLoadState = LoadState.NotLoading(false)
private val InitialLoadStates = LoadStates(LoadState.Loading, IncompleteLoadState, IncompleteLoadState)

class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private val presenter = object : PagingDataPresenter<T>(
        AndroidUiDispatcher.Main,
        if (flow is SharedFlow<PagingData<T>>) flow.replayCache.firstOrNull() else null,
    ) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            itemSnapshotList = snapshot()
        }
    }

    var itemSnapshotList: ItemSnapshotList<T> by mutableStateOf(presenter.snapshot())
        private set

    val itemCount: Int get() = itemSnapshotList.size

    /** The item at [index], telling the presenter it was read so that the next page loads in time. */
    operator fun get(index: Int): T? {
        presenter[index]
        return itemSnapshotList[index]
    }

    fun peek(index: Int): T? = itemSnapshotList[index]

    fun retry() = presenter.retry()

    fun refresh() = presenter.refresh()

    var loadState: CombinedLoadStates by mutableStateOf(
        presenter.loadStateFlow.value ?: CombinedLoadStates(
            InitialLoadStates.refresh, InitialLoadStates.prepend, InitialLoadStates.append, InitialLoadStates,
        )
    )
        private set

    internal suspend fun collectLoadState() {
        presenter.loadStateFlow.filterNotNull().collect { loadState = it }
    }

    internal suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(
    context: CoroutineContext = EmptyCoroutineContext,
): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) {
        if (context == EmptyCoroutineContext) items.collectPagingData()
        else withContext(context) { items.collectPagingData() }
    }
    LaunchedEffect(items) {
        if (context == EmptyCoroutineContext) items.collectLoadState()
        else withContext(context) { items.collectLoadState() }
    }
    return items
}

/**
 * An index past the end of itemSnapshotList throws here because this stub reads the list by index.
 * paging-compose reads it with getOrNull and returns a placeholder key instead.
 */
fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: T) -> Any)? = null): (index: Int) -> Any = { index ->
    val item = if (key == null) null else itemSnapshotList[index]
    if (key == null || item == null) PagingPlaceholderKey(index) else key(item)
}

/**
 * Here too, an index past the end throws in this stub, while paging-compose returns
 * PagingPlaceholderContentType for it. When contentType is null, both return null without reading
 * the list.
 */
fun <T : Any> LazyPagingItems<T>.itemContentType(contentType: ((item: T) -> Any?)? = null): (index: Int) -> Any? =
    { index ->
        val item = if (contentType == null) null else itemSnapshotList[index]
        if (contentType == null) null else if (item == null) PagingPlaceholderContentType else contentType(item)
    }

fun <T : Any> LazyListScope.items(
    items: LazyPagingItems<T>,
    key: ((item: T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(value: T?) -> Unit,
) {
    items(count = items.itemCount, key = if (key == null) null else items.itemKey(key)) { index ->
        itemContent(items[index])
    }
}

fun <T : Any> LazyListScope.itemsIndexed(
    items: LazyPagingItems<T>,
    key: ((index: Int, item: T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(index: Int, value: T?) -> Unit,
) {
    items(
        count = items.itemCount,
        key = if (key == null) null else { index ->
            val item = items.itemSnapshotList[index]
            if (item == null) PagingPlaceholderKey(index) else key(index, item)
        },
    ) { index ->
        itemContent(index, items[index])
    }
}

/** Key of a not yet loaded item; Parcelable, as lazy list keys must be saveable in a Bundle on Android. */
private data class PagingPlaceholderKey(private val index: Int) : android.os.Parcelable {
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) = parcel.writeInt(index)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<PagingPlaceholderKey> {
            override fun createFromParcel(parcel: android.os.Parcel) = PagingPlaceholderKey(parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<PagingPlaceholderKey>(size)
        }
    }
}

private object PagingPlaceholderContentType
