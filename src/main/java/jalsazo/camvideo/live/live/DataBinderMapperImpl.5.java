package jalsazo.camvideo.live.live;

import tags.TagValidator;
import app.flags.StringAppender;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import app.ui.binding2.AnimEffectBinding2;
import app.ui.binding2.AnimEffectViewBinding;
import app.ui.binding2.AvatarImageBinding5;
import app.ui.binding2.CaptionTextBinding2;
import app.ui.binding2.EmptyTextBinding;
import app.ui.binding2.GiftCountBinding;
import app.ui.binding2.ImageIntegerBinding;
import app.ui.binding2.ImageOnlyBinding4;
import app.ui.binding2.ImageResourceBinding;
import app.ui.binding2.ImageUrlBinding;
import app.ui.binding2.ImageVisibilityBinding;
import app.ui.binding2.LowerFrameBinding;
import app.ui.binding2.ListImageItemBinding;
import app.ui.binding2.MicUserAvatarBinding;
import app.ui.binding2.MicUserImageBinding;
import app.ui.binding2.MicUserLevelBinding;
import app.ui.binding2.MicUserNameBinding;
import app.ui.binding2.MicUserNameBinding2;
import app.ui.binding2.MicUserPhotoBinding;
import app.ui.binding2.MicUserStatusBinding;
import binding.MusicLayoutPartBinding;
import binding.MusicPanelExtraBinding;
import binding.MusicPanelPartBinding;
import app.ui.binding2.MusicPlayerBinding;
import app.ui.binding2.MusicPlayerLayoutBinding;
import app.ui.binding2.MusicPlayerPanelBinding;
import binding.MusicTopControlBinding;
import binding.MusicTopExtraBinding;
import binding.MusicTopPartBinding;
import app.ui.binding2.PlaceholderTextBinding;
import app.ui.binding2.PlayerControlsBinding;
import binding.PlayerControlsPartBinding;
import app.ui.binding2.PropCountBinding;
import app.ui.binding2.SimpleImageBinding;
import app.ui.binding2.SimpleTextBinding2;
import app.ui.binding2.SingleImageBindingFive;
import app.ui.binding2.SingleImageBindingFour;
import app.ui.binding2.SingleImageBindingThree;
import app.ui.binding2.SingleImageBindingTwo;
import app.ui.binding2.SingleTextBinding2;
import app.ui.binding2.SingleTextBindingFour;
import app.ui.binding2.SingleTextBindingThree;
import app.ui.binding2.SingleTextBindingTwo;
import app.ui.binding2.StateIconBinding;
import app.ui.binding2.StaticTextBinding;
import app.ui.binding2.SubtitleTextItemBinding;
import app.ui.binding2.TextBindingImpl2;
import app.ui.binding2.TextCountBinding;
import app.ui.binding2.TextItemBinding10;
import app.ui.binding2.TextItemBinding12;
import app.ui.binding2.TextLabelBinding3;
import app.ui.binding2.TextOnlyBinding4;
import app.ui.binding2.ThemeSelectBinding;
import app.ui.binding2.UnreadCountBadgeBinding;
import app.ui.binding2.UpperFrameBinding;
import app.ui.binding2.UserItemAvatarBinding;
import app.ui.binding2.ViewOnlyBinding3;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

/**
 * Maps layout ids 251 to 300 to their generated binding classes. Each id gets its own case, so
 * adding a layout means adding a case here with its own tag check and binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 251 to 300 after checking the view's tag.
  public static ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Any layoutId outside 251 to 300 falls through to the default and returns null instead of
    // throwing. Callers must treat null as "not handled here".
    switch (layoutId) {
      case 251: {
        // Every case starts with the same guard. TagValidator.matchesTag gets the case's string,
        // two ints and a prefix of that string, and compares them with the view's tag. A non-match
        // stops the binding from being built on a view whose tag belongs to another layout, which
        // would make the casts below fail or bind the wrong views.
        if (!TagValidator.matchesTag("yout/extract_include_item_live_settle_2032132879_0la", 50, 52,
            "yout/extract_include_item_live_settle_2032132879_0la".substring(0, 50), tag)) {
          // The error message is built in two steps. StringAppender writes a fixed part from the
          // case string into the builder, then the received tag is appended, so the exception
          // always shows the offending tag, even when it is null.
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_live_settle_2032132879 is invalid. Received: Th", 76, 78,
              "e tag for extract_include_item_live_settle_2032132879 is invalid. Received: Th".substring(0, 76), builder);
          String message = builder.append(tag).toString();
          // Throwing here, before any binding is constructed, means a bad tag never leaves a
          // half-set-up binding attached to the view.
          throw new IllegalArgumentException(message);
        }
        // Cases that only call a two-argument constructor hand all view mapping and setup to that
        // binding class. This method does nothing more for them after the tag check.
        return new TextBindingImpl2(view, bindingComponent);
      }
      case 252: {
        if (!TagValidator.matchesTag("yout/extract_include_item_mic_seat_1229906114_0la", 47, 49,
            "yout/extract_include_item_mic_seat_1229906114_0la".substring(0, 47), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_mic_seat_1229906114 is invalid. Received: Th", 73, 75,
              "e tag for extract_include_item_mic_seat_1229906114 is invalid. Received: Th".substring(0, 73), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new MicUserNameBinding(view, bindingComponent);
      }
      case 253: {
        if (!TagValidator.matchesTag("yout/extract_include_item_mic_seat_377734973_0la", 46, 48,
            "yout/extract_include_item_mic_seat_377734973_0la".substring(0, 46), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_mic_seat_377734973 is invalid. Received: Th", 72, 74,
              "e tag for extract_include_item_mic_seat_377734973 is invalid. Received: Th".substring(0, 72), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new MicUserImageBinding(view, bindingComponent);
      }
      case 254: {
        if (!TagValidator.matchesTag("yout/extract_include_item_mic_seat_497471745_0la", 46, 48,
            "yout/extract_include_item_mic_seat_497471745_0la".substring(0, 46), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_mic_seat_497471745 is invalid. Received: Th", 72, 74,
              "e tag for extract_include_item_mic_seat_497471745 is invalid. Received: Th".substring(0, 72), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new MicUserLevelBinding(view, bindingComponent);
      }
      case 255: {
        if (!TagValidator.matchesTag("yout/extract_include_item_mic_seat_small_1913029023_0la", 53, 55,
            "yout/extract_include_item_mic_seat_small_1913029023_0la".substring(0, 53), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_mic_seat_small_1913029023 is invalid. Received: Th", 79, 81,
              "e tag for extract_include_item_mic_seat_small_1913029023 is invalid. Received: Th".substring(0, 79), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new MicUserAvatarBinding(view, bindingComponent);
      }
      case 256: {
        if (!TagValidator.matchesTag("yout/extract_include_item_mic_seat_small_2135795569_0la", 53, 55,
            "yout/extract_include_item_mic_seat_small_2135795569_0la".substring(0, 53), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_mic_seat_small_2135795569 is invalid. Received: Th", 79, 81,
              "e tag for extract_include_item_mic_seat_small_2135795569 is invalid. Received: Th".substring(0, 79), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new MicUserStatusBinding(view, bindingComponent);
      }
      case 257: {
        if (!TagValidator.matchesTag("yout/extract_include_item_mic_seat_small_305467513_0la", 52, 54,
            "yout/extract_include_item_mic_seat_small_305467513_0la".substring(0, 52), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_mic_seat_small_305467513 is invalid. Received: Th", 78, 80,
              "e tag for extract_include_item_mic_seat_small_305467513 is invalid. Received: Th".substring(0, 78), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new MicUserPhotoBinding(view, bindingComponent);
      }
      case 258: {
        if (!TagValidator.matchesTag("yout/extract_include_item_music_1156324909_0la", 44, 46,
            "yout/extract_include_item_music_1156324909_0la".substring(0, 44), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_music_1156324909 is invalid. Received: Th", 70, 72,
              "e tag for extract_include_item_music_1156324909 is invalid. Received: Th".substring(0, 70), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new SimpleImageBinding(view, bindingComponent);
      }
      case 259: {
        if (!TagValidator.matchesTag("yout/extract_include_item_music_1643515833_0la", 44, 46,
            "yout/extract_include_item_music_1643515833_0la".substring(0, 44), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_music_1643515833 is invalid. Received: Th", 70, 72,
              "e tag for extract_include_item_music_1643515833 is invalid. Received: Th".substring(0, 70), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new SimpleTextBinding2(view, bindingComponent);
      }
      case 260: {
        if (!TagValidator.matchesTag("yout/extract_include_item_private_room_gift_msg_1173599581_0la", 60, 62,
            "yout/extract_include_item_private_room_gift_msg_1173599581_0la".substring(0, 60), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_private_room_gift_msg_1173599581 is invalid. Received: Th", 86, 88,
              "e tag for extract_include_item_private_room_gift_msg_1173599581 is invalid. Received: Th".substring(0, 86), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new GiftCountBinding(view, bindingComponent);
      }
      case 261: {
        if (!TagValidator.matchesTag("yout/extract_include_item_private_room_gift_msg_391830471_0la", 59, 61,
            "yout/extract_include_item_private_room_gift_msg_391830471_0la".substring(0, 59), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_private_room_gift_msg_391830471 is invalid. Received: Th", 85, 87,
              "e tag for extract_include_item_private_room_gift_msg_391830471 is invalid. Received: Th".substring(0, 85), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new MicUserNameBinding2(view, bindingComponent);
      }
      case 262: {
        if (!TagValidator.matchesTag("yout/extract_include_item_private_room_text_1125106682_0la", 56, 58,
            "yout/extract_include_item_private_room_text_1125106682_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_private_room_text_1125106682 is invalid. Received: Th", 82, 84,
              "e tag for extract_include_item_private_room_text_1125106682 is invalid. Received: Th".substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new PropCountBinding(view, bindingComponent);
      }
      case 263: {
        if (!TagValidator.matchesTag("yout/extract_include_item_private_room_text_1135931711_0la", 56, 58,
            "yout/extract_include_item_private_room_text_1135931711_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_private_room_text_1135931711 is invalid. Received: Th", 82, 84,
              "e tag for extract_include_item_private_room_text_1135931711 is invalid. Received: Th".substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new LowerFrameBinding(view, bindingComponent);
      }
      case 264: {
        if (!TagValidator.matchesTag("yout/extract_include_item_private_room_text_873692089_0la", 55, 57,
            "yout/extract_include_item_private_room_text_873692089_0la".substring(0, 55), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_private_room_text_873692089 is invalid. Received: Th", 81, 83,
              "e tag for extract_include_item_private_room_text_873692089 is invalid. Received: Th".substring(0, 81), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new UpperFrameBinding(view, bindingComponent);
      }
      case 265: {
        if (!TagValidator.matchesTag("yout/extract_include_item_private_room_theme_960872524_0la", 56, 58,
            "yout/extract_include_item_private_room_theme_960872524_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_private_room_theme_960872524 is invalid. Received: Th", 82, 84,
              "e tag for extract_include_item_private_room_theme_960872524 is invalid. Received: Th".substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new ThemeSelectBinding(view, bindingComponent);
      }
      case 266: {
        if (!TagValidator.matchesTag("yout/extract_include_item_room_chat_anim_1711142270_0la", 53, 55,
            "yout/extract_include_item_room_chat_anim_1711142270_0la".substring(0, 53), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_room_chat_anim_1711142270 is invalid. Received: Th", 79, 81,
              "e tag for extract_include_item_room_chat_anim_1711142270 is invalid. Received: Th".substring(0, 79), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new StateIconBinding(view, bindingComponent);
      }
      case 267: {
        if (!TagValidator.matchesTag("yout/extract_include_item_room_contribution_rank_1628511694_0la", 61, 63,
            "yout/extract_include_item_room_contribution_rank_1628511694_0la".substring(0, 61), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_room_contribution_rank_1628511694 is invalid. Received: Th", 87, 89,
              "e tag for extract_include_item_room_contribution_rank_1628511694 is invalid. Received: Th".substring(0, 87), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new UserItemAvatarBinding(view, bindingComponent);
      }
      case 268: {
        if (!TagValidator.matchesTag("yout/extract_include_item_room_invite_1629284978_0la", 50, 52,
            "yout/extract_include_item_room_invite_1629284978_0la".substring(0, 50), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_room_invite_1629284978 is invalid. Received: Th", 76, 78,
              "e tag for extract_include_item_room_invite_1629284978 is invalid. Received: Th".substring(0, 76), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new PlaceholderTextBinding(view, bindingComponent);
      }
      case 269: {
        if (!TagValidator.matchesTag("yout/extract_include_item_room_ticket_247757205_0la", 49, 51,
            "yout/extract_include_item_room_ticket_247757205_0la".substring(0, 49), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_room_ticket_247757205 is invalid. Received: Th", 75, 77,
              "e tag for extract_include_item_room_ticket_247757205 is invalid. Received: Th".substring(0, 75), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new StaticTextBinding(view, bindingComponent);
      }
      case 270: {
        if (!TagValidator.matchesTag("yout/extract_include_item_room_util_btn_1145699660_0la", 52, 54,
            "yout/extract_include_item_room_util_btn_1145699660_0la".substring(0, 52), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_room_util_btn_1145699660 is invalid. Received: Th", 78, 80,
              "e tag for extract_include_item_room_util_btn_1145699660 is invalid. Received: Th".substring(0, 78), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new ImageVisibilityBinding(view, bindingComponent);
      }
      case 271: {
        if (!TagValidator.matchesTag("yout/extract_include_item_room_util_btn_1305218263_0la", 52, 54,
            "yout/extract_include_item_room_util_btn_1305218263_0la".substring(0, 52), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_room_util_btn_1305218263 is invalid. Received: Th", 78, 80,
              "e tag for extract_include_item_room_util_btn_1305218263 is invalid. Received: Th".substring(0, 78), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // Single-view layouts map exactly one binding slot (count 1, no includes, no id table).
        // Element 0 is the root and is cast to the view type the binding expects. If the layout's
        // root is a different view type, this cast throws ClassCastException.
        ImageResourceBinding binding = new ImageResourceBinding(bindingComponent, view,
            (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        // -1L sets all 64 bits of mDirtyFlags, so every field counts as changed and the first
        // rebind writes every bound value, not only the ones changed later.
        binding.mDirtyFlags = -1L;
        // The bound view's layout tag is cleared once mapping has read it, so the tag cannot be
        // mistaken for binding data later.
        binding.imageView.setTag(null);
        // Storing the binding under R.id.kap on the root lets later lookups on this view return
        // the same binding instead of building a second one.
        view.setTag(R.id.kap, binding);
        // invalidateAll runs after the binding is attached to the view, so the pending rebind
        // belongs to a binding that can already be found from its root.
        binding.invalidateAll();
        return binding;
      }
      case 272: {
        if (!TagValidator.matchesTag("yout/extract_include_item_super_win_avatar_1635771869_0la", 55, 57,
            "yout/extract_include_item_super_win_avatar_1635771869_0la".substring(0, 55), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_super_win_avatar_1635771869 is invalid. Received: Th", 81, 83,
              "e tag for extract_include_item_super_win_avatar_1635771869 is invalid. Received: Th".substring(0, 81), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // Same single-slot pattern as the other one-view cases: slot 0 must be an ImageView, then
        // all dirty bits are set, the tag is cleared, the binding is attached and a full rebind is
        // requested.
        ImageUrlBinding binding = new ImageUrlBinding(bindingComponent, view,
            (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.imageView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 273: {
        if (!TagValidator.matchesTag("yout/extract_include_item_super_win_avatar_76537372_0la", 53, 55,
            "yout/extract_include_item_super_win_avatar_76537372_0la".substring(0, 53), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_super_win_avatar_76537372 is invalid. Received: Th", 79, 81,
              "e tag for extract_include_item_super_win_avatar_76537372 is invalid. Received: Th".substring(0, 79), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new UnreadCountBadgeBinding(view, bindingComponent);
      }
      case 274: {
        if (!TagValidator.matchesTag("yout/extract_include_item_super_win_user_2050456730_0la", 53, 55,
            "yout/extract_include_item_super_win_user_2050456730_0la".substring(0, 53), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_super_win_user_2050456730 is invalid. Received: Th", 79, 81,
              "e tag for extract_include_item_super_win_user_2050456730 is invalid. Received: Th".substring(0, 79), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // Same pattern with a TextView root. The field cleared is textView, so the constructor
        // must have stored slot 0 there before setTag(null) runs.
        TextCountBinding binding = new TextCountBinding(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 275: {
        if (!TagValidator.matchesTag("yout/extract_include_item_super_win_user_360131617_0la", 52, 54,
            "yout/extract_include_item_super_win_user_360131617_0la".substring(0, 52), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_super_win_user_360131617 is invalid. Received: Th", 78, 80,
              "e tag for extract_include_item_super_win_user_360131617 is invalid. Received: Th".substring(0, 78), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new ImageIntegerBinding(view, bindingComponent);
      }
      case 276: {
        if (!TagValidator.matchesTag("yout/extract_include_item_super_win_user_695669766_0la", 52, 54,
            "yout/extract_include_item_super_win_user_695669766_0la".substring(0, 52), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_super_win_user_695669766 is invalid. Received: Th", 78, 80,
              "e tag for extract_include_item_super_win_user_695669766 is invalid. Received: Th".substring(0, 78), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        TextItemBinding10 binding = new TextItemBinding10(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 277: {
        if (!TagValidator.matchesTag("yout/extract_include_item_user_record_detail_1591552623_0la", 57, 59,
            "yout/extract_include_item_user_record_detail_1591552623_0la".substring(0, 57), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_item_user_record_detail_1591552623 is invalid. Received: Th", 83, 85,
              "e tag for extract_include_item_user_record_detail_1591552623 is invalid. Received: Th".substring(0, 83), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        EmptyTextBinding binding = new EmptyTextBinding(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 278: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_fruit_party_won_float_1821469035_0la", 62, 64,
            "yout/extract_include_layout_fruit_party_won_float_1821469035_0la".substring(0, 62), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_fruit_party_won_float_1821469035 is invalid. Received: Th", 88, 90,
              "e tag for extract_include_layout_fruit_party_won_float_1821469035 is invalid. Received: Th".substring(0, 88), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        SubtitleTextItemBinding binding = new SubtitleTextItemBinding(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 279: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_fruit_party_won_float_524292475_0la", 61, 63,
            "yout/extract_include_layout_fruit_party_won_float_524292475_0la".substring(0, 61), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_fruit_party_won_float_524292475 is invalid. Received: Th", 87, 89,
              "e tag for extract_include_layout_fruit_party_won_float_524292475 is invalid. Received: Th".substring(0, 87), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        AvatarImageBinding5 binding = new AvatarImageBinding5(bindingComponent, view,
            (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.imageView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 280: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_global_float_2091186342_0la", 53, 55,
            "yout/extract_include_layout_global_float_2091186342_0la".substring(0, 53), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_global_float_2091186342 is invalid. Received: Th", 79, 81,
              "e tag for extract_include_layout_global_float_2091186342 is invalid. Received: Th".substring(0, 79), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        SingleImageBindingTwo binding = new SingleImageBindingTwo(bindingComponent, view,
            (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.imageView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 281: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_lucky_gift_won_float_194979364_0la", 60, 62,
            "yout/extract_include_layout_lucky_gift_won_float_194979364_0la".substring(0, 60), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_lucky_gift_won_float_194979364 is invalid. Received: Th", 86, 88,
              "e tag for extract_include_layout_lucky_gift_won_float_194979364 is invalid. Received: Th".substring(0, 86), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        SingleTextBindingThree binding = new SingleTextBindingThree(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 282: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_lucky_gift_won_float_702439874_0la", 60, 62,
            "yout/extract_include_layout_lucky_gift_won_float_702439874_0la".substring(0, 60), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_lucky_gift_won_float_702439874 is invalid. Received: Th", 86, 88,
              "e tag for extract_include_layout_lucky_gift_won_float_702439874 is invalid. Received: Th".substring(0, 86), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        ListImageItemBinding binding = new ListImageItemBinding(bindingComponent, view,
            (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.imageView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 283: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_my_music_player_1182674671_0la", 56, 58,
            "yout/extract_include_layout_my_music_player_1182674671_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_my_music_player_1182674671 is invalid. Received: Th", 82, 84,
              "e tag for extract_include_layout_my_music_player_1182674671 is invalid. Received: Th".substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // This layout maps 3 slots and uses the class's include and id tables. Slot 0 is the
        // LinearLayout root, slot 1 the included part binding, slot 2 the LottieAnimationView. The
        // indexes must match those tables, or the casts below break.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3,
            MusicPlayerLayoutBinding.sIncludes, MusicPlayerLayoutBinding.sViewsWithIds);
        // Constructor argument order differs from slot order: slot 2 is passed before slot 1. Keep
        // this pairing if the tables change.
        MusicPlayerLayoutBinding binding = new MusicPlayerLayoutBinding(bindingComponent, view,
            (LinearLayout) bindings[0], (LottieAnimationView) bindings[2], (MusicLayoutPartBinding) bindings[1]);
        binding.mDirtyFlags = -1L;
        binding.linearLayout.setTag(null);
        ViewDataBinding includedBinding = binding.includedBinding;
        // The include can be absent from the mapped result, so nz is set only when it exists.
        // Otherwise this line would throw NullPointerException.
        if (includedBinding != null) {
          // Pointing the include's nz at this binding links the child binding to its container
          // binding.
          includedBinding.nz = binding;
        }
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 284: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_my_music_player_1237960484_0la", 56, 58,
            "yout/extract_include_layout_my_music_player_1237960484_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_my_music_player_1237960484 is invalid. Received: Th", 82, 84,
              "e tag for extract_include_layout_my_music_player_1237960484 is invalid. Received: Th".substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        SingleImageBindingThree binding = new SingleImageBindingThree(bindingComponent, view,
            (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.imageView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 285: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_my_music_player_1378797504_0la", 56, 58,
            "yout/extract_include_layout_my_music_player_1378797504_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_my_music_player_1378797504 is invalid. Received: Th", 82, 84,
              "e tag for extract_include_layout_my_music_player_1378797504 is invalid. Received: Th".substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        SingleImageBindingFive binding = new SingleImageBindingFive(bindingComponent, view,
            (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.imageView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 286: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_my_music_player_1402652554_0la", 56, 58,
            "yout/extract_include_layout_my_music_player_1402652554_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_my_music_player_1402652554 is invalid. Received: Th", 82, 84,
              "e tag for extract_include_layout_my_music_player_1402652554 is invalid. Received: Th".substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        SingleTextBindingTwo binding = new SingleTextBindingTwo(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 287: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_my_music_player_1578544016_0la", 56, 58,
            "yout/extract_include_layout_my_music_player_1578544016_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_my_music_player_1578544016 is invalid. Received: Th", 82, 84,
              "e tag for extract_include_layout_my_music_player_1578544016 is invalid. Received: Th".substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        SingleTextBindingFour binding = new SingleTextBindingFour(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 288: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_my_music_player_1630364265_0la", 56, 58,
            "yout/extract_include_layout_my_music_player_1630364265_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_my_music_player_1630364265 is invalid. Received: Th", 82, 84,
              "e tag for extract_include_layout_my_music_player_1630364265 is invalid. Received: Th".substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        SingleImageBindingFour binding = new SingleImageBindingFour(bindingComponent, view,
            (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.imageView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 289: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_my_music_player_1857624331_0la", 56, 58,
            "yout/extract_include_layout_my_music_player_1857624331_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_my_music_player_1857624331 is invalid. Received: Th", 82, 84,
              "e tag for extract_include_layout_my_music_player_1857624331 is invalid. Received: Th".substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        CaptionTextBinding2 binding = new CaptionTextBinding2(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 290: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_my_music_player_1868123834_0la", 56, 58,
            "yout/extract_include_layout_my_music_player_1868123834_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_my_music_player_1868123834 is invalid. Received: Th", 82, 84,
              "e tag for extract_include_layout_my_music_player_1868123834 is invalid. Received: Th".substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // Four slots: 0 is the ConstraintLayout root, 1 and 2 are included bindings, 3 is a plain
        // View. Both includes are linked separately below because either one may be null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4,
            MusicPlayerPanelBinding.sIncludes, MusicPlayerPanelBinding.sViewsWithIds);
        MusicPlayerPanelBinding binding = new MusicPlayerPanelBinding(bindingComponent, view,
            (ConstraintLayout) bindings[0], (MusicPanelPartBinding) bindings[1], (MusicPanelExtraBinding) bindings[2],
            (View) bindings[3]);
        binding.mDirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        // Each include is checked for null on its own, so a layout with only one of them present
        // still builds.
        ViewDataBinding firstInclude = binding.firstInclude;
        if (firstInclude != null) {
          firstInclude.nz = binding;
        }
        ViewDataBinding secondInclude = binding.secondInclude;
        if (secondInclude != null) {
          secondInclude.nz = binding;
        }
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 291: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_my_music_player_1940373393_0la", 56, 58,
            "yout/extract_include_layout_my_music_player_1940373393_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_my_music_player_1940373393 is invalid. Received: Th", 82, 84,
              "e tag for extract_include_layout_my_music_player_1940373393 is invalid. Received: Th".substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        SingleTextBinding2 binding = new SingleTextBinding2(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 292: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_my_music_player_2028976395_0la", 56, 58,
            "yout/extract_include_layout_my_music_player_2028976395_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_my_music_player_2028976395 is invalid. Received: Th", 82, 84,
              "e tag for extract_include_layout_my_music_player_2028976395 is invalid. Received: Th".substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // Nine slots, indexes 0 to 8. Slot 0 is the outer ConstraintLayout, slot 1 an inner one,
        // slots 2, 3 and 4 are included bindings, slot 5 the SeekBar and slots 6 to 8 ImageViews.
        // Note that slot 8 is passed before slot 7. A slot added to or removed from the id tables
        // shifts these indexes and breaks the casts.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9,
            MusicPlayerBinding.sIncludes, MusicPlayerBinding.sViewsWithIds);
        MusicPlayerBinding binding = new MusicPlayerBinding(bindingComponent, view,
            (MusicTopPartBinding) bindings[4], (ConstraintLayout) bindings[1], (MusicTopControlBinding) bindings[2],
            (ConstraintLayout) bindings[0], (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[7],
            (SeekBar) bindings[5], (MusicTopExtraBinding) bindings[3]);
        // Here the include links and tag clearing are interleaved, but each step depends only on
        // its own field. The only ordering that matters is that setTag on the root and
        // invalidateAll come last.
        binding.mDirtyFlags = -1L;
        ViewDataBinding firstInclude = binding.firstInclude;
        if (firstInclude != null) {
          firstInclude.nz = binding;
        }
        // Only the two views held as firstBoundView and secondBoundView have their tags cleared in
        // this case. The root's layout tag is left untouched.
        binding.firstBoundView.setTag(null);
        ViewDataBinding secondInclude = binding.secondInclude;
        if (secondInclude != null) {
          secondInclude.nz = binding;
        }
        binding.secondBoundView.setTag(null);
        ViewDataBinding thirdInclude = binding.thirdInclude;
        if (thirdInclude != null) {
          thirdInclude.nz = binding;
        }
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 293: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_my_music_player_208379253_0la", 55, 57,
            "yout/extract_include_layout_my_music_player_208379253_0la".substring(0, 55), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_my_music_player_208379253 is invalid. Received: Th", 81, 83,
              "e tag for extract_include_layout_my_music_player_208379253 is invalid. Received: Th".substring(0, 81), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // Three slots: 0 is the ConstraintLayout root, 1 the included part binding, 2 a TextView.
        // As in the other include cases, the constructor receives slot 2 before slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3,
            PlayerControlsBinding.sIncludes, PlayerControlsBinding.sViewsWithIds);
        PlayerControlsBinding binding = new PlayerControlsBinding(bindingComponent, view,
            (ConstraintLayout) bindings[0], (TextView) bindings[2], (PlayerControlsPartBinding) bindings[1]);
        binding.mDirtyFlags = -1L;
        binding.constraintLayout.setTag(null);
        ViewDataBinding includedBinding = binding.includedBinding;
        if (includedBinding != null) {
          includedBinding.nz = binding;
        }
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 294: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_my_music_player_2097661857_0la", 56, 58,
            "yout/extract_include_layout_my_music_player_2097661857_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_my_music_player_2097661857 is invalid. Received: Th", 82, 84,
              "e tag for extract_include_layout_my_music_player_2097661857 is invalid. Received: Th".substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        TextLabelBinding3 binding = new TextLabelBinding3(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 295: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_my_music_player_913827340_0la", 55, 57,
            "yout/extract_include_layout_my_music_player_913827340_0la".substring(0, 55), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_my_music_player_913827340 is invalid. Received: Th", 81, 83,
              "e tag for extract_include_layout_my_music_player_913827340 is invalid. Received: Th".substring(0, 81), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // The root is mapped as a plain View, so no cast to a narrower type can fail here. The
        // binding stores it as contentView, which is the field cleared next.
        ViewOnlyBinding3 binding = new ViewOnlyBinding3(bindingComponent, view,
            (View) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.contentView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 296: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_private_room_tips_panel_2056494124_0la", 64, 66,
            "yout/extract_include_layout_private_room_tips_panel_2056494124_0la".substring(0, 64), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_private_room_tips_panel_2056494124 is invalid. Received: Th", 90, 92,
              "e tag for extract_include_layout_private_room_tips_panel_2056494124 is invalid. Received: Th".substring(0, 90), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        ImageOnlyBinding4 binding = new ImageOnlyBinding4(bindingComponent, view,
            (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.imageView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 297: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_private_room_tips_panel_646415599_0la", 63, 65,
            "yout/extract_include_layout_private_room_tips_panel_646415599_0la".substring(0, 63), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_private_room_tips_panel_646415599 is invalid. Received: Th", 89, 91,
              "e tag for extract_include_layout_private_room_tips_panel_646415599 is invalid. Received: Th".substring(0, 89), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        TextOnlyBinding4 binding = new TextOnlyBinding4(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 298: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_rank_enter_room_1526776741_0la", 56, 58,
            "yout/extract_include_layout_rank_enter_room_1526776741_0la".substring(0, 56), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_rank_enter_room_1526776741 is invalid. Received: Th", 82, 84,
              "e tag for extract_include_layout_rank_enter_room_1526776741 is invalid. Received: Th".substring(0, 82), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // Slot 0 must be an AnimEffectView. The cast fails on any other root type, even if the tag
        // check passed.
        AnimEffectViewBinding binding = new AnimEffectViewBinding(bindingComponent, view,
            (AnimEffectView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.animEffectView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 299: {
        if (!TagValidator.matchesTag("yout/extract_include_layout_rank_enter_room_21637123_0la", 54, 56,
            "yout/extract_include_layout_rank_enter_room_21637123_0la".substring(0, 54), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_layout_rank_enter_room_21637123 is invalid. Received: Th", 80, 82,
              "e tag for extract_include_layout_rank_enter_room_21637123 is invalid. Received: Th".substring(0, 80), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        AnimEffectBinding2 binding = new AnimEffectBinding2(bindingComponent, view,
            (AnimEffectView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.animEffectView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      case 300: {
        if (!TagValidator.matchesTag("yout/extract_include_view_anchor_mic_tips_1412903530_0la", 54, 56,
            "yout/extract_include_view_anchor_mic_tips_1412903530_0la".substring(0, 54), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.appendTo("e tag for extract_include_view_anchor_mic_tips_1412903530 is invalid. Received: Th", 80, 82,
              "e tag for extract_include_view_anchor_mic_tips_1412903530 is invalid. Received: Th".substring(0, 80), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        TextItemBinding12 binding = new TextItemBinding12(bindingComponent, view,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        view.setTag(R.id.kap, binding);
        binding.invalidateAll();
        return binding;
      }
      // Ids outside this range are answered with null rather than an error, so an unknown id can
      // be passed in without throwing.
      default:
        return null;
    }
  }

}
