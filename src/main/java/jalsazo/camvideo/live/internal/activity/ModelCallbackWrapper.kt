/*
 * Casts each value to VipCardModel and forwards it to the callback; null is dropped, and a value
 * of any other type makes the cast throw.
 */
package jalsazo.camvideo.live.internal.activity

import jalsazo.camvideo.live.lib_commons.model.VipCardModel

class ModelCallbackWrapper(private val callback: (VipCardModel) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val model = p1 as VipCardModel?
        if (model != null) {
            callback(model)
        }
    }
}
