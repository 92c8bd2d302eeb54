package com.fenlatec.yuemiao.ui.fragment

import androidx.recyclerview.widget.RecyclerView

/**
 * Needs a non-null view; passing null throws a NullPointerException.
 */
class CatalogViewHolder(view: RecyclerView?) : RecyclerView.ViewHolder(view!!)
