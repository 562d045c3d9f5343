/*
 * Serializes a call-info attachment, made of text content, a duration and a call status, into a
 * ParamMap and reads it back. Each key comes from StringDecoder.decode applied to a literal.
 * readFromJson decodes the same three literals that toJsonObject writes, so changing a literal on
 * only one side breaks the round trip.
 */
package app.chat.attach;

import strings.TextConcat;

import app.config13.ResourceUtils;

import app.helpers.ParamMapHelper;

import json.ParamMap;

import app.strings.StringDecoder;

import jalsazo.camvideo.live.R;

public final class CallInfoAttachment extends BaseAttachment {
  private static final String CALL_STATUS = "call_status";
  private static final String CONTENT = "content";
  private static final String DURATION = "duration";
  public static final Companion Companion = new Companion();
  private int callStatus;
  private String content;
  private int duration;

  public CallInfoAttachment() {
    // Passes 16 to the BaseAttachment constructor.
    super(16);
  }

  @Override
  public final String getSummary() {
    // The summary is the R.string.rsy text between brackets and does not depend on the stored
    // fields.
    return TextConcat.wrap("[", ResourceUtils.getString(R.string.rsy), ']');
  }

  public final String getContent() {
    return this.content;
  }

  /**
   * Only a strictly positive duration counts, so both 0 and negative values give false.
   */
  public final boolean hasDuration() {
    return this.duration > 0;
  }

  @Override
  public final ParamMap toJsonObject() {
    ParamMap localParamMap = new ParamMap();
    localParamMap.put(StringDecoder.decode("ntentco"), this.content);
    String key = StringDecoder.decode("rationdu");
    // stores the duration under key and yields the key for the call status
    localParamMap.put(ParamMapHelper.putAndDecodeNext(this.duration, localParamMap, key, "ll_statusca"), this.callStatus);
    return localParamMap;
  }

  @Override
  public final void readFromJson(ParamMap paramMap) {
    // A null map leaves content, duration and callStatus at their current values instead of
    // clearing them.
    if (paramMap != null) {
      this.content = paramMap.getString(StringDecoder.decode("ntentco"));
      this.duration = paramMap.getInt(StringDecoder.decode("rationdu"));
      this.callStatus = paramMap.getInt(StringDecoder.decode("ll_statusca"));
    }
  }

  public static final class Companion {
  }
}
