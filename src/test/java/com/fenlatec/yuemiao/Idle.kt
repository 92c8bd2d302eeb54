package com.fenlatec.yuemiao

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper (and lets the network threads answer) until [value] gives non-null, or fails after [seconds]. */
fun <T : Any> waitFor(seconds: Int = 20, value: () -> T?): T {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("nothing came within $seconds s")
}

fun waitUntil(seconds: Int = 10, condition: () -> Boolean) = waitFor(seconds) { if (condition()) true else null }

/** Semantics nodes of every shown Compose root, screens and dialogs (Robolectric draws nothing, so Compose's own layout pass, run in draw, is run here). */
fun composeNodes(): List<SemanticsNode> = shownViews().filterIsInstance<RootForTest>().flatMap { it.nodes() }
/** The semantics nodes of the Compose screen [this] (a ComposeView), once it shows more than its root. */
fun View.composeNodes(): List<SemanticsNode> = waitFor { ((this as ViewGroup).getChildAt(0) as? RootForTest)?.nodes()?.takeIf { it.size > 1 } }
private fun RootForTest.nodes() = runCatching { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }.getOrDefault(emptyList())
/** The node's own text, if it has one. */
fun SemanticsNode.label(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
/** The node's text with its children's, as one element shows it. */
fun SemanticsNode.text(): String = label().orEmpty() + children.joinToString("") { it.text() }
fun composeTexts() = composeNodes().mapNotNull { it.label() }
/** Taps the Compose element showing [text] (the node with that text or a clickable one whose texts make it, then its nearest clickable ancestor), as a finger would. */
fun composeTap(text: String) = waitFor { composeNodes().clickable(text) }.tap()
/** [composeTap] within the Compose screen [this]. */
fun View.composeTap(text: String) = waitFor { composeNodes().clickable(text) }.tap()
private fun List<SemanticsNode>.clickable(text: String) = filter { it.label() == text || SemanticsActions.OnClick in it.config && it.text() == text }
    .firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
/** Taps the node, as a finger on it does. */
fun SemanticsNode.tap() = config[SemanticsActions.OnClick].action!!.invoke()

/** The current screen of HomeActivity's navigation host once it is a [T] and resumed. */
inline fun <reified T : Fragment> HomeActivity.screen(): T = waitFor {
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment
        .let { it as? T }?.takeIf { it.isResumed && it.view != null }
}

/** The rows of a list, laid out on a screen-sized area (the app's home bar gives its host no height under Robolectric). */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 720, 4000)
    return children.toList()
}
/** The texts of a view and its children. */
fun View.texts(): List<String> = if (this is TextView) listOf(text.toString()) else (this as? ViewGroup)?.children?.flatMap { it.texts() }?.toList().orEmpty()
/** The shown list row (a RecyclerView's child) holding the text [text], once laid out (a row with no position drops its taps); while it isn't there, the shown lists that can scroll further down scroll by half their height, as a finger looking for it does. */
fun listRow(text: String): View = try { waitFor {
    shownViews().filter { (it as? TextView)?.text?.toString() == text }.firstNotNullOfOrNull { t ->
        generateSequence(t) { it.parent as? View }.firstOrNull { it.parent is RecyclerView }
            ?.takeIf { (it.parent as RecyclerView).getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
    } ?: null.also { shownViews().filterIsInstance<RecyclerView>().filter { it.canScrollVertically(1) }.forEach { it.scrollBy(0, it.height / 2) } }
} } catch (e: AssertionError) { throw AssertionError("no row $text in " + shownViews().mapNotNull { (it as? TextView)?.text }) }

/** Taps the view as a finger does: scrolled into view, at its centre on its window; fails when it can't be seen there. */
fun View.fingerTap() {
    requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true)
    ShadowLooper.idleMainLooper()
    val root = rootView; val at = IntArray(2); getLocationInWindow(at)
    val x = at[0] + width / 2f; val y = at[1] + height / 2f
    if (!isShown || !getGlobalVisibleRect(android.graphics.Rect()) || x !in 0f..root.width.toFloat() || y !in 0f..root.height.toFloat())
        throw AssertionError("$this can't be tapped: ${width}x$height at ${at.toList()} in a window of ${root.width}x${root.height}")
    val t = android.os.SystemClock.uptimeMillis()
    for ((action, time) in listOf(android.view.MotionEvent.ACTION_DOWN to t, android.view.MotionEvent.ACTION_UP to t + 50))
        android.view.MotionEvent.obtain(t, time, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
    ShadowLooper.idleMainLooper()
}

/** Pulls the view down by a finger as pull-to-refresh asks: from a quarter into its visible part, 400px in ten moves, idling 16ms between them. */
fun View.fingerPull() {
    val root = rootView; val seen = android.graphics.Rect()
    if (!isShown || !getGlobalVisibleRect(seen)) throw AssertionError("$this can't be pulled: not on its window")
    val x = seen.exactCenterX(); val y = seen.top + seen.height() / 4f; val t = android.os.SystemClock.uptimeMillis()
    fun send(action: Int, at: Float) = android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), action, x, at, 0).also { root.dispatchTouchEvent(it) }.recycle()
    send(android.view.MotionEvent.ACTION_DOWN, y)
    for (i in 1..10) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); send(android.view.MotionEvent.ACTION_MOVE, y + 40f * i) }
    send(android.view.MotionEvent.ACTION_UP, y + 400f)
    ShadowLooper.idleMainLooper()
}
