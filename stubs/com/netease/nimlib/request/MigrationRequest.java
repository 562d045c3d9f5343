// draft: generated from the call sites
// Stand-in for com.netease.nimlib.request.MigrationRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a request as the API trace reports see it; event2.MigrationRequest, the request itself, answers from its fields.
package com.netease.nimlib.request;

public class MigrationRequest {

    public Object getApiName() {
        return null;
    }

    public Object getApiParams() {
        return null;
    }

    public Object getException() {
        return null;
    }

    public int getId() {
        return 0;
    }

    public int getRequestId() {
        return 0;
    }

    public int getResultCode() {
        return 0;
    }

    public boolean isSuccess() {
        return false;
    }
}
