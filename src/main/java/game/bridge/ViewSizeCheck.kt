/*
 * Reports error -13 with the game view's width and height when matchFlag is false at check time.
 * The shared BooleanRef lets the flag be set after construction, and gameView must then be a
 * Cocos2dxGLSurfaceView.
 */
package game.bridge

import app.game.bridge.StatusCallback
import com.jalsazo.lib.game.engine.Cocos2dxGLSurfaceView
import kotlin.jvm.internal.Ref
import text.StringCodec

class ViewSizeCheck(
    private val matchFlag: Ref.BooleanRef,
    private val callback: StatusCallback?,
    private val gameView: Any?
) {
    fun check() {
        if (!matchFlag.element) {
            callback?.onError(
                -13,
                "${StringCodec.decode("ybe gameView(Ma")}${(gameView as Cocos2dxGLSurfaceView).width}${StringCodec.decode(", ")}${gameView.height}${StringCodec.decode("container does not match game resolution requirements.) ")}"
            )
        }
    }
}
