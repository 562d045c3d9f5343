package app.event5

/**
 * Asks the match card screens to swipe on to the next card; handled by MatchFragment and
 * MatchScrollFragment.
 */
class ScrollNextEvent
