package app.live2

import app.videoupload.VideoRecordWorker

/**
 * Runs one step of the recording worker on the worker's own thread; kind is the step number
 * that VideoRecordWorker.handle understands.
 */
class WorkerRunnable(private val worker: VideoRecordWorker, private val kind: Int) : Runnable {
    override fun run() {
        worker.handle(kind)
    }
}
