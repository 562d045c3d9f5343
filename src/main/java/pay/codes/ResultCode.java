/*
 * Immutable wrapper for a short status code. Zero means success and any other value means failure,
 * and toString gives the number as decimal text.
 */
package pay.codes;

import pay.marker.Marker;

public final class ResultCode implements Marker {

    public static final ResultCode SUCCESS = new ResultCode((short) 0, false);

    public final short code;

    // the flag is accepted but not stored
    public ResultCode(short code, boolean flag) {
        this.code = code;
    }

    public final boolean isSuccess() {
        return code == 0;
    }

    @Override
    public final String toString() {
        return "" + code;
    }
}
