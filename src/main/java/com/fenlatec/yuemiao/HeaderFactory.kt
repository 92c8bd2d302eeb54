package com.fenlatec.yuemiao

import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshHeader as d_2
import com.scwang.smart.refresh.layout.api.RefreshLayout as f
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator as c

class HeaderFactory : c {
    /**
     * Every layout gets a fresh ClassicsHeader; the layout argument is unused.
     */
    override fun createRefreshHeader(context: Context, layout: f): d_2 {
        return ClassicsHeader(context)
    }
}
