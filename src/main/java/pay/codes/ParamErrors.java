/*
 * Failure ResultCodes holding codes -501 and -502.
 */
package pay.codes;

public interface ParamErrors {

    ResultCode error501 = new ResultCode((short) (-501), false);

    ResultCode error502 = new ResultCode((short) (-502), false);

}
