package jg

import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Calls the owner's [FragmentHelperOwner.onHelperInit] each time its fragment becomes visible
 * (created while visible, shown again, made user-visible, or re-laid out after a configuration
 * change), as long as the owner enables it. The fragment must implement [FragmentHelperOwner].
 */
class FragmentHelper(private val fragment: Fragment) {
    private val owner = fragment as FragmentHelperOwner
    private var created = false

    fun onActivityCreated(savedInstanceState: Bundle?) {
        created = true
        initIfVisible()
    }

    fun onConfigurationChanged(newConfig: Configuration) = initIfVisible()

    fun onDestroy() {
        created = false
    }

    fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) initIfVisible()
    }

    fun onUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) initIfVisible()
    }

    @Suppress("DEPRECATION")
    private fun initIfVisible() {
        if (created && fragment.userVisibleHint && !fragment.isHidden && owner.isHelperEnabled()) {
            owner.onHelperInit()
        }
    }
}
