package memoryconfig

/**
 * The memory optimisation settings that MemoryOptHelper reads from the cloud config and hands to
 * MemoryMonitor. The field names are the ones the helper sets: width, height, marginTop and
 * marginLeft are the four low-memory thresholds (stepping by 1024 from the base); alpha, rotation,
 * scaleX and scaleY the heap-size multipliers; gravity the image recycle type (the trim level
 * image recycling starts at); paddingTop the animation release level; marginRight the web view
 * release type; marginBottom the layout release type; paddingLeft the activity release type and
 * paddingRight the fragment release type. A release type of 0 turns that release off.
 */
class MemoryOptConfig {
    var enabled = false
    var code = ""
    var width = 0
    var height = 0
    var marginTop = 0
    var marginLeft = 0
    var alpha = 0f
    var rotation = 0f
    var scaleX = 0f
    var scaleY = 0f
    var gravity = 0
    var paddingTop = 0
    var marginRight = 0
    var marginBottom = 0
    var paddingLeft = 0
    var paddingRight = 0

    /** Builds a config with every value at its default; the helper fills the fields itself. */
    class Builder {
        fun build(): MemoryOptConfig = MemoryOptConfig()
    }
}
