package app.exception2;

import app.thumbnail.StringDecoder;

/**
 * Holds DEFAULT_INDEX. Loading this class also runs each decodeText call below exactly once.
 */
public final class ExceptionConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Results are not kept.
        StringDecoder.decodeText("tCausege");
        StringDecoder.decodeText("tNextExceptionge");
        StringDecoder.decodeText("tTargetExceptionge");
        StringDecoder.decodeText("tExceptionge");
        StringDecoder.decodeText("tSourceExceptionge");
        StringDecoder.decodeText("tRootCausege");
        StringDecoder.decodeText("tCausedByExceptionge");
        StringDecoder.decodeText("tNestedge");
        StringDecoder.decodeText("tLinkedExceptionge");
        StringDecoder.decodeText("tNestedExceptionge");
        StringDecoder.decodeText("tLinkedCausege");
        StringDecoder.decodeText("tThrowablege");
    }
}
