// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry serves: the parser's
// background job that reads one SVGA file from a stream, parses it and prepares it for the completion.
package com.opensource.svgaplayer;

import java.io.IOException;
import java.io.InputStream;

public final class SvgaParseTask implements Runnable {
    private final SVGAParser parser;
    private final InputStream stream;
    private final String cacheKey;
    private final SVGAParser.ParseCompletion callback;
    private final boolean closeStream;
    private final SVGAParser.PlayCallback playCallback;

    public SvgaParseTask(SVGAParser parser, InputStream stream, String cacheKey, SVGAParser.ParseCompletion callback,
            boolean closeStream, SVGAParser.PlayCallback playCallback) {
        this.parser = parser;
        this.stream = stream;
        this.cacheKey = cacheKey;
        this.callback = callback;
        this.closeStream = closeStream;
        this.playCallback = playCallback;
    }

    @Override
    public void run() {
        SVGAVideoEntity entity;
        try {
            entity = SVGAVideoEntity.parse(stream);
        } catch (Exception e) {
            SVGAParser.reportFailure(e, callback);
            return;
        } finally {
            if (closeStream) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                    // Nothing is left to read from it.
                }
            }
        }
        SVGAParser.prepareEntity(callback, entity, cacheKey);
    }
}
