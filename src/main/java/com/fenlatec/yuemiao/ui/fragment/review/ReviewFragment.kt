/*
 * Builds a review screen as Compose content inside a fragment, with four star ratings, a comment
 * capped at 200 characters, up to nine photos, labels from the fetched detail, an anonymous toggle
 * and a submit button. The fragment keeps one immutable UiState in Compose state, and each rating
 * or comment edit swaps in a copy, which recomposes ReviewFragmentContent. Photo adds and removes
 * instead mutate the lists held inside the current UiState. Detail data comes from produceState,
 * which starts from a placeholder until its producer assigns a value. Once isSuccess is true, the
 * form gives way to a thank-you view that leads back to the main screen.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.composethemeadapter.MdcTheme
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ReviewDetailVo
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView
import com.tencent.cos.xml.model.CosXmlResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.feed.noRippleClickable
import app.settings.PageTitle
import tracking.FragmentLifecycleHook
import kotlin.math.floor

@PageTitle(title = "评价")
class ReviewFragment : Fragment() {
    internal val args: ReviewFragmentArgs by navArgs()
    /**
     * Backed by mutableStateOf, so composables that read uiState recompose when a new instance is
     * assigned. Because UiState's fields are vals, every scalar change has to go through copy().
     */
    internal var uiState: UiState by mutableStateOf(UiState())

    /**
     * Ratings start at 0f, which the submit check reads as unrated. files is a SnapshotStateList,
     * so adding or removing photos recomposes without replacing UiState. imgUrls is a plain
     * MutableList, so changing it alone triggers no recomposition, and the remove handler keeps it
     * index-aligned with files.
     */
    data class UiState(
        val satisfaction: Float = 0f,   // 总体满意
        val hospitalEnv: Float = 0f,    // 院区医疗环境
        val serviceAttitude: Float = 0f,// 服务态度
        val processExperience: Float = 0f,  //就诊流程体验
        val anonymous: Boolean = false,     // 匿名
        val userComment: String = "",       //用户评价
        val files: SnapshotStateList<LocalMedia> = mutableStateListOf(),
        val imgUrls: MutableList<CosXmlResult> = mutableListOf(),
        val isSuccess: Boolean = false
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Content is built entirely in Compose and no layout is inflated, so inflater and
        // container go unused.
        return ComposeView(requireContext()).apply {
            setContent {
                val scope = rememberCoroutineScope()
                // The first composition renders with the placeholder whose id is -1L. The producer
                // runs in a coroutine tied to this composition and can replace the value later,
                // which recomposes every reader of vo.
                val vo by produceState(initialValue = ReviewDetailVo(id = -1L)) {
                    // Inside with, invoke() resolves on the producer object while the
                    // ProduceStateScope from produceState stays in reach as the outer receiver.
                    with(ReviewDetailProducer(this@ReviewFragment)) { invoke() }
                }
                MdcTheme {
                    // The ComposeView is passed so that popups and the image picker get a Context.
                    // The remembered scope lets uploads and submit run in coroutines that survive
                    // individual recompositions.
                    ReviewFragmentContent(vo, this, scope)
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each lifecycle override calls super first and then forwards the same arguments to
        // FragmentLifecycleHook, so the hook sees the state after the framework has handled it.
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

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Ratings are floored, so a partial star rounds down: 3.7 becomes 3.0 and 0.4 becomes 0.0. A
     * floored 0.0 then fails the submit check as if the user had not rated at all.
     */
    inner class SetSatisfaction : (Float) -> Unit {
        override fun invoke(p1: Float) {
            uiState = uiState.copy(satisfaction = floor(p1))
        }
    }

    inner class SetHospitalEnv : (Float) -> Unit {
        override fun invoke(p1: Float) {
            uiState = uiState.copy(hospitalEnv = floor(p1))
        }
    }

    inner class SetServiceAttitude : (Float) -> Unit {
        override fun invoke(p1: Float) {
            uiState = uiState.copy(serviceAttitude = floor(p1))
        }
    }


    inner class SetProcessExperience : (Float) -> Unit {
        override fun invoke(p1: Float) {
            uiState = uiState.copy(processExperience = floor(p1))
        }
    }

    inner class SetUserComment : (String) -> Unit {
        override fun invoke(p1: String) {
            // Only the first 200 characters are stored, and the toast fires only when the incoming
            // text is longer. For example, pasting 205 characters keeps 200 and warns once.
            uiState = uiState.copy(userComment = p1.take(200))
            if (p1.length > 200) {
                showCustomToast("最多可输入200字")
            }
        }
    }
}

@Composable
fun ReviewFragment.ReviewFragmentContent(
    vo: ReviewDetailVo,
    view: ComposeView,
    scope: CoroutineScope
) {
    CommonContainer(
        title = "评价",
    ) {
        // Once submission succeeds, only the check icon, the thank-you title and the home button
        // compose.
        if (uiState.isSuccess) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_checkbox),
                    contentDescription = null,
                    modifier = Modifier
                        .width(56.dp)
                        .height(56.dp)
                )
            }
            YmTitle(title = "感谢您的评价~", icon = null)
            YmButton(modifier = Modifier.fillMaxWidth(), title = "返回首页") {
                findNavController().navigateToMainFragment()
            }
            // Returning from the CommonContainer lambda keeps the form below from composing in the
            // success view.
            return@CommonContainer
        }

        YmTitle(title = "总体满意")
        CStar(uiState.satisfaction, SetSatisfaction())

        YmTitle(title = "院区医疗环境")
        CStar(uiState.hospitalEnv, SetHospitalEnv())

        YmTitle(title = "服务态度")
        CStar(uiState.serviceAttitude, SetServiceAttitude())

        YmTitle(title = "就诊流程体验")
        CStar(uiState.processExperience, SetProcessExperience())

        YmTitle(title = "您的评价", icon = null) {
            H4Text(
                text = "${uiState.userComment.take(200).length}/200",
                color = YueMiaoColor.gray_666666
            )
        }
        YmInput(
            modifier = Modifier
                .padding(bottom = 20.dp)
                .fillMaxWidth()
                .height(157.dp)
                .border(
                    1.dp,
                    YueMiaoColor.gray_666666,
                    RoundedCornerShape(8.dp)
                ),
            placeholder = "输入您的评价",
            value = uiState.userComment,
            onValueChange = SetUserComment()
        )

        YmTitle(title = "照片", icon = null) {
            H4Text(
                text = "最多9张",
                color = YueMiaoColor.gray_666666
            )
        }

        FlowLayout(maxItemsInEachRow = 3) {
            // Iterating by index gives each tile's callbacks its position, which serves as both
            // the viewer's start page and the removal index.
            repeat(uiState.files.size) { index ->
                AddedImageItem(uiState.files[index], {
                    XPopup.Builder(view.context)
                        .asCustom(
                            YueMiaoImageViewPopupView(view.context).also {
                                it.setTitle("图片查看")
                                // The viewer opens at the tapped index over a list rebuilt from
                                // each LocalMedia path, so the pages follow the current order of
                                // files.
                                it.setSrcView(null, index)
                                it.setImageUrls(mutableStateListOf<Any>().also { list ->
                                    uiState.files.forEach { lm ->
                                        list += lm.path
                                    }
                                })
                                it.setXPopupImageLoader(SmartGlideImageLoader(true, R.drawable.icon_delete))
                                it.isShowSaveButton(false)
                            }
                        )
                        .show()
                }) {
                    // Removing the same index from both lists keeps the nth picture paired with
                    // the nth upload result. The files removal alone drives recomposition.
                    uiState.files.removeAt(index)
                    uiState.imgUrls.removeAt(index)
                }
            }

            // The add tile appears only while fewer than nine photos exist. The picker is asked
            // for just the remaining slots, for example 7 when two are already added.
            if (uiState.files.size < 9) {
                Box(
                    modifier = Modifier
                        .height(110.dp)
                        .fillMaxWidth()
                        .background(YueMiaoColor.gray_5f5f5f)
                        .noRippleClickable {
                            SelectImageHelper.selectImage(
                                view.context, 9 - uiState.files.size, {
                                    // The picked results are copied into a new ArrayList before
                                    // the launch, so the upload works on a list of its own.
                                    val select: List<LocalMedia> =
                                        PictureSelector.obtainMultipleResult(it)
                                    // Uploads the picks; each lands in files and imgUrls side by side.
                                    scope.launch { uploadSelectedMedia(ArrayList(select), view, this@ReviewFragmentContent) }
                                }
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        modifier = Modifier
                            .width(26.dp)
                            .height(26.dp),
                        painter = painterResource(id = R.drawable.icon_addimg),
                        contentDescription = null
                    )
                }
            }
        }
        YmTitle(title = "评价标签")
        // Rows come from vo.labels, so they refresh when produceState replaces the placeholder
        // detail.
        LazyColumn(modifier = Modifier.fillMaxWidth(), content = {
            items(vo.labels) { addr ->
                LabelItem(addr)
            }
        })


        Row(
            modifier = Modifier
                .padding(vertical = 17.dp)
                .noRippleClickable { uiState = uiState.copy(anonymous = !uiState.anonymous) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = AddressItemStyle.checkBoxStyle,
                painter = painterResource(id = if (uiState.anonymous) R.drawable.icon_checkbox_selected else R.drawable.icon_checkbox),
                contentDescription = null
            )
            H3Text(text = "匿名")
        }
        YmButton(
            vo.isEdit,
            modifier = Modifier
                .fillMaxWidth()
                .padding()
                .padding(bottom = 32.dp),
            title = "提交"
        ) {

            // Submission is blocked with a toast if any rating is still 0f or the comment is
            // empty, while photos are optional. For example, ratings of 5, 4, 0 and 3 fail on the
            // third. Otherwise a SubmitReviewAction is built and invoked at once with the scope,
            // the fragment and the view.
            if (uiState.satisfaction == 0f
                || uiState.hospitalEnv == 0f
                || uiState.serviceAttitude == 0f
                || uiState.processExperience == 0f
                || uiState.userComment.isEmpty()
            ) {
                showCustomToast("请完善评价再提交~")
            } else SubmitReviewAction(scope, this@ReviewFragmentContent, view)()
        }

    }
}
