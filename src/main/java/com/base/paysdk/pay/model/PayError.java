/*
 * Mutable error value pairing one of the numeric category constants with a free-text message. The
 * constructor takes both, and either can be replaced later through the setters.
 */
package com.base.paysdk.pay.model;

public class PayError {
    public static final int NETWORK_ERROR = 1;
    public static final int UI_ERROR = 2;
    public static final int AUTH_ERROR = 3;
    public static final int TRAN_FAIL = 4;
    public static final int SERVER_ERROR = 5;
    public static final int LOGIC_ERROR = 6;
    public static final int UNKNOWN_ERROR = 7;
    public static final int ORDER_ERROR = 8;
    private String mMsg;
    private int mCode;

    /**
     * The code is not checked against the constants, so any int is accepted and stored.
     */
    public PayError(int code, String errorMsg) {
        mMsg = errorMsg;
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setCode(int mCode) {
        this.mCode = mCode;
    }

    public void setMsg(String mMsg) {
        this.mMsg = mMsg;
    }

}
