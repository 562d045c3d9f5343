/*
 * Holds a feedback id that is set only in the constructor and serialized by Gson under the
 * feedback_id key.
 */
package jalsazo.camvideo.live.lib_commons.model;

import com.google.gson.annotations.SerializedName;

public final class FeedbackModel
{
  public static final int $stable = 0;
  @SerializedName("feedback_id")
  private final String feedbackId;
  
  public FeedbackModel(String feedbackId)
  {
    this.feedbackId = feedbackId;
  }
  
  public final String getFeedbackId()
  {
    return feedbackId;
  }
}
