/*
 * Holds a call-bill chat attachment's call duration and optional extra message, and converts them
 * to and from a ParamMap. toJsonObject and readFromJson compute the same map keys at run time, so
 * a round trip works only while those key expressions match. getSummary does not use the stored
 * fields and shows a bracketed localized label.
 */
package app.chat.attach;

import strings.TextConcat;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.core4.AppContext;

import json.ParamMap;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

import jalsazo.camvideo.live.R;

/**
 * 音视频消息通话详情附件
 */
public final class CallBillAttachment extends BaseAttachment {
  public static final String KEY_DURATION = "duration";
  public static final String KEY_EXT = "ext";
  public static final String KEY_STATE = "state_local";
  public static final Companion Companion = new Companion();
  private int callDuration;
  private String extMessage;

  public CallBillAttachment() {
    // Passes 1 to the BaseAttachment constructor; each attachment class in this package passes its
    // own distinct number.
    super(1);
  }

  @Override
  public final String getSummary() {
    Application app = AppContext.application;
    Context ctx = AppContext.application;
    // The summary ignores callDuration and extMessage: it is the R.string.rma text passed to
    // TextConcat.wrap with an opening and a closing bracket.
    return TextConcat.wrap("[",
        ctx.getString(R.string.rma),
        ']');
  }

  @Override
  public final ParamMap toJsonObject() {
    ParamMap localParamMap = new ParamMap();
    // The key is computed from the literal: 2 % 8 is 2, so the part from index 6 moves in front of
    // the first six characters. readFromJson must build the same key for a round trip.
    localParamMap.put("rationdu".substring(8 - 2 % 8, 8).concat("rationdu".substring(0, 8 - 2 % 8)), this.callDuration);
    // TextUtils.isEmpty is true for both null and an empty string, so in either case the key is
    // left out of the map entirely.
    if (!TextUtils.isEmpty(this.extMessage)) {
      localParamMap.put("tex".substring(3 - 2 % 3, 3).concat("tex".substring(0, 3 - 2 % 3)), this.extMessage);
    }
    return localParamMap;
  }

  @Override
  public final void readFromJson(ParamMap paramMap) {
    // With a null map, callDuration is reset to 0 and extMessage to null rather than kept.
    int i = 0;
    if (paramMap != null) {
      i = paramMap.getInt("rationdu".substring(8 - 2 % 8, 8).concat("rationdu".substring(0, 8 - 2 % 8)));
    }
    this.callDuration = i;
    if (paramMap != null) {
      paramMap.getInt("ate_localst".substring(11 - 2 % 11, 11).concat("ate_localst".substring(0, 11 - 2 % 11)));
    } else {
      NotificationType.NetCallBill.getValue();
    }
    String str = null;
    if (paramMap != null) {
      str = paramMap.getString("tex".substring(3 - 2 % 3, 3).concat("tex".substring(0, 3 - 2 % 3)));
    }
    this.extMessage = str;
  }

  public static final class Companion {
  }
}
