/*
 * Has the same shape as FollowGiftEvent: one from string, compared by value.
 */
package app.event4

data class GoFollowGiftEvent(val from: String)
