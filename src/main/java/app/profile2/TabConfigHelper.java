/*
 * Builds the ordered list of string resource ids for the home tab titles from a TabConfig.
 */
package app.profile2;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.TabConfig;
import app.user3.UserManager;

public final class TabConfigHelper extends ViewModel {
   /**
    * The first and last entries are always present. Video, party, private and moment titles are
    * added in that order, each only when its show flag is true. A null config makes every flag
    * false, so the list holds just the two fixed entries.
    */
   public static ArrayList<Integer> buildTabTitles(TabConfig config) {
      boolean video;
      boolean moment;
      boolean party;
      boolean priv;
      video = config != null ? config.showLiveTab() : false;
      moment = config != null ? config.showMomentTab() : false;
      if (config != null) {
         config.showPhotoWallTab();
      }
      party = config != null ? config.showPartyTab() : false;
      priv = config != null ? config.showPrivateTab() : false;
      if (config != null) {
         config.showVideoPictureTab();
      }
      UserManager.instance.getClass();
      UserManager.isPartyLeader();
      ArrayList titles = new ArrayList<>();
      titles.add(R.string.sch);
      if (video) {
         titles.add(R.string.sc9);
      }

      if (party) {
         titles.add(R.string.s43);
      }

      if (priv) {
         titles.add(R.string.scb);
      }

      if (moment) {
         titles.add(R.string.rjv);
      }

      titles.add(R.string.rj1);
      return titles;
   }
}
