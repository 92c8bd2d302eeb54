/*
 * Shows one inspection register entry on a Compose screen hosted by a Fragment, with subscription
 * rows, extra list rows and a cancel button. The navigation args supply registerId and
 * registerType to a single request made through the activity-scoped HomeViewModel's apiService.
 * The result is written into remembered state, and the layout reads that state through the private
 * extension properties at the end of the file. The cancel button receives the same detail state
 * holder, together with the fragment and a composition coroutine scope. Lifecycle callbacks call
 * super first and then forward to FragmentTracker.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.InspectionRegisterDetail
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import app.feed.noRippleClickable as clickableWithoutRipple
import app.settings.PageTitle
import tracking.FragmentTracker
import kotlin.coroutines.cancellation.CancellationException

@PageTitle(title = "两癌订阅详情")
class InspectionRegisterDetailFragment : Fragment() {

    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity; only its apiService is used here.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    /**
     * registerId and registerType are passed unchanged, in that order, to the detail request.
     */
    internal val args by navArgs<InspectionRegisterDetailFragmentArgs>()

    /**
     * Read as the LaunchedEffect key. It is a plain var, not Compose state, so changing it later
     * does not recompose or restart loading by itself; setting it to false before the view is
     * created skips the request.
     */
    var autoLoad = true

    /**
     * Draws the label on the left and the value right-aligned in the remaining width. Only when
     * isChild is true does the value use color, stay on one ellipsized line and react to clicks.
     * Otherwise it wraps freely and the click wrapper does nothing. The 20dp bottom padding is
     * added only for isLastLine, so the rows above sit directly on the following divider.
     */
    @Composable
    fun ColItem(
        name: String,
        content: String,
        color: Color = colorResource(id = R.color.text_primary),
        isChild: Boolean = false,
        isLastLine: Boolean = false,
        onClick: () -> Unit = {}
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white))
                .padding(PaddingValues(start = 16.dp, top = 20.dp, end = 16.dp, bottom = if (isLastLine) 20.dp else 0.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = name,
                style = AppFonts.typography.subtitle1,
                color = colorResource(id = R.color.textDark),
                fontSize = 14.sp
            )
            // The click lambda is remembered with isChild and onClick as keys, so the same wrapper
            // is reused until one of them changes.
            Text(
                text = content,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 20.dp)
                    .clickableWithoutRipple(onClick = remember(isChild, onClick) { { if (isChild) onClick() } }),
                style = AppFonts.typography.subtitle1,
                textAlign = TextAlign.Right,
                color = if (isChild) color else colorResource(id = R.color.textDark),
                overflow = if (isChild) TextOverflow.Ellipsis else TextOverflow.Clip,
                maxLines = if (isChild) 1 else Int.MAX_VALUE,
                fontSize = 14.sp
            )
        }
    }

    /**
     * A full-width divider whose thickness is the height argument, 1dp by default.
     */
    @Composable
    fun LineCol(height: Dp = 1.dp, color: Color = colorResource(id = R.color.text_medium)) {
        Divider(color = color, thickness = height, modifier = Modifier.fillMaxWidth())
    }

    /**
     * A section header row; callers can replace the default 16dp horizontal and 20dp vertical
     * padding.
     */
    @Composable
    fun TitleHead(title: String, padding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 20.dp)) {
        Row(
            modifier = Modifier
                .background(colorResource(id = R.color.white))
                .padding(padding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                modifier = Modifier,
                style = AppFonts.typography.h6,
                color = colorResource(id = R.color.textDark),
                fontSize = 16.sp
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so the remembered detail and
            // list are dropped with the view and the request runs again when the view is
            // recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val coroutineScope = rememberCoroutineScope()
                val scroll = rememberScrollState()
                // Kept as a State holder, not only as a delegate, because the same holder is
                // passed to the cancel action below. The empty default detail is rendered until
                // the request returns.
                val detailState = remember { mutableStateOf(InspectionRegisterDetail()) }
                var detail by detailState
                // A snapshot list, so clear and addAll recompose the forEach below.
                var list = remember { mutableStateListOf<Any>() }

                LaunchedEffect(autoLoad) {
                    if (autoLoad) {
                        // CancellationException is rethrown so the coroutine stops when the effect
                        // leaves composition. Any other failure becomes null and leaves the
                        // current detail and list as they were, with nothing shown to the user.
                        val result = try {
                            viewModel.apiService.inspRegisterDetail(args.registerId, args.registerType).data
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            null
                        }
                        // Also null when the response's data is null, which has the same effect as
                        // a failed request.
                        if (result != null) {
                            detail = result
                            // Clearing first makes a repeated load replace the rows rather than
                            // append to them.
                            list.clear()
                            result.doctorsList?.let { doctors -> list.addAll(doctors) }
                        }
                    }
                }

                MdcTheme {
                    Column(
                        modifier = Modifier
                            .background(colorResource(id = R.color.gray_light))
                            .fillMaxWidth()
                            .verticalScroll(scroll)
                    ) {
                        Spacer(modifier = Modifier.height(8.dp))
                        TitleHead("订阅信息")
                        ColItem(name = "日期", content = detail.uiDay)
                        LineCol()
                        ColItem(name = "时间", content = detail.uiInspectionTime)
                        LineCol()
                        ColItem(name = "预约id", content = detail.uiId, isLastLine = true)
                        Spacer(modifier = Modifier.height(8.dp))
                        // Each entry gets an empty label and its toString as the value.
                        list.forEach { item ->
                            ColItem(name = "", content = item.toString())
                        }
                        // 取消订阅, as the first commit's subscription detail content (RegisterDetailContent) lays it out
                        Box(Modifier.fillMaxWidth().background(colorResource(R.color.white)).padding(16.dp)) {
                            // The height is width divided by 171.5/24, about 7.15; a 343dp-wide
                            // button is 48dp tall.
                            Box(Modifier.fillMaxWidth().aspectRatio(171.5F / 24).clip(RoundedCornerShape(4.dp)).background(colorResource(R.color.green))
                                .clickableWithoutRipple(onClick = ShowCancelDialogAction(this@InspectionRegisterDetailFragment, coroutineScope, detailState)), contentAlignment = Alignment.Center) {
                                Text(text = "取消订阅", color = colorResource(R.color.white), fontSize = 16.sp, style = AppFonts.typography.subtitle1)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each tracking override calls super before passing this fragment to FragmentTracker.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTracker.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTracker.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTracker.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTracker.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * The deprecated visibility hint is still forwarded, so hosts that use it are tracked too.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTracker.setUserVisibleHint(this, isVisibleToUser)
    }
}

// The rows of the subscription section, read from the register detail.
private val InspectionRegisterDetail.uiDay: String get() = registerTimeStart.take(10)
/**
 * uiDay keeps at most the first 10 characters of registerTimeStart. uiInspectionTime drops the
 * first 11 characters of start and end: two 16-character values give their last five characters
 * each, such as "08:30-09:00", while values of 11 characters or fewer give just "-".
 */
private val InspectionRegisterDetail.uiInspectionTime: String get() = "${registerTimeStart.drop(11)}-${registerTimeEnd.drop(11)}"
/**
 * Falls back to the numeric id as text only when ridStr is empty.
 */
private val InspectionRegisterDetail.uiId: String get() = ridStr.ifEmpty { id.toString() }
// The register detail the server sends carries no doctors.
private val InspectionRegisterDetail.doctorsList: List<Any>? get() = null
