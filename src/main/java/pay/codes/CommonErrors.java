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

}
