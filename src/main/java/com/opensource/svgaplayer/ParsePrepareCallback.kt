/*
 * Deferred action whose invoke passes the callback, entity and key to SVGAParser.prepareEntity.
 * All three are fixed at construction, so the object can be queued and run later without reading
 * any other state.
 */
package com.opensource.svgaplayer

import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

class ParsePrepareCallback : Function0<Unit> {

    val parser: SVGAParser
    val entity: SVGAVideoEntity
    val callback: SVGAParser.ParseCompletion?
    val key: String?

    constructor(parser: SVGAParser, entity: SVGAVideoEntity, callback: SVGAParser.ParseCompletion?, key: String?) {
        this.parser = parser
        this.entity = entity
        this.callback = callback
        this.key = key
    }

    override fun invoke() {
        // Tag and message are built but not logged
        "SV".plus("GAParser")
        "SV".plus("GAVideoEntity prepare success")

        val threadCounter: AtomicInteger = SVGAParser.counter
        // requireNonNull throws NullPointerException if parser is null, and prepareEntity is then
        // skipped.
        Objects.requireNonNull(parser)
        SVGAParser.prepareEntity(callback, entity, key)
    }
}
