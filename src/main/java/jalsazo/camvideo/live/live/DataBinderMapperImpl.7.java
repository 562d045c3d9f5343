package jalsazo.camvideo.live.live;
import util.TagValidator;

import app.flags.StringAppender;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import app.ui.binding2.CountdownTextBinding;
import app.ui.binding2.SimpleCountdownTextBinding;
import app.ui.binding2.CountdownViewBinding;
import app.ui.binding2.SimpleViewBinding2;
import app.ui.binding2.SuperWinCountdownBinding;
import app.ui.binding2.SuperWinOverlayBinding;
import app.ui.binding2.TagOnlyBinding;
import app.ui.binding2.TextItemBinding11;
import app.ui.binding2.ImageItemBinding9;
import app.ui.binding2.TitleTextItemBinding;
import app.ui.binding2.AnimEffectItemBinding;
import app.ui.binding2.SvgaItemBinding;
import app.ui.binding2.PlainBinding2;
import app.ui.binding2.CaptionTextItemBinding;
import app.ui.binding2.ChildViewBinding;
import app.ui.binding2.ImageOverlayBinding;
import app.ui.binding2.LabelTextItemBinding2;
import app.ui.binding2.FrameLayoutBinding;
import app.ui.binding2.ScoreViewOverlayBinding;
import app.ui.binding2.ScoreViewItemBinding;
import app.ui.binding2.LottieScoreItemBinding;
import app.ui.binding2.LottieItemBinding2;
import app.ui.binding2.NameTextItemBinding;
import app.ui.binding2.AudienceImageBinding2;
import app.ui.binding2.AudienceImageItemBinding;
import app.ui.binding2.AudienceListItemBinding;
import app.ui.binding2.AnimEffectPlainBinding;
import app.ui.binding2.RecyclerListBinding3;
import app.ui.binding2.TextDetailBinding2;
import app.ui.binding2.ImageListItemBinding;
import app.ui.binding2.ImageItemBinding10;
import app.ui.binding2.TextLayoutBinding;
import app.ui.binding2.ImageLayoutBinding;
import app.ui.binding2.AvatarLayoutBinding;
import app.ui.binding2.ImageLayout2Binding;
import app.ui.binding2.ImageLayout3Binding;
import app.ui.binding2.AnimEffectLayoutBinding;
import app.ui.binding2.TightTextLayoutBinding;
import app.ui.binding2.SingleImageBindingImpl;
import app.ui.binding2.TextBindingImpl3;
import app.ui.binding2.ImageCardBindingImpl;
import app.ui.binding2.FansClubDialogBindingImpl;
import app.ui.binding2.FansClubIntroBinding;
import app.ui.binding2.FansClubOwnerTaskBinding2;
import app.ui.binding2.FansClubUserTaskDialogBinding;
import app.ui.binding2.GameHistoryBinding;
import app.ui.binding2.InviteRockGameDialogBinding;
import app.ui.binding2.LuckyGiftTipsDialogBinding;
import app.ui.binding2.MicContributionRankDialogBinding;
import app.ui.binding2.PkRoomInviteDialogBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import jalsazo.camvideo.live.lib_commons.widget.TightTextView;

/**
 * Maps layout ids 301 to 350 to their generated binding classes. The only state is in the views
 * passed to bindLayoutById.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 301 to 350 after checking the root view's tag.
    public static ViewDataBinding bindLayoutById(DataBindingComponent component, View view, int i, Object obj) {
        // Id 301 is handled in the outer else at the end of this chain. Every other id is tested
        // in this branch first.
        if (i != 301) {
            if (i == 302) {
                // In every call to matches, the third argument is the first string cut to the
                // length given by the first int, and the second int is two more than the first.
                // Here 60 gives 62. A new branch must keep all four arguments in step, or its
                // check compares different text.
                if (TagValidator.matches("yout/extract_include_view_game_rank_settle_list_1772521236_0la", 60, 62,
                        "yout/extract_include_view_game_rank_settle_list_1772521236_0la".substring(0, 60), obj)) {
                    // The binding's constructor handles view mapping and tagging itself, so the
                    // post-setup steps used by the single-child branches are not repeated here.
                    return new RecyclerListBinding3(view, component);
                }
                // Reached only when the tag check fails. The message is built and the method
                // always throws here, so no branch falls through to a later id.
                StringBuilder sb = new StringBuilder();
                // The prefix length matches the first int, as in the check above: 86 is paired
                // with 88.
                StringAppender.append("e tag for extract_include_view_game_rank_settle_list_1772521236 is invalid. Received: Th",
                        86, 88,
                        "e tag for extract_include_view_game_rank_settle_list_1772521236 is invalid. Received: Th"
                        .substring(0, 86), sb);
                // The received tag is appended as-is. A null tag appears as the text "null"
                // through StringBuilder, so a missing tag still produces a readable message.
                sb.append(obj);
                // IllegalArgumentException is unchecked, so a layout and id mismatch surfaces as a
                // crash at inflation time rather than as a null binding.
                throw new IllegalArgumentException(sb.toString());
            } else if (i == 303) {
                if (TagValidator.matches("yout/extract_include_view_game_rank_settle_list_229269014_0la", 59, 61,
                        "yout/extract_include_view_game_rank_settle_list_229269014_0la".substring(0, 59), obj)) {
                    return new ImageItemBinding10(view, component);
                }
                StringBuilder sb2 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_game_rank_settle_list_229269014 is invalid. Received: Th",
                        85, 87,
                        "e tag for extract_include_view_game_rank_settle_list_229269014 is invalid. Received: Th"
                        .substring(0, 85), sb2);
                sb2.append(obj);
                throw new IllegalArgumentException(sb2.toString());
            } else if (i == 304) {
                if (TagValidator.matches("yout/extract_include_view_game_won_float_1112288163_0la", 53, 55,
                        "yout/extract_include_view_game_won_float_1112288163_0la".substring(0, 53), obj)) {
                    // mapBindings is asked for exactly one slot, and element 0 is the root's
                    // single mapped child. The cast fails with ClassCastException if the layout's
                    // root child is not a TextView.
                    TextDetailBinding2 binding = new TextDetailBinding2(component, view,
                            (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    // -1L sets every bit, so every bound field counts as dirty and the first
                    // execution rebinds all of them.
                    binding.dirtyFlags = -1L;
                    // The child's tag is cleared once its binding lookup is done, so later tag
                    // reads on that view do not see the inflation marker.
                    binding.contentView.setTag(null);
                    // The binding is stored on the root view under R.id.kap, so a later lookup
                    // from the same view finds this instance instead of creating another.
                    view.setTag(R.id.kap, binding);
                    // invalidateAll runs last, after the fields and tags above are set, so the
                    // pass it schedules sees a fully built binding.
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb3 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_game_won_float_1112288163 is invalid. Received: Th", 79,
                        81,
                        "e tag for extract_include_view_game_won_float_1112288163 is invalid. Received: Th"
                        .substring(0, 79), sb3);
                sb3.append(obj);
                throw new IllegalArgumentException(sb3.toString());
            } else if (i == 305) {
                if (TagValidator.matches("yout/extract_include_view_game_won_float_186172984_0la", 52, 54,
                        "yout/extract_include_view_game_won_float_186172984_0la".substring(0, 52), obj)) {
                    // Same single-child setup as id 304. Only the binding class differs.
                    TextLayoutBinding binding = new TextLayoutBinding(component, view,
                            (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb4 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_game_won_float_186172984 is invalid. Received: Th", 78,
                        80,
                        "e tag for extract_include_view_game_won_float_186172984 is invalid. Received: Th"
                        .substring(0, 78), sb4);
                sb4.append(obj);
                throw new IllegalArgumentException(sb4.toString());
            } else if (i == 306) {
                if (TagValidator.matches("yout/extract_include_view_game_won_float_535114672_0la", 52, 54,
                        "yout/extract_include_view_game_won_float_535114672_0la".substring(0, 52), obj)) {
                    // The root child must be an ImageView here, otherwise the cast throws.
                    ImageLayoutBinding binding = new ImageLayoutBinding(component, view,
                            (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb5 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_game_won_float_535114672 is invalid. Received: Th", 78,
                        80,
                        "e tag for extract_include_view_game_won_float_535114672 is invalid. Received: Th"
                        .substring(0, 78), sb5);
                sb5.append(obj);
                throw new IllegalArgumentException(sb5.toString());
            } else if (i == 307) {
                if (TagValidator.matches("yout/extract_include_view_gift_float_anim_1100310234_0la", 54, 56,
                        "yout/extract_include_view_gift_float_anim_1100310234_0la".substring(0, 54), obj)) {
                    // The child is cast to AvatarImageView, so this layout's first mapped view
                    // must be that widget or a subclass of it.
                    AvatarLayoutBinding binding = new AvatarLayoutBinding(component, view,
                            (AvatarImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb6 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_float_anim_1100310234 is invalid. Received: Th",
                        80, 82,
                        "e tag for extract_include_view_gift_float_anim_1100310234 is invalid. Received: Th"
                        .substring(0, 80), sb6);
                sb6.append(obj);
                throw new IllegalArgumentException(sb6.toString());
            } else if (i == 308) {
                if (TagValidator.matches("yout/extract_include_view_gift_float_anim_258011970_0la", 53, 55,
                        "yout/extract_include_view_gift_float_anim_258011970_0la".substring(0, 53), obj)) {
                    // Same one-slot mapping with an ImageView child as id 306, producing a
                    // different binding class.
                    ImageLayout2Binding binding = new ImageLayout2Binding(component, view,
                            (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb7 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_float_anim_258011970 is invalid. Received: Th", 79,
                        81,
                        "e tag for extract_include_view_gift_float_anim_258011970 is invalid. Received: Th"
                        .substring(0, 79), sb7);
                sb7.append(obj);
                throw new IllegalArgumentException(sb7.toString());
            } else if (i == 309) {
                if (TagValidator.matches("yout/extract_include_view_gift_float_anim_656077256_0la", 53, 55,
                        "yout/extract_include_view_gift_float_anim_656077256_0la".substring(0, 53), obj)) {
                    // Same one-slot ImageView mapping as ids 306 and 308.
                    ImageLayout3Binding binding = new ImageLayout3Binding(component, view,
                            (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb8 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_float_anim_656077256 is invalid. Received: Th", 79,
                        81,
                        "e tag for extract_include_view_gift_float_anim_656077256 is invalid. Received: Th"
                        .substring(0, 79), sb8);
                sb8.append(obj);
                throw new IllegalArgumentException(sb8.toString());
            } else if (i == 310) {
                if (TagValidator.matches("yout/extract_include_view_gift_float_anim_83152851_0la", 52, 54,
                        "yout/extract_include_view_gift_float_anim_83152851_0la".substring(0, 52), obj)) {
                    // The child must be an AnimEffectView.
                    AnimEffectLayoutBinding binding = new AnimEffectLayoutBinding(component, view,
                            (AnimEffectView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb9 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_float_anim_83152851 is invalid. Received: Th", 78,
                        80,
                        "e tag for extract_include_view_gift_float_anim_83152851 is invalid. Received: Th"
                        .substring(0, 78), sb9);
                sb9.append(obj);
                throw new IllegalArgumentException(sb9.toString());
            } else if (i == 311) {
                if (TagValidator.matches("yout/extract_include_view_gift_large_amount_float_1017307575_0la", 62, 64,
                        "yout/extract_include_view_gift_large_amount_float_1017307575_0la".substring(0, 62), obj)) {
                    // The child must be an ImageView. The tag check uses 62 and 64.
                    ImageItemBinding9 binding = new ImageItemBinding9(component, view,
                            (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb10 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_large_amount_float_1017307575 is invalid. Received: Th",
                        88, 90,
                        "e tag for extract_include_view_gift_large_amount_float_1017307575 is invalid. Received: Th"
                        .substring(0, 88), sb10);
                sb10.append(obj);
                throw new IllegalArgumentException(sb10.toString());
            } else if (i == 312) {
                if (TagValidator.matches("yout/extract_include_view_gift_large_amount_float_1530535573_0la", 62, 64,
                        "yout/extract_include_view_gift_large_amount_float_1530535573_0la".substring(0, 62), obj)) {
                    // The child must be a TightTextView, a project widget, not a plain TextView.
                    TightTextLayoutBinding binding = new TightTextLayoutBinding(component, view,
                            (TightTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb11 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_large_amount_float_1530535573 is invalid. Received: Th",
                        88, 90,
                        "e tag for extract_include_view_gift_large_amount_float_1530535573 is invalid. Received: Th"
                        .substring(0, 88), sb11);
                sb11.append(obj);
                throw new IllegalArgumentException(sb11.toString());
            } else if (i == 313) {
                if (TagValidator.matches("yout/extract_include_view_gift_large_amount_float_1985321121_0la", 62, 64,
                        "yout/extract_include_view_gift_large_amount_float_1985321121_0la".substring(0, 62), obj)) {
                    // The child must be an AnimEffectView, as in id 310.
                    AnimEffectItemBinding binding = new AnimEffectItemBinding(component, view,
                            (AnimEffectView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb12 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_large_amount_float_1985321121 is invalid. Received: Th",
                        88, 90,
                        "e tag for extract_include_view_gift_large_amount_float_1985321121 is invalid. Received: Th"
                        .substring(0, 88), sb12);
                sb12.append(obj);
                throw new IllegalArgumentException(sb12.toString());
            } else if (i == 314) {
                if (TagValidator.matches("yout/extract_include_view_gift_large_amount_float_813197533_0la", 61, 63,
                        "yout/extract_include_view_gift_large_amount_float_813197533_0la".substring(0, 61), obj)) {
                    // The child must be a TextView. The tag check pair is 61 and 63.
                    TitleTextItemBinding binding = new TitleTextItemBinding(component, view,
                            (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb13 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_large_amount_float_813197533 is invalid. Received: Th",
                        87, 89,
                        "e tag for extract_include_view_gift_large_amount_float_813197533 is invalid. Received: Th"
                        .substring(0, 87), sb13);
                sb13.append(obj);
                throw new IllegalArgumentException(sb13.toString());
            } else if (i == 315) {
                if (TagValidator.matches("yout/extract_include_view_gift_won_float_1020796845_0la", 53, 55,
                        "yout/extract_include_view_gift_won_float_1020796845_0la".substring(0, 53), obj)) {
                    // The child must be a TextView.
                    CaptionTextItemBinding binding = new CaptionTextItemBinding(component, view,
                            (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb14 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_won_float_1020796845 is invalid. Received: Th", 79,
                        81,
                        "e tag for extract_include_view_gift_won_float_1020796845 is invalid. Received: Th"
                        .substring(0, 79), sb14);
                sb14.append(obj);
                throw new IllegalArgumentException(sb14.toString());
            } else if (i == 316) {
                if (TagValidator.matches("yout/extract_include_view_gift_won_float_1258431739_0la", 53, 55,
                        "yout/extract_include_view_gift_won_float_1258431739_0la".substring(0, 53), obj)) {
                    // Like id 302 this returns a binding whose constructor does its own setup,
                    // with no mapBindings call here.
                    return new PlainBinding2(view, component);
                }
                StringBuilder sb15 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_won_float_1258431739 is invalid. Received: Th", 79, 81,
                        "e tag for extract_include_view_gift_won_float_1258431739 is invalid. Received: Th"
                        .substring(0, 79), sb15);
                sb15.append(obj);
                throw new IllegalArgumentException(sb15.toString());
            } else if (i == 317) {
                if (TagValidator.matches("yout/extract_include_view_gift_won_float_1731524123_0la", 53, 55,
                        "yout/extract_include_view_gift_won_float_1731524123_0la".substring(0, 53), obj)) {
                    // The child must be an SVGAImageView from the svgaplayer library.
                    SvgaItemBinding binding = new SvgaItemBinding(component, view,
                            (SVGAImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb16 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_won_float_1731524123 is invalid. Received: Th", 79,
                        81,
                        "e tag for extract_include_view_gift_won_float_1731524123 is invalid. Received: Th"
                        .substring(0, 79), sb16);
                sb16.append(obj);
                throw new IllegalArgumentException(sb16.toString());
            } else if (i == 318) {
                if (TagValidator.matches("yout/extract_include_view_gift_won_float_262506230_0la", 52, 54,
                        "yout/extract_include_view_gift_won_float_262506230_0la".substring(0, 52), obj)) {
                    // The child must be an ImageView.
                    ImageOverlayBinding binding = new ImageOverlayBinding(component, view,
                            (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb17 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_won_float_262506230 is invalid. Received: Th", 78,
                        80,
                        "e tag for extract_include_view_gift_won_float_262506230 is invalid. Received: Th"
                        .substring(0, 78), sb17);
                sb17.append(obj);
                throw new IllegalArgumentException(sb17.toString());
            } else if (i == 319) {
                if (TagValidator.matches("yout/extract_include_view_loading_social_game_1516756858_0la", 58, 60,
                        "yout/extract_include_view_loading_social_game_1516756858_0la".substring(0, 58), obj)) {
                    // The child is cast only to View, so any root child type is accepted.
                    ChildViewBinding binding = new ChildViewBinding(component, view,
                            (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb18 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_loading_social_game_1516756858 is invalid. Received: Th",
                        84, 86,
                        "e tag for extract_include_view_loading_social_game_1516756858 is invalid. Received: Th"
                        .substring(0, 84), sb18);
                sb18.append(obj);
                throw new IllegalArgumentException(sb18.toString());
            } else if (i == 320) {
                if (TagValidator.matches("yout/extract_include_view_loading_social_game_1786245141_0la", 58, 60,
                        "yout/extract_include_view_loading_social_game_1786245141_0la".substring(0, 58), obj)) {
                    // The child must be a TextView.
                    LabelTextItemBinding2 binding = new LabelTextItemBinding2(component, view,
                            (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb19 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_loading_social_game_1786245141 is invalid. Received: Th",
                        84, 86,
                        "e tag for extract_include_view_loading_social_game_1786245141 is invalid. Received: Th"
                        .substring(0, 84), sb19);
                sb19.append(obj);
                throw new IllegalArgumentException(sb19.toString());
            } else if (i == 321) {
                if (TagValidator.matches("yout/extract_include_view_loading_social_game_584975593_0la", 57, 59,
                        "yout/extract_include_view_loading_social_game_584975593_0la".substring(0, 57), obj)) {
                    // The child must be a FrameLayout.
                    FrameLayoutBinding binding = new FrameLayoutBinding(component, view,
                            (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb20 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_loading_social_game_584975593 is invalid. Received: Th",
                        83, 85,
                        "e tag for extract_include_view_loading_social_game_584975593 is invalid. Received: Th"
                        .substring(0, 83), sb20);
                sb20.append(obj);
                throw new IllegalArgumentException(sb20.toString());
            } else if (i == 322) {
                if (TagValidator.matches("yout/extract_include_view_pk_score_progress_view_131482104_0la", 60, 62,
                        "yout/extract_include_view_pk_score_progress_view_131482104_0la".substring(0, 60), obj)) {
                    // The child is cast only to View.
                    ScoreViewOverlayBinding binding = new ScoreViewOverlayBinding(component, view,
                            (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb21 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_pk_score_progress_view_131482104 is invalid. Received: Th",
                        86, 88,
                        "e tag for extract_include_view_pk_score_progress_view_131482104 is invalid. Received: Th"
                        .substring(0, 86), sb21);
                sb21.append(obj);
                throw new IllegalArgumentException(sb21.toString());
            } else if (i == 323) {
                if (TagValidator.matches("yout/extract_include_view_pk_score_progress_view_353741490_0la", 60, 62,
                        "yout/extract_include_view_pk_score_progress_view_353741490_0la".substring(0, 60), obj)) {
                    // The child is cast only to View, as in id 322.
                    ScoreViewItemBinding binding = new ScoreViewItemBinding(component, view,
                            (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb22 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_pk_score_progress_view_353741490 is invalid. Received: Th",
                        86, 88,
                        "e tag for extract_include_view_pk_score_progress_view_353741490 is invalid. Received: Th"
                        .substring(0, 86), sb22);
                sb22.append(obj);
                throw new IllegalArgumentException(sb22.toString());
            } else if (i == 324) {
                if (TagValidator.matches("yout/extract_include_view_pk_score_progress_view_729110103_0la", 60, 62,
                        "yout/extract_include_view_pk_score_progress_view_729110103_0la".substring(0, 60), obj)) {
                    // The child must be a LottieAnimationView.
                    LottieScoreItemBinding binding = new LottieScoreItemBinding(component, view,
                            (LottieAnimationView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb23 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_pk_score_progress_view_729110103 is invalid. Received: Th",
                        86, 88,
                        "e tag for extract_include_view_pk_score_progress_view_729110103 is invalid. Received: Th"
                        .substring(0, 86), sb23);
                sb23.append(obj);
                throw new IllegalArgumentException(sb23.toString());
            } else if (i == 325) {
                if (TagValidator.matches("yout/extract_include_view_private_chat_anim_787092668_0la", 55, 57,
                        "yout/extract_include_view_private_chat_anim_787092668_0la".substring(0, 55), obj)) {
                    // The child must be a LottieAnimationView, as in id 324.
                    LottieItemBinding2 binding = new LottieItemBinding2(component, view,
                            (LottieAnimationView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb24 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_private_chat_anim_787092668 is invalid. Received: Th",
                        81, 83,
                        "e tag for extract_include_view_private_chat_anim_787092668 is invalid. Received: Th"
                        .substring(0, 81), sb24);
                sb24.append(obj);
                throw new IllegalArgumentException(sb24.toString());
            } else if (i == 326) {
                if (TagValidator.matches("yout/extract_include_view_room_anchor_task_176459805_0la", 54, 56,
                        "yout/extract_include_view_room_anchor_task_176459805_0la".substring(0, 54), obj)) {
                    // The child must be a TextView.
                    NameTextItemBinding binding = new NameTextItemBinding(component, view,
                            (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb25 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_room_anchor_task_176459805 is invalid. Received: Th",
                        80, 82,
                        "e tag for extract_include_view_room_anchor_task_176459805 is invalid. Received: Th"
                        .substring(0, 80), sb25);
                sb25.append(obj);
                throw new IllegalArgumentException(sb25.toString());
            } else if (i == 327) {
                if (TagValidator.matches("yout/extract_include_view_room_audience_list_1317197183_0la", 57, 59,
                        "yout/extract_include_view_room_audience_list_1317197183_0la".substring(0, 57), obj)) {
                    // The child must be an ImageView.
                    AudienceImageBinding2 binding = new AudienceImageBinding2(component, view,
                            (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb26 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_room_audience_list_1317197183 is invalid. Received: Th",
                        83, 85,
                        "e tag for extract_include_view_room_audience_list_1317197183 is invalid. Received: Th"
                        .substring(0, 83), sb26);
                sb26.append(obj);
                throw new IllegalArgumentException(sb26.toString());
            } else if (i == 328) {
                if (TagValidator.matches("yout/extract_include_view_room_audience_list_1339038230_0la", 57, 59,
                        "yout/extract_include_view_room_audience_list_1339038230_0la".substring(0, 57), obj)) {
                    // The child must be an ImageView.
                    AudienceImageItemBinding binding = new AudienceImageItemBinding(component, view,
                            (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb27 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_room_audience_list_1339038230 is invalid. Received: Th",
                        83, 85,
                        "e tag for extract_include_view_room_audience_list_1339038230 is invalid. Received: Th"
                        .substring(0, 83), sb27);
                sb27.append(obj);
                throw new IllegalArgumentException(sb27.toString());
            } else if (i == 329) {
                if (TagValidator.matches("yout/extract_include_view_room_audience_list_370711231_0la", 56, 58,
                        "yout/extract_include_view_room_audience_list_370711231_0la".substring(0, 56), obj)) {
                    // The child is cast only to View.
                    AudienceListItemBinding binding = new AudienceListItemBinding(component, view,
                            (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb28 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_room_audience_list_370711231 is invalid. Received: Th",
                        82, 84,
                        "e tag for extract_include_view_room_audience_list_370711231 is invalid. Received: Th"
                        .substring(0, 82), sb28);
                sb28.append(obj);
                throw new IllegalArgumentException(sb28.toString());
            } else if (i == 330) {
                if (TagValidator.matches("yout/extract_include_view_super_lucky_win_times_2054936493_0la", 60, 62,
                        "yout/extract_include_view_super_lucky_win_times_2054936493_0la".substring(0, 60), obj)) {
                    // The child must be an AnimEffectView.
                    AnimEffectPlainBinding binding = new AnimEffectPlainBinding(component, view,
                            (AnimEffectView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb29 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_super_lucky_win_times_2054936493 is invalid. Received: Th",
                        86, 88,
                        "e tag for extract_include_view_super_lucky_win_times_2054936493 is invalid. Received: Th"
                        .substring(0, 86), sb29);
                sb29.append(obj);
                throw new IllegalArgumentException(sb29.toString());
            } else if (i == 331) {
                if (TagValidator.matches("yout/extract_include_view_super_lucky_win_times_689253100_0la", 59, 61,
                        "yout/extract_include_view_super_lucky_win_times_689253100_0la".substring(0, 59), obj)) {
                    // The child must be a TextView.
                    SimpleCountdownTextBinding binding = new SimpleCountdownTextBinding(component, view,
                            (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb30 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_super_lucky_win_times_689253100 is invalid. Received: Th",
                        85, 87,
                        "e tag for extract_include_view_super_lucky_win_times_689253100 is invalid. Received: Th"
                        .substring(0, 85), sb30);
                sb30.append(obj);
                throw new IllegalArgumentException(sb30.toString());
            } else if (i == 332) {
                if (TagValidator.matches("yout/extract_include_view_super_win_countdown_1388034063_0la", 58, 60,
                        "yout/extract_include_view_super_win_countdown_1388034063_0la".substring(0, 58), obj)) {
                    // The child must be a TextView.
                    CountdownTextBinding binding = new CountdownTextBinding(component, view,
                            (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb31 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_super_win_countdown_1388034063 is invalid. Received: Th",
                        84, 86,
                        "e tag for extract_include_view_super_win_countdown_1388034063 is invalid. Received: Th"
                        .substring(0, 84), sb31);
                sb31.append(obj);
                throw new IllegalArgumentException(sb31.toString());
            } else if (i == 333) {
                if (TagValidator.matches("yout/extract_include_view_super_win_countdown_429110502_0la", 57, 59,
                        "yout/extract_include_view_super_win_countdown_429110502_0la".substring(0, 57), obj)) {
                    // The child must be a TextView.
                    SuperWinCountdownBinding binding = new SuperWinCountdownBinding(component, view,
                            (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb32 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_super_win_countdown_429110502 is invalid. Received: Th",
                        83, 85,
                        "e tag for extract_include_view_super_win_countdown_429110502 is invalid. Received: Th"
                        .substring(0, 83), sb32);
                sb32.append(obj);
                throw new IllegalArgumentException(sb32.toString());
            } else if (i == 334) {
                if (TagValidator.matches("yout/extract_include_view_super_win_countdown_753117457_0la", 57, 59,
                        "yout/extract_include_view_super_win_countdown_753117457_0la".substring(0, 57), obj)) {
                    // The child must be a TextView.
                    CountdownViewBinding binding = new CountdownViewBinding(component, view,
                            (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb33 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_super_win_countdown_753117457 is invalid. Received: Th",
                        83, 85,
                        "e tag for extract_include_view_super_win_countdown_753117457 is invalid. Received: Th"
                        .substring(0, 83), sb33);
                sb33.append(obj);
                throw new IllegalArgumentException(sb33.toString());
            } else if (i == 335) {
                if (TagValidator.matches("yout/extract_include_view_super_win_countdown_982119342_0la", 57, 59,
                        "yout/extract_include_view_super_win_countdown_982119342_0la".substring(0, 57), obj)) {
                    // The child must be a TextView.
                    SuperWinOverlayBinding binding = new SuperWinOverlayBinding(component, view,
                            (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb34 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_super_win_countdown_982119342 is invalid. Received: Th",
                        83, 85,
                        "e tag for extract_include_view_super_win_countdown_982119342 is invalid. Received: Th"
                        .substring(0, 83), sb34);
                sb34.append(obj);
                throw new IllegalArgumentException(sb34.toString());
            } else if (i == 336) {
                if (TagValidator.matches("yout/extract_include_vs_room_user_ticket_1251584743_0la", 53, 55,
                        "yout/extract_include_vs_room_user_ticket_1251584743_0la".substring(0, 53), obj)) {
                    // The child is cast only to View.
                    SimpleViewBinding2 binding = new SimpleViewBinding2(component, view,
                            (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb35 = new StringBuilder();
                StringAppender.append("e tag for extract_include_vs_room_user_ticket_1251584743 is invalid. Received: Th", 79,
                        81,
                        "e tag for extract_include_vs_room_user_ticket_1251584743 is invalid. Received: Th"
                        .substring(0, 79), sb35);
                sb35.append(obj);
                throw new IllegalArgumentException(sb35.toString());
            } else if (i == 337) {
                if (TagValidator.matches("yout/extract_include_vs_room_user_ticket_1480780216_0la", 53, 55,
                        "yout/extract_include_vs_room_user_ticket_1480780216_0la".substring(0, 53), obj)) {
                    // The child must be a TextView.
                    TextItemBinding11 binding = new TextItemBinding11(component, view,
                            (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb36 = new StringBuilder();
                StringAppender.append("e tag for extract_include_vs_room_user_ticket_1480780216 is invalid. Received: Th", 79,
                        81,
                        "e tag for extract_include_vs_room_user_ticket_1480780216 is invalid. Received: Th"
                        .substring(0, 79), sb36);
                sb36.append(obj);
                throw new IllegalArgumentException(sb36.toString());
            } else if (i == 338) {
                // This is the shortest pair in the chain: 49 and 51.
                if (TagValidator.matches("yout/extract_include_vs_room_user_ticket_155813_0la", 49, 51,
                        "yout/extract_include_vs_room_user_ticket_155813_0la".substring(0, 49), obj)) {
                    // The constructor does its own setup. This method adds no tagging or
                    // invalidation.
                    return new TagOnlyBinding(view, component);
                }
                StringBuilder sb37 = new StringBuilder();
                StringAppender.append("e tag for extract_include_vs_room_user_ticket_155813 is invalid. Received: Th", 75, 77,
                        "e tag for extract_include_vs_room_user_ticket_155813 is invalid. Received: Th"
                        .substring(0, 75), sb37);
                sb37.append(obj);
                throw new IllegalArgumentException(sb37.toString());
            } else if (i == 339) {
                if (TagValidator.matches("yout/extract_include_vs_room_user_ticket_1733870370_0la", 53, 55,
                        "yout/extract_include_vs_room_user_ticket_1733870370_0la".substring(0, 53), obj)) {
                    // The constructor does its own setup, like ids 302 and 338.
                    return new TextBindingImpl3(view, component);
                }
                StringBuilder sb38 = new StringBuilder();
                StringAppender.append("e tag for extract_include_vs_room_user_ticket_1733870370 is invalid. Received: Th", 79, 81,
                        "e tag for extract_include_vs_room_user_ticket_1733870370 is invalid. Received: Th"
                        .substring(0, 79), sb38);
                sb38.append(obj);
                throw new IllegalArgumentException(sb38.toString());
            } else if (i == 340) {
                if (TagValidator.matches("yout/extract_include_vs_room_user_ticket_2145770001_0la", 53, 55,
                        "yout/extract_include_vs_room_user_ticket_2145770001_0la".substring(0, 53), obj)) {
                    // The child must be an ImageView.
                    SingleImageBindingImpl binding = new SingleImageBindingImpl(component, view,
                            (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb39 = new StringBuilder();
                StringAppender.append("e tag for extract_include_vs_room_user_ticket_2145770001 is invalid. Received: Th", 79,
                        81,
                        "e tag for extract_include_vs_room_user_ticket_2145770001 is invalid. Received: Th"
                        .substring(0, 79), sb39);
                sb39.append(obj);
                throw new IllegalArgumentException(sb39.toString());
            } else if (i == 341) {
                if (TagValidator.matches("yout/extract_include_vs_room_user_ticket_336779415_0la", 52, 54,
                        "yout/extract_include_vs_room_user_ticket_336779415_0la".substring(0, 52), obj)) {
                    // The child must be an ImageView.
                    ImageCardBindingImpl binding = new ImageCardBindingImpl(component, view,
                            (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.contentView.setTag(null);
                    view.setTag(R.id.kap, binding);
                    binding.invalidateAll();
                    return binding;
                }
                StringBuilder sb40 = new StringBuilder();
                StringAppender.append("e tag for extract_include_vs_room_user_ticket_336779415 is invalid. Received: Th", 78,
                        80,
                        "e tag for extract_include_vs_room_user_ticket_336779415 is invalid. Received: Th"
                        .substring(0, 78), sb40);
                sb40.append(obj);
                throw new IllegalArgumentException(sb40.toString());
            } else if (i == 342) {
                // Ids 342 to 350 are dialog layouts. Each one builds its binding only through the
                // constructor.
                if (TagValidator.matches("yout/fragment_dialog_fans_club_guide_0la", 38, 40,
                        "yout/fragment_dialog_fans_club_guide_0la".substring(0, 38), obj)) {
                    return new FansClubDialogBindingImpl(view, component);
                }
                StringBuilder sb41 = new StringBuilder();
                // The first int is 64, and the second is 66.
                StringAppender.append("e tag for fragment_dialog_fans_club_guide is invalid. Received: Th", 64, 66,
                        "e tag for fragment_dialog_fans_club_guide is invalid. Received: Th".substring(0, 64),
                        sb41);
                sb41.append(obj);
                throw new IllegalArgumentException(sb41.toString());
            } else if (i == 343) {
                if (TagValidator.matches("yout/fragment_dialog_fans_club_intro_0la", 38, 40,
                        "yout/fragment_dialog_fans_club_intro_0la".substring(0, 38), obj)) {
                    return new FansClubIntroBinding(view, component);
                }
                StringBuilder sb42 = new StringBuilder();
                StringAppender.append("e tag for fragment_dialog_fans_club_intro is invalid. Received: Th", 64, 66,
                        "e tag for fragment_dialog_fans_club_intro is invalid. Received: Th".substring(0, 64),
                        sb42);
                sb42.append(obj);
                throw new IllegalArgumentException(sb42.toString());
            } else if (i == 344) {
                if (TagValidator.matches("yout/fragment_dialog_fans_club_owner_task_0la", 43, 45,
                        "yout/fragment_dialog_fans_club_owner_task_0la".substring(0, 43), obj)) {
                    return new FansClubOwnerTaskBinding2(view, component);
                }
                StringBuilder sb43 = new StringBuilder();
                StringAppender.append("e tag for fragment_dialog_fans_club_owner_task is invalid. Received: Th", 69, 71,
                        "e tag for fragment_dialog_fans_club_owner_task is invalid. Received: Th".substring(0, 69),
                        sb43);
                sb43.append(obj);
                throw new IllegalArgumentException(sb43.toString());
            } else if (i == 345) {
                if (TagValidator.matches("yout/fragment_dialog_fans_club_user_task_0la", 42, 44,
                        "yout/fragment_dialog_fans_club_user_task_0la".substring(0, 42), obj)) {
                    return new FansClubUserTaskDialogBinding(view, component);
                }
                StringBuilder sb44 = new StringBuilder();
                StringAppender.append("e tag for fragment_dialog_fans_club_user_task is invalid. Received: Th", 68, 70,
                        "e tag for fragment_dialog_fans_club_user_task is invalid. Received: Th".substring(0, 68),
                        sb44);
                sb44.append(obj);
                throw new IllegalArgumentException(sb44.toString());
            } else if (i == 346) {
                // This branch uses the pair 35 and 37.
                if (TagValidator.matches("yout/fragment_dialog_game_history_0la", 35, 37,
                        "yout/fragment_dialog_game_history_0la".substring(0, 35), obj)) {
                    return new GameHistoryBinding(view, component);
                }
                StringBuilder sb45 = new StringBuilder();
                StringAppender.append("e tag for fragment_dialog_game_history is invalid. Received: Th", 61, 63,
                        "e tag for fragment_dialog_game_history is invalid. Received: Th".substring(0, 61), sb45);
                sb45.append(obj);
                throw new IllegalArgumentException(sb45.toString());
            } else if (i == 347) {
                if (TagValidator.matches("yout/fragment_dialog_invite_rock_game_0la", 39, 41,
                        "yout/fragment_dialog_invite_rock_game_0la".substring(0, 39), obj)) {
                    return new InviteRockGameDialogBinding(view, component);
                }
                StringBuilder sb46 = new StringBuilder();
                StringAppender.append("e tag for fragment_dialog_invite_rock_game is invalid. Received: Th", 65, 67,
                        "e tag for fragment_dialog_invite_rock_game is invalid. Received: Th".substring(0, 65),
                        sb46);
                sb46.append(obj);
                throw new IllegalArgumentException(sb46.toString());
            } else if (i == 348) {
                if (TagValidator.matches("yout/fragment_dialog_lucky_gift_tips_0la", 38, 40,
                        "yout/fragment_dialog_lucky_gift_tips_0la".substring(0, 38), obj)) {
                    return new LuckyGiftTipsDialogBinding(view, component);
                }
                StringBuilder sb47 = new StringBuilder();
                StringAppender.append("e tag for fragment_dialog_lucky_gift_tips is invalid. Received: Th", 64, 66,
                        "e tag for fragment_dialog_lucky_gift_tips is invalid. Received: Th".substring(0, 64),
                        sb47);
                sb47.append(obj);
                throw new IllegalArgumentException(sb47.toString());
            } else if (i == 349) {
                if (TagValidator.matches("yout/fragment_dialog_mic_contribution_rank_0la", 44, 46,
                        "yout/fragment_dialog_mic_contribution_rank_0la".substring(0, 44), obj)) {
                    return new MicContributionRankDialogBinding(view, component);
                }
                StringBuilder sb48 = new StringBuilder();
                StringAppender.append("e tag for fragment_dialog_mic_contribution_rank is invalid. Received: Th", 70, 72,
                        "e tag for fragment_dialog_mic_contribution_rank is invalid. Received: Th".substring(0, 70),
                        sb48);
                sb48.append(obj);
                throw new IllegalArgumentException(sb48.toString());
            } else if (i != 350) {
                // No exception is thrown here, unlike a failed tag check. A wrong id is silent,
                // while a wrong tag is fatal.
                return null;
            } else {
                // Id 350 is the last case, placed in the else so the null return above covers
                // every other id.
                if (TagValidator.matches("yout/fragment_dialog_pk_room_invite_0la", 37, 39,
                        "yout/fragment_dialog_pk_room_invite_0la".substring(0, 37), obj)) {
                    return new PkRoomInviteDialogBinding(view, component);
                }
                StringBuilder sb49 = new StringBuilder();
                StringAppender.append("e tag for fragment_dialog_pk_room_invite is invalid. Received: Th", 63, 65,
                        "e tag for fragment_dialog_pk_room_invite is invalid. Received: Th".substring(0, 63),
                        sb49);
                sb49.append(obj);
                throw new IllegalArgumentException(sb49.toString());
            }
        } else if (TagValidator.matches("yout/extract_include_view_anchor_mic_tips_212728904_0la", 53, 55,
                "yout/extract_include_view_anchor_mic_tips_212728904_0la".substring(0, 53), obj)) {
            // The constructor does its own setup, as with the other branches that use the (view,
            // component) form.
            return new ImageListItemBinding(view, component);
        } else {
            // Failure for id 301 follows the same pattern as the others. The message prefix uses
            // 79 and 81, and the method always throws.
            StringBuilder sb50 = new StringBuilder();
            StringAppender.append("e tag for extract_include_view_anchor_mic_tips_212728904 is invalid. Received: Th", 79, 81,
                    "e tag for extract_include_view_anchor_mic_tips_212728904 is invalid. Received: Th"
                    .substring(0, 79), sb50);
            sb50.append(obj);
            throw new IllegalArgumentException(sb50.toString());
        }
    }

}
