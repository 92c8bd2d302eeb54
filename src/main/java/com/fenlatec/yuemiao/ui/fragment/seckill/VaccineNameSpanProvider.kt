package com.fenlatec.yuemiao.ui.fragment.seckill

import android.text.SpannableString
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.SeckillDetailVo
import uiutil.getFragmentColor
import app.util.foregroundColor

/**
 * Class extending Function0<SpannableString> that provides the vaccine name as a
 * foreground color span. The constructor takes the fragment instance and the seckill
 * detail response.
 */
class VaccineNameSpanProvider(
    private val fragment: SecKillDetailFragment,
    private val resp: BaseResp<SeckillDetailVo>,
) : () -> SpannableString {
    /**
     * Reads resp.data when invoked, not at construction, so data must be non-null at call time or
     * this throws; the vaccine name gets the yellow foreground.
     */
    override fun invoke(): SpannableString =
        foregroundColor(fragment.getFragmentColor(R.color.colorYellowFFC451), resp.data!!.vaccineName)
}
