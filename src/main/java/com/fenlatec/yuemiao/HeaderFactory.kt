package com.fenlatec.yuemiao

import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader
import tf.d_2
import tf.f
import vf.c

class HeaderFactory : c {
    /**
     * Every layout gets a fresh ClassicsHeader; the layout argument is unused.
     */
    override fun a(context: Context, layout: f): d_2 {
        return ClassicsHeader(context)
    }
}
