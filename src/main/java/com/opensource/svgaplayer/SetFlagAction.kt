package com.opensource.svgaplayer

import kotlin.jvm.internal.Ref

/**
 * Task that sets a shared flag to true; repeated calls leave it true.
 */
class SetFlagAction : Function0<Unit> {

    val flag: Ref.BooleanRef

    constructor(flag: Ref.BooleanRef) {
        this.flag = flag
    }

    override fun invoke() {
        // Marks the shared flag as set
        flag.element = true
    }
}
