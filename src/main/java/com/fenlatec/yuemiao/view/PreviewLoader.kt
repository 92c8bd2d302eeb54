/*
 * Implements the picture selector's player engine. The library creates a VideoView, starts and
 * pauses it, and registers OnPlayerListeners. This class keeps those listeners in one list and
 * passes them the VideoView's prepared, completion and error events.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.VideoView
import com.luck.picture.lib.engine.VideoPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPlayerListener

/** Plays videos in the media preview with the platform VideoView. */
class PreviewLoader : VideoPlayerEngine<VideoView> {
    /**
     * Shared by every player this engine creates. destroy clears it for all of them.
     */
    private val listeners = mutableListOf<OnPlayerListener>()

    override fun onCreateVideoPlayer(context: Context): View = VideoView(context)

    override fun onStarPlayer(player: VideoView, media: LocalMedia) {
        // availablePath is preferred. With neither path, nothing plays and no listener is told.
        val path = media.availablePath ?: media.path ?: return
        player.setVideoURI(Uri.parse(path))
        player.setOnPreparedListener { listeners.forEach { it.onPlayerReady() } }
        player.setOnCompletionListener { listeners.forEach { it.onPlayerEnd() } }
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own.
        player.setOnErrorListener { _, _, _ -> listeners.forEach { it.onPlayerError() }; true }
        player.start()
    }

    override fun onResume(player: VideoView) = player.start()

    override fun onPause(player: VideoView) = player.pause()

    override fun isPlaying(player: VideoView): Boolean = player.isPlaying

    override fun addPlayListener(listener: OnPlayerListener) { listeners += listener }

    override fun removePlayListener(listener: OnPlayerListener) { listeners -= listener }

    override fun onPlayerAttachedToWindow(player: VideoView) {}

    /**
     * Detaching the player from the window ends its playback.
     */
    override fun onPlayerDetachedFromWindow(player: VideoView) = player.stopPlayback()

    override fun destroy(player: VideoView) {
        player.stopPlayback()
        listeners.clear()
    }
}
