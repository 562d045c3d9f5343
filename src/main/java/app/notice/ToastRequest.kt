package app.notice

import android.content.Context

/**
 * A toast requested from a worker thread: it carries the context the toast is made with, and
 * the dispatcher that runs it posts the message to the main thread.
 */
class ToastRequest(val context: Context)
