/*
 * Unchecked exception that can be thrown with or without a detail message.
 */
package jalsazo.camvideo.live.lib_commons.glide.ninepatch;

public class DivLengthException extends RuntimeException {
    public DivLengthException() {
    }

    public DivLengthException(String message) {
        super(message);
    }
}
