package app.event5

/**
 * Asks the party wall to rebuild its sub-tabs from the stored list (RtyWallFragment reloads them
 * when it is not the follow page).
 */
class PartyListRefreshEvent
