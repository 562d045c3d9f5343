package app.download

import kotlinx.coroutines.CoroutineScope

/** Suspend block that runs [DownloadSession.process] inside a launched coroutine. */
class ScopeLaunchLambda(private val session: DownloadSession) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument is unused; the result of process() becomes the block's result.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return session.process()
    }
}
