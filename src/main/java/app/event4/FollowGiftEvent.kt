/*
 * Carries a single from string; data-class equality compares just that value.
 */
package app.event4

data class FollowGiftEvent(val from: String)
