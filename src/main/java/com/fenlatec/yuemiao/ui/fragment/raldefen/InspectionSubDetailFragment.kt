package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import com.fenlatec.yuemiao.ui.fragment.createShareParams
import com.fenlatec.yuemiao.ui.fragment.showToast
import network.ApiClient
import org.json.JSONObject
import app.util.AnalyticsReporter

class InspectionSubDetailFragment : Fragment() {

    /**
     * Keeps a reference to the fragment, so shareOther must run while the fragment is attached;
     * requireContext throws otherwise.
     */
    class ShareOtherTask(
        private val it: CheckUpSubscribeVo,
        private val inspectionSubDetailFragment: InspectionSubDetailFragment
    ) {
        // Reports the chosen share channel: 1 is WeChat, anything else is saving the image
        private var reportShare: (Int) -> Unit =
            { s ->

                AnalyticsReporter.getInstance().sendDelayed(
                    10106,
                    JSONObject().apply {
                        put("ext1", "两癌筛查")
                        put("ext2", if (s == 1) "微信" else "下载图片")
                    }
                )
            }

        /**
         * Must be called from a coroutine. It fetches share details for this record's id, then
         * shows a share sheet, or a toast with the server message on failure.
         */
        suspend fun shareOther() {
            val resp =
                ApiClient.getService().getInspectionLinkmanShardDetail(it.id)
            // The !! reads below throw a NullPointerException if the response is ok but carries no
            // data.
            if (resp.ok) {
                (inspectionSubDetailFragment.activity as Activity).let { activity ->
                    ShareUnifyBottom(
                        activity = activity,
                        vo = it,
                        isWeiChat = false,
                        isDrawText = true,
                        qrCodeParams = createShareParams(
                            context = inspectionSubDetailFragment.requireContext(),
                            title = "我在康宁平台为你预约了免费两癌筛查服务，记得准时去检查哦！",
                            iconUrl = "",
                            pageUrl = resp.data!!.sharedUrl,
                            iconBmp = BitmapFactory.decodeResource(
                                inspectionSubDetailFragment.requireContext().resources,
                                R.drawable.cs_shards,
                                BitmapFactory.Options().apply {
                                    outWidth = 211
                                    outHeight = 169
                                }
                            ),
                            miniType = 10,
                        ),
                        title1 = "两癌预约详情他人分享",
                        isOther = true,
                        encryptId = resp.data!!.sharedQRCodeEncoding,
                        minaJumpEncryptId = resp.data!!.minaJumpEncryptId,
                        onShareSuccess = reportShare
                    ).let {
                        // Here `it` is the share sheet, which shadows the CheckUpSubscribeVo
                        // property of the same name.
                        XPopup.Builder(inspectionSubDetailFragment.context)
                            .autoOpenSoftInput(true)
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .asCustom(it)
                            .show()
                    }
                }
            } else {
                // The failure branch never reads resp.data.
                showToast(resp.msg)
            }
        }
    }

    // Store, extras and factory of the activity for the first activity-scoped view model
    class FirstActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
        /**
         * Resolved on each call rather than captured, so it throws if the fragment is not attached
         * to an activity.
         */
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    }

    class FirstActivityCreationExtras(
        private val extrasProducer: (() -> CreationExtras)?,
        private val fragment: Fragment
    ) : () -> CreationExtras {
        /**
         * Caller-supplied extras take precedence; the activity's defaults are used only when no
         * producer is given.
         */
        override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

    class FirstActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
    }

    // Store, extras and factory of the activity for the second activity-scoped view model
    class SecondActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
        /**
         * The second set returns the same activity store as the first, so both view models share
         * the activity's scope.
         */
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    }

    class SecondActivityCreationExtras(
        private val extrasProducer: (() -> CreationExtras)?,
        private val fragment: Fragment
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

    class SecondActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
    }

    // Supplies the fragment's navigation arguments
    class ArgumentsProducer(private val fragment: Fragment) : () -> Bundle {
        override fun invoke(): Bundle {
            val fragment = this.fragment
            // Throws when the fragment was created without a bundle, for example when it was not
            // opened through navigation.
            return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
