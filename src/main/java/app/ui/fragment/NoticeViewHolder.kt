/*
 * Holds a row whose item view is itself a RecyclerView.
 */
package app.ui.fragment

import androidx.recyclerview.widget.RecyclerView

class NoticeViewHolder(view: RecyclerView) : RecyclerView.ViewHolder(view)
