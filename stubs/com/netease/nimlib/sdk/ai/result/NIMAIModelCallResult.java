// Stand-in for com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.result;

import com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent;
import java.util.List;

public interface NIMAIModelCallResult {

    List<NIMAIRAGInfo> getAIRAGs();

    NIMAIModelStreamCallStatus getAIStreamStatus();

    String getAccountId();

    int getCode();

    NIMAIModelCallContent getContent();

    String getRequestId();

    long getTimestamp();

    boolean isAIStream();

    String toString();
}
