package events

/**
 * Posted on the event bus to bring the home screen's pager back to its first page
 * (HomeFragment.onSwitchImageMainPageEvent).
 */
class SwitchMainPageEvent
