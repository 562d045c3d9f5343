/*
 * Turns a download failure into a parse failure report: invoke passes the exception and the stored
 * callback to SVGAParser.reportFailure. The key constructor argument is accepted but not stored.
 */
package com.opensource.svgaplayer

import java.net.URL
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import app.thumbnail.CommonUtils

class DownloadFailureHandler : Function1<Exception, Unit> {

    val url: URL?
    val parser: SVGAParser
    val callback: SVGAParser.ParseCompletion?

    constructor(url: URL?, parser: SVGAParser, callback: SVGAParser.ParseCompletion?, key: String?) {
        this.url = url
        this.parser = parser
        this.callback = callback
    }

    override fun invoke(e: Exception) {
        // Log text is decoded but not logged
        CommonUtils.decodeText("GAParserSV")
        CommonUtils.decodeText("============== svga file: ==")
        Objects.toString(url)
        CommonUtils.decodeText("ownload fail ================ d")

        val threadCounter: AtomicInteger = SVGAParser.counter
        // requireNonNull throws NullPointerException if parser is null, and the failure is then
        // not reported.
        Objects.requireNonNull(parser)
        SVGAParser.reportFailure(e, callback)
    }
}
