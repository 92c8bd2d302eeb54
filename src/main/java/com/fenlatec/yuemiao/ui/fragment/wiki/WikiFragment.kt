/*
 * Builds the wiki tab screen on a root view that is cached and shared across fragment instances.
 * It fills a tabbed pager of modules from the activity-scoped HomeViewModel, and while the view is
 * resumed it renders a quiz card, a service grid and an ad banner from chooseVaccineIndexVoFlow.
 * onCreate asks the award service for browse-task state before any view exists. onCreateView
 * either reuses the cached view or inflates and caches a new one, setting needsInit so that
 * onViewCreated runs its one-time setup only for a fresh view. The app bar and tab listeners are
 * kept in fields so onDestroyView can remove them from views that outlive this instance.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.ui.wiki.PopularEncyclopediaAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.network.YueMiaoNetwork
import cache.ViewCacheHelper
import coil.load
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.reportPageResume
import com.fenlatec.yuemiao.Extensions.defaultShimmer
import com.fenlatec.yuemiao.databinding.FragmentWikiBinding
import com.fenlatec.yuemiao.databinding.HomeItemHealthTruthBinding
import com.fenlatec.yuemiao.databinding.LayoutTabVaccineList2Binding
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule
import com.fenlatec.yuemiao.network.bean.GetAwardParams
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.network.bean.PopularEncyclopedia
import com.fenlatec.yuemiao.ui.fragment.ChooseCityResult
import com.fenlatec.yuemiao.ui.fragment.applyBodyTextStyle
import com.fenlatec.yuemiao.ui.fragment.applyCaptionTextStyle
import com.fenlatec.yuemiao.ui.fragment.dp
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.initLastActionTime
import com.fenlatec.yuemiao.ui.fragment.listenForCityResult
import com.fenlatec.yuemiao.ui.fragment.navigateToAdTarget
import com.fenlatec.yuemiao.ui.fragment.navigateToRegionPicker
import com.fenlatec.yuemiao.ui.fragment.icBeanNotlogin
import com.fenlatec.yuemiao.ui.fragment.jinduContainer
import com.fenlatec.yuemiao.ui.fragment.wancengContainer
import app.navigation2.GlobalDirections
import com.fenlatec.yuemiao.ui.fragment.setTextColorArgb
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.utils.SimpleImmersionVBFragment
import com.fenlatec.yuemiao.view.AdPopupHelper.Builder
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.MessageBadgeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.zaaach.transformerslayout.TransformersLayout
import app.util.AnalyticsReporter
import android.view.animation.PathInterpolator
import androidx.core.text.buildSpannedString
import android.text.TextUtils.concat
import app.util.setClickListener
import app.util.viewBinding
import insets.applyStatusBarPadding
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import overscroll.OverScrollHelper
import app.navigation.UriRouter.route as openUrl

// FragmentWikiBinding names its views otherwise; these give them the names this class uses.
private val FragmentWikiBinding.appBarLayout get() = appBar
/**
 * The internal extensions can be read from elsewhere in the module; the private ones only inside
 * this file.
 */
internal val FragmentWikiBinding.refreshLayoutSecondary get() = wikiRefresh
private val FragmentWikiBinding.imageViewFifth get() = um
private val FragmentWikiBinding.textViewThree get() = wikiZcDy
private val FragmentWikiBinding.textViewUnread get() = wikiZcDy6
private val FragmentWikiBinding.constraintLayout get() = topOne
private val FragmentWikiBinding.constraintLayoutTwo get() = topOne2
private val FragmentWikiBinding.constraintLayoutFour get() = topOne3
private val FragmentWikiBinding.constraintLayoutFive get() = topOne4
private val FragmentWikiBinding.constraintLayoutSix get() = topOne5
internal val FragmentWikiBinding.constraintLayoutTen get() = topOne6
private val FragmentWikiBinding.constraintLayoutHead1 get() = wlInclud
private val FragmentWikiBinding.toolbar get() = topThree1
private val FragmentWikiBinding.textView194 get() = wikiZcDy2
private val FragmentWikiBinding.textView195 get() = wikiZcDy3
private val FragmentWikiBinding.textView196 get() = wikiZcDy4
private val FragmentWikiBinding.textView197 get() = wikiZcDy5
private val FragmentWikiBinding.veilLayout get() = wlikeStp1
private val FragmentWikiBinding.veilLayoutSecondary get() = wliveImgStp
internal val FragmentWikiBinding.viewPager get() = wlipPager
private val FragmentWikiBinding.tabLayout get() = wikiZcBarTabLayout
internal val FragmentWikiBinding.healthTruthContainer get() = vaccineRecommend
private val FragmentWikiBinding.transformersLayout get() = wlLayout
private val FragmentWikiBinding.composeView get() = articlesTab
internal val FragmentWikiBinding.timeBinding get() = gdinclude
private val LayoutTabVaccineList2Binding.secondDivider get() = lineCommunity1
private val LayoutTabVaccineList2Binding.thirdDivider get() = lineCommunity3

/**
 * Page title recorded for this fragment by the analytics SDK's automatic fragment tracking.
 */
@SensorsDataFragmentTitle(title = "约苗科普")
class WikiFragment : SimpleImmersionVBFragment(R.layout.fragment_wiki) {
    /**
     * Every view access goes through this binding, so the methods that use it must run while a
     * view exists. The observers and collectors in onViewCreated are tied to viewLifecycleOwner
     * and stop along with the view.
     */
    internal val binding by viewBinding(FragmentWikiBinding::bind)


    /**
     * Activity-scoped, so it is shared with sibling fragments and outlives this one. Its
     * listLiveData, loaded flag, currentStep and loggedIn snapshot therefore carry over between
     * instances of this fragment.
     */
    internal val homeViewModel: HomeViewModel by activityViewModels()
    val messageBadgeViewModel: MessageBadgeViewModel by activityViewModels()

    private val wikiViewModel: WikiViewModel by viewModels()

    private val args: WikiFragmentArgs by navArgs()

    private var adapter: BaseBinderAdapter? = null

    /**
     * Assigned in every onCreateView, even when the cached view is reused, so each instance gets a
     * fresh pager adapter. Reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var vaccineListPagerAdaper: WikiListPagerAdaper

    /**
     * Kept so setupViewPager, which runs on every module-list emission, can detach the previous
     * mediator and listener before attaching new ones. Without that, several mediators would drive
     * the same tabs and each selection would be restyled more than once.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * A single instance, so onDestroyView can remove exactly what bindClickListeners added. Each
     * offset change starts a coroutine on the fragment's scope, which applies the offset only once
     * the fragment is resumed.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        lifecycleScope.launchWhenResumed {
            appBarOffsetBackgroundCoroutine(verticalOffset)
        }
    }

    /**
     * These four stay 0 unless onCreate finds a browse task that applies. In that case they hold
     * the start time, the required seconds, the bean reward and the task id.
     */
    var startTimeMillis: Long = 0
    var browseTimeSec: Int = 0
    var beansCount: Int = 0
    var taskId: Long = 0
    /**
     * True only from the moment onCreateView inflates a fresh view until the end of onViewCreated.
     * A reused cached view skips the one-time setup.
     */
    private var needsInit = false
    /**
     * The new-user guide popup. showNewUserPopup checks isShow on it so that a second popup is not
     * opened on top.
     */
    var popupView: BasePopupView? = null
    private var pendingText: String = ""


    /**
     * Key under which the root view is cached. A later instance of this fragment gets the same
     * view back from ViewCacheHelper.
     */
    private val viewCacheKey = "WikiPage"
    val adapterCacheKey = "WikiPageAdapter"
    /**
     * Both are read from the RegionViewModel singleton when the fragment is constructed, then
     * replaced by results from the city picker. regionCode is passed to the pager adapter with
     * every data set.
     */
    private var regionCode: String = RegionViewModel.getInstance().regionCode
    internal var regionLabel: String = RegionViewModel.getInstance().getCity()

    override fun a() {
    }

    override fun b(): Boolean {
        return false
    }

    /**
     * The casts require CoordinatorLayout params carrying an AppBarLayout.Behavior; any other
     * layout throws ClassCastException. The behavior consults the installed drag callback before
     * it lets a touch drag the app bar.
     */
    private fun configureAppBarDrag() {
        val appBarLayoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val appBarBehavior = appBarLayoutParams.behavior as AppBarLayout.Behavior
        appBarBehavior.setDragCallback(NonDraggableAppBarCallback())
    }

    /**
     * Runs on every onViewCreated, including on a reused view. setOnClickListener replaces earlier
     * handlers, but addOnOffsetChangedListener adds another, so onDestroyView must remove it each
     * time.
     */
    private fun bindClickListeners() {
        // Pull-to-refresh reruns initListenerCoroutine once the fragment is at least started.
        binding.refreshLayoutSecondary.setOnRefreshListener {
            lifecycleScope.launchWhenStarted { initListenerCoroutine() }
        }

        // Handle app bar offset changes
        binding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)

        // Handle click events
        binding.imageViewFifth.setOnClickListener {
            val directions = GlobalDirections.homeSearchAction()
            findNavController().navigate(directions)
        }
        // The chosen city comes back through listenForCityResult, which is registered in
        // onViewCreated.
        binding.textViewThree.setOnClickListener { navigateToRegionPicker() }
        binding.constraintLayoutFive.setOnClickListener { findNavController().navigate(R.id.wikiListFragment) }
        binding.constraintLayout.setOnClickListener { findNavController().navigate(R.id.bookingRecord) }
        binding.constraintLayoutTwo.setOnClickListener { findNavController().navigate(R.id.action_wikiFragment_to_welfareCardFragment) }
        binding.textView194.setClickListener { findNavController().navigate(R.id.action_wikiFragment_to_welfareCardFragment) }
        binding.constraintLayoutSix.setOnClickListener {
            // Opens this entry through the URI router rather than through a navigation-graph
            // destination.
            openUrl(requireContext(), "https://homepage.example/p/decorate/homepage")
        }
        binding.constraintLayoutFour.setOnClickListener { findNavController().navigate(R.id.action_wikiFragment_to_noticeListFragment) }
        binding.textView195.setClickListener { findNavController().navigate(R.id.action_wikiFragment_to_noticeListFragment) }
        binding.textView196.setClickListener { findNavController().navigate(R.id.action_to_infantList) }
        binding.textView197.setClickListener { findNavController().navigate(R.id.bookingRecord) }
    }

    /**
     * Both layouts are veiled with the default shimmer, and only the fresh-view path in
     * onViewCreated calls this.
     */
    private fun showShimmerPlaceholders() {
        with(binding.veilLayout) {
            shimmer = defaultShimmer()
            veil()
        }
        with(binding.veilLayoutSecondary) {
            shimmer = defaultShimmer()
            veil()
        }
        binding.veilLayoutSecondary.defaultChildVisible = true
        binding.veilLayout.defaultChildVisible = true
    }

    /**
     * Runs on every listLiveData emission after setData has replaced the adapter's modules.
     */
    private fun setupViewPager() {
        binding.viewPager.adapter = vaccineListPagerAdaper
        // With saving off, the pager keeps no restored page across recreation. The selected
        // position is written to homeViewModel.currentStep instead.
        binding.viewPager.setSaveEnabled(false)

        // attach() makes the mediator call configureTab once for each page and rebuild the tabs
        // when the adapter's data changes.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, ::configureTab).also { it.attach() }
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }

        // Restyle tabs on selection and remember the selected tab
        binding.tabLayout.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                // Show underline and update text color when tab is selected
                tab?.customView?.let { customView ->
                    customView.findViewById<View>(R.id.secondDividerTwo).visibility = View.VISIBLE
                    customView.findViewById<TextView>(android.R.id.text1).apply {
                        applyBodyTextStyle(16f) // Slightly larger for selected
                        setTextColorArgb(R.color.color1D2129)
                    }
                }

                // The last selected tab position is stored in the shared view model, so it
                // outlives this view.
                tab?.let { homeViewModel.currentStep = it.position }
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                // Hide underline and reset text color when tab is unselected
                tab?.customView?.let { customView ->
                    customView.findViewById<View>(R.id.secondDividerTwo).visibility = View.GONE
                    customView.findViewById<TextView>(android.R.id.text1).apply {
                        applyCaptionTextStyle(14f) // Normal size for unselected
                        setTextColorArgb(R.color.color71757F)
                    }
                }
            }

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                // Do nothing when tab is reselected
            }
        }.also { tabSelectedListener = it })
    }

    /**
     * The mediator calls this once for each page position from 0 to the module count minus one,
     * and a fresh custom view is inflated each time. With three modules, position 0 hides
     * secondDivider, position 2 hides thirdDivider and position 1 keeps both; with a single module
     * both are hidden.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val tabBinding = LayoutTabVaccineList2Binding.inflate(layoutInflater)

        // Hide divider for first tab
        if (position == 0) {
            tabBinding.secondDivider.visibility = View.GONE
        }

        // Hide divider for last tab
        if (position == vaccineListPagerAdaper.modules.size - 1) {
            tabBinding.thirdDivider.visibility = View.GONE
        }

        // Every tab starts in the unselected style. onTabSelected then switches the selected one
        // to the larger, darker style.
        tabBinding.text1.applyCaptionTextStyle(14f)
        tabBinding.text1.setTextColorArgb(R.color.color71757F)
        tab.customView = tabBinding.root

        // TabLayout writes tab.text into a custom view's TextView with id android.R.id.text1, the
        // view the selection listener restyles. The cast throws if a module is not a
        // ChooseVaccineModule.
        tab.text = (vaccineListPagerAdaper.modules[position] as ChooseVaccineModule).name
    }

    /**
     * Renders one option of a list-style quiz card. With answerStatus 2 it shows only the option
     * text on the single-selection layer. Otherwise it shows the percentage label and picks the
     * layer and icon from correctness and the user's choice. Correct and chosen: true layer plus
     * check icon. Correct and not chosen: single-selection layer, but the check icon still marks
     * it. Wrong and chosen: true layer plus error icon. Wrong and not chosen: no icon.
     */
    private fun bindAnswerOption(
        answer: HealthTruthVo.Answer,
        vo: HealthTruthVo,
        constraintLayout: ConstraintLayout,
        textView: TextView,
        imageView: ImageView,
        inflate: HomeItemHealthTruthBinding,
        tvContent: TextView,
        constraintLayoutSingleSelection: ConstraintLayout,
        answerCenter: TextView,
        constraintLayoutTrue: ConstraintLayout
    ) {
        if (vo.answerStatus == 2) {
            textView.text = answer.answer
            constraintLayoutSingleSelection.alpha = 1f
            constraintLayoutTrue.alpha = 0f
            imageView.visibility = View.GONE
        } else {
            tvContent.text = "${answer.percent}%的人选择"
            val imgRightVisible = if (answer.correct == 1) {
                if (vo.chooseAnswerList.contains(answer.id)) {
                    constraintLayoutSingleSelection.alpha = 0f
                    constraintLayoutTrue.alpha = 1f
                    imageView.setImageResource(R.drawable.icon_xuanzhong)
                    View.VISIBLE
                } else {
                    constraintLayoutSingleSelection.alpha = 1f
                    constraintLayoutTrue.alpha = 0f
                    imageView.setImageResource(R.drawable.icon_xuanzhong)
                    View.VISIBLE
                }
            } else {
                if (vo.chooseAnswerList.contains(answer.id)) {
                    constraintLayoutSingleSelection.alpha = 0f
                    constraintLayoutTrue.alpha = 1f
                    imageView.setImageResource(R.drawable.icon_xuanzhong_error)
                    View.VISIBLE
                } else {
                    constraintLayoutSingleSelection.alpha = 1f
                    constraintLayoutTrue.alpha = 0f
                    View.GONE
                }
            }

            // loaded selects the animated reveal for the first render after data arrives;
            // showHealthTruth clears it afterwards, so later renders take the static branch below.
            if (homeViewModel.loaded) {
                tvContent.setAlpha(0f)
                tvContent.setVisibility(View.VISIBLE)
                answerCenter.setText(answer.answer)
                // Posted so the anchors have been laid out; before layout their tops are 0. The
                // answer text starts offset by the gap between the two anchors and slides back to
                // 0. For example, anchorCenter.top 40 and anchorAnswer.top 10 give a start 30 px
                // lower. It moves for 167 ms after a 166 ms delay, while the percentage fades in
                // over 167 ms after 333 ms.
                inflate.constraintLayout.post {
                    // Animate answer text move up
                    val answerTextAnimator = ObjectAnimator.ofFloat(
                        textView,
                        "translationY",
                        inflate.anchorCenter.top.toFloat() - inflate.anchorAnswer.top,
                        0f
                    )
                    answerTextAnimator.setDuration(167)
                    answerTextAnimator.startDelay = 166
                    answerTextAnimator.addListener(AnswerAnimatorListener(answerCenter, textView, answer))
                    answerTextAnimator.start()
                    // Animate percent text fade in
                    animateFadeIn(tvContent, 167, 333)
                    // Animate icon fade in if needed
                    if (imgRightVisible == View.VISIBLE) {
                        // The icon is made transparent before it becomes visible, and it fades in
                        // with no delay.
                        imageView.setAlpha(0f)
                        imageView.setVisibility(View.VISIBLE)
                        animateFadeIn(imageView, 167, 0)
                    }
                }

            } else {
                // The static path sets final text and visibility at once, with no animation.
                textView.setText(answer.answer)
                tvContent.setVisibility(View.VISIBLE)
                imageView.visibility = imgRightVisible
            }
        }

        // While unanswered (answerStatus 2), type 0 cross-fades from the single-selection layer
        // to the true layer and then submits the answer; the other types toggle the answer in
        // the choice. An answered card gets an empty listener.
        if (vo.answerStatus == 2) {
            if (vo.type == 0) {
                constraintLayout.setClickListener {
                    animateViewSwap(
                        constraintLayoutSingleSelection,
                        constraintLayoutTrue,
                        1,
                        HealthAnswerClickAction(answer, vo, this)
                    )
                }
            } else {
                constraintLayout.setClickListener(AnswerToggleListener(answer, vo, this, constraintLayoutSingleSelection, constraintLayoutTrue))
            }
        } else {
            constraintLayout.setClickListener { }
        }
    }

    /** Shows an answer of a multiple-choice card as chosen (state 1) or not (0). */
    internal fun updateAnswerChoice(layout: View, layout1: View, state: Int) = animateViewSwap(layout, layout1, state)

    /**
     * Builds a new card binding on each call and replaces whatever card the container held. Type 2
     * uses the two-sided bar layout, which reads answerList[0] and answerList[1], so it needs at
     * least two answers. The other types use the list of up to four options, and type 1 also shows
     * the submit button while unanswered.
     */
    internal fun showHealthTruth(healthTruthVo: HealthTruthVo) {
        val inflate = HomeItemHealthTruthBinding.inflate(layoutInflater)
        // textView194 stays hidden while unanswered. Once answered on an animated render, it
        // starts transparent and fades in: after 667 ms for type 2, or after 333 ms for the other
        // types.
        if (healthTruthVo.answerStatus == 2) {
            inflate.textView194.visibility = View.GONE
        } else if (homeViewModel.loaded) {
            inflate.textView194.alpha = 0f
            inflate.textView194.visibility = View.VISIBLE
        }
        inflate.textView194.setClickListener(NavigateToTruthListener(healthTruthVo, this))
        if (homeViewModel.loaded) {
            animateFadeIn(inflate.textView194, 333, if (healthTruthVo.type == 2) 667 else 333)
        }
        val string = buildSpannedString { }
        if (healthTruthVo.type == 1) {
            inflate.tvQuestion.text = concat(string, healthTruthVo.question)
        } else {
            inflate.tvQuestion.text = healthTruthVo.question
        }
        // Posted so imgBg has been measured. The top margin scales with its height: a height of
        // 176 px gives 176 * 60 / 88 = 120, minus 1, which is 119 px.
        inflate.imgBg.post {
            // Place the participant count relative to the background image height
            val height = inflate.imgBg.height
            val set = ConstraintSet()
            set.clone(inflate.constraintLayoutTop)
            set.connect(R.id.text_view_f, ConstraintSet.TOP, R.id.dayPicker_layout_date, ConstraintSet.TOP)
            set.connect(R.id.text_view_f, ConstraintSet.END, R.id.dayPicker_layout_date, ConstraintSet.END)
            set.setMargin(R.id.text_view_f, ConstraintSet.TOP, (height * 60 / 88.0).toInt() - 1)
            set.applyTo(inflate.constraintLayoutTop)
            inflate.tvNum.visibility = View.VISIBLE
            inflate.tvNum.text = "${healthTruthVo.answerNum}人参与"
        }
        if (healthTruthVo.type == 2) {
            inflate.layoutAnswers.visibility = View.GONE
            inflate.constraintProgress.visibility = View.VISIBLE
            inflate.tvLeft.text = healthTruthVo.answerList[0].answer
            inflate.tvRight.text = healthTruthVo.answerList[1].answer
            // While unanswered the result row is hidden and each side of the bar takes a tap for
            // its own answer.
            if (healthTruthVo.answerStatus == 2) {
                inflate.layoutProgressResult.visibility = View.GONE
                inflate.viewLeft.setClickListener(FirstAnswerClickListener(healthTruthVo, this))
                inflate.viewRight.setClickListener(SecondAnswerClickListener(healthTruthVo, this))
            } else {
                // Animated schedule: both icons fade in after 333 ms, and both percentage labels
                // follow at 500 ms. Each fade lasts 333 ms.
                if (homeViewModel.loaded) {
                    inflate.imgProgressFalse.alpha = 0f
                    inflate.imgProgressTrue.alpha = 0f
                    inflate.tvProgressLeft.alpha = 0f
                    inflate.tvProgressRitht.alpha = 0f
                    animateFadeIn(inflate.imgProgressTrue, 333, 333)
                    animateFadeIn(inflate.imgProgressFalse, 333, 333)
                    animateFadeIn(inflate.tvProgressLeft, 333, 500)
                    animateFadeIn(inflate.tvProgressRitht, 333, 500)
                }
                inflate.layoutProgressResult.visibility = View.VISIBLE
                // Once results show, tvWelfareIntro is re-anchored below the barrier, spanning
                // cardLayout, with no top margin.
                val set = ConstraintSet()
                set.clone(inflate.constraintLayoutProgress)
                set.connect(R.id.tvWelfareIntro, ConstraintSet.TOP, com.tencent.cos.xml.R.id.barrier, ConstraintSet.BOTTOM)
                set.connect(R.id.tvWelfareIntro, ConstraintSet.START, R.id.cardLayout, ConstraintSet.START)
                set.connect(R.id.tvWelfareIntro, ConstraintSet.END, R.id.cardLayout, ConstraintSet.END)
                set.setMargin(R.id.tvWelfareIntro, ConstraintSet.TOP, 0)
                set.applyTo(inflate.constraintLayoutProgress)
                val leftText = "${healthTruthVo.answerList[0].percent}%的人选择"
                val rightText = "${healthTruthVo.answerList[1].percent}%的人选择"
                if (healthTruthVo.chooseAnswerList.contains(healthTruthVo.answerList[0].id)) {
                    inflate.tvProgressLeft.text = concat(leftText, buildSpannedString { })
                    inflate.tvProgressRitht.text = rightText
                } else {
                    inflate.tvProgressLeft.text = leftText
                    inflate.tvProgressRitht.text = concat(rightText, buildSpannedString { })
                }
                // imgProgressTrue shows the check icon exactly when the first answer is correct,
                // and imgProgressFalse shows the other icon.
                if (healthTruthVo.answerList[0].correct == 1) {
                    inflate.imgProgressTrue.setImageResource(R.drawable.icon_xuanzhong)
                    inflate.imgProgressFalse.setImageResource(R.drawable.icon_xuanzhong_error)
                } else {
                    inflate.imgProgressTrue.setImageResource(R.drawable.icon_xuanzhong_error)
                    inflate.imgProgressFalse.setImageResource(R.drawable.icon_xuanzhong)
                }
                // On a static render the bars stay invisible until the posted block below has set
                // their widths. On an animated render they stay visible and grow instead.
                if (!homeViewModel.loaded) {
                    inflate.viewLeft.visibility = View.INVISIBLE
                    inflate.viewRight.visibility = View.INVISIBLE
                    inflate.imgDivider.visibility = View.INVISIBLE
                }
                // Posted so the bar container has a measured width. The first answer's share is
                // clamped to between 15% and 85% of the width. With a width of 1000: 90% gives
                // 900, which is more than 850, so 850 is used; 50% gives 500; 5% gives 50, which
                // is less than 150, so 150 is used.
                inflate.constraintProgress.post {
                    // Left bar width follows the first answer's percentage, kept between 15% and 85%
                    val width = inflate.constraintProgress.width
                    var leftWidth = (width * 0.85).toInt()
                    val percentWidth = healthTruthVo.answerList[0].percent * width / 100
                    if (percentWidth <= leftWidth) {
                        leftWidth = width - leftWidth
                        if (percentWidth >= leftWidth) {
                            leftWidth = percentWidth
                        }
                    }
                    if (homeViewModel.loaded) {
                        // Animates from viewLeft's current width to the target over 333 ms.
                        // viewRight is set back to width 0 on every frame.
                        val animator = ValueAnimator.ofInt(inflate.viewLeft.width, leftWidth)
                        animator.addUpdateListener { animation ->
                            val rightParams = inflate.viewRight.layoutParams
                            rightParams.width = 0
                            inflate.viewRight.layoutParams = rightParams
                            val leftParams = inflate.viewLeft.layoutParams
                            leftParams.width = animation.animatedValue as Int
                            inflate.viewLeft.layoutParams = leftParams
                        }
                        animator.setDuration(333)
                        animator.interpolator = PathInterpolator(0.33f, 0f, 0.67f, 1f)
                        animator.start()
                        // For type 2, loaded is cleared only when this posted block runs, not at
                        // the end of showHealthTruth.
                        homeViewModel.loaded = false
                    } else {
                        val leftParams = inflate.viewLeft.layoutParams
                        leftParams.width = leftWidth
                        inflate.viewLeft.layoutParams = leftParams
                        val rightParams = inflate.viewRight.layoutParams
                        rightParams.width = 0
                        inflate.viewRight.layoutParams = rightParams
                        inflate.viewLeft.visibility = View.VISIBLE
                        inflate.viewRight.visibility = View.VISIBLE
                        inflate.imgDivider.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            inflate.layoutAnswers.visibility = View.VISIBLE
            inflate.constraintProgress.visibility = View.GONE
            // Two options drop the last two rows entirely. Three options make the fourth row
            // INVISIBLE, so it keeps its space. Only indices 0 to 3 are bound below; any further
            // options are ignored.
            val size = healthTruthVo.answerList.size
            if (size == 2) {
                inflate.constraintAnswer3.visibility = View.GONE
                inflate.constraintAnswer4.visibility = View.GONE
            } else if (size == 3) {
                inflate.constraintAnswer4.visibility = View.INVISIBLE
            }
            // The submit listener is attached in every case, but the button is shown only for an
            // unanswered type 1 card.
            if (healthTruthVo.answerStatus == 2 && healthTruthVo.type == 1) {
                inflate.tvSubmit.visibility = View.VISIBLE
            }
            inflate.tvSubmit.setClickListener(SubmitClickListener(healthTruthVo, this))
            healthTruthVo.answerList.forEachIndexed { index, answer ->
                when (index) {
                    0 -> bindAnswerOption(
                        answer, healthTruthVo, inflate.constraintAnswer1, inflate.answer1,
                        inflate.imgStatus1, inflate, inflate.tvContent1, inflate.constraintAnswerChoose1,
                        inflate.answerCenter1, inflate.constraintAnswerChoose11
                    )
                    1 -> bindAnswerOption(
                        answer, healthTruthVo, inflate.constraintAnswer2, inflate.answer2,
                        inflate.imgStatus2, inflate, inflate.tvContent2, inflate.constraintAnswerChoose2,
                        inflate.answerCenter2, inflate.constraintAnswerChoose22
                    )
                    2 -> bindAnswerOption(
                        answer, healthTruthVo, inflate.constraintAnswer3, inflate.answer3,
                        inflate.imgStatus3, inflate, inflate.tvContent3, inflate.constraintAnswerChoose3,
                        inflate.answerCenter3, inflate.constraintAnswerChoose33
                    )
                    3 -> bindAnswerOption(
                        answer, healthTruthVo, inflate.constraintAnswer4, inflate.answer4,
                        inflate.imgStatus4, inflate, inflate.tvContent4, inflate.constraintAnswerChoose4,
                        inflate.answerCenter4, inflate.constraintAnswerChoose44
                    )
                }
            }
        }
        // Non-bar cards clear loaded right away, so any later re-render of the card appears
        // without animation.
        if (healthTruthVo.type != 2) {
            homeViewModel.loaded = false
        }
        binding.healthTruthContainer.removeAllViews()
        binding.healthTruthContainer.addView(inflate.root)
    }

    /**
     * Runs on every flow emission and gets an empty list when the response has no services. The
     * cast and the getChildAt(0) cast both assume the layout's first child is a RecyclerView.
     */
    private fun bindHomeServices(homeServiceList: List<HomeHeader2.HomeService>) {
        (binding.transformersLayout as TransformersLayout<HomeHeader2.HomeService>).apply {

            val recyclerView = this.getChildAt(0) as RecyclerView
            OverScrollHelper.setUpOverScroll(recyclerView, 1)

            val config =
                zi.a.b()
                    .n(1)
                    .x(5)
                    .o(false)
                    .w(24.dp)
                    .p(4.dp)
                    .q(5.dp / 2f)
                    .u(14.dp)
                    .v(Color.parseColor("#26838383"))
                    .r(Color.parseColor("#FF3390F1"))
                    .s(true)
                    .t(12.dp)
                    .m()

            // The position lambda below indexes homeServiceList. It reports the service to
            // analytics with a one-based position, so index 0 is sent as 1, and with appLinkUrl,
            // or linkUrl when appLinkUrl is empty. It then navigates to that service's target.
            d(config)
                .c { position ->

                    AnalyticsReporter.getInstance().reportStrategyClick(
                        "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment", "健康百科", "服务",
                        homeServiceList[position].id, homeServiceList[position].name,
                        if (homeServiceList[position].appLinkUrl.isEmpty()) homeServiceList[position].linkUrl else homeServiceList[position].appLinkUrl,
                        position + 1, "", "", "", "",
                    )

                    findNavController().navigateToAdTarget(homeServiceList[position])
                }
                .j(
                    homeServiceList,
                    NavAdapterHolderFactory())
        }
    }

    /**
     * Runs on every flow emission, with an empty list when there are no ads. The previous
     * composition is disposed first. BannerThemeContent is built from the ads and this fragment,
     * then invoked as the composable content.
     */
    fun setupBanner(adList: List<AdVo>) {
        binding.composeView.disposeComposition()
        binding.composeView.setContent {
            BannerThemeContent(
                adList,
                this@WikiFragment
            )()
        }
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it is removed with the view and added again
     * on the next onViewCreated. A count of 0 or less hides the badge, 5 shows "5", and 100 shows
     * "99+".
     */
    private fun observeUnreadBadge() {
        messageBadgeViewModel.unreadCount.observe(
            viewLifecycleOwner,
            Observer { count ->
                if (count <= 0) {
                    binding.textViewUnread.visibility = View.GONE
                } else {
                    if (count > 99) {
                        binding.textViewUnread.visibility = View.VISIBLE
                        binding.textViewUnread.text = "99+"
                    } else {
                        binding.textViewUnread.visibility = View.VISIBLE
                        binding.textViewUnread.text = count.toString()
                    }
                }
            }
        )
    }

    /**
     * Animate view swap without measurement/layout calculations
     */
    private fun animateViewSwap(
        viewN: View,
        viewY: View,
        visibilityWhenHidden: Int,
        onEnd: () -> Unit = {}
    ) {
        // A hidden value of 0 runs the value from 1 to 0, fading viewY out and viewN in. Any other
        // value, such as 1, runs it from 0 to 1 instead. viewN's alpha is always 1 minus viewY's,
        // and visibility is never changed. onEnd runs through AnimatorEndCallback once the 167 ms
        // swap finishes.
        val hideAnimator = ValueAnimator.ofFloat(
            if (visibilityWhenHidden == 0) 1f else 0f,
            if (visibilityWhenHidden == 0) 0f else 1f
        )
        hideAnimator.addUpdateListener { animation: ValueAnimator? ->
            viewY.setAlpha(animation!!.animatedValue as Float)
            viewN.setAlpha(1 - (animation.animatedValue as Float))
        }
        hideAnimator.setDuration(167)
        hideAnimator.interpolator = PathInterpolator(0.33f, 0f, 0.67f, 1f)

        hideAnimator.addListener(
            AnimatorEndCallback(
                onEnd
            )
        )
        hideAnimator.start()
    }

    /**
     * Reusable fade-in animation with slide effect
     */
    private fun animateFadeIn(view: View, durationMs: Long, delayMs: Long) {
        // The slide is 6 pixels, not dp. Neither animator applies its start value during the
        // delay, which is why callers set alpha to 0 first: that keeps the view hidden until the
        // fade begins.
        val slideAnimator = ObjectAnimator.ofFloat(view, "translationY", 6f, 0f)
        slideAnimator.duration = durationMs
        slideAnimator.startDelay = delayMs
        slideAnimator.interpolator = PathInterpolator(0.33f, 0f, 0.67f, 1f)
        slideAnimator.start()

        val fadeAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        fadeAnimator.duration = durationMs
        fadeAnimator.interpolator = PathInterpolator(0.33f, 0f, 0.67f, 1f)
        fadeAnimator.startDelay = delayMs
        fadeAnimator.start()
    }

    /**
     * Starts before any view exists; the request runs on the fragment's scope, not the view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BaseBinderAdapter().apply {
            addItemBinder(PopularEncyclopedia::class.java, PopularEncyclopediaAdapter())
        }

        // Load the bean task state
        lifecycleScope.launch {
            try {
                // Signed out: if the award response has taskEntrance 0, the time panel shows only
                // the signed-out bean icon, and a tap is handled by RootClickAction. Other
                // endpoints are skipped.
                if (App.state.token == null) {
                    // User not logged in - only show the default bean entrance
                    val params = GetAwardParams(activeTaskType = "4", pageType = 4)
                    val res = YueMiaoNetwork.service.getAward(params)
                    if (res.ok && res.data != null && res.data.taskEntrance == 0) {
                        val timeBinding = binding.timeBinding
                        timeBinding.root.show()
                        timeBinding.jinduContainer.hide()
                        timeBinding.wancengContainer.hide()
                        timeBinding.icBeanNotlogin.show()
                        timeBinding.icBeanNotlogin.load(R.drawable.icon_bean) {
                            u.f.d(this, 0)
                        }

                        timeBinding.root.setClickListener(RootClickAction(this@WikiFragment))
                    }
                    // Don't call other APIs when not logged in
                    return@launch
                }

                // User is logged in - start the browse timer when the task applies
                val params = GetAwardParams(activeTaskType = "4", pageType = 4)
                val res = YueMiaoNetwork.service.getAward(params)
                if (res.ok && res.data != null) {
                    // A browse task applies when beansCount is positive and either taskEntrance is
                    // 0, or taskEntrance is 1 with beanTaskType 1 and a matching beanTaskId. With
                    // taskEntrance 1, task id 7 and beanTaskId 7, the timer fields are filled.
                    // With beanTaskId 8, they stay 0.
                    if (res.data.beansCount > 0 && when (res.data.taskEntrance) {
                            0 -> true
                            1 -> homeViewModel.beanTaskType == 1L && homeViewModel.beanTaskId == res.data.taskId
                            else -> false
                        }) {
                        startTimeMillis = System.currentTimeMillis()
                        browseTimeSec = res.data.browseTimeSec
                        beansCount = res.data.beansCount
                        taskId = res.data.taskId
                    }
                    // Launched whenever the response is ok and has data, even when no task applied
                    // and the timer fields are still 0.
                    lifecycleScope.launch { observeProgressLifecycle(this@WikiFragment) }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A view can have only one parent, so a cached view still attached to an earlier container is
     * detached before it is returned. endViewTransition first ends any pending removal transition
     * on that view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the cached view when available to avoid inflating again
        var cachedView = ViewCacheHelper.get(viewCacheKey)

        if (cachedView == null) {
            needsInit = true

            cachedView = inflater.inflate(R.layout.fragment_wiki, container, false)

            ViewCacheHelper.put(viewCacheKey, cachedView, 600)
        }
        vaccineListPagerAdaper = WikiListPagerAdaper(activity as FragmentActivity)
        ViewCacheHelper.putAdapter(adapterCacheKey, vaccineListPagerAdaper)

        // Remove from parent if already attached (required for reuse)
        (cachedView!!.parent as? ViewGroup)?.let { parent ->
            parent.endViewTransition(cachedView)
            parent.removeView(cachedView)
        }

        return cachedView
    }

    /**
     * postValue delivers the null on the main thread later rather than right away.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clear the home module data
        homeViewModel.listLiveData.postValue(null)
    }

    override fun onDestroyView() {
        // Snapshot of the login state. onResume compares it with the current state to detect a
        // login or logout that happened while the view was away.
        homeViewModel.loggedIn = App.state.token != null
        // The view's binding is dropped before onDestroyView, and reading it here would keep a new
        // one, so the view is bound afresh.
        val views = FragmentWikiBinding.bind(requireView())
        // The cached view outlives this instance, so the listeners are removed to stop it calling
        // back into a destroyed fragment.
        views.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
        tabMediator?.detach()
        tabMediator = null
        tabSelectedListener?.let { views.tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        reportPageResume(this)
        if (homeViewModel.loggedIn != (App.state.token != null)) {
            // Flipping the boolean always produces a value different from the current one. Since a
            // state flow drops equal values, collectors of subscribedFlow are certain to see a
            // change and reload.
            homeViewModel.subscribedFlow.update { !homeViewModel.subscribedFlow.value }
        }
        initLastActionTime()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On a city choice the region fields are updated, subscribedFlow is flipped to trigger a
        // reload, and the pager is reset with the current modules under the new region code. A
        // null module list becomes an empty one.
        listenForCityResult { result: ChooseCityResult ->
            regionCode = result.regionCode
            regionLabel = result.cityName
            homeViewModel.subscribedFlow.update { !homeViewModel.subscribedFlow.value }
            vaccineListPagerAdaper.setData(homeViewModel.listLiveData.value ?: arrayListOf(), regionCode)
            vaccineListPagerAdaper.notifyDataSetChanged()
            binding.textViewThree.text = regionLabel
        }

        // Runs only for a freshly inflated view; a reused view keeps the padding and shimmer it
        // already has.
        if (needsInit) {
            applyStatusBarPadding(binding.toolbar)
            applyStatusBarPadding(binding.constraintLayoutHead1)


            // Flip isSubscribed
            homeViewModel.subscribedFlow.update { !homeViewModel.subscribedFlow.value }

            // Show shimmer placeholders while loading
            showShimmerPlaceholders()
            homeViewModel.findModuleWikiList()
        } else if (homeViewModel.listLiveData.value == null) {
            // A new instance on the cached view: the one before it cleared the modules in onDestroy.
            homeViewModel.findModuleWikiList()
        }
        binding.refreshLayoutSecondary.setAlpha(1f)

        // Each emission replaces the adapter's modules and rebuilds the tab mediator. The
        // observation is tied to viewLifecycleOwner, so it ends when the view is destroyed.
        lifecycleScope.launchWhenResumed {
            homeViewModel.listLiveData.observe(viewLifecycleOwner
            ) { modules ->
                vaccineListPagerAdaper.setData(modules ?: arrayListOf(), regionCode)
                setupViewPager()
            }
        }

        configureAppBarDrag()
        bindClickListeners()
        observeUnreadBadge()


        // The three collectors start each time the view reaches RESUMED and are cancelled when it
        // drops below. Whatever the flow gives a new collector is rendered again on every resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // A response without healthTruthVo leaves the card already in the container
                    // untouched.
                    homeViewModel.chooseVaccineIndexVoFlow.collect { resp -> resp?.data?.healthTruthVo?.let { showHealthTruth(it) } }
                }
                launch {
                    homeViewModel.chooseVaccineIndexVoFlow.collect { bindHomeServices(it?.data?.homeServiceList ?: emptyList()) }
                }
                launch {
                    homeViewModel.chooseVaccineIndexVoFlow.collect { setupBanner(it?.data?.adVoList ?: emptyList()) }
                }
            }
        }

        // Show the selected city
        binding.textViewThree.text = regionLabel

        // Check for new user guide popup
        showNewUserPopup()
        // Cleared last, so every step above has seen whether this view was freshly inflated.
        needsInit = false
    }

    /**
     * The popup is considered only when signed out and when the stored setting differs from
     * today's ISO date string. After a successful response with isClose 0, it is shown unless
     * popupView is already showing. The confirm and dismiss actions receive the response.
     */
    private fun showNewUserPopup() {
        val currentState = App.state
        val newUserNotificationDate = currentState.settings.getString("NewUserNotification", "")

        // Check if user is not logged in and new user notification date is not today
        if (currentState.token == null && newUserNotificationDate != null &&
            newUserNotificationDate != LocalDate.now().toString()
        ) {
            lifecycleScope.launch {
                val (province, city) = App.state.getNewUserPopupArgs()
                val res = YueMiaoNetwork.service.getNewUserGuidePopUp(
                    2,
                    province,
                    city
                )
                if (res.ok && res.data != null && res.data.isClose == 0) {
                    // Check if popup is already showing
                    if (popupView?.isShow == true) {
                        return@launch
                    }

                    popupView = Builder(this@WikiFragment)
                        .setImageUrl(res.data.url)
                        .setOnShow { }
                        .setOnClick { NewUserGuideConfirmAction(res, this@WikiFragment).onNewUserGuideConfirmed() }
                        .setOnDismiss { NewUserGuideCloseAction(res).onNewUserGuideDismissed() }
                        .show()
                }
            }
        }
    }
}
