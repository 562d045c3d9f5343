// Stand-in for com.netease.nimlib.report.model.NosUploadEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

import com.netease.nimlib.report.extension.UploadEventExtension;
import java.util.List;

public class NosUploadEventModel extends com.netease.nimlib.apm.model.BaseEventModel<UploadEventExtension> {

    public NosUploadEventModel() {
    }
    private List<UploadEventExtension> extension;
    private long markStart;
    private long markStop;

    public List<UploadEventExtension> getExtension() {
        return extension;
    }

    public long getMarkStart() {
        return markStart;
    }

    public long getMarkStop() {
        return markStop;
    }

    public void setExtension(List<UploadEventExtension> uploadEventExtension) {
        this.extension = uploadEventExtension;
    }

    public void setMarkStart(long longValue) {
        this.markStart = longValue;
    }

    public void setMarkStop(long longValue) {
        this.markStop = longValue;
    }
}
