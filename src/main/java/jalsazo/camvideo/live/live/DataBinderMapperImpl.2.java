package jalsazo.camvideo.live.live;

import checks.TagValidator;

import app.flags.StringAppender;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

import bindings.DialogCmsWebviewWithBannerBinding;
import app.ui.binding2.DialogEndMelraRaBinding;
import bindings.DialogFansClubRankRulesBinding;
import app.ui.binding2.DialogGameCenterBinding;
import bindings.DialogGameListBinding;
import bindings.DialogInviteChooseQuestionBinding;
import bindings.DialogModifyPrivateRoomNameBinding;
import bindings.DialogPickMeResultBinding;
import bindings.DialogPlayGameRewardBinding;
import bindings.DialogResetPickMeBinding;
import bindings.DialogRoomBackgroundBinding;
import bindings.DialogRoomFollowGiftGuideBinding;
import bindings.DialogRoomInfoByAnchorBinding;
import bindings.DialogRoomInviteBinding;
import bindings.DialogRoomMoreToolsBinding;
import bindings.DialogRoomSendGiftGuideBinding;
import bindings.DialogRoomShowSendGiftGuideBinding;
import bindings.DialogSlGiftRankingBinding;
import bindings.DialogStartPickMeBinding;
import bindings.DialogSuperWinClaimRewardsBinding;
import bindings.DialogSuperWinInviteBinding;
import bindings.DialogUnpayUserTaskBinding;
import bindings.ExtractIncludeDialogCmsWebviewWithBanner156715333Binding;
import bindings.ExtractIncludeDialogEndPickMe1385861367Binding;
import bindings.ExtractIncludeDialogEndPickMe202277576Binding;
import bindings.ExtractIncludeDialogFansClubRankRules1754209186Binding;
import bindings.ExtractIncludeDialogGameCenter1713119421Binding;
import bindings.ExtractIncludeDialogGameCenter1914007541Binding;
import bindings.ExtractIncludeDialogGameList1284194130Binding;
import bindings.ExtractIncludeDialogInviteChooseQuestion1141984735Binding;
import bindings.ExtractIncludeDialogInviteChooseQuestion704515920Binding;
import bindings.ExtractIncludeDialogModifyPrivateRoomName1096481314Binding;
import bindings.ExtractIncludeDialogModifyPrivateRoomName1161746774Binding;
import bindings.ExtractIncludeDialogModifyPrivateRoomName1319405563Binding;
import bindings.ExtractIncludeDialogModifyPrivateRoomName1568624067Binding;
import bindings.ExtractIncludeDialogModifyPrivateRoomName1627225417Binding;
import bindings.ExtractIncludeDialogModifyPrivateRoomName1992349275Binding;
import bindings.ExtractIncludeDialogModifyPrivateRoomName32809966Binding;
import bindings.ExtractIncludeDialogModifyPrivateRoomName33712769Binding;
import bindings.ExtractIncludeDialogModifyPrivateRoomName433698819Binding;
import bindings.ExtractIncludeDialogModifyPrivateRoomName70623194Binding;
import bindings.ExtractIncludeDialogModifyPrivateRoomName926783235Binding;
import bindings.ExtractIncludeDialogPickMeResult111911342Binding;
import bindings.ExtractIncludeDialogPickMeResult1134849126Binding;
import bindings.ExtractIncludeDialogPickMeResult1332156662Binding;
import bindings.ExtractIncludeDialogPickMeResult1725448064Binding;
import bindings.ExtractIncludeDialogPickMeResult2099231378Binding;
import bindings.ExtractIncludeDialogPickMeResult392338106Binding;
import bindings.ExtractIncludeDialogPickMeResult738266804Binding;
import bindings.ExtractIncludeDialogPlayGameReward192658481Binding;
import bindings.PickMeResultBottomBinding;
import bindings.PickMeResultTopBinding;
import bindings.RoomBackgroundBottomBinding;
import bindings.RoomBackgroundTopBinding;
import bindings.RoomNameBottomBinding;
import bindings.RoomNameMiddleBinding;
import bindings.RoomNameTopBinding;
import bindings.SuperWinInviteContentBinding;

import jalsazo.camvideo.live.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Starts with room for 426 entries so that filling it does not force resizing. Nothing in this
   * file reads or writes it.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(426);

  // Builds the binding for layout ids 1 to 50 after checking the root view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Any id outside 1 to 50 falls through to the default and returns null, so callers must handle
    // null. Each case checks the tag before it builds anything, so a view inflated from a
    // different layout fails here with an exception rather than with a bad cast later.
    switch (layoutId) {
      case 1:
        // The three arguments before the tag come from one literal: two counts and a prefix of
        // that literal whose length is the first count. Keep all three in step if the literal
        // changes.
        if (!TagValidator.matches("yout/dialog_cms_webview_with_banner_0la", 37, 39,
            "yout/dialog_cms_webview_with_banner_0la".substring(0, 37), tag)) {
          // Only reached when the tag does not match. The message text goes into the builder first
          // and the received tag is appended after it, so the offending value is at the end of the
          // exception message.
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_cms_webview_with_banner is invalid. Received: Th", 63, 65,
              "e tag for dialog_cms_webview_with_banner is invalid. Received: Th".substring(0, 63),
              builder);
          // StringBuilder.append(Object) adds "null" for a null tag, so a view with no tag still
          // produces a readable message.
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // Layouts with no included bindings go straight to the binding's own constructor. The
        // multi-step setup used in cases such as 11 is only spelled out where the constructor
        // signature differs.
        return new DialogCmsWebviewWithBannerBinding(view, component);
      case 2:
        if (!TagValidator.matches("yout/dialog_end_pick_me_0la", 25, 27, "yout/dialog_end_pick_me_0la".substring(0, 25), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_end_pick_me is invalid. Received: Th", 51, 53,
              "e tag for dialog_end_pick_me is invalid. Received: Th".substring(0, 51), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogEndMelraRaBinding(view, component);
      case 3:
        if (!TagValidator.matches("yout/dialog_fans_club_rank_rules_0la", 34, 36,
            "yout/dialog_fans_club_rank_rules_0la".substring(0, 34), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_fans_club_rank_rules is invalid. Received: Th", 60, 62,
              "e tag for dialog_fans_club_rank_rules is invalid. Received: Th".substring(0, 60), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogFansClubRankRulesBinding(view, component);
      case 4:
        if (!TagValidator.matches("yout/dialog_game_center_0la", 25, 27, "yout/dialog_game_center_0la".substring(0, 25), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_game_center is invalid. Received: Th", 51, 53,
              "e tag for dialog_game_center is invalid. Received: Th".substring(0, 51), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogGameCenterBinding(view, component);
      case 5:
        if (!TagValidator.matches("yout/dialog_game_list_0la", 23, 25, "yout/dialog_game_list_0la".substring(0, 23), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_game_list is invalid. Received: Th", 49, 51,
              "e tag for dialog_game_list is invalid. Received: Th".substring(0, 49), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogGameListBinding(view, component);
      case 6:
        if (!TagValidator.matches("yout/dialog_invite_choose_question_0la", 36, 38,
            "yout/dialog_invite_choose_question_0la".substring(0, 36), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_invite_choose_question is invalid. Received: Th", 62, 64,
              "e tag for dialog_invite_choose_question is invalid. Received: Th".substring(0, 62),
              builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogInviteChooseQuestionBinding(view, component);
      case 7:
        if (!TagValidator.matches("yout/dialog_modify_private_room_name_0la", 38, 40,
            "yout/dialog_modify_private_room_name_0la".substring(0, 38), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_modify_private_room_name is invalid. Received: Th", 64, 66,
              "e tag for dialog_modify_private_room_name is invalid. Received: Th".substring(0, 64),
              builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogModifyPrivateRoomNameBinding(view, component);
      case 8:
        if (!TagValidator.matches("yout/dialog_pick_me_result_0la", 28, 30, "yout/dialog_pick_me_result_0la".substring(0, 28),
            tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_pick_me_result is invalid. Received: Th", 54, 56,
              "e tag for dialog_pick_me_result is invalid. Received: Th".substring(0, 54), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogPickMeResultBinding(view, component);
      case 9:
        if (!TagValidator.matches("yout/dialog_play_game_reward_0la", 30, 32,
            "yout/dialog_play_game_reward_0la".substring(0, 30), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_play_game_reward is invalid. Received: Th", 56, 58,
              "e tag for dialog_play_game_reward is invalid. Received: Th".substring(0, 56), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogPlayGameRewardBinding(view, component);
      case 10:
        if (!TagValidator.matches("yout/dialog_reset_pick_me_0la", 27, 29, "yout/dialog_reset_pick_me_0la".substring(0, 27), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_reset_pick_me is invalid. Received: Th", 53, 55,
              "e tag for dialog_reset_pick_me is invalid. Received: Th".substring(0, 53), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogResetPickMeBinding(view, component);
      case 11:
        {
          if (!TagValidator.matches("yout/dialog_room_background_0la", 29, 31,
              "yout/dialog_room_background_0la".substring(0, 29), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for dialog_room_background is invalid. Received: Th", 55, 57,
                "e tag for dialog_room_background is invalid. Received: Th".substring(0, 55), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          // This local is never read. The mapBindings call below passes the static fields
          // directly.
          Object includes = DialogRoomBackgroundBinding.sIncludes;
          // The count of 5 must equal the number of slots read below (indices 0 to 4). Fewer slots
          // would throw ArrayIndexOutOfBounds, and shifted indices would throw ClassCastException
          // on the casts.
          Object[] views = ViewDataBinding.mapBindings(component, view, 5, DialogRoomBackgroundBinding.sIncludes,
              DialogRoomBackgroundBinding.sViewsWithIds);
          // Slots 1 and 2 hold nested bindings for included layouts, not plain views. Each slot
          // index is cast to the type the constructor expects, so indices and types must change
          // together.
          RoomBackgroundTopBinding top = (RoomBackgroundTopBinding) views[1];
          LinearLayout layout = (LinearLayout) views[0];
          RecyclerView list = (RecyclerView) views[3];
          RoomBackgroundBottomBinding bottom = (RoomBackgroundBottomBinding) views[2];
          TextView textView = (TextView) views[4];
          DialogRoomBackgroundBinding binding =
              new DialogRoomBackgroundBinding(component, view, top, layout, list, bottom, textView);
          // Setting every bit of the 64-bit flag word marks every bound expression as dirty. The
          // first executeBindings then applies all of them, not just the ones changed later.
          binding.dirtyFlags = -1L;
          ViewDataBinding firstInclude = binding.firstInclude;
          // The included binding may be null, so the parent link is only set when it exists. The
          // link lets changes inside the include reach this outer binding.
          if (firstInclude != null) {
            firstInclude.mContainingBinding = binding;
          }
          // Clears the root's inflate-time layout tag before the binding is stored under R.id.kap,
          // so the root no longer carries the string that was checked above.
          binding.boundRoot.setTag(null);
          ViewDataBinding secondInclude = binding.secondInclude;
          if (secondInclude != null) {
            secondInclude.mContainingBinding = binding;
          }
          // Storing the binding on the view under R.id.kap lets later lookups on the same view
          // find this instance instead of building a second one.
          view.setTag(R.id.kap, binding);
          // Called last, after the includes are linked and the tag is stored, so the rebind it
          // schedules sees a fully wired binding.
          binding.invalidateAll();
          return binding;
        }
      case 12:
        if (!TagValidator.matches("yout/dialog_room_follow_gift_guide_0la", 36, 38,
            "yout/dialog_room_follow_gift_guide_0la".substring(0, 36), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_room_follow_gift_guide is invalid. Received: Th", 62, 64,
              "e tag for dialog_room_follow_gift_guide is invalid. Received: Th".substring(0, 62),
              builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogRoomFollowGiftGuideBinding(view, component);
      case 13:
        if (!TagValidator.matches("yout/dialog_room_info_by_anchor_0la", 33, 35,
            "yout/dialog_room_info_by_anchor_0la".substring(0, 33), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_room_info_by_anchor is invalid. Received: Th", 59, 61,
              "e tag for dialog_room_info_by_anchor is invalid. Received: Th".substring(0, 59), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogRoomInfoByAnchorBinding(view, component);
      case 14:
        if (!TagValidator.matches("yout/dialog_room_invite_0la", 25, 27, "yout/dialog_room_invite_0la".substring(0, 25), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_room_invite is invalid. Received: Th", 51, 53,
              "e tag for dialog_room_invite is invalid. Received: Th".substring(0, 51), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogRoomInviteBinding(view, component);
      case 15:
        if (!TagValidator.matches("yout/dialog_room_more_tools_0la", 29, 31, "yout/dialog_room_more_tools_0la".substring(0, 29),
            tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_room_more_tools is invalid. Received: Th", 55, 57,
              "e tag for dialog_room_more_tools is invalid. Received: Th".substring(0, 55), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogRoomMoreToolsBinding(view, component);
      case 16:
        if (!TagValidator.matches("yout/dialog_room_send_gift_guide_0la", 34, 36,
            "yout/dialog_room_send_gift_guide_0la".substring(0, 34), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_room_send_gift_guide is invalid. Received: Th", 60, 62,
              "e tag for dialog_room_send_gift_guide is invalid. Received: Th".substring(0, 60), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogRoomSendGiftGuideBinding(view, component);
      case 17:
        if (!TagValidator.matches("yout/dialog_room_show_send_gift_guide_0la", 39, 41,
            "yout/dialog_room_show_send_gift_guide_0la".substring(0, 39), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_room_show_send_gift_guide is invalid. Received: Th", 65, 67,
              "e tag for dialog_room_show_send_gift_guide is invalid. Received: Th".substring(0, 65),
              builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogRoomShowSendGiftGuideBinding(view, component);
      case 18:
        if (!TagValidator.matches("yout/dialog_sl_gift_ranking_0la", 29, 31, "yout/dialog_sl_gift_ranking_0la".substring(0, 29),
            tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_sl_gift_ranking is invalid. Received: Th", 55, 57,
              "e tag for dialog_sl_gift_ranking is invalid. Received: Th".substring(0, 55), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogSlGiftRankingBinding(view, component);
      case 19:
        if (!TagValidator.matches("yout/dialog_start_pick_me_0la", 27, 29, "yout/dialog_start_pick_me_0la".substring(0, 27), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_start_pick_me is invalid. Received: Th", 53, 55,
              "e tag for dialog_start_pick_me is invalid. Received: Th".substring(0, 53), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogStartPickMeBinding(view, component);
      case 20:
        if (!TagValidator.matches("yout/dialog_super_win_claim_rewards_0la", 37, 39,
            "yout/dialog_super_win_claim_rewards_0la".substring(0, 37), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_super_win_claim_rewards is invalid. Received: Th", 63, 65,
              "e tag for dialog_super_win_claim_rewards is invalid. Received: Th".substring(0, 63),
              builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogSuperWinClaimRewardsBinding(view, component);
      case 21:
        {
          if (!TagValidator.matches("yout/dialog_super_win_invite_0la", 30, 32,
              "yout/dialog_super_win_invite_0la".substring(0, 30), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for dialog_super_win_invite is invalid. Received: Th", 56, 58,
                "e tag for dialog_super_win_invite is invalid. Received: Th".substring(0, 56), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          Object includes = DialogSuperWinInviteBinding.sIncludes;
          // Asks for 3 slots, and the casts below read indices 0 to 2. Slot 2 is read but not
          // passed to the constructor.
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, DialogSuperWinInviteBinding.sIncludes,
              DialogSuperWinInviteBinding.sViewsWithIds);
          ImageView imageView = (ImageView) views[2];
          // Slot 1 is the included content binding. It is linked back to this binding after
          // construction.
          SuperWinInviteContentBinding content = (SuperWinInviteContentBinding) views[1];
          FrameLayout layout = (FrameLayout) views[0];
          DialogSuperWinInviteBinding binding = new DialogSuperWinInviteBinding(component, view, content, layout);
          // Same full-dirty start as the other multi-view cases, so the first pass binds every
          // expression.
          binding.dirtyFlags = -1L;
          ViewDataBinding include = binding.include;
          // Only one include exists here, so only one parent link is set before the root tag is
          // cleared.
          if (include != null) {
            include.mContainingBinding = binding;
          }
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 22:
        if (!TagValidator.matches("yout/dialog_unpay_user_task_0la", 29, 31, "yout/dialog_unpay_user_task_0la".substring(0, 29),
            tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_unpay_user_task is invalid. Received: Th", 55, 57,
              "e tag for dialog_unpay_user_task is invalid. Received: Th".substring(0, 55), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogUnpayUserTaskBinding(view, component);
      case 23:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_cms_webview_with_banner_156715333_0la", 63, 65,
              "yout/extract_include_dialog_cms_webview_with_banner_156715333_0la".substring(0, 63), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_cms_webview_with_banner_156715333 is invalid. Received: Th",
                89, 91,
                "e tag for extract_include_dialog_cms_webview_with_banner_156715333 is invalid. Received: Th"
                .substring(0, 89), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          // Single-slot layouts pass null for includes and for ids-with-views, and take element 0
          // as the root. The cast type must match the root element of the layout, or a
          // ClassCastException is thrown here.
          CardView card = (CardView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogCmsWebviewWithBanner156715333Binding binding =
              new ExtractIncludeDialogCmsWebviewWithBanner156715333Binding(component, view, card);
          // The full-dirty mask, the cleared root tag, the R.id.kap registration and invalidateAll
          // follow the same order in every single-view case below.
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 24:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_end_pick_me_1385861367_0la", 52, 54,
              "yout/extract_include_dialog_end_pick_me_1385861367_0la".substring(0, 52), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_end_pick_me_1385861367 is invalid. Received: Th", 78,
                80,
                "e tag for extract_include_dialog_end_pick_me_1385861367 is invalid. Received: Th"
                .substring(0, 78), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogEndPickMe1385861367Binding binding =
              new ExtractIncludeDialogEndPickMe1385861367Binding(component, view, textView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 25:
        if (!TagValidator.matches("yout/extract_include_dialog_end_pick_me_202277576_0la", 51, 53,
            "yout/extract_include_dialog_end_pick_me_202277576_0la".substring(0, 51), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for extract_include_dialog_end_pick_me_202277576 is invalid. Received: Th", 77, 79,
              "e tag for extract_include_dialog_end_pick_me_202277576 is invalid. Received: Th"
              .substring(0, 77), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // The same flow as case 1. This layout's binding builds itself from the view.
        return new ExtractIncludeDialogEndPickMe202277576Binding(view, component);
      case 26:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_fans_club_rank_rules_1754209186_0la", 61, 63,
              "yout/extract_include_dialog_fans_club_rank_rules_1754209186_0la".substring(0, 61), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_fans_club_rank_rules_1754209186 is invalid. Received: Th",
                87, 89,
                "e tag for extract_include_dialog_fans_club_rank_rules_1754209186 is invalid. Received: Th"
                .substring(0, 87), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogFansClubRankRules1754209186Binding binding =
              new ExtractIncludeDialogFansClubRankRules1754209186Binding(component, view, textView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 27:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_game_center_1713119421_0la", 52, 54,
              "yout/extract_include_dialog_game_center_1713119421_0la".substring(0, 52), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_game_center_1713119421 is invalid. Received: Th", 78,
                80,
                "e tag for extract_include_dialog_game_center_1713119421 is invalid. Received: Th"
                .substring(0, 78), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          RecyclerView list = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogGameCenter1713119421Binding binding =
              new ExtractIncludeDialogGameCenter1713119421Binding(component, view, list);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 28:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_game_center_1914007541_0la", 52, 54,
              "yout/extract_include_dialog_game_center_1914007541_0la".substring(0, 52), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_game_center_1914007541 is invalid. Received: Th", 78,
                80,
                "e tag for extract_include_dialog_game_center_1914007541 is invalid. Received: Th"
                .substring(0, 78), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogGameCenter1914007541Binding binding =
              new ExtractIncludeDialogGameCenter1914007541Binding(component, view, textView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 29:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_game_list_1284194130_0la", 50, 52,
              "yout/extract_include_dialog_game_list_1284194130_0la".substring(0, 50), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_game_list_1284194130 is invalid. Received: Th", 76,
                78,
                "e tag for extract_include_dialog_game_list_1284194130 is invalid. Received: Th"
                .substring(0, 76), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          RecyclerView list = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogGameList1284194130Binding binding =
              new ExtractIncludeDialogGameList1284194130Binding(component, view, list);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 30:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_invite_choose_question_1141984735_0la", 63, 65,
              "yout/extract_include_dialog_invite_choose_question_1141984735_0la".substring(0, 63), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_invite_choose_question_1141984735 is invalid. Received: Th",
                89, 91,
                "e tag for extract_include_dialog_invite_choose_question_1141984735 is invalid. Received: Th"
                .substring(0, 89), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          RecyclerView list = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogInviteChooseQuestion1141984735Binding binding =
              new ExtractIncludeDialogInviteChooseQuestion1141984735Binding(component, view, list);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 31:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_invite_choose_question_704515920_0la", 62, 64,
              "yout/extract_include_dialog_invite_choose_question_704515920_0la".substring(0, 62), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_invite_choose_question_704515920 is invalid. Received: Th",
                88, 90,
                "e tag for extract_include_dialog_invite_choose_question_704515920 is invalid. Received: Th"
                .substring(0, 88), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          // The root is taken as a plain View, so no cast beyond View is needed for this layout.
          View rootView = (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogInviteChooseQuestion704515920Binding binding =
              new ExtractIncludeDialogInviteChooseQuestion704515920Binding(component, view, rootView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 32:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_1096481314_0la", 65, 67,
              "yout/extract_include_dialog_modify_private_room_name_1096481314_0la".substring(0, 65), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_1096481314 is invalid. Received: Th",
                91, 93,
                "e tag for extract_include_dialog_modify_private_room_name_1096481314 is invalid. Received: Th"
                .substring(0, 91), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          EditText text = (EditText) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogModifyPrivateRoomName1096481314Binding binding =
              new ExtractIncludeDialogModifyPrivateRoomName1096481314Binding(component, view, text);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 33:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_1161746774_0la", 65, 67,
              "yout/extract_include_dialog_modify_private_room_name_1161746774_0la".substring(0, 65), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_1161746774 is invalid. Received: Th",
                91, 93,
                "e tag for extract_include_dialog_modify_private_room_name_1161746774 is invalid. Received: Th"
                .substring(0, 91), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          RecyclerView list = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogModifyPrivateRoomName1161746774Binding binding =
              new ExtractIncludeDialogModifyPrivateRoomName1161746774Binding(component, view, list);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 34:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_1319405563_0la", 65, 67,
              "yout/extract_include_dialog_modify_private_room_name_1319405563_0la".substring(0, 65), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_1319405563 is invalid. Received: Th",
                91, 93,
                "e tag for extract_include_dialog_modify_private_room_name_1319405563 is invalid. Received: Th"
                .substring(0, 91), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          ImageView imageView = (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogModifyPrivateRoomName1319405563Binding binding =
              new ExtractIncludeDialogModifyPrivateRoomName1319405563Binding(component, view, imageView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 35:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_1568624067_0la", 65, 67,
              "yout/extract_include_dialog_modify_private_room_name_1568624067_0la".substring(0, 65), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_1568624067 is invalid. Received: Th",
                91, 93,
                "e tag for extract_include_dialog_modify_private_room_name_1568624067 is invalid. Received: Th"
                .substring(0, 91), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          View rootView = (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogModifyPrivateRoomName1568624067Binding binding =
              new ExtractIncludeDialogModifyPrivateRoomName1568624067Binding(component, view, rootView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 36:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_1627225417_0la", 65, 67,
              "yout/extract_include_dialog_modify_private_room_name_1627225417_0la".substring(0, 65), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_1627225417 is invalid. Received: Th",
                91, 93,
                "e tag for extract_include_dialog_modify_private_room_name_1627225417 is invalid. Received: Th"
                .substring(0, 91), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogModifyPrivateRoomName1627225417Binding binding =
              new ExtractIncludeDialogModifyPrivateRoomName1627225417Binding(component, view, textView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 37:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_1992349275_0la", 65, 67,
              "yout/extract_include_dialog_modify_private_room_name_1992349275_0la".substring(0, 65), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_1992349275 is invalid. Received: Th",
                91, 93,
                "e tag for extract_include_dialog_modify_private_room_name_1992349275 is invalid. Received: Th"
                .substring(0, 91), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          Object includes = ExtractIncludeDialogModifyPrivateRoomName1992349275Binding.sIncludes;
          // Six slots: 0 is the root, 1 to 3 are included bindings and 4 to 5 are plain views. The
          // count and the six casts below must stay in agreement.
          Object[] views = ViewDataBinding.mapBindings(component, view, 6,
              ExtractIncludeDialogModifyPrivateRoomName1992349275Binding.sIncludes,
              ExtractIncludeDialogModifyPrivateRoomName1992349275Binding.sViewsWithIds);
          RoomNameMiddleBinding middle = (RoomNameMiddleBinding) views[2];
          View lineView = (View) views[5];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          RoomNameTopBinding top = (RoomNameTopBinding) views[1];
          TextView textView = (TextView) views[4];
          RoomNameBottomBinding bottom = (RoomNameBottomBinding) views[3];
          // The constructor's parameter order does not follow slot order (middle, line, root, top,
          // text, bottom), so reordering the casts above is safe but reordering these arguments is
          // not.
          ExtractIncludeDialogModifyPrivateRoomName1992349275Binding binding =
              new ExtractIncludeDialogModifyPrivateRoomName1992349275Binding(component, view, middle, lineView, layout,
                  top, textView, bottom);
          binding.dirtyFlags = -1L;
          // All three includes get this binding as their parent. A missed one would not forward
          // its changes to the outer binding.
          ViewDataBinding firstInclude = binding.firstInclude;
          if (firstInclude != null) {
            firstInclude.mContainingBinding = binding;
          }
          binding.boundRoot.setTag(null);
          ViewDataBinding secondInclude = binding.secondInclude;
          if (secondInclude != null) {
            secondInclude.mContainingBinding = binding;
          }
          ViewDataBinding thirdInclude = binding.thirdInclude;
          if (thirdInclude != null) {
            thirdInclude.mContainingBinding = binding;
          }
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 38:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_32809966_0la", 63, 65,
              "yout/extract_include_dialog_modify_private_room_name_32809966_0la".substring(0, 63), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_32809966 is invalid. Received: Th",
                89, 91,
                "e tag for extract_include_dialog_modify_private_room_name_32809966 is invalid. Received: Th"
                .substring(0, 89), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogModifyPrivateRoomName32809966Binding binding =
              new ExtractIncludeDialogModifyPrivateRoomName32809966Binding(component, view, textView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 39:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_33712769_0la", 63, 65,
              "yout/extract_include_dialog_modify_private_room_name_33712769_0la".substring(0, 63), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_33712769 is invalid. Received: Th",
                89, 91,
                "e tag for extract_include_dialog_modify_private_room_name_33712769 is invalid. Received: Th"
                .substring(0, 89), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogModifyPrivateRoomName33712769Binding binding =
              new ExtractIncludeDialogModifyPrivateRoomName33712769Binding(component, view, textView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 40:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_433698819_0la", 64, 66,
              "yout/extract_include_dialog_modify_private_room_name_433698819_0la".substring(0, 64), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_433698819 is invalid. Received: Th",
                90, 92,
                "e tag for extract_include_dialog_modify_private_room_name_433698819 is invalid. Received: Th"
                .substring(0, 90), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogModifyPrivateRoomName433698819Binding binding =
              new ExtractIncludeDialogModifyPrivateRoomName433698819Binding(component, view, textView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 41:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_70623194_0la", 63, 65,
              "yout/extract_include_dialog_modify_private_room_name_70623194_0la".substring(0, 63), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_70623194 is invalid. Received: Th",
                89, 91,
                "e tag for extract_include_dialog_modify_private_room_name_70623194 is invalid. Received: Th"
                .substring(0, 89), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          ImageView imageView = (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogModifyPrivateRoomName70623194Binding binding =
              new ExtractIncludeDialogModifyPrivateRoomName70623194Binding(component, view, imageView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 42:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_926783235_0la", 64, 66,
              "yout/extract_include_dialog_modify_private_room_name_926783235_0la".substring(0, 64), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_926783235 is invalid. Received: Th",
                90, 92,
                "e tag for extract_include_dialog_modify_private_room_name_926783235 is invalid. Received: Th"
                .substring(0, 90), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogModifyPrivateRoomName926783235Binding binding =
              new ExtractIncludeDialogModifyPrivateRoomName926783235Binding(component, view, textView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 43:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_pick_me_result_111911342_0la", 54, 56,
              "yout/extract_include_dialog_pick_me_result_111911342_0la".substring(0, 54), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_pick_me_result_111911342 is invalid. Received: Th",
                80, 82,
                "e tag for extract_include_dialog_pick_me_result_111911342 is invalid. Received: Th"
                .substring(0, 80), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          SVGAImageView svgaView = (SVGAImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogPickMeResult111911342Binding binding =
              new ExtractIncludeDialogPickMeResult111911342Binding(component, view, svgaView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 44:
        if (!TagValidator.matches("yout/extract_include_dialog_pick_me_result_1134849126_0la", 55, 57,
            "yout/extract_include_dialog_pick_me_result_1134849126_0la".substring(0, 55), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for extract_include_dialog_pick_me_result_1134849126 is invalid. Received: Th", 81,
              83,
              "e tag for extract_include_dialog_pick_me_result_1134849126 is invalid. Received: Th"
              .substring(0, 81), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new ExtractIncludeDialogPickMeResult1134849126Binding(view, component);
      case 45:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_pick_me_result_1332156662_0la", 55, 57,
              "yout/extract_include_dialog_pick_me_result_1332156662_0la".substring(0, 55), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_pick_me_result_1332156662 is invalid. Received: Th",
                81, 83,
                "e tag for extract_include_dialog_pick_me_result_1332156662 is invalid. Received: Th"
                .substring(0, 81), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          View rootView = (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogPickMeResult1332156662Binding binding =
              new ExtractIncludeDialogPickMeResult1332156662Binding(component, view, rootView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 46:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_pick_me_result_1725448064_0la", 55, 57,
              "yout/extract_include_dialog_pick_me_result_1725448064_0la".substring(0, 55), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_pick_me_result_1725448064 is invalid. Received: Th",
                81, 83,
                "e tag for extract_include_dialog_pick_me_result_1725448064 is invalid. Received: Th"
                .substring(0, 81), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          ImageView imageView = (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogPickMeResult1725448064Binding binding =
              new ExtractIncludeDialogPickMeResult1725448064Binding(component, view, imageView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 47:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_pick_me_result_2099231378_0la", 55, 57,
              "yout/extract_include_dialog_pick_me_result_2099231378_0la".substring(0, 55), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_pick_me_result_2099231378 is invalid. Received: Th",
                81, 83,
                "e tag for extract_include_dialog_pick_me_result_2099231378 is invalid. Received: Th"
                .substring(0, 81), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          Object includes = ExtractIncludeDialogPickMeResult2099231378Binding.sIncludes;
          // Four slots: the root, two included bindings and a TextView at index 3.
          Object[] views = ViewDataBinding.mapBindings(component, view, 4,
              ExtractIncludeDialogPickMeResult2099231378Binding.sIncludes,
              ExtractIncludeDialogPickMeResult2099231378Binding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) views[0];
          PickMeResultTopBinding top = (PickMeResultTopBinding) views[1];
          TextView textView = (TextView) views[3];
          PickMeResultBottomBinding bottom = (PickMeResultBottomBinding) views[2];
          ExtractIncludeDialogPickMeResult2099231378Binding binding =
              new ExtractIncludeDialogPickMeResult2099231378Binding(component, view, layout, top, textView, bottom);
          binding.dirtyFlags = -1L;
          // In this case the root tag is cleared before the includes are linked, while cases 11
          // and 37 clear it between links. Both orders finish before the binding is stored and
          // invalidated.
          binding.boundRoot.setTag(null);
          ViewDataBinding firstInclude = binding.firstInclude;
          if (firstInclude != null) {
            firstInclude.mContainingBinding = binding;
          }
          ViewDataBinding secondInclude = binding.secondInclude;
          if (secondInclude != null) {
            secondInclude.mContainingBinding = binding;
          }
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 48:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_pick_me_result_392338106_0la", 54, 56,
              "yout/extract_include_dialog_pick_me_result_392338106_0la".substring(0, 54), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_pick_me_result_392338106 is invalid. Received: Th",
                80, 82,
                "e tag for extract_include_dialog_pick_me_result_392338106 is invalid. Received: Th"
                .substring(0, 80), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogPickMeResult392338106Binding binding =
              new ExtractIncludeDialogPickMeResult392338106Binding(component, view, textView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 49:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_pick_me_result_738266804_0la", 54, 56,
              "yout/extract_include_dialog_pick_me_result_738266804_0la".substring(0, 54), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_pick_me_result_738266804 is invalid. Received: Th",
                80, 82,
                "e tag for extract_include_dialog_pick_me_result_738266804 is invalid. Received: Th"
                .substring(0, 80), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogPickMeResult738266804Binding binding =
              new ExtractIncludeDialogPickMeResult738266804Binding(component, view, textView);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      case 50:
        {
          if (!TagValidator.matches("yout/extract_include_dialog_play_game_reward_192658481_0la", 56, 58,
              "yout/extract_include_dialog_play_game_reward_192658481_0la".substring(0, 56), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_play_game_reward_192658481 is invalid. Received: Th",
                82, 84,
                "e tag for extract_include_dialog_play_game_reward_192658481 is invalid. Received: Th"
                .substring(0, 82), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          // The root is cast to TabLayout, so this layout's top element must be a TabLayout for
          // the cast to succeed.
          TabLayout tabs = (TabLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ExtractIncludeDialogPlayGameReward192658481Binding binding =
              new ExtractIncludeDialogPlayGameReward192658481Binding(component, view, tabs);
          binding.dirtyFlags = -1L;
          binding.boundRoot.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
      default:
        // Returning null rather than throwing lets a caller try another source for ids this switch
        // does not cover.
        return null;
    }
  }
}
