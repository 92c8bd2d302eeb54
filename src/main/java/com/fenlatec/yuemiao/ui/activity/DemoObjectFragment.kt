/*
 * Shows one page of a swiping intro using the splash layout. On the last page, the text view
 * becomes a button that opens PrivacyActivity, clears the first-launch flag and closes the host
 * activity. The page count comes from the constructor and is kept across recreation through saved
 * state. The page number comes from the "object" argument. Every lifecycle and visibility callback
 * is also forwarded to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import app.config.ServerConfig
import monitor.FragmentLifecycleHook
import app.settings.ClickTracker

class DemoObjectFragment(val position : Int = 0) : Fragment() {

    /**
     * Total number of pages. DemoCollectionAdapter passes items.size, so with three items this is
     * 3.
     */
    private var pageCount = position

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework recreates fragments through the no-argument constructor, where position is
        // 0, so the saved count is restored here. With no saved state, the constructor value is
        // kept.
        pageCount = savedInstanceState?.getInt("pageCount", pageCount) ?: pageCount
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("pageCount", pageCount)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout resource that'll be returned
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.takeIf { it.containsKey("object") }?.apply {
            val textView: TextView = view.findViewById(R.id.text_view)
            // Arguments hold position + 1. With 3 pages, only the page at position 2 carries 3 and
            // matches pageCount.
            if(getInt("object") == pageCount) {
                textView.text = "立即体验"
                textView.setOnClickListener {
                    activity?.apply {
                        startActivity(Intent(activity, PrivacyActivity::class.java))
                    }
                    App.prefs().edit().putBoolean(ServerConfig.firstLaunchKey(), false).apply()
                    activity?.finish()
                    ClickTracker.trackClick(it)
                }
            }
        }
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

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

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
