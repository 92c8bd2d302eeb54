/*
 * Keeps its own stack of entries (destination id, fragment tag, keep-state flag) and applies each
 * navigation or pop to the FragmentManager as one transaction. Destinations listed in keepStateIds
 * reuse one fragment under a fixed tag; leaving or popping them hides the fragment and caps it at
 * STARTED instead of removing it. Other destinations get a new fragment under a counter-numbered
 * tag and are removed when popped. navigate first applies popUpTo, then handles single-top, hides
 * the current top, and shows or adds the target. onSaveState and onRestoreState carry the stack
 * and counter across restarts so tags stay findable and unique.
 */
package com.fenlatec.yuemiao.router

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.fenlatec.yuemiao.R

/**
 * The name "fragment" makes the host use this class for the graph's fragment destinations in place
 * of the stock FragmentNavigator.
 */
@Navigator.Name("fragment")
class KeepStateNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : Navigator<FragmentNavigator.Destination>() {

    /**
     * The tag is the key used to look the fragment up again; keepState decides whether leaving
     * this entry hides or removes its fragment.
     */
    private data class BackStackEntry(
        val destinationId: Int,
        val tag: String,
        val keepState: Boolean
    )

    /**
     * The last element is the top; only entries are stored, and fragments are always found again
     * by tag.
     */
    private val backStack = ArrayDeque<BackStackEntry>()
    /**
     * Raised before each transient tag is built, so the first transient tag ends in _1 and later
     * tags do not repeat within this counter's range.
     */
    private var transientCounter = 0L

    override fun createDestination(): FragmentNavigator.Destination {
        return FragmentNavigator.Destination(this)
    }

    override fun navigate(
        destination: FragmentNavigator.Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        val transaction = fragmentManager.beginTransaction()
        var didPop = false
        var forwardDestination = destination

        // A popUpToId of -1 means no popUpTo was requested; any pops go into the same transaction
        // as the navigation.
        if (navOptions != null && navOptions.popUpToId != -1) {
            didPop = popUpTo(transaction, navOptions.popUpToId, navOptions.isPopUpToInclusive())
        }

        val currentEntry = backStack.lastOrNull()
        // Single-top onto the current top adds no fragment or entry: a hidden fragment is shown
        // and resumed and made primary, and a commit happens only if something changed or popUpTo
        // already popped.
        if (navOptions != null && navOptions.shouldLaunchSingleTop() && currentEntry?.destinationId == destination.id) {
            val existingFragment = fragmentManager.findFragmentByTag(currentEntry.tag)
            if (existingFragment != null && existingFragment.isHidden) {
                transaction.show(existingFragment)
                transaction.setMaxLifecycle(existingFragment, Lifecycle.State.RESUMED)
                didPop = true
            }
            if (existingFragment != null) {
                transaction.setPrimaryNavigationFragment(existingFragment)
                didPop = true
            }
            if (didPop) {
                transaction.setReorderingAllowed(true)
                transaction.commitAllowingStateLoss()
            }
            return forwardDestination
        }

        if (currentEntry != null) {
            val currentFragment = fragmentManager.findFragmentByTag(currentEntry.tag)
            if (currentFragment != null) {
                transaction.hide(currentFragment)
                transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
            }
        }

        val fragment: Fragment
        val newEntry: BackStackEntry

        // An existing fragment under the fixed tag is reused, so args passed on later visits are
        // not applied to it; the second visit to a keep-state destination only shows it again.
        if (destination.id in keepStateIds) {
            val stateTag = keepStateTag(destination.id)
            fragment = fragmentManager.findFragmentByTag(stateTag)
                ?: instantiateFragment(destination, args)
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else {
                transaction.add(containerId, fragment, stateTag)
            }
            newEntry = BackStackEntry(destination.id, stateTag, true)
        } else {
            // Always a fresh instance; after two earlier transient pushes, destination 7 gets tag
            // transient_7_3.
            val transientTag = transientTag(destination.id)
            fragment = instantiateFragment(destination, args)
            transaction.add(containerId, fragment, transientTag)
            newEntry = BackStackEntry(destination.id, transientTag, false)
        }

        if (navigatorExtras is FragmentNavigator.Extras) {
            navigatorExtras.sharedElements.forEach { (view, name) ->
                transaction.addSharedElement(view, name)
            }
        }

        // Hiding the old top and resuming the new one in a single transaction switches them
        // together; commitAllowingStateLoss also permits the commit after state has been saved.
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)
        transaction.commitAllowingStateLoss()

        // The entry is pushed right away even though the commit runs later.
        backStack.addLast(newEntry)
        return forwardDestination
    }

    override fun popBackStack(): Boolean {
        // With one or no entry left there is nothing to pop, so it returns false.
        if (backStack.size <= 1) return false

        val previousEntries = backStack.dropLast(1)
        // The target is the nearest lower entry whose fragment still exists. With stack [A, B, C]
        // and B's fragment gone, C is detached, B is dropped, and A is shown.
        val targetEntry = previousEntries.lastOrNull { fragmentManager.findFragmentByTag(it.tag) != null }
            ?: return false

        val transaction = fragmentManager.beginTransaction()
        val currentEntry = backStack.removeLast()
        detachEntry(transaction, currentEntry)

        // Drops the skipped entries above the target; their fragments were not found, so nothing
        // is detached for them.
        while (backStack.lastOrNull() != targetEntry) {
            backStack.removeLast()
        }
        val targetFragment = fragmentManager.findFragmentByTag(targetEntry.tag)
        if (targetFragment != null) {
            transaction.show(targetFragment)
            transaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED)
            transaction.setPrimaryNavigationFragment(targetFragment)
        }
        transaction.setReorderingAllowed(true)
        transaction.commitAllowingStateLoss()
        return true
    }

    override fun onSaveState(): Bundle {
        return Bundle().apply {
            // The three lists are parallel, in stack order from bottom to top.
            putIntArray("destination_ids", backStack.map { it.destinationId }.toIntArray())
            putStringArrayList("tags", ArrayList(backStack.map { it.tag }))
            putBooleanArray("keep_states", backStack.map { it.keepState }.toBooleanArray())
            putLong("next_transient_id", transientCounter)
        }
    }

    override fun onRestoreState(savedState: Bundle) {
        val destinationIds = savedState.getIntArray("destination_ids") ?: IntArray(0)
        val tags = savedState.getStringArrayList("tags") ?: ArrayList()
        val keepStates = savedState.getBooleanArray("keep_states") ?: BooleanArray(0)

        backStack.clear()
        transientCounter = savedState.getLong("next_transient_id", 0L)
        // Truncating to the shortest array means missing or uneven arrays give a shorter or empty
        // stack instead of an index error.
        val size = minOf(destinationIds.size, tags.size, keepStates.size)
        for (index in 0 until size) {
            backStack.addLast(
                BackStackEntry(
                    destinationId = destinationIds[index],
                    tag = tags[index],
                    keepState = keepStates[index]
                )
            )
        }
    }

    private fun popUpTo(
        transaction: FragmentTransaction,
        popUpToId: Int,
        inclusive: Boolean
    ): Boolean {
        // Searches from the top, so when an id occurs twice the most recent entry is the boundary.
        val popIndex = backStack.indexOfLast { it.destinationId == popUpToId }
        if (popIndex == -1) {
            Log.w("KeepStateNavigator", "Ignoring popUpTo. Destination $popUpToId is not in navigator stack.")
            return false
        }

        var didPop = false
        // With stack [Home, A, B], a non-inclusive popUpTo Home detaches B then A and leaves Home
        // on top; inclusive also detaches Home. True only if at least one entry was detached.
        while (backStack.isNotEmpty()) {
            val top = backStack.last()
            if (top.destinationId == popUpToId) {
                if (inclusive) {
                    val removed = backStack.removeLast()
                    detachEntry(transaction, removed)
                    didPop = true
                }
                break
            } else {
                val removed = backStack.removeLast()
                detachEntry(transaction, removed)
                didPop = true
            }
        }
        return didPop
    }

    private fun detachEntry(transaction: FragmentTransaction, entry: BackStackEntry) {
        // When the fragment is not found, nothing is added to the transaction; the caller has
        // already dropped the entry.
        val fragment = fragmentManager.findFragmentByTag(entry.tag) ?: return
        // Hiding and capping at STARTED keeps the fragment under its fixed tag so a later navigate
        // can show it again.
        if (entry.keepState) {
            transaction.hide(fragment)
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        } else {
            transaction.remove(fragment)
        }
    }

    private fun instantiateFragment(
        destination: FragmentNavigator.Destination,
        args: Bundle?
    ): Fragment {
        // Builds the fragment from the destination's class name through the FragmentManager's
        // factory; args are set as given, null included.
        val fragment = fragmentManager.fragmentFactory.instantiate(
            context.classLoader,
            destination.className
        )
        fragment.arguments = args
        return fragment
    }

    /**
     * One fixed tag per destination id, so at most one keep-state fragment exists per id.
     */
    private fun keepStateTag(destinationId: Int): String = "keep_state_$destinationId"

    /**
     * 不保留页面，出栈销毁
     */
    private fun transientTag(destinationId: Int): String {
        transientCounter += 1
        return "transient_${destinationId}_$transientCounter"
    }

    /**
     * 保留页面的目标地页面 ID
     */
    private val keepStateIds = setOf(
        R.id.navigation_bo_home,
        R.id.bo_Home_App_Appointment,
        R.id.navigation_discover,
        R.id.navigation_person_center,
        R.id.bo_Home_App_cancelled_Appointment
    )

    companion object
}
