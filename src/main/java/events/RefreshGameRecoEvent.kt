package events

/** Posted when the recommended games must be loaded again (the RefreshGameReco command). */
class RefreshGameRecoEvent
