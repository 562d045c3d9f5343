/*
 * Records a network type along with its creation time; isStale turns true after 30 seconds for
 * no_net or unknown, otherwise after five minutes.
 */
package app.network2

import java.io.Serializable

class NetworkSnapshot(
  private val type: String
) : Serializable {
  private val createTime: Long = System.currentTimeMillis()

  var networkType: String = type
    private set

  val isStale: Boolean
    get() = if (networkType == "no_net" || networkType == "unknown") {
      System.currentTimeMillis() - createTime >= 30 * 1000
    } else {
      System.currentTimeMillis() - createTime >= 5 * 60 * 1000
    }
}
