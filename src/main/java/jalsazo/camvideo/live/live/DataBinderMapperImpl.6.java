package jalsazo.camvideo.live.live;
import tags.TagValidator;

import app.flags.StringAppender;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import app.ui.binding2.ImageCardBinding2;
import app.ui.binding2.SimpleViewBinding;
import app.ui.binding2.RoomRewardGemBoxBinding;
import app.ui.binding2.CardImageBinding3;
import app.ui.binding2.ListCardBinding;
import app.ui.binding2.WinProgressBinding;
import app.ui.binding2.ActionViewBinding;
import app.ui.binding2.ViewCardBinding;
import app.ui.binding2.ScrollTextBinding;
import app.ui.binding2.ListItemBinding;
import app.ui.binding2.ListItemCompactBinding;
import app.ui.binding2.TitleTextBinding2;
import app.ui.binding2.AvatarImageBinding3;
import app.ui.binding2.SvgAnimationBinding;
import app.ui.binding2.ImageItemBinding5;
import app.ui.binding2.TextItemBinding6;
import app.ui.binding2.ImageViewBinding2;
import app.ui.binding2.TabsBinding;
import app.ui.binding2.ViewItemBinding;
import app.ui.binding2.LottieItemBinding;
import app.ui.binding2.NameItemBinding;
import app.ui.binding2.LayoutBinding;
import app.ui.binding2.ContentImageBinding;
import app.ui.binding2.RewardGemBoxDialogBinding;
import app.ui.binding2.RewardInfoBinding;
import app.ui.binding2.RewardAmountBinding;
import app.ui.binding2.RewardGemItemBinding;
import app.ui.binding2.RewardLabelBinding;
import app.ui.binding2.FansClubUserTaskBindingImpl;
import app.ui.binding2.FansClubRecyclerBindingImpl;
import app.ui.binding2.DetailViewBindingImpl;
import app.ui.binding2.ItemTitleBinding;
import app.ui.binding2.ItemHeaderBinding;
import app.ui.binding2.ImageItemBinding6;
import app.ui.binding2.TextItemBinding7;
import app.ui.binding2.TextRowBinding2;
import app.ui.binding2.GameHistoryDialogBinding;
import app.ui.binding2.ImageRowBinding2;
import app.ui.binding2.ViewRowBinding;
import app.ui.binding2.TextCellBinding;
import app.ui.binding2.RecyclerRowBinding;
import app.ui.binding2.AppIconItemBinding;
import app.ui.binding2.TextSlotItemBinding;
import app.ui.binding2.CountdownItemBinding;
import app.ui.binding2.TextFrameItemBinding;
import app.ui.binding2.RecyclerItemBinding2;
import app.ui.binding2.AppCompatImageViewBinding;
import app.ui.binding2.TextViewBinding4;
import app.ui.binding2.TextViewBindingImpl;
import app.ui.binding2.ViewBindingImpl;
import app.ui.binding2.LabelBindingImpl;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.ScrollingTextView;
import jalsazo.camvideo.live.lib_commons.widget.SuperWinProgressBar;
import jalsazo.camvideo.live.live.view.RoomSuperWinCountdownView;

/**
 * Maps a localized layout id to its generated binding, after checking that the inflated root view
 * carries the tag the binding expects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The 426 is only the starting capacity of the sparse array, not a limit on how many entries it
   * can hold.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(426);

  // Checks the view's tag for the given localized layout id and creates its binding.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case covers exactly one localized layout id, from 101 to 150. Any other id falls
    // through to default and returns null, so callers must treat null as "not handled here" rather
    // than as a failure.
    switch (localizedLayoutId) {
      // Every case follows the same rule: check the tag first and throw before any binding is
      // built. A view with the wrong tag therefore never gets a binding stored on it.
      case 101:
        // The arguments to matches follow one pattern. The first number equals the length of the
        // substring passed next to it, and the second number is two more than the first. Here they
        // are 68 and 70, and the substring is cut at 68. An edited literal has to keep all three
        // values in step.
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_fans_club_user_task_282802037_0la", 68, 70,
            "yout/extract_include_fragment_dialog_fans_club_user_task_282802037_0la".substring(0, 68), tag)) {
          // The error message is built only on the failing path, so a valid tag costs no string
          // work.
          StringBuilder builder = new StringBuilder();
          // The message prefix follows the same length pattern as the tag check. Here 94 is the
          // substring length and 96 is two more. It is always 26 more than the matching tag-check
          // length, because 68 + 26 = 94.
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_user_task_282802037 is invalid. Received: Th",
              94, 96,
              "e tag for extract_include_fragment_dialog_fans_club_user_task_282802037 is invalid. Received: Th"
                  .substring(0, 94), builder);
          // The received tag is appended last through StringBuilder.append. A null tag therefore
          // shows up in the message as the text "null" instead of causing a NullPointerException.
          String message = builder.append(tag).toString();
          // This throws IllegalArgumentException rather than returning null, so a tag mismatch is
          // told apart from an unknown layout id, which gets null from default.
          throw new IllegalArgumentException(message);
        }
        // For this case the binding class sets itself up from the view and component. None of the
        // dirty-flag or tag steps used in the block cases appear here.
        return new FansClubRecyclerBindingImpl(view, component);
      case 102:
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_fans_club_user_task_781724470_0la", 68, 70,
            "yout/extract_include_fragment_dialog_fans_club_user_task_781724470_0la".substring(0, 68), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_user_task_781724470 is invalid. Received: Th",
              94, 96,
              "e tag for extract_include_fragment_dialog_fans_club_user_task_781724470 is invalid. Received: Th"
                  .substring(0, 94), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new FansClubUserTaskBindingImpl(view, component);
      case 103:
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_game_history_1120765992_0la", 62, 64,
            "yout/extract_include_fragment_dialog_game_history_1120765992_0la".substring(0, 62), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_game_history_1120765992 is invalid. Received: Th",
              88, 90,
              "e tag for extract_include_fragment_dialog_game_history_1120765992 is invalid. Received: Th"
                  .substring(0, 88), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new ItemHeaderBinding(view, component);
      case 104:
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_game_history_532198849_0la", 61, 63,
            "yout/extract_include_fragment_dialog_game_history_532198849_0la".substring(0, 61), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_game_history_532198849 is invalid. Received: Th",
              87, 89,
              "e tag for extract_include_fragment_dialog_game_history_532198849 is invalid. Received: Th"
                  .substring(0, 87), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DetailViewBindingImpl(view, component);
      // The braces give this case its own scope, so each case can declare a local named binding
      // without clashing with the others.
      case 105: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_game_history_584852327_0la", 61, 63,
            "yout/extract_include_fragment_dialog_game_history_584852327_0la".substring(0, 61), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_game_history_584852327 is invalid. Received: Th",
              87, 89,
              "e tag for extract_include_fragment_dialog_game_history_584852327 is invalid. Received: Th"
                  .substring(0, 87), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // mapBindings is asked for 1 bound view with no includes and no view-id table. Element 0
        // is cast to the child type this binding expects, and the cast fails if the layout's first
        // bound view is of another type.
        ImageItemBinding6 binding = new ImageItemBinding6(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // Setting dirtyFlags to -1L turns on every bit, so every binding expression counts as
        // stale until the first rebind runs.
        binding.dirtyFlags = -1L;
        // The root's plain tag is cleared once the check has passed, so the old layout tag cannot
        // be read later as if it were still meaningful.
        binding.rootView.setTag(null);
        // The binding is stored on the view under R.id.kap. Later lookups on this view use that
        // key, so it has to stay the same in every case.
        view.setTag(R.id.kap, binding);
        // invalidateAll is called after the binding is attached to the view and after the flags
        // are set. Running it earlier would schedule a rebind before the binding can be found on
        // its view.
        binding.invalidateAll();
        return binding;
      }
      case 106:
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_game_history_713637720_0la", 61, 63,
            "yout/extract_include_fragment_dialog_game_history_713637720_0la".substring(0, 61), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_game_history_713637720 is invalid. Received: Th",
              87, 89,
              "e tag for extract_include_fragment_dialog_game_history_713637720 is invalid. Received: Th"
                  .substring(0, 87), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new ItemTitleBinding(view, component);
      case 107:
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_game_history_743464047_0la", 61, 63,
            "yout/extract_include_fragment_dialog_game_history_743464047_0la".substring(0, 61), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_game_history_743464047 is invalid. Received: Th",
              87, 89,
              "e tag for extract_include_fragment_dialog_game_history_743464047 is invalid. Received: Th"
                  .substring(0, 87), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new GameHistoryDialogBinding(view, component);
      // This is the same five-step setup as case 105, with a TextView cast: build, mark all dirty,
      // clear the root tag, attach, invalidate. The order must be kept.
      case 108: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_invite_rock_game_182090884_0la", 65, 67,
            "yout/extract_include_fragment_dialog_invite_rock_game_182090884_0la".substring(0, 65), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_invite_rock_game_182090884 is invalid. Received: Th",
              91, 93,
              "e tag for extract_include_fragment_dialog_invite_rock_game_182090884 is invalid. Received: Th"
                  .substring(0, 91), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        TextItemBinding7 binding = new TextItemBinding7(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 109: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_invite_rock_game_255763502_0la", 65, 67,
            "yout/extract_include_fragment_dialog_invite_rock_game_255763502_0la".substring(0, 65), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_invite_rock_game_255763502 is invalid. Received: Th",
              91, 93,
              "e tag for extract_include_fragment_dialog_invite_rock_game_255763502 is invalid. Received: Th"
                  .substring(0, 91), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        ViewRowBinding binding = new ViewRowBinding(component, view, (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 110: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_lucky_gift_tips_1286036934_0la", 65, 67,
            "yout/extract_include_fragment_dialog_lucky_gift_tips_1286036934_0la".substring(0, 65), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_lucky_gift_tips_1286036934 is invalid. Received: Th",
              91, 93,
              "e tag for extract_include_fragment_dialog_lucky_gift_tips_1286036934 is invalid. Received: Th"
                  .substring(0, 91), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        TextRowBinding2 binding = new TextRowBinding2(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 111: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_lucky_gift_tips_3163087_0la", 62, 64,
            "yout/extract_include_fragment_dialog_lucky_gift_tips_3163087_0la".substring(0, 62), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_lucky_gift_tips_3163087 is invalid. Received: Th",
              88, 90,
              "e tag for extract_include_fragment_dialog_lucky_gift_tips_3163087 is invalid. Received: Th"
                  .substring(0, 88), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        TextCellBinding binding = new TextCellBinding(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 112: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_mic_contribution_rank_1710579200_0la", 71, 73,
            "yout/extract_include_fragment_dialog_mic_contribution_rank_1710579200_0la".substring(0, 71),
            tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_mic_contribution_rank_1710579200 is invalid. Received: Th",
              97, 99,
              "e tag for extract_include_fragment_dialog_mic_contribution_rank_1710579200 is invalid. Received: Th"
                  .substring(0, 97), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        ImageRowBinding2 binding = new ImageRowBinding2(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 113: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_mic_contribution_rank_1951920486_0la", 71, 73,
            "yout/extract_include_fragment_dialog_mic_contribution_rank_1951920486_0la".substring(0, 71),
            tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_mic_contribution_rank_1951920486 is invalid. Received: Th",
              97, 99,
              "e tag for extract_include_fragment_dialog_mic_contribution_rank_1951920486 is invalid. Received: Th"
                  .substring(0, 97), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        ListItemBinding binding = new ListItemBinding(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 114: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_mic_contribution_rank_1992184599_0la", 71, 73,
            "yout/extract_include_fragment_dialog_mic_contribution_rank_1992184599_0la".substring(0, 71),
            tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_mic_contribution_rank_1992184599 is invalid. Received: Th",
              97, 99,
              "e tag for extract_include_fragment_dialog_mic_contribution_rank_1992184599 is invalid. Received: Th"
                  .substring(0, 97), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        RecyclerRowBinding binding = new RecyclerRowBinding(component, view, (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 115: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_pk_room_invite_1147850315_0la", 64, 66,
            "yout/extract_include_fragment_dialog_pk_room_invite_1147850315_0la".substring(0, 64), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_pk_room_invite_1147850315 is invalid. Received: Th",
              90, 92,
              "e tag for extract_include_fragment_dialog_pk_room_invite_1147850315 is invalid. Received: Th"
                  .substring(0, 90), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        TitleTextBinding2 binding = new TitleTextBinding2(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 116: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_pk_room_invite_1371487717_0la", 64, 66,
            "yout/extract_include_fragment_dialog_pk_room_invite_1371487717_0la".substring(0, 64), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_pk_room_invite_1371487717 is invalid. Received: Th",
              90, 92,
              "e tag for extract_include_fragment_dialog_pk_room_invite_1371487717 is invalid. Received: Th"
                  .substring(0, 90), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        ListItemCompactBinding binding = new ListItemCompactBinding(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 117: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_pk_room_invite_1913222327_0la", 64, 66,
            "yout/extract_include_fragment_dialog_pk_room_invite_1913222327_0la".substring(0, 64), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_pk_room_invite_1913222327 is invalid. Received: Th",
              90, 92,
              "e tag for extract_include_fragment_dialog_pk_room_invite_1913222327 is invalid. Received: Th"
                  .substring(0, 90), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        ImageItemBinding5 binding = new ImageItemBinding5(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 118: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_pk_room_invite_290620032_0la", 63, 65,
            "yout/extract_include_fragment_dialog_pk_room_invite_290620032_0la".substring(0, 63), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_pk_room_invite_290620032 is invalid. Received: Th",
              89, 91,
              "e tag for extract_include_fragment_dialog_pk_room_invite_290620032 is invalid. Received: Th"
                  .substring(0, 89), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        AvatarImageBinding3 binding = new AvatarImageBinding3(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      // This is a constructor-only case like 101, so no extra setup is done here.
      case 119:
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_pk_room_matching_1208222447_0la", 66, 68,
            "yout/extract_include_fragment_dialog_pk_room_matching_1208222447_0la".substring(0, 66), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_pk_room_matching_1208222447 is invalid. Received: Th",
              92, 94,
              "e tag for extract_include_fragment_dialog_pk_room_matching_1208222447 is invalid. Received: Th"
                  .substring(0, 92), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new ImageViewBinding2(view, component);
      case 120: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_pk_room_matching_1580220389_0la", 66, 68,
            "yout/extract_include_fragment_dialog_pk_room_matching_1580220389_0la".substring(0, 66), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_pk_room_matching_1580220389 is invalid. Received: Th",
              92, 94,
              "e tag for extract_include_fragment_dialog_pk_room_matching_1580220389 is invalid. Received: Th"
                  .substring(0, 92), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        TextItemBinding6 binding = new TextItemBinding6(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 121:
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_pk_room_matching_2130916093_0la", 66, 68,
            "yout/extract_include_fragment_dialog_pk_room_matching_2130916093_0la".substring(0, 66), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_pk_room_matching_2130916093 is invalid. Received: Th",
              92, 94,
              "e tag for extract_include_fragment_dialog_pk_room_matching_2130916093 is invalid. Received: Th"
                  .substring(0, 92), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new SvgAnimationBinding(view, component);
      case 122: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_apply_mic_2066585034_0la", 64, 66,
            "yout/extract_include_fragment_dialog_room_apply_mic_2066585034_0la".substring(0, 64), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_apply_mic_2066585034 is invalid. Received: Th",
              90, 92,
              "e tag for extract_include_fragment_dialog_room_apply_mic_2066585034 is invalid. Received: Th"
                  .substring(0, 90), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        ViewItemBinding binding = new ViewItemBinding(component, view, (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 123: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_profile_info_347946717_0la", 66, 68,
            "yout/extract_include_fragment_dialog_room_profile_info_347946717_0la".substring(0, 66), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_profile_info_347946717 is invalid. Received: Th",
              92, 94,
              "e tag for extract_include_fragment_dialog_room_profile_info_347946717 is invalid. Received: Th"
                  .substring(0, 92), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        TabsBinding binding = new TabsBinding(component, view, (TabLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 124: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_profile_info_401640617_0la", 66, 68,
            "yout/extract_include_fragment_dialog_room_profile_info_401640617_0la".substring(0, 66), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_profile_info_401640617 is invalid. Received: Th",
              92, 94,
              "e tag for extract_include_fragment_dialog_room_profile_info_401640617 is invalid. Received: Th"
                  .substring(0, 92), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        NameItemBinding binding = new NameItemBinding(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 125:
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_reward_gem_box_1175602873_0la", 69, 71,
            "yout/extract_include_fragment_dialog_room_reward_gem_box_1175602873_0la".substring(0, 69), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_reward_gem_box_1175602873 is invalid. Received: Th",
              95, 97,
              "e tag for extract_include_fragment_dialog_room_reward_gem_box_1175602873 is invalid. Received: Th"
                  .substring(0, 95), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding(view, component);
      case 126: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_reward_gem_box_1273086553_0la", 69, 71,
            "yout/extract_include_fragment_dialog_room_reward_gem_box_1273086553_0la".substring(0, 69),
            tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_reward_gem_box_1273086553 is invalid. Received: Th",
              95, 97,
              "e tag for extract_include_fragment_dialog_room_reward_gem_box_1273086553 is invalid. Received: Th"
                  .substring(0, 95), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        LottieItemBinding binding = new LottieItemBinding(component, view, (LottieAnimationView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 127:
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_reward_gem_box_1633140457_0la", 69, 71,
            "yout/extract_include_fragment_dialog_room_reward_gem_box_1633140457_0la".substring(0, 69), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_reward_gem_box_1633140457 is invalid. Received: Th",
              95, 97,
              "e tag for extract_include_fragment_dialog_room_reward_gem_box_1633140457 is invalid. Received: Th"
                  .substring(0, 95), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new RewardGemBoxDialogBinding(view, component);
      case 128:
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_reward_gem_box_1884118190_0la", 69, 71,
            "yout/extract_include_fragment_dialog_room_reward_gem_box_1884118190_0la".substring(0, 69), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_reward_gem_box_1884118190 is invalid. Received: Th",
              95, 97,
              "e tag for extract_include_fragment_dialog_room_reward_gem_box_1884118190 is invalid. Received: Th"
                  .substring(0, 95), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new ContentImageBinding(view, component);
      // Unlike the single-view cases, this layout maps 2 bound views and passes the binding's
      // includes table.
      case 129: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_reward_gem_box_1886705031_0la", 69, 71,
            "yout/extract_include_fragment_dialog_room_reward_gem_box_1886705031_0la".substring(0, 69),
            tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_reward_gem_box_1886705031 is invalid. Received: Th",
              95, 97,
              "e tag for extract_include_fragment_dialog_room_reward_gem_box_1886705031 is invalid. Received: Th"
                  .substring(0, 95), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // boundViews is assigned inside the constructor call so the same mapBindings result
        // supplies both arguments. Calling mapBindings twice would walk the view tree twice.
        Object[] boundViews;
        // Index 1 of the mapped array holds the included RewardInfoBinding and index 0 holds the
        // LinearLayout. Swapping the indices makes one of the casts fail.
        RewardGemItemBinding binding = new RewardGemItemBinding(component, view,
            (RewardInfoBinding) (boundViews = ViewDataBinding.mapBindings(component, view, 2, RewardGemItemBinding.includes, null))[1],
            (LinearLayout) boundViews[0]);
        binding.dirtyFlags = -1L;
        // The included binding may be null, so the link is set only when it is present.
        ViewDataBinding includedBinding = binding.includedBinding;
        if (includedBinding != null) {
          // This points the included binding back at its container so that changes to the included
          // binding can reach the outer binding.
          includedBinding.mContainingBinding = binding;
        }
        // The root tag is cleared and the binding attached only after the include link is set,
        // matching the order used in the single-view cases.
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 130:
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_reward_gem_box_475536807_0la", 68, 70,
            "yout/extract_include_fragment_dialog_room_reward_gem_box_475536807_0la".substring(0, 68), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_reward_gem_box_475536807 is invalid. Received: Th",
              94, 96,
              "e tag for extract_include_fragment_dialog_room_reward_gem_box_475536807 is invalid. Received: Th"
                  .substring(0, 94), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new RewardAmountBinding(view, component);
      case 131:
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_reward_gem_box_653587868_0la", 68, 70,
            "yout/extract_include_fragment_dialog_room_reward_gem_box_653587868_0la".substring(0, 68), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_reward_gem_box_653587868 is invalid. Received: Th",
              94, 96,
              "e tag for extract_include_fragment_dialog_room_reward_gem_box_653587868 is invalid. Received: Th"
                  .substring(0, 94), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new SimpleViewBinding(view, component);
      case 132:
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_reward_gem_box_691413505_0la", 68, 70,
            "yout/extract_include_fragment_dialog_room_reward_gem_box_691413505_0la".substring(0, 68), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_reward_gem_box_691413505 is invalid. Received: Th",
              94, 96,
              "e tag for extract_include_fragment_dialog_room_reward_gem_box_691413505 is invalid. Received: Th"
                  .substring(0, 94), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new RewardLabelBinding(view, component);
      case 133:
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_reward_gem_box_94187999_0la", 67, 69,
            "yout/extract_include_fragment_dialog_room_reward_gem_box_94187999_0la".substring(0, 67), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_reward_gem_box_94187999 is invalid. Received: Th",
              93, 95,
              "e tag for extract_include_fragment_dialog_room_reward_gem_box_94187999 is invalid. Received: Th"
                  .substring(0, 93), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new RoomRewardGemBoxBinding(view, component);
      case 134: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_super_win_1422864536_0la", 64, 66,
            "yout/extract_include_fragment_dialog_room_super_win_1422864536_0la".substring(0, 64), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_super_win_1422864536 is invalid. Received: Th",
              90, 92,
              "e tag for extract_include_fragment_dialog_room_super_win_1422864536 is invalid. Received: Th"
                  .substring(0, 90), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        ImageCardBinding2 binding = new ImageCardBinding2(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 135: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_super_win_1451183169_0la", 64, 66,
            "yout/extract_include_fragment_dialog_room_super_win_1451183169_0la".substring(0, 64), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_super_win_1451183169 is invalid. Received: Th",
              90, 92,
              "e tag for extract_include_fragment_dialog_room_super_win_1451183169 is invalid. Received: Th"
                  .substring(0, 90), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        ListCardBinding binding = new ListCardBinding(component, view, (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 136: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_super_win_1495686644_0la", 64, 66,
            "yout/extract_include_fragment_dialog_room_super_win_1495686644_0la".substring(0, 64), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_super_win_1495686644 is invalid. Received: Th",
              90, 92,
              "e tag for extract_include_fragment_dialog_room_super_win_1495686644 is invalid. Received: Th"
                  .substring(0, 90), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        CardImageBinding3 binding = new CardImageBinding3(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 137: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_super_win_1589653419_0la", 64, 66,
            "yout/extract_include_fragment_dialog_room_super_win_1589653419_0la".substring(0, 64), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_super_win_1589653419 is invalid. Received: Th",
              90, 92,
              "e tag for extract_include_fragment_dialog_room_super_win_1589653419 is invalid. Received: Th"
                  .substring(0, 90), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        ViewCardBinding binding = new ViewCardBinding(component, view, (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 138: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_super_win_1892648555_0la", 64, 66,
            "yout/extract_include_fragment_dialog_room_super_win_1892648555_0la".substring(0, 64), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_super_win_1892648555 is invalid. Received: Th",
              90, 92,
              "e tag for extract_include_fragment_dialog_room_super_win_1892648555 is invalid. Received: Th"
                  .substring(0, 90), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // SuperWinProgressBar is a custom widget, so the layout's first bound view must be that
        // exact class or one of its subclasses for the cast to succeed.
        WinProgressBinding binding = new WinProgressBinding(component, view, (SuperWinProgressBar) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 139: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_super_win_1976018357_0la", 64, 66,
            "yout/extract_include_fragment_dialog_room_super_win_1976018357_0la".substring(0, 64), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_super_win_1976018357 is invalid. Received: Th",
              90, 92,
              "e tag for extract_include_fragment_dialog_room_super_win_1976018357 is invalid. Received: Th"
                  .substring(0, 90), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        ScrollTextBinding binding = new ScrollTextBinding(component, view, (ScrollingTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 140:
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_super_win_566902847_0la", 63, 65,
            "yout/extract_include_fragment_dialog_room_super_win_566902847_0la".substring(0, 63), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_super_win_566902847 is invalid. Received: Th",
              89, 91,
              "e tag for extract_include_fragment_dialog_room_super_win_566902847 is invalid. Received: Th"
                  .substring(0, 89), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new ActionViewBinding(view, component);
      case 141: {
        if (!TagValidator.matches("yout/extract_include_fragment_dialog_room_super_win_715403026_0la", 63, 65,
            "yout/extract_include_fragment_dialog_room_super_win_715403026_0la".substring(0, 63), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_dialog_room_super_win_715403026 is invalid. Received: Th",
              89, 91,
              "e tag for extract_include_fragment_dialog_room_super_win_715403026 is invalid. Received: Th"
                  .substring(0, 89), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // RoomSuperWinCountdownView is a custom view, so the same cast rule applies as for the
        // progress bar case.
        CountdownItemBinding binding = new CountdownItemBinding(component, view, (RoomSuperWinCountdownView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 142: {
        if (!TagValidator.matches("yout/extract_include_fragment_live_call_end_1479558770_0la", 56, 58,
            "yout/extract_include_fragment_live_call_end_1479558770_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_live_call_end_1479558770 is invalid. Received: Th",
              82, 84,
              "e tag for extract_include_fragment_live_call_end_1479558770 is invalid. Received: Th"
                  .substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // Here the cast is to AppCompatImageView rather than ImageView. The layout has to declare
        // that class, or one of its subclasses, for this to pass.
        AppIconItemBinding binding = new AppIconItemBinding(component, view, (AppCompatImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 143: {
        if (!TagValidator.matches("yout/extract_include_fragment_live_call_end_1860118587_0la", 56, 58,
            "yout/extract_include_fragment_live_call_end_1860118587_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_live_call_end_1860118587 is invalid. Received: Th",
              82, 84,
              "e tag for extract_include_fragment_live_call_end_1860118587 is invalid. Received: Th"
                  .substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        TextFrameItemBinding binding = new TextFrameItemBinding(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 144: {
        if (!TagValidator.matches("yout/extract_include_fragment_live_call_end_1925074654_0la", 56, 58,
            "yout/extract_include_fragment_live_call_end_1925074654_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_live_call_end_1925074654 is invalid. Received: Th",
              82, 84,
              "e tag for extract_include_fragment_live_call_end_1925074654 is invalid. Received: Th"
                  .substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        TextSlotItemBinding binding = new TextSlotItemBinding(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 145: {
        if (!TagValidator.matches("yout/extract_include_fragment_live_call_end_2011816967_0la", 56, 58,
            "yout/extract_include_fragment_live_call_end_2011816967_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_live_call_end_2011816967 is invalid. Received: Th",
              82, 84,
              "e tag for extract_include_fragment_live_call_end_2011816967 is invalid. Received: Th"
                  .substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        AppCompatImageViewBinding binding = new AppCompatImageViewBinding(component, view, (AppCompatImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 146: {
        if (!TagValidator.matches("yout/extract_include_fragment_live_call_end_44081232_0la", 54, 56,
            "yout/extract_include_fragment_live_call_end_44081232_0la".substring(0, 54), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_live_call_end_44081232 is invalid. Received: Th",
              80, 82,
              "e tag for extract_include_fragment_live_call_end_44081232 is invalid. Received: Th"
                  .substring(0, 80), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        RecyclerItemBinding2 binding = new RecyclerItemBinding2(component, view, (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 147: {
        if (!TagValidator.matches("yout/extract_include_fragment_live_call_end_963199371_0la", 55, 57,
            "yout/extract_include_fragment_live_call_end_963199371_0la".substring(0, 55), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_live_call_end_963199371 is invalid. Received: Th",
              81, 83,
              "e tag for extract_include_fragment_live_call_end_963199371 is invalid. Received: Th"
                  .substring(0, 81), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        ViewBindingImpl binding = new ViewBindingImpl(component, view, (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 148: {
        if (!TagValidator.matches("yout/extract_include_fragment_party_room_profiler_1243540243_0la", 62, 64,
            "yout/extract_include_fragment_party_room_profiler_1243540243_0la".substring(0, 62), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_party_room_profiler_1243540243 is invalid. Received: Th",
              88, 90,
              "e tag for extract_include_fragment_party_room_profiler_1243540243 is invalid. Received: Th"
                  .substring(0, 88), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        TextViewBinding4 binding = new TextViewBinding4(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 149: {
        if (!TagValidator.matches("yout/extract_include_fragment_party_room_profiler_1345683832_0la", 62, 64,
            "yout/extract_include_fragment_party_room_profiler_1345683832_0la".substring(0, 62), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_party_room_profiler_1345683832 is invalid. Received: Th",
              88, 90,
              "e tag for extract_include_fragment_party_room_profiler_1345683832 is invalid. Received: Th"
                  .substring(0, 88), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        LabelBindingImpl binding = new LabelBindingImpl(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 150: {
        if (!TagValidator.matches("yout/extract_include_fragment_party_room_profiler_1641195439_0la", 62, 64,
            "yout/extract_include_fragment_party_room_profiler_1641195439_0la".substring(0, 62), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_fragment_party_room_profiler_1641195439 is invalid. Received: Th",
              88, 90,
              "e tag for extract_include_fragment_party_room_profiler_1641195439 is invalid. Received: Th"
                  .substring(0, 88), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        TextViewBindingImpl binding = new TextViewBindingImpl(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        binding.dirtyFlags = -1L;
        binding.rootView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      // Ids outside 101 to 150 are not handled here and return null without looking at the view or
      // the tag.
      default:
        return null;
    }
  }
}
