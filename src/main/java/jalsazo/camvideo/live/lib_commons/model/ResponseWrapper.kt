/*
 * Pairs a response payload of type T with a success flag and a message.
 */
package jalsazo.camvideo.live.lib_commons.model

data class ResponseWrapper<T>(
        val data: T,
        val isSuccess: Boolean,
        val msg: String
)
