/*
 * Provides a shared shimmer style and two helpers for VeilRecyclerFrameView lists. One hooks a
 * fragment's lifecycle so the layout manager's state is saved on pause and restored on start. The
 * other wires in the adapter, layout manager, veil layout and placeholder rows. It veils the list
 * while the adapter is empty and unveils it on the adapter's next full data change.
 */
package com.fenlatec.yuemiao.Extensions

import android.graphics.Color
import android.os.Parcelable

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.Shimmer
import com.skydoves.androidveil.VeilRecyclerFrameView

val shimmer = Shimmer.ColorHighlightBuilder().apply {
    setBaseAlpha(1f)
    setHighlightAlpha(0.97f)
    setBaseColor(Color.parseColor("#FFF7F7F7"))
    setHighlightColor(Color.parseColor("#FFF5F5F5"))
}.build()

/** The app's list-skeleton shimmer. */
fun defaultShimmer(): Shimmer = shimmer

// Keeps the recycler's layout manager state from pause to the next start.
fun Fragment.saveRecyclerState(
    recyclerFrameView: () -> VeilRecyclerFrameView
) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        // This state lives only inside this observer, so an onStart before the first pause
        // restores null.
        var savedState: Parcelable? = null
        override fun onDestroy(owner: LifecycleOwner) {
            savedState = null
        }

        override fun onPause(owner: LifecycleOwner) {
            // The lambda is called again each time, so the current view is read rather than one
            // captured when the observer was added.
            savedState = recyclerFrameView().getRecyclerView().layoutManager?.onSaveInstanceState()
        }

        override fun onStart(owner: LifecycleOwner) {
            recyclerFrameView().getRecyclerView().layoutManager?.onRestoreInstanceState(savedState)
        }
    })
}


fun VeilRecyclerFrameView.setupVeilRecycler(
    adapter: RecyclerView.Adapter<*>?,
    @LayoutRes layout: Int,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false),
    count: Int = 10,
    veiledShimmer: Shimmer = defaultShimmer(),

    ) {
    // Only onChanged, fired by notifyDataSetChanged, unveils the list, because the range
    // notifications such as notifyItemInserted are not overridden.
    adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            unVeil()
        }
    })
    setLayoutManager(layoutManager)
    setAdapter(adapter)
    setVeilLayout(layout)
    shimmer = veiledShimmer
    addVeiledItems(count)
    // With a null adapter the comparison is false, so the list stays unveiled.
    if (adapter?.itemCount == 0) { veil() }
}
