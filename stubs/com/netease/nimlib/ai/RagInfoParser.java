// draft: generated from the call sites
// Stand-in for com.netease.nimlib.ai.RagInfoParser of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.ai;

import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import java.util.List;

public class RagInfoParser {

    public static List<NIMAIRAGInfo> parseRagInfos(Object string) {
        return null;
    }
}
