package app.event4

/**
 * Posted on the bus by the profile page (ProfileFragment.delUpdate) once the deleted contents of a
 * DelContentEvent have been taken out of its content list.
 */
class ContentDeletedEvent
