package jalsazo.camvideo.live.live;
import tags.TagValidator;

import flags.ActivityChecks;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import app.ui.binding2.LabelBinding;
import app.ui.binding2.AnimationItemBinding;
import app.ui.binding2.ImageLabelBinding;
import app.ui.binding2.LabelRowBinding;
import app.ui.binding2.PushRoomBaseBinding;
import app.ui.binding2.RecyclerCellBinding;
import app.ui.binding2.PushRoomPreviewBinding;
import app.ui.binding2.ImageCardBinding3;
import app.ui.binding2.TitleBinding;
import app.ui.binding2.LiveRoomBinding;
import app.ui.binding2.RecyclerBinding2;
import app.ui.binding2.LabelCardBinding;
import app.ui.binding2.ImageBinding2;
import app.ui.binding2.ImageItemBinding7;
import app.ui.binding2.TextItemBinding8;
import app.ui.binding2.AvatarItemBinding;
import app.ui.binding2.IconItemBinding;
import app.ui.binding2.PhotoItemBinding;
import app.ui.binding2.BadgeItemBinding;
import app.ui.binding2.ThumbItemBinding;
import app.ui.binding2.SvgItemBinding;
import app.ui.binding2.TagItemBinding;
import app.ui.binding2.StatusItemBinding;
import app.ui.binding2.ScoreItemBinding;
import app.ui.binding2.PrivateRoomBottomBtnsBinding;
import app.ui.binding2.TitleTextBinding3;
import app.ui.binding2.ImageViewBinding3;
import app.ui.binding2.ImageFrameBinding;
import app.ui.binding2.ChronometerBinding;
import app.ui.binding2.ImageAnchorItemBinding;
import app.ui.binding2.ImageHolderItemBinding;
import app.ui.binding2.ViewSlotItemBinding;
import app.ui.binding2.AvatarItemBinding2;
import app.ui.binding2.TitleBindingImpl;
import app.ui.binding2.ImageBindingImpl;
import app.ui.binding2.TitleViewBindingImpl;
import app.ui.binding2.EvbeRoProfilerBindingImpl;
import app.ui.binding2.FrameBindingImpl;
import app.ui.binding2.TextBindingImpl;
import app.ui.binding2.ViewStubBindingImpl;
import app.ui.binding2.ProgressBindingImpl;
import app.ui.binding2.CaptionBindingImpl;
import binding.RewardContentBinding;
import binding.PrivatePreviewBinding2;
import binding.PrivatePreviewBinding;
import app.ui.binding2.PushRoomPreviewBinding2;
import app.ui.binding2.PushRoomTextItemBinding;
import app.ui.binding2.TextItemBinding9;
import app.ui.binding2.FrameItemBinding;
import app.ui.binding2.TextDetailBinding;
import app.ui.binding2.TextHeaderBinding;
import app.ui.binding2.ImageDetailBinding;
import app.ui.binding2.TextCaptionBinding;
import app.ui.binding2.RecyclerBaseBinding2;
import app.ui.binding2.PushRoomListBinding;
import app.ui.binding2.PushRoomTextBinding;
import app.ui.binding2.RecyclerItemBinding3;
import app.ui.binding2.TextLabelBinding2;
import app.ui.binding2.PushRoomFullBinding;
import app.ui.binding2.TextBaseBinding6;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

/**
 * Maps layout ids to binding classes. This part covers ids 151 to 200; a layout id outside that
 * range falls through to a null result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for layout ids 151 to 200 once the view's tag has been checked;
   * a tag that does not match throws.
   */
  public static ViewDataBinding createBindingForLayout2(DataBindingComponent root, View view, int layoutId,
      Object tag) {
    // Each case checks the view's tag before building anything, so a view inflated from a
    // different layout variant is rejected rather than bound to the wrong class.
    switch(layoutId) {
      case 151: {
        // The check gets the full tag literal, two lengths, and the literal's prefix cut at the
        // first length. All four values must stay in step if the literal changes. The same pattern
        // repeats in every case.
        if (TagValidator.matchesTag("yout/extract_include_fragment_party_room_profiler_1680643446_0la", 62, 64,
            "yout/extract_include_fragment_party_room_profiler_1680643446_0la".substring(0, 62), tag)) {
          // This class builds and wires itself in its own constructor, so nothing else is needed
          // here.
          return new TitleViewBindingImpl(view, root);
        }
        // The error message is built piece by piece. The received tag is appended last so it ends
        // the text.
        StringBuilder builder = new StringBuilder();
        // The message literal and its prefix length must match, just as in the tag check above.
        ActivityChecks.appendPart("e tag for extract_include_fragment_party_room_profiler_1680643446 is invalid. Received: Th",
            88, 90,
            "e tag for extract_include_fragment_party_room_profiler_1680643446 is invalid. Received: Th"
                .substring(0, 88), builder);
        // Any tag that fails the check, null included, ends up here, and it is always a failure.
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 152: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_party_room_profiler_1756673813_0la", 62, 64,
            "yout/extract_include_fragment_party_room_profiler_1756673813_0la".substring(0, 62), tag)) {
          return new TitleBindingImpl(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_party_room_profiler_1756673813 is invalid. Received: Th",
            88, 90,
            "e tag for extract_include_fragment_party_room_profiler_1756673813 is invalid. Received: Th"
                .substring(0, 88), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 153: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_party_room_profiler_1970861165_0la", 62, 64,
            "yout/extract_include_fragment_party_room_profiler_1970861165_0la".substring(0, 62), tag)) {
          return new EvbeRoProfilerBindingImpl(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_party_room_profiler_1970861165 is invalid. Received: Th",
            88, 90,
            "e tag for extract_include_fragment_party_room_profiler_1970861165 is invalid. Received: Th"
                .substring(0, 88), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 154: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_party_room_profiler_270624845_0la", 61, 63,
            "yout/extract_include_fragment_party_room_profiler_270624845_0la".substring(0, 61), tag)) {
          return new ImageBindingImpl(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_party_room_profiler_270624845 is invalid. Received: Th",
            87, 89,
            "e tag for extract_include_fragment_party_room_profiler_270624845 is invalid. Received: Th"
                .substring(0, 87), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 155: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_party_room_profiler_322224843_0la", 61, 63,
            "yout/extract_include_fragment_party_room_profiler_322224843_0la".substring(0, 61), tag)) {
          return new TextBindingImpl(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_party_room_profiler_322224843 is invalid. Received: Th",
            87, 89,
            "e tag for extract_include_fragment_party_room_profiler_322224843 is invalid. Received: Th"
                .substring(0, 87), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 156: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_party_room_profiler_641601730_0la", 61, 63,
            "yout/extract_include_fragment_party_room_profiler_641601730_0la".substring(0, 61), tag)) {
          return new FrameBindingImpl(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_party_room_profiler_641601730 is invalid. Received: Th",
            87, 89,
            "e tag for extract_include_fragment_party_room_profiler_641601730 is invalid. Received: Th"
                .substring(0, 87), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 157: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_party_room_profiler_666574630_0la", 61, 63,
            "yout/extract_include_fragment_party_room_profiler_666574630_0la".substring(0, 61), tag)) {
          return new CaptionBindingImpl(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_party_room_profiler_666574630 is invalid. Received: Th",
            87, 89,
            "e tag for extract_include_fragment_party_room_profiler_666574630 is invalid. Received: Th"
                .substring(0, 87), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 158: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_party_room_profiler_695803325_0la", 61, 63,
            "yout/extract_include_fragment_party_room_profiler_695803325_0la".substring(0, 61), tag)) {
          return new ViewStubBindingImpl(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_party_room_profiler_695803325 is invalid. Received: Th",
            87, 89,
            "e tag for extract_include_fragment_party_room_profiler_695803325 is invalid. Received: Th"
                .substring(0, 87), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 159: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_play_game_reward_content_608851981_0la", 66, 68,
            "yout/extract_include_fragment_play_game_reward_content_608851981_0la".substring(0, 66), tag)) {
          return new RewardContentBinding(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_play_game_reward_content_608851981 is invalid. Received: Th",
            92, 94,
            "e tag for extract_include_fragment_play_game_reward_content_608851981 is invalid. Received: Th"
                .substring(0, 92), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 160: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_play_game_reward_content_989259738_0la", 66, 68,
            "yout/extract_include_fragment_play_game_reward_content_989259738_0la".substring(0, 66), tag)) {
          return new ProgressBindingImpl(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_play_game_reward_content_989259738 is invalid. Received: Th",
            92, 94,
            "e tag for extract_include_fragment_play_game_reward_content_989259738 is invalid. Received: Th"
                .substring(0, 92), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 161: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_preview_1466704828_0la", 58, 60,
            "yout/extract_include_fragment_private_preview_1466704828_0la".substring(0, 58), tag)) {
          return new PrivatePreviewBinding(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_preview_1466704828 is invalid. Received: Th",
            84, 86,
            "e tag for extract_include_fragment_private_preview_1466704828 is invalid. Received: Th"
                .substring(0, 84), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 162: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_preview_1482093501_0la", 58, 60,
            "yout/extract_include_fragment_private_preview_1482093501_0la".substring(0, 58), tag)) {
          return new PrivatePreviewBinding2(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_preview_1482093501 is invalid. Received: Th",
            84, 86,
            "e tag for extract_include_fragment_private_preview_1482093501 is invalid. Received: Th"
                .substring(0, 84), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 163: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_preview_173588324_0la", 57, 59,
            "yout/extract_include_fragment_private_preview_173588324_0la".substring(0, 57), tag)) {
          return new AvatarItemBinding(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_preview_173588324 is invalid. Received: Th", 83,
            85,
            "e tag for extract_include_fragment_private_preview_173588324 is invalid. Received: Th"
                .substring(0, 83), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 164: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_preview_299200323_0la", 57, 59,
            "yout/extract_include_fragment_private_preview_299200323_0la".substring(0, 57), tag)) {
          return new TextItemBinding8(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_preview_299200323 is invalid. Received: Th", 83,
            85,
            "e tag for extract_include_fragment_private_preview_299200323 is invalid. Received: Th"
                .substring(0, 83), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 165: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_preview_553563742_0la", 57, 59,
            "yout/extract_include_fragment_private_preview_553563742_0la".substring(0, 57), tag)) {
          return new ImageItemBinding7(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_preview_553563742 is invalid. Received: Th", 83,
            85,
            "e tag for extract_include_fragment_private_preview_553563742 is invalid. Received: Th"
                .substring(0, 83), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 166: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_room_bottom_btns_1187276059_0la", 67, 69,
            "yout/extract_include_fragment_private_room_bottom_btns_1187276059_0la".substring(0, 67), tag)) {
          return new BadgeItemBinding(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_room_bottom_btns_1187276059 is invalid. Received: Th",
            93, 95,
            "e tag for extract_include_fragment_private_room_bottom_btns_1187276059 is invalid. Received: Th"
                .substring(0, 93), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 167: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_room_bottom_btns_1360917807_0la", 67, 69,
            "yout/extract_include_fragment_private_room_bottom_btns_1360917807_0la".substring(0, 67), tag)) {
          return new IconItemBinding(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_room_bottom_btns_1360917807 is invalid. Received: Th",
            93, 95,
            "e tag for extract_include_fragment_private_room_bottom_btns_1360917807 is invalid. Received: Th"
                .substring(0, 93), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 168: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_room_bottom_btns_388353165_0la", 66, 68,
            "yout/extract_include_fragment_private_room_bottom_btns_388353165_0la".substring(0, 66), tag)) {
          return new ThumbItemBinding(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_room_bottom_btns_388353165 is invalid. Received: Th",
            92, 94,
            "e tag for extract_include_fragment_private_room_bottom_btns_388353165 is invalid. Received: Th"
                .substring(0, 92), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 169: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_room_bottom_btns_573179704_0la", 66, 68,
            "yout/extract_include_fragment_private_room_bottom_btns_573179704_0la".substring(0, 66), tag)) {
          return new PhotoItemBinding(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_room_bottom_btns_573179704 is invalid. Received: Th",
            92, 94,
            "e tag for extract_include_fragment_private_room_bottom_btns_573179704 is invalid. Received: Th"
                .substring(0, 92), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 170: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_room_bottom_btns_609236683_0la", 66, 68,
            "yout/extract_include_fragment_private_room_bottom_btns_609236683_0la".substring(0, 66), tag)) {
          return new TagItemBinding(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_room_bottom_btns_609236683 is invalid. Received: Th",
            92, 94,
            "e tag for extract_include_fragment_private_room_bottom_btns_609236683 is invalid. Received: Th"
                .substring(0, 92), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 171: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_room_bottom_btns_727648560_0la", 66, 68,
            "yout/extract_include_fragment_private_room_bottom_btns_727648560_0la".substring(0, 66), tag)) {
          return new SvgItemBinding(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_room_bottom_btns_727648560 is invalid. Received: Th",
            92, 94,
            "e tag for extract_include_fragment_private_room_bottom_btns_727648560 is invalid. Received: Th"
                .substring(0, 92), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 172: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_room_bottom_btns_923501417_0la", 66, 68,
            "yout/extract_include_fragment_private_room_bottom_btns_923501417_0la".substring(0, 66), tag)) {
          return new PrivateRoomBottomBtnsBinding(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_room_bottom_btns_923501417 is invalid. Received: Th",
            92, 94,
            "e tag for extract_include_fragment_private_room_bottom_btns_923501417 is invalid. Received: Th"
                .substring(0, 92), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 173: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_room_title_1023799644_0la", 61, 63,
            "yout/extract_include_fragment_private_room_title_1023799644_0la".substring(0, 61), tag)) {
          return new ScoreItemBinding(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_room_title_1023799644 is invalid. Received: Th",
            87, 89,
            "e tag for extract_include_fragment_private_room_title_1023799644 is invalid. Received: Th"
                .substring(0, 87), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 174: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_room_title_1242893172_0la", 61, 63,
            "yout/extract_include_fragment_private_room_title_1242893172_0la".substring(0, 61), tag)) {
          // The count of 1 sizes the mapped array. The single bound view is taken from index 0,
          // and no includes or id table are used.
          StatusItemBinding binding = new StatusItemBinding(root, view,
              (ImageView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          // Setting every flag bit marks each binding expression dirty, so the first pass
          // re-evaluates them all.
          binding.dirtyFlags = -1L;
          // Clearing the layout tag stops this view's tag from being read again as binding
          // metadata.
          binding.statusView.setTag(null);
          // Storing the binding on the root view under this id lets a later lookup on the same
          // view find it. This must happen before invalidateAll() so the binding is registered
          // when any update runs.
          view.setTag(R.id.kap, binding);
          // This runs last, after all fields are set and the binding is registered, so the pending
          // rebind sees a complete binding.
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_room_title_1242893172 is invalid. Received: Th",
            87, 89,
            "e tag for extract_include_fragment_private_room_title_1242893172 is invalid. Received: Th"
                .substring(0, 87), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 175: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_room_title_1614146665_0la", 61, 63,
            "yout/extract_include_fragment_private_room_title_1614146665_0la".substring(0, 61), tag)) {
          Object[] views;
          ChronometerBinding binding = new ChronometerBinding(root, view,
              (Chronometer) (views = ViewDataBinding.mapBindings(root, view, 3, ChronometerBinding.sIncludes,
                  ChronometerBinding.sViewsWithIds))[2],
              (ImageViewBinding3) views[1], (LinearLayout) views[0]);
          binding.dirtyFlags = -1L;
          // The include can be null when the layout has no such include. The parent link is set
          // only when it exists.
          ViewDataBinding includeContainer = binding.includeContainer;
          if (includeContainer != null) {
            // Linking the child to this binding lets changes in the include reach its parent.
            includeContainer.mContainingBinding = binding;
          }
          // Only the root container's tag is cleared. The included binding manages its own views.
          binding.rootContainer.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_room_title_1614146665 is invalid. Received: Th",
            87, 89,
            "e tag for extract_include_fragment_private_room_title_1614146665 is invalid. Received: Th"
                .substring(0, 87), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 176: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_room_title_1940546466_0la", 61, 63,
            "yout/extract_include_fragment_private_room_title_1940546466_0la".substring(0, 61), tag)) {
          TitleTextBinding3 binding = new TitleTextBinding3(root, view,
              (TextView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.titleView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_room_title_1940546466 is invalid. Received: Th",
            87, 89,
            "e tag for extract_include_fragment_private_room_title_1940546466 is invalid. Received: Th"
                .substring(0, 87), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 177: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_room_title_2106742139_0la", 61, 63,
            "yout/extract_include_fragment_private_room_title_2106742139_0la".substring(0, 61), tag)) {
          ImageAnchorItemBinding binding = new ImageAnchorItemBinding(root, view,
              (ImageView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.imageView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_room_title_2106742139 is invalid. Received: Th",
            87, 89,
            "e tag for extract_include_fragment_private_room_title_2106742139 is invalid. Received: Th"
                .substring(0, 87), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 178: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_room_title_758551807_0la", 60, 62,
            "yout/extract_include_fragment_private_room_title_758551807_0la".substring(0, 60), tag)) {
          ImageFrameBinding binding = new ImageFrameBinding(root, view,
              (ImageView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.imageView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_room_title_758551807 is invalid. Received: Th",
            86, 88,
            "e tag for extract_include_fragment_private_room_title_758551807 is invalid. Received: Th"
                .substring(0, 86), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 179: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_video_1008546844_0la", 56, 58,
            "yout/extract_include_fragment_private_video_1008546844_0la".substring(0, 56), tag)) {
          ViewSlotItemBinding binding = new ViewSlotItemBinding(root, view,
              (View) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.slotView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_video_1008546844 is invalid. Received: Th",
            82, 84,
            "e tag for extract_include_fragment_private_video_1008546844 is invalid. Received: Th"
                .substring(0, 82), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 180: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_video_1342067660_0la", 56, 58,
            "yout/extract_include_fragment_private_video_1342067660_0la".substring(0, 56), tag)) {
          ImageHolderItemBinding binding = new ImageHolderItemBinding(root, view,
              (ImageView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.imageView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_video_1342067660 is invalid. Received: Th",
            82, 84,
            "e tag for extract_include_fragment_private_video_1342067660 is invalid. Received: Th"
                .substring(0, 82), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 181: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_video_147635933_0la", 55, 57,
            "yout/extract_include_fragment_private_video_147635933_0la".substring(0, 55), tag)) {
          ImageLabelBinding binding = new ImageLabelBinding(root, view,
              (ImageView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.imageView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_video_147635933 is invalid. Received: Th",
            81, 83,
            "e tag for extract_include_fragment_private_video_147635933 is invalid. Received: Th"
                .substring(0, 81), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 182: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_video_287048148_0la", 55, 57,
            "yout/extract_include_fragment_private_video_287048148_0la".substring(0, 55), tag)) {
          AnimationItemBinding binding = new AnimationItemBinding(root, view,
              (LottieAnimationView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.animationView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_video_287048148 is invalid. Received: Th",
            81, 83,
            "e tag for extract_include_fragment_private_video_287048148 is invalid. Received: Th"
                .substring(0, 81), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 183: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_video_366755217_0la", 55, 57,
            "yout/extract_include_fragment_private_video_366755217_0la".substring(0, 55), tag)) {
          AvatarItemBinding2 binding = new AvatarItemBinding2(root, view,
              (AvatarImageView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.avatarView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_video_366755217 is invalid. Received: Th",
            81, 83,
            "e tag for extract_include_fragment_private_video_366755217 is invalid. Received: Th"
                .substring(0, 81), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 184: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_private_video_654823096_0la", 55, 57,
            "yout/extract_include_fragment_private_video_654823096_0la".substring(0, 55), tag)) {
          LabelRowBinding binding = new LabelRowBinding(root, view,
              (TextView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_private_video_654823096 is invalid. Received: Th",
            81, 83,
            "e tag for extract_include_fragment_private_video_654823096 is invalid. Received: Th"
                .substring(0, 81), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 185: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_pushroom_preview_1336704955_0la", 59, 61,
            "yout/extract_include_fragment_pushroom_preview_1336704955_0la".substring(0, 59), tag)) {
          LabelBinding binding = new LabelBinding(root, view,
              (TextView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_pushroom_preview_1336704955 is invalid. Received: Th",
            85, 87,
            "e tag for extract_include_fragment_pushroom_preview_1336704955 is invalid. Received: Th"
                .substring(0, 85), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 186: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_pushroom_preview_1447715720_0la", 59, 61,
            "yout/extract_include_fragment_pushroom_preview_1447715720_0la".substring(0, 59), tag)) {
          return new PushRoomPreviewBinding(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_pushroom_preview_1447715720 is invalid. Received: Th",
            85, 87,
            "e tag for extract_include_fragment_pushroom_preview_1447715720 is invalid. Received: Th"
                .substring(0, 85), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 187: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_pushroom_preview_1454788690_0la", 59, 61,
            "yout/extract_include_fragment_pushroom_preview_1454788690_0la".substring(0, 59), tag)) {
          RecyclerCellBinding binding = new RecyclerCellBinding(root, view,
              (RecyclerView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_pushroom_preview_1454788690 is invalid. Received: Th",
            85, 87,
            "e tag for extract_include_fragment_pushroom_preview_1454788690 is invalid. Received: Th"
                .substring(0, 85), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 188: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_pushroom_preview_1638261514_0la", 59, 61,
            "yout/extract_include_fragment_pushroom_preview_1638261514_0la".substring(0, 59), tag)) {
          // The views array is assigned inside the first argument and then read for the rest. Java
          // evaluates arguments left to right, so the later indexes always see the filled array.
          Object[] views;
          LiveRoomBinding binding = new LiveRoomBinding(root, view,
              (ImageView) (views = ViewDataBinding.mapBindings(root, view, 6, null, LiveRoomBinding.sViewsWithIds))[4],
              (ImageView) views[2], (LinearLayout) views[1], (ConstraintLayout) views[0], (TextView) views[3],
              (TextView) views[5]);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_pushroom_preview_1638261514 is invalid. Received: Th",
            85, 87,
            "e tag for extract_include_fragment_pushroom_preview_1638261514 is invalid. Received: Th"
                .substring(0, 85), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 189: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_pushroom_preview_1647935676_0la", 59, 61,
            "yout/extract_include_fragment_pushroom_preview_1647935676_0la".substring(0, 59), tag)) {
          ImageCardBinding3 binding = new ImageCardBinding3(root, view,
              (ImageView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.imageView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_pushroom_preview_1647935676 is invalid. Received: Th",
            85, 87,
            "e tag for extract_include_fragment_pushroom_preview_1647935676 is invalid. Received: Th"
                .substring(0, 85), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 190: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_pushroom_preview_1725144845_0la", 59, 61,
            "yout/extract_include_fragment_pushroom_preview_1725144845_0la".substring(0, 59), tag)) {
          return new PushRoomTextItemBinding(view, root);
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_pushroom_preview_1725144845 is invalid. Received: Th",
            85, 87,
            "e tag for extract_include_fragment_pushroom_preview_1725144845 is invalid. Received: Th"
                .substring(0, 85), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 191: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_pushroom_preview_1802596387_0la", 59, 61,
            "yout/extract_include_fragment_pushroom_preview_1802596387_0la".substring(0, 59), tag)) {
          LabelCardBinding binding = new LabelCardBinding(root, view,
              (TextView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_pushroom_preview_1802596387 is invalid. Received: Th",
            85, 87,
            "e tag for extract_include_fragment_pushroom_preview_1802596387 is invalid. Received: Th"
                .substring(0, 85), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 192: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_pushroom_preview_1861493325_0la", 59, 61,
            "yout/extract_include_fragment_pushroom_preview_1861493325_0la".substring(0, 59), tag)) {
          TextDetailBinding binding = new TextDetailBinding(root, view,
              (TextView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_pushroom_preview_1861493325 is invalid. Received: Th",
            85, 87,
            "e tag for extract_include_fragment_pushroom_preview_1861493325 is invalid. Received: Th"
                .substring(0, 85), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 193: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_pushroom_preview_2094401266_0la", 59, 61,
            "yout/extract_include_fragment_pushroom_preview_2094401266_0la".substring(0, 59), tag)) {
          Object[] views;
          PushRoomPreviewBinding2 binding = new PushRoomPreviewBinding2(root, view,
              (RecyclerBaseBinding2) (views = ViewDataBinding.mapBindings(root, view, 2,
                  PushRoomPreviewBinding2.sIncludes, null))[1],
              (LinearLayout) views[0]);
          binding.dirtyFlags = -1L;
          ViewDataBinding includeContainer = binding.includeContainer;
          if (includeContainer != null) {
            includeContainer.mContainingBinding = binding;
          }
          binding.rootView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_pushroom_preview_2094401266 is invalid. Received: Th",
            85, 87,
            "e tag for extract_include_fragment_pushroom_preview_2094401266 is invalid. Received: Th"
                .substring(0, 85), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 194: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_pushroom_preview_2100962199_0la", 59, 61,
            "yout/extract_include_fragment_pushroom_preview_2100962199_0la".substring(0, 59), tag)) {
          ImageDetailBinding binding = new ImageDetailBinding(root, view,
              (ImageView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.imageView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_pushroom_preview_2100962199 is invalid. Received: Th",
            85, 87,
            "e tag for extract_include_fragment_pushroom_preview_2100962199 is invalid. Received: Th"
                .substring(0, 85), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 195: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_pushroom_preview_217381178_0la", 58, 60,
            "yout/extract_include_fragment_pushroom_preview_217381178_0la".substring(0, 58), tag)) {
          FrameItemBinding binding = new FrameItemBinding(root, view,
              (FrameLayout) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.frameView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_pushroom_preview_217381178 is invalid. Received: Th",
            84, 86,
            "e tag for extract_include_fragment_pushroom_preview_217381178 is invalid. Received: Th"
                .substring(0, 84), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 196: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_pushroom_preview_233104728_0la", 58, 60,
            "yout/extract_include_fragment_pushroom_preview_233104728_0la".substring(0, 58), tag)) {
          Object[] views;
          PushRoomTextBinding binding = new PushRoomTextBinding(root, view,
              (PushRoomBaseBinding) (views = ViewDataBinding.mapBindings(root, view, 2,
                  PushRoomTextBinding.sIncludes, null))[1],
              (ScrollView) views[0]);
          binding.dirtyFlags = -1L;
          ViewDataBinding includeContainer = binding.includeContainer;
          if (includeContainer != null) {
            includeContainer.mContainingBinding = binding;
          }
          binding.rootView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_pushroom_preview_233104728 is invalid. Received: Th",
            84, 86,
            "e tag for extract_include_fragment_pushroom_preview_233104728 is invalid. Received: Th"
                .substring(0, 84), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 197: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_pushroom_preview_275795216_0la", 58, 60,
            "yout/extract_include_fragment_pushroom_preview_275795216_0la".substring(0, 58), tag)) {
          TextCaptionBinding binding = new TextCaptionBinding(root, view,
              (TextView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_pushroom_preview_275795216 is invalid. Received: Th",
            84, 86,
            "e tag for extract_include_fragment_pushroom_preview_275795216 is invalid. Received: Th"
                .substring(0, 84), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 198: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_pushroom_preview_360071184_0la", 58, 60,
            "yout/extract_include_fragment_pushroom_preview_360071184_0la".substring(0, 58), tag)) {
          RecyclerItemBinding3 binding = new RecyclerItemBinding3(root, view,
              (RecyclerView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
          binding.dirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_pushroom_preview_360071184 is invalid. Received: Th",
            84, 86,
            "e tag for extract_include_fragment_pushroom_preview_360071184 is invalid. Received: Th"
                .substring(0, 84), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 199: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_pushroom_preview_476893889_0la", 58, 60,
            "yout/extract_include_fragment_pushroom_preview_476893889_0la".substring(0, 58), tag)) {
          Object[] views;
          PushRoomListBinding binding = new PushRoomListBinding(root, view,
              (ConstraintLayout) (views = ViewDataBinding.mapBindings(root, view, 4, PushRoomListBinding.sIncludes,
                  PushRoomListBinding.sViewsWithIds))[0],
              (TitleBinding) views[1], (TextHeaderBinding) views[2], (TextView) views[3]);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // Each include gets its parent link only when present. Both the title and the header can
          // be absent.
          ViewDataBinding titleBinding = binding.titleBinding;
          if (titleBinding != null) {
            titleBinding.mContainingBinding = binding;
          }
          ViewDataBinding headerBinding = binding.headerBinding;
          if (headerBinding != null) {
            headerBinding.mContainingBinding = binding;
          }
          // The binding is registered only after both include links are set, so it is complete
          // before invalidation.
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_pushroom_preview_476893889 is invalid. Received: Th",
            84, 86,
            "e tag for extract_include_fragment_pushroom_preview_476893889 is invalid. Received: Th"
                .substring(0, 84), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 200: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_pushroom_preview_737391134_0la", 58, 60,
            "yout/extract_include_fragment_pushroom_preview_737391134_0la".substring(0, 58), tag)) {
          Object[] views;
          PushRoomFullBinding binding = new PushRoomFullBinding(root, view,
              (ConstraintLayout) (views = ViewDataBinding.mapBindings(root, view, 12, PushRoomFullBinding.sIncludes,
                  PushRoomFullBinding.sViewsWithIds))[1],
              (ConstraintLayout) views[0], (ImageBinding2) views[3], (ImageView) views[8],
              (RecyclerView) views[10], (RecyclerView) views[11], (RecyclerBinding2) views[5],
              (TextBaseBinding6) views[6], (TextItemBinding9) views[2], (TextLabelBinding2) views[4],
              (View) views[7], (View) views[9]);
          binding.dirtyFlags = -1L;
          // Both this view and the root layout carry layout tags, so both are cleared.
          binding.content.setTag(null);
          binding.rootLayout.setTag(null);
          // Five included bindings follow. Each is linked to this parent only when non-null, and
          // the order of these links does not matter.
          ViewDataBinding ivBg = binding.ivBg;
          if (ivBg != null) {
            ivBg.mContainingBinding = binding;
          }
          ViewDataBinding pushBtn = binding.pushBtn;
          if (pushBtn != null) {
            pushBtn.mContainingBinding = binding;
          }
          ViewDataBinding saySomethingBtn = binding.saySomethingBtn;
          if (saySomethingBtn != null) {
            saySomethingBtn.mContainingBinding = binding;
          }
          ViewDataBinding titleCover = binding.titleCover;
          if (titleCover != null) {
            titleCover.mContainingBinding = binding;
          }
          ViewDataBinding titleLabel = binding.titleLabel;
          if (titleLabel != null) {
            titleLabel.mContainingBinding = binding;
          }
          // Registration and invalidation wait until every include link is in place.
          view.setTag(R.id.kap, binding);
          binding.invalidateAll();
          return binding;
        }
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendPart("e tag for extract_include_fragment_pushroom_preview_737391134 is invalid. Received: Th",
            84, 86,
            "e tag for extract_include_fragment_pushroom_preview_737391134 is invalid. Received: Th"
                .substring(0, 84), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
    }
    // Reached only for ids with no case here, meaning outside 151 to 200. Every matched id either
    // returns a binding or throws.
    return null;
  }

}
