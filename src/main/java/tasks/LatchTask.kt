package tasks

import com.faceunity.wrapper.faceunity
import java.util.concurrent.CountDownLatch

/**
 * A task for the render thread that writes its answer into result[0] and then counts the latch
 * down, so the sender can wait for it. Kind 5 asks the beauty engine for the GPU grade.
 */
class LatchTask(private val kind: Int, private val result: IntArray, private val latch: CountDownLatch) : Runnable {
    override fun run() {
        try {
            if (kind == 5) {
                result[0] = faceunity.fuGetDeviceLevel()
            }
        } finally {
            latch.countDown()
        }
    }
}
