package jalsazo.camvideo.live.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding2.AbstractStatusBinding;
import app.ui.binding2.AchieveRecordImageThirdBinding;
import app.ui.binding2.AvatarBinding5;
import app.ui.binding2.ContentTextBindingImpl;
import app.ui.binding2.CoverBinding2;
import app.ui.binding2.DescriptionBinding;
import app.ui.binding2.DescriptionTextBinding;
import app.ui.binding2.FansClubTaskBinding;
import app.ui.binding2.FansRankHeaderAvatarBinding;
import app.ui.binding2.FansRankHeaderImageAltBinding;
import app.ui.binding2.FansRankHeaderImageBinding;
import app.ui.binding2.FansRankHeaderImageFourthBinding;
import app.ui.binding2.FansRankHeaderImageThirdBinding;
import app.ui.binding2.FansRankHeaderTextBinding;
import app.ui.binding2.FansRankHeaderViewAltBinding;
import app.ui.binding2.FansRankHeaderViewBinding;
import app.ui.binding2.IconItemBinding2;
import app.ui.binding2.ImageCardBinding4;
import app.ui.binding2.ImageCardBinding5;
import app.ui.binding2.ImageCardBinding6;
import app.ui.binding2.ImageOnlyBinding3;
import app.ui.binding2.ImageViewBinding4;
import app.ui.binding2.ItemStateBindingImpl;
import app.ui.binding2.LabelTextItemBinding;
import app.ui.binding2.LiveWantGiftFloatAltBinding;
import app.ui.binding2.LiveWantGiftFloatBinding;
import app.ui.binding2.MicAnimBindingImpl;
import app.ui.binding2.MicStatusImageBinding;
import app.ui.binding2.MicUserInfoBinding;
import app.ui.binding2.NameBinding;
import app.ui.binding2.PhotoBindingImpl;
import app.ui.binding2.PhotoItemBindingImpl;
import app.ui.binding2.ProfileNameBinding;
import app.ui.binding2.RecyclerCardBinding;
import app.ui.binding2.RecyclerViewBinding;
import app.ui.binding2.RoomFansRankListBinding;
import app.ui.binding2.RoomFansRankListSixthBinding;
import app.ui.binding2.RootItemBinding;
import app.ui.binding2.SingleImageBinding;
import app.ui.binding2.SingleImageBindingAlt;
import app.ui.binding2.SingleTextBinding;
import app.ui.binding2.SingleTextBindingAlt;
import app.ui.binding2.StatusBinding;
import app.ui.binding2.TabLayoutBinding2;
import app.ui.binding2.TextCardBinding;
import app.ui.binding2.TextCardBinding2;
import app.ui.binding2.TextValueBinding;
import app.ui.binding2.TextValueDetailBinding;
import app.ui.binding2.TextViewBinding5;
import app.ui.binding2.TimeTextItemBinding;
import app.ui.binding2.VideoPartyMelraRaAltBinding;
import app.flags.StringAppender;
import util.TagValidator;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

// Maps the layout ids 201 to 250 to their generated bindings, validating each view's tag first.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id in the range 201 to 250 and returns null for any other
   * id, so callers must handle null. Before anything is built, the view's tag must pass
   * TagValidator. A failed check throws IllegalArgumentException and the view is left untouched.
   * Ids 201 to 214, 246 and 248 hand the view to a constructor that takes (view, scene). All other
   * ids run the steps inline: map the child views, reset the dirty flags, clear the root tag,
   * register the binding on the view, then invalidate.
   */
  public static ViewDataBinding bindByLayoutId(DataBindingComponent scene, View view, int localizedLayoutId,
      Object tag) {
    // The case labels must stay in step with the layout id numbering used by whoever calls this.
    // An id that shifts falls through to default and yields null instead of failing loudly.
    switch(localizedLayoutId) {
        case 201:
          // In each case the last argument to matches is a prefix of the first literal. Its length
          // equals the first number passed: here substring(0, 58) pairs with 58. The second number
          // is always two more than the first. If a literal is edited, both numbers and the
          // substring bound must change with it, or substring can throw
          // StringIndexOutOfBoundsException.
          if (!TagValidator.matches("yout/extract_include_fragment_pushroom_preview_819974077_0la", 58, 60,
              "yout/extract_include_fragment_pushroom_preview_819974077_0la".substring(0, 58), tag)) {
            // The builder starts empty, and StringAppender fills it before the received tag is
            // appended. The tag therefore always ends the message.
            StringBuilder builder = new StringBuilder();
            // The same rule applies here as in the check above: the prefix length passed to
            // substring must equal the first number, 84 in this case. The second number is 86.
            StringAppender.append("e tag for extract_include_fragment_pushroom_preview_819974077 is invalid. Received: Th",
                84, 86,
                "e tag for extract_include_fragment_pushroom_preview_819974077 is invalid. Received: Th"
                .substring(0, 84), builder);
            // StringBuilder.append(Object) writes "null" for a null tag, so a missing tag still
            // produces a readable message rather than a NullPointerException.
            String message = builder.append(tag).toString();
            // The check throws before any binding exists, so a mismatched view never gets R.id.kap
            // set and never has its root tag cleared.
            throw new IllegalArgumentException(message);
          }
          // No inline setup follows. This constructor receives the view and scene directly, and
          // unlike the inline cases it is handed no pre-mapped child array.
          return new TextValueBinding(view, scene);
        case 202:
          if (!TagValidator.matches("yout/extract_include_fragment_pushroom_preview_900203987_0la", 58, 60,
              "yout/extract_include_fragment_pushroom_preview_900203987_0la".substring(0, 58), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_fragment_pushroom_preview_900203987 is invalid. Received: Th",
                84, 86,
                "e tag for extract_include_fragment_pushroom_preview_900203987 is invalid. Received: Th"
                .substring(0, 84), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new RecyclerCardBinding(view, scene);
        case 203:
          if (!TagValidator.matches("yout/extract_include_fragment_room_apply_mic_list_934662260_0la", 61, 63,
              "yout/extract_include_fragment_room_apply_mic_list_934662260_0la".substring(0, 61), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_fragment_room_apply_mic_list_934662260 is invalid. Received: Th",
                87, 89,
                "e tag for extract_include_fragment_room_apply_mic_list_934662260 is invalid. Received: Th"
                .substring(0, 87), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new TextValueDetailBinding(view, scene);
        case 204:
          if (!TagValidator.matches("yout/extract_include_fragment_room_fans_rank_356523441_0la", 56, 58,
              "yout/extract_include_fragment_room_fans_rank_356523441_0la".substring(0, 56), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_fragment_room_fans_rank_356523441 is invalid. Received: Th", 82,
                84,
                "e tag for extract_include_fragment_room_fans_rank_356523441 is invalid. Received: Th"
                .substring(0, 82), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new ImageCardBinding5(view, scene);
        case 205:
          if (!TagValidator.matches("yout/extract_include_fragment_room_fans_rank_593206038_0la", 56, 58,
              "yout/extract_include_fragment_room_fans_rank_593206038_0la".substring(0, 56), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_fragment_room_fans_rank_593206038 is invalid. Received: Th", 82,
                84,
                "e tag for extract_include_fragment_room_fans_rank_593206038 is invalid. Received: Th"
                .substring(0, 82), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new TextCardBinding2(view, scene);
        case 206:
          if (!TagValidator.matches("yout/extract_include_fragment_room_fans_rank_701336636_0la", 56, 58,
              "yout/extract_include_fragment_room_fans_rank_701336636_0la".substring(0, 56), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_fragment_room_fans_rank_701336636 is invalid. Received: Th", 82,
                84,
                "e tag for extract_include_fragment_room_fans_rank_701336636 is invalid. Received: Th"
                .substring(0, 82), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new TabLayoutBinding2(view, scene);
        case 207:
          if (!TagValidator.matches("yout/extract_include_fragment_room_fans_rank_list_1719299029_0la", 62, 64,
              "yout/extract_include_fragment_room_fans_rank_list_1719299029_0la".substring(0, 62), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_fragment_room_fans_rank_list_1719299029 is invalid. Received: Th",
                88, 90,
                "e tag for extract_include_fragment_room_fans_rank_list_1719299029 is invalid. Received: Th"
                .substring(0, 88), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new SingleTextBinding(view, scene);
        case 208:
          if (!TagValidator.matches("yout/extract_include_fragment_room_fans_rank_list_1918577293_0la", 62, 64,
              "yout/extract_include_fragment_room_fans_rank_list_1918577293_0la".substring(0, 62), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_fragment_room_fans_rank_list_1918577293 is invalid. Received: Th",
                88, 90,
                "e tag for extract_include_fragment_room_fans_rank_list_1918577293 is invalid. Received: Th"
                .substring(0, 88), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new SingleImageBinding(view, scene);
        case 209:
          if (!TagValidator.matches("yout/extract_include_fragment_room_fans_rank_list_2095695000_0la", 62, 64,
              "yout/extract_include_fragment_room_fans_rank_list_2095695000_0la".substring(0, 62), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_fragment_room_fans_rank_list_2095695000 is invalid. Received: Th",
                88, 90,
                "e tag for extract_include_fragment_room_fans_rank_list_2095695000 is invalid. Received: Th"
                .substring(0, 88), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new SingleTextBindingAlt(view, scene);
        case 210:
          if (!TagValidator.matches("yout/extract_include_fragment_room_fans_rank_list_257538180_0la", 61, 63,
              "yout/extract_include_fragment_room_fans_rank_list_257538180_0la".substring(0, 61), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_fragment_room_fans_rank_list_257538180 is invalid. Received: Th",
                87, 89,
                "e tag for extract_include_fragment_room_fans_rank_list_257538180 is invalid. Received: Th"
                .substring(0, 87), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new SingleImageBindingAlt(view, scene);
        case 211:
          if (!TagValidator.matches("yout/extract_include_fragment_room_fans_rank_list_504298344_0la", 61, 63,
              "yout/extract_include_fragment_room_fans_rank_list_504298344_0la".substring(0, 61), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_fragment_room_fans_rank_list_504298344 is invalid. Received: Th",
                87, 89,
                "e tag for extract_include_fragment_room_fans_rank_list_504298344 is invalid. Received: Th"
                .substring(0, 87), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new RoomFansRankListBinding(view, scene);
        case 212:
          if (!TagValidator.matches("yout/extract_include_fragment_room_fans_rank_list_807634955_0la", 61, 63,
              "yout/extract_include_fragment_room_fans_rank_list_807634955_0la".substring(0, 61), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_fragment_room_fans_rank_list_807634955 is invalid. Received: Th",
                87, 89,
                "e tag for extract_include_fragment_room_fans_rank_list_807634955 is invalid. Received: Th"
                .substring(0, 87), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new RoomFansRankListSixthBinding(view, scene);
        case 213:
          if (!TagValidator.matches("yout/extract_include_fragment_room_fans_rank_list_942160564_0la", 61, 63,
              "yout/extract_include_fragment_room_fans_rank_list_942160564_0la".substring(0, 61), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_fragment_room_fans_rank_list_942160564 is invalid. Received: Th",
                87, 89,
                "e tag for extract_include_fragment_room_fans_rank_list_942160564 is invalid. Received: Th"
                .substring(0, 87), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new RecyclerViewBinding(view, scene);
        case 214:
          if (!TagValidator.matches("yout/extract_include_include_live_want_gift_float_2110892205_0la", 62, 64,
              "yout/extract_include_include_live_want_gift_float_2110892205_0la".substring(0, 62), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_include_live_want_gift_float_2110892205 is invalid. Received: Th",
                88, 90,
                "e tag for extract_include_include_live_want_gift_float_2110892205 is invalid. Received: Th"
                .substring(0, 88), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new LiveWantGiftFloatBinding(view, scene);
        // From here to 250 the blocks are braced so that each can declare its own local named
        // binding. Without the braces, the repeated declarations in one switch scope would not
        // compile.
        case 215:
          {
            if (!TagValidator.matches("yout/extract_include_include_live_want_gift_float_421405278_0la", 61, 63,
                "yout/extract_include_include_live_want_gift_float_421405278_0la".substring(0, 61), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_include_live_want_gift_float_421405278 is invalid. Received: Th",
                  87, 89,
                  "e tag for extract_include_include_live_want_gift_float_421405278 is invalid. Received: Th"
                  .substring(0, 87), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            // mapBindings is given one slot, so the returned array has length 1. Index 0 is the
            // only entry and must be the root view, cast to the type the constructor expects. If
            // the cast type disagrees with the layout's root, a ClassCastException is thrown here.
            LiveWantGiftFloatAltBinding binding = new LiveWantGiftFloatAltBinding(scene, view,
                (AppCompatTextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            // -1L sets all 64 bits of the dirty mask, so every bound expression counts as changed.
            // The first executePendingBindings then writes every value, not just a subset.
            binding.mDirtyFlags = -1L;
            // Clearing the root's tag removes the layout marker checked above. This must happen
            // after the check and after mapBindings have read the tags.
            binding.mboundView0.setTag(null);
            // Storing the binding under R.id.kap lets later lookups on this view return the same
            // instance instead of building another one.
            view.setTag(R.id.kap, binding);
            // Invalidation comes last, after the binding is registered on the view, so any rebind
            // it schedules sees a fully wired binding.
            binding.invalidateAll();
            return binding;
          }
        case 216:
          {
            if (!TagValidator.matches("yout/extract_include_include_video_party_pick_me_1651282346_0la", 61, 63,
                "yout/extract_include_include_video_party_pick_me_1651282346_0la".substring(0, 61), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_include_video_party_pick_me_1651282346 is invalid. Received: Th",
                  87, 89,
                  "e tag for extract_include_include_video_party_pick_me_1651282346 is invalid. Received: Th"
                  .substring(0, 87), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            // This has the same shape as case 215. One mapped slot holds the root, cast to
            // TextView for this layout.
            TextViewBinding5 binding = new TextViewBinding5(scene, view,
                (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 217:
          {
            if (!TagValidator.matches("yout/extract_include_include_video_party_pick_me_2050711886_0la", 61, 63,
                "yout/extract_include_include_video_party_pick_me_2050711886_0la".substring(0, 61), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_include_video_party_pick_me_2050711886 is invalid. Received: Th",
                  87, 89,
                  "e tag for extract_include_include_video_party_pick_me_2050711886 is invalid. Received: Th"
                  .substring(0, 87), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            VideoPartyMelraRaAltBinding binding = new VideoPartyMelraRaAltBinding(scene, view,
                (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 218:
          {
            if (!TagValidator.matches("yout/extract_include_item_achieve_record_1073685677_0la", 53, 55,
                "yout/extract_include_item_achieve_record_1073685677_0la".substring(0, 53), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_achieve_record_1073685677 is invalid. Received: Th", 79,
                  81,
                  "e tag for extract_include_item_achieve_record_1073685677 is invalid. Received: Th"
                  .substring(0, 79), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            // The root here is cast to ImageView. Mapping, flag reset, tag clearing, registration
            // and invalidation follow the same order as in case 215.
            ImageViewBinding4 binding = new ImageViewBinding4(scene, view,
                (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 219:
          {
            if (!TagValidator.matches("yout/extract_include_item_achieve_record_1565485702_0la", 53, 55,
                "yout/extract_include_item_achieve_record_1565485702_0la".substring(0, 53), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_achieve_record_1565485702 is invalid. Received: Th", 79,
                  81,
                  "e tag for extract_include_item_achieve_record_1565485702 is invalid. Received: Th"
                  .substring(0, 79), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            ImageCardBinding4 binding = new ImageCardBinding4(scene, view,
                (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 220:
          {
            if (!TagValidator.matches("yout/extract_include_item_achieve_record_507006606_0la", 52, 54,
                "yout/extract_include_item_achieve_record_507006606_0la".substring(0, 52), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_achieve_record_507006606 is invalid. Received: Th", 78,
                  80,
                  "e tag for extract_include_item_achieve_record_507006606 is invalid. Received: Th"
                  .substring(0, 78), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            AchieveRecordImageThirdBinding binding = new AchieveRecordImageThirdBinding(scene, view,
                (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 221:
          {
            if (!TagValidator.matches("yout/extract_include_item_achieve_record_detail_2019902029_0la", 60, 62,
                "yout/extract_include_item_achieve_record_detail_2019902029_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_achieve_record_detail_2019902029 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_achieve_record_detail_2019902029 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            AvatarBinding5 binding = new AvatarBinding5(scene, view,
                (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 222:
          {
            if (!TagValidator.matches("yout/extract_include_item_achieve_record_detail_23489033_0la", 58, 60,
                "yout/extract_include_item_achieve_record_detail_23489033_0la".substring(0, 58), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_achieve_record_detail_23489033 is invalid. Received: Th",
                  84, 86,
                  "e tag for extract_include_item_achieve_record_detail_23489033 is invalid. Received: Th"
                  .substring(0, 84), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            TextCardBinding binding = new TextCardBinding(scene, view,
                (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 223:
          {
            if (!TagValidator.matches("yout/extract_include_item_achieve_record_detail_511393268_0la", 59, 61,
                "yout/extract_include_item_achieve_record_detail_511393268_0la".substring(0, 59), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_achieve_record_detail_511393268 is invalid. Received: Th",
                  85, 87,
                  "e tag for extract_include_item_achieve_record_detail_511393268 is invalid. Received: Th"
                  .substring(0, 85), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            NameBinding binding = new NameBinding(scene, view,
                (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 224:
          {
            if (!TagValidator.matches("yout/extract_include_item_apply_mic_1486968602_0la", 48, 50,
                "yout/extract_include_item_apply_mic_1486968602_0la".substring(0, 48), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_apply_mic_1486968602 is invalid. Received: Th", 74, 76,
                  "e tag for extract_include_item_apply_mic_1486968602 is invalid. Received: Th"
                  .substring(0, 74), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            MicStatusImageBinding binding = new MicStatusImageBinding(scene, view,
                (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 225:
          {
            if (!TagValidator.matches("yout/extract_include_item_apply_mic_1596027351_0la", 48, 50,
                "yout/extract_include_item_apply_mic_1596027351_0la".substring(0, 48), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_apply_mic_1596027351 is invalid. Received: Th", 74, 76,
                  "e tag for extract_include_item_apply_mic_1596027351 is invalid. Received: Th"
                  .substring(0, 74), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            CoverBinding2 binding = new CoverBinding2(scene, view,
                (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 226:
          {
            if (!TagValidator.matches("yout/extract_include_item_apply_mic_2082867962_0la", 48, 50,
                "yout/extract_include_item_apply_mic_2082867962_0la".substring(0, 48), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_apply_mic_2082867962 is invalid. Received: Th", 74, 76,
                  "e tag for extract_include_item_apply_mic_2082867962 is invalid. Received: Th"
                  .substring(0, 74), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            ProfileNameBinding binding = new ProfileNameBinding(scene, view,
                (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 227:
          {
            if (!TagValidator.matches("yout/extract_include_item_apply_mic_477703504_0la", 47, 49,
                "yout/extract_include_item_apply_mic_477703504_0la".substring(0, 47), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_apply_mic_477703504 is invalid. Received: Th", 73, 75,
                  "e tag for extract_include_item_apply_mic_477703504 is invalid. Received: Th"
                  .substring(0, 73), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            ImageOnlyBinding3 binding = new ImageOnlyBinding3(scene, view,
                (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 228:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_club_owner_task_1549192370_0la", 59, 61,
                "yout/extract_include_item_fans_club_owner_task_1549192370_0la".substring(0, 59), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_club_owner_task_1549192370 is invalid. Received: Th",
                  85, 87,
                  "e tag for extract_include_item_fans_club_owner_task_1549192370 is invalid. Received: Th"
                  .substring(0, 85), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            DescriptionTextBinding binding = new DescriptionTextBinding(scene, view,
                (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 229:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_club_privileges_2011225142_0la", 59, 61,
                "yout/extract_include_item_fans_club_privileges_2011225142_0la".substring(0, 59), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_club_privileges_2011225142 is invalid. Received: Th",
                  85, 87,
                  "e tag for extract_include_item_fans_club_privileges_2011225142 is invalid. Received: Th"
                  .substring(0, 85), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            DescriptionBinding binding = new DescriptionBinding(scene, view,
                (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 230:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_club_user_task_1740848760_0la", 58, 60,
                "yout/extract_include_item_fans_club_user_task_1740848760_0la".substring(0, 58), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_club_user_task_1740848760 is invalid. Received: Th",
                  84, 86,
                  "e tag for extract_include_item_fans_club_user_task_1740848760 is invalid. Received: Th"
                  .substring(0, 84), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            StatusBinding binding = new StatusBinding(scene, view,
                (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 231:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_club_user_task_2121936349_0la", 58, 60,
                "yout/extract_include_item_fans_club_user_task_2121936349_0la".substring(0, 58), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_club_user_task_2121936349 is invalid. Received: Th",
                  84, 86,
                  "e tag for extract_include_item_fans_club_user_task_2121936349 is invalid. Received: Th"
                  .substring(0, 84), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            // This is the only case that maps three slots and passes the binding's own include and
            // id tables. The array order is fixed: views[0] is the root ConstraintLayout, views[1]
            // is the included layout's binding, and views[2] is a TextView. Reordering the
            // constructor arguments would mismatch the types.
            Object[] views = ViewDataBinding.mapBindings(scene, view, 3, FansClubTaskBinding.sIncludes,
                FansClubTaskBinding.sViewsWithIds);
            // The included binding arrives as views[1], already cast to AbstractStatusBinding. The
            // root from views[0] comes last in the argument list.
            FansClubTaskBinding binding = new FansClubTaskBinding(scene, view, (AbstractStatusBinding) views[1],
                (TextView) views[2], (ConstraintLayout) views[0]);
            // All 64 dirty bits are set here too, before the include is linked. Both steps happen
            // before invalidateAll, so the first pass covers the parent and its include.
            binding.mDirtyFlags = -1L;
            // Link the included layout's binding back to this one
            ViewDataBinding includedBinding = binding.includedBinding;
            // The include slot can be null, so the back-link is set only when a binding exists.
            // Skipping the link would leave the child unaware of its parent.
            if (includedBinding != null) {
              includedBinding.mContainingBinding = binding;
            }
            // The root tag is cleared only after mapBindings has walked the tree with the tags in
            // place.
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            // Invalidation runs after the include is linked, so the child can be refreshed through
            // its containing binding.
            binding.invalidateAll();
            return binding;
          }
        case 232:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1055046774_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1055046774_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1055046774 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1055046774 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            FansRankHeaderImageBinding binding = new FansRankHeaderImageBinding(scene, view,
                (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 233:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1146537309_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1146537309_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1146537309 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1146537309 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            // The root is cast to plain View here, so the layout's root may be any view type. The
            // same holds for ids 234 and 240.
            FansRankHeaderViewBinding binding = new FansRankHeaderViewBinding(scene, view,
                (View) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 234:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1261288074_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1261288074_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1261288074 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1261288074 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            FansRankHeaderViewAltBinding binding = new FansRankHeaderViewAltBinding(scene, view,
                (View) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 235:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1306891230_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1306891230_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1306891230 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1306891230 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            FansRankHeaderTextBinding binding = new FansRankHeaderTextBinding(scene, view,
                (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 236:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1373227464_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1373227464_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1373227464 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1373227464 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            FansRankHeaderImageAltBinding binding = new FansRankHeaderImageAltBinding(scene, view,
                (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 237:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1533392032_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1533392032_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1533392032 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1533392032 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            // The root must be an AvatarImageView for this layout. Any other root type fails the
            // cast with ClassCastException.
            FansRankHeaderAvatarBinding binding = new FansRankHeaderAvatarBinding(scene, view,
                (AvatarImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 238:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1620563594_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1620563594_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1620563594 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1620563594 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            FansRankHeaderImageThirdBinding binding = new FansRankHeaderImageThirdBinding(scene, view,
                (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 239:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1696282587_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1696282587_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1696282587 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1696282587 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            FansRankHeaderImageFourthBinding binding = new FansRankHeaderImageFourthBinding(scene, view,
                (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 240:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1740115503_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1740115503_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1740115503 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1740115503 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            RootItemBinding binding = new RootItemBinding(scene, view,
                (View) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 241:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1966321151_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1966321151_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1966321151 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1966321151 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            ImageCardBinding6 binding = new ImageCardBinding6(scene, view,
                (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 242:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_rank_header_view_2073683119_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_2073683119_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_2073683119 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_2073683119 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            LabelTextItemBinding binding = new LabelTextItemBinding(scene, view,
                (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 243:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_rank_header_view_2091122237_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_2091122237_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_2091122237 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_2091122237 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            TimeTextItemBinding binding = new TimeTextItemBinding(scene, view,
                (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 244:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_rank_header_view_276352007_0la", 59, 61,
                "yout/extract_include_item_fans_rank_header_view_276352007_0la".substring(0, 59), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_276352007 is invalid. Received: Th",
                  85, 87,
                  "e tag for extract_include_item_fans_rank_header_view_276352007 is invalid. Received: Th"
                  .substring(0, 85), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            ContentTextBindingImpl binding = new ContentTextBindingImpl(scene, view,
                (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 245:
          {
            if (!TagValidator.matches("yout/extract_include_item_fans_rank_header_view_283083646_0la", 59, 61,
                "yout/extract_include_item_fans_rank_header_view_283083646_0la".substring(0, 59), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_283083646 is invalid. Received: Th",
                  85, 87,
                  "e tag for extract_include_item_fans_rank_header_view_283083646 is invalid. Received: Th"
                  .substring(0, 85), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            IconItemBinding2 binding = new IconItemBinding2(scene, view,
                (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        // This id goes back to the (view, scene) constructor form. Ids 247 and 249 around it use
        // the inline setup, so the form is chosen per id, not per range.
        case 246:
          if (!TagValidator.matches("yout/extract_include_item_game_history_1056945420_0la", 51, 53,
              "yout/extract_include_item_game_history_1056945420_0la".substring(0, 51), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_item_game_history_1056945420 is invalid. Received: Th", 77, 79,
                "e tag for extract_include_item_game_history_1056945420 is invalid. Received: Th"
                .substring(0, 77), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          // Here the binding is built from the view and scene alone. Its constructor, not this
          // method, owns any tag handling.
          return new PhotoItemBindingImpl(view, scene);
        case 247:
          {
            if (!TagValidator.matches("yout/extract_include_item_game_history_581713447_0la", 50, 52,
                "yout/extract_include_item_game_history_581713447_0la".substring(0, 50), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_game_history_581713447 is invalid. Received: Th", 76,
                  78,
                  "e tag for extract_include_item_game_history_581713447 is invalid. Received: Th"
                  .substring(0, 76), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            PhotoBindingImpl binding = new PhotoBindingImpl(scene, view,
                (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 248:
          if (!TagValidator.matches("yout/extract_include_item_game_history_78092656_0la", 49, 51,
              "yout/extract_include_item_game_history_78092656_0la".substring(0, 49), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_item_game_history_78092656 is invalid. Received: Th", 75, 77,
                "e tag for extract_include_item_game_history_78092656 is invalid. Received: Th"
                .substring(0, 75), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          // This uses the same two-argument form as id 246. No R.id.kap registration or
          // invalidateAll happens in this method.
          return new ItemStateBindingImpl(view, scene);
        case 249:
          {
            if (!TagValidator.matches("yout/extract_include_item_game_mic_seat_1748459777_0la", 52, 54,
                "yout/extract_include_item_game_mic_seat_1748459777_0la".substring(0, 52), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_game_mic_seat_1748459777 is invalid. Received: Th", 78,
                  80,
                  "e tag for extract_include_item_game_mic_seat_1748459777 is invalid. Received: Th"
                  .substring(0, 78), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            MicUserInfoBinding binding = new MicUserInfoBinding(scene, view,
                (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        case 250:
          {
            if (!TagValidator.matches("yout/extract_include_item_game_mic_seat_330944844_0la", 51, 53,
                "yout/extract_include_item_game_mic_seat_330944844_0la".substring(0, 51), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_game_mic_seat_330944844 is invalid. Received: Th", 77,
                  79,
                  "e tag for extract_include_item_game_mic_seat_330944844 is invalid. Received: Th"
                  .substring(0, 77), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            // The root must be an AnimEffectView. Apart from that, the mapping, flag reset, tag
            // clearing, registration and invalidation follow the shared order.
            MicAnimBindingImpl binding = new MicAnimBindingImpl(scene, view,
                (AnimEffectView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.mboundView0.setTag(null);
            view.setTag(R.id.kap, binding);
            binding.invalidateAll();
            return binding;
          }
        // Ids outside 201 to 250 are not handled here. Returning null lets the caller try another
        // mapper or report the unknown id.
        default:
          return null;
      }
  }
}
