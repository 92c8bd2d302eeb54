/*
 * Draws one product row of the department list, taken by index from the captured list: a name
 * beside an optional price, a description with a placeholder, then a badge row. The price decides
 * whether the price or the free badge shows, and total decides the price colour and the
 * out-of-stock badge. Tapping the row runs a ProductClickAction built for that row.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import department.bodyTextStyle
import department.titleTextStyle
import app.checkup.ui.innerShadow
import app.ui.fragment.formatPrice

/**
 * Item content of one product row: name, price, description and badges.
 * A click navigates through [ProductClickAction].
 */
internal class ProductItemContent(
	private val products: List<DepartmentProductListRow>,
	private val fragment: DepartmentServiceFragment
) {

	@Composable
	operator fun invoke(itemScope: LazyItemScope, index: Int) {
		// The index comes from an items call whose count is products.size, so it stays within this
		// list.
		val item = products[index]
		// Modifier order matters: the shadow comes after the 16dp side padding and before the
		// vertical padding, and clickable comes last, so taps in the outer padding do not
		// register; indication = null removes the ripple.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 16.dp)
				.innerShadow(colorResource(R.color.divider_line), offsetY = (-0.5).dp)
				.padding(top = 14.dp, bottom = 16.dp)
				.clickable(
					interactionSource = remember { MutableInteractionSource() },
					indication = null,
					onClick = ProductClickAction(item, fragment)
				)
		) {
			Row(modifier = Modifier.fillMaxWidth()) {
				Text(
					text = item.name,
					modifier = Modifier.weight(1f),
					lineHeight = 20.sp,
					overflow = TextOverflow.Ellipsis,
					maxLines = 2,
					style = titleTextStyle()
				)
				// Only positive prices are shown, so at a price of 0 the name takes the whole row
				// and the free badge appears below instead.
				if (item.price > 0) {
					Spacer(modifier = Modifier.width(12.dp))
					// The red is the same in both cases; only the alpha changes, 0xFF while total
					// is above 0 and 0x80 at 0 or below.
					Text(
						text = formatPrice(item.price),
						// Price is dimmed when the product is out of stock
						color = Color(if (item.total > 0) 0xFFFF5243 else 0x80FF5243),
						style = titleTextStyle()
					)
				}
			}
			Spacer(modifier = Modifier.height(8.dp))
			// An empty description is replaced by a fixed placeholder text instead of being left
			// blank.
			Text(
				text = if (item.description.isEmpty()) "暂无简介" else item.description,
				lineHeight = 18.sp,
				overflow = TextOverflow.Ellipsis,
				maxLines = 2,
				style = bodyTextStyle()
			)
			Spacer(modifier = Modifier.height(6.dp))
			Row(modifier = Modifier.fillMaxWidth()) {
				// This badge is shown only when no price is shown, i.e. a price of zero or less.
				val govFreeText = "政府免费项目"
				if (item.price <= 0) {
					Text(
						text = govFreeText,
						modifier = Modifier
							.border(0.5.dp, Color(0x7F0078F5), RoundedCornerShape(2.dp))
							.padding(horizontal = 4.dp, vertical = 3.dp),
						color = colorResource(R.color.text_desc),
						fontSize = 10.sp
					)
				}
				// The Box takes all the width left after the free badge, and the stock badge is
				// aligned to its end, so it sits at the right edge whether or not the free badge
				// is shown.
				if (item.total <= 0) {
					Box(modifier = Modifier.weight(1f)) {
						Text(
							text = "缺货",
							modifier = Modifier
								.background(Color(0xFFCCCCCC), RoundedCornerShape(2.dp))
								.padding(horizontal = 4.dp, vertical = 3.dp)
								.align(Alignment.CenterEnd),
							color = Color.White,
							fontSize = 10.sp,
							textAlign = TextAlign.End
						)
					}
				}
			}
		}
	}
}
