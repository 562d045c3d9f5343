package fxplugin

import android.content.res.Configuration
import jalsazo.camvideo.live.lib_commons.floatingx.view.FxBasicContainerView

/** One step of a floating container's chain; each callback reaches every plugin in chain order. */
interface Plugin {
    fun install(container: FxBasicContainerView)
    fun onConfigChanged(config: Configuration) {}
    fun onLayoutDone() {}
    fun onSizeUpdated() {}
}
