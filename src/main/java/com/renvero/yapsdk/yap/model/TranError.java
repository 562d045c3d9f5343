/*
 * Mutable error value pairing an integer category code with a message. The constants 1 to 8 name
 * the categories used as codes.
 */
package com.renvero.yapsdk.yap.model;

public class TranError {
    // 网络错误
    public static final int NETWORK_ERROR = 1;
    //  UI 层相关的错误
    public static final int UI_ERROR = 2;
    // 鉴权错误
    public static final int AUTH_ERROR = 3;
    // 交易失败
    public static final int TRAN_FAIL = 4;
    // 服务器错误
    public static final int SERVER_ERROR = 5;
    /**
     * Logic errors use 6 and unknown errors use 7.
     */
    public static final int LOGIC_ERROR = 6;
    public static final int UNKNOWN_ERROR = 7;
    // 订单错误
    public static final int ODR_ERROR = 8;


    /**
     * Nothing checks that code is one of the constants, so any int is stored.
     */
    public TranError(int code, String msg) {
        this.mMsg = msg;
        this.mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public void setMsg(String msg) {
        this.mMsg = msg;
    }


    /**
     * Public and settable, so it can change after construction.
     */
    public int mCode; //错误码
    public String mMsg; //错误信息，详见错误码

}
