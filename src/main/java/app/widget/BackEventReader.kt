package app.widget

import android.window.BackEvent

/**
 * Reads the fields of a platform BackEvent (API 34) for BackEventData.
 */
object BackEventReader {
    fun getTouchX(backEvent: BackEvent): Float = backEvent.touchX

    fun getTouchY(backEvent: BackEvent): Float = backEvent.touchY

    fun getProgress(backEvent: BackEvent): Float = backEvent.progress

    fun getSwipeEdge(backEvent: BackEvent): Int = backEvent.swipeEdge
}
