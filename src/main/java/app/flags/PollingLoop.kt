package app.flags

class PollingLoop(
    private val producer: () -> Any?
) {

    // Yields produced values until the producer returns null.
    suspend fun SequenceScope<Any>.run() {
        while (true) {
            val value = producer() ?: break
            yield(value)
        }
    }
}
