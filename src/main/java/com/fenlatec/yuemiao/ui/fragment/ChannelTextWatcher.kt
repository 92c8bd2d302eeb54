/*
 * Forwards each finished text edit into a coroutine producer channel as a String, and ignores the
 * before and during callbacks.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

class ChannelTextWatcher(val channel: ProducerScope<String>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)  {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            // trySend never suspends, so if the channel cannot take the value, that text is
            // dropped and the UI thread is not blocked.
            channel.trySend(s.toString())
        }
    }
}
