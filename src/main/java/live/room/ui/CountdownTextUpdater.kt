/*
 * Writes a seconds count into the host's status text; for example, prefix "Wait" and 5 give "Wait
 * 5s".
 */
package live.room.ui

class CountdownTextUpdater(
    private val host: GameMinimizeController,
    private val prefix: String
) : (Int) -> Unit {
    override fun invoke(sec: Int) {
        host.statusText.text = "$prefix ${sec}s"
    }
}
