package app.gaze.core

import android.app.Application

/**
 * A gaze detector as the framework sees it: its name (tag), its log tag (tag2), and the set-up call
 * that hands it the application and the listener it reports to.
 */
interface Detector {
    val tag: String

    val tag2: String

    fun initialize(application: Application, listener: GazeListener)
}
