/*
 * Creates a new mutable integer state flow whose initial value is -1; each call returns a separate
 * flow.
 */
package app.call

import kotlinx.coroutines.flow.MutableStateFlow

fun StateFlowFactory(): MutableStateFlow<Int> {
    return MutableStateFlow(-1)
}
