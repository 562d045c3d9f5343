/*
 * Holds the settings for stopping an AI streamed message: an operation type and optional
 * replacement content. Values come from either constructor, the setters or the nested Builder,
 * which fixes the type when it is created. isValid ties the two together: the update operation
 * needs text, while other types do not look at it.
 */
package com.netease.nimlib.sdk.msg.params;

import appender.ActivityChecks;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStopOpType;

import java.io.Serializable;

import unnamed.TextBuilderKt;

/**
 * 消息AI流式停止参数
 */
public class NIMMessageAIStreamStopParams implements Serializable {
    private NIMMessageAIStreamStopOpType operationType;
    private String updateContent;

    private NIMMessageAIStreamStopParams() {
    }

    public NIMMessageAIStreamStopParams(NIMMessageAIStreamStopOpType operationType) {
        this.operationType = operationType;
    }

    /**
     * updateContent may be null here; whether that is acceptable depends on the operation type and
     * is only checked by isValid.
     */
    public NIMMessageAIStreamStopParams(NIMMessageAIStreamStopOpType operationType, String updateContent) {
        this.operationType = operationType;
        this.updateContent = updateContent;
    }

    public NIMMessageAIStreamStopOpType getOperationType() {
        return operationType;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    /**
     * Null type is invalid. With NIM_MESSAGE_AI_STREAM_STOP_OP_UPDATE, a null or empty
     * updateContent is also invalid, because TextUtils.isEmpty treats both as empty. With any
     * other type the content is ignored, so a stop with content "abc" is still valid.
     */
    public boolean isValid() {
        if (null == operationType) {
            return false;
        }
        if (operationType == NIMMessageAIStreamStopOpType.NIM_MESSAGE_AI_STREAM_STOP_OP_UPDATE && TextUtils.isEmpty(updateContent)) {
            return false;
        }
        return true;
    }

    public void setOperationType(NIMMessageAIStreamStopOpType operationType) {
        this.operationType = operationType;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // 2 % 43 is 2, so split is 41 and the head is the first 41 characters of the 43-character
        // literal; the same pattern gives split1 = 14 for the 16-character literal.
        int split = 43 - 2 % 43;
        ActivityChecks.appendRotated("MMessageAIStreamStopParams{operationType=NI", split, 43,
                "MMessageAIStreamStopParams{operationType=NI".substring(0, split), builder);
        builder.append(operationType);
        int split1 = 16 - 2 % 16;
        ActivityChecks.appendRotated("updateContent=, ", split1, 16, "updateContent=, ".substring(0, split1), builder);
        return TextBuilderKt.appendStringAndBuild(builder, updateContent, '}');
    }

    public static class Builder {
        private final NIMMessageAIStreamStopOpType operationType;
        private String updateContent;

        /**
         * The operation type is final and can only be given here, so a Builder cannot change it
         * later; it may still be null.
         */
        public Builder(NIMMessageAIStreamStopOpType operationType) {
            this.operationType = operationType;
        }

        public NIMMessageAIStreamStopParams build() {
            return new NIMMessageAIStreamStopParams(this.operationType, this.updateContent);
        }

        public Builder updateContent(String updateContent) {
            this.updateContent = updateContent;
            return this;
        }
    }
}
