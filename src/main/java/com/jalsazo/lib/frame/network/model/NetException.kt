package com.jalsazo.lib.frame.network.model

/**
 * A failed HTTP call: the HTTP status or the server's business status as text, with its message.
 */
class NetException(val code: String?, message: String?) : Exception(message)
