package jalsazo.camvideo.live.game

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The full-screen holder of a social game (RalroLixController puts it in its root view): it is
 * painted with the game's configured background colour, and while the game's resources load a
 * loading layer with a horizontal progress bar lies over it. Ending a load hides the layer a
 * moment later, unless a new load starts first.
 */
class RalroLixViewGroup(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        /** Loading state of the game view last updated: 1 while loading, 0 otherwise. */
        @JvmField
        var state: Int = 0

        /** How long the loading layer stays after a load ends, in milliseconds. */
        const val HIDE_DELAY = 300L
    }

    /** The game whose load the layer shows, or null before any load. */
    var loadingGameId: String? = null

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = 100
    }

    private val loadingLayer = FrameLayout(context).apply {
        addView(
            progressBar,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
        visibility = GONE
    }

    private val hideTask = Runnable { loadingLayer.visibility = GONE }

    init {
        addView(loadingLayer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Paints the background with the colour given as text ("#RRGGBB" or "#AARRGGBB"); a missing
     * or unreadable colour paints black. The loading layer is shown only for a game whose
     * resources are loaded first (available); any other game starts at once.
     */
    fun applyBackgroundColor(color: String?, available: Boolean) {
        val parsed = try {
            if (color.isNullOrEmpty()) Color.BLACK else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Color.BLACK
        }
        setBackgroundColor(parsed)
        loadingLayer.visibility = if (available) VISIBLE else GONE
    }

    /**
     * Starts (loading) or ends the load of the game. A start shows the layer at once from zero;
     * an end hides it after HIDE_DELAY.
     */
    fun setLoading(gameId: String, loading: Boolean) {
        loadingGameId = gameId
        state = if (loading) 1 else 0
        removeCallbacks(hideTask)
        if (loading) {
            progressBar.progress = 0
            loadingLayer.visibility = VISIBLE
        } else {
            postDelayed(hideTask, HIDE_DELAY)
        }
    }

    /** Shows the load's progress, from 0 (nothing) to 1 (all loaded). */
    fun setProgress(progress: Float) {
        progressBar.progress = (progress.coerceIn(0f, 1f) * 100).toInt()
    }

    /**
     * Puts the game's own view in, filling the holder and lying under the loading layer; a view
     * still held by another parent is taken from it first. A missing view adds nothing.
     */
    fun addGameView(view: View?) {
        if (view == null) return
        (view.parent as? ViewGroup)?.removeView(view)
        addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Drops a hide of the loading layer that is still waiting, for a view being taken down. */
    fun cancelPendingHide() {
        removeCallbacks(hideTask)
    }
}
