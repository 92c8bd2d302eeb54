package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R

private class FavoriteCallback(private val fragment: DepartmentIndexFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // A false result changes nothing, so isLoggedIn is only ever set to true here.
        if (it) {
            showCustomToast("收藏成功")
            fragment.isLoggedIn = it
            fragment.binding.favoriteButton.setImageResource(R.drawable.ic_collected)
        }
    }
}
