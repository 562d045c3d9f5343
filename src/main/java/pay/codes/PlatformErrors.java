/*
 * A single failure ResultCode, holding code -2001.
 */
package pay.codes;

public interface PlatformErrors {

    ResultCode error2001 = new ResultCode((short) (-2001), false);

}
