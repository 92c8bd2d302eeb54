/*
 * Shakes the on-screen view of each answer the user has already chosen, as a click handler bound
 * to a HealthTruthVo and its item binding. The companion functions chain through withEndAction, so
 * each step starts only when the previous 75 ms translation has ended.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.view.View
import com.fenlatec.yuemiao.databinding.HomeItemHealthTruthBinding
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.ui.fragment.dp

class ChosenAnswerNudger (
    private val vo: HealthTruthVo,
    private val binding: HomeItemHealthTruthBinding,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The index i, not the answer id, picks which binding view moves, so the order of
        // answerList decides which view shakes; only the first four positions have a view.
        vo.answerList.forEachIndexed { i, el ->
            if (vo.chooseAnswerList.contains(el.id)) {
                var choosedView: View? = null
                // Indices above 3 leave choosedView null, and the safe calls then skip the
                // animation.
                when (i) {
                    0 -> choosedView = binding.r
                    1 -> choosedView = binding.s
                    2 -> choosedView = binding.t
                    3 -> choosedView = binding.u
                }
                // Shakes the chosen answer's view: left, right, left, then back to rest
                choosedView?.animate()?.translationX(-4.dp.toFloat())?.setDuration(75)?.withEndAction {
                    nudgeRight(choosedView!!)
                }?.start()
            }
        }
    }

    companion object {
        private fun nudgeRight(choosedView: View) {
            choosedView.animate().translationX(4.dp.toFloat()).setDuration(75).withEndAction {
                nudgeLeft(choosedView)
            }.start()
        }

        private fun nudgeLeft(choosedView: View) {
            choosedView.animate().translationX(-3.dp.toFloat()).setDuration(75).withEndAction {
                resetPosition(choosedView)
            }.start()
        }

        private fun resetPosition(choosedView: View) {
            choosedView.animate().translationX(0.dp.toFloat())
                .setDuration(75)
                .start()
        }
    }
}
