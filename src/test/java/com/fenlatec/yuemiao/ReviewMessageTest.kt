/*
 * Drives the logged-in home screen through its message centre, notice pages, review forms,
 * my-reviews list, a vaccine's review count and the post-login survey, each test against the fake
 * server held by the Backend rule. Most tests open a screen through HomeActivity's navigation or
 * its bottom tabs. They wait on the paused-looper UI with waitUntil or waitFor, then check what
 * the views show and which requests the server recorded, read back through calls(path) with their
 * code and params. The @Before step runs inside the rule, so each test starts on home as a
 * logged-in user with a live server.
 */
package com.fenlatec.yuemiao

import com.fenlatec.yuemiao.databinding.FragmentMessageBinding
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.MessageFragment
import com.fenlatec.yuemiao.ui.fragment.MessageDetailFragment
import com.fenlatec.yuemiao.databinding.FragmentMessageDetailBinding
import com.fenlatec.yuemiao.ui.fragment.review.ReviewFragment
import com.fenlatec.yuemiao.ui.fragment.review.MyReviewsFragment
import com.fenlatec.yuemiao.viewmodel.MessageBadgeViewModel
import androidx.lifecycle.ViewModelProvider
import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentMessageSystemBinding
import com.fenlatec.yuemiao.ui.fragment.SystemMessageFragment
import com.fenlatec.yuemiao.ui.fragment.review.ReviewDetailFragment
import androidx.core.os.bundleOf
import android.view.MotionEvent
import com.evrodor.rating.RatingDialog
import com.evrodor.rating.widget.StarRatingBar
import com.fenlatec.yuemiao.ui.fragment.DepartmentListFragment
import com.fenlatec.yuemiao.ui.fragment.MyCenterFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rating.RatingDialogQueue
import org.junit.Before
import android.util.Base64
import org.robolectric.Shadows.shadowOf
import com.fenlatec.yuemiao.databinding.CenterMyBinding
import com.fenlatec.yuemiao.ui.fragment.DepartmentIndexFragment
import com.fenlatec.yuemiao.ui.fragment.VaccineDetailFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The message centre and reviews of a logged-in user, opened as HomeActivity's navigation opens them. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReviewMessageTest {
    @get:Rule val backend = Backend()
    private lateinit var home: HomeActivity
    /**
     * Requests the server recorded for path; where a test calls single() on the result, it also
     * checks that exactly one such request was made.
     */
    private fun calls(path: String) = backend.server.callsTo(path)

    @Before fun loggedIn() { home = homeOf(backend) }

    @Test fun theMessageCentreListsEachCategoryWithItsUnreadAndReadAllClearsTheBadge() {
        val centre = home.open(R.id.messageFragment).screen<MessageFragment>()
        val badge = ViewModelProvider(home)[MessageBadgeViewModel::class.java]
        // The page request is awaited first, so the rows read next are built from the server's
        // answer.
        waitUntil { calls("/app-notification/appNotificationSurface/app/page.do").isNotEmpty() }
        // Empty texts are dropped, so a row compares as its visible words only; takeIf returns
        // null while one row or fewer is shown, which keeps waitFor polling.
        val rows = waitFor { FragmentMessageBinding.bind(centre.requireView()).veilRecyclerView.getRecyclerView().rows().map { it.texts().filter(String::isNotEmpty) }.takeIf { it.size > 1 } }
        // Only the first two rows are compared, so further categories may follow without failing
        // the test.
        assertEquals(listOf(listOf("2", "服务通知", "订阅成功", "03.02"), listOf("3", "社区通知", "赞", "03.01")), rows.take(2))
        // The badge must be above 0 before the click, otherwise reaching 0 below would prove
        // nothing.
        waitUntil { (badge.unreadCount.value ?: 0) > 0 }
        // The click on textSeventh is what sends readAll.do, as the next wait shows.
        FragmentMessageBinding.bind(centre.requireView()).textSeventh.performClick()
        waitUntil { calls("/app-notification/appNotificationSurface/app/readAll.do").isNotEmpty() }
        waitUntil { badge.unreadCount.value == 0 }
        // Exactly one readAll request, so the single click must not send it twice.
        assertEquals(1, calls("/app-notification/appNotificationSurface/app/readAll.do").size)
    }

    @Test fun aLongPressDeletesACategoryAfterTheConfirm() {
        val centre = home.open(R.id.messageFragment).screen<MessageFragment>()
        val list = FragmentMessageBinding.bind(centre.requireView()).veilRecyclerView.getRecyclerView()
        // The first row is long-pressed once at least two rows are shown; with the rows of the
        // test above, that is the 服务通知 category.
        waitFor { list.rows().takeIf { it.size > 1 } }.first().performLongClick()
        // Nothing is deleted before the dialog's 确定 is clicked.
        click("确定")
        // Deletion is seen by 社区通知 moving up to the first row, with no need to count rows.
        waitUntil { list.rows().first().texts().contains("社区通知") }
        // single() makes this fail if deleteByType was sent twice or not at all.
        assertEquals("0000", calls("/app-notification/appNotificationSurface/app/deleteByType.do").single().code)
    }

    @Test fun aNoticesDetailShowsItAndMarksItRead() {
        // The bundle holds the type, id and title the detail screen reads.
        val detail = home.open(R.id.messageDetailFragment, bundleOf("type" to 1, "id" to "n1001", "title" to "服务通知")).screen<MessageDetailFragment>()
        val page = FragmentMessageDetailBinding.bind(detail.requireView())
        waitUntil { page.textFirst.text.toString() == "订阅成功" }
        // The detail shows the full send time, where the centre's list showed only a short date.
        assertEquals("2026-03-02 09:00:00", page.textSecond.text.toString())
        // Opening the detail sends exactly one detail request, answered with code 0000.
        assertEquals("0000", calls("/app-notification/appNotification/app/detail.do").single().code)
    }

    /**
     * Opens the review form for the given id and waits for wxAppInfo, so callers can fill the form
     * straight away.
     */
    private fun reviewForm(id: Long): ReviewFragment = home.open(R.id.reviewFragment, bundleOf("id" to id)).screen<ReviewFragment>().also {
        waitUntil { calls("/comment/productComment/wxAppInfo.do").isNotEmpty() }
    }

    /** Fills the form as its stars and text field do, and taps 提交. */
    private fun ReviewFragment.submit(text: String) {
        // Each Set…() call returns a function, and invoking it with a value stands for that star
        // bar or text field changing: scores 5, 4, 5 and 3, then the text.
        SetSatisfaction()(5f); SetHospitalEnv()(4f); SetServiceAttitude()(5f); SetProcessExperience()(3f); SetUserComment()(text)
        requireView().composeTap("提交")
    }

    /**
     * The form is first submitted empty; the size == 1 wait further down also proves that this tap
     * sent no save.
     */
    @Test fun aReviewNeedsEveryScoreAndItsTextThenIsSaved() {
        val form = reviewForm(8101)
        form.requireView().composeTap("提交")
        waitUntil { toast() == "请完善评价再提交~" }
        form.submit("接种很顺利，护士很耐心")
        waitUntil { calls("/comment/productComment/saveComment.do").size == 1 }
        // Code and userComment are paired so one assertion checks both the answer and the text
        // sent.
        assertEquals("0000" to "接种很顺利，护士很耐心", calls("/comment/productComment/saveComment.do").single().let { it.code to it.params["userComment"] })
        // The wait ends only when no Compose node with the text 提交 is left on the form.
        waitUntil { form.requireView().composeNodes().none { it.text() == "提交" } }
    }

    @Test fun myReviewsListTheBookingsWaitingForAReviewAndOpenTheForm() {
        val mine = home.open(R.id.myReviewsFragment).screen<MyReviewsFragment>().requireView()
        // 待评价2 is the tab label with its count joined on, and the two product names are the
        // waiting rows.
        waitUntil { mine.composeNodes().map { it.text() }.containsAll(listOf("待评价2", "九价HPV疫苗", "入职体检套餐")) }
        mine.composeTap("评价")
        home.screen<ReviewFragment>()
        // commentProof carries the chosen booking's subId.
        assertEquals("70001", calls("/comment/productComment/commentProof.do").single().params["subId"])
        // first(): waitComment may be requested more than once while the list loads.
        assertEquals("0000", calls("/comment/productComment/waitComment.do").first().code)
    }

    @Test fun myReviewShowsInTheReviewedTabAndIsDeletedFromItsDetail() {
        // A saved review is needed first, so the 已评价 tab has something to list.
        reviewForm(8101).submit("接种很顺利")
        waitUntil { calls("/comment/productComment/saveComment.do").size == 1 }
        home.open(R.id.myReviewsFragment).screen<MyReviewsFragment>()
        composeTap("已评价")
        waitUntil { composeTexts().contains("我的评价") }
        composeTap("九价HPV疫苗")
        home.screen<ReviewDetailFragment>()
        waitUntil { composeTexts().containsAll(listOf("整体满意度", "很满意", "删除评价")) }
        composeTap("删除评价")
        // This delete dialog's button reads 确认, not 确定 as in the message dialogs.
        click("确认")
        // Leaving the review detail is the sign that the removal has finished.
        waitUntil { home.screenOrNull() !is ReviewDetailFragment }
        assertEquals("0000", calls("/comment/productComment/wxAppRemove.do").single().code)
    }

    @Test fun aServiceMessageIsDeletedAfterTheConfirmAndATapReadsIt() {
        val page = FragmentMessageSystemBinding.bind(home.open(R.id.systemMessageFragment, bundleOf("type" to 1, "title" to "服务通知")).screen<SystemMessageFragment>().requireView())
        val list = page.veilRecyclerView.getRecyclerView()
        // count == 1 also fails if the reply notice is listed twice.
        waitUntil { list.rows().count { "意见反馈回复" in it.texts() } == 1 }
        // Here deletion starts from the row's own delete view, not a long press as in the message
        // centre.
        list.rows().first { "意见反馈回复" in it.texts() }.findViewById<View>(R.id.delete_message_tv).performClick()
        click("确定")
        waitUntil { list.rows().none { "意见反馈回复" in it.texts() } }
        assertEquals("0000", calls("/app-notification/appNotification/app/delete.do").single().code)
        // Tapping the content area of a remaining notice is what sends readed.do.
        list.rows().first { "订阅成功" in it.texts() }.findViewById<View>(R.id.content).performClick()
        waitUntil { calls("/app-notification/appNotification/app/readed.do").isNotEmpty() }
    }

    /** 我的 → 我的通知 lists the service notices; the feedback reply (1048) opens as a message, with its reply. */
    @Test fun aFeedbackReplyOpensWithItsReplyFromTheMessageList() {
        // Selecting emptyMenuItem is how the test reaches MyCenterFragment.
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.emptyMenuItem
        // textView6 on the centre page leads to the notice list.
        CenterMyBinding.bind(home.screen<MyCenterFragment>().requireView()).textView6.performClick()
        val list = FragmentMessageSystemBinding.bind(home.screen<SystemMessageFragment>().requireView()).veilRecyclerView.getRecyclerView()
        // firstOrNull keeps waitFor polling until the feedback reply row is shown.
        waitFor { list.rows().firstOrNull { "意见反馈回复" in it.texts() } }.findViewById<View>(R.id.content).performClick()
        val page = FragmentMessageDetailBinding.bind(home.screen<MessageDetailFragment>().requireView())
        waitUntil { page.textFirst.text.toString() == "意见反馈回复" }
        // The web view received base64 page data, so it is decoded before the reply text is
        // searched for.
        assertTrue("感谢您的反馈，问题已处理。" in String(Base64.decode(shadowOf(page.webView.view).lastLoadData.data, Base64.DEFAULT)))   // the reply, in the page's frame
        assertEquals("0000", calls("/recommend/feedback/reply-message.do").single().code)
    }

    /** The clinic tab → a clinic → its vaccine's detail page shows how many reviews the vaccine has (businessType 1001). */
    @Test fun aProductsReviewsShowOnItsDetailPage() {
        // The borrowedForm tab leads to the clinic list.
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.borrowedForm
        home.screen<DepartmentListFragment>()
        listRow("锦江区社区卫生服务中心").performClick()
        home.screen<DepartmentIndexFragment>()
        // 去预约 on the clinic page leads on to VaccineDetailFragment.
        composeTap("去预约")
        home.screen<VaccineDetailFragment>()
        waitUntil { "共有1篇接种心得" in composeTexts() }
        assertEquals("1001" to "1001", calls("/comment/productComment/commentList.do").single().params.let { it["goodsId"] to it["businessType"] })
    }

    /** The survey SDK starts at a login on the login screen; 3 s on 我的 ask its scene once, and the answer goes to the survey host. */
    @Test fun afterALoginTheSurveyAsksOnceOnMyCentreAndSendsTheAnswer() {
        // RatingDialogQueue is a process-wide singleton, so without clearing it, pending entries
        // from earlier tests would still be queued.
        App.loggedIn = false; RatingDialogQueue.getInstance().pendingInfos.clear()   // a fresh process: no login screen passed yet
        passwordLogin("13800000001", "Abcd1234")
        // The survey host answers config with 00000, not the 0000 used by the app's own endpoints.
        waitUntil { calls("/evaluation/event/config").any { it.code == "00000" } }
        val tabs = home.findViewById<BottomNavigationView>(R.id.navigation)
        tabs.selectedItemId = R.id.emptyMenuItem
        home.screen<MyCenterFragment>()
        // The survey is the latest dialog, and only once it is a RatingDialog that is showing.
        val survey = waitFor { (ShadowDialog.getLatestDialog() as? RatingDialog)?.takeIf { it.isShowing } }
        assertEquals("您对约苗的预约服务满意吗？", survey.titleView.text.toString())
        assertFalse(survey.submitLayout.submitButton.isEnabled)   // no stars yet
        val stars = survey.componentView.getChildAt(0) as StarRatingBar
        // The bar is measured and laid out by hand; without that its width would be 0 and the
        // touch x below would be 0 too.
        stars.measure(0, 0); stars.layout(0, 0, stars.measuredWidth, stars.measuredHeight)
        // A DOWN and an UP at the same point make one tap.
        for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, stars.width * 0.7f, stars.height / 2f, 0))   // the 4th star
        survey.submitLayout.submitButton.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
        val answer = calls("/evaluation/feedback/submit").single().params
        // The score sent is 4, matching the star tapped, and userId is the logged-in user's id.
        assertEquals(listOf("61", "4", "${App.ui!!.id}"), listOf(answer["sceneId"], answer["score"], answer["userId"]))
        // Leaving 我的 for the clinic tab and coming back starts a second stay on it.
        tabs.selectedItemId = R.id.borrowedForm
        home.screen<DepartmentListFragment>()
        tabs.selectedItemId = R.id.emptyMenuItem
        home.screen<MyCenterFragment>()
        waitUntil { calls("/evaluation/event/submit").size == 2 }   // answered: the next stay asks nothing
        // No new dialog was made: the latest is still the answered survey, now closed.
        waitUntil { ShadowDialog.getLatestDialog() === survey && !survey.isShowing }
    }
}
