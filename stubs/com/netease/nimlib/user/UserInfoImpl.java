// draft: generated from the call sites
// Stand-in for com.netease.nimlib.user.UserInfoImpl of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.user;

import com.netease.nimlib.sdk.ai.config.NIMAIModelConfig;
import com.netease.nimlib.sdk.ai.enums.NIMAIModelType;

public class UserInfoImpl {

    public UserInfoImpl() {
    }

    public NIMAIModelConfig getModelConfig() {
        return null;
    }

    public NIMAIModelType getModelType() {
        return null;
    }

    public String toString() {
        return null;
    }

    public Object getAccount() {
        return null;
    }

    public Object getAvatar() {
        return null;
    }

    public Object getBirthday() {
        return null;
    }

    public Object getEmail() {
        return null;
    }

    public Object getExtension() {
        return null;
    }

    public Object getGenderValue() {
        return null;
    }

    public Object getMobile() {
        return null;
    }

    public Object getName() {
        return null;
    }

    public Object getSignature() {
        return null;
    }

    public Object getUpdateTimeValue() {
        return null;
    }
}
