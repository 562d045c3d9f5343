package app.task2;

import app.pipeline.FormatNegotiator;

/**
 * Outcome of connecting two pipeline pins: success, or the first property of the offered format
 * (or of the pins and nodes) that did not fit.
 */
public enum ConnectResult {
    CONNECTED_SUCCESS,
    CONNECTED_FAILED,
    PIN_TYPE_NOT_MATCHED,
    PIN_ALREADY_CONNECTED,
    UPSTREAM_INPUT_PIN_NOT_CONNECTED,
    NODE_STATE_NOT_MATCHED,
    ALLOCATOR_NOT_CREATED,
    MAJOR_TYPE_NOT_MATCHED,
    SUB_TYPE_NOT_MATCHED,
    FORMAT_TYPE_NOT_MATCHED,
    FORMAT_TYPE_NOT_OFFER,
    EXTRA_DATA_NOT_OFFER,
    SAMPLE_RATE_NOT_MATCHED,
    CHANNEL_NOT_MATCHED,
    BIT_WIDTH_NOT_MATCHED,
    RANGE_INVALIDATE,
    RANGE_NOT_SPECIFIC;

    public static boolean isSuccess(ConnectResult result) {
        return result == CONNECTED_SUCCESS;
    }

    /** The connect result for a format match: success, or the property that did not fit. */
    public static ConnectResult of(FormatNegotiator.MatchResult match) {
        switch (match) {
            case MEDIA_FORMAT_MATCHED:
                return CONNECTED_SUCCESS;
            case MAJOR_TYPE_NOT_MATCHED:
                return MAJOR_TYPE_NOT_MATCHED;
            case SUB_TYPE_NOT_MATCHED:
                return SUB_TYPE_NOT_MATCHED;
            case FORMAT_TYPE_NOT_OFFER:
                return FORMAT_TYPE_NOT_OFFER;
            case BIT_WIDTH_NOT_MATCHED:
                return BIT_WIDTH_NOT_MATCHED;
            case SAMPLE_RATE_NOT_MATCHED:
                return SAMPLE_RATE_NOT_MATCHED;
            case CHANNEL_NOT_MATCHED:
                return CHANNEL_NOT_MATCHED;
            default:
                return CONNECTED_FAILED;
        }
    }
}
