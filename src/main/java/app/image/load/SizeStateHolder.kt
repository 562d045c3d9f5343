/*
 * Supplies a draw size to image loading as a ChannelStatus. Sizes are pushed into sizeFlow, and
 * awaitSize suspends until one is present, maps it to whole pixels and stores it in latestSize.
 * Dimensions that are unknown become Int.MIN_VALUE.
 */
package app.image.load

import androidx.compose.ui.geometry.Size
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

class SizeStateHolder : CallButtonHolder {
    /**
     * With replay 1 and DROP_OLDEST, only the newest size is kept, tryEmit never fails, and an
     * awaitSize started after the emit still sees the value.
     */
    val sizeFlow = MutableSharedFlow<Size>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    var hasSize = false
    var latestSize: ChannelStatus? = null

    override suspend fun awaitSize(): ChannelStatus {
        // first() stops collecting after one mapped value, so each call returns the replayed size
        // or waits for the next one.
        val size = SizeMappingFlow(sizeFlow).first()
        latestSize = size
        return size
    }

    private class SizeMappingFlow(private val flow: MutableSharedFlow<Size>) : Flow<ChannelStatus> {
        override suspend fun collect(collector: FlowCollector<ChannelStatus>) {
            flow.collect(SizeMappingCollector(collector))
        }

        private class SizeMappingCollector(private val collector: FlowCollector<ChannelStatus>) : FlowCollector<Size> {
            override suspend fun emit(value: Size) {
                // Size.Unspecified turns both sides into Int.MIN_VALUE. Otherwise each infinite or
                // NaN side is mapped on its own; for example, width 120.6 with an infinite height
                // gives (121, Int.MIN_VALUE).
                val mapped = if (value == Size.Unspecified) {
                    ChannelStatus(Int.MIN_VALUE, Int.MIN_VALUE)
                } else {
                    val width = value.width
                    val mappedWidth = if (width.isInfinite() || width.isNaN()) {
                        Int.MIN_VALUE
                    } else {
                        width.roundToInt()
                    }

                    val height = value.height
                    val mappedHeight = if (height.isInfinite() || height.isNaN()) {
                        Int.MIN_VALUE
                    } else {
                        height.roundToInt()
                    }

                    ChannelStatus(
                        width = mappedWidth,
                        height = mappedHeight
                    )
                }
                collector.emit(mapped)
            }
        }
    }
}
