/*
 * Unchecked exception offering a no-message constructor and one that takes a detail message.
 */
package jalsazo.camvideo.live.lib_commons.glide.ninepatch;

public class WrongPaddingException extends RuntimeException {
    public WrongPaddingException() {
    }

    public WrongPaddingException(String message) {
        super(message);
    }
}
