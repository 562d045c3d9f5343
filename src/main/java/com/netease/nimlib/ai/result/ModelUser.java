/*
 * Extends the stored user information with an AI model type and model configuration to implement
 * NIMAIUser. Both new fields start as null until their setters are called. toString chooses how
 * much of the profile to print based on NimLog.isLoggable.
 */
package com.netease.nimlib.ai.result;

import text.StringDecoder;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.sanitize.LogSanitizer;
import com.netease.nimlib.sdk.ai.config.NIMAIModelConfig;
import com.netease.nimlib.sdk.ai.enums.NIMAIModelType;
import com.netease.nimlib.sdk.ai.model.NIMAIUser;
import com.netease.nimlib.user.UserInfoImpl;

/**
 * AI 对象信息实现类
 */
public class ModelUser extends UserInfoImpl implements NIMAIUser {

    /**
     * AI 配置项
     */
    private NIMAIModelConfig modelConfig;

    /**
     * AI 模型类型
     */
    private NIMAIModelType modelType;

    @Override
    public NIMAIModelConfig getModelConfig() {
        return modelConfig;
    }

    @Override
    public NIMAIModelType getModelType() {
        return modelType;
    }

    public void setModelConfig(NIMAIModelConfig modelConfig) {
        this.modelConfig = modelConfig;
    }

    public void setModelType(NIMAIModelType modelType) {
        this.modelType = modelType;
    }

    @Override
    public String toString() {
        // When logging is enabled, the full profile is printed and the name is passed through
        // LogSanitizer. Otherwise only the account, update time, model type and model config are
        // included, and the personal fields are left out.
        if (NimLog.isLoggable()) {
            return StringDecoder.decode("MAIUser{accountId='NI") + getAccount() + '\'' +
                    StringDecoder.decode("name=', ") + LogSanitizer.asString((CharSequence) getName()) + '\'' +
                    StringDecoder.decode("avatar=', ") + getAvatar() + '\'' +
                    StringDecoder.decode("sign=', ") + getSignature() + '\'' +
                    StringDecoder.decode("email=', ") + getEmail() + '\'' +
                    StringDecoder.decode("birthday=', ") + getBirthday() + '\'' +
                    StringDecoder.decode("mobile=', ") + getMobile() + '\'' +
                    StringDecoder.decode("gender=, ") + getGenderValue() +
                    StringDecoder.decode("ex=', ") + getExtension() + '\'' +
                    StringDecoder.decode("updateTime=, ") + getUpdateTimeValue() +
                    StringDecoder.decode("modelType=, ") + modelType +
                    StringDecoder.decode("modelConfig=, ") + modelConfig +
                    '}';
        } else {
            return StringDecoder.decode("MAIUser{accountId='NI") + getAccount() + '\'' +
                    StringDecoder.decode("updateTime=, ") + getUpdateTimeValue() +
                    StringDecoder.decode("modelType=, ") + modelType +
                    StringDecoder.decode("modelConfig=, ") + modelConfig +
                    '}';
        }
    }

}
