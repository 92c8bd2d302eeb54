package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.databinding.LayoutBeanTimeBinding

// The health-bean browse-task card (LayoutBeanTimeBinding) under the names the community and wiki tabs use:
// the progress part (进度), the done part (完成), the logged-out entry image and the reward text.
internal val LayoutBeanTimeBinding.jinduContainer get() = progressLayout
internal val LayoutBeanTimeBinding.wancengContainer get() = beanLayout
internal val LayoutBeanTimeBinding.icBeanNotlogin get() = iconImage
internal val LayoutBeanTimeBinding.titleText get() = beanText
internal val LayoutBeanTimeBinding.rewardText get() = beanText
