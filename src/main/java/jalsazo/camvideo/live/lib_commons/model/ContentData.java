package jalsazo.camvideo.live.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One item of a user's album or content list: a picture or a video with its attachments, as the
 * content API sends it. A footer item is the list's "add" cell and carries no content; select and
 * local are states of the list (picked for deletion, not uploaded yet).
 */
public final class ContentData implements Serializable {
  @SerializedName("item_id")
  private String itemId;
  @SerializedName("uid")
  private String uid;
  @SerializedName("attachment_type")
  private String attachmentType;
  @SerializedName("attachment")
  private ArrayList<ContentAttach> attachment;
  @SerializedName("review_status")
  private String reviewStatus = "";
  @SerializedName("is_popular_video")
  private boolean popularVideo;
  private boolean footer;
  private boolean select;
  private boolean local;

  public String getItemId() {
    return itemId;
  }

  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public String getAttachmentType() {
    return attachmentType;
  }

  public void setAttachmentType(String attachmentType) {
    this.attachmentType = attachmentType;
  }

  public ArrayList<ContentAttach> getAttachment() {
    return attachment;
  }

  public void setAttachment(ArrayList<ContentAttach> attachment) {
    this.attachment = attachment;
  }

  public String getReviewStatus() {
    return reviewStatus;
  }

  public boolean isPopularVideo() {
    return popularVideo;
  }

  public boolean isFooter() {
    return footer;
  }

  public void setFooter(boolean footer) {
    this.footer = footer;
  }

  public boolean isSelect() {
    return select;
  }

  public void setSelect(boolean select) {
    this.select = select;
  }

  public boolean isLocal() {
    return local;
  }

  public void setLocal(boolean local) {
    this.local = local;
  }

  /**
   * The item as the preview screens take it: a video plays its first attachment's address, a
   * picture shows the first attachment's large image (or its image when there is no large one);
   * the attachment's image is the cover. An item without attachments gives empty addresses.
   */
  public PreviewMediaData toPreviewMediaData() {
    boolean video = "video".equals(attachmentType);
    String mediaUrl = "";
    String coverUrl = "";
    if (attachment != null && !attachment.isEmpty()) {
      ContentAttach first = attachment.get(0);
      String bigUrl = first.getImgBigUrl();
      mediaUrl = video ? first.getUrl() : (bigUrl == null || bigUrl.isEmpty() ? first.getImgUrl() : bigUrl);
      coverUrl = first.getImgUrl();
    }
    return new PreviewMediaData("", video ? "video" : "picture", mediaUrl, coverUrl, itemId, 0, 0);
  }
}
