/*
 * Placeholder for the search field. It shows the fragment keyword when there is one and a fixed
 * prompt otherwise, in a light grey subtitle style. That keyword is what SearchActionListener
 * searches when the field is submitted empty.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenlatec.yuemiao.ui.fragment.AppFonts

class SearchPlaceholderText(private val fragment: HomeSearchFragment) :
    @Composable
    () -> Unit {

    @Composable
    override fun invoke() {
        val hint = fragment.keyword.let { keyword ->
            if (keyword.isEmpty()) {
                "搜索您想要的内容"
            } else {
                keyword
            }
        }
        Text(
            text = hint,
            color = Color(0xFFC8CACC),
            style = AppFonts.typography.subtitle1
        )
    }
}
