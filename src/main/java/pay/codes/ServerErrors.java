/*
 * Failure ResultCodes -10001 and -10003 through -10007; each lies within the range of short, so
 * the cast keeps its value.
 */
package pay.codes;

public interface ServerErrors {

    ResultCode error10001 = new ResultCode((short) (-10001), false);

    ResultCode error10003 = new ResultCode((short) (-10003), false);

    ResultCode error10004 = new ResultCode((short) (-10004), false);

    ResultCode error10005 = new ResultCode((short) (-10005), false);

    ResultCode error10006 = new ResultCode((short) (-10006), false);

    ResultCode error10007 = new ResultCode((short) (-10007), false);

}
