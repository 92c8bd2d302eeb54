package app.ui.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.mitavio.BezierInterpolator
import app.mitavio.EventTracker
import app.mitavio.appendSpan
import app.mitavio.click
import app.mitavio.concatSpans
import app.mitavio.evaluate
import app.mitavio.foregroundColor
import app.binding.ItemHealthTruthBinding
import app.config.AppConfig
import app.home.viewmodel.HomeViewModel
import app.ui.needsPrivacyDialog
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.ui.fragment.HomeFragment2
import com.fenlatec.yuemiao.ui.fragment.setTextColorRes
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import ja.b_2
import kotlinx.coroutines.launch
import r5.d_2

/**
 * Binds one HealthTruthVo quiz card per holder by inflating a fresh ItemHealthTruthBinding and
 * placing its root in the holder's R.id.anim container. Answer taps go to
 * App.yueMiaoService.healthTruthSubmit, and the fragment adapter is then refreshed. The shared
 * activityViewModel.isSelected flag tells the next render to play reveal animations instead of
 * drawing results statically.
 */
class HealthTruthVoItemBinder(
    val homeFragment2: HomeFragment2,
    val activityViewModel: HomeViewModel
) :
    b_2<HealthTruthVo>() {
    /**
     * Delegates to renderItem with the arguments swapped.
     */
    override fun b(holder: BaseViewHolder, data: HealthTruthVo) {
        renderItem(data, holder)
    }

    /**
     * Returns R.layout.item_home_health_truth. The card content itself is inflated separately in
     * renderItem and added into that layout's R.id.anim container.
     */
    override fun t(): Int = R.layout.item_home_health_truth

    /**
     * answerStatus 2 is the only state in which options accept answers and submit them. Any other
     * status renders results. type 2 is a two-option progress-bar card, type 1 is multi-select
     * with a submit button, and type 0 submits on the first tap.
     */
    fun renderItem(healthTruthVo: HealthTruthVo, holder: BaseViewHolder) {
        // A new binding is inflated on every bind. The old content is discarded by removeAllViews
        // at the end, so no view or listener from an earlier render survives.
        val binding = ItemHealthTruthBinding.inflate(homeFragment2.layoutInflater)
        // The explanation link stays hidden while unanswered. After a submit, isSelected is true,
        // so it starts transparent and is faded in by animateItemIn below. Otherwise it keeps its
        // layout default.
        if(healthTruthVo.answerStatus==2) {
            binding.textView194.visibility = View.GONE
        }else if(activityViewModel.isSelected){
            binding.textView194.alpha = 0f
            binding.textView194.visibility = View.VISIBLE
        }
        binding.textView194.click {
            if (needsPrivacyDialog()) {
                homeFragment2.showPrivacyDialog()
                return@click
            }
            // The tracked content URL is built exactly like the navigation URL below, so analytics
            // and navigation refer to the same page.
            EventTracker.getInstance().trackEvent("约苗科普", "选择答案", "Android")
            EventTracker.getInstance().trackContentClick(
                "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
                "健康百科",
                "健康大实话",
                healthTruthVo.id,
               "查看题目解析",
                AppConfig.healthTruthUrl.replace("123456",healthTruthVo.id.toString())
                    .replace("ymh5","wx"),
                1,
                "",
                "",
                "",
                ""
            )
            // Every occurrence of "123456" in AppConfig.healthTruthUrl is replaced with the item
            // id and "ymh5" with "wx" before the URL is passed as the "url" argument.
            d_2.a(homeFragment2).navigate(
                R.id.healthyTruthFragment,
                Bundle().apply {
                    putString(
                        "url", AppConfig.healthTruthUrl.replace("123456",healthTruthVo.id.toString())
                            .replace("ymh5","wx")
                    )
                }
            )
        }
        if(activityViewModel.isSelected) {
            // The delay is 667 ms for type 2 and 333 ms otherwise. On type 2 cards the link
            // therefore starts after the progress icons (333 ms) and percentage labels (500 ms)
            // have begun fading in.
            animateItemIn(binding.textView194,333L,if (healthTruthVo.type == 2) 667L else 333L)
        }
        // The blue "[多选]" prefix is built every time but prepended only for type 1 questions.
        val choose = evaluate { foregroundColor(Color.parseColor("#FF0078F5"), "[多选]") }
        if (healthTruthVo.type == 1) {
            binding.tvQuestion.text =
                concatSpans(choose, healthTruthVo.question)
        } else {
            binding.tvQuestion.text = healthTruthVo.question
        }
        // Deferred with post, so the header restyling runs after this method has added
        // binding.root to the holder's container.
        binding.imgHead.post {
            bindHeader(binding, healthTruthVo)
        }
        if (healthTruthVo.type == 2) {
            binding.choiceGroup.visibility = View.GONE
            binding.progressLayout.visibility = View.VISIBLE
            // Type 2 cards require at least two answers. Index 0 is always the left side and index
            // 1 the right side, and fewer answers would throw here.
            binding.tvAnswerLeft.text = healthTruthVo.answerList[0].answer
            binding.tvAnswerRight.text = healthTruthVo.answerList[1].answer
            if (healthTruthVo.answerStatus == 2) {
                binding.resultGroup.visibility = View.GONE
                // Tapping the left bar submits answer 0 alone. The right handler below is
                // identical except that it uses index 1 and tracking position 2.
                binding.viewLeft.click {
                    if (needsPrivacyDialog()) {
                        homeFragment2.showPrivacyDialog()
                        return@click
                    }
                    EventTracker.getInstance().trackEvent("约苗科普", "选择答案", "Android")
                    EventTracker.getInstance().trackContentClick(
                        "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
                        "健康百科",
                        "健康大实话",
                        healthTruthVo.answerList[0].id,
                        healthTruthVo.answerList[0].answer,
                        "",
                        1,
                        "",
                        "",
                        "",
                        ""
                    )
                    // The request runs in the fragment's lifecycleScope, so it is cancelled if the
                    // fragment's lifecycle is destroyed before the response arrives.
                    homeFragment2.lifecycleScope.launch {
                        val answerList = arrayListOf(healthTruthVo.answerList[0].id)
                        val resp = App.yueMiaoService.healthTruthSubmit(
                            mapOf(
                                Pair("healthyTruthId", healthTruthVo.id),
                                Pair("answerIdList", answerList),
                                Pair("platform", 2)
                            ),
                            mapOf(
                                Pair("shortlinkcode", "syjkdsh")
                            )
                        )
                        if (resp.ok) {
                            // The flag must be set before setData. setData re-binds this item, and
                            // that render reads isSelected to play the result animations.
                            activityViewModel.isSelected = true
                            // The item is mutated in place, so answerStatus 1 and the chosen id
                            // become visible to the next render. getItemPosition locates the same
                            // object in the adapter.
                            homeFragment2.adapter.setData(homeFragment2.adapter.getItemPosition(healthTruthVo), healthTruthVo.apply {
                                answerStatus = 1
                                chooseAnswerList = listOf(this.answerList[0].id)
                            })
                        } else {
                            // On failure the server message is shown and the item stays
                            // unanswered, so the user can tap again.
                            showCustomToast(resp.msg)
                        }
                    }
                }
                binding.viewRight.click {
                    if (needsPrivacyDialog()) {
                        homeFragment2.showPrivacyDialog()
                        return@click
                    }
                    EventTracker.getInstance().trackEvent("约苗科普", "选择答案", "Android")
                    EventTracker.getInstance().trackContentClick(
                        "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
                        "健康百科",
                        "健康大实话",
                        healthTruthVo.answerList[1].id,
                        healthTruthVo.answerList[1].answer,
                        "",
                        2,
                        "",
                        "",
                        "",
                        ""
                    )
                    homeFragment2.lifecycleScope.launch {
                        val answerList = arrayListOf(healthTruthVo.answerList[1].id)
                        val resp = App.yueMiaoService.healthTruthSubmit(
                            mapOf(
                                Pair("healthyTruthId", healthTruthVo.id),
                                Pair("answerIdList", answerList),
                                Pair("platform", 2)
                            ),
                            mapOf(
                                Pair("shortlinkcode", "syjkdsh")
                            )
                        )
                        if (resp.ok) {
                            activityViewModel.isSelected = true
                            homeFragment2.adapter.setData(homeFragment2.adapter.getItemPosition(healthTruthVo), healthTruthVo.apply {
                                answerStatus = 1
                                chooseAnswerList = listOf(this.answerList[1].id)
                            })
                        } else {
                            showCustomToast(resp.msg)
                        }
                    }
                }
            } else {
                // Right after a submit, the result icons and labels start transparent. They slide
                // and fade in: icons after 333 ms and labels after 500 ms, each over 333 ms.
                if(activityViewModel.isSelected) {
                    binding.imgProgressFalse.alpha = 0f
                    binding.imgProgressTrue.alpha = 0f
                    binding.tvProgressLeft.alpha = 0f
                    binding.tvProgressRitht.alpha = 0f
                    animateItemIn(binding.imgProgressTrue, 333, 333)
                    animateItemIn(binding.imgProgressFalse, 333, 333)
                    animateItemIn(binding.tvProgressLeft, 333, 500)
                    animateItemIn(binding.tvProgressRitht, 333, 500)
                }
                binding.resultGroup.visibility = View.VISIBLE
                // tv_percent is re-anchored beneath title_end and centred horizontally on
                // view_progress with no top margin. This changes only the constraints of
                // constraintContent.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.constraintContent)
                constraintSet.connect(R.id.tv_percent, TOP, R.id.title_end, BOTTOM)
                constraintSet.connect(R.id.tv_percent, START, R.id.view_progress, START)
                constraintSet.connect(R.id.tv_percent, END, R.id.view_progress, END)
                constraintSet.setMargin(R.id.tv_percent, TOP, 0)
                constraintSet.applyTo(binding.constraintContent)
                // The percent is appended directly. For example, a percent of 62 gives "62%的人选择".
                val s1 = healthTruthVo.answerList[0].percent.toString() + "%的人选择"
                val s2  = healthTruthVo.answerList[1].percent.toString() + "%的人选择"
                // The "(你的选择)" suffix goes on the left label only if chooseAnswerList holds answer
                // 0's id. In every other case it goes on the right label.
                if (healthTruthVo.chooseAnswerList.contains(healthTruthVo.answerList[0].id)) {
                    binding.tvProgressLeft.text =
                        appendSpan(s1, evaluate {
                            foregroundColor(
                                Color.parseColor("#FF0078F5"),
                                "(你的选择)"
                            )
                        })
                    binding.tvProgressRitht.text = s2
                } else {
                    binding.tvProgressLeft.text = s1
                    binding.tvProgressRitht.text = appendSpan(s2, evaluate {
                        foregroundColor(
                            Color.parseColor("#FF0078F5"),
                            "(你的选择)"
                        )
                    })
                }
                // Only answer 0's correct flag is checked. If it equals 1, imgProgressTrue gets
                // the true icon and imgProgressFalse the false icon. Any other value swaps them,
                // treating answer 1 as the correct one.
                if (healthTruthVo.answerList[0].correct == 1) {
                    binding.imgProgressTrue.setImageResource(R.drawable.icon_answer_true)
                    binding.imgProgressFalse.setImageResource(R.drawable.icon_answer_false)
                } else {
                    binding.imgProgressTrue.setImageResource(R.drawable.icon_answer_false)
                    binding.imgProgressFalse.setImageResource(R.drawable.icon_answer_true)
                }
                // In the static case the bars stay invisible until updateProgressBar has set their
                // final widths and shown them. In the animated case they stay visible and grow
                // from their current width.
                if(!activityViewModel.isSelected) {
                    binding.viewLeft.visibility = View.INVISIBLE
                    binding.viewRight.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.INVISIBLE
                }
                // Posted because updateProgressBar reads progressLayout.width, which is 0 until
                // the view has been laid out.
                binding.progressLayout.post {
                    updateProgressBar(binding,healthTruthVo,this)
                }
            }
        } else {
            binding.choiceGroup.visibility = View.VISIBLE
            binding.progressLayout.visibility = View.GONE
            binding.apply {
                // With 2 answers, slots 3 and 4 are GONE and the list collapses. With 3 answers,
                // slot 4 is INVISIBLE and keeps its space. With 4 answers, or any other count,
                // nothing is hidden here.
                when (healthTruthVo.answerList.size) {
                    2 -> {
                        constraintAnswer3.visibility = View.GONE
                        constraintAnswer4.visibility = View.GONE
                    }
                    3 -> {
                        constraintAnswer4.visibility = View.INVISIBLE
                    }
                }
            }
            // The submit button is shown only for unanswered multi-select cards, although its
            // click handler is attached in every case.
            if (healthTruthVo.answerStatus == 2 && healthTruthVo.type == 1) {
                binding.tvSubmit.visibility = View.VISIBLE
            }
            binding.tvSubmit.click {
                if (needsPrivacyDialog()) {
                    homeFragment2.showPrivacyDialog()
                    return@click
                }
                // userChooseAnswers is filled by the option toggle handlers in bindAnswerOption.
                // An empty selection shows "请选择答案" and sends nothing.
                if(healthTruthVo.userChooseAnswers.isEmpty()){
                    showCustomToast("请选择答案")
                    return@click
                }
                EventTracker.getInstance().trackEvent("约苗科普", "选择答案", "Android")
                EventTracker.getInstance().trackContentClick(
                    "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
                    "健康百科",
                    "健康大实话",
                    healthTruthVo.userChooseAnswers.joinToString(","),
                    healthTruthVo.userChooseAnswers.joinToString(",") {
                        // Each selected id is mapped back to its answer text. An id with no
                        // matching answer is written as "null".
                        healthTruthVo.answerList.firstOrNull { e -> e.id == it }?.answer ?: "null"
                    },
                    "",
                    1,
                    "",
                    "",
                    "",
                    ""
                )
                homeFragment2.lifecycleScope.launch {
                    val resp = App.yueMiaoService.healthTruthSubmit(
                        mapOf(
                            Pair("healthyTruthId", healthTruthVo.id),
                            Pair("answerIdList", healthTruthVo.userChooseAnswers),
                            Pair("platform", 2)
                        ),
                        mapOf(
                            Pair("shortlinkcode", "syjkdsh")
                        )
                    )
                    // Success marks the card answered, copies the user's picks into
                    // chooseAnswerList and re-binds with isSelected true, so the reveal animation
                    // plays. Failure only shows the server message.
                    if (resp.ok) {
                        activityViewModel.isSelected = true
                        homeFragment2.adapter.setData(homeFragment2.adapter.getItemPosition(healthTruthVo), healthTruthVo.apply { answerStatus = 1 ; chooseAnswerList = userChooseAnswers })
                    } else {
                        showCustomToast(resp.msg)
                    }
                }
            }
            // Only indices 0 to 3 are mapped to a view slot. A fifth or later answer has no slot
            // and is not rendered.
            for (index in healthTruthVo.answerList.indices) {
                when (index) {
                    0 -> {
                        bindAnswerOption(
                            healthTruthVo.answerList[index],
                            healthTruthVo,
                            binding.constraintAnswer1,
                            binding.answer1,
                            binding.imgStatus1,
                            binding,
                            binding.tvContent1,
                            binding.constraintAnswerChoose1,
                            binding.answerCenter1,
                            binding.constraintAnswerChoose11
                        )
                    }
                    1 -> {
                        bindAnswerOption(
                            healthTruthVo.answerList[index],
                            healthTruthVo,
                            binding.constraintAnswer2,
                            binding.answer2,
                            binding.imgStatus2,
                            binding,
                            binding.tvContent2,
                            binding.constraintAnswerChoose2,
                            binding.answerCenter2,
                            binding.constraintAnswerChoose22
                        )
                    }
                    2 -> {
                        bindAnswerOption(
                            healthTruthVo.answerList[index],
                            healthTruthVo,
                            binding.constraintAnswer3,
                            binding.answer3,
                            binding.imgStatus3,
                            binding,
                            binding.tvContent3,
                            binding.constraintAnswerChoose3,
                            binding.answerCenter3,
                            binding.constraintAnswerChoose33
                        )
                    }
                    3 -> {
                        bindAnswerOption(
                            healthTruthVo.answerList[index],
                            healthTruthVo,
                            binding.constraintAnswer4,
                            binding.answer4,
                            binding.imgStatus4,
                            binding,
                            binding.tvContent4,
                            binding.constraintAnswerChoose4,
                            binding.answerCenter4,
                            binding.constraintAnswerChoose44,
                        )
                    }
                }
            }
        }
        // For non-type-2 cards the flag is cleared here, because bindAnswerOption has already read
        // it synchronously. On type 2 cards the posted updateProgressBar still needs it, so
        // clearing it here would stop the bar animation. The reset is therefore done there.
        if(healthTruthVo.type!=2)
        activityViewModel.isSelected=false
        // Replaces whatever an earlier bind placed in this holder's container with the freshly
        // inflated card.
        holder.getView<LinearLayout>(R.id.anim).apply {
            removeAllViews()
            addView(binding.root)
        }
    }

    /**
     * Cross-fades two overlapping views: direction 0 shows [viewN], any other value shows [viewY].
     */
    fun fade(viewN: View, viewY: View, direction: Int, onEnd: () -> Unit = {}) {
        // The animated value drives viewY's alpha directly and viewN's alpha as its complement.
        // With direction 1, for example, halfway through the 167 ms both alphas are 0.5.
        ValueAnimator.ofFloat(if (direction == 0) 1f else 0f, if (direction == 0) 0f else 1f).apply {
            addUpdateListener { animation ->
                viewY.alpha = animation.animatedValue as Float
                viewN.alpha = 1 - animation.animatedValue as Float
            }
            duration = 167
            interpolator = BezierInterpolator(0.33f, 0.0f, 0.67f, 1.0f)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // onEnd runs only when the animation ends. The single-select path relies on this
                // to submit after the selection highlight has finished fading in.
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * Runs two parallel animators with the same duration, delay and easing. One moves translationY
     * from 6 px up to 0, and the other fades alpha from 0 to 1. Callers set alpha to 0 beforehand
     * so the view does not flash during the delay.
     */
    fun animateItemIn(view: View, duration: Long, delay: Long) {
        ObjectAnimator.ofFloat(view, "translationY", 6f, 0f).apply {
            this.duration = duration
            this.startDelay = delay
            interpolator = BezierInterpolator(0.33f, 0.0f, 0.67f, 1.0f)
            start()
        }
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            this.duration = duration
            this.interpolator = BezierInterpolator(0.33f, 0.0f, 0.67f, 1.0f)
            this.startDelay = delay
            start()
        }
    }

    /**
     * Fills one answer slot and attaches its click behaviour. normalLayout and selectedLayout
     * overlap, and exactly one of them is shown by setting the alphas to 1 and 0. Which one
     * depends on the answer being picked, and fade switches between them later.
     */
    fun bindAnswerOption(
        answer: HealthTruthVo.Answer,
        healthTruthVo: HealthTruthVo,
        layout: ConstraintLayout,
        tvAnswer: TextView,
        imgStatus: ImageView,
        binding: ItemHealthTruthBinding,
        tvContent: TextView,
        normalLayout: ConstraintLayout,
        answerCenter: TextView,
        selectedLayout: ConstraintLayout
    ) {
        when (healthTruthVo.answerStatus) {
            2 -> {
                // While unanswered, the highlight follows the local userChooseAnswers list. This
                // keeps multi-select toggles visible when the card is re-rendered before
                // submitting. The status icon stays hidden.
                tvAnswer.text = answer.answer
                val picked = healthTruthVo.userChooseAnswers.contains(answer.id)
                normalLayout.alpha = if (picked) 0f else 1f
                selectedLayout.alpha = if (picked) 1f else 0f
                imgStatus.visibility = View.GONE
            }
            else -> {
                // After answering, the status icon works like this: a correct answer always shows
                // the true icon, a chosen wrong answer shows the false icon, and an unchosen wrong
                // answer hides the icon (GONE). Chosen answers always get the selected layout.
                tvContent.text = "${answer.percent}%的人选择"
                var visibility = View.VISIBLE
                if (answer.correct == 1) {
                    if (healthTruthVo.chooseAnswerList.contains(answer.id)) {
                        normalLayout.alpha=0f
                        selectedLayout.alpha=1f
                        visibility = View.VISIBLE
                        imgStatus.setImageResource(R.drawable.icon_answer_true)
                    } else {
                        normalLayout.alpha=1f
                        selectedLayout.alpha=0f
                        visibility = View.VISIBLE
                        imgStatus.setImageResource(R.drawable.icon_answer_true)
                    }
                } else {
                    if (healthTruthVo.chooseAnswerList.contains(answer.id)) {
                        normalLayout.alpha=0f
                        selectedLayout.alpha=1f
                        visibility = View.VISIBLE
                        imgStatus.setImageResource(R.drawable.icon_answer_false)
                    } else {
                        normalLayout.alpha=1f
                        selectedLayout.alpha=0f
                        visibility = View.GONE
                    }
                }
                // Right after a submit, the answer text is placed in answerCenter and the
                // percentage line starts transparent. playRevealAnimation is posted on revealRoot
                // so it runs after layout, when the titleStart and titleEnd positions it reads are
                // available.
                if (activityViewModel.isSelected) {
                    tvContent.alpha=0f
                    tvContent.visibility = View.VISIBLE
                    answerCenter.text = answer.answer
                    binding.revealRoot.post {
                        playRevealAnimation(
                            binding,
                            tvAnswer,
                            this,
                            tvContent,
                            visibility,
                            imgStatus,
                            answerCenter,
                            answer
                        )
                    }
                } else {
                    // Static result display with no animation. The icon visibility computed above
                    // is applied directly.
                    tvAnswer.text = answer.answer
                    tvContent.visibility = View.VISIBLE
                    imgStatus.visibility = visibility
                }
            }
        }
        if (healthTruthVo.answerStatus == 2) {
            // Single-select: a tap fades in the highlight and only then tracks and submits. There
            // is no local selection list, so each tap sends exactly one answer id.
            if (healthTruthVo.type == 0) {
                layout.click {
                    if (needsPrivacyDialog()) {
                        homeFragment2.showPrivacyDialog()
                        return@click
                    }
                    fade(
                        normalLayout,
                        selectedLayout,
                        1
                    ){
                        EventTracker.getInstance().trackEvent("约苗科普", "选择答案", "Android")
                        EventTracker.getInstance().trackContentClick(
                            "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
                            "健康百科",
                            "健康大实话",
                            answer.id,
                            answer.answer,
                            "",
                            healthTruthVo.answerList.indexOfFirst { e -> e.answer == answer.answer } + 1,
                            "",
                            "",
                            "",
                            ""
                        )
                        homeFragment2.lifecycleScope.launch {
                            val answerList = arrayListOf(answer.id)
                            val resp = App.yueMiaoService.healthTruthSubmit(
                                mapOf(
                                    Pair("healthyTruthId", healthTruthVo.id),
                                    Pair("answerIdList", answerList),
                                    Pair("platform", 2)
                                ),
                                mapOf(
                                    Pair("shortlinkcode", "syjkdsh")
                                )
                            )
                            if (resp.ok) {
                                activityViewModel.isSelected = true
                                homeFragment2.adapter.setData(homeFragment2.adapter.getItemPosition(healthTruthVo), healthTruthVo.apply {
                                    answerStatus = 1
                                    chooseAnswerList = listOf(answer.id)
                                })
                            } else {
                                showCustomToast(resp.msg)
                            }
                        }
                    }
                }
            } else {
                // Multi-select: a tap only toggles membership in userChooseAnswers and cross-fades
                // the highlight. Nothing is sent until tvSubmit is pressed. This handler tracks
                // the content click but not the trackEvent call.
                layout.click {
                    if (needsPrivacyDialog()) {
                        homeFragment2.showPrivacyDialog()
                        return@click
                    }
                    EventTracker.getInstance().trackContentClick(
                        "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
                        "健康百科",
                        "健康大实话",
                        answer.id,
                        answer.answer,
                        "",
                        healthTruthVo.answerList.indexOfFirst { e -> e.answer == answer.answer } + 1,
                        "",
                        "",
                        "",
                        ""
                    )
                    // contains is captured once, so exactly one branch runs per tap. Re-checking
                    // after the removal would add the id straight back.
                    val contains = healthTruthVo.userChooseAnswers.contains(answer.id)
                    if (contains) {
                        healthTruthVo.userChooseAnswers.remove(answer.id)
                        fade(normalLayout, selectedLayout, 0)
                    }
                    if (!contains) {
                        healthTruthVo.userChooseAnswers.add(answer.id)
                        fade(normalLayout, selectedLayout, 1)
                    }
                }
            }
        } else {
        // Once answered, tapping any option shakes the previously chosen options instead of
        // submitting. Each chosen option gets four 75 ms translationX steps using offsets from
        // transformId(4), transformId(4), transformId(3) and transformId(0), about 300 ms in
        // total.
        layout.click {
                if (needsPrivacyDialog()) {
                    homeFragment2.showPrivacyDialog()
                    return@click
                }
                healthTruthVo.answerList.forEachIndexed { index, e ->
                    if (healthTruthVo.chooseAnswerList.contains(e.id)) {
                        // Only the first four answers map to a slot. For a chosen answer beyond
                        // that, view is null and no shake is played.
                        val view = when (index) {
                            0 -> {
                                binding.constraintAnswer1
                            }
                            1 -> {
                                binding.constraintAnswer2
                            }
                            2 -> {
                                binding.constraintAnswer3
                            }
                            3 -> {
                                binding.constraintAnswer4
                            }
                            else -> {
                                null
                            }
                        }
                        if (view != null) {
                            view.animate().translationX(-transformId(4).toFloat()).setDuration(75).withEndAction {
                                view.animate().translationX(transformId(4).toFloat()).setDuration(75).withEndAction {
                                    view.animate().translationX(-transformId(3).toFloat()).setDuration(75).withEndAction {
                                        view.animate().translationX(transformId(0).toFloat()).setDuration(75).start()
                                    }.start()
                                }.start()
                            }.start()
                        }
                    }
                }
            }
        }
    }
    private fun updateProgressBar(
        binding: ItemHealthTruthBinding,
        healthTruthVo: HealthTruthVo,
        healthTruthVoItemBinder: HealthTruthVoItemBinder
    ) {
        // Worked example with width 1000: maxWidth is 850 and the lower bound is 150. A 50% answer
        // gives 500, which is kept. A 5% answer gives 50, which is raised to 150. A 95% answer
        // gives 950, which is capped at 850. The percent calculation uses integer division, so 33%
        // of 1001 yields 330.
        val width = binding.progressLayout.width
        val maxWidth = (width * 0.85).toInt()
        val percentWidth = healthTruthVo.answerList[0].percent * width / 100
        // the left bar is kept between (width - 85%) and 85% of the whole width
        var targetWidth = maxWidth
        if (percentWidth <= maxWidth) {
            targetWidth = width - maxWidth
            if (percentWidth >= targetWidth) {
                targetWidth = percentWidth
            }
        }
        if (healthTruthVoItemBinder.activityViewModel.isSelected) {
            // The animation starts from viewLeft's current width, not from 0. On every frame
            // viewRight's width is reset to 0 and viewLeft gets the interpolated width over 333
            // ms.
            ValueAnimator.ofInt(binding.viewLeft.width, targetWidth).apply {
                addUpdateListener {
                    binding.viewRight.layoutParams = binding.viewRight.layoutParams.apply { width = 0 }
                    binding.viewLeft.layoutParams = binding.viewLeft.layoutParams.apply { width = it.animatedValue as Int }
                }
                duration = 333
                interpolator = BezierInterpolator(0.33f, 0.0f, 0.67f, 1.0f)
                start()
            }
            // The flag is cleared here, after the animator has started, because renderItem skips
            // its own reset for type 2 cards.
            healthTruthVoItemBinder.activityViewModel.isSelected = false
        } else {
            // Static path: the final widths are applied at once, and the bars hidden in renderItem
            // are shown again.
            binding.viewLeft.layoutParams = binding.viewLeft.layoutParams.apply { width = targetWidth }
            binding.viewRight.layoutParams = binding.viewRight.layoutParams.apply { width = 0 }
            binding.viewLeft.visibility = View.VISIBLE
            binding.viewRight.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The answer text slides from the vertical offset between titleStart and titleEnd back to
         * its own position. The slide takes 167 ms after a 166 ms delay. The percentage line then
         * fades in at 333 ms, just as the slide ends.
         */
        private fun playRevealAnimation(
            binding: ItemHealthTruthBinding,
            textView: TextView,
            healthTruthVoItemBinder: HealthTruthVoItemBinder,
            tvContent: TextView,
            visibility: Int,
            imageView: ImageView,
            answerCenter: TextView,
            answer: HealthTruthVo.Answer
        ) {

            ObjectAnimator.ofFloat(
                textView, "translationY",
                binding.titleStart.top - binding.titleEnd.top.toFloat(), 0f
            ).apply {
                duration = 167
                startDelay = 166
                addListener(object : Animator.AnimatorListener {
                    // The text moves from answerCenter to textView only when the slide begins, so
                    // during the 166 ms delay it still shows in answerCenter.
                    override fun onAnimationStart(animation: Animator) {
                        answerCenter.text = ""
                        textView.text = answer.answer
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
                start()
            }
            healthTruthVoItemBinder.animateItemIn(tvContent, 167, 333)
            // Only icons computed as VISIBLE are revealed, with no delay. For a GONE result the
            // icon's visibility is not changed here.
            if (visibility == View.VISIBLE) {
                imageView.alpha = 0f
                imageView.visibility = visibility
                healthTruthVoItemBinder.animateItemIn(imageView, 167, 0)
            }
        }

        /**
         * Restyles the card header. imgHead gets transformId-based size and margins and the
         * answer-head drawable. constraintContent loses its background and gets a new top margin.
         * tv_pers is detached from its bottom anchor and pinned to imgHead's top and end corner,
         * showing the participant count as "N人参与".
         */
        private fun bindHeader(binding: ItemHealthTruthBinding, healthTruthVo: HealthTruthVo) {

            binding.imgHead.updateLayoutParams<MarginLayoutParams> {
                width = transformId(130)
                height = transformId(28)
                topMargin = transformId(12)
                marginStart = transformId(12)
            }
            binding.imgHead.setImageResource(R.drawable.icon_answer_head)
            binding.constraintContent.setBackgroundResource(0)
            binding.constraintContent.updateLayoutParams<MarginLayoutParams> {
                topMargin = transformId(13)
            }
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.constraintRoot)
            constraintSet.clear(R.id.tv_pers, BOTTOM)
            constraintSet.connect(R.id.tv_pers, TOP, R.id.img_head, TOP)
            constraintSet.connect(R.id.tv_pers, END, R.id.img_head, END)
            constraintSet.applyTo(binding.constraintRoot)
            binding.tvPers.setBackgroundResource(R.drawable.bg_answer_head)
            binding.tvPers.setTextColorRes(R.color.orange_bg)
            binding.tvPers.visibility = View.VISIBLE
            binding.tvPers.text = "${healthTruthVo.answerNum}人参与"
        }
    }
}
