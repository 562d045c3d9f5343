/*
 * Stores the last Boolean it receives in result and returns it unchanged.
 */
package app.live.anchorcover

class ReadyFlagSuspend : suspend (Boolean) -> Boolean {
    @JvmField
    var result: Boolean = false

    override suspend fun invoke(value: Boolean): Boolean {
        this.result = value
        return value
    }
}
