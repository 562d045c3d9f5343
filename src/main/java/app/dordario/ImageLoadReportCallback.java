/*
 * Load callback for a DordaRioAdapter picture that holds the urls, ids, owning adapter and user
 * captured when the load started. On success with both urls non-empty, it records the load through
 * DordaRioAdapter.putRecord and posts an ImageLoadRecord on the EventBus. On failure it always
 * writes a log line. When both urls are also non-empty, it sends a wall view event carrying the
 * adapter's anchor-list flag, its label and the extra value.
 */
package app.dordario;

import com.bumptech.glide.load.engine.GlideException;

import app.flags.StringAppender;
import app.config13.Logger2;
import app.event4.ImageLoadRecord;
import app.event6.EventReporter;
import app.image3.ImageLoader;
import app.bus.EventBus;
import decode.StringDecoder;
import com.bumptech.glide.load.DataSource;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class ImageLoadReportCallback implements ImageLoader.LoadCallback {
    public final String picUrl;
    public final String sourceUrl;
    public final DordaRioAdapter owner;
    public final String targetId;
    public final String extra;
    public final UserInfo userInfo;

    public ImageLoadReportCallback(String str, String str2, DordaRioAdapter dordaRioAdapter, String str3, String str4, UserInfo userInfo2) {
        this.picUrl = str;
        this.sourceUrl = str2;
        this.owner = dordaRioAdapter;
        this.targetId = str3;
        this.extra = str4;
        this.userInfo = userInfo2;
    }

    @Override
    public final void onResource(DataSource loadSource) {
        // Both urls must be non-empty; otherwise the success is neither recorded nor posted.
        if (!(this.picUrl == null || this.picUrl.length() == 0)) {
            if (!(this.sourceUrl == null || this.sourceUrl.length() == 0)) {
                UserInfo userInfo = this.userInfo;
                // The request id and live id are read from the user at completion time, not copied
                // when the callback was built.
                DordaRioAdapter.putRecord(this.picUrl, this.sourceUrl, this.targetId, this.extra, true, userInfo.getReqId(), userInfo.getLiveId());
                String head = "veli".substring(0, 2);
                String type = "veli".substring(2, 4).concat(head);
                EventBus.post(new ImageLoadRecord(this.picUrl, this.sourceUrl, type, userInfo.getReqId()));
            }
        }
    }

    @Override
    public final void onError(GlideException glideException) {
        String tag = StringDecoder.decode("s-DordaRioAdapterxh");
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("adImageWallFail uid:lo"));
        String picUrl = this.picUrl;
        StringAppender.appendWithSuffix(builder, picUrl, "pic:, ");
        String sourceUrl = this.sourceUrl;
        StringAppender.appendWithSuffix(builder, sourceUrl, "error:, ");
        Logger2.d(tag, builder.append(glideException != null ? glideException.getMessage() : null).append(StringDecoder.decode(", ")).toString());
        if (picUrl != null && picUrl.length() > 0) {
            if (!(sourceUrl == null || sourceUrl.length() == 0)) {
                DordaRioAdapter dordaRioAdapter = this.owner;
                // The anchor-list flag is sent in its text form, "true" or "false".
                String valueOf = String.valueOf(dordaRioAdapter.isAnchorList);
                String pendingTag = dordaRioAdapter.getLabel();
                // A null label, and below a null extra, are replaced by a decoded default, so the
                // event always gets non-null strings for them.
                if (pendingTag == null) {
                    pendingTag = StringDecoder.decode("");
                }
                String suffix = this.extra;
                if (suffix == null) {
                    suffix = StringDecoder.decode("");
                }
                EventReporter.sendWallViewEvent(StringDecoder.decode("c_load_failpi"), this.picUrl, this.sourceUrl, valueOf, null, null, null, null, suffix, null, pendingTag, null, 11248);
            }
        }
    }
}
