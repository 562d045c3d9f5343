/*
 * Carries a member level number, its icon string and a live ID.
 */
package app.event4

data class FansLevelUpdateEvent(val memberLevel: Int, val memberLevelIcon: String, val liveId: String)
