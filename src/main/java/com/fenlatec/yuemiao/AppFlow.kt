package com.fenlatec.yuemiao

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One app-wide event stream. It keeps the last event (replay 1) until a collector has handled it
 * and calls [resetReplayCache]; emitting never suspends or fails. The callers name the emit and
 * reset calls in several ways, so those names are kept here; h/j/e are the shrunk-build names
 * of resetReplayCache and emit.
 */
class AppFlow<T>(
    private val flow: MutableSharedFlow<T> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
) : MutableSharedFlow<T> by flow {
    /** The last event not yet handled, if any; setting it emits. */
    var value: T?
        get() = replayCache.lastOrNull()
        set(v) { @Suppress("UNCHECKED_CAST") tryEmit(v as T) }

    fun post(event: T) = tryEmit(event)
    fun trigger(event: T) = tryEmit(event)
    fun update(event: T) = tryEmit(event)
    fun launch(event: T) = tryEmit(event)
    fun navigate(event: T) = tryEmit(event)
    fun requestLogin(event: T) = tryEmit(event)
    fun selectTab(event: T) = tryEmit(event)
    fun publish(event: T) = tryEmit(event)
    fun open(event: T) = tryEmit(event)
    fun navigateLogin(event: T) = tryEmit(event)
    fun setStatus(event: T) = tryEmit(event)
    fun e(event: T) = tryEmit(event)

    fun reset() = resetReplayCache()
    fun refresh() = resetReplayCache()
    fun clear() = resetReplayCache()
    fun e() = resetReplayCache()
    fun h() = resetReplayCache()
    fun j() = resetReplayCache()
}
