/*
 * Holds the single setting for regenerating an AI streamed message, the operation type. It can be
 * set through the constructor, the setter or the nested Builder, and isValid reports whether it is
 * usable.
 */
package com.netease.nimlib.sdk.msg.params;

import com.netease.nimlib.sdk.msg.enums.NIMMessageAIRegenOpType;

import java.io.Serializable;

/**
 * 消息流式重新生成参数
 */
public class NIMMessageAIRegenParams implements Serializable {
    private NIMMessageAIRegenOpType operationType;

    private NIMMessageAIRegenParams() {
    }

    public NIMMessageAIRegenParams(NIMMessageAIRegenOpType operationType) {
        this.operationType = operationType;
    }

    public NIMMessageAIRegenOpType getOperationType() {
        return operationType;
    }

    /**
     * The only rule is that an operation type is present; any non-null enum value counts as valid.
     */
    public boolean isValid() {
        if (null == operationType) {
            return false;
        }
        return true;
    }

    public void setOperationType(NIMMessageAIRegenOpType operationType) {
        this.operationType = operationType;
    }

    @Override
    public String toString() {
        // 2 % 38 is 2, so split is 36. The last two characters of the 38-character literal are
        // moved in front of the first 36, then the operation type and a closing brace follow.
        int split = 38 - 2 % 38;
        String head = "MMessageAIRegenParams{operationType=NI".substring(0, split);
        return "MMessageAIRegenParams{operationType=NI".substring(split, 38).concat(head) + operationType + "}";
    }

    public static class Builder {
        private NIMMessageAIRegenOpType operationType;

        /**
         * If operationType was never called, the result holds null and its isValid returns false.
         */
        public NIMMessageAIRegenParams build() {
            return new NIMMessageAIRegenParams(this.operationType);
        }

        public Builder operationType(NIMMessageAIRegenOpType operationType) {
            this.operationType = operationType;
            return this;
        }
    }
}
