package pay.codes;

/**
 * 错误码
 */
public interface CommonErrors {

    /**
     * Same values as SdkErrors but separate instances, so compare by code, not by reference.
     */
    ResultCode error1001 = new ResultCode((short) (-1001), false);

    ResultCode error1002 = new ResultCode((short) (-1002), false);

    ResultCode error1003 = new ResultCode((short) (-1003), false);

    /**
     * A native coder's state errors, the codes that Bento4MediaMuxer gives in the same cases
     * (prepared twice: -1, native create failed: -2); used before prepare: -3.
     */
    ResultCode ALREADY_PREPARED = new ResultCode((short) (-1), false);

    ResultCode CREATE_FAILED = new ResultCode((short) (-2), false);

    ResultCode NOT_PREPARED = new ResultCode((short) (-3), false);

}
