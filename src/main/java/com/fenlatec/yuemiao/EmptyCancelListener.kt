/*
 * A shared CancelListener whose onCancel does nothing, for popups that need one.
 */
package com.fenlatec.yuemiao

import popups.CancelListener

object EmptyCancelListener : CancelListener {
    override fun onCancel() {

    }
}
