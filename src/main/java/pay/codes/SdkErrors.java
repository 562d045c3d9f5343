/*
 * Failure ResultCodes -1001 to -1003: the same codes as CommonErrors, but separate instances.
 */
package pay.codes;

public interface SdkErrors {

    ResultCode error1001 = new ResultCode((short) (-1001), false);

    ResultCode error1002 = new ResultCode((short) (-1002), false);

    ResultCode error1003 = new ResultCode((short) (-1003), false);

}
