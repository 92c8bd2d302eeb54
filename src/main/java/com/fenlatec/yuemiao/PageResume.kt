package com.fenlatec.yuemiao

import androidx.fragment.app.Fragment
import app.settings.PageTitle
import app.util.AnalyticsTracker

/** Reports that a page is shown again, by its @PageTitle (or class name). */
fun reportPageResume(fragment: Fragment) {
    val page = fragment.javaClass.getAnnotation(PageTitle::class.java)?.title ?: fragment.javaClass.simpleName
    AnalyticsTracker.trackPageStart(fragment, page)
}
