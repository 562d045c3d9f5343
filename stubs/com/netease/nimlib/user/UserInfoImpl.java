// Stand-in for com.netease.nimlib.user.UserInfoImpl of the NetEase NIM IM SDK (not served by any registry):
// a user's profile as the SDK's converters fill it (ModelUser, from a packet's fields), with the members that the project calls.
package com.netease.nimlib.user;

import com.netease.nimlib.sdk.ai.config.NIMAIModelConfig;
import com.netease.nimlib.sdk.ai.enums.NIMAIModelType;

public class UserInfoImpl {

    private String account;
    private String name;
    private String avatar;
    private String signature;
    private Integer gender;
    private String email;
    private String birthday;
    private String mobile;
    private String extension;
    private long createTime;
    private long updateTime;

    public UserInfoImpl() {
    }

    public NIMAIModelConfig getModelConfig() {
        return null;
    }

    public NIMAIModelType getModelType() {
        return null;
    }

    public String getAccount() {
        return account;
    }

    public void setAccountId(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSignature() {
        return signature;
    }

    public void setSign(String signature) {
        this.signature = signature;
    }

    public Integer getGenderValue() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getExtension() {
        return extension;
    }

    public void setServerExtension(String extension) {
        this.extension = extension;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTimeValue() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
