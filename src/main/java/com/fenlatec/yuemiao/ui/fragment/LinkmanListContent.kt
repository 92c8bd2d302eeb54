/*
 * Draws the vaccinee section of the vaccination information screen as a two-argument composable
 * lambda that is driven by state read through static accessors on VaccinationInformationFragment.
 * The needs-user-card flow is collected as state and chooses between two layouts. When it is
 * false, a single row shows the label and the selected vaccine's name. When it is true, a column
 * lists every linkman with a selection checkbox, an optional prompt to complete ID details, and a
 * row for choosing more vaccinees. Click handlers are separate objects built from the fragment,
 * and from the item where one applies.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import modifiers.composedClickable
import com.fenlatec.yuemiao.R
import app.checkup.ui.innerShadow
import com.fenlatec.yuemiao.ui.fragment.appFontFamily
import com.fenlatec.yuemiao.ui.fragment.VaccinationInformationFragment.NavigateToLinkman
import com.fenlatec.yuemiao.ui.fragment.VaccinationInformationFragment.ReportButtonClick
import com.fenlatec.yuemiao.ui.fragment.VaccinationInformationFragment.ToggleLinkmanSelection
import image.icon
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Unit>(2) declares an arity of two, which matches the Function2 signature of invoke
 * (composer and changed flags).
 */
class LinkmanListContent(private val fragment: VaccinationInformationFragment) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // The body below is composed through t1.composeIn with the composer passed in.
    override fun invoke(composer: Composer, changed: Int) = t1.composeIn(composer) {
        // 使用fragment的状态
        val needsUserCardFlow = VaccinationInformationFragment.getNeedsUserCardFlowOf(fragment)
        // Collecting the flow as state means a new emission recomposes this body, and the layout
        // can switch between the two branches below.
        val needsUserCard by needsUserCardFlow.collectAsState()
        
        // The compact layout has no per-person rows, so there is nothing to select here.
        if (!needsUserCard) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(horizontal = 16.dp)
                    .innerShadow(color = colorResource(id = R.color.divider), offsetY = (-0.5).dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "接种人",
                    color = Color(0xFF1A2129),
                    fontSize = 14.sp,
                    lineHeight = 16.sp
                )
                // The weighted spacer takes up all free width, pushing the vaccine name to the end
                // of the row.
                Spacer(Modifier.weight(1f))
                Text(
                    text = VaccinationInformationFragment.getViewModelOf(fragment).selectedVaccine.name,
                    color = Color(0xFF1A2129),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    lineHeight = 16.sp
                )
            }
        } else {
            // Horizontal padding comes before innerShadow and vertical padding after it, so the
            // two are applied at different points in the modifier chain.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .innerShadow(color = colorResource(id = R.color.divider), offsetY = (-0.5).dp)
                    .padding(top = 16.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header row for the list; its trailing spacer has nothing after it, so the label
                // sits at the start.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "接种人",
                        color = Color(0xFF1A2129),
                        fontSize = 14.sp,
                        lineHeight = 16.sp
                    )
                    Spacer(Modifier.weight(1f))
                }
                // Rows follow the list's iteration order. An empty list leaves only the header and
                // the "choose more" row.
                val linkmen = VaccinationInformationFragment.getAllLinkmenOf(fragment)
                linkmen.forEach { item ->
                    val paddingTop = if (VaccinationInformationFragment.getViewModelOf(fragment).selectedVaccine.isNeedUserCard==1 && item.idCardNo.isNullOrEmpty()) 13.dp else 16.dp
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = paddingTop),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = item.name,
                            color = Color(0xFF1A2129),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            lineHeight = 14.sp
                        )

                        // The prompt appears only when the selected vaccine's isNeedUserCard is
                        // exactly 1, and only for a linkman whose idCardNo is null or empty.
                        if(VaccinationInformationFragment.getViewModelOf(fragment).selectedVaccine.isNeedUserCard == 1){
                            if (item.idCardNo.isNullOrEmpty()) {
                                // The chip is clipped before its background so the fill gets
                                // rounded corners, and wrapContentHeight centres the text inside
                                // the fixed 28dp height. A tap passes this item to a
                                // NavigateToLinkman built from the fragment.
                                Text(
                                    modifier = Modifier
                                        .padding(start = 10.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                        .background(Color(0xFFF7F8F9))
                                        .height(28.dp)
                                        .padding(horizontal = 12.dp)
                                        .wrapContentHeight()
                                        .composedClickable(onClick = NavigateToLinkman(fragment, item)),
                                    text = "点击完善证件信息",
                                    color = Color(0xFF0078F5),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                        // Pushes the checkbox to the far end of the row, whether or not the prompt
                        // is present.
                        Spacer(Modifier.weight(1f))
                        // Selection is decided by matching id, not by object identity, so any
                        // selected entry with the same id marks this row as checked.
                        val selected =
                            VaccinationInformationFragment.getSelectedLinkmenOf(fragment).any { it.id == item.id }
                        // enabled and selected are set independently, so a row whose showButton is
                        // false can still be drawn as selected. Taps go to a
                        // ToggleLinkmanSelection built from the fragment and this item.
                        IconCheckBox(
                            selectIconRes = R.drawable.ic_check_on_round, disabledIconRes = R.drawable.ic_check_disabled_round,
                            selected = selected, size = DpSize(
                                20.dp, 20.dp
                            ), enabled = item.showButton, onClick = ToggleLinkmanSelection(fragment, item)
                        )
                    }
                }
                Spacer(Modifier.height(20.dp))
                // The whole full-width row, icon and text together, is the tap target, and it
                // calls ReportButtonClick built from the fragment.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .composedClickable(onClick = ReportButtonClick(fragment))
                ) {
                    // The icon is given an empty description string.
                    icon(R.drawable.ic_add_linkman, "", Modifier.size(20.dp))
                    Text(
                        text = "选择更多接种人一起约",
                        color = Color(0xFF0078F5),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }
            }
        }
    }
}
