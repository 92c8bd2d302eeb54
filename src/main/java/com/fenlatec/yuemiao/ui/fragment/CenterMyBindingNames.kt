package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.databinding.CenterMyBinding

// The personal-centre code names CenterMyBinding's views by the shrunk build's short names, which follow
// the binding's field order (a = rootLayout, b = appBarLayout, ...); these give each short name its view.
internal val CenterMyBinding.b get() = appBarLayout
internal val CenterMyBinding.c get() = textView1
internal val CenterMyBinding.d get() = textView2
internal val CenterMyBinding.f get() = composeView1
internal val CenterMyBinding.g get() = composeView2
internal val CenterMyBinding.h get() = constraintLayout1
internal val CenterMyBinding.j get() = constraintLayout3
internal val CenterMyBinding.l get() = container
internal val CenterMyBinding.m get() = constraintLayout5
internal val CenterMyBinding.x get() = imageView4
internal val CenterMyBinding.y get() = view3
@get:JvmName("getCUpper") internal val CenterMyBinding.C get() = textView6
@get:JvmName("getDUpper") internal val CenterMyBinding.D get() = textView7
@get:JvmName("getEUpper") internal val CenterMyBinding.E get() = textView8
@get:JvmName("getFUpper") internal val CenterMyBinding.F get() = textView9
@get:JvmName("getGUpper") internal val CenterMyBinding.G get() = veilRecyclerFrameView
@get:JvmName("getHUpper") internal val CenterMyBinding.H get() = imageView8
@get:JvmName("getIUpper") internal val CenterMyBinding.I get() = imageView9
@get:JvmName("getJUpper") internal val CenterMyBinding.J get() = imageView10
@get:JvmName("getLUpper") internal val CenterMyBinding.L get() = textView11
@get:JvmName("getMUpper") internal val CenterMyBinding.M get() = title
@get:JvmName("getOUpper") internal val CenterMyBinding.O get() = veilLayout
@get:JvmName("getQUpper") internal val CenterMyBinding.Q get() = constraintLayout7

// VipInfoCollector names three of the views after their use.
internal val CenterMyBinding.divider2 get() = view2
internal val CenterMyBinding.vip get() = imageView5
internal val CenterMyBinding.memberStatusView get() = cardView
