/*
 * Cancels the held job on every call and ignores the cause passed in.
 */
package app.connect

import kotlinx.coroutines.Job

class JobCancelHandler(job: Job) : (Throwable?) -> Unit {

    private val job: Job = job

    override fun invoke(cause: Throwable?) {
        job.cancel(null)
    }
}
