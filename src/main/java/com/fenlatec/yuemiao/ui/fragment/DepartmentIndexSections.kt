package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.google.android.material.composethemeadapter.MdcTheme

// The clinic home's Compose sections (the ComposeViews of DepartmentIndexFragment), built from the
// fragment's own state and item composables.

/**
 * The clinic's notices (homeV2, a tap opens the notice list) and its recommendation cards (vaccine, activity,
 * pending booking; getRecommendArea).
 */
@Composable
internal fun DepartmentIndexFragment.ThemedContent(viewModel: HomeViewModel) {
    val home = homeState.collectAsState()
    val items = itemsFlow.collectAsState()
    val renderer = remember(items) { ListItemRenderer(this, items) }
    val openNotices = remember { NoticeListClickAction(this) }
    MdcTheme {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            showAnnouncementList(home.value.depaNoticeList, onClick = openNotices)
            items.value.indices.forEach { renderer(it) }
        }
    }
}

/** The clinic's community topics (getTopics) and science-outreach cards (depaHomePage). */
@Composable
internal fun DepartmentIndexFragment.DepartmentIndexContent() {
    val topics = topicFlow.collectAsState()
    val outreach = scienceOutreachItem.collectAsState()
    MdcTheme {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            topics.value.forEach { Column(Modifier.padding(horizontal = 12.dp)) { TopicItem(it) } }
            outreach.value.forEachIndexed { i, vo -> ScienceOutreachItem(vo, i) }
        }
    }
}

/**
 * The clinic's pop-up notice (noticePop, loaded by LoadDepartmentData): shown once per notice, marked as
 * read for the clinic when it is closed.
 */
@Composable
internal fun DepartmentIndexFragment.OverlayContent() {
    val notice = noticeFlow.collectAsState()
    val id = notice.value.id
    // Two ComposeViews host this overlay; the first to compose a notice shows it.
    val show = remember(id) {
        mutableStateOf(id > 0 && App.appState.noticeReadMap[navArgs.code] != id && overlayNoticeId != id)
            .also { if (it.value) overlayNoticeId = id }
    }
    val shownAtStart = remember(id) { show.value }
    if (shownAtStart) {
        LaunchedEffect(id) { DepartmentIndexNoticeCollector(show, this@OverlayContent, notice.value).start() }
    }
    if (show.value) {
        Dialog(onDismissRequest = DepartmentIndexDismissNoticeAction(show)) {
            NoticeCardContent(notice.value, show, this@OverlayContent, notice)()
        }
    }
}

/** The themed wrapper the third ComposeView puts around its content. */
@Composable
fun ComposeThemeContent(content: @Composable () -> Unit) = MdcTheme(content = content)
