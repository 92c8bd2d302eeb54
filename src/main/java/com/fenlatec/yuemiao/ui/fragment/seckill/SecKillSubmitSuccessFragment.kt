/*
 * Shows the screen that follows a successful seckill booking, built from the id, vaccineName and
 * userName navigation arguments. onViewCreated calls bindViews, which wires the back image and
 * both buttons, rounds the container and writes the congratulation text with the vaccine name in
 * the brand color. The look-order button opens the booking detail for args.id. The share button
 * builds a styled description, a share card and share params, then opens an XPopup holding a
 * ShareUnifyBottom. Each click handler and lifecycle override performs its own work first and then
 * reports to ClickTracker or FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentSeckillSubmitSuccessBinding
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.SeckillShareBeen
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import com.fenlatec.yuemiao.ui.fragment.createShareParams
import com.fenlatec.yuemiao.ui.fragment.dp2px
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import app.ui.util.getFragmentColor
import app.ui.util.maskString
import tracking.FragmentLifecycleHook
import app.navigation2.GlobalDirections
import com.lxj.xpopup.enums.PopupAnimation
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.build
import util.concat
import app.util.foregroundColor
import util.trackEvent
import app.util.viewBinding
import insets.applyStatusBarPadding

/**
 * 秒杀预约成功
 */

@PageTitle(title = "秒杀预约成功")
class SecKillSubmitSuccessFragment : Fragment(R.layout.fragment_seckill_submit_success) {

    /**
     * Built with FragmentSeckillSubmitSuccessBinding::bind over the fragment's view, so it is read
     * only from bindViews, which runs inside onViewCreated.
     */
    private val binding by viewBinding(FragmentSeckillSubmitSuccessBinding::bind)
    private val viewModel by activityViewModels<HomeViewModel>()
    /**
     * navArgs builds this lazily from the fragment's arguments through
     * SecKillSubmitSuccessFragmentArgs.fromBundle, so a missing or null key throws on first access
     * rather than when the fragment is created.
     */
    private val args by navArgs<SecKillSubmitSuccessFragmentArgs>()

    private fun onBackClick(view: View) {
        // Removes this screen from the back stack and returns to the previous destination, then
        // records the click.
        findNavController().popBackStack()
        ClickTracker.trackClick(view)
    }

    private fun onLookOrderClick(view: View) {
        trackEvent(Event.kill_ok_look_order)
        // The booking id passed into this screen is the only value the detail action receives.
        val action = GlobalDirections.subDetailAction(args.id)
        findNavController().navigate(action)
        ClickTracker.trackClick(view)
    }

    private fun onShareClick(view: View) {
        trackEvent(Event.kill_ok_Share_order)
        // The three nested concat calls give two lines: a label followed by the masked user name
        // in the brand color, then a newline and label followed by the vaccine name in the brand
        // color.
        val description = concat(
            concat(
                concat(
                    "接种人：",
                    build {
                        foregroundColor(
                            getFragmentColor(
                                R.color.brand
                            ), args.userName.maskString()
                        )
                    }
                ),
                "\n接种疫苗："
            ),
            build {
                foregroundColor(
                    getFragmentColor(
                        R.color.brand
                    ), args.vaccineName
                )
            }
        )

        // The card shown in the popup, with the styled description from above as its info.
        val shareBeen = SeckillShareBeen(
            title = "约苗女孩今日上岸！",
            info = description,
            background = R.drawable.share_pic_srb,
            isSubSuccess = 1
        )
        // The share image is decoded from a drawable resource again on every share click.
        val shareImage = createShareParams(
            context = requireContext(),
            image = BitmapFactory.decodeResource(resources, R.drawable.share_layout_srb),
            type = 2
        )

        // ShareUnifyBottom receives both the card and the image params with needShareCard and
        // showPicture set, and its trailing lambda is empty.
        val xPop = XPopup.Builder(context)
            .p(true)
            .t(PopupAnimation.NoAnimation)
            .b(
                ShareUnifyBottom(
                    context = activity as Activity,
                    shareCard = shareBeen,
                    needShareCard = true,
                    share = shareImage,
                    title = "秒杀预约成功",
                    showPicture = true,
                ) {}
            )
        xPop.F()
        ClickTracker.trackClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.trackResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before the lifecycle hook is told that the view exists.
        bindViews()
        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }

    private fun bindViews() {
        applyStatusBarPadding(binding.image)
        // The status-bar-padded image also serves as the back control.
        binding.image.setOnClickListener { onBackClick(it) }
        // Rounds the container's corners over its full width and height, using dp2px(8) as
        // the radius.
        binding.container.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(0, 0, view?.width!!, view.height, dp2px(8).toFloat())
            }
        }
        // Without clipToOutline the rounded outline would not clip the container's content, so its
        // corners would stay square.
        binding.container.clipToOutline = true
        binding.buttonFirst.setOnClickListener { onLookOrderClick(it) }
        // This gives two lines: a congratulation with the vaccine name in the brand color, then a
        // prompt to share.
        binding.textTwo.text = concat(
            concat(
                "恭喜你成功抢到",
                build {
                    foregroundColor(getFragmentColor(R.color.brand), args.vaccineName)
                }
            ),
            "\n把这份好运分享给小伙伴吧！"
        )
        binding.buttonSecond.setOnClickListener { onShareClick(it) }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }
}
