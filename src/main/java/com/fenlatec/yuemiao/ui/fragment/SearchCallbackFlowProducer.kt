package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.channels.ProducerScope

// The watcher is only created here; it is not attached to any view
inline fun ProducerScope<String>.`searchCallbackFlow`() {
    // Each call creates a new watcher bound to this producer's channel.
    ChannelTextWatcher(this)
}
