/*
 * Returns a random Int from 65536 up to 2147483647 on every call.
 */
package app.image4

import kotlin.random.Random

object ImageSizeLimit : Function0<Int> {
    override fun invoke(): Int = Random.Default.nextInt(2147418112) + 65536
}
