// draft: generated from the call sites
// Stand-in for com.netease.nimlib.fusionstorage.crossplatform.defines.Policy of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a storage provider's upload policy (its upload endpoints and host). No server sends one here, so none is parsed.
package com.netease.nimlib.fusionstorage.crossplatform.defines;

import java.util.List;

public class Policy {
    private UploadConfig uploadConfig;

    public static com.netease.nimlib.fusionstorage.crossplatform.defines.Policy fromJson(String json, Object value) {
        return null;
    }

    public UploadConfig getUploadConfig() {
        return uploadConfig;
    }

    /** Where uploads go: the endpoint addresses and the host name to send. */
    public static class UploadConfig {
        private List<String> endpoints;
        private String uploadHost;

        public List<String> getEndpoints() {
            return endpoints;
        }

        public String getUploadHost() {
            return uploadHost;
        }
    }
}
