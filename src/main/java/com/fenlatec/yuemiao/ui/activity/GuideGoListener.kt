/*
 * Click handler for the guide's go action: it reports the event for the current step, calls k on
 * the controller, hides the activity's guide, then navigates to the discover fragment using
 * GuideNavOptions.
 */
package com.fenlatec.yuemiao.ui.activity

import android.os.Bundle
import android.view.View
import analytics.StatsReporter
import androidx.navigation.navOptions
import com.app.hubert.guide.core.a_2
import com.fenlatec.yuemiao.R
import kotlin.jvm.internal.Ref

class GuideGoListener(
  private val stepName: Ref.ObjectRef<String>,
  private val controller: a_2,
  private val activity: HomeActivity
) : (View) -> Unit {

  override fun invoke(p1: View) {
    StatsReporter.instance.reportEvent271(
      "健康豆新功能引导", 1, stepName.element, "去看看"
    )

    controller.k()

    activity.hideGuide()

    // An empty Bundle passes no arguments to the discover fragment.
    activity.navController.navigate(R.id.discover_fragment, Bundle(), navOptions(
      GuideNavOptions(activity)
    ))
  }

}
