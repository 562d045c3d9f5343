package app.config7

import app.result.ResultHolder
import com.jalsazo.lib.goldeneye.model.FeedbackEntry
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * The IO job that CanaryInitializer.handleDetectIssue launches for a content report (type 1538):
 * it submits the report's content through a FeedbackReportTask, which resumes the waiting
 * continuation with the submission's result.
 */
class ContentReportBlock(
    private val continuation: CancellableContinuation<ResultHolder<FeedbackEntry>>,
    private val owner: CanaryInitializer,
    private val content: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FeedbackReportTask(continuation, owner, content).run()
    }
}
