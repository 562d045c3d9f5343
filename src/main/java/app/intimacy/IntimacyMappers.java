/*
 * Converts server intimacy responses into client models. toSceneResult maps a whole list page and
 * calls toUserEntry for each item. toUserEntry maps nested user info, scene status, bonus type and
 * icons. toProtoScene goes the other way, turning a client InvitationType into the request enum.
 * Enum mappings throw NoWhenBranchMatchedException on a value they do not list, and Java enum
 * switches throw NullPointerException on null. Empty icon strings become null.
 */
package app.intimacy;

import app.draw.AppUtils;
import app.earn.UserInfoMapper;
import app.moment4.MomentMapper;
import app.paging.Page2;
import app.relation.IntimacyBonus;
import app.relation.IntimacyScene;
import app.relation.ListIntimacyRsp;
import app.reserved.ActivityType;
import app.reserved.UserListDetail;

import app.user2.UserInfo2;
import app.user2.UserSceneStatus;
import com.jalsazo.lib.scommon.Page;
import intimacy.reward.BonusType;
import intimacy.reward.IntimacyDetail;
import intimacy.reward.IntimacyPageRsp;
import intimacy.reward.InvitationType;
import java.util.ArrayList;
import kotlin.NoWhenBranchMatchedException;
import jalsazo.camvideo.live.data.model.user.PackageItem;
import jalsazo.camvideo.live.data.model.user.UserInfo;
import message.CollectionUtils;

public final class IntimacyMappers {
   /**
    * The page state is null when the response has no page. The level limit is copied unchanged.
    */
   public static final IntimacyPageRsp toSceneResult(ListIntimacyRsp rsp) {
      Page page=rsp.getPage();
      Page2 pageState=page != null?AppUtils.toPageState(page):null;
      Iterable<app.relation.IntimacyDetail> items=(Iterable)rsp.getList();
      // The list is presized from CollectionUtils.sizeOrDefault and filled in server order, one
      // entry per item. An empty list gives an empty page.
      ArrayList<IntimacyDetail> list=new ArrayList<>(CollectionUtils.sizeOrDefault(items));
      for (app.relation.IntimacyDetail item : items) {
         list.add(toUserEntry(item));
      }
      long levelLimit=rsp.getLevel_limit();
      return new IntimacyPageRsp(pageState,list,levelLimit);
   }

   /**
    * Maps the five InvitationType values one to one; the default branch is reached only by a
    * constant not listed here.
    */
   public static final IntimacyScene toProtoScene(InvitationType scene) {
      IntimacyScene protoScene;
      switch (scene) {
         case NONE:
            protoScene=IntimacyScene.INTIMACY_SCENE_NONE;
            break;
         case TAB:
            protoScene=IntimacyScene.INTIMACY_SCENE_TAB;
            break;
         case INVITATION:
            protoScene=IntimacyScene.INTIMACY_SCENE_INVITATION;
            break;
         case Call:
            protoScene=IntimacyScene.INTIMACY_SCENE_CALL;
            break;
         case IM:
            protoScene=IntimacyScene.INTIMACY_SCENE_IM;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      return protoScene;
   }

   public static final IntimacyDetail toUserEntry(app.relation.IntimacyDetail detail) {
      // With no user, userDetail is null. The scene status, bonus and score fields are still
      // mapped.
      app.user2.UserListDetail sceneDetail=detail.getUser();
      UserListDetail userDetail;
      if(sceneDetail!=null) {
         UserInfo2 user=sceneDetail.getUser();
         // A missing inner user becomes null info instead of failing.
         UserInfo info=user!=null?UserInfoMapper.toUserInfo(user):null;
         UserSceneStatus sceneStatus=sceneDetail.getScene_status();
         ActivityType activity;
         // A null scene status throws NullPointerException, and an unlisted one throws
         // NoWhenBranchMatchedException; either aborts the whole entry.
         switch (sceneStatus) {
            case USER_SCENE_STATUS_NONE:
               activity=ActivityType.NONE;
               break;
            case USER_SCENE_STATUS_CALL:
               activity=ActivityType.CALL;
               break;
            case USER_SCENE_STATUS_LIVE:
               activity=ActivityType.LIVE;
               break;
            case USER_SCENE_STATUS_PARTY:
               activity=ActivityType.PARTY;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
         boolean trader=sceneDetail.is_trader();
         userDetail=new UserListDetail(info,activity,trader);
      } else {
         userDetail=null;
      }
      long currencyScore=detail.getCurrency_score();
      long nextScore=detail.getNext_score();
      IntimacyBonus bonus=detail.getBonus_type();
      BonusType bonusType;
      // Maps NONE, BEAN and SPECIE; a null or unlisted bonus type throws, just as the scene status
      // does.
      switch (bonus) {
         case INTIMACY_BONUS_NONE:
            bonusType=BonusType.NONE;
            break;
         case INTIMACY_BONUS_BEAN:
            bonusType=BonusType.BEAN;
            break;
         case INTIMACY_BONUS_SPECIE:
            bonusType=BonusType.SPECIE;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      long bonusValue=detail.getBonus_value();
      long intimacyLevel=detail.getIntimacy_level();
      String levelIcon=detail.getLevel_icon();
      // Empty strings become null, so "" yields null while a non-empty icon path is kept; the same
      // rule applies to the white and IM icons below.
      String levelIconOrNull=levelIcon.length()>0?levelIcon:null;
      app.user2.PackageItem packageItem=detail.getPackage_item();
      // The package item is converted only when present.
      PackageItem item=packageItem!=null?MomentMapper.toPackageItem(packageItem):null;
      String whiteIcon=detail.getLevel_white_icon();
      String whiteIconOrNull=whiteIcon.length()>0?whiteIcon:null;
      String imIcon=detail.getIm_detail_icon();
      String imIconOrNull=imIcon.length()>0?imIcon:null;
      // The last constructor argument is always false here.
      return new IntimacyDetail(userDetail,currencyScore,nextScore,bonusType,bonusValue,intimacyLevel,levelIconOrNull,whiteIconOrNull,imIconOrNull,item,false);
   }
}
