/*
 * Draws one row of a lazy department list: a card built from the department state, a thick divider
 * and a section title whose text follows the view model's selected index. Each composition reads
 * the department once and builds a fresh ItemClickHandler around that snapshot and the shared
 * flag. Clicks therefore act on the department as it was when the card was last drawn.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.ui.fragment.checkup.coloredShadow
import kotlinx.coroutines.CoroutineScope
import zg.DepartmentCard

class ItemCompose(
    private val fragment: DepartmentServiceFragment,
    private val state: State<DepartmentVo>,
    private val flag: MutableState<Boolean>,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        drawItem(p1)
    }

    @Composable
    fun drawItem(item: LazyItemScope) {
        val vo = readDepartment(state)
        DepartmentCard(
            fragment.findNavController(),
            vo.name,
            vo.worktimeDesc,
            vo.payWay,
            readFlag(flag),
            vo.code,
            readDepartment(state),
            onItemClick = ItemClickHandler(scope, flag, vo)
        )
        Divider(
            color = colorResource(id = 2131099742),
            thickness = 8.dp
        )
        Text(
            text = when (fragment.departmentViewModel.selectedIndex()) {
                1 -> "疫苗预约"
                2 -> "健康体检"
                3 -> "两癌筛查"
                else -> "疫苗预约"

            },
            modifier = Modifier.Companion.fillMaxWidth().let {
                // The shadow comes before the padding in the modifier chain, so it is laid out on
                // the full-width bounds rather than on the padded text area.
                it.coloredShadow(
                    colorResource(id = 2131100396),
                    offsetY = (-0.5f).dp
                )
            } .padding(
                horizontal = 16.dp,
                vertical = 20.dp
            ),
            color = colorResource(id = 2131099727),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.Companion.height(8.dp))
    }
}
