package app.connect

import coroutines.ConnectJob
import coroutines.ContentBinding

class JobCancelHandler(job: ContentBinding) : (Throwable?) -> Unit {

    private val job: ConnectJob = job

    /**
     * The cause is ignored, and the job is always cancelled with a null cause.
     */
    override fun invoke(cause: Throwable?) {
        job.cancel(null)
    }
}
