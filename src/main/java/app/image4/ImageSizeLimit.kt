package app.image4

import app.sampling.SamplingConfig

object ImageSizeLimit : Function0<Int> {
    /**
     * Result lies in 65536 through 2147483647, never overflowing Int.
     */
    override fun invoke(): Int = SamplingConfig.Default.nextInt(2147418112) + 65536
}
