/*
 * Builds the seckill strategy guide screen: a toolbar with a back button, a numbered list of
 * steps, and two bulleted lists of reminders and post-booking notes, all written into views of the
 * bound layout. onViewCreated runs setupViews first and only then logs the page event and notifies
 * FragmentLifecycleHook, so the views are filled before either of them runs. Every lifecycle
 * override calls super first and then forwards the same arguments to FragmentLifecycleHook.
 * onResume and onPause also open and close an analytics page span under the same title string.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import android.text.style.BulletSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import insets.applyStatusBarPadding
import app.settings.ClickTracker
import app.settings.PageTitle
import app.ui.util.CircleBulletSpan
import app.ui.util.applyAbsoluteSize
import app.ui.util.getFragmentColor
import app.util.AnalyticsTracker
import app.util.viewBinding
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentSeckillStrategyBinding
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.ui.fragment.dp
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import tracking.FragmentLifecycleHook
import span.PrivacyTextBuilder

/**
 * The title here matches both the toolbar text and the name passed to the page start and end
 * tracking calls.
 */
@PageTitle(title = "秒杀攻略")
class SecKillStrategyFragment : Fragment(R.layout.fragment_seckill_strategy) {
    private val binding: FragmentSeckillStrategyBinding by viewBinding(FragmentSeckillStrategyBinding::bind)
    /**
     * Scoped to the host activity, so this screen shares one HomeViewModel instance with other
     * fragments in the same activity.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    private val bulletEntity = "&#8226;"
    /**
     * Holds the same three reminder sentences, separated by newlines, that the binding.third
     * builder below appends one line at a time.
     */
    private val reminderText = "提前订阅活动提醒：点击首页的【提醒设置】，订阅到城市后，系统将在该城市秒杀活动开始前一天20:00自动提醒。" +
        "\n确保APP通知权限处于开启状态，避免错过活动提醒，影响预约。" +
        "\n提前维护好接种人信息，并点击“设为默认”，秒杀时节省选择接种人操作时间。"
    private val contactNoteText = "预约成功后，可在“约苗”公众号和APP的 [个人中心] 或微信小程序 “秒苗”- [我的] 中查看预约信息。" +
        "\n接种当天，请携带身份证和预约信息前往门诊接种。"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.trackPageEnd(this, "秒杀攻略")
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        // Pairs with trackPageEnd in onPause; both pass the same page name so start and end match.
        AnalyticsTracker.trackPageStart(this, "秒杀攻略")
        FragmentLifecycleHook.onResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Logged on each view creation, including when the fragment comes back from the back stack
        // and its view is rebuilt.
        AnalyticsTracker.trackEvent(this, Event.kill_how_use_page)
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    private fun setupViews() {
        // Pads the toolbar root so its content starts below the status bar.
        applyStatusBarPadding(binding.toolbar.root)
        binding.toolbar.backButton.setOnClickListener {
            // Returns to whichever destination opened this guide; the click is reported after the
            // pop is requested.
            findNavController().popBackStack()
            ClickTracker.trackClick(it)
        }

        binding.toolbar.titleText.text = "秒杀攻略"
        // Sets the plain newline-joined reminders first; the builder for this same view runs later
        // in this method.
        binding.third.text = reminderText
        val bulletSpan =
            BulletSpan(8.dp, getFragmentColor(R.color.app_color_4_FF5959))
        // Builds numbered steps one to six in the second text view, each added with appendLine and
        // finished by create.
        PrivacyTextBuilder.of(binding.second)
            .appendLine("1. 在 [我的-家庭成员管理] 中维护好接种人信息；")
            .applyAbsoluteSize()
            .appendLine("2. 进入 [疫苗秒杀专区]，在首页查看近期已上线秒杀活动；")
            .applyAbsoluteSize()
            .appendLine(
                "3. 根据秒杀疫苗、门诊、时间、要求等选择要参与的秒杀活动；"
            )
            .applyAbsoluteSize()
            .appendLine(
                "4. 活动开始后，点击【去秒杀】进入活动，点击【立即秒杀】；"
            )
            .applyAbsoluteSize()
            .appendLine(
                "5. 选择接种人后，立即【提交订单】进行秒杀；"
            )
            .applyAbsoluteSize()
            .appendLine(
                "6. 点击【提交订单】后，若秒杀成功会进入下一步，选择接种日期和时间后提交，秒杀就完成了；若页面提示“已抢光”等，则代表秒杀失败，请持续关注后续秒杀活动。",
            )
            .create()
        // Each of the two notes is followed by setSpans with the same red CircleBulletSpan
        // arguments, so both lines get the same bullet.
        PrivacyTextBuilder.of(binding.four)
            .appendLine(
                "预约成功后，可在“约苗”公众号和APP的 [个人中心] 或微信小程序 “秒苗”- [我的] 中查看预约信息。",
            )
            .setSpans(
                CircleBulletSpan(
                    getFragmentColor(R.color.app_color_4_FF5959),
                    2.dp,
                    8.dp,
                ),
            )
            .applyAbsoluteSize()
            .appendLine("接种当天，请携带身份证和预约信息前往门诊接种。")
            .setSpans(
                CircleBulletSpan(
                    getFragmentColor(R.color.app_color_4_FF5959),
                    2.dp,
                    8.dp,
                ),
            )
            .create()
        // Uses the same pattern as the notes above for the three reminder lines, and is built
        // after the plain reminderText assignment.
        PrivacyTextBuilder.of(binding.third)
            .appendLine(
                "提前订阅活动提醒：点击首页的【提醒设置】，订阅到城市后，系统将在该城市秒杀活动开始前一天20:00自动提醒。",
            )
            .setSpans(
                CircleBulletSpan(
                    getFragmentColor(R.color.app_color_4_FF5959),
                    2.dp,
                    8.dp,
                ),
            )
            .applyAbsoluteSize()
            .appendLine("确保APP通知权限处于开启状态，避免错过活动提醒，影响预约。")
            .setSpans(
                CircleBulletSpan(
                    getFragmentColor(R.color.app_color_4_FF5959),
                    2.dp,
                    8.dp,
                ),
            )
            .applyAbsoluteSize()
            .appendLine("提前维护好接种人信息，并点击“设为默认”，秒杀时节省选择接种人操作时间。")
            .setSpans(
                CircleBulletSpan(
                    getFragmentColor(R.color.app_color_4_FF5959),
                    2.dp,
                    8.dp,
                ),
            )
            .create()
    }
}
