package events

/** Posted when the search entrance must be loaded again (the RefreshSearchEntrance command). */
class RefreshSearchEntranceEvent
