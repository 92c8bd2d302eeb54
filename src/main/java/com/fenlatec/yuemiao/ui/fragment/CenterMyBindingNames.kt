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
internal val CenterMyBinding.C get() = textView6
internal val CenterMyBinding.D get() = textView7
internal val CenterMyBinding.E get() = textView8
internal val CenterMyBinding.F get() = textView9
internal val CenterMyBinding.G get() = veilRecyclerFrameView
internal val CenterMyBinding.H get() = imageView8
internal val CenterMyBinding.I get() = imageView9
internal val CenterMyBinding.J get() = imageView10
internal val CenterMyBinding.L get() = textView11
internal val CenterMyBinding.M get() = title
internal val CenterMyBinding.O get() = veilLayout
internal val CenterMyBinding.Q get() = constraintLayout7

// VipInfoCollector names three of the views after their use.
internal val CenterMyBinding.divider2 get() = view2
internal val CenterMyBinding.vip get() = imageView5
internal val CenterMyBinding.memberStatusView get() = cardView
