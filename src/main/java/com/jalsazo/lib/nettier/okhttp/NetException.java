/*
 * Checked exception that carries a string code alongside its message.
 */
package com.jalsazo.lib.nettier.okhttp;

public final class NetException extends Exception {

    private final String code;

    public NetException(String code, String message) {
        super(message);
        this.code = code;
    }
}
