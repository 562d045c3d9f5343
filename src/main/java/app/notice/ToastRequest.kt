package app.notice

import android.content.Context

/**
 * A toast to be shown from a worker thread: it carries the context the toast is made with, and
 * the dispatcher that runs it prepares a looper on that thread before showing the message.
 */
class ToastRequest(val context: Context)
