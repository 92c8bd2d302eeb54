/*
 * Click handler that navigates from the fragment to the family edit destination, passing id -1 and
 * a title reading "add family member".
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.navigation.fragment.findNavController
import app.navigation2.GlobalDirections as NavActions

class LotteryDerailAddFamilyMember(
    private val fragment: LotteryDerailFragment
) : Function0<Unit> {
    override fun invoke() {
        val action = NavActions.familyEditAction(id = -1, title = "添加家庭成员")
        fragment.findNavController().navigate(action)
    }
}
