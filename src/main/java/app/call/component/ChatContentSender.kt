/*
 * Sends a random number of messages from a chat content list through the fragment's messageSender,
 * together with its activity and call state.
 */
package app.call.component

import jalsazo.camvideo.live.lib_commons.model.chat.VideoChatContent
import kotlin.random.Random
import kotlin.ranges.IntRange

class ChatContentSender(private val host: VideoCallPayFragment) : Function1<VideoChatContent, Unit> {
    override fun invoke(content: VideoChatContent) {
        val helper = host.messageSender
        // IntRange is inclusive, so between one and three messages are sent.
        val range = IntRange(1, 3)
        helper.sendRandomMessages(range.random(Random.Default), content.content.toMutableList(), host.activity, host.callState)
    }
}
