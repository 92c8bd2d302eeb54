package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.ui.fragment.NavActions

class LotteryDerailAddFamilyMember(
    private val fragment: LotteryDerailFragment
) : Function0<Unit> {
    /**
     * Opens the family-member screen in add mode with a fixed title; findNavController throws if
     * the fragment has no NavController.
     */
    override fun invoke() {
        val action = NavActions.actionToFamilyMember(isEdit = false, title = "添加家庭成员")
        fragment.findNavController().navigate(action)
    }
}
