package com.jalsazo.lib.goldeneye.model

import com.google.gson.annotations.SerializedName

/**
 * The feedback server's answer to a submitted feedback (FeedbackApi.submitFeedback): the id under
 * which the feedback was recorded (the request's feedback_id field). Its callers only log it.
 */
data class FeedbackEntry(
    @SerializedName("feedback_id")
    val feedbackId: String? = null
)
