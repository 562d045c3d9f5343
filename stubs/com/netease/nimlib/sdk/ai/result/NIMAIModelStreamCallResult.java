// Stand-in for com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.result;

import com.netease.nimlib.sdk.ai.model.NIMAIModelStreamCallContent;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import java.util.List;

public interface NIMAIModelStreamCallResult {

    String toString();

    String getAccountId();

    int getCode();

    NIMAIModelStreamCallContent getContent();

    String getRequestId();

    List<NIMAIRAGInfo> getAIRAGs();

    long getTimestamp();
}
