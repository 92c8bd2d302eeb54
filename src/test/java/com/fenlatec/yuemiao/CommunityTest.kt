/*
 * Exercises the community tab of a logged-in HomeActivity under Robolectric against the rule's
 * backend. It covers feeds, circles, topics, likes, follows, bean tasks, sharing, and the post
 * editor with its picture and video uploads. The @Before step drops the cached tab views, logs the
 * returning user in, builds the activity and selects the tab, then waits for a known post so every
 * test starts on a loaded square. Small helpers find a view by its exact text, climb parents to
 * the clickable view or the feed row, and pick the resumed feed page inside the pager; feed reads
 * the titles from that page's rows. Each result is checked on screen and also in the server's
 * recorded calls or its store.
 */
package com.fenlatec.yuemiao

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateListOf
import com.fenlatec.yuemiao.ui.fragment.community.CommunityHomeListTwoFragment
import com.fenlatec.yuemiao.ui.fragment.community.ImagePickCallback
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.luck.picture.lib.config.SelectorProviders
import org.robolectric.Shadows.shadowOf
import com.tencent.cos.xml.transfer.TransferState
import java.io.File
import com.fenlatec.yuemiao.ui.fragment.community.PostEditFragment
import com.fenlatec.yuemiao.ui.fragment.community.SubmitPostAction
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.community.TopicDetailFragment
import com.fenlatec.yuemiao.ui.fragment.community.TopicListFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import common.MemoryCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import server.area.CommunityArea
import com.fenlatec.yuemiao.databinding.FragmentTopicDetailBinding
import com.fenlatec.yuemiao.databinding.FragmentCommunityHomePageBinding
import com.fenlatec.yuemiao.ui.fragment.community.CommunityHomeFragment
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import android.Manifest
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.content.Intent
import com.fenlatec.yuemiao.ui.fragment.community.ShowGalleryAction
import com.fenlatec.yuemiao.ui.fragment.community.UploadResultCallback
import com.fenlatec.yuemiao.ui.fragment.community.LaunchUploadAction
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import org.robolectric.shadows.ShadowToast
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** The community tab of a logged-in user: circles, feeds, topics, likes and follows. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1400dp")   // tall enough for a whole feed page on screen
class CommunityTest {
    /**
     * A new rule per test method, so recorded calls and the store start from the same seed in
     * every test.
     */
    @get:Rule val backend = Backend()
    private lateinit var home: HomeActivity
    /**
     * Looked up on each read; its navController and its child manager's primaryNavigationFragment
     * tell which screen is on top.
     */
    private val host get() = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * Every community endpoint shares the /ugc-api/ prefix and the .do suffix, so callers pass
     * only the middle of the path.
     */
    private fun calls(path: String) = backend.server.callsTo("/ugc-api/$path.do")
    /**
     * Read fresh from the store each time: posts, per-user follows, topic follows and bans, the
     * per-user maps keyed by user id such as 10001.
     */
    private val community get() = backend.server.store.area { CommunityArea.State(null, 0) }

    @Before fun loggedInOnTheCommunityTab() {
        // the tab keeps its view and pager in the app-wide memory cache, which outlives a test's app
        MemoryCache.remove("CommunityPage"); MemoryCache.remove("CommunityPageAdapter"); MemoryCache.remove("TopicDetailPage")
        returningUser(backend.server)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The wait on the first square post means the first feed has loaded before any test body
        // runs.
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.dest_selected_circle_fragment
        waitUntil { shown("九价约上了") }
    }

    /**
     * Matches a shown TextView's whole text exactly, so a label that only contains the text is not
     * picked.
     */
    private fun view(text: String) = waitFor { shownViews().firstOrNull { (it as? TextView)?.text?.toString() == text } }
    /** Taps [text] as a finger would: the nearest clickable view around it takes the tap. */
    private fun tap(text: String) = generateSequence(view(text)) { it.parent as? View }.first { it.isClickable }.performClick()
    /** The feed row (item_community_post) that shows [title]. */
    private fun row(title: String): View = generateSequence(view(title)) { it.parent as? View }.first { it.id == R.id.parent }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Recursive and depth first: each fragment is followed by everything in its child manager,
     * which is how pager pages nested in the community fragment are reached.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
    /** The feed page on screen (the pager's resumed page) and the posts it lists, title or else text. */
    private fun page() = waitFor { home.supportFragmentManager.all().filterIsInstance<CommunityHomeListTwoFragment>().singleOrNull { it.isResumed && it.view?.isShown == true } }
    /**
     * Only direct children with id parent count as rows, and only the views laid out on screen,
     * which the tall qualifier makes a whole page; a row without a title falls back to its content
     * text.
     */
    private fun feed(): List<String> = page().view!!.findViewById<RecyclerView>(R.id.recyclerView).children.filter { it.id == R.id.parent }
        .map { r -> r.text(R.id.titleTextView).ifEmpty { r.text(R.id.contentTextView) } }.toList()

    @Test fun theSquareShowsRecommendedLatestAndFollowedPosts() {
        val square = listOf("九价约上了", "筛查结果怎么看", "今年的流感疫苗大家打了吗？")
        assertEquals(square, waitFor { feed().takeIf { it.size == 3 } })   // 精选: most liked first
        assertEquals("12", row("九价约上了").text(R.id.praisedNumberTextView))
        assertEquals("HPV疫苗经验", row("九价约上了").text(R.id.topicNameTextView))
        tap("最新")
        assertEquals(listOf("筛查结果怎么看", "今年的流感疫苗大家打了吗？", "九价约上了"), waitFor { feed().takeIf { it.size == 3 } })   // newest first
        tap("关注")   // nobody followed yet: the empty view
        // Requires one listFollowingPost call answered "0000" plus the adapter's empty view, so
        // the empty feed reflects the answer and not a request still in flight.
        waitUntil { calls("post/listFollowingPost").singleOrNull()?.code == "0000" && page().adapter.hasEmptyView() && feed().isEmpty() }
    }

    @Test fun aCircleTabShowsOnlyItsPostsAndItsPeople() {
        tap("两癌筛查")
        assertEquals(listOf("筛查结果怎么看"), waitFor { feed().takeIf { it.isNotEmpty() } })
        // single(): the circle tab makes exactly one circle request, and it carries circleId "2".
        assertEquals("2", calls("post/listCirclePost").single().params["circleId"])
        waitUntil { shown("1 位青禾女孩") }   // the circle's people: its one poster
    }

    @Test fun aLinkToACircleOpensTheCommunityOnThatCircle() {
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.mineBaby   // the user is on the home tab
        waitUntil { host.navController.currentDestination?.id == R.id.mineBaby }
        // The link's data parameter holds JSON; type "50" with circleId 2 should land on the
        // community tab showing that circle.
        home.handleIntentUri(Intent(Intent.ACTION_VIEW, Uri.parse("yuemiaoapp://ymh5/yuemiao/value?data={\"type\":\"50\",\"circleId\":2}")))
        // Both the destination change and a circle request for id "2" are required, so the link
        // has to navigate and also select the circle.
        waitUntil { host.navController.currentDestination?.id == R.id.dest_selected_circle_fragment && calls("post/listCirclePost").any { it.params["circleId"] == "2" } }
        assertEquals(listOf("筛查结果怎么看"), waitFor { feed().takeIf { it.isNotEmpty() } })
    }

    @Test fun likingAPostCountsItAndASecondTapTakesItBack() {
        // The praise view is kept from the first lookup, while the counts are read through a fresh
        // row lookup each time in case rebinding replaces the row's views.
        val praise = row("九价约上了").findViewById<View>(R.id.praiseImageView)
        praise.performClick()
        waitUntil { row("九价约上了").text(R.id.praisedNumberTextView) == "13" }
        praise.performClick()
        waitUntil { row("九价约上了").text(R.id.praisedNumberTextView) == "12" }
        // The server saw type "1" then "0", a like and then its withdrawal, and the stored like
        // count for post 5001 is back at 12.
        assertEquals(listOf("1", "0"), calls("post/like").map { it.params["type"] })
        assertEquals(12L, community.posts.first { it.id == 5001L }.likeNum)
    }

    @Test fun followingAnAuthorMarksTheirPostsAndFillsTheFollowingFeed() {
        row("九价约上了").findViewById<View>(R.id.followTextView).performClick()
        // Following from one row marks 筛查结果怎么看 as well, so the follow state is shown for the
        // author on every row, not just the tapped one.
        waitUntil { row("筛查结果怎么看").text(R.id.followTextView) == "已关注" }
        tap("关注")
        assertEquals(listOf("筛查结果怎么看", "九价约上了"), waitFor { feed().takeIf { it.isNotEmpty() } })
        // In the store, user 10001 now follows exactly author 20001.
        assertEquals(setOf(20001L), community.follows[10001L])
    }

    @Test fun aHotTopicOpensItsDetailWithItsPosts() {
        tap("HPV疫苗经验")
        // The topic page must be the host's top screen and must show its description before any
        // post is read.
        waitUntil { host.childFragmentManager.primaryNavigationFragment is TopicDetailFragment && shown("说说你的HPV疫苗接种经历") }
        assertEquals(listOf("九价约上了"), waitFor { feed().takeIf { it.isNotEmpty() } })   // 精华 (tag 1)
        // first(): the topic page's first posts request asks for tag "1".
        assertEquals("1", calls("post/listTopicPost").first().params["tag"])
    }

    @Test fun followingATopicCountsTheUserAmongItsFollowers() {
        tap("HPV疫苗经验")
        val topic = waitFor { (host.childFragmentManager.primaryNavigationFragment as? TopicDetailFragment)?.view?.takeIf { shown("说说你的HPV疫苗接种经历") } }
        waitUntil { shown("关注 0") }
        topic.findViewById<View>(R.id.tvFocus).performClick()
        // After following, the count reads 1 and the follow button is no longer shown.
        waitUntil { shown("关注 1") && !topic.findViewById<View>(R.id.tvFocus).isShown }
        // The store records topic 101 among the topics that user 10001 follows.
        assertEquals(setOf(101L), community.topicFollows[10001L])
    }

    @Test fun sharingATopicOffersItsPageLinkToWeChat() {
        tap("HPV疫苗经验")
        val topic = waitFor { (host.childFragmentManager.primaryNavigationFragment as? TopicDetailFragment)?.view?.takeIf { shown("说说你的HPV疫苗接种经历") } }
        topic.findViewById<View>(R.id.share).performClick()
        val sheet = waitFor { shownViews().filterIsInstance<ShareUnifyBottom>().firstOrNull() }
        assertEquals("HPV疫苗经验" to "说说你的HPV疫苗接种经历", sheet.shareParams.title to sheet.shareParams.description)
        // The link is passed as the failure message, so a mismatch prints the link actually
        // offered.
        assertTrue(sheet.shareParams.link, sheet.shareParams.link.endsWith("/#/topic-detail?id=101"))
        sheet.findViewById<View>(R.id.share_popup_text_weixin).performClick()   // the WeChat stand-in: not installed
        // Both must hold: the install-first toast appeared and the sheet closed.
        waitUntil { ShadowToast.showedToast("请先安装微信App") && !sheet.isShown }
    }

    @Test fun browsingTheCommunityTabForTheTasksTimeEarnsItsBeans() {
        val card = FragmentCommunityHomePageBinding.bind(home.screen<CommunityHomeFragment>().requireView()).beanTimeView
        waitUntil { card.progressLayout.isShown && !card.beanLayout.isShown }   // task 4001 (no page type): 15 s
        // Advances the paused main looper's clock by the task's 15 seconds, so the countdown
        // finishes without real waiting.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS)
        waitUntil { card.beanLayout.isShown && card.beanText.text.toString() == "+5健康豆" }
        // singleOrNull: exactly one doTask call, and it names task "4001".
        assertEquals("4001", waitFor { backend.server.callsTo("/health-beans/activeTask/doTask.do").singleOrNull()?.params?.get("taskId") })
    }

    @Test fun browsingATopicForTheTasksTimeEarnsItsBeans() {
        tap("HPV疫苗经验")
        val card = waitFor { (host.childFragmentManager.primaryNavigationFragment as? TopicDetailFragment)?.view
            ?.let { FragmentTopicDetailBinding.bind(it).beanTimeBinding }?.takeIf { it.progressLayout.isShown } }   // task 4002: 10 s
        // Ten seconds of looper time covers task 4002's countdown on the topic page.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        waitUntil { card.beanLayout.isShown && card.beanText.text.toString() == "+5健康豆" }
        assertEquals("4002", waitFor { backend.server.callsTo("/health-beans/activeTask/doTask.do").singleOrNull()?.params?.get("taskId") })
    }

    @Test fun aPostOpensItsPageOnTheWeb() {
        tap("九价约上了")
        waitUntil { host.navController.currentDestination?.id == R.id.web_view_dest }
        // The web destination's url argument must end with the post page for id 5001.
        assertTrue(host.navController.currentBackStackEntry!!.arguments!!.getString("url")!!.endsWith("post-detail?id=5001"))
    }

    @Test fun aRowShowsItsPostsTwoMostLikedCommentsAndItsCommentCountOpensTheCommentsOnThePostsPage() {
        val r = row("九价约上了")
        // The row shows two hot comments as name：text, in this order.
        assertEquals(listOf("阿杰：恭喜！在哪家约的？", "小雨：锦江区社区卫生服务中心"), listOf(r.text(R.id.hotCommentTextView1), r.text(R.id.hotCommentTextView2)))
        assertEquals("3", r.text(R.id.commentNumberTextView))
        // A post with one comment fills only the first hot-comment slot.
        assertTrue(row("今年的流感疫苗大家打了吗？").findViewById<View>(R.id.hotCommentView1).isShown && !row("今年的流感疫苗大家打了吗？").findViewById<View>(R.id.hotCommentView2).isShown)
        assertTrue(!row("筛查结果怎么看").findViewById<View>(R.id.hotCommentView1).isShown)   // no comments yet
        r.findViewById<View>(R.id.commentNumberTextView).performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.web_view_dest }
        // The comment count opens the same post page, with anchor=comment added to the URL.
        assertTrue(host.navController.currentBackStackEntry!!.arguments!!.getString("url")!!.endsWith("post-detail?id=5001&anchor=comment"))
    }

    /** Types [text] into the post editor's content field (its last text field). */
    private fun View.write(text: String) = composeNodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /** The square's write-post button; [agreed]: the community agreement was accepted before. */
    private fun openEditor(agreed: Boolean = true): PostEditFragment {
        // The flag is written before the tap so the editor finds it on opening; false makes the
        // editor ask for the agreement first.
        App.mmkv.putBoolean("communityPrivacy", agreed).apply()
        // The write button sits in the feed page's parent fragment view.
        page().parentFragment!!.view!!.findViewById<View>(R.id.iv_community_title).performClick()
        return waitFor { host.childFragmentManager.primaryNavigationFragment as? PostEditFragment }
    }

    @Test fun writingAPostOnTheSquareAfterTheAgreementPublishesItOnTopOfTheLatestFeed() {
        val editor = openEditor(agreed = false)   // first post: the agreement is asked
        click("同意协议")
        // Accepting sends user/init a second time and stores the flag as true; both are required
        // before going on.
        waitUntil { calls("user/init").size == 2 && App.mmkv.getBoolean("communityPrivacy", false) }
        // Builds the action the 发布 button runs, with a fresh false state, so the test submits
        // without locating the button.
        val submit = { SubmitPostAction(editor, editor.lifecycleScope, mutableStateOf(false), editor.view as ComposeView)() }
        submit()   // the composable's 发布 button
        // Empty content is refused with a notice on the device.
        waitUntil { shown("请输入帖子内容") }
        // setUiState replaces the whole form with the given title and content.
        editor.setUiState(PostEditFragment.UiState(title = "打完第一针", content = "胳膊有点酸，一天就好了。"))
        submit()
        // The create call succeeded and the editor has left the top of the stack.
        waitUntil { calls("post/create").singleOrNull()?.code == "0000" && host.childFragmentManager.primaryNavigationFragment !is PostEditFragment }
        tap("最新")   // a square post lands on top of the latest feed
        waitUntil { feed().firstOrNull() == "打完第一针" }
        // The newest stored post holds the submitted content.
        assertEquals("胳膊有点酸，一天就好了。", community.posts.last().content)
    }

    @Test fun aBannedUserIsToldWhenPostingOpensAgainAndTheServerRefusesTheirPost() {
        // A ban that ends three hours from now, which the notice reports as 3小时.
        community.bannedUntil[10001L] = System.currentTimeMillis() + 3 * 3600_000L
        openEditor()
        waitUntil { shown("您的发帖、评论权限将在3小时后解封") }
        click("知道了")
        waitUntil { host.childFragmentManager.primaryNavigationFragment !is PostEditFragment }
        val editor = openEditor()   // had it been opened anyway, the server refuses the post
        editor.setUiState(PostEditFragment.UiState(content = "试试看"))
        SubmitPostAction(editor, editor.lifecycleScope, mutableStateOf(false), editor.view as ComposeView)()
        // The server answers "9999", the editor shows its failure text, and the toast carries the
        // server's restriction message.
        waitUntil { calls("post/create").singleOrNull()?.code == "9999" && shown("发布失败，请重新编辑后发布") }
        assertTrue(toast()!!.startsWith("您的发帖、评论权限已被限制"))
        // The store still holds only its three seed posts.
        assertEquals(3, community.posts.size)
    }

    @Test fun thePublishNoticesButtonClosesItAtOnce() {
        val screen = openEditor().requireView()
        screen.write("打完了")
        screen.composeTap("发布")
        view("去看看").performClick()   // the notice's own button, before its three seconds are up
        // One second is still inside the notice's three seconds, so the notice being gone is the
        // button's doing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(!shown("发布成功！"))
    }

    @Test fun aLikeThatTheServerRefusesShowsItsMessageAndKeepsTheCount() {
        val shownRow = row("九价约上了")
        community.posts.removeIf { it.id == 5001L }   // deleted meanwhile
        shownRow.findViewById<View>(R.id.praiseImageView).performClick()
        waitUntil { toast() == "帖子不存在" }
        // The held row keeps 12: a refused like leaves the shown count unchanged.
        assertEquals("12", shownRow.text(R.id.praisedNumberTextView))
    }

    @Test fun aPictureGoesUpThroughCosWhilePostingAndThePostCarriesIt() {
        val editor = openEditor()
        val files = mutableStateListOf<PostEditFragment.UploadLocalMedia>()
        editor.setUiState(PostEditFragment.UiState(content = "第二针也打完了", type = 2, files = files))   // the gallery icon: a picture post
        // A real 64x64 PNG in the cache dir serves as the compressed file; the content path set
        // below has nothing behind it.
        val png = File(home.cacheDir, "arm.png").apply { outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val picked = LocalMedia().apply { path = "content://media/external/images/media/7"; fileName = "arm.png"; mimeType = "image/png"; compressPath = png.path; isCompressed = true }
        ImagePickCallback(editor, files, editor.lifecycleScope, editor.view as ComposeView).onResult(arrayListOf(picked))   // what the picker hands back
        // The post is submitted only after the COS transfer reaches COMPLETED.
        waitUntil { files.singleOrNull()?.uploadTask?.taskState == TransferState.COMPLETED }
        SubmitPostAction(editor, editor.lifecycleScope, mutableStateOf(false), editor.view as ComposeView)()
        waitUntil { calls("post/create").singleOrNull()?.code == "0000" }
        // single(): the post carries exactly one attachment, the picture's URL under the user
        // folder 10001, ending in .png.
        val url = community.posts.last().attachments.single()
        assertTrue(url, url.startsWith("https://img.media-store.example/ugc/10001/") && url.endsWith(".png"))
        // Exactly one credential request was made, asking for an image.
        assertEquals("image", calls("cos/temp-credential").single().params["fileType"])
        tap("最新")   // the new post shows its picture in the feed
        waitUntil { feed().firstOrNull() == "第二针也打完了" && row("第二针也打完了").findViewById<View>(R.id.imageLayout1).isShown }
    }

    @Test fun aTopicChosenInTheEditorGoesWithThePost() {
        val editor = openEditor()
        editor.requireView().composeTap("加话题")
        home.screen<TopicListFragment>()
        composeTap("健康"); composeTap("筛查问答")   // a category, then one of its topics
        // Waits until the editor is on top again and its compose tree shows the chosen topic's
        // label.
        val screen = waitFor { (editor.view as? ComposeView)?.takeIf { host.childFragmentManager.primaryNavigationFragment === editor && it.composeNodes().any { n -> n.label() == "筛查问答" } } }   // back, the topic chosen
        screen.write("想问问HPV阳性怎么办")
        screen.composeTap("发布")
        waitUntil { calls("post/create").singleOrNull()?.code == "0000" }
        // The stored post carries topic 201, the topic chosen.
        assertEquals(201L, community.posts.last().topicId)
    }

    @Test fun anUnpublishedPostIsKeptAsADraftAndOfferedOnTheNextVisit() {
        val editor = openEditor()
        editor.requireView().write("写到一半")
        // Leaving through back must keep what was written as a draft.
        home.onBackPressedDispatcher.onBackPressed()
        waitUntil { host.childFragmentManager.primaryNavigationFragment !is PostEditFragment }
        val again = openEditor()
        waitUntil { shown("是否继续编辑上次未发布的帖子？") }
        click("重新发布")   // takes the draft up again
        // The reopened editor's text field holds the draft text.
        waitUntil { (again.requireView() as ComposeView).composeNodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "写到一半" } }
    }

    @Test fun tappingAPostsSecondPictureOpensTheImageViewerOnItWithAllThePostsPictures() {
        val pics = listOf("https://img.media-store.example/ugc/20001/a.png", "https://img.media-store.example/ugc/20001/b.png")
        // Fields go by position into the area's Post; the two URLs in pics are its pictures, and
        // createTime one past the latest puts it first.
        community.posts += CommunityArea.Post(5009, 20001, "小雨", "", "打完第一针", "", 101, 2, pics, 0,
            community.posts.maxOf { it.createTime } + 1, "四川", 0, 0)   // a picture post, newest of all
        tap("最新")
        waitUntil { feed().firstOrNull() == "打完第一针" }
        // singleImageView2 is the row's second picture.
        row("打完第一针").findViewById<View>(R.id.singleImageView2).performClick()
        val viewer = shadowOf(home).nextStartedActivity
        assertEquals(PictureSelectorTransparentActivity::class.java.name, viewer.component!!.className)
        // The preview position is zero based, so 1 is the second picture.
        assertEquals(1, viewer.getIntExtra("com.luck.picture.lib.current_preview_position", -1))
        // The viewer gets the post's whole picture list, read back from the selector config
        // singleton.
        assertEquals(pics, SelectorProviders.getInstance().selectorConfig.selectedPreviewResult.map { it.path })
    }

    /** A picked 4.2 s clip ([uri], unreadable as a file) as the device's media stack describes it, and the picker's entry for it. */
    private fun clip(uri: String): LocalMedia {
        // Registers the media under the same DataSource that the app opens by URI, so the shadow
        // extractor and retriever answer for this clip.
        val source = DataSource.toDataSource(home, Uri.parse(uri))
        // One AVC track at 640x360 that lasts 4 200 000 microseconds, that is 4.2 s.
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 640, 360)
            .apply { setLong(MediaFormat.KEY_DURATION, 4_200_000L) }, ByteArray(4096) { it.toByte() })
        // The retriever reports the same length in milliseconds, 4200.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "4200")
        // A frame for the retriever to return at 1000.
        ShadowMediaMetadataRetriever.addFrame(source, 1000L, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888))
        return LocalMedia().apply { path = uri; fileName = "clip.mp4"; mimeType = "video/mp4" }
    }

    @Test fun aTranscodedVideoGoesUpThroughCosWithItsCoverAndThePostCarriesCoverVideoAndLength() {
        val editor = openEditor()
        val files = mutableStateListOf<PostEditFragment.UploadLocalMedia>()
        editor.setUiState(PostEditFragment.UiState(content = "接种现场", type = 3, files = files))   // the video icon: a video post
        val picked = clip("content://media/external/video/media/9")
        val item = PostEditFragment.UploadLocalMedia(picked, null).also { files += it }   // as the picker's callback adds it
        picked.sandboxPath = File(home.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048)) }.path   // LiTr's output, set by transcodeVideo
        LaunchUploadAction(editor.lifecycleScope, arrayListOf(picked), editor.view as ComposeView, files, item, editor)()   // what LiTr's completion runs
        // Both the video and its cover have to reach COMPLETED.
        waitUntil { files.singleOrNull()?.run { uploadTask?.taskState == TransferState.COMPLETED && thumbnailUploadTask?.taskState == TransferState.COMPLETED } == true }
        // Credentials are asked first for the cover image and then for the video.
        assertEquals(listOf("image", "video"), calls("cos/temp-credential").map { it.params["fileType"] })
        SubmitPostAction(editor, editor.lifecycleScope, mutableStateOf(false), editor.view as ComposeView)()
        waitUntil { calls("post/create").singleOrNull()?.code == "0000" }
        // The post's attachments come in the order cover, video, length in seconds.
        val (cover, video, seconds) = community.posts.last().attachments
        assertTrue(cover, cover.startsWith("https://img.media-store.example/ugc/10001/") && cover.endsWith("png"))
        assertTrue(video, video.contains(".media-store.example/ugc/10001/") && video.endsWith(".mp4"))   // (sent on the image host, as found)
        assertEquals("5", seconds)   // 4.2 s counts as 5
        tap("最新")   // the feed row shows the cover with the clip's length
        // The row's length label shows the 5 seconds as 00:05.
        waitUntil { feed().firstOrNull() == "接种现场" && row("接种现场").text(R.id.playTimeTextView) == "00:05" }
    }

    @Test fun aVideoThatCannotBeTranscodedIsDroppedWithANotice() {
        val editor = openEditor()
        val files = mutableStateListOf<PostEditFragment.UploadLocalMedia>()
        editor.setUiState(PostEditFragment.UiState(content = "接种现场", type = 3, files = files))
        // The video read permission is granted up front, so the picker opens without asking.
        shadowOf(home.application).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)   // an earlier test's tap, on a clock since reset
        ShowGalleryAction(editor, editor.view as ComposeView, files, editor.lifecycleScope)()   // the empty video tile opens the picker
        // The picker config carrying an UploadResultCallback shows that the gallery action opened
        // it for the editor.
        val picker = waitFor { SelectorProviders.getInstance().selectorConfig.takeIf { it.onResultCallListener is UploadResultCallback } }
        // The picker is set to videos only.
        assertEquals(SelectMimeType.ofVideo(), picker.chooseMode)
        // Returns the clip to the editor as a pick would.
        picker.onResultCallListener.onResult(arrayListOf(clip("content://media/external/video/media/9")))
        // LiTr re-encodes the clip with the watermark; this device has no H.264 encoder, so the job fails
        waitUntil { toast() == "视频处理失败,请选择其他视频" && files.isEmpty() }
        // No credential was requested, so the failed clip never started an upload.
        assertTrue(calls("cos/temp-credential").isEmpty())
    }
}
