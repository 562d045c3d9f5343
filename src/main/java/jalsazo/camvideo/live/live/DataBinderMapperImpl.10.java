package jalsazo.camvideo.live.live;

import util.ComboLogger;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import app.ui.binding2.MusicPlayerBaseBinding;
import app.ui.binding2.TextBindingBaseF;
import app.ui.binding2.ImageBindingBase2;
import app.ui.binding2.AvatarBinding6;
import app.ui.binding2.TextSlotBindingBase;
import app.ui.binding2.AnimEffectBindingBase;
import app.ui.binding2.CountdownBindingBase;
import app.ui.binding2.CountdownTextBindingBase;
import app.ui.binding2.CountdownTextSlotBase;
import app.ui.binding2.ScoreViewBaseBinding;
import app.ui.binding2.ScoreViewBinding;
import app.ui.binding2.LottieScoreBaseBinding;
import app.ui.binding2.AudienceImageBinding;
import app.ui.binding2.NameTextBinding4;
import app.ui.binding2.AudienceListBaseBinding;
import app.ui.binding2.SuperWinCountdownBaseBinding;
import app.ui.binding2.AudienceAvatarBaseBinding;
import app.ui.binding2.MusicPlayerBaseBinding2;
import app.ui.binding2.ViewOnlyBaseBinding;
import app.ui.binding2.TextOnlyBaseBinding;
import app.ui.binding2.TextLabelBaseBinding;
import app.ui.binding2.ImageBaseBinding6;
import app.ui.binding2.FrameOverlayBinding;
import app.ui.binding2.PrivateChatAnimBinding;
import app.ui.binding2.AudienceListBinding2;
import app.ui.binding2.SuperLuckyWinTimesBinding;
import app.ui.binding2.RoomUserTicketBinding;
import app.ui.binding2.FrameOverlayBinding2;
import app.ui.binding2.AvatarEffectBinding;
import app.ui.binding2.SuperWinCountdownBinding2;
import app.ui.binding2.FruitPartyWonFloatBinding;
import app.ui.binding2.UserAvatarBannerBinding;
import app.ui.binding2.UserItemBinding3;
import app.ui.binding2.PrivateRoomTipsBinding;
import app.ui.binding2.CardImageBinding4;
import app.ui.binding2.MusicPlayerBinding2;
import app.ui.binding2.AnchorMicTipsBinding;
import app.ui.binding2.RankEnterRoomBinding;
import app.ui.binding2.GameWonFloatBinding;
import app.ui.binding2.ViewFrameTextBinding;
import app.ui.binding2.GameRankSettleListBinding;
import app.ui.binding2.GiftLargeAmountFloatBinding;
import app.ui.binding2.LoadingRalroLixBinding;
import app.ui.binding2.GiftFloatAnimBinding;
import app.ui.binding2.GiftWonFloatBinding;
import app.ui.binding2.PkScoreBinding;
import app.ui.binding2.PkMaskingLayerBinding;
import app.ui.binding2.RoomAnchorTaskBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.MultiScrollNumberTextView;
import jalsazo.camvideo.live.live.view.UserItemView;

/**
 * Maps a layout resource id to a ViewDataBinding for an inflated view. Ids are first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a dense local index from 1 to 426, and each index knows
 * exactly which binding class and tag it expects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized for 426 entries, one per local index. An unknown layout id reads as 0 from a
   * SparseIntArray, which the caller treats as "not handled".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(426);

  /**
   * Returns null when the layout id is not in the lookup, or when the local index has no case.
   * Throws when the view carries no tag, or a tag that does not match the expected layout. A
   * matched view ends up with its binding stored under R.id.kap.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 must never be used as a real local
    // index.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are dispatched. Zero, meaning unmapped, falls through to the final
    // null return.
    if(localizedLayoutId > 0) {
      // The tag is the layout marker written at inflation. It is compared with the per-layout
      // expected string below.
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to any layout, so this fails before any helper runs
      // instead of returning null.
      if(tag == null) {
        String message = "ew must have a tagvi".substring(0, 18);
        throw new RuntimeException("ew must have a tagvi".substring(18, 20).concat(message));
      }
      // Layout ids are handled in groups of 50, one helper per group.
      switch((localizedLayoutId - 1) / 50) {
        // Index 1 gives (1 - 1) / 50 = 0, index 50 gives 49 / 50 = 0, and index 51 gives 1.
        // Subtracting 1 before dividing keeps each multiple of 50 in the group that ends with it.
        case 0:
          return getDataBinderForLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return getDataBinderForLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return getDataBinderForLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          return getDataBinderForLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          return getDataBinderForLayouts251To300(component, view, localizedLayoutId, tag);
        case 6:
          return getDataBinderForLayouts301To350(component, view, localizedLayoutId, tag);
        case 7:
          return getDataBinderForLayouts351To400(component, view, localizedLayoutId, tag);
        // Indices 401 to 426 are handled inline rather than in a helper. Any index above 450 would
        // give a quotient of 9 or more and hit the outer default.
        case 8: {
          ViewDataBinding binding;
          switch(localizedLayoutId) {
            case 401: {
              // Each case accepts only its own "_0" tag. A view inflated from a different layout,
              // or another variant of it, is rejected with the received tag in the message.
              if(!"la".concat("yout/item_viewer_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for item_viewer is invalid. Received: ", new StringBuilder(), tag));
              }
              // The first argument of 1 is the number of views to collect. Slot 0 is the root, and
              // no includes or id table are passed because this layout has none.
              UserItemView userItemView = (UserItemView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
              UserItemBinding3 userItemBinding = new UserItemBinding3(component, view, userItemView);
              binding = userItemBinding;
              // -1L sets every dirty bit, so the first executePendingBindings evaluates all
              // expressions.
              userItemBinding.dirtyFlags = -1L;
              // Clearing the tag on a bound view removes the binding marker once it has been
              // collected, so it is not read again as a layout tag.
              userItemBinding.userItemView.setTag(null);
              // The binding is stored on the root before invalidateAll. Lookups of the root's
              // binding made during the first pass then find this instance.
              view.setTag(R.id.kap, binding);
              // Schedules the first binding pass. It must come after dirtyFlags and the tag are
              // set.
              userItemBinding.invalidateAll();
              break;
            }
            case 402:
              if(!"la".concat("yout/layout_fruit_party_won_float_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for layout_fruit_party_won_float is invalid. Received: ", new StringBuilder(), tag));
              }
              // These simpler layouts build their binding through a constructor that takes the
              // view and component, and no further setup appears here.
              binding = new FruitPartyWonFloatBinding(view, component);
              break;
            case 403: {
              if(!"la".concat("yout/layout_global_float_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for layout_global_float is invalid. Received: ", new StringBuilder(), tag));
              }
              Object includedLayouts = CardImageBinding4.INCLUDED_LAYOUTS;
              // Three slots are collected. The include and id tables come from the binding class,
              // so their order must match the array indices used below: 0 is the card, 1 the
              // included avatar, 2 the image.
              Object[] boundViews = ViewDataBinding.mapBindings(component, view, 3, CardImageBinding4.INCLUDED_LAYOUTS, CardImageBinding4.VIEWS_WITH_IDS);
              CardView cardView = (CardView) boundViews[0];
              ImageView imageView = (ImageView) boundViews[2];
              AvatarBinding6 avatarBinding = (AvatarBinding6) boundViews[1];
              CardImageBinding4 cardImageBinding = new CardImageBinding4(component, view, cardView, imageView, avatarBinding);
              binding = cardImageBinding;
              cardImageBinding.dirtyFlags = -1L;
              cardImageBinding.cardView.setTag(null);
              ViewDataBinding includedAvatar = cardImageBinding.avatarBinding;
              // An include may be absent in some configurations. When present, it gets this
              // binding as its parent so that its changes propagate upward.
              if(includedAvatar != null) {
                includedAvatar.mContainingBinding = binding;
              }
              view.setTag(R.id.kap, binding);
              cardImageBinding.invalidateAll();
              break;
            }
            case 404:
              if(!"la".concat("yout/layout_lucky_gift_won_float_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for layout_lucky_gift_won_float is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new UserAvatarBannerBinding(view, component);
              break;
            case 405: {
              if(!"la".concat("yout/layout_my_music_player_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for layout_my_music_player is invalid. Received: ", new StringBuilder(), tag));
              }
              Object includedLayouts = MusicPlayerBinding2.INCLUDED_LAYOUTS;
              // Twelve slots are collected. Slots 3 to 8 are included bindings and the rest are
              // plain views. Each cast depends on the order of the class's include and id tables.
              Object[] boundViews = ViewDataBinding.mapBindings(component, view, 12, MusicPlayerBinding2.INCLUDED_LAYOUTS, MusicPlayerBinding2.VIEWS_WITH_IDS);
              ConstraintLayout playerLayout = (ConstraintLayout) boundViews[1];
              MusicPlayerBaseBinding2 playerBaseBinding = (MusicPlayerBaseBinding2) boundViews[8];
              ImageView imageView = (ImageView) boundViews[9];
              LinearLayout linearLayout = (LinearLayout) boundViews[2];
              MusicPlayerBaseBinding musicPlayerBaseBinding = (MusicPlayerBaseBinding) boundViews[5];
              ImageView secondImageView = (ImageView) boundViews[10];
              ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
              ViewOnlyBaseBinding viewOnlyBinding = (ViewOnlyBaseBinding) boundViews[4];
              RecyclerView recyclerView = (RecyclerView) boundViews[11];
              ImageBindingBase2 imageBinding = (ImageBindingBase2) boundViews[6];
              TextLabelBaseBinding textLabelBinding = (TextLabelBaseBinding) boundViews[7];
              TextBindingBaseF textBinding = (TextBindingBaseF) boundViews[3];
              // The constructor order differs from the slot order, so arguments must be matched by
              // name rather than by index.
              MusicPlayerBinding2 musicPlayerBinding = new MusicPlayerBinding2(component, view, playerLayout, playerBaseBinding, imageView, linearLayout, musicPlayerBaseBinding, secondImageView, rootLayout, viewOnlyBinding,
                  recyclerView, imageBinding, textLabelBinding, textBinding);
              musicPlayerBinding.dirtyFlags = -1L;
              musicPlayerBinding.playerLayout.setTag(null);
              // Every included binding is linked to the parent. Skipping one would leave that
              // include unable to notify this binding of changes.
              ViewDataBinding includedText = musicPlayerBinding.textBinding;
              if(includedText != null) {
                includedText.mContainingBinding = musicPlayerBinding;
              }
              musicPlayerBinding.linearLayout.setTag(null);
              ViewDataBinding includedViewOnly = musicPlayerBinding.viewOnlyBinding;
              if(includedViewOnly != null) {
                includedViewOnly.mContainingBinding = musicPlayerBinding;
              }
              musicPlayerBinding.rootLayout.setTag(null);
              ViewDataBinding includedPlayerBase = musicPlayerBinding.musicPlayerBaseBinding;
              if(includedPlayerBase != null) {
                includedPlayerBase.mContainingBinding = musicPlayerBinding;
              }
              ViewDataBinding includedImage = musicPlayerBinding.imageBinding;
              if(includedImage != null) {
                includedImage.mContainingBinding = musicPlayerBinding;
              }
              ViewDataBinding includedTextLabel = musicPlayerBinding.textLabelBinding;
              if(includedTextLabel != null) {
                includedTextLabel.mContainingBinding = musicPlayerBinding;
              }
              ViewDataBinding includedPlayerBase2 = musicPlayerBinding.playerBaseBinding;
              if(includedPlayerBase2 != null) {
                includedPlayerBase2.mContainingBinding = musicPlayerBinding;
              }
              binding = musicPlayerBinding;
              view.setTag(R.id.kap, binding);
              musicPlayerBinding.invalidateAll();
              break;
            }
            case 406: {
              if(!"la".concat("yout/layout_private_room_tips_panel_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for layout_private_room_tips_panel is invalid. Received: ", new StringBuilder(), tag));
              }
              Object includedLayouts = PrivateRoomTipsBinding.INCLUDED_LAYOUTS;
              // Seven slots are collected. Slot 4, the title view, is read here but not passed to
              // the constructor.
              Object[] boundViews = ViewDataBinding.mapBindings(component, view, 7, PrivateRoomTipsBinding.INCLUDED_LAYOUTS, PrivateRoomTipsBinding.VIEWS_WITH_IDS);
              ImageBaseBinding6 imageBinding = (ImageBaseBinding6) boundViews[3];
              ConstraintLayout contentLayout = (ConstraintLayout) boundViews[1];
              FrameLayout rootLayout = (FrameLayout) boundViews[0];
              TextView messageView = (TextView) boundViews[5];
              TextView titleView = (TextView) boundViews[4];
              TextView actionView = (TextView) boundViews[6];
              TextOnlyBaseBinding textOnlyBinding = (TextOnlyBaseBinding) boundViews[2];
              // The argument list has six views, while seven were read from the slots, so
              // titleView is not part of this binding's fields.
              PrivateRoomTipsBinding tipsBinding = new PrivateRoomTipsBinding(component, view, imageBinding, contentLayout, rootLayout, messageView, actionView, textOnlyBinding);
              binding = tipsBinding;
              tipsBinding.dirtyFlags = -1L;
              ViewDataBinding includedImage = tipsBinding.imageBinding;
              if(includedImage != null) {
                includedImage.mContainingBinding = binding;
              }
              tipsBinding.contentLayout.setTag(null);
              tipsBinding.rootLayout.setTag(null);
              ViewDataBinding includedText = tipsBinding.textOnlyBinding;
              if(includedText != null) {
                includedText.mContainingBinding = binding;
              }
              view.setTag(R.id.kap, binding);
              tipsBinding.invalidateAll();
              break;
            }
            case 407:
              if(!"la".concat("yout/layout_rank_enter_room_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for layout_rank_enter_room is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new RankEnterRoomBinding(view, component);
              break;
            case 408:
              if(!"la".concat("yout/pop_guess_game_tips_window_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for pop_guess_game_tips_window is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new ViewFrameTextBinding(view, component);
              break;
            case 409:
              if(!"la".concat("yout/view_anchor_mic_tips_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_anchor_mic_tips is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new AnchorMicTipsBinding(view, component);
              break;
            case 410:
              if(!"la".concat("yout/view_game_rank_settle_list_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_game_rank_settle_list is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new GameRankSettleListBinding(view, component);
              break;
            case 411:
              if(!"la".concat("yout/view_game_won_float_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_game_won_float is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new GameWonFloatBinding(view, component);
              break;
            case 412:
              if(!"la".concat("yout/view_gift_float_anim_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_gift_float_anim is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new GiftFloatAnimBinding(view, component);
              break;
            case 413:
              if(!"la".concat("yout/view_gift_large_amount_float_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_gift_large_amount_float is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new GiftLargeAmountFloatBinding(view, component);
              break;
            case 414:
              if(!"la".concat("yout/view_gift_won_float_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_gift_won_float is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new GiftWonFloatBinding(view, component);
              break;
            case 415:
              if(!"la".concat("yout/view_loading_social_game_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_loading_social_game is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new LoadingRalroLixBinding(view, component);
              break;
            case 416: {
              if(!"la".concat("yout/view_pk_play_masking_layer_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_pk_play_masking_layer is invalid. Received: ", new StringBuilder(), tag));
              }
              // Six plain views and no includes, so both tables are null. Each view's tag is
              // cleared below once it has been collected.
              Object[] boundViews = ViewDataBinding.mapBindings(component, view, 6, null, null);
              ImageView imageView = (ImageView) boundViews[4];
              View maskView = (View) boundViews[1];
              TextView textView = (TextView) boundViews[3];
              ImageView iconView = (ImageView) boundViews[2];
              ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
              TextView labelView = (TextView) boundViews[5];
              PkMaskingLayerBinding maskingBinding = new PkMaskingLayerBinding(component, view, imageView, maskView, textView, iconView, rootLayout, labelView);
              binding = maskingBinding;
              maskingBinding.dirtyFlags = -1L;
              maskingBinding.imageView.setTag(null);
              maskingBinding.maskView.setTag(null);
              maskingBinding.textView.setTag(null);
              maskingBinding.iconView.setTag(null);
              maskingBinding.rootLayout.setTag(null);
              maskingBinding.labelView.setTag(null);
              view.setTag(R.id.kap, binding);
              maskingBinding.invalidateAll();
              break;
            }
            case 417: {
              if(!"la".concat("yout/view_pk_score_progress_view_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_pk_score_progress_view is invalid. Received: ", new StringBuilder(), tag));
              }
              Object includedLayouts = PkScoreBinding.INCLUDED_LAYOUTS;
              // Eight slots are collected. Slot 7, the right animation view, is read but not
              // passed to the constructor.
              Object[] boundViews = ViewDataBinding.mapBindings(component, view, 8, PkScoreBinding.INCLUDED_LAYOUTS, PkScoreBinding.VIEWS_WITH_IDS);
              ScoreViewBaseBinding scoreBaseBinding = (ScoreViewBaseBinding) boundViews[3];
              TextView leftScoreView = (TextView) boundViews[1];
              LottieAnimationView leftAnimView = (LottieAnimationView) boundViews[6];
              LottieScoreBaseBinding lottieScoreBinding = (LottieScoreBaseBinding) boundViews[5];
              LottieAnimationView rightAnimView = (LottieAnimationView) boundViews[7];
              ScoreViewBinding scoreBinding = (ScoreViewBinding) boundViews[4];
              TextView rightScoreView = (TextView) boundViews[2];
              ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
              PkScoreBinding pkScoreBinding = new PkScoreBinding(component, view, scoreBaseBinding, leftScoreView, leftAnimView, lottieScoreBinding, scoreBinding, rightScoreView, rootLayout);
              binding = pkScoreBinding;
              pkScoreBinding.dirtyFlags = -1L;
              ViewDataBinding includedScoreBase = pkScoreBinding.scoreBaseBinding;
              if(includedScoreBase != null) {
                includedScoreBase.mContainingBinding = binding;
              }
              pkScoreBinding.leftScoreView.setTag(null);
              ViewDataBinding includedLottieScore = pkScoreBinding.lottieScoreBinding;
              if(includedLottieScore != null) {
                includedLottieScore.mContainingBinding = binding;
              }
              ViewDataBinding includedScore = pkScoreBinding.scoreBinding;
              if(includedScore != null) {
                includedScore.mContainingBinding = binding;
              }
              pkScoreBinding.rightScoreView.setTag(null);
              pkScoreBinding.rootLayout.setTag(null);
              view.setTag(R.id.kap, binding);
              pkScoreBinding.invalidateAll();
              break;
            }
            case 418:
              if(!"la".concat("yout/view_private_chat_anim_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_private_chat_anim is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new PrivateChatAnimBinding(view, component);
              break;
            case 419: {
              if(!"la".concat("yout/view_room_anchor_task_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_room_anchor_task is invalid. Received: ", new StringBuilder(), tag));
              }
              Object includedLayouts = RoomAnchorTaskBinding.INCLUDED_LAYOUTS;
              // Four slots are collected. Slot 1 is an included name binding that is linked to
              // this binding as its parent below.
              Object[] boundViews = ViewDataBinding.mapBindings(component, view, 4, RoomAnchorTaskBinding.INCLUDED_LAYOUTS, RoomAnchorTaskBinding.VIEWS_WITH_IDS);
              ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
              ImageView imageView = (ImageView) boundViews[2];
              ProgressBar progressBar = (ProgressBar) boundViews[3];
              NameTextBinding4 nameTextBinding = (NameTextBinding4) boundViews[1];
              RoomAnchorTaskBinding taskBinding = new RoomAnchorTaskBinding(component, view, rootLayout, imageView, progressBar, nameTextBinding);
              // Here binding is assigned only after invalidateAll. That makes no difference to the
              // result because the same object is returned.
              taskBinding.dirtyFlags = -1L;
              taskBinding.rootLayout.setTag(null);
              ViewDataBinding includedNameText = taskBinding.nameTextBinding;
              if(includedNameText != null) {
                includedNameText.mContainingBinding = taskBinding;
              }
              view.setTag(R.id.kap, taskBinding);
              taskBinding.invalidateAll();
              binding = taskBinding;
              break;
            }
            case 420: {
              if(!"la".concat("yout/view_room_audience_list_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_room_audience_list is invalid. Received: ", new StringBuilder(), tag));
              }
              Object includedLayouts = AudienceListBinding2.INCLUDED_LAYOUTS;
              // Seven slots are collected. Slots 2 to 4 are includes and each is linked back to
              // this binding.
              Object[] boundViews = ViewDataBinding.mapBindings(component, view, 7, AudienceListBinding2.INCLUDED_LAYOUTS, AudienceListBinding2.VIEWS_WITH_IDS);
              AudienceAvatarBaseBinding avatarBaseBinding = (AudienceAvatarBaseBinding) boundViews[4];
              ImageView imageView = (ImageView) boundViews[6];
              AudienceImageBinding audienceImageBinding = (AudienceImageBinding) boundViews[3];
              ImageView iconView = (ImageView) boundViews[5];
              AudienceListBaseBinding audienceListBaseBinding = (AudienceListBaseBinding) boundViews[2];
              TextView countView = (TextView) boundViews[1];
              ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
              AudienceListBinding2 audienceListBinding = new AudienceListBinding2(component, view, avatarBaseBinding, imageView, audienceImageBinding, iconView, audienceListBaseBinding, countView, rootLayout);
              binding = audienceListBinding;
              audienceListBinding.dirtyFlags = -1L;
              ViewDataBinding includedAvatarBase = audienceListBinding.avatarBaseBinding;
              if(includedAvatarBase != null) {
                includedAvatarBase.mContainingBinding = binding;
              }
              ViewDataBinding includedAudienceImage = audienceListBinding.audienceImageBinding;
              if(includedAudienceImage != null) {
                includedAudienceImage.mContainingBinding = binding;
              }
              ViewDataBinding includedListBase = audienceListBinding.audienceListBaseBinding;
              if(includedListBase != null) {
                includedListBase.mContainingBinding = binding;
              }
              audienceListBinding.countView.setTag(null);
              audienceListBinding.rootLayout.setTag(null);
              view.setTag(R.id.kap, binding);
              audienceListBinding.invalidateAll();
              break;
            }
            case 421: {
              if(!"la".concat("yout/view_room_mic_magic_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_room_mic_magic is invalid. Received: ", new StringBuilder(), tag));
              }
              Object viewsWithIds = FrameOverlayBinding.VIEWS_WITH_IDS;
              // Only ids are passed, with no includes. Slot 1 is an image that keeps its tag, and
              // slot 0 is the root, whose tag is cleared.
              Object[] boundViews = ViewDataBinding.mapBindings(component, view, 2, null, FrameOverlayBinding.VIEWS_WITH_IDS);
              ImageView imageView = (ImageView) boundViews[1];
              FrameLayout rootLayout = (FrameLayout) boundViews[0];
              FrameOverlayBinding overlayBinding = new FrameOverlayBinding(component, view, imageView, rootLayout);
              binding = overlayBinding;
              overlayBinding.dirtyFlags = -1L;
              overlayBinding.rootLayout.setTag(null);
              view.setTag(R.id.kap, binding);
              overlayBinding.invalidateAll();
              break;
            }
            case 422: {
              if(!"la".concat("yout/view_super_lucky_magic_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_super_lucky_magic is invalid. Received: ", new StringBuilder(), tag));
              }
              Object viewsWithIds = FrameOverlayBinding2.VIEWS_WITH_IDS;
              Object[] boundViews = ViewDataBinding.mapBindings(component, view, 2, null, FrameOverlayBinding2.VIEWS_WITH_IDS);
              ImageView imageView = (ImageView) boundViews[1];
              FrameLayout rootLayout = (FrameLayout) boundViews[0];
              FrameOverlayBinding2 overlayBinding = new FrameOverlayBinding2(component, view, imageView, rootLayout);
              binding = overlayBinding;
              overlayBinding.dirtyFlags = -1L;
              overlayBinding.rootLayout.setTag(null);
              view.setTag(R.id.kap, binding);
              overlayBinding.invalidateAll();
              break;
            }
            case 423: {
              if(!"la".concat("yout/view_super_lucky_win_times_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_super_lucky_win_times is invalid. Received: ", new StringBuilder(), tag));
              }
              Object includedLayouts = SuperLuckyWinTimesBinding.INCLUDED_LAYOUTS;
              // Five slots are collected. Slots 1 and 2 are includes, and slots 3 and 4 are custom
              // widgets from the commons library.
              Object[] boundViews = ViewDataBinding.mapBindings(component, view, 5, SuperLuckyWinTimesBinding.INCLUDED_LAYOUTS, SuperLuckyWinTimesBinding.VIEWS_WITH_IDS);
              ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
              MultiScrollNumberTextView numberView = (MultiScrollNumberTextView) boundViews[4];
              TextSlotBindingBase textSlotBinding = (TextSlotBindingBase) boundViews[2];
              AnimEffectBindingBase animEffectBinding = (AnimEffectBindingBase) boundViews[1];
              AnimEffectView animEffectView = (AnimEffectView) boundViews[3];
              SuperLuckyWinTimesBinding winTimesBinding = new SuperLuckyWinTimesBinding(component, view, rootLayout, numberView, textSlotBinding, animEffectBinding, animEffectView);
              winTimesBinding.dirtyFlags = -1L;
              winTimesBinding.rootLayout.setTag(null);
              ViewDataBinding includedTextSlot = winTimesBinding.textSlotBinding;
              if(includedTextSlot != null) {
                includedTextSlot.mContainingBinding = winTimesBinding;
              }
              ViewDataBinding includedAnimEffect = winTimesBinding.animEffectBinding;
              if(includedAnimEffect != null) {
                includedAnimEffect.mContainingBinding = winTimesBinding;
              }
              view.setTag(R.id.kap, winTimesBinding);
              winTimesBinding.invalidateAll();
              binding = winTimesBinding;
              break;
            }
            case 424: {
              if(!"la".concat("yout/view_super_win_countdown_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_super_win_countdown is invalid. Received: ", new StringBuilder(), tag));
              }
              Object includedLayouts = SuperWinCountdownBinding2.INCLUDED_LAYOUTS;
              // Seven slots are collected. Four of them, 1 to 4, are includes, and all four are
              // given this binding as their container.
              Object[] boundViews = ViewDataBinding.mapBindings(component, view, 7, SuperWinCountdownBinding2.INCLUDED_LAYOUTS, SuperWinCountdownBinding2.VIEWS_WITH_IDS);
              CountdownBindingBase countdownBinding = (CountdownBindingBase) boundViews[1];
              CountdownTextSlotBase countdownTextSlot = (CountdownTextSlotBase) boundViews[2];
              TextView textView = (TextView) boundViews[5];
              CountdownTextBindingBase countdownTextBinding = (CountdownTextBindingBase) boundViews[3];
              LinearLayout rootLayout = (LinearLayout) boundViews[0];
              SuperWinCountdownBaseBinding countdownBaseBinding = (SuperWinCountdownBaseBinding) boundViews[4];
              TextView labelView = (TextView) boundViews[6];
              SuperWinCountdownBinding2 superWinBinding = new SuperWinCountdownBinding2(component, view, countdownBinding, countdownTextSlot, textView, countdownTextBinding, rootLayout, countdownBaseBinding, labelView);
              binding = superWinBinding;
              superWinBinding.dirtyFlags = -1L;
              ViewDataBinding includedCountdown = superWinBinding.countdownBinding;
              if(includedCountdown != null) {
                includedCountdown.mContainingBinding = binding;
              }
              ViewDataBinding includedTextSlot = superWinBinding.countdownTextSlot;
              if(includedTextSlot != null) {
                includedTextSlot.mContainingBinding = binding;
              }
              ViewDataBinding includedCountdownText = superWinBinding.countdownTextBinding;
              if(includedCountdownText != null) {
                includedCountdownText.mContainingBinding = binding;
              }
              superWinBinding.rootLayout.setTag(null);
              ViewDataBinding includedCountdownBase = superWinBinding.countdownBaseBinding;
              if(includedCountdownBase != null) {
                includedCountdownBase.mContainingBinding = binding;
              }
              view.setTag(R.id.kap, binding);
              superWinBinding.invalidateAll();
              break;
            }
            case 425: {
              if(!"la".concat("yout/view_video_party_mic_region_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_video_party_mic_region is invalid. Received: ", new StringBuilder(), tag));
              }
              Object viewsWithIds = AvatarEffectBinding.VIEWS_WITH_IDS;
              // This binding is built from an array of root views rather than a single view. Here
              // the array holds only this one view.
              View[] views = {view};
              binding = new AvatarEffectBinding(component, views);
              break;
            }
            case 426:
              if(!"la".concat("yout/vs_room_user_ticket_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for vs_room_user_ticket is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new RoomUserTicketBinding(view, component);
              break;
            // An index from 427 to 450 lands in group 8 but has no case, so null is returned.
            default:
              binding = null;
              break;
          }
          return binding;
        }
        // Group quotients above 8 fall out of the switch and reach the null return.
        default:
          break;
      }
    }
    // Reached for unmapped ids and for groups with no handler. Callers receive null rather than an
    // exception.
    return null;
  }
}
