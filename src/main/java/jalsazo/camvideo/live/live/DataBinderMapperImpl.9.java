package jalsazo.camvideo.live.live;

import validation.TagValidator;

import app.flags.StringAppender;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import app.ui.binding2.BaseContentBinding;
import app.ui.binding2.StatusBindingBase;
import app.ui.binding2.AbstractImageBinding2;
import app.ui.binding2.AbstractAvatarBinding;
import app.ui.binding2.AbstractBadgeBinding;
import app.ui.binding2.AbstractTextBinding2;
import app.ui.binding2.AbstractTitleBinding;
import app.ui.binding2.RoomImageBindingBase;
import app.ui.binding2.BaseTextBinding4;
import app.ui.binding2.AbstractImageModelBinding;
import app.ui.binding2.TitleTextBinding4;
import app.ui.binding2.MicUserBinding;
import app.ui.binding2.MicImageBinding;
import app.ui.binding2.MicTextBinding;
import app.ui.binding2.MicNameBinding;
import app.ui.binding2.MicAvatarBinding;
import app.ui.binding2.MicUserBindingBase;
import app.ui.binding2.MicUserInfoBindingBase;
import app.ui.binding2.ImageBindingBase3;
import app.ui.binding2.TextBindingBase2;
import app.ui.binding2.MicAnimBinding;
import app.ui.binding2.MicSeatBinding;
import app.ui.binding2.MicSeatSmallBinding;
import app.ui.binding2.GameMicSeatBinding;
import app.ui.binding2.TitleOnlyBinding;
import app.ui.binding2.SettleBinding;
import app.ui.binding2.MusicBinding;
import app.ui.binding2.PrivateRoomGiftMsgBinding;
import app.ui.binding2.LinkTextBinding;
import app.ui.binding2.SimpleTextBinding3;
import app.ui.binding2.PersonalCardBinding;
import app.ui.binding2.PrivateRoomThemeBinding;
import app.ui.binding2.RoomBackgroundItemBinding;
import app.ui.binding2.GuessGameResultBinding;
import app.ui.binding2.RoomRankBinding;
import app.ui.binding2.SuperWinAvatarBinding;
import app.ui.binding2.SuperWinUserBinding;
import app.ui.binding2.TakeMicItemBinding;
import binding.UserItemBinding;
import app.ui.binding2.TicketItemBinding;
import app.ui.binding2.RoomUtilBtnBinding;
import app.ui.binding2.UserRecordDetailBinding;
import app.ui.binding2.PkRoomMatchingDialogBinding;
import app.ui.binding2.RoomApplyMicDialogBinding;
import app.ui.binding2.RoomProfileBinding;
import app.ui.binding2.RoomRewardGemBoxDialogBinding;
import app.ui.binding2.SuperWinDialogBinding;
import app.ui.binding2.LiveCallEndBinding;
import app.ui.binding2.EvbeRoProfilerBinding2;
import app.ui.binding2.PlayGameRewardBinding;
import app.ui.binding2.LiveRoomGiftBinding;
import app.ui.binding2.PrivatePreviewBinding;
import app.ui.binding2.PrivateRoomBottomBtnsBinding2;
import app.ui.binding2.PrivateRoomTitleBinding;
import app.ui.binding2.PrivateVideoBinding;
import app.ui.binding2.PushRoomPreviewBinding3;
import app.ui.binding2.RoomApplyMicListBinding;
import app.ui.binding2.FragmentRoomFansRankBinding;
import app.ui.binding2.RoomFansRankListBinding2;
import app.ui.binding2.WantGiftFloatBinding;
import app.ui.binding2.VideoPartyMelraRaBinding;
import app.ui.binding2.AchieveRecordBinding;
import app.ui.binding2.AchieveRecordDetailBinding;
import app.ui.binding2.ApplyMicItemBinding;
import app.ui.binding2.UserItemBinding2;
import app.ui.binding2.UserRankItemBinding;
import app.ui.binding2.FansClubOwnerTaskBinding;
import app.ui.binding2.FansClubPrivilegesBinding;
import app.ui.binding2.FansClubUserTaskBinding2;
import app.ui.binding2.FansRankHeaderBinding;
import app.ui.binding2.GameHistoryItemBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import jalsazo.camvideo.live.live.view.RoomBackgroundItemView;
import jalsazo.camvideo.live.live.view.UserItemView;

/**
 * Maps a layout index to a new data binding for a root view. Only indices 351 to 400 are handled
 * here. Any other index yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Initial capacity of 426 entries. SparseIntArray still grows if more keys are added.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(426);

    // Each case checks the root tag, then creates the binding for that layout.
    public static ViewDataBinding bindLayout(DataBindingComponent component, View view, int index, Object data) {
        // The case number selects both the tag check and the binding class. Changing a number
        // without its body pairs a layout with the wrong binding type.
        switch (index) {
            case 351:
                // Checked before anything touches the view. A wrong tag therefore leaves the view
                // untouched and tagless.
                if (!TagValidator.matches("yout/fragment_dialog_pk_room_matching_0la", 39, 41,
                        "yout/fragment_dialog_pk_room_matching_0la".substring(0, 39), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_dialog_pk_room_matching is invalid. Received: Th", 65, 67,
                            "e tag for fragment_dialog_pk_room_matching is invalid. Received: Th".substring(0, 65),
                            builder);
                    // The received object is appended last so the message shows what was actually
                    // found.
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                // This binding's constructor does its own view lookup, so nothing else is set up
                // here.
                return new PkRoomMatchingDialogBinding(view, component);
            case 352:
                if (!TagValidator.matches("yout/fragment_dialog_room_apply_mic_0la", 37, 39,
                        "yout/fragment_dialog_room_apply_mic_0la".substring(0, 37), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_dialog_room_apply_mic is invalid. Received: Th", 63, 65,
                            "e tag for fragment_dialog_room_apply_mic is invalid. Received: Th".substring(0, 63),
                            builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new RoomApplyMicDialogBinding(view, component);
            case 353:
                if (!TagValidator.matches("yout/fragment_dialog_room_profile_info_0la", 40, 42,
                        "yout/fragment_dialog_room_profile_info_0la".substring(0, 40), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_dialog_room_profile_info is invalid. Received: Th", 66, 68,
                            "e tag for fragment_dialog_room_profile_info is invalid. Received: Th".substring(0, 66),
                            builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new RoomProfileBinding(view, component);
            case 354: {
                if (!TagValidator.matches("yout/fragment_dialog_room_reward_gem_box_0la", 42, 44,
                        "yout/fragment_dialog_room_reward_gem_box_0la".substring(0, 42), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_dialog_room_reward_gem_box is invalid. Received: Th", 68, 70,
                            "e tag for fragment_dialog_room_reward_gem_box is invalid. Received: Th"
                            .substring(0, 68), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                // The local is never read. The call below reads the static field directly.
                Object includes = RoomRewardGemBoxDialogBinding.includes;
                // The count of 3 must equal the number of slots read below. A larger index than
                // count minus one would fail the array access.
                Object[] views = ViewDataBinding.dR(component, view, 3, RoomRewardGemBoxDialogBinding.includes,
                        RoomRewardGemBoxDialogBinding.viewsWithIds);
                // Each slot is cast to a fixed type. A layout change that reorders or retypes
                // these views throws ClassCastException here.
                ImageView imageView = (ImageView) views[2];
                BaseContentBinding contentBinding = (BaseContentBinding) views[1];
                FrameLayout rootLayout = (FrameLayout) views[0];
                RoomRewardGemBoxDialogBinding binding = new RoomRewardGemBoxDialogBinding(component, view, imageView,
                        contentBinding, rootLayout);
                // -1L sets every bit, so all flags start out dirty and the first binding pass
                // writes every expression.
                binding.dirtyFlags = -1L;
                ViewDataBinding contentInclude = binding.contentInclude;
                // The include slot may be absent, so the assignment is skipped when it is null.
                if (contentInclude != null) {
                    contentInclude.nz = binding;
                }
                // Clears the root layout's own tag before the binding is stored on the view.
                binding.rootLayout.setTag(null);
                // The binding is stored on the root view under R.id.kap before invalidateAll, so
                // it is reachable from the view while the first pass runs.
                view.setTag(R.id.kap, binding);
                // Runs last, after all fields and include links are set. The first evaluation
                // therefore sees a fully wired binding.
                binding.invalidateAll();
                return binding;
            }
            case 355:
                if (!TagValidator.matches("yout/fragment_dialog_room_super_win_0la", 37, 39,
                        "yout/fragment_dialog_room_super_win_0la".substring(0, 37), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_dialog_room_super_win is invalid. Received: Th", 63, 65,
                            "e tag for fragment_dialog_room_super_win is invalid. Received: Th".substring(0, 63),
                            builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new SuperWinDialogBinding(view, component);
            case 356:
                if (!TagValidator.matches("yout/fragment_live_call_end_0la", 29, 31,
                        "yout/fragment_live_call_end_0la".substring(0, 29), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_live_call_end is invalid. Received: Th", 55, 57,
                            "e tag for fragment_live_call_end is invalid. Received: Th".substring(0, 55), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new LiveCallEndBinding(view, component);
            case 357:
                if (!TagValidator.matches("yout/fragment_party_room_profiler_0la", 35, 37,
                        "yout/fragment_party_room_profiler_0la".substring(0, 35), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_party_room_profiler is invalid. Received: Th", 61, 63,
                            "e tag for fragment_party_room_profiler is invalid. Received: Th".substring(0, 61), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new EvbeRoProfilerBinding2(view, component);
            case 358:
                if (!TagValidator.matches("yout/fragment_play_game_reward_content_0la", 40, 42,
                        "yout/fragment_play_game_reward_content_0la".substring(0, 40), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_play_game_reward_content is invalid. Received: Th", 66, 68,
                            "e tag for fragment_play_game_reward_content is invalid. Received: Th".substring(0, 66),
                            builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new PlayGameRewardBinding(view, component);
            case 359:
                if (!TagValidator.matches("yout/fragment_private_0la", 23, 25,
                        "yout/fragment_private_0la".substring(0, 23), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_private is invalid. Received: Th", 49, 51,
                            "e tag for fragment_private is invalid. Received: Th".substring(0, 49), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new LiveRoomGiftBinding(view, component);
            case 360:
                if (!TagValidator.matches("yout/fragment_private_preview_0la", 31, 33,
                        "yout/fragment_private_preview_0la".substring(0, 31), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_private_preview is invalid. Received: Th", 57, 59,
                            "e tag for fragment_private_preview is invalid. Received: Th".substring(0, 57), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new PrivatePreviewBinding(view, component);
            case 361:
                if (!TagValidator.matches("yout/fragment_private_room_bottom_btns_0la", 40, 42,
                        "yout/fragment_private_room_bottom_btns_0la".substring(0, 40), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_private_room_bottom_btns is invalid. Received: Th", 66, 68,
                            "e tag for fragment_private_room_bottom_btns is invalid. Received: Th".substring(0, 66),
                            builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new PrivateRoomBottomBtnsBinding2(view, component);
            case 362:
                if (!TagValidator.matches("yout/fragment_private_room_title_0la", 34, 36,
                        "yout/fragment_private_room_title_0la".substring(0, 34), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_private_room_title is invalid. Received: Th", 60, 62,
                            "e tag for fragment_private_room_title is invalid. Received: Th".substring(0, 60), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new PrivateRoomTitleBinding(view, component);
            case 363:
                if (!TagValidator.matches("yout/fragment_private_video_0la", 29, 31,
                        "yout/fragment_private_video_0la".substring(0, 29), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_private_video is invalid. Received: Th", 55, 57,
                            "e tag for fragment_private_video is invalid. Received: Th".substring(0, 55), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new PrivateVideoBinding(view, component);
            case 364:
                if (!TagValidator.matches("yout/fragment_pushroom_preview_0la", 32, 34,
                        "yout/fragment_pushroom_preview_0la".substring(0, 32), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_pushroom_preview is invalid. Received: Th", 58, 60,
                            "e tag for fragment_pushroom_preview is invalid. Received: Th".substring(0, 58), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new PushRoomPreviewBinding3(view, component);
            case 365:
                if (!TagValidator.matches("yout/fragment_room_apply_mic_list_0la", 35, 37,
                        "yout/fragment_room_apply_mic_list_0la".substring(0, 35), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_room_apply_mic_list is invalid. Received: Th", 61, 63,
                            "e tag for fragment_room_apply_mic_list is invalid. Received: Th".substring(0, 61), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new RoomApplyMicListBinding(view, component);
            case 366:
                if (!TagValidator.matches("yout/fragment_room_fans_rank_0la", 30, 32,
                        "yout/fragment_room_fans_rank_0la".substring(0, 30), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_room_fans_rank is invalid. Received: Th", 56, 58,
                            "e tag for fragment_room_fans_rank is invalid. Received: Th".substring(0, 56), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new FragmentRoomFansRankBinding(view, component);
            case 367:
                if (!TagValidator.matches("yout/fragment_room_fans_rank_list_0la", 35, 37,
                        "yout/fragment_room_fans_rank_list_0la".substring(0, 35), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_room_fans_rank_list is invalid. Received: Th", 61, 63,
                            "e tag for fragment_room_fans_rank_list is invalid. Received: Th".substring(0, 61), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new RoomFansRankListBinding2(view, component);
            case 368:
                if (!TagValidator.matches("yout/include_live_want_gift_float_0la", 35, 37,
                        "yout/include_live_want_gift_float_0la".substring(0, 35), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for include_live_want_gift_float is invalid. Received: Th", 61, 63,
                            "e tag for include_live_want_gift_float is invalid. Received: Th".substring(0, 61), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new WantGiftFloatBinding(view, component);
            case 369:
                if (!TagValidator.matches("yout/include_video_party_pick_me_0la", 34, 36,
                        "yout/include_video_party_pick_me_0la".substring(0, 34), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for include_video_party_pick_me is invalid. Received: Th", 60, 62,
                            "e tag for include_video_party_pick_me is invalid. Received: Th".substring(0, 60), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new VideoPartyMelraRaBinding(view, component);
            case 370: {
                if (!TagValidator.matches("yout/item_achieve_record_0la", 26, 28,
                        "yout/item_achieve_record_0la".substring(0, 26), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_achieve_record is invalid. Received: Th", 52, 54,
                            "e tag for item_achieve_record is invalid. Received: Th".substring(0, 52), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                // The local is never read. dR receives the static field directly.
                Object includes = AchieveRecordBinding.includes;
                // A count of 7 covers slots 0 to 6, and each is read exactly once below.
                Object[] views = ViewDataBinding.dR(component, view, 7, AchieveRecordBinding.includes,
                        AchieveRecordBinding.viewsWithIds);
                // Slot indices do not follow constructor order. The constructor arguments are
                // matched by variable, not by slot number.
                ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                ImageView imageView = (ImageView) views[6];
                // Slots 1, 2 and 3 hold nested include bindings, not plain views. Each is linked
                // back to this binding below when present.
                StatusBindingBase statusBinding = (StatusBindingBase) views[1];
                ImageView extraImageView = (ImageView) views[5];
                AbstractImageBinding2 imageBinding = (AbstractImageBinding2) views[3];
                AbstractBadgeBinding badgeBinding = (AbstractBadgeBinding) views[2];
                TextView textView = (TextView) views[4];
                AchieveRecordBinding binding = new AchieveRecordBinding(component, view, rootLayout, imageView,
                        statusBinding, imageBinding, badgeBinding, textView);
                // All dirty bits are set before tags are cleared and includes are linked.
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // Each include is linked only if present. A null include is skipped rather than
                // failing.
                ViewDataBinding statusInclude = binding.statusInclude;
                if (statusInclude != null) {
                    statusInclude.nz = binding;
                }
                ViewDataBinding imageInclude = binding.imageInclude;
                if (imageInclude != null) {
                    imageInclude.nz = binding;
                }
                ViewDataBinding badgeInclude = binding.badgeInclude;
                if (badgeInclude != null) {
                    badgeInclude.nz = binding;
                }
                view.setTag(R.id.kap, binding);
                binding.invalidateAll();
                return binding;
            }
            case 371: {
                if (!TagValidator.matches("yout/item_achieve_record_detail_0la", 33, 35,
                        "yout/item_achieve_record_detail_0la".substring(0, 33), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_achieve_record_detail is invalid. Received: Th", 59, 61,
                            "e tag for item_achieve_record_detail is invalid. Received: Th".substring(0, 59),
                            builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                Object includes = AchieveRecordDetailBinding.includes;
                // A count of 8 covers slots 0 to 7.
                Object[] views = ViewDataBinding.dR(component, view, 8, AchieveRecordDetailBinding.includes,
                        AchieveRecordDetailBinding.viewsWithIds);
                ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                ImageView imageView = (ImageView) views[5];
                AbstractAvatarBinding avatarBinding = (AbstractAvatarBinding) views[4];
                AppCompatImageView iconView = (AppCompatImageView) views[7];
                // contentLayout is the only inner container whose tag is cleared along with the
                // root.
                LinearLayout contentLayout = (LinearLayout) views[1];
                AbstractTextBinding2 textBinding = (AbstractTextBinding2) views[2];
                TextView textView = (TextView) views[6];
                AbstractTitleBinding titleBinding = (AbstractTitleBinding) views[3];
                AchieveRecordDetailBinding binding = new AchieveRecordDetailBinding(component, view, rootLayout,
                        imageView, avatarBinding, iconView, contentLayout, textBinding, textView, titleBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding avatarInclude = binding.avatarInclude;
                if (avatarInclude != null) {
                    avatarInclude.nz = binding;
                }
                // Cleared between the include links. The order among these steps is not
                // significant as long as all come before the view tag and invalidateAll.
                binding.contentLayout.setTag(null);
                ViewDataBinding textInclude = binding.textInclude;
                if (textInclude != null) {
                    textInclude.nz = binding;
                }
                ViewDataBinding titleInclude = binding.titleInclude;
                if (titleInclude != null) {
                    titleInclude.nz = binding;
                }
                view.setTag(R.id.kap, binding);
                binding.invalidateAll();
                return binding;
            }
            case 372:
                if (!TagValidator.matches("yout/item_apply_mic_0la", 21, 23,
                        "yout/item_apply_mic_0la".substring(0, 21), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_apply_mic is invalid. Received: Th", 47, 49,
                            "e tag for item_apply_mic is invalid. Received: Th".substring(0, 47), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new ApplyMicItemBinding(view, component);
            case 373:
                if (!TagValidator.matches("yout/item_choose_question_0la", 27, 29,
                        "yout/item_choose_question_0la".substring(0, 27), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_choose_question is invalid. Received: Th", 53, 55,
                            "e tag for item_choose_question is invalid. Received: Th".substring(0, 53), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                // Note the binding class used for this index. Tag check and class must stay
                // paired.
                return new UserRankItemBinding(view, component);
            case 374: {
                if (!TagValidator.matches("yout/item_fans_club_members_0la", 29, 31,
                        "yout/item_fans_club_members_0la".substring(0, 29), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_fans_club_members is invalid. Received: Th", 55, 57,
                            "e tag for item_fans_club_members is invalid. Received: Th".substring(0, 55), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                // A count of 1 with no include or id tables yields just the root at slot 0, cast
                // to UserItemView.
                UserItemView userItemView = (UserItemView) ViewDataBinding.dR(component, view, 1, null, null)[0];
                UserItemBinding2 binding = new UserItemBinding2(component, view, userItemView);
                binding.dirtyFlags = -1L;
                // Clears the tag on the same view that serves as the binding's root.
                binding.userItemView.setTag(null);
                view.setTag(R.id.kap, binding);
                binding.invalidateAll();
                return binding;
            }
            case 375:
                if (!TagValidator.matches("yout/item_fans_club_owner_task_0la", 32, 34,
                        "yout/item_fans_club_owner_task_0la".substring(0, 32), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_fans_club_owner_task is invalid. Received: Th", 58, 60,
                            "e tag for item_fans_club_owner_task is invalid. Received: Th".substring(0, 58), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new FansClubOwnerTaskBinding(view, component);
            case 376:
                if (!TagValidator.matches("yout/item_fans_club_privileges_0la", 32, 34,
                        "yout/item_fans_club_privileges_0la".substring(0, 32), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_fans_club_privileges is invalid. Received: Th", 58, 60,
                            "e tag for item_fans_club_privileges is invalid. Received: Th".substring(0, 58), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new FansClubPrivilegesBinding(view, component);
            case 377:
                if (!TagValidator.matches("yout/item_fans_club_user_task_0la", 31, 33,
                        "yout/item_fans_club_user_task_0la".substring(0, 31), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_fans_club_user_task is invalid. Received: Th", 57, 59,
                            "e tag for item_fans_club_user_task is invalid. Received: Th".substring(0, 57), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new FansClubUserTaskBinding2(view, component);
            case 378:
                if (!TagValidator.matches("yout/item_fans_rank_header_view_0la", 33, 35,
                        "yout/item_fans_rank_header_view_0la".substring(0, 33), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_fans_rank_header_view is invalid. Received: Th", 59, 61,
                            "e tag for item_fans_rank_header_view is invalid. Received: Th".substring(0, 59), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new FansRankHeaderBinding(view, component);
            case 379:
                if (!TagValidator.matches("yout/item_game_history_0la", 24, 26,
                        "yout/item_game_history_0la".substring(0, 24), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_game_history is invalid. Received: Th", 50, 52,
                            "e tag for item_game_history is invalid. Received: Th".substring(0, 50), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new GameHistoryItemBinding(view, component);
            case 380: {
                if (!TagValidator.matches("yout/item_game_mic_seat_0la", 25, 27,
                        "yout/item_game_mic_seat_0la".substring(0, 25), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_game_mic_seat is invalid. Received: Th", 51, 53,
                            "e tag for item_game_mic_seat is invalid. Received: Th".substring(0, 51), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                Object includes = GameMicSeatBinding.includes;
                // No id table is passed here, unlike cases that pass viewsWithIds. Only tagged
                // views fill the 6 slots.
                Object[] views = ViewDataBinding.dR(component, view, 6, GameMicSeatBinding.includes, null);
                // Slots 0 to 5 are read once each. Includes sit at 4 and 5.
                ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                AvatarImageView avatarView = (AvatarImageView) views[2];
                MicUserBinding micUserBinding = (MicUserBinding) views[4];
                LottieAnimationView lottieView = (LottieAnimationView) views[1];
                MicTextBinding micTextBinding = (MicTextBinding) views[5];
                TextView nameText = (TextView) views[3];
                GameMicSeatBinding binding = new GameMicSeatBinding(component, view, rootLayout, avatarView,
                        micUserBinding, lottieView, micTextBinding, nameText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) binding.rootLayout).setTag(null);
                ((AvatarImageView) binding.avatarView).setTag(null);
                // The field is cast to its declared include type and then widened back to
                // ViewDataBinding for the null check.
                ViewDataBinding micUserInclude = (MicUserBinding) binding.micUserInclude;
                if (micUserInclude != null) {
                    micUserInclude.nz = binding;
                }
                ((LottieAnimationView) binding.lottieView).setTag(null);
                ViewDataBinding micTextInclude = (MicTextBinding) binding.micTextInclude;
                if (micTextInclude != null) {
                    micTextInclude.nz = binding;
                }
                ((TextView) binding.nameText).setTag(null);
                view.setTag(R.id.kap, binding);
                binding.invalidateAll();
                return binding;
            }
            case 381: {
                if (!TagValidator.matches("yout/item_live_pre_tab_0la", 24, 26,
                        "yout/item_live_pre_tab_0la".substring(0, 24), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_live_pre_tab is invalid. Received: Th", 50, 52,
                            "e tag for item_live_pre_tab is invalid. Received: Th".substring(0, 50), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                // A single-slot lookup. Slot 0 is the TextView root that becomes titleView.
                TextView titleView = (TextView) ViewDataBinding.dR(component, view, 1, null, null)[0];
                TitleOnlyBinding binding = new TitleOnlyBinding(component, view, titleView);
                binding.dirtyFlags = -1L;
                binding.titleView.setTag(null);
                view.setTag(R.id.kap, binding);
                binding.invalidateAll();
                return binding;
            }
            case 382:
                if (!TagValidator.matches("yout/item_live_settle_0la", 23, 25,
                        "yout/item_live_settle_0la".substring(0, 23), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_live_settle is invalid. Received: Th", 49, 51,
                            "e tag for item_live_settle is invalid. Received: Th".substring(0, 49), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new SettleBinding(view, component);
            case 383: {
                if (!TagValidator.matches("yout/item_mic_seat_0la", 20, 22,
                        "yout/item_mic_seat_0la".substring(0, 20), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_mic_seat is invalid. Received: Th", 46, 48,
                            "e tag for item_mic_seat is invalid. Received: Th".substring(0, 46), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                Object includes = MicSeatBinding.includes;
                // An 8-slot lookup with no id table. Include bindings occupy slots 5, 6 and 7.
                Object[] views = ViewDataBinding.dR(component, view, 8, MicSeatBinding.includes, null);
                ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                AvatarImageView avatarView = (AvatarImageView) views[2];
                MicImageBinding micImageBinding = (MicImageBinding) views[6];
                LottieAnimationView lottieView = (LottieAnimationView) views[1];
                AnimEffectView animEffectView = (AnimEffectView) views[3];
                TextView nameText = (TextView) views[4];
                MicAvatarBinding micAvatarBinding = (MicAvatarBinding) views[5];
                MicUserBindingBase micUserBinding = (MicUserBindingBase) views[7];
                MicSeatBinding binding = new MicSeatBinding(component, view, rootLayout, avatarView, micImageBinding,
                        lottieView, animEffectView, nameText, micAvatarBinding, micUserBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.avatarView.setTag(null);
                // Three includes are linked in this case, each guarded for null separately.
                ViewDataBinding micImageInclude = (MicImageBinding) binding.micImageInclude;
                if (micImageInclude != null) {
                    micImageInclude.nz = binding;
                }
                binding.lottieView.setTag(null);
                binding.animEffectView.setTag(null);
                binding.nameText.setTag(null);
                ViewDataBinding micAvatarInclude = (MicAvatarBinding) binding.micAvatarInclude;
                if (micAvatarInclude != null) {
                    micAvatarInclude.nz = binding;
                }
                ViewDataBinding micUserInclude = (MicUserBindingBase) binding.micUserInclude;
                if (micUserInclude != null) {
                    micUserInclude.nz = binding;
                }
                view.setTag(R.id.kap, binding);
                binding.invalidateAll();
                return binding;
            }
            case 384: {
                if (!TagValidator.matches("yout/item_mic_seat_small_0la", 26, 28,
                        "yout/item_mic_seat_small_0la".substring(0, 26), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_mic_seat_small is invalid. Received: Th", 52, 54,
                            "e tag for item_mic_seat_small is invalid. Received: Th".substring(0, 52), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                Object includes = MicSeatSmallBinding.includes;
                // An 8-slot lookup. Includes are at slots 5, 6 and 7, and plain views fill the
                // rest.
                Object[] views = ViewDataBinding.dR(component, view, 8, MicSeatSmallBinding.includes, null);
                ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                MicNameBinding micNameBinding = (MicNameBinding) views[5];
                MicUserInfoBindingBase micUserInfoBinding = (MicUserInfoBindingBase) views[6];
                LottieAnimationView lottieView = (LottieAnimationView) views[1];
                AnimEffectView animEffectView = (AnimEffectView) views[3];
                TextBindingBase2 textBinding = (TextBindingBase2) views[7];
                TextView nameText = (TextView) views[2];
                TextView infoText = (TextView) views[4];
                MicSeatSmallBinding binding = new MicSeatSmallBinding(component, view, rootLayout, micNameBinding,
                        micUserInfoBinding, lottieView, animEffectView, textBinding, nameText, infoText);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding micNameInclude = (MicNameBinding) binding.micNameInclude;
                if (micNameInclude != null) {
                    micNameInclude.nz = binding;
                }
                ViewDataBinding micUserInfoInclude = (MicUserInfoBindingBase) binding.micUserInfoInclude;
                if (micUserInfoInclude != null) {
                    micUserInfoInclude.nz = binding;
                }
                binding.lottieView.setTag(null);
                binding.animEffectView.setTag(null);
                ViewDataBinding textInclude = (TextBindingBase2) binding.textInclude;
                if (textInclude != null) {
                    textInclude.nz = binding;
                }
                binding.nameText.setTag(null);
                binding.infoText.setTag(null);
                view.setTag(R.id.kap, binding);
                binding.invalidateAll();
                return binding;
            }
            case 385: {
                if (!TagValidator.matches("yout/item_music_0la", 17, 19,
                        "yout/item_music_0la".substring(0, 17), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_music is invalid. Received: Th", 43, 45,
                            "e tag for item_music is invalid. Received: Th".substring(0, 43), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                Object includes = MusicBinding.includes;
                // A 5-slot lookup. Includes are at slots 1 and 2.
                Object[] views = ViewDataBinding.dR(component, view, 5, MusicBinding.includes,
                        MusicBinding.viewsWithIds);
                LinearLayout rootLayout = (LinearLayout) views[0];
                MicAnimBinding animBinding = (MicAnimBinding) views[1];
                LottieAnimationView lottieView = (LottieAnimationView) views[3];
                TextView textView = (TextView) views[4];
                ImageBindingBase3 imageBinding = (ImageBindingBase3) views[2];
                MusicBinding binding = new MusicBinding(component, view, rootLayout, animBinding, lottieView,
                        textView, imageBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding animInclude = binding.animInclude;
                if (animInclude != null) {
                    animInclude.nz = binding;
                }
                ViewDataBinding imageInclude = binding.imageInclude;
                if (imageInclude != null) {
                    imageInclude.nz = binding;
                }
                view.setTag(R.id.kap, binding);
                binding.invalidateAll();
                return binding;
            }
            case 386:
                if (!TagValidator.matches("yout/item_private_room_gift_msg_0la", 33, 35,
                        "yout/item_private_room_gift_msg_0la".substring(0, 33), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_private_room_gift_msg is invalid. Received: Th", 59, 61,
                            "e tag for item_private_room_gift_msg is invalid. Received: Th".substring(0, 59), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new PrivateRoomGiftMsgBinding(view, component);
            case 387:
                if (!TagValidator.matches("yout/item_private_room_invite_guess_game_0la", 42, 44,
                        "yout/item_private_room_invite_guess_game_0la".substring(0, 42), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_private_room_invite_guess_game is invalid. Received: Th", 68, 70,
                            "e tag for item_private_room_invite_guess_game is invalid. Received: Th".substring(0, 68),
                            builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new LinkTextBinding(view, component);
            case 388:
                if (!TagValidator.matches("yout/item_private_room_system_text_0la", 36, 38,
                        "yout/item_private_room_system_text_0la".substring(0, 36), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_private_room_system_text is invalid. Received: Th", 62, 64,
                            "e tag for item_private_room_system_text is invalid. Received: Th".substring(0, 62),
                            builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new SimpleTextBinding3(view, component);
            case 389:
                if (!TagValidator.matches("yout/item_private_room_text_0la", 29, 31,
                        "yout/item_private_room_text_0la".substring(0, 29), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_private_room_text is invalid. Received: Th", 55, 57,
                            "e tag for item_private_room_text is invalid. Received: Th".substring(0, 55), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new PersonalCardBinding(view, component);
            case 390:
                if (!TagValidator.matches("yout/item_private_room_theme_0la", 30, 32,
                        "yout/item_private_room_theme_0la".substring(0, 30), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_private_room_theme is invalid. Received: Th", 56, 58,
                            "e tag for item_private_room_theme is invalid. Received: Th".substring(0, 56), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new PrivateRoomThemeBinding(view, component);
            case 391: {
                if (!TagValidator.matches("yout/item_room_background_0la", 27, 29,
                        "yout/item_room_background_0la".substring(0, 27), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_room_background is invalid. Received: Th", 53, 55,
                            "e tag for item_room_background is invalid. Received: Th".substring(0, 53), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                // The slot is cast to RoomBackgroundItemView to check its type, then held as a
                // plain View.
                View backgroundItemView = (RoomBackgroundItemView) ViewDataBinding.dR(component, view, 1, null, null)[0];
                // Unlike other cases, the child view is assigned after construction rather than
                // passed in. The middle argument is 0.
                RoomBackgroundItemBinding binding = new RoomBackgroundItemBinding(view, 0, component);
                // Must be set before invalidateAll, because the first pass reads this field.
                binding.backgroundItemView = backgroundItemView;
                binding.dirtyFlags = -1L;
                // Clears the tag through the local, which refers to the same object as the binding
                // field.
                backgroundItemView.setTag(null);
                view.setTag(R.id.kap, binding);
                binding.invalidateAll();
                return binding;
            }
            case 392:
                if (!TagValidator.matches("yout/item_room_chat_anim_0la", 26, 28,
                        "yout/item_room_chat_anim_0la".substring(0, 26), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_room_chat_anim is invalid. Received: Th", 52, 54,
                            "e tag for item_room_chat_anim is invalid. Received: Th".substring(0, 52), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new GuessGameResultBinding(view, component);
            case 393:
                if (!TagValidator.matches("yout/item_room_contribution_rank_0la", 34, 36,
                        "yout/item_room_contribution_rank_0la".substring(0, 34), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_room_contribution_rank is invalid. Received: Th", 60, 62,
                            "e tag for item_room_contribution_rank is invalid. Received: Th".substring(0, 60), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new RoomRankBinding(view, component);
            case 394:
                if (!TagValidator.matches("yout/item_room_invite_0la", 23, 25,
                        "yout/item_room_invite_0la".substring(0, 23), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_room_invite is invalid. Received: Th", 49, 51,
                            "e tag for item_room_invite is invalid. Received: Th".substring(0, 49), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new UserItemBinding(view, component);
            case 395: {
                if (!TagValidator.matches("yout/item_room_ticket_0la", 23, 25,
                        "yout/item_room_ticket_0la".substring(0, 23), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_room_ticket is invalid. Received: Th", 49, 51,
                            "e tag for item_room_ticket is invalid. Received: Th".substring(0, 49), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                Object includes = TicketItemBinding.includes;
                // A 3-slot lookup. The single include is at slot 1.
                Object[] views = ViewDataBinding.dR(component, view, 3, TicketItemBinding.includes,
                        TicketItemBinding.viewsWithIds);
                LinearLayout rootLayout = (LinearLayout) views[0];
                TextView textView = (TextView) views[2];
                BaseTextBinding4 textBinding = (BaseTextBinding4) views[1];
                TicketItemBinding binding = new TicketItemBinding(component, view, rootLayout, textView, textBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding textInclude = binding.textInclude;
                if (textInclude != null) {
                    textInclude.nz = binding;
                }
                view.setTag(R.id.kap, binding);
                binding.invalidateAll();
                return binding;
            }
            case 396: {
                if (!TagValidator.matches("yout/item_room_util_btn_0la", 25, 27,
                        "yout/item_room_util_btn_0la".substring(0, 25), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_room_util_btn is invalid. Received: Th", 51, 53,
                            "e tag for item_room_util_btn is invalid. Received: Th".substring(0, 51), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                Object includes = RoomUtilBtnBinding.includes;
                // A 5-slot lookup with no id table. Includes are at slots 3 and 4.
                Object[] views = ViewDataBinding.dR(component, view, 5, RoomUtilBtnBinding.includes, null);
                ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                RoomImageBindingBase roomImageBinding = (RoomImageBindingBase) views[4];
                ImageView iconView = (ImageView) views[1];
                AbstractImageModelBinding imageModelBinding = (AbstractImageModelBinding) views[3];
                TextView labelText = (TextView) views[2];
                RoomUtilBtnBinding binding = new RoomUtilBtnBinding(component, view, rootLayout, roomImageBinding,
                        iconView, imageModelBinding, labelText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) binding.rootLayout).setTag(null);
                ViewDataBinding roomImageInclude = (RoomImageBindingBase) binding.roomImageInclude;
                if (roomImageInclude != null) {
                    roomImageInclude.nz = binding;
                }
                binding.iconView.setTag(null);
                ViewDataBinding imageModelInclude = (AbstractImageModelBinding) binding.imageModelInclude;
                if (imageModelInclude != null) {
                    imageModelInclude.nz = binding;
                }
                binding.labelText.setTag(null);
                view.setTag(R.id.kap, binding);
                binding.invalidateAll();
                return binding;
            }
            case 397:
                if (!TagValidator.matches("yout/item_super_win_avatar_0la", 28, 30,
                        "yout/item_super_win_avatar_0la".substring(0, 28), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_super_win_avatar is invalid. Received: Th", 54, 56,
                            "e tag for item_super_win_avatar is invalid. Received: Th".substring(0, 54), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new SuperWinAvatarBinding(view, component);
            case 398:
                if (!TagValidator.matches("yout/item_super_win_user_0la", 26, 28,
                        "yout/item_super_win_user_0la".substring(0, 26), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_super_win_user is invalid. Received: Th", 52, 54,
                            "e tag for item_super_win_user is invalid. Received: Th".substring(0, 52), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new SuperWinUserBinding(view, component);
            case 399:
                if (!TagValidator.matches("yout/item_take_mic_way_list_0la", 29, 31,
                        "yout/item_take_mic_way_list_0la".substring(0, 29), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_take_mic_way_list is invalid. Received: Th", 55, 57,
                            "e tag for item_take_mic_way_list is invalid. Received: Th".substring(0, 55), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new TakeMicItemBinding(view, component);
            case 400: {
                if (!TagValidator.matches("yout/item_user_record_detail_0la", 30, 32,
                        "yout/item_user_record_detail_0la".substring(0, 30), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_user_record_detail is invalid. Received: Th", 56, 58,
                            "e tag for item_user_record_detail is invalid. Received: Th".substring(0, 56), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                Object includes = UserRecordDetailBinding.includes;
                // A 4-slot lookup. The include is at slot 1.
                Object[] views = ViewDataBinding.dR(component, view, 4, UserRecordDetailBinding.includes,
                        UserRecordDetailBinding.viewsWithIds);
                ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                ImageView imageView = (ImageView) views[3];
                TextView textView = (TextView) views[2];
                TitleTextBinding4 titleTextBinding = (TitleTextBinding4) views[1];
                UserRecordDetailBinding binding = new UserRecordDetailBinding(component, view, rootLayout, imageView,
                        textView, titleTextBinding);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ViewDataBinding titleTextInclude = binding.titleTextInclude;
                if (titleTextInclude != null) {
                    titleTextInclude.nz = binding;
                }
                view.setTag(R.id.kap, binding);
                binding.invalidateAll();
                return binding;
            }
            // Any index not handled above, including ones below 351, yields null. No tag check
            // runs in that case.
            default:
                return null;
        }
    }
}
