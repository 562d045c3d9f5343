/*
 * Wraps one entity so that invoking the wrapper runs the callback that
 * SVGAVideoEntity.takeCallback returns for it.
 */
package com.opensource.svgaplayer

class InvokeEntityCallback : Function0<Unit> {

    val entity: SVGAVideoEntity

    constructor(entity: SVGAVideoEntity) {
        this.entity = entity
    }

    override fun invoke() {
        val takeCallback = SVGAVideoEntity.takeCallback(entity)
        // The !! throws NullPointerException when takeCallback returns null.
        takeCallback!!.invoke()
    }
}
