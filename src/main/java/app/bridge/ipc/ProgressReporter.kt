/*
 * Turns a progress value and an id into a JsParam command sent to the H5GameView with no callback.
 * The payload holds the current time in milliseconds, the id, and a nested map carrying the float
 * value.
 */
package app.bridge.ipc

import app.text.StringDecoder
import com.jalsazo.lib.game.engine.web.H5GameView
import com.jalsazo.lib.game.model.bridge.JsParam

class ProgressReporter(private val view: H5GameView) : Function2<Float, String, Unit> {
	override fun invoke(floatValue: Float, id: String) {
		view.sendCommand(
			JsParam(
				StringDecoder.decode("bPackageProgresssu"),
				hashMapOf(
					Pair(StringDecoder.decode("deco"), StringDecoder.decode("1")),
					Pair(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
					Pair(StringDecoder.decode(""), StringDecoder.decode("")),
					Pair(StringDecoder.decode("meIdga"), id),
					Pair(StringDecoder.decode("tada"), LinkedHashMap<String, Any>().apply {
						put(StringDecoder.decode("ogresspr"), floatValue)
					})
				)
			), null
		)
	}
}
