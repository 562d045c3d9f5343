package app.event4

/**
 * Bus event that the profile page (ProfileFragment.privateUpdate) subscribes to: the user's
 * private info has been updated.
 */
class UserInfoUpdatedEvent
