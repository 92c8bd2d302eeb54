/*
 * Shows a paged, scrollable list of reviews for the goods and business type given in the
 * navigation arguments, drawn with Jetpack Compose inside a fragment. A Paging 3 Pager builds a
 * new ReviewListPager for each load generation, and YueMiaoLazyPagingItems wraps the pager's flow;
 * onCreate starts the coroutines that collect its data and load state, and the Compose content
 * built in onCreateView reads those items to draw one card per review. Tapping a card navigates to
 * the review detail screen. Ids delivered through the "ReviewDelete" fragment result are kept in
 * deletedIds, and cards for those ids are not drawn. Lifecycle and visibility callbacks are
 * forwarded to FragmentLifecycleHook after the framework's own handling.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import app.settings.PageTitle
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.Pager
import androidx.paging.PagingConfig
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.imageLoader
import com.google.android.material.composethemeadapter.MdcTheme
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.ui.fragment.footerWithEmpty
import com.fenlatec.yuemiao.ui.fragment.fontFamily
import com.fenlatec.yuemiao.ui.fragment.typography
import com.fenlatec.yuemiao.utils.YueMiaoLazyPagingItems
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView
import app.lottery.clickableItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import paging.itemsIndexed
import ratingbar.RatingBar
import app.ui.wiki.YueMiaoOutlinedTextField
import tracking.FragmentLifecycleHook

/**
 * The list state lives in fields of the fragment rather than in the view, so it outlives view
 * re-creation. Only the Compose content is rebuilt each time onCreateView runs.
 */
@PageTitle(title = "评价列表")
class ReviewListFragment : Fragment() {
    /**
     * Handle to the coroutine collecting paging data, kept so an earlier collector can be
     * cancelled before a new one is started.
     */
    private var refreshJob: Job? = null
    /**
     * Handle to the coroutine collecting load states; it is managed the same way as refreshJob.
     */
    private var retryJob: Job? = null
    /**
     * The navArgs delegate reads the fragment's arguments when it is first accessed. That access
     * happens only inside the pager's source factory, so nothing reads the arguments while the
     * fragment is being constructed.
     */
    val navArgs: ReviewListFragmentArgs by navArgs()
    /**
     * A page size of 10 is the number of items requested per load. Paging 3 also uses it to derive
     * the defaults for its initial load size and prefetch distance.
     */
    private val reviewPager = Pager(
        config = PagingConfig(
            pageSize = 10
        ),
    ) {
        // The Pager calls this factory on the first load and again on each refresh or
        // invalidation, so every generation gets a fresh source built from the same goodsId and
        // the businessType passed as a Short.
        ReviewListPager(navArgs.goodsId, navArgs.businessType.toShort())
    }
    /**
     * Created once per fragment instance from the pager's flow. The collectors started in onCreate
     * feed it, and the Compose list reads from it.
     */
    private val reviewItems = YueMiaoLazyPagingItems(reviewPager.flow)
    /**
     * Request key shared with whichever screen posts a deletion result. The listener in onCreate
     * is registered under this key.
     */
    val deleteResultKey = "ReviewDelete"
    /**
     * Ids of reviews reported as deleted. Rows whose id appears here are skipped while the list is
     * composed, so the entries stay hidden without the pager reloading.
     */
    var deletedIds = mutableListOf<Long>()

    /**
     * Collection starts here rather than in onCreateView, so the pager keeps loading across view
     * re-creation while the fragment itself is alive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenCreated runs the block once the lifecycle has reached CREATED and suspends it
        // while the lifecycle is below that state. The two child launches run concurrently inside
        // it.
        lifecycleScope.launchWhenCreated {
            // Any previous data collector is cancelled first, so at most one coroutine feeds the
            // paging data into reviewItems.
            refreshJob?.cancel()
            refreshJob = launch {
                reviewItems.collectPagingData()
            }
            retryJob?.cancel()
            // The load-state collector runs alongside the data collector and is replaced the same
            // way as the data collector.
            retryJob = launch {
                reviewItems.collectLoadState()
            }
        }
        // Registers for results posted under deleteResultKey. The fragment result API delivers a
        // result when this fragment is at least STARTED, for example after returning from the
        // detail screen.
        setFragmentResultListener(deleteResultKey) { requestKey, result ->
            if (requestKey == deleteResultKey) {
                // Bundle.getLong returns 0 when the "deleted" entry is missing, so a result
                // without that entry still adds 0 to the list.
                deletedIds.add(result.getLong("deleted"))
            }
        }
    }

    /**
     * Returns a ComposeView instead of an inflated layout. Each call creates a new composition
     * over the same reviewItems, so the rows already loaded are shown again without starting a new
     * load.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext() throws if the fragment is not attached to a context. That cannot happen
        // here, because onCreateView runs only while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                // MdcTheme builds a Compose MaterialTheme from the Material Components theme of
                // the host context, so the Compose widgets pick up the app's colours and type.
                MdcTheme {
                    rememberCoroutineScope()
                    // The 12dp contentPadding adds space above the first item and below the last
                    // one. The spacedBy arrangement puts a 12dp gap between neighbouring items.
                    LazyColumn(
                        Modifier
                            .fillMaxSize()
                            .background(colorResource(id = R.color.background)),
                        contentPadding = PaddingValues(vertical = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // item is null while a position has not been loaded yet. In that case
                        // item?.run draws nothing, and the row fills in once its data arrives.
                        itemsIndexed(reviewItems) { _, item ->
                            item?.run {
                                // Returning from the item lambda leaves the slot empty instead of
                                // drawing a card for a review reported as deleted.
                                if (deletedIds.contains(id)) {
                                    return@itemsIndexed
                                }
                                // The outer padding sets the card 16dp in from the screen edges.
                                // The white rounded background is applied before the inner 16dp
                                // padding, so it spans the whole card and the content sits 16dp
                                // inside it.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp)
                                        .background(
                                            color = Color.White,
                                            shape = RoundedCornerShape(8.dp),
                                        )
                                        .padding(16.dp),
                                ) {
                                    // Only this inner column is clickable: the avatar row, the
                                    // comment and the thumbnails. The clinic reply block below
                                    // sits outside it and does not navigate.
                                    Column(
                                        modifier = Modifier
                                            .clickableItem {
                                                // The review id travels to the detail screen in the
                                                // "id" entry of the argument bundle passed with the
                                                // navigation action.
                                                val bundle = Bundle().apply {
                                                    putLong("id", id)
                                                }
                                                findNavController()
                                                    .navigate(
                                                        R.id.action_reviewList_to_reviewDetail,
                                                        bundle,
                                                    )
                                            }
                                    ) {
                                        // 头像-用户昵称-评分
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            // The default avatar shows while userHeaderImg loads
                                            // and also when loading fails, so a missing or broken
                                            // URL still gives a 28dp circular image.
                                            AsyncImage(
                                                model = userHeaderImg,
                                                contentDescription = null,
                                                modifier = Modifier
                                                    .size(28.dp)
                                                    .clip(CircleShape),
                                                error = painterResource(id = R.drawable.avatar_default),
                                                placeholder = painterResource(id = R.drawable.avatar_default),
                                            )
                                            Spacer(modifier = Modifier.width(8.dp))
                                            Text(
                                                text = userNickName,
                                                color = colorResource(id = R.color.text_base_black),
                                                fontSize = 14.sp,
                                                lineHeight = 16.sp,
                                                textAlign = TextAlign.Start,
                                                style = typography.subtitle1,
                                            )
                                            Spacer(modifier = Modifier.width(8.dp))
                                            // The satisfaction score is shown as a read-only bar
                                            // of five 16dp stars, because clickable is false.
                                            RatingBar(
                                                initialRating = satisfaction.toFloat(),
                                                starCount = 5f,
                                                starSize = 16.dp,
                                                clickable = false,
                                            )
                                            // The weighted spacer takes up all leftover width in
                                            // the row, which pushes the time text to the right
                                            // edge.
                                            Spacer(modifier = Modifier.weight(1f))
                                            // Only the first 10 characters of commentTime are
                                            // shown. For example, a 19-character timestamp keeps
                                            // its first 10 characters, while a shorter string is
                                            // shown whole.
                                            Text(
                                                text = commentTime.take(10),
                                                color = Color(0xFFB2B5B8),
                                                fontSize = 12.sp,
                                                lineHeight = 12.sp,
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 1,
                                                style = typography.subtitle1,
                                            )
                                        }
                                        // When the review has neither text nor images, a disabled,
                                        // borderless outlined field shows the fixed "no review
                                        // content" text as its value. Otherwise the text, if any,
                                        // is shown above a row of thumbnails.
                                        Spacer(modifier = Modifier.height(16.dp))
                                        // 评价
                                        if (userComment.isEmpty() && imgUrls.isEmpty()) {
                                            // 未填写评价内容
                                            YueMiaoOutlinedTextField(
                                                "未填写评价内容", {}, Modifier.fillMaxWidth(), enabled = false, textStyle = TextStyle(
                                                    color = colorResource(id = R.color.text_base_black),
                                                    fontSize = 14.sp,
                                                    fontFamily = fontFamily,
                                                    fontWeight = FontWeight.Normal,
                                                    lineHeight = 24.sp,
                                                ), placeholder = {}, singleLine = false, shape = RoundedCornerShape(8.dp),
                                                colors = TextFieldDefaults.textFieldColors(
                                                    backgroundColor = Color.Transparent,
                                                    cursorColor = colorResource(id = R.color.colorPrimary),
                                                ),
                                                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
                                            )
                                        } else {
                                            // The comment is cut to two lines with an ellipsis on
                                            // the card. The 12dp bottom padding separates it from
                                            // the thumbnails below.
                                            if (userComment.isNotEmpty()) {
                                                Text(
                                                    text = userComment,
                                                    Modifier
                                                        .fillMaxWidth()
                                                        .padding(bottom = 12.dp),
                                                    overflow = TextOverflow.Ellipsis,
                                                    maxLines = 2,
                                                    style = TextStyle(
                                                        color = colorResource(id = R.color.text_base_black),
                                                        fontSize = 14.sp,
                                                        fontFamily = fontFamily,
                                                        fontWeight = FontWeight.Normal,
                                                        lineHeight = 24.sp,
                                                    )
                                                )
                                            }
                                            // This row is built whenever the review has text or
                                            // images. With text but no images, the loop adds
                                            // nothing to it.
                                            Row(
                                                Modifier.fillMaxWidth(),
                                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // 最多显示 4 张图片，多出的数量显示在第 4 张上
                                                imgUrls.take(4).forEachIndexed { index, item ->
                                                    Box(
                                                        Modifier
                                                            .padding(top = if (index > 3) 8.dp else 0.dp)
                                                            .size(76.5.dp)
                                                            .clip(RoundedCornerShape(8.dp))
                                                            .clickableItem {
                                                                // A tap opens a full-screen image viewer popup. It
                                                                // is built in the first run block, which returns the
                                                                // view itself, and then shown in the second.
                                                                YueMiaoImageViewPopupView(requireContext())
                                                                    .run {
                                                                        setTitle("图片查看")
                                                                        // Passing null as the source view with the tapped
                                                                        // index opens the viewer at that image.
                                                                        setSrcView(null, index)
                                                                        // The full imgUrls list is handed over, not the
                                                                        // first four, so the viewer can page to images that
                                                                        // have no thumbnail on the card.
                                                                        setImageUrls(imgUrls)
                                                                        // The viewer loads its images with
                                                                        // SmartGlideImageLoader, passing true and
                                                                        // R.drawable.back_arrow as its arguments.
                                                                        setXPopupImageLoader(
                                                                            SmartGlideImageLoader(
                                                                                true,
                                                                                R.drawable.back_arrow
                                                                            )
                                                                        )
                                                                        // The save button is turned off, so the viewer
                                                                        // offers no way to download the image.
                                                                        isShowSaveButton(false)
                                                                        this
                                                                    }
                                                                    .run {
                                                                        // this@apply refers to the ComposeView, so the popup
                                                                        // is built with the view's context. The inner this
                                                                        // is the configured viewer view.
                                                                        XPopup.Builder(this@apply.context)
                                                                            .asCustom(this)
                                                                            .show()
                                                                    }
                                                            }
                                                    ) {
                                                        // newBuilder copies the app-wide Coil loader's
                                                        // settings and adds an animated-image decoder. A new
                                                        // loader is built each time this thumbnail is
                                                        // composed.
                                                        AsyncImage(
                                                            model = item,
                                                            contentDescription = null,
                                                            imageLoader = LocalContext.current.imageLoader.newBuilder()
                                                                .components {
                                                                    // On API 28 and above, the ImageDecoder-based
                                                                    // decoder handles animated images through the
                                                                    // platform. Older versions use Coil's GIF decoder
                                                                    // instead.
                                                                    if (Build.VERSION.SDK_INT >= 28) {
                                                                        add(ImageDecoderDecoder.Factory())
                                                                    } else {
                                                                        add(GifDecoder.Factory())
                                                                    }
                                                                }
                                                                .build(),
                                                            contentScale = ContentScale.Crop,
                                                        )
                                                        // The overflow badge is drawn only on the fourth
                                                        // thumbnail, and only when more than four images
                                                        // exist. It sits in the bottom-end corner, with
                                                        // rounding on the top-start and bottom-end corners
                                                        // to fit that corner.
                                                        if (index == 3 && imgUrls.size > 4) {
                                                            Box(
                                                                Modifier
                                                                    .size(width = 22.dp, height = 18.dp)
                                                                    .background(
                                                                        Color(0x66000000),
                                                                        shape = RoundedCornerShape(
                                                                            topStart = 8.dp,
                                                                            bottomEnd = 8.dp
                                                                        )
                                                                    )
                                                                    .align(Alignment.BottomEnd)
                                                            ) {
                                                                // The badge counts the images that have no
                                                                // thumbnail. For example, 6 URLs give four
                                                                // thumbnails and a "+2" badge on the fourth.
                                                                Text(
                                                                    "+${imgUrls.size - 4}",
                                                                    Modifier
                                                                        .align(Alignment.Center),
                                                                    style = TextStyle(
                                                                        color = colorResource(
                                                                            id = R.color.white
                                                                        ),
                                                                        fontSize = 10.sp,
                                                                        fontFamily = fontFamily,
                                                                        fontWeight = FontWeight.Medium,
                                                                        textAlign = TextAlign.Center,
                                                                        lineHeight = 10.sp,
                                                                    )
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The clinic reply block is drawn only when reviewerComment is
                                    // not empty. It sits outside the clickable column.
                                    if (reviewerComment.isNotEmpty()) {
                                        Spacer(modifier = Modifier.height(16.dp))
                                        // 门诊回复，当有门诊回复时
                                        val annotatedString =
                                            AnnotatedString.Builder().run {
                                                // Each pushStyle is paired with a pop, so the dark
                                                // colour applies only to the label and the grey
                                                // colour only to the reply text.
                                                pushStyle(SpanStyle(color = colorResource(id = R.color.text_base_black)))
                                                append("门诊回复:")
                                                pop()
                                                pushStyle(SpanStyle(color = Color(0xFF898C8F)))
                                                append(reviewerComment)
                                                pop()
                                                this
                                            }.toAnnotatedString()
                                        // The grey rounded background is applied before the
                                        // padding, so it covers the padded area. The label and
                                        // reply share two lines and end in an ellipsis if longer.
                                        Text(
                                            annotatedString,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .background(
                                                    Color(0xFFF7F8F9),
                                                    RoundedCornerShape(8.dp)
                                                )
                                                .padding(horizontal = 16.dp, vertical = 12.dp),
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 2,
                                            style = TextStyle(
                                                color = colorResource(id = R.color.text_base_black),
                                                fontSize = 14.sp,
                                                fontFamily = fontFamily,
                                                fontWeight = FontWeight.Normal,
                                                lineHeight = 24.sp,
                                            ),

                                            )
                                    }
                                }

                            }
                        }
                        // A single extra item appended after every review row, filled by
                        // reviewItems.footerWithEmpty().
                        item {
                            reviewItems.footerWithEmpty()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each lifecycle override calls super first and then passes the same arguments to
     * FragmentLifecycleHook, so the hook runs after the framework has handled the event.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * Forwards visibility hints to the hook, in the same order as the other overrides.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
