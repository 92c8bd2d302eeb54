// Stand-in for TransformersLayout's com.zaaach.transformerslayout.TransformersLayout (JitPack only), with its shrunk
// letters d = apply(options), c = addOnTransformersItemClickListener, j = load(list, creator).
// A horizontally scrolling grid (a RecyclerView, child 0) of `lines` rows and `spanCount` columns per screen, with
// items made from the creator's layout and holder, page snapping in paging mode, taps reported by list position, and a thin
// scroll bar (child 1) below it when showScrollBar is set.
package com.zaaach.transformerslayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaaach.transformerslayout.holder.Holder

fun interface OnTransformersItemClickListener {
    fun onItemClick(position: Int)
}

class TransformersLayout<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val recyclerView = RecyclerView(context)
    private val scrollBar = ScrollBar(context)
    private var options = TransformersOptions.Builder().build()
    private var listener: OnTransformersItemClickListener? = null
    private var data: List<T> = emptyList()
    private var creator: aj.a_2<T>? = null

    /**
     * The attrs are only passed on to LinearLayout and no custom XML attributes are read, so grid
     * and scroll-bar settings come only from d(options); the library also takes them from layout
     * XML.
     */
    init {
        orientation = VERTICAL
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.isHorizontalScrollBarEnabled = false
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(scrollBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) = scrollBar.invalidate()

            // Paging mode: when a scroll settles, move on to the nearest page boundary (one page = the grid's width).
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                val page = rv.width - rv.paddingLeft - rv.paddingRight
                if (!options.pagingMode || newState != RecyclerView.SCROLL_STATE_IDLE || page <= 0) return
                val offset = rv.computeHorizontalScrollOffset()
                val target = Math.round(offset.toFloat() / page) * page
                if (target != offset) rv.smoothScrollBy(target - offset, 0)
            }
        })
        applyOptions()
    }

    /** apply(options) */
    fun d(options: TransformersOptions?): TransformersLayout<T> {
        if (options != null) this.options = options
        applyOptions()
        return this
    }

    /** addOnTransformersItemClickListener */
    fun c(listener: OnTransformersItemClickListener?): TransformersLayout<T> {
        this.listener = listener
        return this
    }

    /** load(list, creator): shows the items. */
    fun j(list: List<T>?, creator: aj.a_2<T>): TransformersLayout<T> {
        data = list ?: emptyList()
        this.creator = creator
        recyclerView.adapter = GridAdapter()
        recyclerView.scrollToPosition(0)
        updateScrollBar()
        return this
    }

    private fun applyOptions() {
        recyclerView.layoutManager =
            GridLayoutManager(context, options.lines, GridLayoutManager.HORIZONTAL, false)
        (scrollBar.layoutParams as LayoutParams).apply {
            height = options.scrollBarHeight
            topMargin = options.scrollBarTopMargin
            bottomMargin = options.scrollBarBottomMargin
        }
        recyclerView.adapter?.notifyDataSetChanged()
        updateScrollBar()
    }

    private fun updateScrollBar() {
        val perPage = options.lines * options.spanCount
        scrollBar.visibility = if (options.showScrollBar && data.size > perPage) View.VISIBLE else View.GONE
        scrollBar.requestLayout()
        scrollBar.invalidate()
    }

    /** Cells per screen: lines × spanCount. In paging mode each page reads row by row and the last page is padded. */
    private fun cellCount(): Int {
        val perPage = options.lines * options.spanCount
        if (!options.pagingMode || options.lines == 1 || data.isEmpty()) return data.size
        return (data.size + perPage - 1) / perPage * perPage
    }

    /** The list position shown in adapter cell [cell], or -1 for a padding cell. */
    private fun dataIndex(cell: Int): Int {
        if (!options.pagingMode || options.lines == 1) return cell
        val perPage = options.lines * options.spanCount
        val page = cell / perPage
        val inPage = cell % perPage
        val column = inPage / options.lines
        val row = inPage % options.lines
        val index = page * perPage + row * options.spanCount + column
        return if (index < data.size) index else -1
    }

    private inner class GridAdapter : RecyclerView.Adapter<Holder<T>>() {
        override fun getItemCount() = cellCount()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<T> {
            val c = creator!!
            val view = LayoutInflater.from(parent.context).inflate(c.getLayoutId(), parent, false)
            val width = if (recyclerView.width > 0) recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
                else resources.displayMetrics.widthPixels
            view.layoutParams = (view.layoutParams ?: RecyclerView.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT))
                .also { it.width = width / options.spanCount }
            val holder = c.a(view)
            holder.s(view)
            return holder
        }

        override fun onBindViewHolder(holder: Holder<T>, position: Int) {
            val index = dataIndex(position)
            if (index < 0) {
                holder.itemView.visibility = View.INVISIBLE
                holder.itemView.setOnClickListener(null)
                return
            }
            holder.itemView.visibility = View.VISIBLE
            holder.t(holder.itemView.context, data, data[index], index)
            holder.itemView.setOnClickListener { listener?.onItemClick(index) }
        }
    }

    /** The thin scroll bar: a rounded track of scrollBarWidth, centred, with the thumb at the scroll position. */
    private inner class ScrollBar(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val rect = RectF()

        override fun onDraw(canvas: Canvas) {
            val trackWidth = minOf(options.scrollBarWidth, width).toFloat()
            if (trackWidth <= 0f || height <= 0) return
            val left = (width - trackWidth) / 2f
            val radius = options.scrollBarRadius
            paint.color = options.scrollBarTrackColor
            rect.set(left, 0f, left + trackWidth, height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, paint)
            val range = recyclerView.computeHorizontalScrollRange()
            val extent = recyclerView.computeHorizontalScrollExtent()
            if (range <= 0 || extent <= 0) return
            val thumbWidth = trackWidth * minOf(1f, extent.toFloat() / range)
            val scrollable = (range - extent).coerceAtLeast(1)
            val fraction = (recyclerView.computeHorizontalScrollOffset().toFloat() / scrollable).coerceIn(0f, 1f)
            val thumbLeft = left + (trackWidth - thumbWidth) * fraction
            paint.color = options.scrollBarThumbColor
            rect.set(thumbLeft, 0f, thumbLeft + thumbWidth, height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
    }
}
