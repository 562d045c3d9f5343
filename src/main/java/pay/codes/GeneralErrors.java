/*
 * Two failure ResultCodes, holding codes -1 and -2.
 */
package pay.codes;

public interface GeneralErrors {

    ResultCode error1 = new ResultCode((short) (-1), false);

    ResultCode error2 = new ResultCode((short) (-2), false);

}
