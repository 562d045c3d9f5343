/*
 * Stands in for any attachment code the parser doesn't know. It keeps the raw nested object as
 * text so it can be written back, and offers a tips text as its summary.
 */
package app.chat.attach;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.business.session.custom.UnknownMsgProvider;

import app.core4.AppContext;
import json.JsonParser2;
import json.ParamMap;

import jalsazo.camvideo.live.R;

public final class UnknownMsgAttachment extends BaseAttachment implements UnknownMsgProvider {

    private String content;
    private String unsupportedTips;

    /**
     * A null object throws here, which the parser prevents with its null check.
     */
    @Override
    public final void readFromJson(ParamMap jSONObject) {
        this.content = jSONObject.toJsonString();
    }

    @Override
    public final String getSummary() {
        return getUnsupportedTips();
    }

    public final void setUnsupportedTips(String str) {
        this.unsupportedTips = str == null ? "" : str;
    }

    @Override
    public final ParamMap toJsonObject() {
        // Any exception during parsing gives null, and toJson then writes only the type.
        try {
            return JsonParser2.parse(this.content);
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final String getUnsupportedTips() {
        String str;
        // A null or empty tip falls back to resource rpu from the application context.
        if (TextUtils.isEmpty(this.unsupportedTips)) {
            Context context = AppContext.application;
            str = context.getString(R.string.rpu);
        } else {
            str = this.unsupportedTips;
        }
        return str;
    }

    public UnknownMsgAttachment() {
        // Type 0 is what toJson writes back, not the code the message arrived with.
        super(0);
    }
}
