/*
 * Mall entry settings: open flag, icon, link, timings, reward flag.
 */
package data.mall

data class MallInfo(
  val isOpen: Boolean = false,
  val iconUrl: String = "",
  val jumpUrl: String = "",
  val interval: Long = 0,
  val hasReward: Boolean = false,
  val countdown: Long = 0
)
