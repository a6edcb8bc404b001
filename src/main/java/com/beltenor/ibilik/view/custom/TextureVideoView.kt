/*
 * Keeps one MediaPlayer per data source. setDataSource releases the old player, shows the cover
 * and prepares the new one asynchronously, attaching the texture's surface at once if it exists
 * and otherwise in onSurfaceTextureAvailable. play and pause record the request in
 * playWhenPrepared, so a play issued before preparation finishes starts from the prepared
 * listener. The cover hides on the first rendered frame, and detaching from the window releases
 * the player.
 */
package com.beltenor.ibilik.view.custom

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.ImageView

/**
 * Plays a video on a TextureView through a MediaPlayer. The cover image stays up until the first
 * frame is drawn, and also when the video can't be opened.
 */
class TextureVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {

    private var player: MediaPlayer? = null
    /**
     * Guards start and pause, which MediaPlayer rejects before preparation completes; release
     * clears it for the next source.
     */
    private var prepared = false
    /**
     * release leaves this flag alone, so after play a newly set source starts by itself once
     * prepared; only pause clears it.
     */
    private var playWhenPrepared = false
    /**
     * Kept here so each player that setDataSource creates gets the last looping setting.
     */
    private var looping = false

    init {
        surfaceTextureListener = this
    }

    fun setDataSource(context: Context, uri: Uri, cover: ImageView) {
        release()
        cover.visibility = VISIBLE
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(context, uri)
        } catch (e: Exception) {
            // The source can't be opened, so the new player is dropped; release has already
            // cleared player, and the cover stays visible.
            mediaPlayer.release()
            return
        }
        mediaPlayer.isLooping = looping
        mediaPlayer.setOnPreparedListener {
            prepared = true
            if (playWhenPrepared) it.start()
        }
        mediaPlayer.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) cover.visibility = GONE
            // false: the listener only watches for the first frame and does not claim the info
            // event.
            false
        }
        surfaceTexture?.let { mediaPlayer.setSurface(Surface(it)) }
        player = mediaPlayer
        mediaPlayer.prepareAsync()
    }

    fun setLooping(looping: Boolean) {
        this.looping = looping
        player?.isLooping = looping
    }

    fun play() {
        playWhenPrepared = true
        if (prepared) player?.start()
    }

    fun pause() {
        playWhenPrepared = false
        if (prepared && player?.isPlaying == true) player?.pause()
    }

    private fun release() {
        player?.release()
        player = null
        prepared = false
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        player?.setSurface(Surface(surface))
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        player?.setSurface(null)
        // true lets the TextureView release the SurfaceTexture itself; the player is only detached
        // from it.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }
}
