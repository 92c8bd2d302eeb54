/*
 * Wraps HeaderAdContent in MdcTheme so the header banner follows the host's Material Components
 * theme.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import androidx.compose.runtime.Composable

import com.google.android.material.composethemeadapter.MdcTheme

@Composable
internal fun HeaderAdTheme(fragment: SecKillListFragment) {
    MdcTheme {
        HeaderAdContent(fragment)
    }
}
