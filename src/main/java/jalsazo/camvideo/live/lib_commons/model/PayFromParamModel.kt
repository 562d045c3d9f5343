package jalsazo.camvideo.live.lib_commons.model

/**
 * Where a payment may come from: the params of the content the user last left (the video tab
 * puts the item id of the video on screen when the tab goes out of view). upload() hands them
 * over as the current pay source, replacing the previous one, for the pay entries to report.
 */
class PayFromParamModel {
    val params = LinkedHashMap<String, String>()

    fun put(key: String, value: String): PayFromParamModel {
        params[key] = value
        return this
    }

    fun upload() {
        current = LinkedHashMap(params)
    }

    companion object {
        @Volatile
        @JvmStatic
        var current: Map<String, String> = emptyMap()
    }
}
