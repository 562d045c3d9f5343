/*
 * Converts a moment record content into PreviewMediaData. The type string depends on whether the
 * content type equals the video constant. The id and url come from the first info entry, or keep
 * their decoded defaults when the info list is empty. Width and height are passed as 0.
 */
package jalsazo.camvideo.live.lib_commons.model;

import app.thumbnail.CommonUtils;

import app.moment2.MomentRecordContent;
import app.moment2.MomentRecordContentInfo;
import app.moment2.MomentRecordContentType;

import message.ListJoiner;

public final class ContentDataKt
{
  public static final PreviewMediaData toPreviewMediaData(MomentRecordContent content)
  {
    String fallbackType = CommonUtils.decodeText("cturepi");
    String mediaType = content.getType() == MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO ? CommonUtils.decodeText("deovi") : fallbackType;
    String mediaUrl = CommonUtils.decodeText("");
    String mediaId = CommonUtils.decodeText("");
    if (!content.getInfos().isEmpty())
    {
      MomentRecordContentInfo info = ListJoiner.first(content.getInfos());
      mediaId = String.valueOf(info.getId());
      mediaUrl = info.getItemUrl();
    }
    return new PreviewMediaData(CommonUtils.decodeText(""), mediaType, mediaUrl, content.getCoverUrl(), mediaId, 0, 0);
  }
}
