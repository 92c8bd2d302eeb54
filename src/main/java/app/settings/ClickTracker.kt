package app.settings

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import app.util.AnalyticsReporter
import com.google.android.material.tabs.TabLayout
import tracking.FragmentLifecycleHook

/**
 * Reports a click on a view (by its id name) to the app's reporter. The trackXxx names are the
 * same report under the names the screens use.
 */
object ClickTracker {
    @JvmStatic
    fun trackClick(view: View?) {
        if (view == null) return
        val name = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        AnalyticsReporter.getInstance().report("click", view.javaClass.simpleName, name)
    }

    @JvmStatic
    fun trackViewOnClick(view: View?) = trackClick(view)

    @JvmStatic
    fun trackViewClick(view: View?) = trackClick(view)

    @JvmStatic
    fun track(view: View?) = trackClick(view)

    @JvmStatic
    fun onViewClicked(view: View?) = trackClick(view)

    @JvmStatic
    fun report(view: View?) = trackClick(view)

    @JvmStatic
    fun setPreventDoubleClickListener(view: View?) = trackClick(view)

    /** A click that closed a dialog (the dialog's class is reported). */
    @JvmStatic
    fun track(dialog: Any, reporter: AnalyticsReporter) = reporter.report("click", dialog.javaClass.simpleName, "")

    /** A checked change in a radio group counts as a click on the checked button. */
    @JvmStatic
    fun trackRadioGroup(group: RadioGroup, checkedId: Int) {
        group.findViewById<View>(checkedId)?.let { trackClick(it) }
    }

    @JvmStatic
    fun trackTabSelected(listener: Any, tab: TabLayout.Tab?) =
        AnalyticsReporter.getInstance().report("tab_selected", listener.javaClass.simpleName, tab?.text?.toString(), tab?.position)


    /** A page loaded into a web view (the loading itself is done by the caller). */
    @JvmStatic
    fun trackLoadUrl(webView: View, url: String?) = AnalyticsReporter.getInstance().report("web_load", webView.javaClass.simpleName, url)

    @JvmStatic
    fun onLoadUrl(webView: View, url: String?, headers: Map<String, String>?) = trackLoadUrl(webView, url)

    @JvmStatic
    fun onLoadDataWithBaseURL(webView: View, baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) =
        trackWebLoad(webView, data, mimeType, encoding)

    @JvmStatic
    fun trackWebLoad(webView: View, data: String?, mimeType: String?, encoding: String?) =
        AnalyticsReporter.getInstance().report("web_load", webView.javaClass.simpleName, mimeType)

    // The page hooks of a fragment, handed on to the page tracking.
    @JvmStatic
    fun trackResume(fragment: Fragment) = FragmentLifecycleHook.onResume(fragment)

    @JvmStatic
    fun trackPause(fragment: Fragment) = FragmentLifecycleHook.onPause(fragment)

    @JvmStatic
    fun trackHiddenChanged(fragment: Fragment, hidden: Boolean) = FragmentLifecycleHook.onHiddenChanged(fragment, hidden)

    @JvmStatic
    fun trackUserVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) = FragmentLifecycleHook.setUserVisibleHint(fragment, isVisibleToUser)

    @JvmStatic
    fun trackViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) =
        FragmentLifecycleHook.onViewCreated(fragment, view, savedInstanceState)
}
