package app.flags

/**
 * A press that can be waited on: awaitGate suspends until the press ends and says whether it was
 * released (true) or cancelled (false).
 */
interface InitiateFunGameReply {
    suspend fun awaitGate(): Boolean
}
