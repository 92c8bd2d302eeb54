/*
 * Click handler that behaves exactly like GuideCloseListener: it reports a guide close event for
 * the step held in stepName, then calls k on the controller.
 */
package com.fenlatec.yuemiao.ui.activity

import android.view.View
import analytics.StatsReporter
import com.app.hubert.guide.core.Controller
import kotlin.jvm.internal.Ref

class GuideCloseListenerAlt(
  private val stepName: Ref.ObjectRef<String>, private val controller: Controller
) : (View) -> Unit {

  override fun invoke(p1: View) {
    StatsReporter.instance.reportEvent271(
      "健康豆新功能引导", 1, stepName.element, "关闭"
    )
    controller.k()
  }

}
