/*
 * Implements the web library's video listener with all four callbacks left empty, so these events
 * do nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import com.ycbjie.webviewlib.inter.VideoWebListener

class WikiVideoListener : VideoWebListener {
    override fun showWebView() {
    }

    override fun hindWebView() {
    }

    override fun showVideoFullView() {
    }

    override fun hindVideoFullView() {
    }

}
