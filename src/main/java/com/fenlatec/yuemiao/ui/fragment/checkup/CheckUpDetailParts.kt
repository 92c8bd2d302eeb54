package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.checkup.ui.GeneralBottomBlueButton
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import androidx.lifecycle.lifecycleScope
import navigation.WebPageLauncher

/** Opens the clinic of a check-up package on the Tencent map page (in the app's web view). */
internal fun CheckUpDetailFragment.openDepartmentMap(detailVo: PhysicaldetailsVo) {
    val url = "https://apis.map.qq.com/uri/v1/marker?marker=coord:${detailVo.latitude},${detailVo.longitude}" +
        ";title:${detailVo.depaName};addr:${detailVo.address}"
    WebPageLauncher.open(requireContext(), url, detailVo.depaName)
}

/** The clinic card of the package detail: name and address, with map and phone actions. */
@Composable
internal fun DepartmentInfoCard(
    departmentName: String,
    address: String,
    openMapClick: () -> Unit,
    consultClick: () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().padding(16.dp).background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp)
    ) {
        Text(departmentName, fontSize = 16.sp)
        Text(address, fontSize = 13.sp, color = Color(0xFF666666), modifier = Modifier.padding(top = 4.dp))
        Row {
            TextButton(onClick = openMapClick) { Text("导航") }
            TextButton(onClick = consultClick) { Text("电话咨询") }
        }
    }
}

/**
 * The bottom bar of the package detail: the booking button (disabled as "已约满" when out of stock)
 * and, while a discount runs, the seconds left shown as a countdown.
 */
@Composable
internal fun CheckUpShareBar(
    outOfStock: Boolean,
    countdownSeconds: Long,
    onReserve: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.background(Color.White).padding(horizontal = 16.dp, vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (countdownSeconds > 0) {
            Text(
                "距优惠结束 %02d:%02d:%02d".format(countdownSeconds / 3600, countdownSeconds / 60 % 60, countdownSeconds % 60),
                fontSize = 12.sp, color = Color(0xFFFF5A3C)
            )
        }
        GeneralBottomBlueButton(if (outOfStock) "已约满" else "立即预约", Modifier.fillMaxWidth().height(48.dp), !outOfStock, onReserve)
    }
}

/**
 * The share hint of a detail page: at most once a day (the day is stored under key), the tip
 * appears next to the share button two seconds after the page starts and hides two seconds later.
 */
internal fun showShareTip(fragment: androidx.fragment.app.Fragment, key: String, tipView: android.view.View, shareView: android.view.View) {
    val today = org.threeten.bp.LocalDate.now().toString()
    if (app.settings.AppSession.getString(key, "") == today) return
    app.settings.AppSession.put(key, today)
    fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        kotlinx.coroutines.delay(2000)
        if (!shareView.isShown) return@launchWhenStarted
        tipView.visibility = android.view.View.VISIBLE
        kotlinx.coroutines.delay(2000)
        tipView.visibility = android.view.View.GONE
    }
}
