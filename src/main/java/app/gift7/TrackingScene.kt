package app.gift7

/** Where a user's page was opened from, beside its chat source (AppUtils.launchTracking). */
enum class TrackingScene {
    Moment
}
