package app.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jalsazo.camvideo.live.msg.nimsdk.customcmd.CampaignReward;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd;

/**
 * Gson command of a game campaign's reward popup: the popup id, the user it is for, that user's
 * rank, the rewards and the campaign page link.
 */
public final class CampaignDialogCmd extends NotificationCmd {
   @SerializedName("pop_id")
   private String popId;
   @SerializedName("uid")
   private String uid;
   @SerializedName("rank")
   private int rank = 0;
   @SerializedName("rewards")
   private List<CampaignReward> rewards;
   @SerializedName("link")
   private String link;

   public final String getPopId() {
      return this.popId;
   }

   public final String getUid() {
      return this.uid;
   }

   public final int getRank() {
      return this.rank;
   }

   public final List<CampaignReward> getRewards() {
      return this.rewards;
   }

   public final String getLink() {
      return this.link;
   }
}
