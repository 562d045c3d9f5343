package jalsazo.camvideo.live.live;
import tags.TagValidator;

import app.flags.StringAppender;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding2.TextDisplayBinding;
import app.ui.binding2.TextDisplayFlatBinding;
import app.ui.binding2.TextHolderBinding;
import app.ui.binding2.TextHolderImplBinding;
import app.ui.binding2.TextSimpleBaseBinding;
import app.ui.binding2.UserActionBinding;
import app.ui.binding2.CardImageBinding;
import app.ui.binding2.UserActionImplBinding;
import app.ui.binding2.MediaActionBaseBinding;
import app.ui.binding2.SendGiftTextBinding;
import app.ui.binding2.RecyclerListBinding2;
import app.ui.binding2.SendGiftDialogBinding;
import app.ui.binding2.AvatarImageBinding2;
import app.ui.binding2.TextItemBinding3;
import app.ui.binding2.RankingDialogBinding;
import app.ui.binding2.ImageListBinding;
import app.ui.binding2.AvatarBinding;
import app.ui.binding2.TextEqBinding;
import app.ui.binding2.UserTextItemBinding;
import app.ui.binding2.RecyclerImageBinding;
import app.ui.binding2.SuperWinInviteBinding;
import app.ui.binding2.ProfileListBinding;
import app.ui.binding2.TextItemBinding4;
import app.ui.binding2.ImageCardBinding;
import app.ui.binding2.TitleTextBinding;
import app.ui.binding2.TextRowBinding;
import app.ui.binding2.TitleTextImpl;
import app.ui.binding2.ImageOnlyBinding;
import app.ui.binding2.NameTextBinding;
import app.ui.binding2.ImageTagBinding;
import app.ui.binding2.NameTextImpl;
import app.ui.binding2.TaskUnpayDialogBinding;
import app.ui.binding2.TaskTextBinding;
import app.ui.binding2.TaskUnpayItemBinding;
import app.ui.binding2.ImageOnlyBinding2;
import app.ui.binding2.ImageViewBinding;
import app.ui.binding2.PagerBinding;
import app.ui.binding2.ViewBinding;
import app.ui.binding2.ImageItemDataBinding;
import app.ui.binding2.TextItemBinding5;
import app.ui.binding2.TextOnlyBinding3;
import app.ui.binding2.TextOnlyItemBinding;
import app.ui.binding2.ViewOnlyBinding2;
import app.ui.binding2.GiftBannerBinding;
import app.ui.binding2.RankBinding;
import app.ui.binding2.ChatBubbleBinding;
import app.ui.binding2.SubtitleBinding;
import app.ui.binding2.SimpleItemBinding;
import app.ui.binding2.IntroImageBindingImpl;
import app.ui.binding2.IncludeDialogBindingImpl;
import app.ui.binding2.FansClubCardBindingImpl;
import app.ui.binding2.FansClubListBindingImpl;
import app.ui.binding2.NameTextBindingImpl;
import app.ui.binding2.AvatarBindingImpl;
import app.ui.binding2.NameImageBindingImpl;
import app.ui.binding2.TaskImageBindingImpl;

import jalsazo.camvideo.live.R;

/**
 * Maps layout ids to their bindings, validating the tag of each inflated view first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity of the layout-id lookup table; a SparseIntArray grows past this if more
   * entries are put in.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(426);

  /**
   * Builds the binding for one inflated layout, chosen by layoutId. In every case the view's tag
   * must first pass TagValidator.matchesTag, or an IllegalArgumentException is thrown with the
   * received tag appended to the message. A layoutId with no case here gives null, so callers must
   * handle a null result. Each case that builds a binding inline follows the same order: map the
   * child views, construct the binding, set all dirty flags, clear the root tag, link any included
   * child bindings, store the binding on the view, then invalidate.
   */
  public static ViewDataBinding bindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only ids 51 to 100 are handled in this switch. Any other id falls through to the null return
    // at the end.
    switch(layoutId) {
      case 51: {
        // The fourth argument is always the first argument cut to the length given by the first
        // int, so that int and the substring end must be changed together. Here both are 56.
        if (TagValidator.matchesTag("yout/extract_include_dialog_play_game_reward_474839251_0la", 56, 58, "yout/extract_include_dialog_play_game_reward_474839251_0la".substring(0, 56), tag)) {
          return new ImageOnlyBinding2(view, component);
        }
        // Failure path: the message is built in a fresh builder, and the received tag, which may
        // be null, is appended last. StringBuilder.append(Object) writes "null" for a null tag, so
        // the throw itself cannot fail on a null tag.
        StringBuilder builder = new StringBuilder();
        // As with matchesTag, the int passed first must match the substring end passed fourth,
        // here 82.
        StringAppender.appendTo("e tag for extract_include_dialog_play_game_reward_474839251 is invalid. Received: Th", 82, 84, "e tag for extract_include_dialog_play_game_reward_474839251 is invalid. Received: Th".substring(0, 82), builder);
        // Thrown instead of returning null, so a tag mismatch is not confused with an unknown
        // layout id.
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 52: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_play_game_reward_530753101_0la", 56, 58, "yout/extract_include_dialog_play_game_reward_530753101_0la".substring(0, 56), tag)) {
          return new PagerBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_play_game_reward_530753101 is invalid. Received: Th", 82, 84, "e tag for extract_include_dialog_play_game_reward_530753101 is invalid. Received: Th".substring(0, 82), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 53: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_reset_pick_me_1031778054_0la", 54, 56, "yout/extract_include_dialog_reset_pick_me_1031778054_0la".substring(0, 54), tag)) {
          return new ImageViewBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_reset_pick_me_1031778054 is invalid. Received: Th", 80, 82, "e tag for extract_include_dialog_reset_pick_me_1031778054 is invalid. Received: Th".substring(0, 80), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 54: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_reset_pick_me_615350290_0la", 53, 55, "yout/extract_include_dialog_reset_pick_me_615350290_0la".substring(0, 53), tag)) {
          return new TextItemBinding5(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_reset_pick_me_615350290 is invalid. Received: Th", 79, 81, "e tag for extract_include_dialog_reset_pick_me_615350290 is invalid. Received: Th".substring(0, 79), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 55: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_room_background_2039384015_0la", 56, 58, "yout/extract_include_dialog_room_background_2039384015_0la".substring(0, 56), tag)) {
          return new ViewBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_room_background_2039384015 is invalid. Received: Th", 82, 84, "e tag for extract_include_dialog_room_background_2039384015 is invalid. Received: Th".substring(0, 82), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 56: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_room_background_656517113_0la", 55, 57, "yout/extract_include_dialog_room_background_656517113_0la".substring(0, 55), tag)) {
          return new TextOnlyBinding3(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_room_background_656517113 is invalid. Received: Th", 81, 83, "e tag for extract_include_dialog_room_background_656517113 is invalid. Received: Th".substring(0, 81), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 57: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_room_follow_gift_guide_1567696514_0la", 63, 65, "yout/extract_include_dialog_room_follow_gift_guide_1567696514_0la".substring(0, 63), tag)) {
          return new ImageItemDataBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_room_follow_gift_guide_1567696514 is invalid. Received: Th", 89, 91, "e tag for extract_include_dialog_room_follow_gift_guide_1567696514 is invalid. Received: Th".substring(0, 89), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 58: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_room_follow_gift_guide_399347345_0la", 62, 64, "yout/extract_include_dialog_room_follow_gift_guide_399347345_0la".substring(0, 62), tag)) {
          return new GiftBannerBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_room_follow_gift_guide_399347345 is invalid. Received: Th", 88, 90, "e tag for extract_include_dialog_room_follow_gift_guide_399347345 is invalid. Received: Th".substring(0, 88), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 59: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_room_info_by_anchor_693421079_0la", 59, 61, "yout/extract_include_dialog_room_info_by_anchor_693421079_0la".substring(0, 59), tag)) {
          return new TextOnlyItemBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_room_info_by_anchor_693421079 is invalid. Received: Th", 85, 87, "e tag for extract_include_dialog_room_info_by_anchor_693421079 is invalid. Received: Th".substring(0, 85), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 60: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_room_invite_1234069582_0la", 52, 54, "yout/extract_include_dialog_room_invite_1234069582_0la".substring(0, 52), tag)) {
          return new RankBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_room_invite_1234069582 is invalid. Received: Th", 78, 80, "e tag for extract_include_dialog_room_invite_1234069582 is invalid. Received: Th".substring(0, 78), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 61: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_room_invite_250787740_0la", 51, 53, "yout/extract_include_dialog_room_invite_250787740_0la".substring(0, 51), tag)) {
          return new ViewOnlyBinding2(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_room_invite_250787740 is invalid. Received: Th", 77, 79, "e tag for extract_include_dialog_room_invite_250787740 is invalid. Received: Th".substring(0, 77), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 62: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_room_invite_940694420_0la", 51, 53, "yout/extract_include_dialog_room_invite_940694420_0la".substring(0, 51), tag)) {
          return new SubtitleBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_room_invite_940694420 is invalid. Received: Th", 77, 79, "e tag for extract_include_dialog_room_invite_940694420 is invalid. Received: Th".substring(0, 77), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 63: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_room_more_tools_1441518945_0la", 56, 58, "yout/extract_include_dialog_room_more_tools_1441518945_0la".substring(0, 56), tag)) {
          return new ChatBubbleBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_room_more_tools_1441518945 is invalid. Received: Th", 82, 84, "e tag for extract_include_dialog_room_more_tools_1441518945 is invalid. Received: Th".substring(0, 82), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 64: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_room_send_gift_guide_1282225364_0la", 61, 63, "yout/extract_include_dialog_room_send_gift_guide_1282225364_0la".substring(0, 61), tag)) {
          return new TextItemBinding3(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_room_send_gift_guide_1282225364 is invalid. Received: Th", 87, 89, "e tag for extract_include_dialog_room_send_gift_guide_1282225364 is invalid. Received: Th".substring(0, 87), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 65: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_room_send_gift_guide_1450247619_0la", 61, 63, "yout/extract_include_dialog_room_send_gift_guide_1450247619_0la".substring(0, 61), tag)) {
          return new AvatarImageBinding2(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_room_send_gift_guide_1450247619 is invalid. Received: Th", 87, 89, "e tag for extract_include_dialog_room_send_gift_guide_1450247619 is invalid. Received: Th".substring(0, 87), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 66: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_room_send_gift_guide_1777220047_0la", 61, 63, "yout/extract_include_dialog_room_send_gift_guide_1777220047_0la".substring(0, 61), tag)) {
          return new SendGiftDialogBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_room_send_gift_guide_1777220047 is invalid. Received: Th", 87, 89, "e tag for extract_include_dialog_room_send_gift_guide_1777220047 is invalid. Received: Th".substring(0, 87), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 67: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_room_show_send_gift_guide_1366421356_0la", 66, 68, "yout/extract_include_dialog_room_show_send_gift_guide_1366421356_0la".substring(0, 66), tag)) {
          return new AvatarBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_room_show_send_gift_guide_1366421356 is invalid. Received: Th", 92, 94, "e tag for extract_include_dialog_room_show_send_gift_guide_1366421356 is invalid. Received: Th".substring(0, 92), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 68: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_sl_gift_ranking_1715141380_0la", 56, 58, "yout/extract_include_dialog_sl_gift_ranking_1715141380_0la".substring(0, 56), tag)) {
          return new RankingDialogBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_sl_gift_ranking_1715141380 is invalid. Received: Th", 82, 84, "e tag for extract_include_dialog_sl_gift_ranking_1715141380 is invalid. Received: Th".substring(0, 82), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 69: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_sl_gift_ranking_2095941906_0la", 56, 58, "yout/extract_include_dialog_sl_gift_ranking_2095941906_0la".substring(0, 56), tag)) {
          return new UserTextItemBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_sl_gift_ranking_2095941906 is invalid. Received: Th", 82, 84, "e tag for extract_include_dialog_sl_gift_ranking_2095941906 is invalid. Received: Th".substring(0, 82), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 70: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_start_pick_me_1312908847_0la", 54, 56, "yout/extract_include_dialog_start_pick_me_1312908847_0la".substring(0, 54), tag)) {
          return new TextEqBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_start_pick_me_1312908847 is invalid. Received: Th", 80, 82, "e tag for extract_include_dialog_start_pick_me_1312908847 is invalid. Received: Th".substring(0, 80), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 71: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_start_pick_me_1483826646_0la", 54, 56, "yout/extract_include_dialog_start_pick_me_1483826646_0la".substring(0, 54), tag)) {
          // mapBindings collects the views of this layout into an array of the requested size,
          // here 1 with no includes and no id map. The constructor below reads index 0, so the
          // size must cover every index it reads.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          ImageListBinding impl = new ImageListBinding(component, view, ((ImageView) bindings[0]));
          // -1L sets every bit of the 64-bit dirty mask. As a result, the first executeBindings
          // pass treats every binding expression as changed.
          impl.dirtyFlags = -1L;
          // The root carried the layout tag that was just validated. Clearing it means the view is
          // not seen as unbound or mapped a second time.
          impl.rootView.setTag(null);
          // Storing the binding under R.id.kap lets it be looked up again from the view. This
          // happens before invalidateAll, so the binding is reachable once a rebind is scheduled.
          view.setTag(R.id.kap, impl);
          // Schedules the first pass that applies every binding expression, because all dirty bits
          // are already set.
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_start_pick_me_1483826646 is invalid. Received: Th", 80, 82, "e tag for extract_include_dialog_start_pick_me_1483826646 is invalid. Received: Th".substring(0, 80), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 72: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_super_win_claim_rewards_1655230996_0la", 64, 66, "yout/extract_include_dialog_super_win_claim_rewards_1655230996_0la".substring(0, 64), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          ProfileListBinding impl = new ProfileListBinding(component, view, ((RecyclerView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_super_win_claim_rewards_1655230996 is invalid. Received: Th", 90, 92, "e tag for extract_include_dialog_super_win_claim_rewards_1655230996 is invalid. Received: Th".substring(0, 90), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 73: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_super_win_claim_rewards_354837689_0la", 63, 65, "yout/extract_include_dialog_super_win_claim_rewards_354837689_0la".substring(0, 63), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          RecyclerImageBinding impl = new RecyclerImageBinding(component, view, ((ImageView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_super_win_claim_rewards_354837689 is invalid. Received: Th", 89, 91, "e tag for extract_include_dialog_super_win_claim_rewards_354837689 is invalid. Received: Th".substring(0, 89), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 74: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_super_win_claim_rewards_364144848_0la", 63, 65, "yout/extract_include_dialog_super_win_claim_rewards_364144848_0la".substring(0, 63), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          ImageCardBinding impl = new ImageCardBinding(component, view, ((ImageView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_super_win_claim_rewards_364144848 is invalid. Received: Th", 89, 91, "e tag for extract_include_dialog_super_win_claim_rewards_364144848 is invalid. Received: Th".substring(0, 89), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 75: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_super_win_invite_1367922339_0la", 57, 59, "yout/extract_include_dialog_super_win_invite_1367922339_0la".substring(0, 57), tag)) {
          // Seven slots are mapped, using the include and view-id tables of SuperWinInviteBinding.
          // The constructor reads indices 0 to 6, and slots 1, 2 and 3 hold the included child
          // bindings. The table sizes and this count must stay in step with those indices.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, SuperWinInviteBinding.sIncludes, SuperWinInviteBinding.sViewIdMap);
          // Each cast must match the type of the view or binding that mapBindings put at that
          // index. A mismatch throws ClassCastException here, not at inflation.
          SuperWinInviteBinding impl = new SuperWinInviteBinding(component, view, ((View) bindings[4]), ((ConstraintLayout) bindings[0]), ((NameTextBinding) bindings[3]), ((TextView) bindings[6]), ((TextView) bindings[5]), ((TitleTextBinding) bindings[1]), ((TextItemBinding4) bindings[2]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          // Each included child binding is pointed back at this parent so that it reports changes
          // to it. A null child is skipped, so a missing include does not throw here.
          androidx.databinding.ViewDataBinding childBinding;
          childBinding = impl.includeTask;
          if(childBinding != null) {
            childBinding.mContainingBinding = impl;
          }
          childBinding = impl.includeDialog;
          if(childBinding != null) {
            childBinding.mContainingBinding = impl;
          }
          childBinding = impl.footerBinding;
          if(childBinding != null) {
            childBinding.mContainingBinding = impl;
          }
          // The tag is set only after all three children are linked, so anything that looks the
          // binding up through the view sees it fully wired.
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_super_win_invite_1367922339 is invalid. Received: Th", 83, 85, "e tag for extract_include_dialog_super_win_invite_1367922339 is invalid. Received: Th".substring(0, 83), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 76: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_super_win_invite_1676464565_0la", 57, 59, "yout/extract_include_dialog_super_win_invite_1676464565_0la".substring(0, 57), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          TitleTextImpl impl = new TitleTextImpl(component, view, ((TextView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_super_win_invite_1676464565 is invalid. Received: Th", 83, 85, "e tag for extract_include_dialog_super_win_invite_1676464565 is invalid. Received: Th".substring(0, 83), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 77: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_super_win_invite_1694694153_0la", 57, 59, "yout/extract_include_dialog_super_win_invite_1694694153_0la".substring(0, 57), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          TextRowBinding impl = new TextRowBinding(component, view, ((TextView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_super_win_invite_1694694153 is invalid. Received: Th", 83, 85, "e tag for extract_include_dialog_super_win_invite_1694694153 is invalid. Received: Th".substring(0, 83), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 78: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_super_win_invite_999187541_0la", 56, 58, "yout/extract_include_dialog_super_win_invite_999187541_0la".substring(0, 56), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          NameTextImpl impl = new NameTextImpl(component, view, ((TextView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_super_win_invite_999187541 is invalid. Received: Th", 82, 84, "e tag for extract_include_dialog_super_win_invite_999187541 is invalid. Received: Th".substring(0, 82), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 79: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_unpay_user_task_1108565103_0la", 56, 58, "yout/extract_include_dialog_unpay_user_task_1108565103_0la".substring(0, 56), tag)) {
          return new ImageTagBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_unpay_user_task_1108565103 is invalid. Received: Th", 82, 84, "e tag for extract_include_dialog_unpay_user_task_1108565103 is invalid. Received: Th".substring(0, 82), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 80: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_unpay_user_task_1137784042_0la", 56, 58, "yout/extract_include_dialog_unpay_user_task_1137784042_0la".substring(0, 56), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          ImageOnlyBinding impl = new ImageOnlyBinding(component, view, ((ImageView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_unpay_user_task_1137784042 is invalid. Received: Th", 82, 84, "e tag for extract_include_dialog_unpay_user_task_1137784042 is invalid. Received: Th".substring(0, 82), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 81: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_unpay_user_task_1152981582_0la", 56, 58, "yout/extract_include_dialog_unpay_user_task_1152981582_0la".substring(0, 56), tag)) {
          // Four slots are mapped with the tables of TaskUnpayItemBinding. Index 1 is the included
          // TextSimpleBaseBinding, and indices 0, 2 and 3 are plain views.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, TaskUnpayItemBinding.sIncludes, TaskUnpayItemBinding.sViewIdMap);
          TaskUnpayItemBinding impl = new TaskUnpayItemBinding(component, view, ((ConstraintLayout) bindings[0]), ((ImageView) bindings[2]), ((TextView) bindings[3]), ((TextSimpleBaseBinding) bindings[1]));
          impl.dirtyFlags = -1L;
          // This binding names its root rootLayout rather than rootView, but its tag is cleared
          // for the same reason.
          impl.rootLayout.setTag(null);
          androidx.databinding.ViewDataBinding childBinding;
          // Only one include exists in this layout. It is linked back to the parent when present.
          childBinding = impl.taskInfoBinding;
          if(childBinding != null) {
            childBinding.mContainingBinding = impl;
          }
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_unpay_user_task_1152981582 is invalid. Received: Th", 82, 84, "e tag for extract_include_dialog_unpay_user_task_1152981582 is invalid. Received: Th".substring(0, 82), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 82: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_unpay_user_task_1538126241_0la", 56, 58, "yout/extract_include_dialog_unpay_user_task_1538126241_0la".substring(0, 56), tag)) {
          // Three slots are mapped: index 0 is the root layout, index 1 is the included
          // TextHolderBinding and index 2 is an ImageView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, TaskUnpayDialogBinding.sIncludes, TaskUnpayDialogBinding.sViewIdMap);
          TaskUnpayDialogBinding impl = new TaskUnpayDialogBinding(component, view, ((ConstraintLayout) bindings[0]), ((ImageView) bindings[2]), ((TextHolderBinding) bindings[1]));
          impl.dirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          androidx.databinding.ViewDataBinding childBinding;
          childBinding = impl.includeTask;
          if(childBinding != null) {
            childBinding.mContainingBinding = impl;
          }
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_unpay_user_task_1538126241 is invalid. Received: Th", 82, 84, "e tag for extract_include_dialog_unpay_user_task_1538126241 is invalid. Received: Th".substring(0, 82), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 83: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_unpay_user_task_431549436_0la", 55, 57, "yout/extract_include_dialog_unpay_user_task_431549436_0la".substring(0, 55), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          TextDisplayFlatBinding impl = new TextDisplayFlatBinding(component, view, ((TextView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_unpay_user_task_431549436 is invalid. Received: Th", 81, 83, "e tag for extract_include_dialog_unpay_user_task_431549436 is invalid. Received: Th".substring(0, 81), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 84: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_unpay_user_task_611560640_0la", 55, 57, "yout/extract_include_dialog_unpay_user_task_611560640_0la".substring(0, 55), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          TaskTextBinding impl = new TaskTextBinding(component, view, ((TextView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_unpay_user_task_611560640 is invalid. Received: Th", 81, 83, "e tag for extract_include_dialog_unpay_user_task_611560640 is invalid. Received: Th".substring(0, 81), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 85: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_unpay_user_task_803792166_0la", 55, 57, "yout/extract_include_dialog_unpay_user_task_803792166_0la".substring(0, 55), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          TextHolderImplBinding impl = new TextHolderImplBinding(component, view, ((TextView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_unpay_user_task_803792166 is invalid. Received: Th", 81, 83, "e tag for extract_include_dialog_unpay_user_task_803792166 is invalid. Received: Th".substring(0, 81), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 86: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_unpay_user_task_940099504_0la", 55, 57, "yout/extract_include_dialog_unpay_user_task_940099504_0la".substring(0, 55), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          TextDisplayBinding impl = new TextDisplayBinding(component, view, ((TextView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_unpay_user_task_940099504 is invalid. Received: Th", 81, 83, "e tag for extract_include_dialog_unpay_user_task_940099504 is invalid. Received: Th".substring(0, 81), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 87: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_guide_1157384302_0la", 65, 67, "yout/extract_include_fragment_dialog_fans_club_guide_1157384302_0la".substring(0, 65), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          UserActionImplBinding impl = new UserActionImplBinding(component, view, ((TextView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_guide_1157384302 is invalid. Received: Th", 91, 93, "e tag for extract_include_fragment_dialog_fans_club_guide_1157384302 is invalid. Received: Th".substring(0, 91), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 88: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_guide_1466391225_0la", 65, 67, "yout/extract_include_fragment_dialog_fans_club_guide_1466391225_0la".substring(0, 65), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          UserActionBinding impl = new UserActionBinding(component, view, ((TextView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_guide_1466391225 is invalid. Received: Th", 91, 93, "e tag for extract_include_fragment_dialog_fans_club_guide_1466391225 is invalid. Received: Th".substring(0, 91), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 89: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_intro_195444215_0la", 64, 66, "yout/extract_include_fragment_dialog_fans_club_intro_195444215_0la".substring(0, 64), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          SendGiftTextBinding impl = new SendGiftTextBinding(component, view, ((TextView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_intro_195444215 is invalid. Received: Th", 90, 92, "e tag for extract_include_fragment_dialog_fans_club_intro_195444215 is invalid. Received: Th".substring(0, 90), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 90: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_intro_25018862_0la", 63, 65, "yout/extract_include_fragment_dialog_fans_club_intro_25018862_0la".substring(0, 63), tag)) {
          // Two slots are mapped with an id map but no include table. Index 0 is the CardView root
          // and index 1 is the ImageView found through CardImageBinding.viewIds.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, CardImageBinding.viewIds);
          CardImageBinding impl = new CardImageBinding(component, view, ((CardView) bindings[0]), ((ImageView) bindings[1]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_intro_25018862 is invalid. Received: Th", 89, 91, "e tag for extract_include_fragment_dialog_fans_club_intro_25018862 is invalid. Received: Th".substring(0, 89), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 91: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_intro_506943473_0la", 64, 66, "yout/extract_include_fragment_dialog_fans_club_intro_506943473_0la".substring(0, 64), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          SimpleItemBinding impl = new SimpleItemBinding(component, view, ((TextView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_intro_506943473 is invalid. Received: Th", 90, 92, "e tag for extract_include_fragment_dialog_fans_club_intro_506943473 is invalid. Received: Th".substring(0, 90), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 92: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_intro_558222299_0la", 64, 66, "yout/extract_include_fragment_dialog_fans_club_intro_558222299_0la".substring(0, 64), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          RecyclerListBinding2 impl = new RecyclerListBinding2(component, view, ((RecyclerView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_intro_558222299 is invalid. Received: Th", 90, 92, "e tag for extract_include_fragment_dialog_fans_club_intro_558222299 is invalid. Received: Th".substring(0, 90), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 93: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_intro_731977734_0la", 64, 66, "yout/extract_include_fragment_dialog_fans_club_intro_731977734_0la".substring(0, 64), tag)) {
          // Two slots are mapped with an include table but no id map. Index 1 is the included
          // MediaActionBaseBinding that becomes impl.container.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, IncludeDialogBindingImpl.INCLUDES, null);
          IncludeDialogBindingImpl impl = new IncludeDialogBindingImpl(component, view, ((LinearLayout) bindings[0]), ((MediaActionBaseBinding) bindings[1]));
          impl.dirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          androidx.databinding.ViewDataBinding childBinding;
          // The container include is linked to this binding only if it was inflated.
          childBinding = impl.container;
          if(childBinding != null) {
            childBinding.mContainingBinding = impl;
          }
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_intro_731977734 is invalid. Received: Th", 90, 92, "e tag for extract_include_fragment_dialog_fans_club_intro_731977734 is invalid. Received: Th".substring(0, 90), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 94: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_owner_task_102466118_0la", 69, 71, "yout/extract_include_fragment_dialog_fans_club_owner_task_102466118_0la".substring(0, 69), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          IntroImageBindingImpl impl = new IntroImageBindingImpl(component, view, ((ImageView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_owner_task_102466118 is invalid. Received: Th", 95, 97, "e tag for extract_include_fragment_dialog_fans_club_owner_task_102466118 is invalid. Received: Th".substring(0, 95), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 95: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_owner_task_1037279592_0la", 70, 72, "yout/extract_include_fragment_dialog_fans_club_owner_task_1037279592_0la".substring(0, 70), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          FansClubListBindingImpl impl = new FansClubListBindingImpl(component, view, ((RecyclerView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_owner_task_1037279592 is invalid. Received: Th", 96, 98, "e tag for extract_include_fragment_dialog_fans_club_owner_task_1037279592 is invalid. Received: Th".substring(0, 96), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 96: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_owner_task_2063094259_0la", 70, 72, "yout/extract_include_fragment_dialog_fans_club_owner_task_2063094259_0la".substring(0, 70), tag)) {
          // Two slots are mapped with no tables. The ImageView at index 1 is reached through its
          // own tag rather than an id map.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          FansClubCardBindingImpl impl = new FansClubCardBindingImpl(component, view, ((CardView) bindings[0]), ((ImageView) bindings[1]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          // The child ImageView also carried a tag, so it is cleared as well as the root's.
          // Otherwise a later scan could treat it as an unbound view.
          impl.imageView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_owner_task_2063094259 is invalid. Received: Th", 96, 98, "e tag for extract_include_fragment_dialog_fans_club_owner_task_2063094259 is invalid. Received: Th".substring(0, 96), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 97: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_user_task_1291684812_0la", 69, 71, "yout/extract_include_fragment_dialog_fans_club_user_task_1291684812_0la".substring(0, 69), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          NameImageBindingImpl impl = new NameImageBindingImpl(component, view, ((ImageView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_user_task_1291684812 is invalid. Received: Th", 95, 97, "e tag for extract_include_fragment_dialog_fans_club_user_task_1291684812 is invalid. Received: Th".substring(0, 95), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 98: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_user_task_1868219041_0la", 69, 71, "yout/extract_include_fragment_dialog_fans_club_user_task_1868219041_0la".substring(0, 69), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          NameTextBindingImpl impl = new NameTextBindingImpl(component, view, ((TextView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_user_task_1868219041 is invalid. Received: Th", 95, 97, "e tag for extract_include_fragment_dialog_fans_club_user_task_1868219041 is invalid. Received: Th".substring(0, 95), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 99: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_user_task_1957486995_0la", 69, 71, "yout/extract_include_fragment_dialog_fans_club_user_task_1957486995_0la".substring(0, 69), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          TaskImageBindingImpl impl = new TaskImageBindingImpl(component, view, ((ImageView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_user_task_1957486995 is invalid. Received: Th", 95, 97, "e tag for extract_include_fragment_dialog_fans_club_user_task_1957486995 is invalid. Received: Th".substring(0, 95), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 100: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_user_task_2027054798_0la", 69, 71, "yout/extract_include_fragment_dialog_fans_club_user_task_2027054798_0la".substring(0, 69), tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          AvatarBindingImpl impl = new AvatarBindingImpl(component, view, ((ImageView) bindings[0]));
          impl.dirtyFlags = -1L;
          impl.rootView.setTag(null);
          view.setTag(R.id.kap, impl);
          impl.invalidateAll();
          return impl;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_user_task_2027054798 is invalid. Received: Th", 95, 97, "e tag for extract_include_fragment_dialog_fans_club_user_task_2027054798 is invalid. Received: Th".substring(0, 95), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
    }
    // Reached only for a layoutId outside 51 to 100. A mismatched tag never gets here, because
    // every case either returns or throws.
    return null;
  }
}
