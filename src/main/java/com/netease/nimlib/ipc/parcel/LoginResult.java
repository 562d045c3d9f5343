/*
 * Immutable, serializable record of one login outcome, whose status, error code, login info,
 * attempt count, address and link type are set once by the constructor and read through public
 * final fields.
 */
package com.netease.nimlib.ipc.parcel;

import com.netease.nimlib.push.net.lbs.link.LinkType;
import com.netease.nimlib.sdk.StatusCodeInfo;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.io.Serializable;

public class LoginResult implements Serializable {

    public final StatusCodeInfo status;
    public final int errorCode;
    public final LoginInfo loginInfo;
    public final int attempt;
    public final String address;
    public final LinkType lbsInfo;

    /**
     * Stores each argument as given, without checks or copies.
     */
    public LoginResult(StatusCodeInfo status, int errorCode, LoginInfo loginInfo,
                       int attempt, String address, LinkType lbsInfo) {
        this.status = status;
        this.errorCode = errorCode;
        this.loginInfo = loginInfo;
        this.attempt = attempt;
        this.address = address;
        this.lbsInfo = lbsInfo;
    }
}
