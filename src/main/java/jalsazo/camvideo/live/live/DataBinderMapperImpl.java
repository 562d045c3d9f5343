package jalsazo.camvideo.live.live;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import jalsazo.camvideo.live.R;
import app.flags.StringAppender;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import app.ui.binding2.ContentBinding;
import app.ui.binding2.DialogEndMelraRaBinding;
import app.ui.binding2.FansRankRulesBinding;
import app.ui.binding2.DialogGameCenterBinding;
import app.ui.binding2.GameListDialogBinding;
import app.ui.binding2.InviteChooseDialogBinding;
import app.ui.binding2.ModifyRoomNameDialogBinding;
import app.ui.binding2.MelraRaResultBinding;
import app.ui.binding2.PlayGameRewardBinding2;
import app.ui.binding2.ResetMelraRaBinding;
import app.ui.binding2.RecyclerDialogBinding;
import app.ui.binding2.FollowZenleVexBinding;
import app.ui.binding2.RoomInfoByAnchorBinding;
import app.ui.binding2.InviteDialogBinding;
import app.ui.binding2.RecyclerDialogBinding2;
import app.ui.binding2.ZenleVexBinding;
import app.ui.binding2.ShowGuideBinding;
import app.ui.binding2.GiftRankingBinding;
import app.ui.binding2.MelraRaDialogBinding;
import app.ui.binding2.ClaimRewardsBinding;
import app.ui.binding2.InviteDialogBinding2;
import app.ui.binding2.TaskDialogUnpayBinding;
import app.ui.binding2.SimpleCardBinding;
import app.ui.binding2.TextItemBinding;
import app.ui.binding2.SingleViewBinding;
import app.ui.binding2.TextLabelBinding;
import app.ui.binding2.RecyclerOnlyBinding;
import app.ui.binding2.TextOnlyBinding;
import app.ui.binding2.RecyclerListBinding;
import app.ui.binding2.RecyclerContentBinding;
import app.ui.binding2.PlainViewBinding;
import app.ui.binding2.EditTextBinding;
import app.ui.binding2.RecyclerItemBinding;
import app.ui.binding2.AvatarImageBinding;
import app.ui.binding2.ViewOnlyBinding;
import app.ui.binding2.TextItemBinding2;
import app.ui.binding2.PrivateRoomNameDialogBinding;
import app.ui.binding2.GenderAgeBinding;
import app.ui.binding2.TextActionItemBinding;
import app.ui.binding2.TextOnlyBinding2;
import app.ui.binding2.ImageItemBinding;
import app.ui.binding2.MessageTextImpl;
import app.ui.binding2.SvgaBinding;
import app.ui.binding2.ImageItemBinding4;
import app.ui.binding2.PlainViewBinding2;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.DialogMelraRaBinding;
import app.ui.binding2.TextViewBinding;
import app.ui.binding2.TextBinding;
import app.ui.binding2.TabBinding;
import app.ui.binding2.BaseTextViewBinding;
import app.ui.binding2.BaseImageBinding;
import app.ui.binding2.BaseViewBinding;
import app.ui.binding2.BaseSimpleBinding;
import app.ui.binding2.TextWithActionBinding;
import app.ui.binding2.AbstractViewModelBinding;
import app.ui.binding2.AbstractRecyclerViewModelBinding;
import app.ui.binding2.SuperWinInviteBaseBinding;
import tags.TagValidator;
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
import androidx.appcompat.widget.AppCompatTextView;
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
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import android.widget.SeekBar;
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
import app.ui.binding2.MusicPlayerBinding;
import app.ui.binding2.MusicPlayerLayoutBinding;
import app.ui.binding2.MusicPlayerPanelBinding;
import app.ui.binding2.PlaceholderTextBinding;
import app.ui.binding2.PlayerControlsBinding;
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
import androidx.appcompat.widget.AppCompatImageView;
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
import jalsazo.camvideo.live.lib_commons.widget.ScrollingTextView;
import jalsazo.camvideo.live.lib_commons.widget.SuperWinProgressBar;
import jalsazo.camvideo.live.live.view.RoomSuperWinCountdownView;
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
import jalsazo.camvideo.live.lib_commons.widget.TightTextView;
import flags.ActivityChecks;
import android.widget.Chronometer;
import android.widget.ScrollView;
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
import app.ui.binding2.PlayGameAllRewardBinding;
import app.ui.binding2.TextOnlyBinding5;
import app.ui.binding2.TextItemBinding13;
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
import app.ui.binding2.UserItemBinding;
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
import jalsazo.camvideo.live.live.view.RoomBackgroundItemView;
import jalsazo.camvideo.live.live.view.UserItemView;
import util.ComboLogger;
import android.widget.ProgressBar;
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
import jalsazo.camvideo.live.lib_commons.widget.MultiScrollNumberTextView;
import app.callbacks.StackLoopHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import text.StringDecoder;

// Maps layout resource ids to small sequential ids; the lookup table is filled in a static block.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The table holds 426 entries, so the initial capacity of 426 lets the static block fill it
     * without the array growing. Any key not in the table reads back as 0 from
     * SparseIntArray.get(key), and 0 is never used as a value here; a caller can treat 0 as "this
     * layout has no mapping". If a layout is added, raise this capacity along with the count, or
     * the array reallocates once during class initialization, which is harmless but wasteful.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(426);

    static {
        // Values run from 426 down to 1 with no gap or repeat, one per layout. Each value must
        // stay unique and inside 1..426, because code that switches on these small ids relies on
        // each one naming exactly one layout. Keys are R.layout constants, whose values come from
        // resource compilation and may change between builds. The table therefore has to be
        // rebuilt from R each time rather than stored as raw numbers.
        layoutIds.put(R.layout.lif, 426);
        layoutIds.put(R.layout.view_crush_bonus_dialog_content, 427);
        layoutIds.put(R.layout.activity_about, 428);
        layoutIds.put(R.layout.activity_follow, 429);
        layoutIds.put(R.layout.nad, 3610);
        layoutIds.put(R.layout.item_tab_video, 430);
        layoutIds.put(R.layout.ooh, 431);
        layoutIds.put(R.layout.oob, 432);
        layoutIds.put(R.layout.ooe, 433);
        layoutIds.put(R.layout.oof, 434);
        layoutIds.put(R.layout.oog, 435);
        layoutIds.put(R.layout.ooa, 436);
        layoutIds.put(R.layout.ooi, 437);
        layoutIds.put(R.layout.ool, 438);
        layoutIds.put(R.layout.ook, 439);
        layoutIds.put(R.layout.ooj, 440);
        layoutIds.put(R.layout.dialog_money_making_receive, 444);
        layoutIds.put(R.layout.dialog_money_making_reminder, 445);
        layoutIds.put(R.layout.activity_vip_card, 446);
        layoutIds.put(R.layout.dialog_game_store_online, 447);
        layoutIds.put(R.layout.activity_user_edit_text, 448);
        layoutIds.put(R.layout.oca, 3652);
        layoutIds.put(R.layout.ocd, 3653);
        layoutIds.put(R.layout.occ, 3654);
        layoutIds.put(R.layout.ocg, 3655);
        layoutIds.put(R.layout.ocb, 3656);
        layoutIds.put(R.layout.oce, 3657);
        layoutIds.put(R.layout.och, 3658);
        layoutIds.put(R.layout.ocf, 3659);
        layoutIds.put(R.layout.l5r, 3660);
        layoutIds.put(R.layout.include_name_text, 3613);
        layoutIds.put(R.layout.include_nickname, 3614);
        layoutIds.put(R.layout.include_header, 3615);
        layoutIds.put(R.layout.nhd, 3616);
        layoutIds.put(R.layout.nhb, 3617);
        layoutIds.put(R.layout.l5q, 3618);
        layoutIds.put(R.layout.nh3, 3611);
        layoutIds.put(R.layout.nh4, 3612);
        layoutIds.put(R.layout.dialog_weekly_star_reward, 449);
        layoutIds.put(R.layout.layout_bag_enter_car, 441);
        layoutIds.put(R.layout.opy, 442);
        layoutIds.put(R.layout.dialog_grade, 443);
        layoutIds.put(R.layout.fragment_dialog_sign_in, 450);
        layoutIds.put(R.layout.dialog_anchor_rating, 451);
        layoutIds.put(R.layout.dialog_game_store_reward, 452);
        layoutIds.put(R.layout.dialog_sys_call_missed, 453);
        layoutIds.put(R.layout.dialog_sys_call_exit, 454);
        layoutIds.put(R.layout.view_game_rank_entrance, 455);
        layoutIds.put(R.layout.activity_user_gift_wall, 456);
        layoutIds.put(R.layout.ocl, 3648);
        layoutIds.put(R.layout.ock, 3649);
        layoutIds.put(R.layout.oci, 3650);
        layoutIds.put(R.layout.l5w, 3651);
        layoutIds.put(R.layout.ngw, 3644);
        layoutIds.put(R.layout.ngq, 3645);
        layoutIds.put(R.layout.ngr, 3646);
        layoutIds.put(R.layout.n6i, 3647);
        layoutIds.put(R.layout.nf2, 3638);
        layoutIds.put(R.layout.nf6, 3639);
        layoutIds.put(R.layout.nf5, 3640);
        layoutIds.put(R.layout.nez, 3641);
        layoutIds.put(R.layout.ne1, 3642);
        layoutIds.put(R.layout.n6u, 3643);
        layoutIds.put(R.layout.layout_0x7f0d0240, 3619);
        layoutIds.put(R.layout.ney, 3620);
        layoutIds.put(R.layout.net, 3621);
        layoutIds.put(R.layout.nep, 3622);
        layoutIds.put(R.layout.neu, 3623);
        layoutIds.put(R.layout.nen, 3624);
        layoutIds.put(R.layout.nei, 3625);
        layoutIds.put(R.layout.neo, 3626);
        layoutIds.put(R.layout.ner, 3627);
        layoutIds.put(R.layout.nel, 3628);
        layoutIds.put(R.layout.nem, 3629);
        layoutIds.put(R.layout.nex, 3630);
        layoutIds.put(R.layout.nev, 3631);
        layoutIds.put(R.layout.nej, 3632);
        layoutIds.put(R.layout.ne0, 3633);
        layoutIds.put(R.layout.neq, 3634);
        layoutIds.put(R.layout.nek, 3635);
        layoutIds.put(R.layout.nes, 3636);
        layoutIds.put(R.layout.n6x, 3637);
        layoutIds.put(R.layout.nh_, 3606);
        layoutIds.put(R.layout.nh9, 3607);
        layoutIds.put(R.layout.nh8, 3608);
        layoutIds.put(R.layout.nh7, 3609);
        layoutIds.put(R.layout.dialog_follow_guide, 457);
        layoutIds.put(R.layout.activity_video_flowing_main, 458);
        layoutIds.put(R.layout.n0e, 470);
        layoutIds.put(R.layout.n0f, 471);
        layoutIds.put(R.layout.n0h, 472);
        layoutIds.put(R.layout.dialog_update_anchor_album, 473);
        layoutIds.put(R.layout.ny7, 474);
        layoutIds.put(R.layout.nyc, 475);
        layoutIds.put(R.layout.ny8, 476);
        layoutIds.put(R.layout.nyd, 477);
        layoutIds.put(R.layout.dialog_vip_card_reward, 478);
        layoutIds.put(R.layout.n8p, 479);
        layoutIds.put(R.layout.activity_feedback, 490);
        layoutIds.put(R.layout.list_screen, 491);
        layoutIds.put(R.layout.na9, 492);
        layoutIds.put(R.layout.nac, 493);
        layoutIds.put(R.layout.na7, 494);
        layoutIds.put(R.layout.na8, 495);
        layoutIds.put(R.layout.na_, 496);
        layoutIds.put(R.layout.dialog_group_voice, 480);
        layoutIds.put(R.layout.nsr, 481);
        layoutIds.put(R.layout.nss, 482);
        layoutIds.put(R.layout.nst, 483);
        layoutIds.put(R.layout.nsq, 484);
        layoutIds.put(R.layout.n9l, 485);
        layoutIds.put(R.layout.layout_recommend_live_room_pop_banner, 486);
        layoutIds.put(R.layout.activity_user_content_show, 461);
        layoutIds.put(R.layout.ng1, 3601);
        layoutIds.put(R.layout.nh5, 3602);
        layoutIds.put(R.layout.nh6, 3603);
        layoutIds.put(R.layout.nh2, 3604);
        layoutIds.put(R.layout.ngz, 3605);
        layoutIds.put(R.layout.n5h, 462);
        layoutIds.put(R.layout.ndr, 4301);
        layoutIds.put(R.layout.nch, 4302);
        layoutIds.put(R.layout.ncf, 4303);
        layoutIds.put(R.layout.nce, 4304);
        layoutIds.put(R.layout.n5j, 4305);
        layoutIds.put(R.layout.naa, 4306);
        layoutIds.put(R.layout.nab, 4307);
        layoutIds.put(R.layout.nah, 4308);
        layoutIds.put(R.layout.nag, 4309);
        layoutIds.put(R.layout.n69, 4310);
        layoutIds.put(R.layout.nge, 4311);
        layoutIds.put(R.layout.ngs, 4312);
        layoutIds.put(R.layout.ngi, 4313);
        layoutIds.put(R.layout.ngo, 4314);
        layoutIds.put(R.layout.ngl, 4315);
        layoutIds.put(R.layout.ngm, 4316);
        layoutIds.put(R.layout.ngk, 4317);
        layoutIds.put(R.layout.ngj, 4318);
        layoutIds.put(R.layout.ngh, 4319);
        layoutIds.put(R.layout.ngp, 4320);
        layoutIds.put(R.layout.ngf, 4321);
        layoutIds.put(R.layout.ngn, 4322);
        layoutIds.put(R.layout.settings_base, 4323);
        layoutIds.put(R.layout.n98, 466);
        layoutIds.put(R.layout.lie, 425);
        layoutIds.put(R.layout.view_intimacy_relation_call, 459);
        layoutIds.put(R.layout.activity_anchor_record, 460);
        layoutIds.put(R.layout.ndg, 463);
        layoutIds.put(R.layout.nda, 464);
        layoutIds.put(R.layout.ndb, 465);
        layoutIds.put(R.layout.view_anchor_record_task, 467);
        layoutIds.put(R.layout.ovu, 468);
        layoutIds.put(R.layout.ovx, 497);
        layoutIds.put(R.layout.ovv, 498);
        layoutIds.put(R.layout.ovy, 499);
        layoutIds.put(R.layout.ov0, 500);
        layoutIds.put(R.layout.dialog_vip_promotion, 469);
        layoutIds.put(R.layout.n5w, 3401);
        layoutIds.put(R.layout.naq, 3402);
        layoutIds.put(R.layout.nat, 3403);
        layoutIds.put(R.layout.nax, 3404);
        layoutIds.put(R.layout.nar, 3405);
        layoutIds.put(R.layout.naw, 3406);
        layoutIds.put(R.layout.n6j, 3407);
        layoutIds.put(R.layout.ngu, 3408);
        layoutIds.put(R.layout.ng0, 3409);
        layoutIds.put(R.layout.ngv, 3410);
        layoutIds.put(R.layout.ngx, 3411);
        layoutIds.put(R.layout.ngy, 3412);
        layoutIds.put(R.layout.n6h, 3501);
        layoutIds.put(R.layout.ngg, 3502);
        layoutIds.put(R.layout.nga, 3503);
        layoutIds.put(R.layout.ngb, 3504);
        layoutIds.put(R.layout.activity_dorda_rio_full, 3505);
        layoutIds.put(R.layout.fragment_photo_wall_tag, 3506);
        layoutIds.put(R.layout.o_c, 3507);
        layoutIds.put(R.layout.n5k, 3508);
        layoutIds.put(R.layout.na4, 3509);
        layoutIds.put(R.layout.na3, 3510);
        layoutIds.put(R.layout.n64, 601);
        layoutIds.put(R.layout.nbh, 602);
        layoutIds.put(R.layout.nbg, 603);
        layoutIds.put(R.layout.nbb, 604);
        layoutIds.put(R.layout.nf9, 605);
        layoutIds.put(R.layout.nff, 606);
        layoutIds.put(R.layout.nfl, 607);
        layoutIds.put(R.layout.nf7, 608);
        layoutIds.put(R.layout.nfk, 609);
        layoutIds.put(R.layout.nfd, 610);
        layoutIds.put(R.layout.nfa, 611);
        layoutIds.put(R.layout.nfh, 612);
        layoutIds.put(R.layout.nfg, 613);
        layoutIds.put(R.layout.nfm, 614);
        layoutIds.put(R.layout.nfj, 615);
        layoutIds.put(R.layout.nf_, 616);
        layoutIds.put(R.layout.nfp, 617);
        layoutIds.put(R.layout.nf8, 618);
        layoutIds.put(R.layout.nfc, 619);
        layoutIds.put(R.layout.nfb, 620);
        layoutIds.put(R.layout.nfi, 621);
        layoutIds.put(R.layout.nfe, 622);
        layoutIds.put(R.layout.nfo, 623);
        layoutIds.put(R.layout.pay_result, 624);
        layoutIds.put(R.layout.otf, 625);
        layoutIds.put(R.layout.otl, 626);
        layoutIds.put(R.layout.otk, 627);
        layoutIds.put(R.layout.oti, 628);
        layoutIds.put(R.layout.n6d, 629);
        layoutIds.put(R.layout.nbt, 630);
        layoutIds.put(R.layout.nbq, 631);
        layoutIds.put(R.layout.nbs, 632);
        layoutIds.put(R.layout.nbm, 633);
        layoutIds.put(R.layout.nbr, 634);
        layoutIds.put(R.layout.nbn, 635);
        layoutIds.put(R.layout.nbo, 636);
        layoutIds.put(R.layout.nbp, 637);
        layoutIds.put(R.layout.l9v, 651);
        layoutIds.put(R.layout.okh, 652);
        layoutIds.put(R.layout.oke, 653);
        layoutIds.put(R.layout.okg, 654);
        layoutIds.put(R.layout.n__, 655);
        layoutIds.put(R.layout.ns5, 656);
        layoutIds.put(R.layout.ns3, 657);
        layoutIds.put(R.layout.ns6, 658);
        layoutIds.put(R.layout.ns2, 659);
        layoutIds.put(R.layout.n_9, 660);
        layoutIds.put(R.layout.nnw, 661);
        layoutIds.put(R.layout.nn0, 662);
        layoutIds.put(R.layout.nn1, 663);
        layoutIds.put(R.layout.nnx, 664);
        layoutIds.put(R.layout.nnv, 665);
        layoutIds.put(R.layout.nnz, 666);
        layoutIds.put(R.layout.nny, 667);
        layoutIds.put(R.layout.nnu, 668);
        layoutIds.put(R.layout.li8, 424);
        layoutIds.put(R.layout.li7, 423);
        layoutIds.put(R.layout.li_, 422);
        layoutIds.put(R.layout.li6, 421);
        layoutIds.put(R.layout.lly, 420);
        layoutIds.put(R.layout.ll0, 419);
        layoutIds.put(R.layout.llw, 418);
        layoutIds.put(R.layout.llq, 417);
        layoutIds.put(R.layout.llt, 416);
        layoutIds.put(R.layout.lla, 415);
        layoutIds.put(R.layout.ll8, 414);
        layoutIds.put(R.layout.ll7, 413);
        layoutIds.put(R.layout.ll_, 412);
        layoutIds.put(R.layout.ll9, 411);
        layoutIds.put(R.layout.ll4, 410);
        layoutIds.put(R.layout.lkq, 409);
        layoutIds.put(R.layout.lfb, 408);
        layoutIds.put(R.layout.ldd, 407);
        layoutIds.put(R.layout.ld8, 406);
        layoutIds.put(R.layout.lc1, 405);
        layoutIds.put(R.layout.lcr, 404);
        layoutIds.put(R.layout.lck, 403);
        layoutIds.put(R.layout.lcc, 402);
        layoutIds.put(R.layout.l86, 401);
        layoutIds.put(R.layout.l71, 400);
        layoutIds.put(R.layout.l7n, 399);
        layoutIds.put(R.layout.l7o, 398);
        layoutIds.put(R.layout.l7j, 397);
        layoutIds.put(R.layout.l7_, 396);
        layoutIds.put(R.layout.l79, 395);
        layoutIds.put(R.layout.l74, 394);
        layoutIds.put(R.layout.l73, 393);
        layoutIds.put(R.layout.l76, 392);
        layoutIds.put(R.layout.l72, 391);
        layoutIds.put(R.layout.l_t, 390);
        layoutIds.put(R.layout.l_s, 389);
        layoutIds.put(R.layout.l_n, 388);
        layoutIds.put(R.layout.l_m, 387);
        layoutIds.put(R.layout.l_p, 386);
        layoutIds.put(R.layout.l9x, 385);
        layoutIds.put(R.layout.l9q, 384);
        layoutIds.put(R.layout.l9t, 383);
        layoutIds.put(R.layout.l9g, 382);
        layoutIds.put(R.layout.l9a, 381);
        layoutIds.put(R.layout.l4s, 380);
        layoutIds.put(R.layout.l4o, 379);
        layoutIds.put(R.layout.l4b, 378);
        layoutIds.put(R.layout.l4a, 377);
        layoutIds.put(R.layout.l48, 376);
        layoutIds.put(R.layout.l47, 375);
        layoutIds.put(R.layout.l4_, 374);
        layoutIds.put(R.layout.l3v, 373);
        layoutIds.put(R.layout.l39, 372);
        layoutIds.put(R.layout.l6y, 371);
        layoutIds.put(R.layout.l60, 370);
        layoutIds.put(R.layout.l6u, 369);
        layoutIds.put(R.layout.l68, 368);
        layoutIds.put(R.layout.l2w, 367);
        layoutIds.put(R.layout.l2r, 366);
        layoutIds.put(R.layout.l2q, 365);
        layoutIds.put(R.layout.l2t, 364);
        layoutIds.put(R.layout.l2j, 363);
        layoutIds.put(R.layout.l2i, 362);
        layoutIds.put(R.layout.l2f, 361);
        layoutIds.put(R.layout.l2e, 360);
        layoutIds.put(R.layout.l2h, 359);
        layoutIds.put(R.layout.l2g, 358);
        layoutIds.put(R.layout.l27, 357);
        layoutIds.put(R.layout.ozu, 356);
        layoutIds.put(R.layout.ozh, 355);
        layoutIds.put(R.layout.ozg, 354);
        layoutIds.put(R.layout.ozb, 353);
        layoutIds.put(R.layout.oza, 352);
        layoutIds.put(R.layout.ozd, 351);
        layoutIds.put(R.layout.ozc, 350);
        layoutIds.put(R.layout.oz7, 349);
        layoutIds.put(R.layout.oz_, 348);
        layoutIds.put(R.layout.oz4, 347);
        layoutIds.put(R.layout.oz3, 346);
        layoutIds.put(R.layout.oz6, 345);
        layoutIds.put(R.layout.oz5, 344);
        layoutIds.put(R.layout.oz2, 343);
        layoutIds.put(R.layout.o1z, 342);
        layoutIds.put(R.layout.o1i, 341);
        layoutIds.put(R.layout.o1l, 340);
        layoutIds.put(R.layout.o1k, 339);
        layoutIds.put(R.layout.o1f, 338);
        layoutIds.put(R.layout.o1e, 337);
        layoutIds.put(R.layout.o1h, 336);
        layoutIds.put(R.layout.o1d, 335);
        layoutIds.put(R.layout.o1c, 334);
        layoutIds.put(R.layout.o18, 333);
        layoutIds.put(R.layout.o17, 332);
        layoutIds.put(R.layout.o1_, 331);
        layoutIds.put(R.layout.o19, 330);
        layoutIds.put(R.layout.oyy, 329);
        layoutIds.put(R.layout.oy0, 328);
        layoutIds.put(R.layout.oyv, 327);
        layoutIds.put(R.layout.oyu, 326);
        layoutIds.put(R.layout.oyx, 325);
        layoutIds.put(R.layout.oyr, 324);
        layoutIds.put(R.layout.oyq, 323);
        layoutIds.put(R.layout.oyt, 322);
        layoutIds.put(R.layout.o0z, 321);
        layoutIds.put(R.layout.o01, 320);
        layoutIds.put(R.layout.o0y, 319);
        layoutIds.put(R.layout.o00, 318);
        layoutIds.put(R.layout.o0v, 317);
        layoutIds.put(R.layout.o0u, 316);
        layoutIds.put(R.layout.o0x, 315);
        layoutIds.put(R.layout.o0w, 314);
        layoutIds.put(R.layout.o0r, 313);
        layoutIds.put(R.layout.o0q, 312);
        layoutIds.put(R.layout.o0t, 311);
        layoutIds.put(R.layout.o0s, 310);
        layoutIds.put(R.layout.o0n, 309);
        layoutIds.put(R.layout.o0m, 308);
        layoutIds.put(R.layout.o0p, 307);
        layoutIds.put(R.layout.o0o, 306);
        layoutIds.put(R.layout.o0j, 305);
        layoutIds.put(R.layout.o0i, 304);
        layoutIds.put(R.layout.o0l, 303);
        layoutIds.put(R.layout.o0k, 302);
        layoutIds.put(R.layout.ovw, 301);
        layoutIds.put(R.layout.ovr, 300);
        layoutIds.put(R.layout.otw, 299);
        layoutIds.put(R.layout.otr, 298);
        layoutIds.put(R.layout.otq, 297);
        layoutIds.put(R.layout.ott, 296);
        layoutIds.put(R.layout.ota, 295);
        layoutIds.put(R.layout.otd, 294);
        layoutIds.put(R.layout.otc, 293);
        layoutIds.put(R.layout.ot8, 292);
        layoutIds.put(R.layout.ot7, 291);
        layoutIds.put(R.layout.ot_, 290);
        layoutIds.put(R.layout.ot9, 289);
        layoutIds.put(R.layout.ot4, 288);
        layoutIds.put(R.layout.ot3, 287);
        layoutIds.put(R.layout.ot6, 286);
        layoutIds.put(R.layout.ot5, 285);
        layoutIds.put(R.layout.ot2, 284);
        layoutIds.put(R.layout.osz, 283);
        layoutIds.put(R.layout.osf, 282);
        layoutIds.put(R.layout.ose, 281);
        layoutIds.put(R.layout.onl, 280);
        layoutIds.put(R.layout.ona, 279);
        layoutIds.put(R.layout.ond, 278);
        layoutIds.put(R.layout.ooz, 277);
        layoutIds.put(R.layout.oo7, 276);
        layoutIds.put(R.layout.oo_, 275);
        layoutIds.put(R.layout.oo9, 274);
        layoutIds.put(R.layout.oo4, 273);
        layoutIds.put(R.layout.oo3, 272);
        layoutIds.put(R.layout.oiz, 271);
        layoutIds.put(R.layout.oi1, 270);
        layoutIds.put(R.layout.oiy, 269);
        layoutIds.put(R.layout.oi0, 268);
        layoutIds.put(R.layout.oiv, 267);
        layoutIds.put(R.layout.oiu, 266);
        layoutIds.put(R.layout.oi4, 265);
        layoutIds.put(R.layout.oi3, 264);
        layoutIds.put(R.layout.oi6, 263);
        layoutIds.put(R.layout.oi5, 262);
        layoutIds.put(R.layout.oi2, 261);
        layoutIds.put(R.layout.olz, 260);
        layoutIds.put(R.layout.okd, 259);
        layoutIds.put(R.layout.okc, 258);
        layoutIds.put(R.layout.ok9, 257);
        layoutIds.put(R.layout.ok4, 256);
        layoutIds.put(R.layout.ok3, 255);
        layoutIds.put(R.layout.ok6, 254);
        layoutIds.put(R.layout.ok5, 253);
        layoutIds.put(R.layout.ok2, 252);
        layoutIds.put(R.layout.oeo, 251);
        layoutIds.put(R.layout.ohf, 250);
        layoutIds.put(R.layout.ohe, 249);
        layoutIds.put(R.layout.oh_, 248);
        layoutIds.put(R.layout.oh9, 247);
        layoutIds.put(R.layout.oh4, 246);
        layoutIds.put(R.layout.ogm, 245);
        layoutIds.put(R.layout.ogp, 244);
        layoutIds.put(R.layout.ogo, 243);
        layoutIds.put(R.layout.ogj, 242);
        layoutIds.put(R.layout.ogi, 241);
        layoutIds.put(R.layout.ogl, 240);
        layoutIds.put(R.layout.ogk, 239);
        layoutIds.put(R.layout.ogf, 238);
        layoutIds.put(R.layout.oge, 237);
        layoutIds.put(R.layout.ogh, 236);
        layoutIds.put(R.layout.ogg, 235);
        layoutIds.put(R.layout.ogb, 234);
        layoutIds.put(R.layout.oga, 233);
        layoutIds.put(R.layout.ogd, 232);
        layoutIds.put(R.layout.ogc, 231);
        layoutIds.put(R.layout.og8, 230);
        layoutIds.put(R.layout.og6, 229);
        layoutIds.put(R.layout.og5, 228);
        layoutIds.put(R.layout.oaf, 227);
        layoutIds.put(R.layout.oae, 226);
        layoutIds.put(R.layout.oah, 225);
        layoutIds.put(R.layout.oag, 224);
        layoutIds.put(R.layout.oa7, 223);
        layoutIds.put(R.layout.oa_, 222);
        layoutIds.put(R.layout.oa9, 221);
        layoutIds.put(R.layout.oa4, 220);
        layoutIds.put(R.layout.oa3, 219);
        layoutIds.put(R.layout.oa6, 218);
        layoutIds.put(R.layout.oa2, 217);
        layoutIds.put(R.layout.odz, 216);
        layoutIds.put(R.layout.odh, 215);
        layoutIds.put(R.layout.odg, 214);
        layoutIds.put(R.layout.o9x, 213);
        layoutIds.put(R.layout.o9w, 212);
        layoutIds.put(R.layout.o9r, 211);
        layoutIds.put(R.layout.o9q, 210);
        layoutIds.put(R.layout.o9t, 209);
        layoutIds.put(R.layout.o9s, 208);
        layoutIds.put(R.layout.o9n, 207);
        layoutIds.put(R.layout.o9m, 206);
        layoutIds.put(R.layout.o9p, 205);
        layoutIds.put(R.layout.o9o, 204);
        layoutIds.put(R.layout.o9j, 203);
        layoutIds.put(R.layout.o9i, 202);
        layoutIds.put(R.layout.o9l, 201);
        layoutIds.put(R.layout.o9k, 200);
        layoutIds.put(R.layout.o9f, 199);
        layoutIds.put(R.layout.o9e, 198);
        layoutIds.put(R.layout.o9h, 197);
        layoutIds.put(R.layout.o9g, 196);
        layoutIds.put(R.layout.o9b, 195);
        layoutIds.put(R.layout.o9a, 194);
        layoutIds.put(R.layout.o9d, 193);
        layoutIds.put(R.layout.o9c, 192);
        layoutIds.put(R.layout.o98, 191);
        layoutIds.put(R.layout.o97, 190);
        layoutIds.put(R.layout.o9_, 189);
        layoutIds.put(R.layout.o99, 188);
        layoutIds.put(R.layout.o94, 187);
        layoutIds.put(R.layout.o93, 186);
        layoutIds.put(R.layout.o96, 185);
        layoutIds.put(R.layout.o4n, 184);
        layoutIds.put(R.layout.o4m, 183);
        layoutIds.put(R.layout.o4p, 182);
        layoutIds.put(R.layout.o4o, 181);
        layoutIds.put(R.layout.o4j, 180);
        layoutIds.put(R.layout.o4i, 179);
        layoutIds.put(R.layout.o4l, 178);
        layoutIds.put(R.layout.o4k, 177);
        layoutIds.put(R.layout.o4f, 176);
        layoutIds.put(R.layout.o4e, 175);
        layoutIds.put(R.layout.o4h, 174);
        layoutIds.put(R.layout.o4g, 173);
        layoutIds.put(R.layout.o4d, 172);
        layoutIds.put(R.layout.o4c, 171);
        layoutIds.put(R.layout.o48, 170);
        layoutIds.put(R.layout.o47, 169);
        layoutIds.put(R.layout.o4_, 168);
        layoutIds.put(R.layout.o49, 167);
        layoutIds.put(R.layout.o44, 166);
        layoutIds.put(R.layout.o43, 165);
        layoutIds.put(R.layout.o46, 164);
        layoutIds.put(R.layout.o45, 163);
        layoutIds.put(R.layout.o42, 162);
        layoutIds.put(R.layout.o3z, 161);
        layoutIds.put(R.layout.o31, 160);
        layoutIds.put(R.layout.o3y, 159);
        layoutIds.put(R.layout.o60, 158);
        layoutIds.put(R.layout.o6v, 157);
        layoutIds.put(R.layout.o6u, 156);
        layoutIds.put(R.layout.o6x, 155);
        layoutIds.put(R.layout.o6w, 154);
        layoutIds.put(R.layout.o6r, 153);
        layoutIds.put(R.layout.o6q, 152);
        layoutIds.put(R.layout.o6t, 151);
        layoutIds.put(R.layout.o6s, 150);
        layoutIds.put(R.layout.o6n, 149);
        layoutIds.put(R.layout.o6m, 148);
        layoutIds.put(R.layout.o65, 147);
        layoutIds.put(R.layout.o62, 146);
        layoutIds.put(R.layout.o5z, 145);
        layoutIds.put(R.layout.o51, 144);
        layoutIds.put(R.layout.o5y, 143);
        layoutIds.put(R.layout.o50, 142);
        layoutIds.put(R.layout.o26, 141);
        layoutIds.put(R.layout.o25, 140);
        layoutIds.put(R.layout.o22, 139);
        layoutIds.put(R.layout.nzz, 138);
        layoutIds.put(R.layout.nz1, 137);
        layoutIds.put(R.layout.nzy, 136);
        layoutIds.put(R.layout.nz0, 135);
        layoutIds.put(R.layout.nzv, 134);
        layoutIds.put(R.layout.nzu, 133);
        layoutIds.put(R.layout.nzx, 132);
        layoutIds.put(R.layout.nzw, 131);
        layoutIds.put(R.layout.nzr, 130);
        layoutIds.put(R.layout.nzq, 129);
        layoutIds.put(R.layout.nzt, 128);
        layoutIds.put(R.layout.nzs, 127);
        layoutIds.put(R.layout.nzn, 126);
        layoutIds.put(R.layout.nzm, 125);
        layoutIds.put(R.layout.nzp, 124);
        layoutIds.put(R.layout.nzo, 123);
        layoutIds.put(R.layout.nzj, 122);
        layoutIds.put(R.layout.nzi, 121);
        layoutIds.put(R.layout.nzl, 120);
        layoutIds.put(R.layout.nzk, 119);
        layoutIds.put(R.layout.nzf, 118);
        layoutIds.put(R.layout.nze, 117);
        layoutIds.put(R.layout.nzh, 116);
        layoutIds.put(R.layout.nzg, 115);
        layoutIds.put(R.layout.nzd, 114);
        layoutIds.put(R.layout.nzc, 113);
        layoutIds.put(R.layout.nz8, 112);
        layoutIds.put(R.layout.nz7, 111);
        layoutIds.put(R.layout.nz_, 110);
        layoutIds.put(R.layout.nz3, 109);
        layoutIds.put(R.layout.nz6, 108);
        layoutIds.put(R.layout.nz5, 107);
        layoutIds.put(R.layout.nz2, 106);
        layoutIds.put(R.layout.n1z, 105);
        layoutIds.put(R.layout.n11, 104);
        layoutIds.put(R.layout.n1y, 103);
        layoutIds.put(R.layout.n10, 102);
        layoutIds.put(R.layout.n1v, 101);
        layoutIds.put(R.layout.n1u, 100);
        layoutIds.put(R.layout.n1x, 99);
        layoutIds.put(R.layout.n1w, 98);
        layoutIds.put(R.layout.n1r, 97);
        layoutIds.put(R.layout.n1q, 96);
        layoutIds.put(R.layout.n1t, 95);
        layoutIds.put(R.layout.n1s, 94);
        layoutIds.put(R.layout.n1n, 93);
        layoutIds.put(R.layout.n1m, 92);
        layoutIds.put(R.layout.n1p, 91);
        layoutIds.put(R.layout.n1o, 90);
        layoutIds.put(R.layout.n1j, 89);
        layoutIds.put(R.layout.n1i, 88);
        layoutIds.put(R.layout.n1l, 87);
        layoutIds.put(R.layout.n0d, 86);
        layoutIds.put(R.layout.n0c, 85);
        layoutIds.put(R.layout.n08, 84);
        layoutIds.put(R.layout.n07, 83);
        layoutIds.put(R.layout.n0_, 82);
        layoutIds.put(R.layout.n09, 81);
        layoutIds.put(R.layout.n04, 80);
        layoutIds.put(R.layout.n03, 79);
        layoutIds.put(R.layout.nvm, 78);
        layoutIds.put(R.layout.nvp, 77);
        layoutIds.put(R.layout.nvo, 76);
        layoutIds.put(R.layout.nvj, 75);
        layoutIds.put(R.layout.nvi, 74);
        layoutIds.put(R.layout.nvl, 73);
        layoutIds.put(R.layout.nvk, 72);
        layoutIds.put(R.layout.nvh, 71);
        layoutIds.put(R.layout.nvg, 70);
        layoutIds.put(R.layout.nvd, 69);
        layoutIds.put(R.layout.nvc, 68);
        layoutIds.put(R.layout.nut, 67);
        layoutIds.put(R.layout.nus, 66);
        layoutIds.put(R.layout.nun, 65);
        layoutIds.put(R.layout.num, 64);
        layoutIds.put(R.layout.nuj, 63);
        layoutIds.put(R.layout.nui, 62);
        layoutIds.put(R.layout.nuk, 61);
        layoutIds.put(R.layout.nuf, 60);
        layoutIds.put(R.layout.nue, 59);
        layoutIds.put(R.layout.nub, 58);
        layoutIds.put(R.layout.nua, 57);
        layoutIds.put(R.layout.nu7, 56);
        layoutIds.put(R.layout.nu_, 55);
        layoutIds.put(R.layout.nu3, 54);
        layoutIds.put(R.layout.nu6, 53);
        layoutIds.put(R.layout.nwt, 52);
        layoutIds.put(R.layout.nws, 51);
        layoutIds.put(R.layout.nwn, 50);
        layoutIds.put(R.layout.nwg, 49);
        layoutIds.put(R.layout.nwb, 48);
        layoutIds.put(R.layout.nwa, 47);
        layoutIds.put(R.layout.nwd, 46);
        layoutIds.put(R.layout.nwc, 45);
        layoutIds.put(R.layout.nw8, 44);
        layoutIds.put(R.layout.nw7, 43);
        layoutIds.put(R.layout.nqp, 42);
        layoutIds.put(R.layout.nqo, 41);
        layoutIds.put(R.layout.nqj, 40);
        layoutIds.put(R.layout.nqi, 39);
        layoutIds.put(R.layout.nql, 38);
        layoutIds.put(R.layout.nqk, 37);
        layoutIds.put(R.layout.nqf, 36);
        layoutIds.put(R.layout.nqe, 35);
        layoutIds.put(R.layout.nqh, 34);
        layoutIds.put(R.layout.nqg, 33);
        layoutIds.put(R.layout.nqb, 32);
        layoutIds.put(R.layout.nsu, 31);
        layoutIds.put(R.layout.nsx, 30);
        layoutIds.put(R.layout.nnh, 29);
        layoutIds.put(R.layout.nng, 28);
        layoutIds.put(R.layout.nnb, 27);
        layoutIds.put(R.layout.nmq, 26);
        layoutIds.put(R.layout.nme, 25);
        layoutIds.put(R.layout.nmh, 24);
        layoutIds.put(R.layout.nob, 23);
        layoutIds.put(R.layout.n8i, 22);
        layoutIds.put(R.layout.n8h, 21);
        layoutIds.put(R.layout.n8g, 20);
        layoutIds.put(R.layout.n8a, 19);
        layoutIds.put(R.layout.n8c, 18);
        layoutIds.put(R.layout.n83, 17);
        layoutIds.put(R.layout.n86, 16);
        layoutIds.put(R.layout.n82, 15);
        layoutIds.put(R.layout.n7z, 14);
        layoutIds.put(R.layout.n71, 13);
        layoutIds.put(R.layout.n7v, 12);
        layoutIds.put(R.layout.n7x, 11);
        layoutIds.put(R.layout.n7q, 10);
        layoutIds.put(R.layout.n7c, 9);
        layoutIds.put(R.layout.n75, 8);
        layoutIds.put(R.layout.n_p, 7);
        layoutIds.put(R.layout.n_a, 6);
        layoutIds.put(R.layout.n9y, 5);
        layoutIds.put(R.layout.n90, 4);
        layoutIds.put(R.layout.n9t, 3);
        layoutIds.put(R.layout.n9o, 2);
        // The lowest value is 1, which keeps 0 free as the not-found result of get. The capacity
        // above plus this floor is the full range: 426 layouts take the values 1 through 426.
        layoutIds.put(R.layout.n95, 1);
    }

  // Builds the binding for layout ids 1 to 50 after checking the root view's tag.
  public static ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Any id outside 1 to 50 falls through to the default and returns null, so callers must handle
    // null. Each case checks the tag before it builds anything, so a view inflated from a
    // different layout fails here with an exception rather than with a bad cast later.
    switch (layoutId) {
      case 1:
        // The three arguments before the tag come from one literal: two counts and a prefix of
        // that literal whose length is the first count. Keep all three in step if the literal
        // changes.
        if (!checks.TagValidator.matches("yout/dialog_cms_webview_with_banner_0la", 37, 39,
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
        return new ContentBinding(view, component);
      case 2:
        if (!checks.TagValidator.matches("yout/dialog_end_pick_me_0la", 25, 27, "yout/dialog_end_pick_me_0la".substring(0, 25), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_end_pick_me is invalid. Received: Th", 51, 53,
              "e tag for dialog_end_pick_me is invalid. Received: Th".substring(0, 51), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogEndMelraRaBinding(view, component);
      case 3:
        if (!checks.TagValidator.matches("yout/dialog_fans_club_rank_rules_0la", 34, 36,
            "yout/dialog_fans_club_rank_rules_0la".substring(0, 34), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_fans_club_rank_rules is invalid. Received: Th", 60, 62,
              "e tag for dialog_fans_club_rank_rules is invalid. Received: Th".substring(0, 60), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new FansRankRulesBinding(view, component);
      case 4:
        if (!checks.TagValidator.matches("yout/dialog_game_center_0la", 25, 27, "yout/dialog_game_center_0la".substring(0, 25), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_game_center is invalid. Received: Th", 51, 53,
              "e tag for dialog_game_center is invalid. Received: Th".substring(0, 51), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new DialogGameCenterBinding(view, component);
      case 5:
        if (!checks.TagValidator.matches("yout/dialog_game_list_0la", 23, 25, "yout/dialog_game_list_0la".substring(0, 23), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_game_list is invalid. Received: Th", 49, 51,
              "e tag for dialog_game_list is invalid. Received: Th".substring(0, 49), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new GameListDialogBinding(view, component);
      case 6:
        if (!checks.TagValidator.matches("yout/dialog_invite_choose_question_0la", 36, 38,
            "yout/dialog_invite_choose_question_0la".substring(0, 36), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_invite_choose_question is invalid. Received: Th", 62, 64,
              "e tag for dialog_invite_choose_question is invalid. Received: Th".substring(0, 62),
              builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new InviteChooseDialogBinding(view, component);
      case 7:
        if (!checks.TagValidator.matches("yout/dialog_modify_private_room_name_0la", 38, 40,
            "yout/dialog_modify_private_room_name_0la".substring(0, 38), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_modify_private_room_name is invalid. Received: Th", 64, 66,
              "e tag for dialog_modify_private_room_name is invalid. Received: Th".substring(0, 64),
              builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new ModifyRoomNameDialogBinding(view, component);
      case 8:
        if (!checks.TagValidator.matches("yout/dialog_pick_me_result_0la", 28, 30, "yout/dialog_pick_me_result_0la".substring(0, 28),
            tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_pick_me_result is invalid. Received: Th", 54, 56,
              "e tag for dialog_pick_me_result is invalid. Received: Th".substring(0, 54), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new MelraRaResultBinding(view, component);
      case 9:
        if (!checks.TagValidator.matches("yout/dialog_play_game_reward_0la", 30, 32,
            "yout/dialog_play_game_reward_0la".substring(0, 30), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_play_game_reward is invalid. Received: Th", 56, 58,
              "e tag for dialog_play_game_reward is invalid. Received: Th".substring(0, 56), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new PlayGameRewardBinding2(view, component);
      case 10:
        if (!checks.TagValidator.matches("yout/dialog_reset_pick_me_0la", 27, 29, "yout/dialog_reset_pick_me_0la".substring(0, 27), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_reset_pick_me is invalid. Received: Th", 53, 55,
              "e tag for dialog_reset_pick_me is invalid. Received: Th".substring(0, 53), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new ResetMelraRaBinding(view, component);
      case 11:
        {
          if (!checks.TagValidator.matches("yout/dialog_room_background_0la", 29, 31,
              "yout/dialog_room_background_0la".substring(0, 29), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for dialog_room_background is invalid. Received: Th", 55, 57,
                "e tag for dialog_room_background is invalid. Received: Th".substring(0, 55), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new RecyclerDialogBinding(view, component);
        }
      case 12:
        if (!checks.TagValidator.matches("yout/dialog_room_follow_gift_guide_0la", 36, 38,
            "yout/dialog_room_follow_gift_guide_0la".substring(0, 36), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_room_follow_gift_guide is invalid. Received: Th", 62, 64,
              "e tag for dialog_room_follow_gift_guide is invalid. Received: Th".substring(0, 62),
              builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new FollowZenleVexBinding(view, component);
      case 13:
        if (!checks.TagValidator.matches("yout/dialog_room_info_by_anchor_0la", 33, 35,
            "yout/dialog_room_info_by_anchor_0la".substring(0, 33), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_room_info_by_anchor is invalid. Received: Th", 59, 61,
              "e tag for dialog_room_info_by_anchor is invalid. Received: Th".substring(0, 59), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new RoomInfoByAnchorBinding(view, component);
      case 14:
        if (!checks.TagValidator.matches("yout/dialog_room_invite_0la", 25, 27, "yout/dialog_room_invite_0la".substring(0, 25), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_room_invite is invalid. Received: Th", 51, 53,
              "e tag for dialog_room_invite is invalid. Received: Th".substring(0, 51), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new InviteDialogBinding(view, component);
      case 15:
        if (!checks.TagValidator.matches("yout/dialog_room_more_tools_0la", 29, 31, "yout/dialog_room_more_tools_0la".substring(0, 29),
            tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_room_more_tools is invalid. Received: Th", 55, 57,
              "e tag for dialog_room_more_tools is invalid. Received: Th".substring(0, 55), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new RecyclerDialogBinding2(view, component);
      case 16:
        if (!checks.TagValidator.matches("yout/dialog_room_send_gift_guide_0la", 34, 36,
            "yout/dialog_room_send_gift_guide_0la".substring(0, 34), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_room_send_gift_guide is invalid. Received: Th", 60, 62,
              "e tag for dialog_room_send_gift_guide is invalid. Received: Th".substring(0, 60), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new ZenleVexBinding(view, component);
      case 17:
        if (!checks.TagValidator.matches("yout/dialog_room_show_send_gift_guide_0la", 39, 41,
            "yout/dialog_room_show_send_gift_guide_0la".substring(0, 39), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_room_show_send_gift_guide is invalid. Received: Th", 65, 67,
              "e tag for dialog_room_show_send_gift_guide is invalid. Received: Th".substring(0, 65),
              builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new ShowGuideBinding(view, component);
      case 18:
        if (!checks.TagValidator.matches("yout/dialog_sl_gift_ranking_0la", 29, 31, "yout/dialog_sl_gift_ranking_0la".substring(0, 29),
            tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_sl_gift_ranking is invalid. Received: Th", 55, 57,
              "e tag for dialog_sl_gift_ranking is invalid. Received: Th".substring(0, 55), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new GiftRankingBinding(view, component);
      case 19:
        if (!checks.TagValidator.matches("yout/dialog_start_pick_me_0la", 27, 29, "yout/dialog_start_pick_me_0la".substring(0, 27), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_start_pick_me is invalid. Received: Th", 53, 55,
              "e tag for dialog_start_pick_me is invalid. Received: Th".substring(0, 53), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new MelraRaDialogBinding(view, component);
      case 20:
        if (!checks.TagValidator.matches("yout/dialog_super_win_claim_rewards_0la", 37, 39,
            "yout/dialog_super_win_claim_rewards_0la".substring(0, 37), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_super_win_claim_rewards is invalid. Received: Th", 63, 65,
              "e tag for dialog_super_win_claim_rewards is invalid. Received: Th".substring(0, 63),
              builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new ClaimRewardsBinding(view, component);
      case 21:
        {
          if (!checks.TagValidator.matches("yout/dialog_super_win_invite_0la", 30, 32,
              "yout/dialog_super_win_invite_0la".substring(0, 30), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for dialog_super_win_invite is invalid. Received: Th", 56, 58,
                "e tag for dialog_super_win_invite is invalid. Received: Th".substring(0, 56), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new InviteDialogBinding2(view, component);
        }
      case 22:
        if (!checks.TagValidator.matches("yout/dialog_unpay_user_task_0la", 29, 31, "yout/dialog_unpay_user_task_0la".substring(0, 29),
            tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for dialog_unpay_user_task is invalid. Received: Th", 55, 57,
              "e tag for dialog_unpay_user_task is invalid. Received: Th".substring(0, 55), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new TaskDialogUnpayBinding(view, component);
      case 23:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_cms_webview_with_banner_156715333_0la", 63, 65,
              "yout/extract_include_dialog_cms_webview_with_banner_156715333_0la".substring(0, 63), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_cms_webview_with_banner_156715333 is invalid. Received: Th",
                89, 91,
                "e tag for extract_include_dialog_cms_webview_with_banner_156715333 is invalid. Received: Th"
                .substring(0, 89), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new SimpleCardBinding(view, component);
        }
      case 24:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_end_pick_me_1385861367_0la", 52, 54,
              "yout/extract_include_dialog_end_pick_me_1385861367_0la".substring(0, 52), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_end_pick_me_1385861367 is invalid. Received: Th", 78,
                80,
                "e tag for extract_include_dialog_end_pick_me_1385861367 is invalid. Received: Th"
                .substring(0, 78), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new TextItemBinding(view, component);
        }
      case 25:
        if (!checks.TagValidator.matches("yout/extract_include_dialog_end_pick_me_202277576_0la", 51, 53,
            "yout/extract_include_dialog_end_pick_me_202277576_0la".substring(0, 51), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for extract_include_dialog_end_pick_me_202277576 is invalid. Received: Th", 77, 79,
              "e tag for extract_include_dialog_end_pick_me_202277576 is invalid. Received: Th"
              .substring(0, 77), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        // The same flow as case 1. This layout's binding builds itself from the view.
        return new SingleViewBinding(view, component);
      case 26:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_fans_club_rank_rules_1754209186_0la", 61, 63,
              "yout/extract_include_dialog_fans_club_rank_rules_1754209186_0la".substring(0, 61), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_fans_club_rank_rules_1754209186 is invalid. Received: Th",
                87, 89,
                "e tag for extract_include_dialog_fans_club_rank_rules_1754209186 is invalid. Received: Th"
                .substring(0, 87), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new TextLabelBinding(view, component);
        }
      case 27:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_game_center_1713119421_0la", 52, 54,
              "yout/extract_include_dialog_game_center_1713119421_0la".substring(0, 52), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_game_center_1713119421 is invalid. Received: Th", 78,
                80,
                "e tag for extract_include_dialog_game_center_1713119421 is invalid. Received: Th"
                .substring(0, 78), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new RecyclerOnlyBinding(view, component);
        }
      case 28:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_game_center_1914007541_0la", 52, 54,
              "yout/extract_include_dialog_game_center_1914007541_0la".substring(0, 52), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_game_center_1914007541 is invalid. Received: Th", 78,
                80,
                "e tag for extract_include_dialog_game_center_1914007541 is invalid. Received: Th"
                .substring(0, 78), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new TextOnlyBinding(view, component);
        }
      case 29:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_game_list_1284194130_0la", 50, 52,
              "yout/extract_include_dialog_game_list_1284194130_0la".substring(0, 50), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_game_list_1284194130 is invalid. Received: Th", 76,
                78,
                "e tag for extract_include_dialog_game_list_1284194130 is invalid. Received: Th"
                .substring(0, 76), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new RecyclerListBinding(view, component);
        }
      case 30:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_invite_choose_question_1141984735_0la", 63, 65,
              "yout/extract_include_dialog_invite_choose_question_1141984735_0la".substring(0, 63), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_invite_choose_question_1141984735 is invalid. Received: Th",
                89, 91,
                "e tag for extract_include_dialog_invite_choose_question_1141984735 is invalid. Received: Th"
                .substring(0, 89), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new RecyclerContentBinding(view, component);
        }
      case 31:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_invite_choose_question_704515920_0la", 62, 64,
              "yout/extract_include_dialog_invite_choose_question_704515920_0la".substring(0, 62), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_invite_choose_question_704515920 is invalid. Received: Th",
                88, 90,
                "e tag for extract_include_dialog_invite_choose_question_704515920 is invalid. Received: Th"
                .substring(0, 88), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new PlainViewBinding(view, component);
        }
      case 32:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_1096481314_0la", 65, 67,
              "yout/extract_include_dialog_modify_private_room_name_1096481314_0la".substring(0, 65), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_1096481314 is invalid. Received: Th",
                91, 93,
                "e tag for extract_include_dialog_modify_private_room_name_1096481314 is invalid. Received: Th"
                .substring(0, 91), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new EditTextBinding(view, component);
        }
      case 33:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_1161746774_0la", 65, 67,
              "yout/extract_include_dialog_modify_private_room_name_1161746774_0la".substring(0, 65), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_1161746774 is invalid. Received: Th",
                91, 93,
                "e tag for extract_include_dialog_modify_private_room_name_1161746774 is invalid. Received: Th"
                .substring(0, 91), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new RecyclerItemBinding(view, component);
        }
      case 34:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_1319405563_0la", 65, 67,
              "yout/extract_include_dialog_modify_private_room_name_1319405563_0la".substring(0, 65), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_1319405563 is invalid. Received: Th",
                91, 93,
                "e tag for extract_include_dialog_modify_private_room_name_1319405563 is invalid. Received: Th"
                .substring(0, 91), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new AvatarImageBinding(view, component);
        }
      case 35:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_1568624067_0la", 65, 67,
              "yout/extract_include_dialog_modify_private_room_name_1568624067_0la".substring(0, 65), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_1568624067 is invalid. Received: Th",
                91, 93,
                "e tag for extract_include_dialog_modify_private_room_name_1568624067 is invalid. Received: Th"
                .substring(0, 91), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new ViewOnlyBinding(view, component);
        }
      case 36:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_1627225417_0la", 65, 67,
              "yout/extract_include_dialog_modify_private_room_name_1627225417_0la".substring(0, 65), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_1627225417 is invalid. Received: Th",
                91, 93,
                "e tag for extract_include_dialog_modify_private_room_name_1627225417 is invalid. Received: Th"
                .substring(0, 91), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new TextItemBinding2(view, component);
        }
      case 37:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_1992349275_0la", 65, 67,
              "yout/extract_include_dialog_modify_private_room_name_1992349275_0la".substring(0, 65), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_1992349275 is invalid. Received: Th",
                91, 93,
                "e tag for extract_include_dialog_modify_private_room_name_1992349275 is invalid. Received: Th"
                .substring(0, 91), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new PrivateRoomNameDialogBinding(view, component);
        }
      case 38:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_32809966_0la", 63, 65,
              "yout/extract_include_dialog_modify_private_room_name_32809966_0la".substring(0, 63), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_32809966 is invalid. Received: Th",
                89, 91,
                "e tag for extract_include_dialog_modify_private_room_name_32809966 is invalid. Received: Th"
                .substring(0, 89), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new GenderAgeBinding(view, component);
        }
      case 39:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_33712769_0la", 63, 65,
              "yout/extract_include_dialog_modify_private_room_name_33712769_0la".substring(0, 63), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_33712769 is invalid. Received: Th",
                89, 91,
                "e tag for extract_include_dialog_modify_private_room_name_33712769 is invalid. Received: Th"
                .substring(0, 89), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new TextActionItemBinding(view, component);
        }
      case 40:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_433698819_0la", 64, 66,
              "yout/extract_include_dialog_modify_private_room_name_433698819_0la".substring(0, 64), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_433698819 is invalid. Received: Th",
                90, 92,
                "e tag for extract_include_dialog_modify_private_room_name_433698819 is invalid. Received: Th"
                .substring(0, 90), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new TextOnlyBinding2(view, component);
        }
      case 41:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_70623194_0la", 63, 65,
              "yout/extract_include_dialog_modify_private_room_name_70623194_0la".substring(0, 63), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_70623194 is invalid. Received: Th",
                89, 91,
                "e tag for extract_include_dialog_modify_private_room_name_70623194 is invalid. Received: Th"
                .substring(0, 89), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new ImageItemBinding(view, component);
        }
      case 42:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_modify_private_room_name_926783235_0la", 64, 66,
              "yout/extract_include_dialog_modify_private_room_name_926783235_0la".substring(0, 64), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_modify_private_room_name_926783235 is invalid. Received: Th",
                90, 92,
                "e tag for extract_include_dialog_modify_private_room_name_926783235 is invalid. Received: Th"
                .substring(0, 90), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new MessageTextImpl(view, component);
        }
      case 43:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_pick_me_result_111911342_0la", 54, 56,
              "yout/extract_include_dialog_pick_me_result_111911342_0la".substring(0, 54), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_pick_me_result_111911342 is invalid. Received: Th",
                80, 82,
                "e tag for extract_include_dialog_pick_me_result_111911342 is invalid. Received: Th"
                .substring(0, 80), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new SvgaBinding(view, component);
        }
      case 44:
        if (!checks.TagValidator.matches("yout/extract_include_dialog_pick_me_result_1134849126_0la", 55, 57,
            "yout/extract_include_dialog_pick_me_result_1134849126_0la".substring(0, 55), tag)) {
          StringBuilder builder = new StringBuilder();
          StringAppender.append("e tag for extract_include_dialog_pick_me_result_1134849126 is invalid. Received: Th", 81,
              83,
              "e tag for extract_include_dialog_pick_me_result_1134849126 is invalid. Received: Th"
              .substring(0, 81), builder);
          String message = builder.append(tag).toString();
          throw new IllegalArgumentException(message);
        }
        return new ImageItemBinding4(view, component);
      case 45:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_pick_me_result_1332156662_0la", 55, 57,
              "yout/extract_include_dialog_pick_me_result_1332156662_0la".substring(0, 55), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_pick_me_result_1332156662 is invalid. Received: Th",
                81, 83,
                "e tag for extract_include_dialog_pick_me_result_1332156662 is invalid. Received: Th"
                .substring(0, 81), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new PlainViewBinding2(view, component);
        }
      case 46:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_pick_me_result_1725448064_0la", 55, 57,
              "yout/extract_include_dialog_pick_me_result_1725448064_0la".substring(0, 55), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_pick_me_result_1725448064 is invalid. Received: Th",
                81, 83,
                "e tag for extract_include_dialog_pick_me_result_1725448064 is invalid. Received: Th"
                .substring(0, 81), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new ImageBinding(view, component);
        }
      case 47:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_pick_me_result_2099231378_0la", 55, 57,
              "yout/extract_include_dialog_pick_me_result_2099231378_0la".substring(0, 55), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_pick_me_result_2099231378 is invalid. Received: Th",
                81, 83,
                "e tag for extract_include_dialog_pick_me_result_2099231378 is invalid. Received: Th"
                .substring(0, 81), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new DialogMelraRaBinding(view, component);
        }
      case 48:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_pick_me_result_392338106_0la", 54, 56,
              "yout/extract_include_dialog_pick_me_result_392338106_0la".substring(0, 54), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_pick_me_result_392338106 is invalid. Received: Th",
                80, 82,
                "e tag for extract_include_dialog_pick_me_result_392338106 is invalid. Received: Th"
                .substring(0, 80), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new TextViewBinding(view, component);
        }
      case 49:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_pick_me_result_738266804_0la", 54, 56,
              "yout/extract_include_dialog_pick_me_result_738266804_0la".substring(0, 54), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_pick_me_result_738266804 is invalid. Received: Th",
                80, 82,
                "e tag for extract_include_dialog_pick_me_result_738266804 is invalid. Received: Th"
                .substring(0, 80), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new TextBinding(view, component);
        }
      case 50:
        {
          if (!checks.TagValidator.matches("yout/extract_include_dialog_play_game_reward_192658481_0la", 56, 58,
              "yout/extract_include_dialog_play_game_reward_192658481_0la".substring(0, 56), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_dialog_play_game_reward_192658481 is invalid. Received: Th",
                82, 84,
                "e tag for extract_include_dialog_play_game_reward_192658481 is invalid. Received: Th"
                .substring(0, 82), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new TabBinding(view, component);
        }
      default:
        // Returning null rather than throwing lets a caller try another source for ids this switch
        // does not cover.
        return null;
    }
  }

  /**
   * Maps layout ids to their bindings, validating the tag of each inflated view first.
   */
  /**
   * Builds the binding for one inflated layout, chosen by layoutId. In every case the view's tag
   * must first pass TagValidator.matchesTag, or an IllegalArgumentException is thrown with the
   * received tag appended to the message. A layoutId with no case here gives null, so callers must
   * handle a null result. Each case that builds a binding inline follows the same order: map the
   * child views, construct the binding, set all dirty flags, clear the root tag, link any included
   * child bindings, store the binding on the view, then invalidate.
   */
  public static ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view,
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
          return new ImageListBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_start_pick_me_1483826646 is invalid. Received: Th", 80, 82, "e tag for extract_include_dialog_start_pick_me_1483826646 is invalid. Received: Th".substring(0, 80), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 72: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_super_win_claim_rewards_1655230996_0la", 64, 66, "yout/extract_include_dialog_super_win_claim_rewards_1655230996_0la".substring(0, 64), tag)) {
          return new ProfileListBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_super_win_claim_rewards_1655230996 is invalid. Received: Th", 90, 92, "e tag for extract_include_dialog_super_win_claim_rewards_1655230996 is invalid. Received: Th".substring(0, 90), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 73: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_super_win_claim_rewards_354837689_0la", 63, 65, "yout/extract_include_dialog_super_win_claim_rewards_354837689_0la".substring(0, 63), tag)) {
          return new RecyclerImageBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_super_win_claim_rewards_354837689 is invalid. Received: Th", 89, 91, "e tag for extract_include_dialog_super_win_claim_rewards_354837689 is invalid. Received: Th".substring(0, 89), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 74: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_super_win_claim_rewards_364144848_0la", 63, 65, "yout/extract_include_dialog_super_win_claim_rewards_364144848_0la".substring(0, 63), tag)) {
          return new ImageCardBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_super_win_claim_rewards_364144848 is invalid. Received: Th", 89, 91, "e tag for extract_include_dialog_super_win_claim_rewards_364144848 is invalid. Received: Th".substring(0, 89), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 75: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_super_win_invite_1367922339_0la", 57, 59, "yout/extract_include_dialog_super_win_invite_1367922339_0la".substring(0, 57), tag)) {
          return new SuperWinInviteBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_super_win_invite_1367922339 is invalid. Received: Th", 83, 85, "e tag for extract_include_dialog_super_win_invite_1367922339 is invalid. Received: Th".substring(0, 83), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 76: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_super_win_invite_1676464565_0la", 57, 59, "yout/extract_include_dialog_super_win_invite_1676464565_0la".substring(0, 57), tag)) {
          return new TitleTextImpl(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_super_win_invite_1676464565 is invalid. Received: Th", 83, 85, "e tag for extract_include_dialog_super_win_invite_1676464565 is invalid. Received: Th".substring(0, 83), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 77: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_super_win_invite_1694694153_0la", 57, 59, "yout/extract_include_dialog_super_win_invite_1694694153_0la".substring(0, 57), tag)) {
          return new TextRowBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_super_win_invite_1694694153 is invalid. Received: Th", 83, 85, "e tag for extract_include_dialog_super_win_invite_1694694153 is invalid. Received: Th".substring(0, 83), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 78: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_super_win_invite_999187541_0la", 56, 58, "yout/extract_include_dialog_super_win_invite_999187541_0la".substring(0, 56), tag)) {
          return new NameTextImpl(view, component);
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
          return new ImageOnlyBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_unpay_user_task_1137784042 is invalid. Received: Th", 82, 84, "e tag for extract_include_dialog_unpay_user_task_1137784042 is invalid. Received: Th".substring(0, 82), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 81: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_unpay_user_task_1152981582_0la", 56, 58, "yout/extract_include_dialog_unpay_user_task_1152981582_0la".substring(0, 56), tag)) {
          return new TaskUnpayItemBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_unpay_user_task_1152981582 is invalid. Received: Th", 82, 84, "e tag for extract_include_dialog_unpay_user_task_1152981582 is invalid. Received: Th".substring(0, 82), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 82: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_unpay_user_task_1538126241_0la", 56, 58, "yout/extract_include_dialog_unpay_user_task_1538126241_0la".substring(0, 56), tag)) {
          return new TaskUnpayDialogBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_unpay_user_task_1538126241 is invalid. Received: Th", 82, 84, "e tag for extract_include_dialog_unpay_user_task_1538126241 is invalid. Received: Th".substring(0, 82), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 83: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_unpay_user_task_431549436_0la", 55, 57, "yout/extract_include_dialog_unpay_user_task_431549436_0la".substring(0, 55), tag)) {
          return new TextDisplayFlatBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_unpay_user_task_431549436 is invalid. Received: Th", 81, 83, "e tag for extract_include_dialog_unpay_user_task_431549436 is invalid. Received: Th".substring(0, 81), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 84: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_unpay_user_task_611560640_0la", 55, 57, "yout/extract_include_dialog_unpay_user_task_611560640_0la".substring(0, 55), tag)) {
          return new TaskTextBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_unpay_user_task_611560640 is invalid. Received: Th", 81, 83, "e tag for extract_include_dialog_unpay_user_task_611560640 is invalid. Received: Th".substring(0, 81), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 85: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_unpay_user_task_803792166_0la", 55, 57, "yout/extract_include_dialog_unpay_user_task_803792166_0la".substring(0, 55), tag)) {
          return new TextHolderImplBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_unpay_user_task_803792166 is invalid. Received: Th", 81, 83, "e tag for extract_include_dialog_unpay_user_task_803792166 is invalid. Received: Th".substring(0, 81), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 86: {
        if (TagValidator.matchesTag("yout/extract_include_dialog_unpay_user_task_940099504_0la", 55, 57, "yout/extract_include_dialog_unpay_user_task_940099504_0la".substring(0, 55), tag)) {
          return new TextDisplayBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_dialog_unpay_user_task_940099504 is invalid. Received: Th", 81, 83, "e tag for extract_include_dialog_unpay_user_task_940099504 is invalid. Received: Th".substring(0, 81), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 87: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_guide_1157384302_0la", 65, 67, "yout/extract_include_fragment_dialog_fans_club_guide_1157384302_0la".substring(0, 65), tag)) {
          return new UserActionImplBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_guide_1157384302 is invalid. Received: Th", 91, 93, "e tag for extract_include_fragment_dialog_fans_club_guide_1157384302 is invalid. Received: Th".substring(0, 91), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 88: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_guide_1466391225_0la", 65, 67, "yout/extract_include_fragment_dialog_fans_club_guide_1466391225_0la".substring(0, 65), tag)) {
          return new UserActionBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_guide_1466391225 is invalid. Received: Th", 91, 93, "e tag for extract_include_fragment_dialog_fans_club_guide_1466391225 is invalid. Received: Th".substring(0, 91), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 89: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_intro_195444215_0la", 64, 66, "yout/extract_include_fragment_dialog_fans_club_intro_195444215_0la".substring(0, 64), tag)) {
          return new SendGiftTextBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_intro_195444215 is invalid. Received: Th", 90, 92, "e tag for extract_include_fragment_dialog_fans_club_intro_195444215 is invalid. Received: Th".substring(0, 90), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 90: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_intro_25018862_0la", 63, 65, "yout/extract_include_fragment_dialog_fans_club_intro_25018862_0la".substring(0, 63), tag)) {
          return new CardImageBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_intro_25018862 is invalid. Received: Th", 89, 91, "e tag for extract_include_fragment_dialog_fans_club_intro_25018862 is invalid. Received: Th".substring(0, 89), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 91: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_intro_506943473_0la", 64, 66, "yout/extract_include_fragment_dialog_fans_club_intro_506943473_0la".substring(0, 64), tag)) {
          return new SimpleItemBinding(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_intro_506943473 is invalid. Received: Th", 90, 92, "e tag for extract_include_fragment_dialog_fans_club_intro_506943473 is invalid. Received: Th".substring(0, 90), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 92: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_intro_558222299_0la", 64, 66, "yout/extract_include_fragment_dialog_fans_club_intro_558222299_0la".substring(0, 64), tag)) {
          return new RecyclerListBinding2(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_intro_558222299 is invalid. Received: Th", 90, 92, "e tag for extract_include_fragment_dialog_fans_club_intro_558222299 is invalid. Received: Th".substring(0, 90), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 93: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_intro_731977734_0la", 64, 66, "yout/extract_include_fragment_dialog_fans_club_intro_731977734_0la".substring(0, 64), tag)) {
          return new IncludeDialogBindingImpl(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_intro_731977734 is invalid. Received: Th", 90, 92, "e tag for extract_include_fragment_dialog_fans_club_intro_731977734 is invalid. Received: Th".substring(0, 90), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 94: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_owner_task_102466118_0la", 69, 71, "yout/extract_include_fragment_dialog_fans_club_owner_task_102466118_0la".substring(0, 69), tag)) {
          return new IntroImageBindingImpl(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_owner_task_102466118 is invalid. Received: Th", 95, 97, "e tag for extract_include_fragment_dialog_fans_club_owner_task_102466118 is invalid. Received: Th".substring(0, 95), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 95: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_owner_task_1037279592_0la", 70, 72, "yout/extract_include_fragment_dialog_fans_club_owner_task_1037279592_0la".substring(0, 70), tag)) {
          return new FansClubListBindingImpl(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_owner_task_1037279592 is invalid. Received: Th", 96, 98, "e tag for extract_include_fragment_dialog_fans_club_owner_task_1037279592 is invalid. Received: Th".substring(0, 96), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 96: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_owner_task_2063094259_0la", 70, 72, "yout/extract_include_fragment_dialog_fans_club_owner_task_2063094259_0la".substring(0, 70), tag)) {
          return new FansClubCardBindingImpl(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_owner_task_2063094259 is invalid. Received: Th", 96, 98, "e tag for extract_include_fragment_dialog_fans_club_owner_task_2063094259 is invalid. Received: Th".substring(0, 96), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 97: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_user_task_1291684812_0la", 69, 71, "yout/extract_include_fragment_dialog_fans_club_user_task_1291684812_0la".substring(0, 69), tag)) {
          return new NameImageBindingImpl(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_user_task_1291684812 is invalid. Received: Th", 95, 97, "e tag for extract_include_fragment_dialog_fans_club_user_task_1291684812 is invalid. Received: Th".substring(0, 95), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 98: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_user_task_1868219041_0la", 69, 71, "yout/extract_include_fragment_dialog_fans_club_user_task_1868219041_0la".substring(0, 69), tag)) {
          return new NameTextBindingImpl(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_user_task_1868219041 is invalid. Received: Th", 95, 97, "e tag for extract_include_fragment_dialog_fans_club_user_task_1868219041 is invalid. Received: Th".substring(0, 95), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 99: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_user_task_1957486995_0la", 69, 71, "yout/extract_include_fragment_dialog_fans_club_user_task_1957486995_0la".substring(0, 69), tag)) {
          return new TaskImageBindingImpl(view, component);
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("e tag for extract_include_fragment_dialog_fans_club_user_task_1957486995 is invalid. Received: Th", 95, 97, "e tag for extract_include_fragment_dialog_fans_club_user_task_1957486995 is invalid. Received: Th".substring(0, 95), builder);
        throw new IllegalArgumentException(builder.append(tag).toString());
      }
      case 100: {
        if (TagValidator.matchesTag("yout/extract_include_fragment_dialog_fans_club_user_task_2027054798_0la", 69, 71, "yout/extract_include_fragment_dialog_fans_club_user_task_2027054798_0la".substring(0, 69), tag)) {
          return new AvatarBindingImpl(view, component);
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

  // Maps the layout ids 201 to 250 to their generated bindings, validating each view's tag first.
  /**
   * Builds the binding for one layout id in the range 201 to 250 and returns null for any other
   * id, so callers must handle null. Before anything is built, the view's tag must pass
   * TagValidator. A failed check throws IllegalArgumentException and the view is left untouched.
   * Ids 201 to 214, 246 and 248 hand the view to a constructor that takes (view, scene). All other
   * ids run the steps inline: map the child views, reset the dirty flags, clear the root tag,
   * register the binding on the view, then invalidate.
   */
  public static ViewDataBinding getDataBinderForLayouts201To250(DataBindingComponent scene, View view, int localizedLayoutId,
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
          if (!util.TagValidator.matches("yout/extract_include_fragment_pushroom_preview_819974077_0la", 58, 60,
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
            // The check throws before any binding exists, so a mismatched view never gets R.id.dataBinding
            // set and never has its root tag cleared.
            throw new IllegalArgumentException(message);
          }
          // No inline setup follows. This constructor receives the view and scene directly, and
          // unlike the inline cases it is handed no pre-mapped child array.
          return new TextValueBinding(view, scene);
        case 202:
          if (!util.TagValidator.matches("yout/extract_include_fragment_pushroom_preview_900203987_0la", 58, 60,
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
          if (!util.TagValidator.matches("yout/extract_include_fragment_room_apply_mic_list_934662260_0la", 61, 63,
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
          if (!util.TagValidator.matches("yout/extract_include_fragment_room_fans_rank_356523441_0la", 56, 58,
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
          if (!util.TagValidator.matches("yout/extract_include_fragment_room_fans_rank_593206038_0la", 56, 58,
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
          if (!util.TagValidator.matches("yout/extract_include_fragment_room_fans_rank_701336636_0la", 56, 58,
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
          if (!util.TagValidator.matches("yout/extract_include_fragment_room_fans_rank_list_1719299029_0la", 62, 64,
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
          if (!util.TagValidator.matches("yout/extract_include_fragment_room_fans_rank_list_1918577293_0la", 62, 64,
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
          if (!util.TagValidator.matches("yout/extract_include_fragment_room_fans_rank_list_2095695000_0la", 62, 64,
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
          if (!util.TagValidator.matches("yout/extract_include_fragment_room_fans_rank_list_257538180_0la", 61, 63,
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
          if (!util.TagValidator.matches("yout/extract_include_fragment_room_fans_rank_list_504298344_0la", 61, 63,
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
          if (!util.TagValidator.matches("yout/extract_include_fragment_room_fans_rank_list_807634955_0la", 61, 63,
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
          if (!util.TagValidator.matches("yout/extract_include_fragment_room_fans_rank_list_942160564_0la", 61, 63,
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
          if (!util.TagValidator.matches("yout/extract_include_include_live_want_gift_float_2110892205_0la", 62, 64,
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
            if (!util.TagValidator.matches("yout/extract_include_include_live_want_gift_float_421405278_0la", 61, 63,
                "yout/extract_include_include_live_want_gift_float_421405278_0la".substring(0, 61), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_include_live_want_gift_float_421405278 is invalid. Received: Th",
                  87, 89,
                  "e tag for extract_include_include_live_want_gift_float_421405278 is invalid. Received: Th"
                  .substring(0, 87), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new LiveWantGiftFloatAltBinding(view, scene);
          }
        case 216:
          {
            if (!util.TagValidator.matches("yout/extract_include_include_video_party_pick_me_1651282346_0la", 61, 63,
                "yout/extract_include_include_video_party_pick_me_1651282346_0la".substring(0, 61), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_include_video_party_pick_me_1651282346 is invalid. Received: Th",
                  87, 89,
                  "e tag for extract_include_include_video_party_pick_me_1651282346 is invalid. Received: Th"
                  .substring(0, 87), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new TextViewBinding5(view, scene);
          }
        case 217:
          {
            if (!util.TagValidator.matches("yout/extract_include_include_video_party_pick_me_2050711886_0la", 61, 63,
                "yout/extract_include_include_video_party_pick_me_2050711886_0la".substring(0, 61), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_include_video_party_pick_me_2050711886 is invalid. Received: Th",
                  87, 89,
                  "e tag for extract_include_include_video_party_pick_me_2050711886 is invalid. Received: Th"
                  .substring(0, 87), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new VideoPartyMelraRaAltBinding(view, scene);
          }
        case 218:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_achieve_record_1073685677_0la", 53, 55,
                "yout/extract_include_item_achieve_record_1073685677_0la".substring(0, 53), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_achieve_record_1073685677 is invalid. Received: Th", 79,
                  81,
                  "e tag for extract_include_item_achieve_record_1073685677 is invalid. Received: Th"
                  .substring(0, 79), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new ImageViewBinding4(view, scene);
          }
        case 219:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_achieve_record_1565485702_0la", 53, 55,
                "yout/extract_include_item_achieve_record_1565485702_0la".substring(0, 53), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_achieve_record_1565485702 is invalid. Received: Th", 79,
                  81,
                  "e tag for extract_include_item_achieve_record_1565485702 is invalid. Received: Th"
                  .substring(0, 79), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new ImageCardBinding4(view, scene);
          }
        case 220:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_achieve_record_507006606_0la", 52, 54,
                "yout/extract_include_item_achieve_record_507006606_0la".substring(0, 52), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_achieve_record_507006606 is invalid. Received: Th", 78,
                  80,
                  "e tag for extract_include_item_achieve_record_507006606 is invalid. Received: Th"
                  .substring(0, 78), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new AchieveRecordImageThirdBinding(view, scene);
          }
        case 221:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_achieve_record_detail_2019902029_0la", 60, 62,
                "yout/extract_include_item_achieve_record_detail_2019902029_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_achieve_record_detail_2019902029 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_achieve_record_detail_2019902029 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new AvatarBinding5(view, scene);
          }
        case 222:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_achieve_record_detail_23489033_0la", 58, 60,
                "yout/extract_include_item_achieve_record_detail_23489033_0la".substring(0, 58), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_achieve_record_detail_23489033 is invalid. Received: Th",
                  84, 86,
                  "e tag for extract_include_item_achieve_record_detail_23489033 is invalid. Received: Th"
                  .substring(0, 84), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new TextCardBinding(view, scene);
          }
        case 223:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_achieve_record_detail_511393268_0la", 59, 61,
                "yout/extract_include_item_achieve_record_detail_511393268_0la".substring(0, 59), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_achieve_record_detail_511393268 is invalid. Received: Th",
                  85, 87,
                  "e tag for extract_include_item_achieve_record_detail_511393268 is invalid. Received: Th"
                  .substring(0, 85), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new NameBinding(view, scene);
          }
        case 224:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_apply_mic_1486968602_0la", 48, 50,
                "yout/extract_include_item_apply_mic_1486968602_0la".substring(0, 48), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_apply_mic_1486968602 is invalid. Received: Th", 74, 76,
                  "e tag for extract_include_item_apply_mic_1486968602 is invalid. Received: Th"
                  .substring(0, 74), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new MicStatusImageBinding(view, scene);
          }
        case 225:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_apply_mic_1596027351_0la", 48, 50,
                "yout/extract_include_item_apply_mic_1596027351_0la".substring(0, 48), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_apply_mic_1596027351 is invalid. Received: Th", 74, 76,
                  "e tag for extract_include_item_apply_mic_1596027351 is invalid. Received: Th"
                  .substring(0, 74), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new CoverBinding2(view, scene);
          }
        case 226:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_apply_mic_2082867962_0la", 48, 50,
                "yout/extract_include_item_apply_mic_2082867962_0la".substring(0, 48), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_apply_mic_2082867962 is invalid. Received: Th", 74, 76,
                  "e tag for extract_include_item_apply_mic_2082867962 is invalid. Received: Th"
                  .substring(0, 74), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new ProfileNameBinding(view, scene);
          }
        case 227:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_apply_mic_477703504_0la", 47, 49,
                "yout/extract_include_item_apply_mic_477703504_0la".substring(0, 47), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_apply_mic_477703504 is invalid. Received: Th", 73, 75,
                  "e tag for extract_include_item_apply_mic_477703504 is invalid. Received: Th"
                  .substring(0, 73), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new ImageOnlyBinding3(view, scene);
          }
        case 228:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_club_owner_task_1549192370_0la", 59, 61,
                "yout/extract_include_item_fans_club_owner_task_1549192370_0la".substring(0, 59), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_club_owner_task_1549192370 is invalid. Received: Th",
                  85, 87,
                  "e tag for extract_include_item_fans_club_owner_task_1549192370 is invalid. Received: Th"
                  .substring(0, 85), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new DescriptionTextBinding(view, scene);
          }
        case 229:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_club_privileges_2011225142_0la", 59, 61,
                "yout/extract_include_item_fans_club_privileges_2011225142_0la".substring(0, 59), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_club_privileges_2011225142 is invalid. Received: Th",
                  85, 87,
                  "e tag for extract_include_item_fans_club_privileges_2011225142 is invalid. Received: Th"
                  .substring(0, 85), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new DescriptionBinding(view, scene);
          }
        case 230:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_club_user_task_1740848760_0la", 58, 60,
                "yout/extract_include_item_fans_club_user_task_1740848760_0la".substring(0, 58), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_club_user_task_1740848760 is invalid. Received: Th",
                  84, 86,
                  "e tag for extract_include_item_fans_club_user_task_1740848760 is invalid. Received: Th"
                  .substring(0, 84), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new StatusBinding(view, scene);
          }
        case 231:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_club_user_task_2121936349_0la", 58, 60,
                "yout/extract_include_item_fans_club_user_task_2121936349_0la".substring(0, 58), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_club_user_task_2121936349 is invalid. Received: Th",
                  84, 86,
                  "e tag for extract_include_item_fans_club_user_task_2121936349 is invalid. Received: Th"
                  .substring(0, 84), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new FansClubTaskBinding(view, scene);
          }
        case 232:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1055046774_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1055046774_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1055046774 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1055046774 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new FansRankHeaderImageBinding(view, scene);
          }
        case 233:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1146537309_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1146537309_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1146537309 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1146537309 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new FansRankHeaderViewBinding(view, scene);
          }
        case 234:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1261288074_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1261288074_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1261288074 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1261288074 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new FansRankHeaderViewAltBinding(view, scene);
          }
        case 235:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1306891230_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1306891230_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1306891230 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1306891230 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new FansRankHeaderTextBinding(view, scene);
          }
        case 236:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1373227464_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1373227464_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1373227464 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1373227464 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new FansRankHeaderImageAltBinding(view, scene);
          }
        case 237:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1533392032_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1533392032_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1533392032 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1533392032 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new FansRankHeaderAvatarBinding(view, scene);
          }
        case 238:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1620563594_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1620563594_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1620563594 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1620563594 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new FansRankHeaderImageThirdBinding(view, scene);
          }
        case 239:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1696282587_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1696282587_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1696282587 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1696282587 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new FansRankHeaderImageFourthBinding(view, scene);
          }
        case 240:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1740115503_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1740115503_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1740115503 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1740115503 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new RootItemBinding(view, scene);
          }
        case 241:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_rank_header_view_1966321151_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_1966321151_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_1966321151 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_1966321151 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new ImageCardBinding6(view, scene);
          }
        case 242:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_rank_header_view_2073683119_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_2073683119_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_2073683119 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_2073683119 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new LabelTextItemBinding(view, scene);
          }
        case 243:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_rank_header_view_2091122237_0la", 60, 62,
                "yout/extract_include_item_fans_rank_header_view_2091122237_0la".substring(0, 60), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_2091122237 is invalid. Received: Th",
                  86, 88,
                  "e tag for extract_include_item_fans_rank_header_view_2091122237 is invalid. Received: Th"
                  .substring(0, 86), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new TimeTextItemBinding(view, scene);
          }
        case 244:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_rank_header_view_276352007_0la", 59, 61,
                "yout/extract_include_item_fans_rank_header_view_276352007_0la".substring(0, 59), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_276352007 is invalid. Received: Th",
                  85, 87,
                  "e tag for extract_include_item_fans_rank_header_view_276352007 is invalid. Received: Th"
                  .substring(0, 85), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new ContentTextBindingImpl(view, scene);
          }
        case 245:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_fans_rank_header_view_283083646_0la", 59, 61,
                "yout/extract_include_item_fans_rank_header_view_283083646_0la".substring(0, 59), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_fans_rank_header_view_283083646 is invalid. Received: Th",
                  85, 87,
                  "e tag for extract_include_item_fans_rank_header_view_283083646 is invalid. Received: Th"
                  .substring(0, 85), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new IconItemBinding2(view, scene);
          }
        // This id goes back to the (view, scene) constructor form. Ids 247 and 249 around it use
        // the inline setup, so the form is chosen per id, not per range.
        case 246:
          if (!util.TagValidator.matches("yout/extract_include_item_game_history_1056945420_0la", 51, 53,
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
            if (!util.TagValidator.matches("yout/extract_include_item_game_history_581713447_0la", 50, 52,
                "yout/extract_include_item_game_history_581713447_0la".substring(0, 50), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_game_history_581713447 is invalid. Received: Th", 76,
                  78,
                  "e tag for extract_include_item_game_history_581713447 is invalid. Received: Th"
                  .substring(0, 76), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new PhotoBindingImpl(view, scene);
          }
        case 248:
          if (!util.TagValidator.matches("yout/extract_include_item_game_history_78092656_0la", 49, 51,
              "yout/extract_include_item_game_history_78092656_0la".substring(0, 49), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("e tag for extract_include_item_game_history_78092656 is invalid. Received: Th", 75, 77,
                "e tag for extract_include_item_game_history_78092656 is invalid. Received: Th"
                .substring(0, 75), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          // This uses the same two-argument form as id 246. No R.id.dataBinding registration or
          // invalidateAll happens in this method.
          return new ItemStateBindingImpl(view, scene);
        case 249:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_game_mic_seat_1748459777_0la", 52, 54,
                "yout/extract_include_item_game_mic_seat_1748459777_0la".substring(0, 52), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_game_mic_seat_1748459777 is invalid. Received: Th", 78,
                  80,
                  "e tag for extract_include_item_game_mic_seat_1748459777 is invalid. Received: Th"
                  .substring(0, 78), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new MicUserInfoBinding(view, scene);
          }
        case 250:
          {
            if (!util.TagValidator.matches("yout/extract_include_item_game_mic_seat_330944844_0la", 51, 53,
                "yout/extract_include_item_game_mic_seat_330944844_0la".substring(0, 51), tag)) {
              StringBuilder builder = new StringBuilder();
              StringAppender.append("e tag for extract_include_item_game_mic_seat_330944844 is invalid. Received: Th", 77,
                  79,
                  "e tag for extract_include_item_game_mic_seat_330944844 is invalid. Received: Th"
                  .substring(0, 77), builder);
              String message = builder.append(tag).toString();
              throw new IllegalArgumentException(message);
            }
            return new MicAnimBindingImpl(view, scene);
          }
        // Ids outside 201 to 250 are not handled here. Returning null lets the caller try another
        // mapper or report the unknown id.
        default:
          return null;
      }
  }

  /**
   * Maps layout ids 251 to 300 to their generated binding classes. Each id gets its own case, so
   * adding a layout means adding a case here with its own tag check and binding type.
   */
  // Creates the binding for layout ids 251 to 300 after checking the view's tag.
  public static ViewDataBinding getDataBinderForLayouts251To300(DataBindingComponent bindingComponent, View view, int layoutId,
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
        return new ImageResourceBinding(view, bindingComponent);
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
        return new ImageUrlBinding(view, bindingComponent);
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
        return new TextCountBinding(view, bindingComponent);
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
        return new TextItemBinding10(view, bindingComponent);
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
        return new EmptyTextBinding(view, bindingComponent);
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
        return new SubtitleTextItemBinding(view, bindingComponent);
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
        return new AvatarImageBinding5(view, bindingComponent);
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
        return new SingleImageBindingTwo(view, bindingComponent);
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
        return new SingleTextBindingThree(view, bindingComponent);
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
        return new ListImageItemBinding(view, bindingComponent);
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
        return new MusicPlayerLayoutBinding(view, bindingComponent);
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
        return new SingleImageBindingThree(view, bindingComponent);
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
        return new SingleImageBindingFive(view, bindingComponent);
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
        return new SingleTextBindingTwo(view, bindingComponent);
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
        return new SingleTextBindingFour(view, bindingComponent);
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
        return new SingleImageBindingFour(view, bindingComponent);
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
        return new CaptionTextBinding2(view, bindingComponent);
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
        return new MusicPlayerPanelBinding(view, bindingComponent);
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
        return new SingleTextBinding2(view, bindingComponent);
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
        return new MusicPlayerBinding(view, bindingComponent);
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
        return new PlayerControlsBinding(view, bindingComponent);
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
        return new TextLabelBinding3(view, bindingComponent);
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
        return new ViewOnlyBinding3(view, bindingComponent);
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
        return new ImageOnlyBinding4(view, bindingComponent);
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
        return new TextOnlyBinding4(view, bindingComponent);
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
        return new AnimEffectViewBinding(view, bindingComponent);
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
        return new AnimEffectBinding2(view, bindingComponent);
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
        return new TextItemBinding12(view, bindingComponent);
      }
      // Ids outside this range are answered with null rather than an error, so an unknown id can
      // be passed in without throwing.
      default:
        return null;
    }
  }

  /**
   * Maps a localized layout id to its generated binding, after checking that the inflated root view
   * carries the tag the binding expects.
   */
  // Checks the view's tag for the given localized layout id and creates its binding.
  public static ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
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
        return new ImageItemBinding6(view, component);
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
        return new TextItemBinding7(view, component);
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
        return new ViewRowBinding(view, component);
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
        return new TextRowBinding2(view, component);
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
        return new TextCellBinding(view, component);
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
        return new ImageRowBinding2(view, component);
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
        return new ListItemBinding(view, component);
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
        return new RecyclerRowBinding(view, component);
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
        return new TitleTextBinding2(view, component);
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
        return new ListItemCompactBinding(view, component);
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
        return new ImageItemBinding5(view, component);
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
        return new AvatarImageBinding3(view, component);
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
        return new TextItemBinding6(view, component);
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
        return new ViewItemBinding(view, component);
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
        return new TabsBinding(view, component);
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
        return new NameItemBinding(view, component);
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
        return new LottieItemBinding(view, component);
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
        return new RewardGemItemBinding(view, component);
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
        return new ImageCardBinding2(view, component);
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
        return new ListCardBinding(view, component);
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
        return new CardImageBinding3(view, component);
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
        return new ViewCardBinding(view, component);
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
        return new WinProgressBinding(view, component);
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
        return new ScrollTextBinding(view, component);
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
        return new CountdownItemBinding(view, component);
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
        return new AppIconItemBinding(view, component);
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
        return new TextFrameItemBinding(view, component);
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
        return new TextSlotItemBinding(view, component);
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
        return new AppCompatImageViewBinding(view, component);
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
        return new RecyclerItemBinding2(view, component);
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
        return new ViewBindingImpl(view, component);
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
        return new TextViewBinding4(view, component);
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
        return new LabelBindingImpl(view, component);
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
        return new TextViewBindingImpl(view, component);
      }
      // Ids outside 101 to 150 are not handled here and return null without looking at the view or
      // the tag.
      default:
        return null;
    }
  }

  /**
   * Maps layout ids 301 to 350 to their generated binding classes. The only state is in the views
   * passed to bindLayoutById.
   */
    // Creates the binding for layout ids 301 to 350 after checking the root view's tag.
    public static ViewDataBinding getDataBinderForLayouts301To350(DataBindingComponent component, View view, int i, Object obj) {
        // Id 301 is handled in the outer else at the end of this chain. Every other id is tested
        // in this branch first.
        if (i != 301) {
            if (i == 302) {
                // In every call to matches, the third argument is the first string cut to the
                // length given by the first int, and the second int is two more than the first.
                // Here 60 gives 62. A new branch must keep all four arguments in step, or its
                // check compares different text.
                if (util.TagValidator.matches("yout/extract_include_view_game_rank_settle_list_1772521236_0la", 60, 62,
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
                if (util.TagValidator.matches("yout/extract_include_view_game_rank_settle_list_229269014_0la", 59, 61,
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
                if (util.TagValidator.matches("yout/extract_include_view_game_won_float_1112288163_0la", 53, 55,
                        "yout/extract_include_view_game_won_float_1112288163_0la".substring(0, 53), obj)) {
                    return new TextDetailBinding2(view, component);
                }
                StringBuilder sb3 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_game_won_float_1112288163 is invalid. Received: Th", 79,
                        81,
                        "e tag for extract_include_view_game_won_float_1112288163 is invalid. Received: Th"
                        .substring(0, 79), sb3);
                sb3.append(obj);
                throw new IllegalArgumentException(sb3.toString());
            } else if (i == 305) {
                if (util.TagValidator.matches("yout/extract_include_view_game_won_float_186172984_0la", 52, 54,
                        "yout/extract_include_view_game_won_float_186172984_0la".substring(0, 52), obj)) {
                    return new TextLayoutBinding(view, component);
                }
                StringBuilder sb4 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_game_won_float_186172984 is invalid. Received: Th", 78,
                        80,
                        "e tag for extract_include_view_game_won_float_186172984 is invalid. Received: Th"
                        .substring(0, 78), sb4);
                sb4.append(obj);
                throw new IllegalArgumentException(sb4.toString());
            } else if (i == 306) {
                if (util.TagValidator.matches("yout/extract_include_view_game_won_float_535114672_0la", 52, 54,
                        "yout/extract_include_view_game_won_float_535114672_0la".substring(0, 52), obj)) {
                    return new ImageLayoutBinding(view, component);
                }
                StringBuilder sb5 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_game_won_float_535114672 is invalid. Received: Th", 78,
                        80,
                        "e tag for extract_include_view_game_won_float_535114672 is invalid. Received: Th"
                        .substring(0, 78), sb5);
                sb5.append(obj);
                throw new IllegalArgumentException(sb5.toString());
            } else if (i == 307) {
                if (util.TagValidator.matches("yout/extract_include_view_gift_float_anim_1100310234_0la", 54, 56,
                        "yout/extract_include_view_gift_float_anim_1100310234_0la".substring(0, 54), obj)) {
                    return new AvatarLayoutBinding(view, component);
                }
                StringBuilder sb6 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_float_anim_1100310234 is invalid. Received: Th",
                        80, 82,
                        "e tag for extract_include_view_gift_float_anim_1100310234 is invalid. Received: Th"
                        .substring(0, 80), sb6);
                sb6.append(obj);
                throw new IllegalArgumentException(sb6.toString());
            } else if (i == 308) {
                if (util.TagValidator.matches("yout/extract_include_view_gift_float_anim_258011970_0la", 53, 55,
                        "yout/extract_include_view_gift_float_anim_258011970_0la".substring(0, 53), obj)) {
                    return new ImageLayout2Binding(view, component);
                }
                StringBuilder sb7 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_float_anim_258011970 is invalid. Received: Th", 79,
                        81,
                        "e tag for extract_include_view_gift_float_anim_258011970 is invalid. Received: Th"
                        .substring(0, 79), sb7);
                sb7.append(obj);
                throw new IllegalArgumentException(sb7.toString());
            } else if (i == 309) {
                if (util.TagValidator.matches("yout/extract_include_view_gift_float_anim_656077256_0la", 53, 55,
                        "yout/extract_include_view_gift_float_anim_656077256_0la".substring(0, 53), obj)) {
                    return new ImageLayout3Binding(view, component);
                }
                StringBuilder sb8 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_float_anim_656077256 is invalid. Received: Th", 79,
                        81,
                        "e tag for extract_include_view_gift_float_anim_656077256 is invalid. Received: Th"
                        .substring(0, 79), sb8);
                sb8.append(obj);
                throw new IllegalArgumentException(sb8.toString());
            } else if (i == 310) {
                if (util.TagValidator.matches("yout/extract_include_view_gift_float_anim_83152851_0la", 52, 54,
                        "yout/extract_include_view_gift_float_anim_83152851_0la".substring(0, 52), obj)) {
                    return new AnimEffectLayoutBinding(view, component);
                }
                StringBuilder sb9 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_float_anim_83152851 is invalid. Received: Th", 78,
                        80,
                        "e tag for extract_include_view_gift_float_anim_83152851 is invalid. Received: Th"
                        .substring(0, 78), sb9);
                sb9.append(obj);
                throw new IllegalArgumentException(sb9.toString());
            } else if (i == 311) {
                if (util.TagValidator.matches("yout/extract_include_view_gift_large_amount_float_1017307575_0la", 62, 64,
                        "yout/extract_include_view_gift_large_amount_float_1017307575_0la".substring(0, 62), obj)) {
                    return new ImageItemBinding9(view, component);
                }
                StringBuilder sb10 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_large_amount_float_1017307575 is invalid. Received: Th",
                        88, 90,
                        "e tag for extract_include_view_gift_large_amount_float_1017307575 is invalid. Received: Th"
                        .substring(0, 88), sb10);
                sb10.append(obj);
                throw new IllegalArgumentException(sb10.toString());
            } else if (i == 312) {
                if (util.TagValidator.matches("yout/extract_include_view_gift_large_amount_float_1530535573_0la", 62, 64,
                        "yout/extract_include_view_gift_large_amount_float_1530535573_0la".substring(0, 62), obj)) {
                    return new TightTextLayoutBinding(view, component);
                }
                StringBuilder sb11 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_large_amount_float_1530535573 is invalid. Received: Th",
                        88, 90,
                        "e tag for extract_include_view_gift_large_amount_float_1530535573 is invalid. Received: Th"
                        .substring(0, 88), sb11);
                sb11.append(obj);
                throw new IllegalArgumentException(sb11.toString());
            } else if (i == 313) {
                if (util.TagValidator.matches("yout/extract_include_view_gift_large_amount_float_1985321121_0la", 62, 64,
                        "yout/extract_include_view_gift_large_amount_float_1985321121_0la".substring(0, 62), obj)) {
                    return new AnimEffectItemBinding(view, component);
                }
                StringBuilder sb12 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_large_amount_float_1985321121 is invalid. Received: Th",
                        88, 90,
                        "e tag for extract_include_view_gift_large_amount_float_1985321121 is invalid. Received: Th"
                        .substring(0, 88), sb12);
                sb12.append(obj);
                throw new IllegalArgumentException(sb12.toString());
            } else if (i == 314) {
                if (util.TagValidator.matches("yout/extract_include_view_gift_large_amount_float_813197533_0la", 61, 63,
                        "yout/extract_include_view_gift_large_amount_float_813197533_0la".substring(0, 61), obj)) {
                    return new TitleTextItemBinding(view, component);
                }
                StringBuilder sb13 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_large_amount_float_813197533 is invalid. Received: Th",
                        87, 89,
                        "e tag for extract_include_view_gift_large_amount_float_813197533 is invalid. Received: Th"
                        .substring(0, 87), sb13);
                sb13.append(obj);
                throw new IllegalArgumentException(sb13.toString());
            } else if (i == 315) {
                if (util.TagValidator.matches("yout/extract_include_view_gift_won_float_1020796845_0la", 53, 55,
                        "yout/extract_include_view_gift_won_float_1020796845_0la".substring(0, 53), obj)) {
                    return new CaptionTextItemBinding(view, component);
                }
                StringBuilder sb14 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_won_float_1020796845 is invalid. Received: Th", 79,
                        81,
                        "e tag for extract_include_view_gift_won_float_1020796845 is invalid. Received: Th"
                        .substring(0, 79), sb14);
                sb14.append(obj);
                throw new IllegalArgumentException(sb14.toString());
            } else if (i == 316) {
                if (util.TagValidator.matches("yout/extract_include_view_gift_won_float_1258431739_0la", 53, 55,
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
                if (util.TagValidator.matches("yout/extract_include_view_gift_won_float_1731524123_0la", 53, 55,
                        "yout/extract_include_view_gift_won_float_1731524123_0la".substring(0, 53), obj)) {
                    return new SvgaItemBinding(view, component);
                }
                StringBuilder sb16 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_won_float_1731524123 is invalid. Received: Th", 79,
                        81,
                        "e tag for extract_include_view_gift_won_float_1731524123 is invalid. Received: Th"
                        .substring(0, 79), sb16);
                sb16.append(obj);
                throw new IllegalArgumentException(sb16.toString());
            } else if (i == 318) {
                if (util.TagValidator.matches("yout/extract_include_view_gift_won_float_262506230_0la", 52, 54,
                        "yout/extract_include_view_gift_won_float_262506230_0la".substring(0, 52), obj)) {
                    return new ImageOverlayBinding(view, component);
                }
                StringBuilder sb17 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_gift_won_float_262506230 is invalid. Received: Th", 78,
                        80,
                        "e tag for extract_include_view_gift_won_float_262506230 is invalid. Received: Th"
                        .substring(0, 78), sb17);
                sb17.append(obj);
                throw new IllegalArgumentException(sb17.toString());
            } else if (i == 319) {
                if (util.TagValidator.matches("yout/extract_include_view_loading_social_game_1516756858_0la", 58, 60,
                        "yout/extract_include_view_loading_social_game_1516756858_0la".substring(0, 58), obj)) {
                    return new ChildViewBinding(view, component);
                }
                StringBuilder sb18 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_loading_social_game_1516756858 is invalid. Received: Th",
                        84, 86,
                        "e tag for extract_include_view_loading_social_game_1516756858 is invalid. Received: Th"
                        .substring(0, 84), sb18);
                sb18.append(obj);
                throw new IllegalArgumentException(sb18.toString());
            } else if (i == 320) {
                if (util.TagValidator.matches("yout/extract_include_view_loading_social_game_1786245141_0la", 58, 60,
                        "yout/extract_include_view_loading_social_game_1786245141_0la".substring(0, 58), obj)) {
                    return new LabelTextItemBinding2(view, component);
                }
                StringBuilder sb19 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_loading_social_game_1786245141 is invalid. Received: Th",
                        84, 86,
                        "e tag for extract_include_view_loading_social_game_1786245141 is invalid. Received: Th"
                        .substring(0, 84), sb19);
                sb19.append(obj);
                throw new IllegalArgumentException(sb19.toString());
            } else if (i == 321) {
                if (util.TagValidator.matches("yout/extract_include_view_loading_social_game_584975593_0la", 57, 59,
                        "yout/extract_include_view_loading_social_game_584975593_0la".substring(0, 57), obj)) {
                    return new FrameLayoutBinding(view, component);
                }
                StringBuilder sb20 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_loading_social_game_584975593 is invalid. Received: Th",
                        83, 85,
                        "e tag for extract_include_view_loading_social_game_584975593 is invalid. Received: Th"
                        .substring(0, 83), sb20);
                sb20.append(obj);
                throw new IllegalArgumentException(sb20.toString());
            } else if (i == 322) {
                if (util.TagValidator.matches("yout/extract_include_view_pk_score_progress_view_131482104_0la", 60, 62,
                        "yout/extract_include_view_pk_score_progress_view_131482104_0la".substring(0, 60), obj)) {
                    return new ScoreViewOverlayBinding(view, component);
                }
                StringBuilder sb21 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_pk_score_progress_view_131482104 is invalid. Received: Th",
                        86, 88,
                        "e tag for extract_include_view_pk_score_progress_view_131482104 is invalid. Received: Th"
                        .substring(0, 86), sb21);
                sb21.append(obj);
                throw new IllegalArgumentException(sb21.toString());
            } else if (i == 323) {
                if (util.TagValidator.matches("yout/extract_include_view_pk_score_progress_view_353741490_0la", 60, 62,
                        "yout/extract_include_view_pk_score_progress_view_353741490_0la".substring(0, 60), obj)) {
                    return new ScoreViewItemBinding(view, component);
                }
                StringBuilder sb22 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_pk_score_progress_view_353741490 is invalid. Received: Th",
                        86, 88,
                        "e tag for extract_include_view_pk_score_progress_view_353741490 is invalid. Received: Th"
                        .substring(0, 86), sb22);
                sb22.append(obj);
                throw new IllegalArgumentException(sb22.toString());
            } else if (i == 324) {
                if (util.TagValidator.matches("yout/extract_include_view_pk_score_progress_view_729110103_0la", 60, 62,
                        "yout/extract_include_view_pk_score_progress_view_729110103_0la".substring(0, 60), obj)) {
                    return new LottieScoreItemBinding(view, component);
                }
                StringBuilder sb23 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_pk_score_progress_view_729110103 is invalid. Received: Th",
                        86, 88,
                        "e tag for extract_include_view_pk_score_progress_view_729110103 is invalid. Received: Th"
                        .substring(0, 86), sb23);
                sb23.append(obj);
                throw new IllegalArgumentException(sb23.toString());
            } else if (i == 325) {
                if (util.TagValidator.matches("yout/extract_include_view_private_chat_anim_787092668_0la", 55, 57,
                        "yout/extract_include_view_private_chat_anim_787092668_0la".substring(0, 55), obj)) {
                    return new LottieItemBinding2(view, component);
                }
                StringBuilder sb24 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_private_chat_anim_787092668 is invalid. Received: Th",
                        81, 83,
                        "e tag for extract_include_view_private_chat_anim_787092668 is invalid. Received: Th"
                        .substring(0, 81), sb24);
                sb24.append(obj);
                throw new IllegalArgumentException(sb24.toString());
            } else if (i == 326) {
                if (util.TagValidator.matches("yout/extract_include_view_room_anchor_task_176459805_0la", 54, 56,
                        "yout/extract_include_view_room_anchor_task_176459805_0la".substring(0, 54), obj)) {
                    return new NameTextItemBinding(view, component);
                }
                StringBuilder sb25 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_room_anchor_task_176459805 is invalid. Received: Th",
                        80, 82,
                        "e tag for extract_include_view_room_anchor_task_176459805 is invalid. Received: Th"
                        .substring(0, 80), sb25);
                sb25.append(obj);
                throw new IllegalArgumentException(sb25.toString());
            } else if (i == 327) {
                if (util.TagValidator.matches("yout/extract_include_view_room_audience_list_1317197183_0la", 57, 59,
                        "yout/extract_include_view_room_audience_list_1317197183_0la".substring(0, 57), obj)) {
                    return new AudienceImageBinding2(view, component);
                }
                StringBuilder sb26 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_room_audience_list_1317197183 is invalid. Received: Th",
                        83, 85,
                        "e tag for extract_include_view_room_audience_list_1317197183 is invalid. Received: Th"
                        .substring(0, 83), sb26);
                sb26.append(obj);
                throw new IllegalArgumentException(sb26.toString());
            } else if (i == 328) {
                if (util.TagValidator.matches("yout/extract_include_view_room_audience_list_1339038230_0la", 57, 59,
                        "yout/extract_include_view_room_audience_list_1339038230_0la".substring(0, 57), obj)) {
                    return new AudienceImageItemBinding(view, component);
                }
                StringBuilder sb27 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_room_audience_list_1339038230 is invalid. Received: Th",
                        83, 85,
                        "e tag for extract_include_view_room_audience_list_1339038230 is invalid. Received: Th"
                        .substring(0, 83), sb27);
                sb27.append(obj);
                throw new IllegalArgumentException(sb27.toString());
            } else if (i == 329) {
                if (util.TagValidator.matches("yout/extract_include_view_room_audience_list_370711231_0la", 56, 58,
                        "yout/extract_include_view_room_audience_list_370711231_0la".substring(0, 56), obj)) {
                    return new AudienceListItemBinding(view, component);
                }
                StringBuilder sb28 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_room_audience_list_370711231 is invalid. Received: Th",
                        82, 84,
                        "e tag for extract_include_view_room_audience_list_370711231 is invalid. Received: Th"
                        .substring(0, 82), sb28);
                sb28.append(obj);
                throw new IllegalArgumentException(sb28.toString());
            } else if (i == 330) {
                if (util.TagValidator.matches("yout/extract_include_view_super_lucky_win_times_2054936493_0la", 60, 62,
                        "yout/extract_include_view_super_lucky_win_times_2054936493_0la".substring(0, 60), obj)) {
                    return new AnimEffectPlainBinding(view, component);
                }
                StringBuilder sb29 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_super_lucky_win_times_2054936493 is invalid. Received: Th",
                        86, 88,
                        "e tag for extract_include_view_super_lucky_win_times_2054936493 is invalid. Received: Th"
                        .substring(0, 86), sb29);
                sb29.append(obj);
                throw new IllegalArgumentException(sb29.toString());
            } else if (i == 331) {
                if (util.TagValidator.matches("yout/extract_include_view_super_lucky_win_times_689253100_0la", 59, 61,
                        "yout/extract_include_view_super_lucky_win_times_689253100_0la".substring(0, 59), obj)) {
                    return new SimpleCountdownTextBinding(view, component);
                }
                StringBuilder sb30 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_super_lucky_win_times_689253100 is invalid. Received: Th",
                        85, 87,
                        "e tag for extract_include_view_super_lucky_win_times_689253100 is invalid. Received: Th"
                        .substring(0, 85), sb30);
                sb30.append(obj);
                throw new IllegalArgumentException(sb30.toString());
            } else if (i == 332) {
                if (util.TagValidator.matches("yout/extract_include_view_super_win_countdown_1388034063_0la", 58, 60,
                        "yout/extract_include_view_super_win_countdown_1388034063_0la".substring(0, 58), obj)) {
                    return new CountdownTextBinding(view, component);
                }
                StringBuilder sb31 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_super_win_countdown_1388034063 is invalid. Received: Th",
                        84, 86,
                        "e tag for extract_include_view_super_win_countdown_1388034063 is invalid. Received: Th"
                        .substring(0, 84), sb31);
                sb31.append(obj);
                throw new IllegalArgumentException(sb31.toString());
            } else if (i == 333) {
                if (util.TagValidator.matches("yout/extract_include_view_super_win_countdown_429110502_0la", 57, 59,
                        "yout/extract_include_view_super_win_countdown_429110502_0la".substring(0, 57), obj)) {
                    return new SuperWinCountdownBinding(view, component);
                }
                StringBuilder sb32 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_super_win_countdown_429110502 is invalid. Received: Th",
                        83, 85,
                        "e tag for extract_include_view_super_win_countdown_429110502 is invalid. Received: Th"
                        .substring(0, 83), sb32);
                sb32.append(obj);
                throw new IllegalArgumentException(sb32.toString());
            } else if (i == 334) {
                if (util.TagValidator.matches("yout/extract_include_view_super_win_countdown_753117457_0la", 57, 59,
                        "yout/extract_include_view_super_win_countdown_753117457_0la".substring(0, 57), obj)) {
                    return new CountdownViewBinding(view, component);
                }
                StringBuilder sb33 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_super_win_countdown_753117457 is invalid. Received: Th",
                        83, 85,
                        "e tag for extract_include_view_super_win_countdown_753117457 is invalid. Received: Th"
                        .substring(0, 83), sb33);
                sb33.append(obj);
                throw new IllegalArgumentException(sb33.toString());
            } else if (i == 335) {
                if (util.TagValidator.matches("yout/extract_include_view_super_win_countdown_982119342_0la", 57, 59,
                        "yout/extract_include_view_super_win_countdown_982119342_0la".substring(0, 57), obj)) {
                    return new SuperWinOverlayBinding(view, component);
                }
                StringBuilder sb34 = new StringBuilder();
                StringAppender.append("e tag for extract_include_view_super_win_countdown_982119342 is invalid. Received: Th",
                        83, 85,
                        "e tag for extract_include_view_super_win_countdown_982119342 is invalid. Received: Th"
                        .substring(0, 83), sb34);
                sb34.append(obj);
                throw new IllegalArgumentException(sb34.toString());
            } else if (i == 336) {
                if (util.TagValidator.matches("yout/extract_include_vs_room_user_ticket_1251584743_0la", 53, 55,
                        "yout/extract_include_vs_room_user_ticket_1251584743_0la".substring(0, 53), obj)) {
                    return new SimpleViewBinding2(view, component);
                }
                StringBuilder sb35 = new StringBuilder();
                StringAppender.append("e tag for extract_include_vs_room_user_ticket_1251584743 is invalid. Received: Th", 79,
                        81,
                        "e tag for extract_include_vs_room_user_ticket_1251584743 is invalid. Received: Th"
                        .substring(0, 79), sb35);
                sb35.append(obj);
                throw new IllegalArgumentException(sb35.toString());
            } else if (i == 337) {
                if (util.TagValidator.matches("yout/extract_include_vs_room_user_ticket_1480780216_0la", 53, 55,
                        "yout/extract_include_vs_room_user_ticket_1480780216_0la".substring(0, 53), obj)) {
                    return new TextItemBinding11(view, component);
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
                if (util.TagValidator.matches("yout/extract_include_vs_room_user_ticket_155813_0la", 49, 51,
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
                if (util.TagValidator.matches("yout/extract_include_vs_room_user_ticket_1733870370_0la", 53, 55,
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
                if (util.TagValidator.matches("yout/extract_include_vs_room_user_ticket_2145770001_0la", 53, 55,
                        "yout/extract_include_vs_room_user_ticket_2145770001_0la".substring(0, 53), obj)) {
                    return new SingleImageBindingImpl(view, component);
                }
                StringBuilder sb39 = new StringBuilder();
                StringAppender.append("e tag for extract_include_vs_room_user_ticket_2145770001 is invalid. Received: Th", 79,
                        81,
                        "e tag for extract_include_vs_room_user_ticket_2145770001 is invalid. Received: Th"
                        .substring(0, 79), sb39);
                sb39.append(obj);
                throw new IllegalArgumentException(sb39.toString());
            } else if (i == 341) {
                if (util.TagValidator.matches("yout/extract_include_vs_room_user_ticket_336779415_0la", 52, 54,
                        "yout/extract_include_vs_room_user_ticket_336779415_0la".substring(0, 52), obj)) {
                    return new ImageCardBindingImpl(view, component);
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
                if (util.TagValidator.matches("yout/fragment_dialog_fans_club_guide_0la", 38, 40,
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
                if (util.TagValidator.matches("yout/fragment_dialog_fans_club_intro_0la", 38, 40,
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
                if (util.TagValidator.matches("yout/fragment_dialog_fans_club_owner_task_0la", 43, 45,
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
                if (util.TagValidator.matches("yout/fragment_dialog_fans_club_user_task_0la", 42, 44,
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
                if (util.TagValidator.matches("yout/fragment_dialog_game_history_0la", 35, 37,
                        "yout/fragment_dialog_game_history_0la".substring(0, 35), obj)) {
                    return new GameHistoryBinding(view, component);
                }
                StringBuilder sb45 = new StringBuilder();
                StringAppender.append("e tag for fragment_dialog_game_history is invalid. Received: Th", 61, 63,
                        "e tag for fragment_dialog_game_history is invalid. Received: Th".substring(0, 61), sb45);
                sb45.append(obj);
                throw new IllegalArgumentException(sb45.toString());
            } else if (i == 347) {
                if (util.TagValidator.matches("yout/fragment_dialog_invite_rock_game_0la", 39, 41,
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
                if (util.TagValidator.matches("yout/fragment_dialog_lucky_gift_tips_0la", 38, 40,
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
                if (util.TagValidator.matches("yout/fragment_dialog_mic_contribution_rank_0la", 44, 46,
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
                if (util.TagValidator.matches("yout/fragment_dialog_pk_room_invite_0la", 37, 39,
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
        } else if (util.TagValidator.matches("yout/extract_include_view_anchor_mic_tips_212728904_0la", 53, 55,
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

  /**
   * Maps layout ids to binding classes. This part covers ids 151 to 200; a layout id outside that
   * range falls through to a null result.
   */
  /**
   * Creates the binding for layout ids 151 to 200 once the view's tag has been checked;
   * a tag that does not match throws.
   */
  public static ViewDataBinding getDataBinderForLayouts151To200(DataBindingComponent root, View view, int layoutId,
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
          return new PlayGameAllRewardBinding(view, root);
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
          return new TextItemBinding13(view, root);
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
          return new TextOnlyBinding5(view, root);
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
          return new StatusItemBinding(view, root);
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
          return new ChronometerBinding(view, root);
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
          return new TitleTextBinding3(view, root);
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
          return new ImageAnchorItemBinding(view, root);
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
          return new ImageFrameBinding(view, root);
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
          return new ViewSlotItemBinding(view, root);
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
          return new ImageHolderItemBinding(view, root);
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
          return new ImageLabelBinding(view, root);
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
          return new AnimationItemBinding(view, root);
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
          return new AvatarItemBinding2(view, root);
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
          return new LabelRowBinding(view, root);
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
          return new LabelBinding(view, root);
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
          return new RecyclerCellBinding(view, root);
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
          return new LiveRoomBinding(view, root);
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
          return new ImageCardBinding3(view, root);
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
          return new LabelCardBinding(view, root);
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
          return new TextDetailBinding(view, root);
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
          return new PushRoomPreviewBinding2(view, root);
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
          return new ImageDetailBinding(view, root);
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
          return new FrameItemBinding(view, root);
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
          return new PushRoomTextBinding(view, root);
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
          return new TextCaptionBinding(view, root);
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
          return new RecyclerItemBinding3(view, root);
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
          return new PushRoomListBinding(view, root);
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
          return new PushRoomFullBinding(view, root);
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

  /** Layouts 3401 to 3450: InterestSelectActivity's and AvatarUploadActivity's screens and the layouts they include. */
  public static ViewDataBinding getDataBinderForLayouts3401To3450(DataBindingComponent component, View view, int index, Object tag) {
    switch (index) {
      case 3401:
        if (!"layout/n5w_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for n5w is invalid. Received: " + tag);
        }
        return new app.ui.binding.InterestingInfoBinding(view, component);
      case 3402:
        if (!"layout/tract_include_activity_interesting_info_1435456693ex_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for naq is invalid. Received: " + tag);
        }
        return new app.ui.binding.ThumbItemBinding(view, component);
      case 3403:
        if (!"layout/tract_include_activity_interesting_info_1088878382ex_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for nat is invalid. Received: " + tag);
        }
        return new app.ui.binding.TabItemBinding(view, component);
      case 3404:
        if (!"layout/tract_include_activity_interesting_info_408371391ex_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for nax is invalid. Received: " + tag);
        }
        return new app.ui.binding.TextViewBinding(view, component);
      case 3405:
        if (!"layout/tract_include_activity_interesting_info_1515516483ex_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for nar is invalid. Received: " + tag);
        }
        return new app.ui.binding.ScrollTabBinding(view, component);
      case 3406:
        if (!"layout/tract_include_activity_interesting_info_182666517ex_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for naw is invalid. Received: " + tag);
        }
        return new app.ui.binding.RowLayoutBinding(view, component);
      case 3407:
        if (!"layout/n6j_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for n6j is invalid. Received: " + tag);
        }
        return new app.ui.binding.AvatarUpdateBinding(view, component);
      case 3408:
        if (!"layout/tract_include_activity_update_avatar_1399996880ex_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ngu is invalid. Received: " + tag);
        }
        return new app.ui.binding.TitleTextAltBinding(view, component);
      case 3409:
        if (!"layout/tract_include_activity_update_avatar_87859422ex_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ng0 is invalid. Received: " + tag);
        }
        return new app.ui.binding.StatusTextBinding(view, component);
      case 3410:
        if (!"layout/tract_include_activity_update_avatar_509144882ex_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ngv is invalid. Received: " + tag);
        }
        return new app.ui.binding.IconBinding(view, component);
      case 3411:
        if (!"layout/tract_include_activity_update_avatar_1327069655ex_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ngx is invalid. Received: " + tag);
        }
        return new app.ui.binding.SingleImageBinding(view, component);
      case 3412:
        if (!"layout/tract_include_activity_update_avatar_929723910ex_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ngy is invalid. Received: " + tag);
        }
        return new app.ui.binding.TitleTextBinding2(view, component);
      default:
        return null;
    }
  }

  /**
   * Maps a layout index to a new data binding for a root view. Only indices 351 to 400 are handled
   * here. Any other index yields null.
   */
    // Each case checks the root tag, then creates the binding for that layout.
    public static ViewDataBinding getDataBinderForLayouts351To400(DataBindingComponent component, View view, int index, Object data) {
        // The case number selects both the tag check and the binding class. Changing a number
        // without its body pairs a layout with the wrong binding type.
        switch (index) {
            case 351:
                // Checked before anything touches the view. A wrong tag therefore leaves the view
                // untouched and tagless.
                if (!validation.TagValidator.matches("yout/fragment_dialog_pk_room_matching_0la", 39, 41,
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
                if (!validation.TagValidator.matches("yout/fragment_dialog_room_apply_mic_0la", 37, 39,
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
                if (!validation.TagValidator.matches("yout/fragment_dialog_room_profile_info_0la", 40, 42,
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
                if (!validation.TagValidator.matches("yout/fragment_dialog_room_reward_gem_box_0la", 42, 44,
                        "yout/fragment_dialog_room_reward_gem_box_0la".substring(0, 42), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_dialog_room_reward_gem_box is invalid. Received: Th", 68, 70,
                            "e tag for fragment_dialog_room_reward_gem_box is invalid. Received: Th"
                            .substring(0, 68), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new RoomRewardGemBoxDialogBinding(view, component);
            }
            case 355:
                if (!validation.TagValidator.matches("yout/fragment_dialog_room_super_win_0la", 37, 39,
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
                if (!validation.TagValidator.matches("yout/fragment_live_call_end_0la", 29, 31,
                        "yout/fragment_live_call_end_0la".substring(0, 29), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_live_call_end is invalid. Received: Th", 55, 57,
                            "e tag for fragment_live_call_end is invalid. Received: Th".substring(0, 55), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new LiveCallEndBinding(view, component);
            case 357:
                if (!validation.TagValidator.matches("yout/fragment_party_room_profiler_0la", 35, 37,
                        "yout/fragment_party_room_profiler_0la".substring(0, 35), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_party_room_profiler is invalid. Received: Th", 61, 63,
                            "e tag for fragment_party_room_profiler is invalid. Received: Th".substring(0, 61), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new EvbeRoProfilerBinding2(view, component);
            case 358:
                if (!validation.TagValidator.matches("yout/fragment_play_game_reward_content_0la", 40, 42,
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
                if (!validation.TagValidator.matches("yout/fragment_private_0la", 23, 25,
                        "yout/fragment_private_0la".substring(0, 23), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_private is invalid. Received: Th", 49, 51,
                            "e tag for fragment_private is invalid. Received: Th".substring(0, 49), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new LiveRoomGiftBinding(view, component);
            case 360:
                if (!validation.TagValidator.matches("yout/fragment_private_preview_0la", 31, 33,
                        "yout/fragment_private_preview_0la".substring(0, 31), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_private_preview is invalid. Received: Th", 57, 59,
                            "e tag for fragment_private_preview is invalid. Received: Th".substring(0, 57), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new app.ui.binding2.PrivatePreviewBinding(view, component);
            case 361:
                if (!validation.TagValidator.matches("yout/fragment_private_room_bottom_btns_0la", 40, 42,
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
                if (!validation.TagValidator.matches("yout/fragment_private_room_title_0la", 34, 36,
                        "yout/fragment_private_room_title_0la".substring(0, 34), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_private_room_title is invalid. Received: Th", 60, 62,
                            "e tag for fragment_private_room_title is invalid. Received: Th".substring(0, 60), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new PrivateRoomTitleBinding(view, component);
            case 363:
                if (!validation.TagValidator.matches("yout/fragment_private_video_0la", 29, 31,
                        "yout/fragment_private_video_0la".substring(0, 29), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_private_video is invalid. Received: Th", 55, 57,
                            "e tag for fragment_private_video is invalid. Received: Th".substring(0, 55), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new PrivateVideoBinding(view, component);
            case 364:
                if (!validation.TagValidator.matches("yout/fragment_pushroom_preview_0la", 32, 34,
                        "yout/fragment_pushroom_preview_0la".substring(0, 32), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_pushroom_preview is invalid. Received: Th", 58, 60,
                            "e tag for fragment_pushroom_preview is invalid. Received: Th".substring(0, 58), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new PushRoomPreviewBinding3(view, component);
            case 365:
                if (!validation.TagValidator.matches("yout/fragment_room_apply_mic_list_0la", 35, 37,
                        "yout/fragment_room_apply_mic_list_0la".substring(0, 35), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_room_apply_mic_list is invalid. Received: Th", 61, 63,
                            "e tag for fragment_room_apply_mic_list is invalid. Received: Th".substring(0, 61), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new RoomApplyMicListBinding(view, component);
            case 366:
                if (!validation.TagValidator.matches("yout/fragment_room_fans_rank_0la", 30, 32,
                        "yout/fragment_room_fans_rank_0la".substring(0, 30), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_room_fans_rank is invalid. Received: Th", 56, 58,
                            "e tag for fragment_room_fans_rank is invalid. Received: Th".substring(0, 56), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new FragmentRoomFansRankBinding(view, component);
            case 367:
                if (!validation.TagValidator.matches("yout/fragment_room_fans_rank_list_0la", 35, 37,
                        "yout/fragment_room_fans_rank_list_0la".substring(0, 35), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for fragment_room_fans_rank_list is invalid. Received: Th", 61, 63,
                            "e tag for fragment_room_fans_rank_list is invalid. Received: Th".substring(0, 61), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new RoomFansRankListBinding2(view, component);
            case 368:
                if (!validation.TagValidator.matches("yout/include_live_want_gift_float_0la", 35, 37,
                        "yout/include_live_want_gift_float_0la".substring(0, 35), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for include_live_want_gift_float is invalid. Received: Th", 61, 63,
                            "e tag for include_live_want_gift_float is invalid. Received: Th".substring(0, 61), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new WantGiftFloatBinding(view, component);
            case 369:
                if (!validation.TagValidator.matches("yout/include_video_party_pick_me_0la", 34, 36,
                        "yout/include_video_party_pick_me_0la".substring(0, 34), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for include_video_party_pick_me is invalid. Received: Th", 60, 62,
                            "e tag for include_video_party_pick_me is invalid. Received: Th".substring(0, 60), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new VideoPartyMelraRaBinding(view, component);
            case 370: {
                if (!validation.TagValidator.matches("yout/item_achieve_record_0la", 26, 28,
                        "yout/item_achieve_record_0la".substring(0, 26), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_achieve_record is invalid. Received: Th", 52, 54,
                            "e tag for item_achieve_record is invalid. Received: Th".substring(0, 52), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new AchieveRecordBinding(view, component);
            }
            case 371: {
                if (!validation.TagValidator.matches("yout/item_achieve_record_detail_0la", 33, 35,
                        "yout/item_achieve_record_detail_0la".substring(0, 33), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_achieve_record_detail is invalid. Received: Th", 59, 61,
                            "e tag for item_achieve_record_detail is invalid. Received: Th".substring(0, 59),
                            builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new AchieveRecordDetailBinding(view, component);
            }
            case 372:
                if (!validation.TagValidator.matches("yout/item_apply_mic_0la", 21, 23,
                        "yout/item_apply_mic_0la".substring(0, 21), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_apply_mic is invalid. Received: Th", 47, 49,
                            "e tag for item_apply_mic is invalid. Received: Th".substring(0, 47), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new ApplyMicItemBinding(view, component);
            case 373:
                if (!validation.TagValidator.matches("yout/item_choose_question_0la", 27, 29,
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
                if (!validation.TagValidator.matches("yout/item_fans_club_members_0la", 29, 31,
                        "yout/item_fans_club_members_0la".substring(0, 29), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_fans_club_members is invalid. Received: Th", 55, 57,
                            "e tag for item_fans_club_members is invalid. Received: Th".substring(0, 55), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new UserItemBinding2(view, component);
            }
            case 375:
                if (!validation.TagValidator.matches("yout/item_fans_club_owner_task_0la", 32, 34,
                        "yout/item_fans_club_owner_task_0la".substring(0, 32), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_fans_club_owner_task is invalid. Received: Th", 58, 60,
                            "e tag for item_fans_club_owner_task is invalid. Received: Th".substring(0, 58), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new FansClubOwnerTaskBinding(view, component);
            case 376:
                if (!validation.TagValidator.matches("yout/item_fans_club_privileges_0la", 32, 34,
                        "yout/item_fans_club_privileges_0la".substring(0, 32), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_fans_club_privileges is invalid. Received: Th", 58, 60,
                            "e tag for item_fans_club_privileges is invalid. Received: Th".substring(0, 58), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new FansClubPrivilegesBinding(view, component);
            case 377:
                if (!validation.TagValidator.matches("yout/item_fans_club_user_task_0la", 31, 33,
                        "yout/item_fans_club_user_task_0la".substring(0, 31), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_fans_club_user_task is invalid. Received: Th", 57, 59,
                            "e tag for item_fans_club_user_task is invalid. Received: Th".substring(0, 57), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new FansClubUserTaskBinding2(view, component);
            case 378:
                if (!validation.TagValidator.matches("yout/item_fans_rank_header_view_0la", 33, 35,
                        "yout/item_fans_rank_header_view_0la".substring(0, 33), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_fans_rank_header_view is invalid. Received: Th", 59, 61,
                            "e tag for item_fans_rank_header_view is invalid. Received: Th".substring(0, 59), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new FansRankHeaderBinding(view, component);
            case 379:
                if (!validation.TagValidator.matches("yout/item_game_history_0la", 24, 26,
                        "yout/item_game_history_0la".substring(0, 24), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_game_history is invalid. Received: Th", 50, 52,
                            "e tag for item_game_history is invalid. Received: Th".substring(0, 50), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new GameHistoryItemBinding(view, component);
            case 380: {
                if (!validation.TagValidator.matches("yout/item_game_mic_seat_0la", 25, 27,
                        "yout/item_game_mic_seat_0la".substring(0, 25), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_game_mic_seat is invalid. Received: Th", 51, 53,
                            "e tag for item_game_mic_seat is invalid. Received: Th".substring(0, 51), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new GameMicSeatBinding(view, component);
            }
            case 381: {
                if (!validation.TagValidator.matches("yout/item_live_pre_tab_0la", 24, 26,
                        "yout/item_live_pre_tab_0la".substring(0, 24), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_live_pre_tab is invalid. Received: Th", 50, 52,
                            "e tag for item_live_pre_tab is invalid. Received: Th".substring(0, 50), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new TitleOnlyBinding(view, component);
            }
            case 382:
                if (!validation.TagValidator.matches("yout/item_live_settle_0la", 23, 25,
                        "yout/item_live_settle_0la".substring(0, 23), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_live_settle is invalid. Received: Th", 49, 51,
                            "e tag for item_live_settle is invalid. Received: Th".substring(0, 49), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new SettleBinding(view, component);
            case 383: {
                if (!validation.TagValidator.matches("yout/item_mic_seat_0la", 20, 22,
                        "yout/item_mic_seat_0la".substring(0, 20), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_mic_seat is invalid. Received: Th", 46, 48,
                            "e tag for item_mic_seat is invalid. Received: Th".substring(0, 46), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new MicSeatBinding(view, component);
            }
            case 384: {
                if (!validation.TagValidator.matches("yout/item_mic_seat_small_0la", 26, 28,
                        "yout/item_mic_seat_small_0la".substring(0, 26), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_mic_seat_small is invalid. Received: Th", 52, 54,
                            "e tag for item_mic_seat_small is invalid. Received: Th".substring(0, 52), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new MicSeatSmallBinding(view, component);
            }
            case 385: {
                if (!validation.TagValidator.matches("yout/item_music_0la", 17, 19,
                        "yout/item_music_0la".substring(0, 17), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_music is invalid. Received: Th", 43, 45,
                            "e tag for item_music is invalid. Received: Th".substring(0, 43), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new MusicBinding(view, component);
            }
            case 386:
                if (!validation.TagValidator.matches("yout/item_private_room_gift_msg_0la", 33, 35,
                        "yout/item_private_room_gift_msg_0la".substring(0, 33), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_private_room_gift_msg is invalid. Received: Th", 59, 61,
                            "e tag for item_private_room_gift_msg is invalid. Received: Th".substring(0, 59), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new PrivateRoomGiftMsgBinding(view, component);
            case 387:
                if (!validation.TagValidator.matches("yout/item_private_room_invite_guess_game_0la", 42, 44,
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
                if (!validation.TagValidator.matches("yout/item_private_room_system_text_0la", 36, 38,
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
                if (!validation.TagValidator.matches("yout/item_private_room_text_0la", 29, 31,
                        "yout/item_private_room_text_0la".substring(0, 29), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_private_room_text is invalid. Received: Th", 55, 57,
                            "e tag for item_private_room_text is invalid. Received: Th".substring(0, 55), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new PersonalCardBinding(view, component);
            case 390:
                if (!validation.TagValidator.matches("yout/item_private_room_theme_0la", 30, 32,
                        "yout/item_private_room_theme_0la".substring(0, 30), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_private_room_theme is invalid. Received: Th", 56, 58,
                            "e tag for item_private_room_theme is invalid. Received: Th".substring(0, 56), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new PrivateRoomThemeBinding(view, component);
            case 391: {
                if (!validation.TagValidator.matches("yout/item_room_background_0la", 27, 29,
                        "yout/item_room_background_0la".substring(0, 27), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_room_background is invalid. Received: Th", 53, 55,
                            "e tag for item_room_background is invalid. Received: Th".substring(0, 53), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new RoomBackgroundItemBinding(view, component);
            }
            case 392:
                if (!validation.TagValidator.matches("yout/item_room_chat_anim_0la", 26, 28,
                        "yout/item_room_chat_anim_0la".substring(0, 26), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_room_chat_anim is invalid. Received: Th", 52, 54,
                            "e tag for item_room_chat_anim is invalid. Received: Th".substring(0, 52), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new GuessGameResultBinding(view, component);
            case 393:
                if (!validation.TagValidator.matches("yout/item_room_contribution_rank_0la", 34, 36,
                        "yout/item_room_contribution_rank_0la".substring(0, 34), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_room_contribution_rank is invalid. Received: Th", 60, 62,
                            "e tag for item_room_contribution_rank is invalid. Received: Th".substring(0, 60), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new RoomRankBinding(view, component);
            case 394:
                if (!validation.TagValidator.matches("yout/item_room_invite_0la", 23, 25,
                        "yout/item_room_invite_0la".substring(0, 23), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_room_invite is invalid. Received: Th", 49, 51,
                            "e tag for item_room_invite is invalid. Received: Th".substring(0, 49), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new UserItemBinding(view, component);
            case 395: {
                if (!validation.TagValidator.matches("yout/item_room_ticket_0la", 23, 25,
                        "yout/item_room_ticket_0la".substring(0, 23), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_room_ticket is invalid. Received: Th", 49, 51,
                            "e tag for item_room_ticket is invalid. Received: Th".substring(0, 49), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new TicketItemBinding(view, component);
            }
            case 396: {
                if (!validation.TagValidator.matches("yout/item_room_util_btn_0la", 25, 27,
                        "yout/item_room_util_btn_0la".substring(0, 25), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_room_util_btn is invalid. Received: Th", 51, 53,
                            "e tag for item_room_util_btn is invalid. Received: Th".substring(0, 51), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new RoomUtilBtnBinding(view, component);
            }
            case 397:
                if (!validation.TagValidator.matches("yout/item_super_win_avatar_0la", 28, 30,
                        "yout/item_super_win_avatar_0la".substring(0, 28), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_super_win_avatar is invalid. Received: Th", 54, 56,
                            "e tag for item_super_win_avatar is invalid. Received: Th".substring(0, 54), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new SuperWinAvatarBinding(view, component);
            case 398:
                if (!validation.TagValidator.matches("yout/item_super_win_user_0la", 26, 28,
                        "yout/item_super_win_user_0la".substring(0, 26), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_super_win_user is invalid. Received: Th", 52, 54,
                            "e tag for item_super_win_user is invalid. Received: Th".substring(0, 52), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new SuperWinUserBinding(view, component);
            case 399:
                if (!validation.TagValidator.matches("yout/item_take_mic_way_list_0la", 29, 31,
                        "yout/item_take_mic_way_list_0la".substring(0, 29), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_take_mic_way_list is invalid. Received: Th", 55, 57,
                            "e tag for item_take_mic_way_list is invalid. Received: Th".substring(0, 55), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new TakeMicItemBinding(view, component);
            case 400: {
                if (!validation.TagValidator.matches("yout/item_user_record_detail_0la", 30, 32,
                        "yout/item_user_record_detail_0la".substring(0, 30), data)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("e tag for item_user_record_detail is invalid. Received: Th", 56, 58,
                            "e tag for item_user_record_detail is invalid. Received: Th".substring(0, 56), builder);
                    String message = builder.append(data).toString();
                    throw new IllegalArgumentException(message);
                }
                return new UserRecordDetailBinding(view, component);
            }
            // Any index not handled above, including ones below 351, yields null. No tag check
            // runs in that case.
            default:
                return null;
        }
    }

  /**
   * Maps a layout resource id to a ViewDataBinding for an inflated view. Ids are first translated
   * through layoutIds into a dense local index from 1 to 426, and each index knows
   * exactly which binding class and tag it expects.
   */
  /**
   * Returns null when the layout id is not in the lookup, or when the local index has no case.
   * Throws when the view carries no tag, or a tag that does not match the expected layout. A
   * matched view ends up with its binding stored under R.id.dataBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 must never be used as a real local
    // index.
    int localizedLayoutId = layoutIds.get(layoutId);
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
        // The debug tools' include layout sits at 4301 (group 86), in the same inline switch.
        case 86:
        // Indices 401 to 499 are handled inline rather than in a helper (group 9 holds 451 to 499).
        // Any index above 500 would give a quotient of 10 or more and hit the outer default.
        case 8:
        // The profile pages' include layouts sit at 3601 and up (groups 72 and 73), in the same inline switch.
        case 72:
        case 73:
        case 70:
        // Group 12 (601 to 650) holds the bag's, the VIP card page's and the pay result's layouts.
        case 12:
        // Group 13 (651 to 700): the bag's coupon row and the golden egg popups, with their includes.
        case 13:
        case 9: {
          ViewDataBinding binding;
          switch(localizedLayoutId) {
            case 401: {
              // Each case accepts only its own "_0" tag. A view inflated from a different layout,
              // or another variant of it, is rejected with the received tag in the message.
              if(!"la".concat("yout/item_viewer_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for item_viewer is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new UserItemBinding3(view, component);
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
              binding = new CardImageBinding4(view, component);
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
              binding = new MusicPlayerBinding2(view, component);
              break;
            }
            case 406: {
              if(!"la".concat("yout/layout_private_room_tips_panel_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for layout_private_room_tips_panel is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new PrivateRoomTipsBinding(view, component);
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
              binding = new PkMaskingLayerBinding(view, component);
              break;
            }
            case 417: {
              if(!"la".concat("yout/view_pk_score_progress_view_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_pk_score_progress_view is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new PkScoreBinding(view, component);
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
              binding = new RoomAnchorTaskBinding(view, component);
              break;
            }
            case 420: {
              if(!"la".concat("yout/view_room_audience_list_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_room_audience_list is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new AudienceListBinding2(view, component);
              break;
            }
            case 421: {
              if(!"la".concat("yout/view_room_mic_magic_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_room_mic_magic is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new FrameOverlayBinding(view, component);
              break;
            }
            case 422: {
              if(!"la".concat("yout/view_super_lucky_magic_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_super_lucky_magic is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new FrameOverlayBinding2(view, component);
              break;
            }
            case 423: {
              if(!"la".concat("yout/view_super_lucky_win_times_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_super_lucky_win_times is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new SuperLuckyWinTimesBinding(view, component);
              break;
            }
            case 424: {
              if(!"la".concat("yout/view_super_win_countdown_0").equals(tag)) {
                throw new IllegalArgumentException(ComboLogger.buildMessage("Th", "e tag for view_super_win_countdown is invalid. Received: ", new StringBuilder(), tag));
              }
              binding = new SuperWinCountdownBinding2(view, component);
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
            case 427:
              if(!"layout/view_crush_bonus_dialog_content_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_crush_bonus_dialog_content is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.CrushBonusDialogBinding(view, component);
              break;
            case 428:
              if(!"layout/activity_about_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.AboutActivityBinding(view, component);
              break;
            case 429:
              if(!"layout/activity_follow_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.FollowTabBinding(view, component);
              break;
            case 3610:
              if(!"layout/tract_include_activity_follow_1144212947ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nad is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.PagerBindingImpl(component, view, (androidx.viewpager2.widget.ViewPager2) view);
              break;
            case 430:
              if(!"layout/item_tab_video_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for item_tab_video is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TabVideoItemBinding(view, component);
              break;
            // 431-440: the layouts included by item_tab_video (and ooj by ool). Their roots carry the
            // include names as the including bindings give them (passed through, not decoded).
            case 431:
              if(!"layout/tract_include_item_tab_video_1872354178ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ooh is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.PlainViewBindingImpl(component, view, view);
              break;
            case 432:
              if(!"layout/tract_include_item_tab_video_1191092579ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for oob is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.PhotoOnlyBindingImpl(view, component);
              break;
            case 433:
              if(!"layout/tract_include_item_tab_video_2114249358ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ooe is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ThumbnailBindingImpl(view, component);
              break;
            case 434:
              if(!"layout/tract_include_item_tab_video_338607080ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for oof is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.AvatarBindingImpl(view, component);
              break;
            case 435:
              if(!"layout/tract_include_item_tab_video_168106332ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for oog is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.IconBindingImpl(view, component);
              break;
            case 436:
              if(!"layout/tract_include_item_tab_video_1016648306ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ooa is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageBindingImpl3(view, component);
              break;
            case 437:
              if(!"layout/tract_include_item_tab_video_48206661ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ooi is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.BadgeBindingImpl(component, view, (android.widget.ImageView) view);
              break;
            case 438:
              if(!"layout/tract_include_item_tab_video_478673883ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ool is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VideoTabBindingImpl(view, component);
              break;
            case 439:
              if(!"layout/tract_include_item_tab_video_453985823ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ook is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.SvgaBindingImpl2(view, component);
              break;
            case 440:
              if(!"layout/ooj_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ooj is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.PhotoBindingImpl(view, component);
              break;
            case 444:
              if(!"layout/dialog_money_making_receive_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for dialog_money_making_receive is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.MoneyMakingReceiveDialogBinding(view, component);
              break;
            case 445:
              if(!"layout/dialog_money_making_reminder_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for dialog_money_making_reminder is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.MoneyMakingReminderBinding(view, component);
              break;
            case 446:
              if(!"layout/activity_vip_card_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for activity_vip_card is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VipCardBinding(view, component);
              break;
            case 447:
              if(!"layout/dialog_game_store_online_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for dialog_game_store_online is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.GameStoreOnlineDialogBinding(view, component);
              break;
            case 448:
              if(!"layout/activity_user_edit_text_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for activity_user_edit_text is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.UserEditTextBinding(view, component);
              break;
            case 3652:
              if(!"layout/tract_include_fragment_user_info_edit_1650340344ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for oca is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.PlaceholderBinding(view, component);
              break;
            case 3653:
              if(!"layout/tract_include_fragment_user_info_edit_1577342832ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ocd is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.EmptyViewBinding2(view, component);
              break;
            case 3654:
              if(!"layout/tract_include_fragment_user_info_edit_1345027013ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for occ is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ItemTextItemBinding(component, view, (android.widget.TextView) view);
              break;
            case 3655:
              if(!"layout/tract_include_fragment_user_info_edit_1837259027ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ocg is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.UserInfoEditBinding(view, component);
              break;
            case 3656:
              if(!"layout/tract_include_fragment_user_info_edit_1768186025ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ocb is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextOnlyBinding9(view, component);
              break;
            case 3657:
              if(!"layout/tract_include_fragment_user_info_edit_597043614ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for oce is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextFieldBinding4(component, view, (android.widget.TextView) view);
              break;
            case 3658:
              if(!"layout/tract_include_fragment_user_info_edit_322915320ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for och is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.SingleTextBinding3(view, component);
              break;
            case 3659:
              if(!"layout/tract_include_fragment_user_info_edit_899544355ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ocf is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TitleBindingImpl(component, view, (android.widget.TextView) view);
              break;
            case 3660:
              if(!"layout/l5r_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for l5r is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.UserInfoEditBinding2(view, component);
              break;
            case 3613:
              if(!"layout/tract_include_activity_user_info_change_963203545ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for include_name_text is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TitleBinding2Impl(component, view, (android.widget.TextView) view);
              break;
            case 3614:
              if(!"layout/tract_include_activity_user_info_change_437278799ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for include_nickname is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.CaptionBinding(component, view, (android.widget.TextView) view);
              break;
            case 3615:
              if(!"layout/tract_include_activity_user_info_change_1689453127ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for include_header is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.HeaderBaseBinding2Impl(view, component);
              break;
            case 3616:
              if(!"layout/tract_include_activity_user_info_change_1866927918ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nhd is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ProfileBinding(view, component);
              break;
            case 3617:
              if(!"layout/tract_include_activity_user_info_change_62608602ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nhb is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TitleTextBinding(component, view, (android.widget.TextView) view);
              break;
            case 3618:
              if(!"layout/l5q_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for l5q is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.UserInfoChangeBinding(view, component);
              break;
            case 3611:
              if(!"layout/tract_include_activity_user_edit_text_1116964172ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nh3 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.EditTextBinding(component, view, (android.widget.EditText) view);
              break;
            case 3612:
              if(!"layout/tract_include_activity_user_edit_text_360827864ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nh4 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextLabelBinding2(component, view, (android.widget.TextView) view);
              break;
            case 449:
              if(!"layout/dialog_weekly_star_reward_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for dialog_weekly_star_reward is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.WeeklyStarDialogBinding(view, component);
              break;
            case 441:
              if(!"layout/layout_bag_enter_car_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for layout_bag_enter_car is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.BagCarBinding(view, component);
              break;
            case 442:
              if(!"layout/opy_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for opy is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.StaticButtonBinding(component, view, (android.widget.Button) view);
              break;
            case 443:
              if(!"layout/dialog_grade_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for dialog_grade is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.GradeDialogBinding(view, component);
              break;
            case 450:
              if(!"layout/fragment_dialog_sign_in_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for fragment_dialog_sign_in is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.SignInDialogBinding(view, component);
              break;
            case 451:
              if(!"layout/dialog_anchor_rating_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for dialog_anchor_rating is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.MultiRatingBinding(view, component);
              break;
            case 452:
              if(!"layout/dialog_game_store_reward_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for dialog_game_store_reward is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.GameStoreRewardDialogBinding(view, component);
              break;
            case 453:
              if(!"layout/dialog_sys_call_missed_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for dialog_sys_call_missed is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.MissedCallDialogBinding(view, component);
              break;
            case 454:
              if(!"layout/dialog_sys_call_exit_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for dialog_sys_call_exit is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.SysCallExitDialogBinding(view, component);
              break;
            case 455:
              if(!"layout/view_game_rank_entrance_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_game_rank_entrance is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.GameRankEntranceBinding2(view, component);
              break;
            case 456:
              if(!"layout/activity_user_gift_wall_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for activity_user_gift_wall is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.UserGiftWallBinding(view, component);
              break;
            case 3648:
              if(!"layout/tract_include_fragment_user_task_573551279ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ocl is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ListLayoutBinding(component, view, (android.widget.LinearLayout) view, (androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.kaj));
              break;
            case 3649:
              if(!"layout/tract_include_fragment_user_task_1034560760ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ock is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextLabelBinding11(view, component);
              break;
            case 3650:
              if(!"layout/tract_include_fragment_user_task_882161413ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for oci is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.RecyclerListBinding5(component, view, (androidx.recyclerview.widget.RecyclerView) view);
              break;
            case 3651:
              if(!"layout/l5w_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for l5w is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.UserTaskBinding(view, component);
              break;
            case 3644:
              if(!"layout/tract_include_activity_task_533725414ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngw is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.LabelBinding(view, component);
              break;
            case 3645:
              if(!"layout/tract_include_activity_task_1628451806ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngq is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageThumbBinding(view, component);
              break;
            case 3646:
              if(!"layout/tract_include_activity_task_1739804470ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngr is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TaskBinding(view, component);
              break;
            case 3647:
              if(!"layout/n6i_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n6i is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TaskActivityBinding(view, component);
              break;
            case 3638:
              if(!"layout/tract_include_activity_user_top_idol_1884958682ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nf2 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageOnlyBinding2(view, component);
              break;
            case 3639:
              if(!"layout/tract_include_activity_user_top_idol_723972051ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nf6 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ThumbnailItemBinding(component, view, (android.widget.ImageView) view);
              break;
            case 3640:
              if(!"layout/tract_include_activity_user_top_idol_49488748ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nf5 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.CaptionItemBinding(component, view, (android.widget.TextView) view);
              break;
            case 3641:
              if(!"layout/tract_include_activity_user_top_idol_1828789518ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nez is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.LabelItemBinding(component, view, (android.widget.TextView) view);
              break;
            case 3642:
              if(!"layout/tract_include_activity_user_top_idol_1304028257ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ne1 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageItemBinding2(component, view, (android.widget.ImageView) view);
              break;
            case 3643:
              if(!"layout/n6u_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n6u is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.UserTopIdolBinding(view, component);
              break;
            case 3619:
              if(!"layout/tract_include_activity_user_top_fans_617708145ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for layout_0x7f0d0240 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextItemDetailBinding(component, view, (android.widget.TextView) view);
              break;
            case 3620:
              if(!"layout/tract_include_activity_user_top_fans_852283677ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ney is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageItemBinding(view, component);
              break;
            case 3621:
              if(!"layout/tract_include_activity_user_top_fans_224784469ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for net is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.CrownImageBindingImpl(component, view, (android.widget.ImageView) view);
              break;
            case 3622:
              if(!"layout/tract_include_activity_user_top_fans_1819176174ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nep is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.LevelImageBindingImpl(component, view, (android.widget.ImageView) view);
              break;
            case 3623:
              if(!"layout/tract_include_activity_user_top_fans_673130233ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for neu is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.UserTopFansUtilButtonsIncludeBindingImpl(component, view, (android.widget.ImageView) view);
              break;
            case 3624:
              if(!"layout/tract_include_activity_user_top_fans_192072642ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nen is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.NameTextBindingImpl(component, view, (android.widget.TextView) view);
              break;
            case 3625:
              if(!"layout/tract_include_activity_user_top_fans_1680249449ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nei is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ListTextBindingImpl(component, view, (android.widget.TextView) view);
              break;
            case 3626:
              if(!"layout/tract_include_activity_user_top_fans_1731504915ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for neo is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ProfileImageBindingImpl(component, view, (android.widget.ImageView) view);
              break;
            case 3627:
              if(!"layout/tract_include_activity_user_top_fans_586603297ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ner is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TitleTextBindingImpl(component, view, (android.widget.TextView) view);
              break;
            case 3628:
              if(!"layout/tract_include_activity_user_top_fans_1247567871ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nel is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.CountTextBindingImpl(component, view, (android.widget.TextView) view);
              break;
            case 3629:
              if(!"layout/tract_include_activity_user_top_fans_186771957ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nem is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.CoverImageBindingImpl(component, view, (android.widget.ImageView) view);
              break;
            case 3630:
              if(!"layout/tract_include_activity_user_top_fans_65718972ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nex is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextItemSubBinding(component, view, (android.widget.TextView) view);
              break;
            case 3631:
              if(!"layout/tract_include_activity_user_top_fans_761641621ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nev is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TracImageBindingImpl(component, view, (jalsazo.camvideo.live.lib_commons.widget.AvatarImageView) view);
              break;
            case 3632:
              if(!"layout/tract_include_activity_user_top_fans_1705740656ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nej is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.BadgeImageBindingImpl(component, view, (android.widget.ImageView) view);
              break;
            case 3633:
              if(!"layout/tract_include_activity_user_top_fans_810469365ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ne0 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.UserTopFansMoreUtilSheetIncludeBindingImpl(component, view, (android.widget.TextView) view);
              break;
            case 3634:
              if(!"layout/tract_include_activity_user_top_fans_315297427ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for neq is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ItemHeaderBindingImpl(view, component);
              break;
            case 3635:
              if(!"layout/tract_include_activity_user_top_fans_1192214055ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nek is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.UserTopFansIncludeBinding(view, component);
              break;
            case 3636:
              if(!"layout/tract_include_activity_user_top_fans_2052195329ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nes is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.FansTextBindingImpl(component, view, (android.widget.TextView) view);
              break;
            case 3637:
              if(!"layout/n6x_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n6x is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.UserTopFansBinding(view, component);
              break;
            case 3606:
              if(!"layout/tract_include_activity_user_gift_wall_1890641107ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nh_ is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ContainerViewBinding(view, component);
              break;
            case 3607:
              if(!"layout/tract_include_activity_user_gift_wall_1203624252ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nh9 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.AvatarBinding3(component, view, (android.widget.ImageView) view);
              break;
            case 3608:
              if(!"layout/tract_include_activity_user_gift_wall_2129230354ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nh8 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.SvgaHeaderBinding(component, view, (com.opensource.svgaplayer.SVGAImageView) view);
              break;
            case 3609:
              if(!"layout/tract_include_activity_user_gift_wall_2114680993ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nh7 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.BadgeBinding(component, view, (android.widget.ImageView) view);
              break;
            case 457:
              if(!"layout/dialog_follow_guide_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for dialog_follow_guide is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.FollowGuideDialogBinding(view, component);
              break;
            case 458:
              if(!"layout/activity_video_flowing_main_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for activity_video_flowing_main is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.SvgaPagerLayoutBinding(view, component);
              break;
            case 470:
              if(!"layout/tract_include_dialog_update_anchor_album_1377523464ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n0e is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextHolderBinding(component, view, (android.widget.TextView) view);
              break;
            case 471:
              if(!"layout/tract_include_dialog_update_anchor_album_262804815ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n0f is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.RecyclerBinding2(component, view, (androidx.recyclerview.widget.RecyclerView) view);
              break;
            case 472:
              if(!"layout/tract_include_dialog_update_anchor_album_1266999807ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n0h is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextViewBinding4(component, view, (android.widget.TextView) view);
              break;
            case 473:
              if(!"layout/dialog_update_anchor_album_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for dialog_update_anchor_album is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.UpdateAnchorAlbumBinding(view, component);
              break;
            case 474:
              if(!"layout/tract_include_dialog_vip_card_reward_1567175075ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ny7 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.SimpleViewBinding(view, component);
              break;
            case 475:
              if(!"layout/tract_include_dialog_vip_card_reward_286601529ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nyc is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ViewItemBinding6(component, view, view);
              break;
            case 476:
              if(!"layout/tract_include_dialog_vip_card_reward_2095979364ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ny8 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageItemBinding11(component, view, (android.widget.ImageView) view);
              break;
            case 477:
              if(!"layout/tract_include_dialog_vip_card_reward_626731006ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nyd is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageItemBinding12(component, view, (android.widget.ImageView) view);
              break;
            case 478:
              if(!"layout/dialog_vip_card_reward_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for dialog_vip_card_reward is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VipCardRewardDialogBinding(view, component);
              break;
            case 479:
              if(!"layout/n8p_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n8p is invalid. Received: " + tag);
              }
              binding = new bindings.IntroduceDialogBinding(view, component);
              break;
            case 490:
              if(!"layout/activity_feedback_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.FeedbackActivityBinding(view, component);
              break;
            case 491:
              if(!"layout/list_screen_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for list_screen is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ListScreenBindingImpl(view, component);
              break;
            case 492:
              // The include's name is the binding's include string as given.
              if(!("layout/" + app.ui.binding.ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_1356915864ex") + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + app.ui.binding.ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_1356915864ex") + " is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextLabelBindingImpl(component, view, (android.widget.TextView) view);
              break;
            case 493:
              // The include's name is the binding's include string as given.
              if(!("layout/" + app.ui.binding.ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_2104627002ex") + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + app.ui.binding.ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_2104627002ex") + " is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageCircleBindingImpl(component, view, (android.widget.ImageView) view);
              break;
            case 494:
              // The include's name is the binding's include string as given.
              if(!("layout/" + app.ui.binding.ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_2008975247ex") + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + app.ui.binding.ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_2008975247ex") + " is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextSimpleBindingImpl(component, view, (android.widget.TextView) view);
              break;
            case 495:
              // The include's name is the binding's include string as given.
              if(!("layout/" + app.ui.binding.ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_2044786946ex") + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + app.ui.binding.ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_2044786946ex") + " is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.EditTextFormBindingImpl(component, view, (android.widget.EditText) view);
              break;
            case 496:
              // The include's name is the binding's include string as given.
              if(!("layout/" + app.ui.binding.ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_1722066883ex") + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + app.ui.binding.ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_1722066883ex") + " is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.EditTextSearchBindingImpl(component, view, (android.widget.EditText) view);
              break;
            case 480:
              if(!"layout/dialog_group_voice_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for dialog_group_voice is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VoiceGroupDialogBinding(view, component);
              break;
            case 481:
              // The include's name is the binding's include string as given.
              if(!("layout/" + strings.StringStore.get("tract_include_dialog_group_voice_891266620ex") + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + strings.StringStore.get("tract_include_dialog_group_voice_891266620ex") + " is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageSwitchBinding(component, view, (android.widget.ImageView) view);
              break;
            case 482:
              // The include's name is the binding's include string as given.
              if(!("layout/" + strings.StringStore.get("tract_include_dialog_group_voice_1550312694ex") + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + strings.StringStore.get("tract_include_dialog_group_voice_1550312694ex") + " is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ProgressItemBinding(component, view, (jalsazo.camvideo.live.internal.widget.CustomCircleProgressBar) view);
              break;
            case 483:
              // The include's name is the binding's include string as given.
              if(!("layout/" + strings.StringStore.get("tract_include_dialog_group_voice_1896620506ex") + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + strings.StringStore.get("tract_include_dialog_group_voice_1896620506ex") + " is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextHeaderBinding5(component, view, (android.widget.TextView) view);
              break;
            case 484:
              // The include's name is the binding's include string as given.
              if(!("layout/" + strings.StringStore.get("tract_include_dialog_group_voice_2115320209ex") + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + strings.StringStore.get("tract_include_dialog_group_voice_2115320209ex") + " is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextItemBinding9(component, view, (android.widget.TextView) view);
              break;
            case 485:
              if(!"layout/n9l_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n9l is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.EasterEggDialogBinding(view, component);
              break;
            case 486:
              if(!"layout/layout_recommend_live_room_pop_banner_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for layout_recommend_live_room_pop_banner is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.LiveRoomPopBannerBinding(view, component);
              break;
            case 461:
              if(!"layout/activity_user_content_show_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for activity_user_content_show is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.UserContentShowBinding(view, component);
              break;
            case 3601:
              if(!"layout/tract_include_activity_user_content_show_1082634364ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ng1 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.PagerBinding(component, view, (androidx.viewpager2.widget.ViewPager2) view);
              break;
            case 3602:
              if(!"layout/tract_include_activity_user_content_show_790103198ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nh5 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextBinding2(component, view, (android.widget.TextView) view);
              break;
            case 3603:
              if(!"layout/tract_include_activity_user_content_show_897431470ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nh6 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ViewOnlyBinding2(component, view, view);
              break;
            case 3604:
              if(!"layout/tract_include_activity_user_content_show_252462511ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nh2 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageBinding2(component, view, (android.widget.ImageView) view);
              break;
            case 3605:
              if(!"layout/tract_include_activity_user_content_show_1292422126ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngz is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.SvgaBinding2(component, view, (com.opensource.svgaplayer.SVGAImageView) view);
              break;
            case 462:
              if(!"layout/n5h_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n5h is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.DevFunctionActivityBinding(view, component);
              break;
            case 460:
              if(!"layout/activity_anchor_record_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for activity_anchor_record is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ActivityAnchorRecordBinding(view, component);
              break;
            case 463:
              if(!"layout/tract_include_activity_anchor_record_434740057ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ndg is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.DisplayPreviewBinding(view, component);
              break;
            case 464:
              if(!"layout/tract_include_activity_anchor_record_198198780ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nda is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.FullSheetBinding(view, component);
              break;
            case 465:
              if(!"layout/tract_include_activity_anchor_record_2115541564ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ndb is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TabLayoutBinding(component, view, (com.google.android.material.tabs.TabLayout) view);
              break;
            case 466:
              if(!"layout/n98_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n98 is invalid. Received: " + tag);
              }
              binding = new databinding.ConsolePrinter(view, component);
              break;
            case 467:
              if(!"layout/view_anchor_record_task_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_anchor_record_task is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.AnchorRecordTaskBinding(view, component);
              break;
            case 468:
              if(!"layout/tract_include_view_anchor_record_task_1634094447ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ovu is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextStateBinding(component, view, (android.widget.TextView) view);
              break;
            case 497:
              if(!"layout/tract_include_view_anchor_record_task_1473468850ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ovx is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.LottieBinding3(component, view, (com.airbnb.lottie.LottieAnimationView) view);
              break;
            case 498:
              if(!"layout/tract_include_view_anchor_record_task_1739367491ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ovv is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.CaptionBinding6(component, view, (android.widget.TextView) view);
              break;
            case 499:
              if(!"layout/tract_include_view_anchor_record_task_793520127ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ovy is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TitleBinding3(component, view, (android.widget.TextView) view);
              break;
            case 500:
              if(!"layout/tract_include_view_anchor_record_task_349097162ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ov0 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.LottieStateBinding(component, view, (com.airbnb.lottie.LottieAnimationView) view);
              break;
            case 469:
              if(!"layout/dialog_vip_promotion_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for dialog_vip_promotion is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VipPromotionDialogBinding(view, component);
              break;
            case 4301:
              // The debug tools page's include (ndr), under its literal as the binding holds it.
              if(!"layout/tract_include_activity_dev_function_2126028180ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ndr is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ScrollBinding(view, component);
              break;
            case 4302:
              if(!"layout/tract_include_activity_about_114860130ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nch is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextOnlyBinding2(component, view, (android.widget.TextView) view);
              break;
            case 4303:
              if(!"layout/tract_include_activity_about_251432560ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ncf is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.AboutIncludeBinding(view, component);
              break;
            case 4304:
              if(!"layout/tract_include_activity_about_133330568ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nce is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TitleItemBinding(component, view, (android.widget.TextView) view);
              break;
            case 4305:
              if(!"layout/n5j_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n5j is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ActivityForceUpdateBinding(view, component);
              break;
            case 4306:
              if(!"layout/tract_include_activity_force_update_1218679154ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for naa is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageItemBinding(view, component);
              break;
            case 4307:
              if(!"layout/tract_include_activity_force_update_1358646242ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nab is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextInflatedBindingImpl(view, component);
              break;
            case 4308:
              if(!"layout/tract_include_activity_force_update_530946571ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nah is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextItemBinding(view, component);
              break;
            case 4309:
              if(!"layout/tract_include_activity_force_update_368831020ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nag is invalid. Received: " + tag);
              }
              binding = new app.ui.binding2.NameBinding(view, component);
              break;
            case 4310:
              if(!"layout/n69_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n69 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TopListBinding(view, component);
              break;
            case 4311:
              if(!"layout/tract_include_activity_setting_1325777015ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nge is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextButtonBinding(view, component);
              break;
            case 4312:
              if(!"layout/tract_include_activity_setting_932859663ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngs is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextItemBinding2(view, component);
              break;
            case 4313:
              if(!"layout/tract_include_activity_setting_1915007048ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngi is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextHeaderBinding(view, component);
              break;
            case 4314:
              if(!"layout/tract_include_activity_setting_697055105ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngo is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageIconBinding(view, component);
              break;
            case 4315:
              if(!"layout/tract_include_activity_setting_180525161ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngl is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageAvatarBinding(view, component);
              break;
            case 4316:
              if(!"layout/tract_include_activity_setting_735265036ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngm is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextBodyBinding(view, component);
              break;
            case 4317:
              if(!"layout/tract_include_activity_setting_1610363707ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngk is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextCaptionBinding2(view, component);
              break;
            case 4318:
              if(!"layout/tract_include_activity_setting_535836427ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngj is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ViewContainerBinding(view, component);
              break;
            case 4319:
              if(!"layout/tract_include_activity_setting_1163371536ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngh is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextLabelBinding3(component, view, (android.widget.TextView) view);
              break;
            case 4320:
              if(!"layout/tract_include_activity_setting_724331694ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngp is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextTitleBinding(view, component);
              break;
            case 4321:
              if(!"layout/tract_include_activity_setting_1607333471ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngf is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ViewItemBinding(view, component);
              break;
            case 4322:
              if(!"layout/tract_include_activity_setting_893861472ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngn is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextSubtitleBinding(view, component);
              break;
            case 4323:
              if(!"layout/settings_base_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for settings_base is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.SettingsActivityBinding(view, component);
              break;
            case 3501:
              if(!"layout/n6h_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n6h is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.SearchBinding(view, component);
              break;
            case 3502:
              if(!"layout/tract_include_activity_search_1590759306ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngg is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextLabelBindingImpl2(component, view, (android.widget.TextView) view);
              break;
            case 3503:
              if(!"layout/tract_include_activity_search_1532443003ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nga is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.RecyclerPanelBinding(component, view, (RecyclerView) view);
              break;
            case 3504:
              if(!"layout/tract_include_activity_search_1589522375ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ngb is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageBinding3(view, component);
              break;
            case 3505:
              if(!"layout/activity_dorda_rio_full_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for activity_dorda_rio_full is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.FrameContainerBindingImpl2(view, component);
              break;
            case 3506:
              if(!"layout/fragment_photo_wall_tag_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for fragment_photo_wall_tag is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.RandomMatchFragmentBinding(view, component);
              break;
            case 3507:
              if(!"layout/tract_include_fragment_tab_choose_image_628206397ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for o_c is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.FlipperBinding(component, view, (android.widget.ViewFlipper) view);
              break;
            case 3508:
              if(!"layout/n5k_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n5k is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VelvoToActivityBinding(view, component);
              break;
            case 3509:
              if(!"layout/tract_include_activity_fake_match_1677820946ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for na4 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageSimpleBindingImpl(component, view, (ImageView) view);
              break;
            case 3510:
              if(!"layout/tract_include_activity_fake_match_1124036855ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for na3 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.SvgaBindingImpl(component, view, (SVGAImageView) view);
              break;
            case 601:
              if(!"layout/n64_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n64 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.MyBagBinding2(view, component);
              break;
            case 602:
              if(!"layout/tract_include_activity_my_bag_695554218ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nbh is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageOnlyBinding(component, view, (android.widget.ImageView) view);
              break;
            case 603:
              if(!"layout/tract_include_activity_my_bag_1111935643ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nbg is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ViewPagerBinding(view, component);
              break;
            case 604:
              if(!"layout/tract_include_activity_my_bag_1064291019ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nbb is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextOnlyBinding3(view, component);
              break;
            case 605:
              if(!"layout/tract_include_activity_vip_card_1024666367ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nf9 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.FooterTextBinding(view, component);
              break;
            case 606:
              if(!"layout/tract_include_activity_vip_card_2142143812ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nff is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VipCardTabsBindingImpl(view, component);
              break;
            case 607:
              if(!"layout/tract_include_activity_vip_card_328303054ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nfl is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VipCardScrollBindingImpl(view, component);
              break;
            case 608:
              if(!"layout/tract_include_activity_vip_card_1085020113ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nf7 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ViewRowBinding(view, component);
              break;
            case 609:
              if(!"layout/tract_include_activity_vip_card_229826997ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nfk is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VipCardLabelBindingImpl(view, component);
              break;
            case 610:
              if(!"layout/tract_include_activity_vip_card_1457920013ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nfd is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VipCardActivityBinding(view, component);
              break;
            case 611:
              if(!"layout/tract_include_activity_vip_card_1533273375ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nfa is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VipCardStackBindingImpl(component, view, (jalsazo.camvideo.live.internal.widget.VipCardStackLayout) view);
              break;
            case 612:
              if(!"layout/tract_include_activity_vip_card_1721802283ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nfh is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VipCardSubtitleBindingImpl(component, view, (android.widget.TextView) view);
              break;
            case 613:
              if(!"layout/tract_include_activity_vip_card_1661341518ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nfg is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VipCardPriceBindingImpl(component, view, (android.widget.TextView) view);
              break;
            case 614:
              if(!"layout/tract_include_activity_vip_card_984226282ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nfm is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageTagBinding(view, component);
              break;
            case 615:
              if(!"layout/tract_include_activity_vip_card_507607431ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nfj is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VipCardImageBindingImpl(view, component);
              break;
            case 616:
              if(!"layout/tract_include_activity_vip_card_1028624654ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nf_ is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextDetailBinding(component, view, (android.widget.TextView) view);
              break;
            case 617:
              if(!"layout/tract_include_activity_vip_card_582139391ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nfp is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextCaptionBinding3(view, component);
              break;
            case 618:
              if(!"layout/tract_include_activity_vip_card_1085150062ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nf8 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.HeaderTextBinding(view, component);
              break;
            case 619:
              if(!"layout/tract_include_activity_vip_card_1274457111ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nfc is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VipCardListBindingImpl(component, view, (androidx.recyclerview.widget.RecyclerView) view);
              break;
            case 620:
              if(!"layout/tract_include_activity_vip_card_1620402817ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nfb is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VipCardTextBindingImpl(component, view, (android.widget.TextView) view);
              break;
            case 621:
              if(!"layout/tract_include_activity_vip_card_432549386ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nfi is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextLabelBinding5(view, component);
              break;
            case 622:
              if(!"layout/tract_include_activity_vip_card_206285730ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nfe is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.VipCardRecyclerBindingImpl(component, view, (androidx.recyclerview.widget.RecyclerView) view);
              break;
            case 623:
              if(!"layout/tract_include_activity_vip_card_575162128ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nfo is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ViewRowBinding2(view, component);
              break;
            case 624:
              if(!"layout/pay_result_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for pay_result is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.PayResultBinding(view, component);
              break;
            case 625:
              if(!"layout/tract_include_layout_pay_result_1922916873ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for otf is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.PayResultIncludeBinding(view, component);
              break;
            case 626:
              if(!"layout/tract_include_layout_pay_result_253509057ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for otl is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ProgressBindingImpl(view, component);
              break;
            case 627:
              if(!"layout/tract_include_layout_pay_result_2025797653ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for otk is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextBindingImpl2(view, component);
              break;
            case 628:
              if(!"layout/tract_include_layout_pay_result_673291297ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for oti is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.LabelTextBinding2(component, view, (android.widget.TextView) view);
              break;
            case 629:
              if(!"layout/n6d_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n6d is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.PaymentActivityBinding(view, component);
              break;
            case 630:
              if(!"layout/tract_include_activity_payment_half_1972746972ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nbt is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.SingleViewBindingImpl(component, view, view);
              break;
            case 631:
              if(!"layout/tract_include_activity_payment_half_2090956756ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nbq is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageTextBinding(view, component);
              break;
            case 632:
              if(!"layout/tract_include_activity_payment_half_1848511265ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nbs is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextFooterBindingImpl(component, view, (android.widget.TextView) view);
              break;
            case 633:
              if(!"layout/tract_include_activity_payment_half_1429985531ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nbm is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.PaymentContainerBindingImpl(view, component);
              break;
            case 634:
              if(!"layout/tract_include_activity_payment_half_960401446ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nbr is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextViewOnlyBinding(component, view, (android.widget.TextView) view);
              break;
            case 635:
              if(!"layout/tract_include_activity_payment_half_1591734424ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nbn is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.LinearLayoutBindingImpl(view, component);
              break;
            case 636:
              if(!"layout/tract_include_activity_payment_half_1012117882ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nbo is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextHeaderBindingImpl(component, view, (android.widget.TextView) view);
              break;
            case 637:
              if(!"layout/tract_include_activity_payment_half_1079720426ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nbp is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.RecyclerViewBinding(component, view, (androidx.recyclerview.widget.RecyclerView) view);
              break;
            case 651:
              if(!"layout/l9v_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for l9v is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.MyBagCouponBinding(view, component);
              break;
            case 652:
              if(!"layout/tract_include_item_my_bag_coupon_1910982801ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for okh is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.CouponTextBinding(view, component);
              break;
            case 653:
              if(!"layout/tract_include_item_my_bag_coupon_864411996ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for oke is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.CouponTextViewBinding(view, component);
              break;
            case 654:
              if(!"layout/tract_include_item_my_bag_coupon_1902354822ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for okg is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.CouponSelectBinding(view, component);
              break;
            case 655:
              if(!"layout/n___0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n__ is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.GoldenEggKeepDialogBinding(view, component);
              break;
            case 656:
              if(!"layout/tract_include_dialog_golden_egg_keep_1275954984ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ns5 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextFooterBindingImpl2(view, component);
              break;
            case 657:
              if(!"layout/tract_include_dialog_golden_egg_keep_732967589ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ns3 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.CaptionBinding3(component, view, (android.widget.TextView) view);
              break;
            case 658:
              if(!"layout/tract_include_dialog_golden_egg_keep_1930218854ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ns6 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.SubtitleBinding2(view, component);
              break;
            case 659:
              if(!"layout/tract_include_dialog_golden_egg_keep_1144069521ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for ns2 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TitleTextBinding5(view, component);
              break;
            case 660:
              if(!"layout/n_9_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for n_9 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.GoldenEggDialogBindingImpl(view, component);
              break;
            case 661:
              if(!"layout/tract_include_dialog_golden_egg_1222896415ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nnw is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.IncludeLayoutBindingImpl(view, component);
              break;
            case 662:
              if(!"layout/tract_include_dialog_golden_egg_2106683309ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nn0 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.LottieIconBindingImpl(view, component);
              break;
            case 663:
              if(!"layout/tract_include_dialog_golden_egg_7631956ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nn1 is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageIconBindingImpl(view, component);
              break;
            case 664:
              if(!"layout/tract_include_dialog_golden_egg_1325641315ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nnx is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.LottieAnimationBindingImpl(view, component);
              break;
            case 665:
              if(!"layout/tract_include_dialog_golden_egg_2062727190ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nnv is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ImageHeaderBindingImpl(view, component);
              break;
            case 666:
              if(!"layout/tract_include_dialog_golden_egg_930221851ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nnz is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.TextHeaderBindingImpl2(view, component);
              break;
            case 667:
              if(!"layout/tract_include_dialog_golden_egg_537690257ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nny is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.ContentRootBindingImpl(view, component);
              break;
            case 668:
              if(!"layout/tract_include_dialog_golden_egg_1827458114ex_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for nnu is invalid. Received: " + tag);
              }
              binding = new app.ui.binding.HeaderRootBindingImpl(view, component);
              break;
            default:
              binding = null;
              break;
          }
          return binding;
        }
        // 3401 to 3450: the new-user set-up screens (interests, avatar) and their includes.
        case 68:
          return getDataBinderForLayouts3401To3450(component, view, localizedLayoutId, tag);
        // Group quotients above 9 fall out of the switch and reach the null return.
        default:
          break;
      }
    }
    // Reached for unmapped ids and for groups with no handler. Callers receive null rather than an
    // exception.
    return null;
  }

  // Data binding mapper of the live module: layout id table, layout tag lookup and binding creation.
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent scene, View[] views, int layoutId) {
    // An empty view array has no root view whose tag could be read, so no binding is made and null
    // is returned.
    if(views.length==0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a layout id that was never added, and 0 means this module
    // does not handle that layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a positive internal number goes on to the tag check. Ids of other modules fall through
    // to the null return.
    if(localizedLayoutId > 0) {
      // The tag of the first view is the root tag that data binding writes into the inflated
      // layout. It is checked against the expected layout before any binding is built.
      final Object tag = views[0].getTag();
      // A root view without a tag cannot be matched to a layout, so this is a hard failure rather
      // than a null return.
      if(tag == null) {
        // The message text is assembled from two slices of one literal, joined in the order given
        // here.
        throw new RuntimeException("ew must have a tagvi".substring(18, 20).concat("ew must have a tagvi".substring(0, 18)));
      }
      // 425 and 459 are the only internal numbers this mapper builds a binding for. Any other positive
      // number passes the tag check and still ends at the null return.
      if(localizedLayoutId == 425) {
        // TagValidator.tagMatches receives the literal, two bounds and a prefix of the same
        // literal, along with the actual tag. A mismatch means the views came from a different
        // layout or a different variant of it.
        if(!TagValidator.tagMatches("yout/view_video_party_mic_region_0la", 34, 36,
            "yout/view_video_party_mic_region_0la".substring(0, 34), tag)) {
          // The error text is built only on the failure path, so a successful lookup allocates
          // nothing for it.
          StringBuilder builder = new StringBuilder();
          // ActivityChecks.appendJoined writes the fixed part of the message into the builder. The
          // received tag is appended after it so the wrong value shows up in the exception.
          ActivityChecks.appendJoined("e tag for view_video_party_mic_region is invalid. Received: Th", 60, 62,
              "e tag for view_video_party_mic_region is invalid. Received: Th".substring(0, 60), builder);
          // IllegalArgumentException reports that the caller passed views that do not match the
          // requested layout.
          throw new IllegalArgumentException(builder.append(tag).toString());
        }
        // AvatarEffectBinding takes the whole view array, so views[0] must stay the root view that
        // was checked above.
        return new AvatarEffectBinding(scene, views);
      }
      if(localizedLayoutId == 459) {
        if(!"layout/view_intimacy_relation_call_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_intimacy_relation_call is invalid. Received: " + tag);
        }
        return new app.ui.binding.MiniCardBinding(scene, views);
      }
    }
    // Returning null lets the data binding framework try the dependent mappers returned by
    // collectDependencies.
    return null;
  }

  /**
   * This maps a layout tag string to a layout resource id through LayoutNameMap.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag would fail inside HashMap.get only for maps that reject null keys, but returning
    // 0 early keeps the "not found" result the same for every unknown input.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact. A tag that differs in any character finds nothing.
    final Integer code = LayoutNameMap.layoutIdByName.get(tag);
    // 0 is the "not found" value, which matches the default that layoutIds returns in
    // getDataBinder.
    return code != null ? code.intValue() : 0;
  }

  /**
   * Lists the mappers of the libraries this module depends on, so the framework can find bindings
   * for their layouts as well.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the number of mappers added below. Adding one more only grows the
    // list and changes nothing else.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The base adapters mapper of the data binding library comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each remaining entry is the generated mapper of one dependent module. A missing entry would
    // make that module's layouts unresolvable from here.
    result.add(new jalsazo.camvideo.live.data.model.DataBinderMapperImpl());
    result.add(new jalsazo.camvideo.live.lib_commons.DataBinderMapperImpl());
    result.add(new com.jalsazo.lib.ralratia.DataBinderMapperImpl());
    result.add(new com.jalsazo.lib.frame_base.DataBinderMapperImpl());
    result.add(new com.jalsazo.lib.frame_network.DataBinderMapperImpl());
    result.add(new com.jalsazo.lib.perfreport.DataBinderMapperImpl());
    result.add(new com.jalsazo.lib.statistics.DataBinderMapperImpl());
    // The faceunity mapper is the last dependency in the list.
    result.add(new com.faceunity.app.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from tag strings to layout resource ids. It is built once, when the class is
   * first initialized.
   */
  public static final class LayoutNameMap {
    /**
     * The initial capacity of 426 matches the sizing of layoutIds. The map is public and mutable,
     * so anything that writes to it changes the results of getLayoutId.
     */
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<>(426);

    // Fills the layout tag to layout id table.
    static {
      // Each putLayout call receives a layout id, the map, the value returned by the call nested
      // inside it, and a tag literal. Java evaluates arguments before the call itself, so the
      // innermost call runs first and the outermost last. part1 holds the result of the last call
      // in this chain.
      String part1 = StackLoopHelper.putLayout(R.layout.nzs, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzn, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzm, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzp, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzo, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzj, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzi, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzl, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzk, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzf, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nze, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzh, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzg, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzd, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzc, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nz8, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nz7, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nz_, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nz3, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nz6, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nz5, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nz2, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1z, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n11, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1y, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n10, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1v, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1u, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1x, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1w, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1r, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1q, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1t, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1s, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1n, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1m, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1p, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1o, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1j, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1i, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n1l, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n0d, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n0c, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n08, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n07, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n0_, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n09, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n04, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n03, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nvm, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nvp, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nvo, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nvj, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nvi, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nvl, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nvk, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nvh, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nvg, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nvd, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nvc, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nut, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nus, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nun, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.num, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nuj, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nui, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nuk, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nuf, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nue, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nub, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nua, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nu7, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nu_, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nu3, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nu6, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nwt, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nws, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nwn, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nwg, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nwb, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nwa, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nwd, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nwc, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nw8, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nw7, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nqp, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nqo, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nqj, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nqi, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nql, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nqk, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nqf, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nqe, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nqh, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nqg, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nqb, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nsu, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nsx, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nnh, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nng, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nnb, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nmq, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nme, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nmh, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nob, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n8i, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n8h, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n8g, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n8a, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n8c, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n83, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n86, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n82, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n7z, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n71, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n7v, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n7x, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n7q, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n7c, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n75, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n_p, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n_a, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n9y, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n90, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n9t, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n9o, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.n95, layoutIdByName, StringDecoder.decode("yout/dialog_cms_webview_with_banner_0la"),
          "yout/dialog_end_pick_me_0la"), "yout/dialog_fans_club_rank_rules_0la"),
          "yout/dialog_game_center_0la"), "yout/dialog_game_list_0la"),
          "yout/dialog_invite_choose_question_0la"), "yout/dialog_modify_private_room_name_0la"),
          "yout/dialog_pick_me_result_0la"), "yout/dialog_play_game_reward_0la"),
          "yout/dialog_reset_pick_me_0la"), "yout/dialog_room_background_0la"),
          "yout/dialog_room_follow_gift_guide_0la"), "yout/dialog_room_info_by_anchor_0la"),
          "yout/dialog_room_invite_0la"), "yout/dialog_room_more_tools_0la"),
          "yout/dialog_room_send_gift_guide_0la"), "yout/dialog_room_show_send_gift_guide_0la"),
          "yout/dialog_sl_gift_ranking_0la"), "yout/dialog_start_pick_me_0la"),
          "yout/dialog_super_win_claim_rewards_0la"), "yout/dialog_super_win_invite_0la"),
          "yout/dialog_unpay_user_task_0la"),
          "yout/extract_include_dialog_cms_webview_with_banner_156715333_0la"),
          "yout/extract_include_dialog_end_pick_me_1385861367_0la"),
          "yout/extract_include_dialog_end_pick_me_202277576_0la"),
          "yout/extract_include_dialog_fans_club_rank_rules_1754209186_0la"),
          "yout/extract_include_dialog_game_center_1713119421_0la"),
          "yout/extract_include_dialog_game_center_1914007541_0la"),
          "yout/extract_include_dialog_game_list_1284194130_0la"),
          "yout/extract_include_dialog_invite_choose_question_1141984735_0la"),
          "yout/extract_include_dialog_invite_choose_question_704515920_0la"),
          "yout/extract_include_dialog_modify_private_room_name_1096481314_0la"),
          "yout/extract_include_dialog_modify_private_room_name_1161746774_0la"),
          "yout/extract_include_dialog_modify_private_room_name_1319405563_0la"),
          "yout/extract_include_dialog_modify_private_room_name_1568624067_0la"),
          "yout/extract_include_dialog_modify_private_room_name_1627225417_0la"),
          "yout/extract_include_dialog_modify_private_room_name_1992349275_0la"),
          "yout/extract_include_dialog_modify_private_room_name_32809966_0la"),
          "yout/extract_include_dialog_modify_private_room_name_33712769_0la"),
          "yout/extract_include_dialog_modify_private_room_name_433698819_0la"),
          "yout/extract_include_dialog_modify_private_room_name_70623194_0la"),
          "yout/extract_include_dialog_modify_private_room_name_926783235_0la"),
          "yout/extract_include_dialog_pick_me_result_111911342_0la"),
          "yout/extract_include_dialog_pick_me_result_1134849126_0la"),
          "yout/extract_include_dialog_pick_me_result_1332156662_0la"),
          "yout/extract_include_dialog_pick_me_result_1725448064_0la"),
          "yout/extract_include_dialog_pick_me_result_2099231378_0la"),
          "yout/extract_include_dialog_pick_me_result_392338106_0la"),
          "yout/extract_include_dialog_pick_me_result_738266804_0la"),
          "yout/extract_include_dialog_play_game_reward_192658481_0la"),
          "yout/extract_include_dialog_play_game_reward_474839251_0la"),
          "yout/extract_include_dialog_play_game_reward_530753101_0la"),
          "yout/extract_include_dialog_reset_pick_me_1031778054_0la"),
          "yout/extract_include_dialog_reset_pick_me_615350290_0la"),
          "yout/extract_include_dialog_room_background_2039384015_0la"),
          "yout/extract_include_dialog_room_background_656517113_0la"),
          "yout/extract_include_dialog_room_follow_gift_guide_1567696514_0la"),
          "yout/extract_include_dialog_room_follow_gift_guide_399347345_0la"),
          "yout/extract_include_dialog_room_info_by_anchor_693421079_0la"),
          "yout/extract_include_dialog_room_invite_1234069582_0la"),
          "yout/extract_include_dialog_room_invite_250787740_0la"),
          "yout/extract_include_dialog_room_invite_940694420_0la"),
          "yout/extract_include_dialog_room_more_tools_1441518945_0la"),
          "yout/extract_include_dialog_room_send_gift_guide_1282225364_0la"),
          "yout/extract_include_dialog_room_send_gift_guide_1450247619_0la"),
          "yout/extract_include_dialog_room_send_gift_guide_1777220047_0la"),
          "yout/extract_include_dialog_room_show_send_gift_guide_1366421356_0la"),
          "yout/extract_include_dialog_sl_gift_ranking_1715141380_0la"),
          "yout/extract_include_dialog_sl_gift_ranking_2095941906_0la"),
          "yout/extract_include_dialog_start_pick_me_1312908847_0la"),
          "yout/extract_include_dialog_start_pick_me_1483826646_0la"),
          "yout/extract_include_dialog_super_win_claim_rewards_1655230996_0la"),
          "yout/extract_include_dialog_super_win_claim_rewards_354837689_0la"),
          "yout/extract_include_dialog_super_win_claim_rewards_364144848_0la"),
          "yout/extract_include_dialog_super_win_invite_1367922339_0la"),
          "yout/extract_include_dialog_super_win_invite_1676464565_0la"),
          "yout/extract_include_dialog_super_win_invite_1694694153_0la"),
          "yout/extract_include_dialog_super_win_invite_999187541_0la"),
          "yout/extract_include_dialog_unpay_user_task_1108565103_0la"),
          "yout/extract_include_dialog_unpay_user_task_1137784042_0la"),
          "yout/extract_include_dialog_unpay_user_task_1152981582_0la"),
          "yout/extract_include_dialog_unpay_user_task_1538126241_0la"),
          "yout/extract_include_dialog_unpay_user_task_431549436_0la"),
          "yout/extract_include_dialog_unpay_user_task_611560640_0la"),
          "yout/extract_include_dialog_unpay_user_task_803792166_0la"),
          "yout/extract_include_dialog_unpay_user_task_940099504_0la"),
          "yout/extract_include_fragment_dialog_fans_club_guide_1157384302_0la"),
          "yout/extract_include_fragment_dialog_fans_club_guide_1466391225_0la"),
          "yout/extract_include_fragment_dialog_fans_club_intro_195444215_0la"),
          "yout/extract_include_fragment_dialog_fans_club_intro_25018862_0la"),
          "yout/extract_include_fragment_dialog_fans_club_intro_506943473_0la"),
          "yout/extract_include_fragment_dialog_fans_club_intro_558222299_0la"),
          "yout/extract_include_fragment_dialog_fans_club_intro_731977734_0la"),
          "yout/extract_include_fragment_dialog_fans_club_owner_task_102466118_0la"),
          "yout/extract_include_fragment_dialog_fans_club_owner_task_1037279592_0la"),
          "yout/extract_include_fragment_dialog_fans_club_owner_task_2063094259_0la"),
          "yout/extract_include_fragment_dialog_fans_club_user_task_1291684812_0la"),
          "yout/extract_include_fragment_dialog_fans_club_user_task_1868219041_0la"),
          "yout/extract_include_fragment_dialog_fans_club_user_task_1957486995_0la"),
          "yout/extract_include_fragment_dialog_fans_club_user_task_2027054798_0la"),
          "yout/extract_include_fragment_dialog_fans_club_user_task_282802037_0la"),
          "yout/extract_include_fragment_dialog_fans_club_user_task_781724470_0la"),
          "yout/extract_include_fragment_dialog_game_history_1120765992_0la"),
          "yout/extract_include_fragment_dialog_game_history_532198849_0la"),
          "yout/extract_include_fragment_dialog_game_history_584852327_0la"),
          "yout/extract_include_fragment_dialog_game_history_713637720_0la"),
          "yout/extract_include_fragment_dialog_game_history_743464047_0la"),
          "yout/extract_include_fragment_dialog_invite_rock_game_182090884_0la"),
          "yout/extract_include_fragment_dialog_invite_rock_game_255763502_0la"),
          "yout/extract_include_fragment_dialog_lucky_gift_tips_1286036934_0la"),
          "yout/extract_include_fragment_dialog_lucky_gift_tips_3163087_0la"),
          "yout/extract_include_fragment_dialog_mic_contribution_rank_1710579200_0la"),
          "yout/extract_include_fragment_dialog_mic_contribution_rank_1951920486_0la"),
          "yout/extract_include_fragment_dialog_mic_contribution_rank_1992184599_0la"),
          "yout/extract_include_fragment_dialog_pk_room_invite_1147850315_0la"),
          "yout/extract_include_fragment_dialog_pk_room_invite_1371487717_0la"),
          "yout/extract_include_fragment_dialog_pk_room_invite_1913222327_0la"),
          "yout/extract_include_fragment_dialog_pk_room_invite_290620032_0la"),
          "yout/extract_include_fragment_dialog_pk_room_matching_1208222447_0la"),
          "yout/extract_include_fragment_dialog_pk_room_matching_1580220389_0la"),
          "yout/extract_include_fragment_dialog_pk_room_matching_2130916093_0la"),
          "yout/extract_include_fragment_dialog_room_apply_mic_2066585034_0la"),
          "yout/extract_include_fragment_dialog_room_profile_info_347946717_0la"),
          "yout/extract_include_fragment_dialog_room_profile_info_401640617_0la"),
          "yout/extract_include_fragment_dialog_room_reward_gem_box_1175602873_0la"),
          "yout/extract_include_fragment_dialog_room_reward_gem_box_1273086553_0la"),
          "yout/extract_include_fragment_dialog_room_reward_gem_box_1633140457_0la"),
          "yout/extract_include_fragment_dialog_room_reward_gem_box_1884118190_0la");
      // part1 is passed into the innermost call of this chain, so part1 must be assigned before
      // this statement. Moving this statement above the first one would not compile.
      String part2 = StackLoopHelper.putLayout(R.layout.ok3, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ok6, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ok5, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ok2, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oeo, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ohf, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ohe, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oh_, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oh9, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oh4, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ogm, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ogp, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ogo, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ogj, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ogi, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ogl, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ogk, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ogf, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oge, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ogh, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ogg, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ogb, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oga, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ogd, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ogc, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.og8, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.og6, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.og5, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oaf, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oae, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oah, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oag, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oa7, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oa_, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oa9, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oa4, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oa3, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oa6, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oa2, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.odz, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.odh, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.odg, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9x, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9w, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9r, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9q, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9t, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9s, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9n, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9m, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9p, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9o, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9j, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9i, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9l, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9k, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9f, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9e, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9h, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9g, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9b, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9a, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9d, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9c, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o98, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o97, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o9_, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o99, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o94, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o93, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o96, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o4n, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o4m, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o4p, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o4o, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o4j, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o4i, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o4l, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o4k, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o4f, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o4e, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o4h, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o4g, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o4d, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o4c, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o48, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o47, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o4_, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o49, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o44, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o43, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o46, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o45, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o42, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o3z, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o31, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o3y, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o60, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o6v, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o6u, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o6x, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o6w, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o6r, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o6q, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o6t, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o6s, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o6n, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o6m, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o65, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o62, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o5z, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o51, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o5y, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o50, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o26, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o25, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o22, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzz, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nz1, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzy, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nz0, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzv, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzu, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzx, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzw, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzr, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzq, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.nzt, layoutIdByName, part1,
          "yout/extract_include_fragment_dialog_room_reward_gem_box_1886705031_0la"),
          "yout/extract_include_fragment_dialog_room_reward_gem_box_475536807_0la"),
          "yout/extract_include_fragment_dialog_room_reward_gem_box_653587868_0la"),
          "yout/extract_include_fragment_dialog_room_reward_gem_box_691413505_0la"),
          "yout/extract_include_fragment_dialog_room_reward_gem_box_94187999_0la"),
          "yout/extract_include_fragment_dialog_room_super_win_1422864536_0la"),
          "yout/extract_include_fragment_dialog_room_super_win_1451183169_0la"),
          "yout/extract_include_fragment_dialog_room_super_win_1495686644_0la"),
          "yout/extract_include_fragment_dialog_room_super_win_1589653419_0la"),
          "yout/extract_include_fragment_dialog_room_super_win_1892648555_0la"),
          "yout/extract_include_fragment_dialog_room_super_win_1976018357_0la"),
          "yout/extract_include_fragment_dialog_room_super_win_566902847_0la"),
          "yout/extract_include_fragment_dialog_room_super_win_715403026_0la"),
          "yout/extract_include_fragment_live_call_end_1479558770_0la"),
          "yout/extract_include_fragment_live_call_end_1860118587_0la"),
          "yout/extract_include_fragment_live_call_end_1925074654_0la"),
          "yout/extract_include_fragment_live_call_end_2011816967_0la"),
          "yout/extract_include_fragment_live_call_end_44081232_0la"),
          "yout/extract_include_fragment_live_call_end_963199371_0la"),
          "yout/extract_include_fragment_party_room_profiler_1243540243_0la"),
          "yout/extract_include_fragment_party_room_profiler_1345683832_0la"),
          "yout/extract_include_fragment_party_room_profiler_1641195439_0la"),
          "yout/extract_include_fragment_party_room_profiler_1680643446_0la"),
          "yout/extract_include_fragment_party_room_profiler_1756673813_0la"),
          "yout/extract_include_fragment_party_room_profiler_1970861165_0la"),
          "yout/extract_include_fragment_party_room_profiler_270624845_0la"),
          "yout/extract_include_fragment_party_room_profiler_322224843_0la"),
          "yout/extract_include_fragment_party_room_profiler_641601730_0la"),
          "yout/extract_include_fragment_party_room_profiler_666574630_0la"),
          "yout/extract_include_fragment_party_room_profiler_695803325_0la"),
          "yout/extract_include_fragment_play_game_reward_content_608851981_0la"),
          "yout/extract_include_fragment_play_game_reward_content_989259738_0la"),
          "yout/extract_include_fragment_private_preview_1466704828_0la"),
          "yout/extract_include_fragment_private_preview_1482093501_0la"),
          "yout/extract_include_fragment_private_preview_173588324_0la"),
          "yout/extract_include_fragment_private_preview_299200323_0la"),
          "yout/extract_include_fragment_private_preview_553563742_0la"),
          "yout/extract_include_fragment_private_room_bottom_btns_1187276059_0la"),
          "yout/extract_include_fragment_private_room_bottom_btns_1360917807_0la"),
          "yout/extract_include_fragment_private_room_bottom_btns_388353165_0la"),
          "yout/extract_include_fragment_private_room_bottom_btns_573179704_0la"),
          "yout/extract_include_fragment_private_room_bottom_btns_609236683_0la"),
          "yout/extract_include_fragment_private_room_bottom_btns_727648560_0la"),
          "yout/extract_include_fragment_private_room_bottom_btns_923501417_0la"),
          "yout/extract_include_fragment_private_room_title_1023799644_0la"),
          "yout/extract_include_fragment_private_room_title_1242893172_0la"),
          "yout/extract_include_fragment_private_room_title_1614146665_0la"),
          "yout/extract_include_fragment_private_room_title_1940546466_0la"),
          "yout/extract_include_fragment_private_room_title_2106742139_0la"),
          "yout/extract_include_fragment_private_room_title_758551807_0la"),
          "yout/extract_include_fragment_private_video_1008546844_0la"),
          "yout/extract_include_fragment_private_video_1342067660_0la"),
          "yout/extract_include_fragment_private_video_147635933_0la"),
          "yout/extract_include_fragment_private_video_287048148_0la"),
          "yout/extract_include_fragment_private_video_366755217_0la"),
          "yout/extract_include_fragment_private_video_654823096_0la"),
          "yout/extract_include_fragment_pushroom_preview_1336704955_0la"),
          "yout/extract_include_fragment_pushroom_preview_1447715720_0la"),
          "yout/extract_include_fragment_pushroom_preview_1454788690_0la"),
          "yout/extract_include_fragment_pushroom_preview_1638261514_0la"),
          "yout/extract_include_fragment_pushroom_preview_1647935676_0la"),
          "yout/extract_include_fragment_pushroom_preview_1725144845_0la"),
          "yout/extract_include_fragment_pushroom_preview_1802596387_0la"),
          "yout/extract_include_fragment_pushroom_preview_1861493325_0la"),
          "yout/extract_include_fragment_pushroom_preview_2094401266_0la"),
          "yout/extract_include_fragment_pushroom_preview_2100962199_0la"),
          "yout/extract_include_fragment_pushroom_preview_217381178_0la"),
          "yout/extract_include_fragment_pushroom_preview_233104728_0la"),
          "yout/extract_include_fragment_pushroom_preview_275795216_0la"),
          "yout/extract_include_fragment_pushroom_preview_360071184_0la"),
          "yout/extract_include_fragment_pushroom_preview_476893889_0la"),
          "yout/extract_include_fragment_pushroom_preview_737391134_0la"),
          "yout/extract_include_fragment_pushroom_preview_819974077_0la"),
          "yout/extract_include_fragment_pushroom_preview_900203987_0la"),
          "yout/extract_include_fragment_room_apply_mic_list_934662260_0la"),
          "yout/extract_include_fragment_room_fans_rank_356523441_0la"),
          "yout/extract_include_fragment_room_fans_rank_593206038_0la"),
          "yout/extract_include_fragment_room_fans_rank_701336636_0la"),
          "yout/extract_include_fragment_room_fans_rank_list_1719299029_0la"),
          "yout/extract_include_fragment_room_fans_rank_list_1918577293_0la"),
          "yout/extract_include_fragment_room_fans_rank_list_2095695000_0la"),
          "yout/extract_include_fragment_room_fans_rank_list_257538180_0la"),
          "yout/extract_include_fragment_room_fans_rank_list_504298344_0la"),
          "yout/extract_include_fragment_room_fans_rank_list_807634955_0la"),
          "yout/extract_include_fragment_room_fans_rank_list_942160564_0la"),
          "yout/extract_include_include_live_want_gift_float_2110892205_0la"),
          "yout/extract_include_include_live_want_gift_float_421405278_0la"),
          "yout/extract_include_include_video_party_pick_me_1651282346_0la"),
          "yout/extract_include_include_video_party_pick_me_2050711886_0la"),
          "yout/extract_include_item_achieve_record_1073685677_0la"),
          "yout/extract_include_item_achieve_record_1565485702_0la"),
          "yout/extract_include_item_achieve_record_507006606_0la"),
          "yout/extract_include_item_achieve_record_detail_2019902029_0la"),
          "yout/extract_include_item_achieve_record_detail_23489033_0la"),
          "yout/extract_include_item_achieve_record_detail_511393268_0la"),
          "yout/extract_include_item_apply_mic_1486968602_0la"),
          "yout/extract_include_item_apply_mic_1596027351_0la"),
          "yout/extract_include_item_apply_mic_2082867962_0la"),
          "yout/extract_include_item_apply_mic_477703504_0la"),
          "yout/extract_include_item_fans_club_owner_task_1549192370_0la"),
          "yout/extract_include_item_fans_club_privileges_2011225142_0la"),
          "yout/extract_include_item_fans_club_user_task_1740848760_0la"),
          "yout/extract_include_item_fans_club_user_task_2121936349_0la"),
          "yout/extract_include_item_fans_rank_header_view_1055046774_0la"),
          "yout/extract_include_item_fans_rank_header_view_1146537309_0la"),
          "yout/extract_include_item_fans_rank_header_view_1261288074_0la"),
          "yout/extract_include_item_fans_rank_header_view_1306891230_0la"),
          "yout/extract_include_item_fans_rank_header_view_1373227464_0la"),
          "yout/extract_include_item_fans_rank_header_view_1533392032_0la"),
          "yout/extract_include_item_fans_rank_header_view_1620563594_0la"),
          "yout/extract_include_item_fans_rank_header_view_1696282587_0la"),
          "yout/extract_include_item_fans_rank_header_view_1740115503_0la"),
          "yout/extract_include_item_fans_rank_header_view_1966321151_0la"),
          "yout/extract_include_item_fans_rank_header_view_2073683119_0la"),
          "yout/extract_include_item_fans_rank_header_view_2091122237_0la"),
          "yout/extract_include_item_fans_rank_header_view_276352007_0la"),
          "yout/extract_include_item_fans_rank_header_view_283083646_0la"),
          "yout/extract_include_item_game_history_1056945420_0la"),
          "yout/extract_include_item_game_history_581713447_0la"),
          "yout/extract_include_item_game_history_78092656_0la"),
          "yout/extract_include_item_game_mic_seat_1748459777_0la"),
          "yout/extract_include_item_game_mic_seat_330944844_0la"),
          "yout/extract_include_item_live_settle_2032132879_0la"),
          "yout/extract_include_item_mic_seat_1229906114_0la"),
          "yout/extract_include_item_mic_seat_377734973_0la"),
          "yout/extract_include_item_mic_seat_497471745_0la"),
          "yout/extract_include_item_mic_seat_small_1913029023_0la"),
          "yout/extract_include_item_mic_seat_small_2135795569_0la");
      // This chain continues from part2 in the same way, so the three parts fill the map in a
      // fixed order: part1, then part2, then part3.
      String part3 = StackLoopHelper.putLayout(R.layout.l9t, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l9g, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l9a, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l4s, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l4o, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l4b, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l4a, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l48, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l47, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l4_, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l3v, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l39, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l6y, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l60, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l6u, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l68, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l2w, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l2r, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l2q, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l2t, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l2j, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l2i, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l2f, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l2e, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l2h, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l2g, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l27, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ozu, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ozh, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ozg, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ozb, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oza, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ozd, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ozc, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oz7, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oz_, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oz4, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oz3, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oz6, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oz5, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oz2, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o1z, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o1i, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o1l, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o1k, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o1f, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o1e, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o1h, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o1d, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o1c, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o18, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o17, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o1_, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o19, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oyy, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oy0, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oyv, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oyu, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oyx, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oyr, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oyq, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oyt, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0z, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o01, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0y, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o00, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0v, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0u, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0x, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0w, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0r, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0q, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0t, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0s, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0n, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0m, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0p, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0o, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0j, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0i, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0l, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.o0k, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ovw, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ovr, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.otw, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.otr, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.otq, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ott, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ota, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.otd, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.otc, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ot8, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ot7, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ot_, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ot9, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ot4, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ot3, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ot6, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ot5, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ot2, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.osz, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.osf, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ose, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.onl, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ona, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ond, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ooz, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oo7, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oo_, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oo9, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oo4, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oo3, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oiz, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oi1, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oiy, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oi0, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oiv, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oiu, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oi4, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oi3, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oi6, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oi5, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.oi2, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.olz, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.okd, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.okc, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ok9, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ok4, layoutIdByName, part2, "yout/extract_include_item_mic_seat_small_305467513_0la"),
          "yout/extract_include_item_music_1156324909_0la"), "yout/extract_include_item_music_1643515833_0la"),
          "yout/extract_include_item_private_room_gift_msg_1173599581_0la"),
          "yout/extract_include_item_private_room_gift_msg_391830471_0la"),
          "yout/extract_include_item_private_room_text_1125106682_0la"),
          "yout/extract_include_item_private_room_text_1135931711_0la"),
          "yout/extract_include_item_private_room_text_873692089_0la"),
          "yout/extract_include_item_private_room_theme_960872524_0la"),
          "yout/extract_include_item_room_chat_anim_1711142270_0la"),
          "yout/extract_include_item_room_contribution_rank_1628511694_0la"),
          "yout/extract_include_item_room_invite_1629284978_0la"),
          "yout/extract_include_item_room_ticket_247757205_0la"),
          "yout/extract_include_item_room_util_btn_1145699660_0la"),
          "yout/extract_include_item_room_util_btn_1305218263_0la"),
          "yout/extract_include_item_super_win_avatar_1635771869_0la"),
          "yout/extract_include_item_super_win_avatar_76537372_0la"),
          "yout/extract_include_item_super_win_user_2050456730_0la"),
          "yout/extract_include_item_super_win_user_360131617_0la"),
          "yout/extract_include_item_super_win_user_695669766_0la"),
          "yout/extract_include_item_user_record_detail_1591552623_0la"),
          "yout/extract_include_layout_fruit_party_won_float_1821469035_0la"),
          "yout/extract_include_layout_fruit_party_won_float_524292475_0la"),
          "yout/extract_include_layout_global_float_2091186342_0la"),
          "yout/extract_include_layout_lucky_gift_won_float_194979364_0la"),
          "yout/extract_include_layout_lucky_gift_won_float_702439874_0la"),
          "yout/extract_include_layout_my_music_player_1182674671_0la"),
          "yout/extract_include_layout_my_music_player_1237960484_0la"),
          "yout/extract_include_layout_my_music_player_1378797504_0la"),
          "yout/extract_include_layout_my_music_player_1402652554_0la"),
          "yout/extract_include_layout_my_music_player_1578544016_0la"),
          "yout/extract_include_layout_my_music_player_1630364265_0la"),
          "yout/extract_include_layout_my_music_player_1857624331_0la"),
          "yout/extract_include_layout_my_music_player_1868123834_0la"),
          "yout/extract_include_layout_my_music_player_1940373393_0la"),
          "yout/extract_include_layout_my_music_player_2028976395_0la"),
          "yout/extract_include_layout_my_music_player_208379253_0la"),
          "yout/extract_include_layout_my_music_player_2097661857_0la"),
          "yout/extract_include_layout_my_music_player_913827340_0la"),
          "yout/extract_include_layout_private_room_tips_panel_2056494124_0la"),
          "yout/extract_include_layout_private_room_tips_panel_646415599_0la"),
          "yout/extract_include_layout_rank_enter_room_1526776741_0la"),
          "yout/extract_include_layout_rank_enter_room_21637123_0la"),
          "yout/extract_include_view_anchor_mic_tips_1412903530_0la"),
          "yout/extract_include_view_anchor_mic_tips_212728904_0la"),
          "yout/extract_include_view_game_rank_settle_list_1772521236_0la"),
          "yout/extract_include_view_game_rank_settle_list_229269014_0la"),
          "yout/extract_include_view_game_won_float_1112288163_0la"),
          "yout/extract_include_view_game_won_float_186172984_0la"),
          "yout/extract_include_view_game_won_float_535114672_0la"),
          "yout/extract_include_view_gift_float_anim_1100310234_0la"),
          "yout/extract_include_view_gift_float_anim_258011970_0la"),
          "yout/extract_include_view_gift_float_anim_656077256_0la"),
          "yout/extract_include_view_gift_float_anim_83152851_0la"),
          "yout/extract_include_view_gift_large_amount_float_1017307575_0la"),
          "yout/extract_include_view_gift_large_amount_float_1530535573_0la"),
          "yout/extract_include_view_gift_large_amount_float_1985321121_0la"),
          "yout/extract_include_view_gift_large_amount_float_813197533_0la"),
          "yout/extract_include_view_gift_won_float_1020796845_0la"),
          "yout/extract_include_view_gift_won_float_1258431739_0la"),
          "yout/extract_include_view_gift_won_float_1731524123_0la"),
          "yout/extract_include_view_gift_won_float_262506230_0la"),
          "yout/extract_include_view_loading_social_game_1516756858_0la"),
          "yout/extract_include_view_loading_social_game_1786245141_0la"),
          "yout/extract_include_view_loading_social_game_584975593_0la"),
          "yout/extract_include_view_pk_score_progress_view_131482104_0la"),
          "yout/extract_include_view_pk_score_progress_view_353741490_0la"),
          "yout/extract_include_view_pk_score_progress_view_729110103_0la"),
          "yout/extract_include_view_private_chat_anim_787092668_0la"),
          "yout/extract_include_view_room_anchor_task_176459805_0la"),
          "yout/extract_include_view_room_audience_list_1317197183_0la"),
          "yout/extract_include_view_room_audience_list_1339038230_0la"),
          "yout/extract_include_view_room_audience_list_370711231_0la"),
          "yout/extract_include_view_super_lucky_win_times_2054936493_0la"),
          "yout/extract_include_view_super_lucky_win_times_689253100_0la"),
          "yout/extract_include_view_super_win_countdown_1388034063_0la"),
          "yout/extract_include_view_super_win_countdown_429110502_0la"),
          "yout/extract_include_view_super_win_countdown_753117457_0la"),
          "yout/extract_include_view_super_win_countdown_982119342_0la"),
          "yout/extract_include_vs_room_user_ticket_1251584743_0la"),
          "yout/extract_include_vs_room_user_ticket_1480780216_0la"),
          "yout/extract_include_vs_room_user_ticket_155813_0la"),
          "yout/extract_include_vs_room_user_ticket_1733870370_0la"),
          "yout/extract_include_vs_room_user_ticket_2145770001_0la"),
          "yout/extract_include_vs_room_user_ticket_336779415_0la"),
          "yout/fragment_dialog_fans_club_guide_0la"), "yout/fragment_dialog_fans_club_intro_0la"),
          "yout/fragment_dialog_fans_club_owner_task_0la"), "yout/fragment_dialog_fans_club_user_task_0la"),
          "yout/fragment_dialog_game_history_0la"), "yout/fragment_dialog_invite_rock_game_0la"),
          "yout/fragment_dialog_lucky_gift_tips_0la"), "yout/fragment_dialog_mic_contribution_rank_0la"),
          "yout/fragment_dialog_pk_room_invite_0la"), "yout/fragment_dialog_pk_room_matching_0la"),
          "yout/fragment_dialog_room_apply_mic_0la"), "yout/fragment_dialog_room_profile_info_0la"),
          "yout/fragment_dialog_room_reward_gem_box_0la"), "yout/fragment_dialog_room_super_win_0la"),
          "yout/fragment_live_call_end_0la"), "yout/fragment_party_room_profiler_0la"),
          "yout/fragment_play_game_reward_content_0la"), "yout/fragment_private_0la"),
          "yout/fragment_private_preview_0la"), "yout/fragment_private_room_bottom_btns_0la"),
          "yout/fragment_private_room_title_0la"), "yout/fragment_private_video_0la"),
          "yout/fragment_pushroom_preview_0la"), "yout/fragment_room_apply_mic_list_0la"),
          "yout/fragment_room_fans_rank_0la"), "yout/fragment_room_fans_rank_list_0la"),
          "yout/include_live_want_gift_float_0la"), "yout/include_video_party_pick_me_0la"),
          "yout/item_achieve_record_0la"), "yout/item_achieve_record_detail_0la"), "yout/item_apply_mic_0la"),
          "yout/item_choose_question_0la"), "yout/item_fans_club_members_0la"),
          "yout/item_fans_club_owner_task_0la"), "yout/item_fans_club_privileges_0la"),
          "yout/item_fans_club_user_task_0la"), "yout/item_fans_rank_header_view_0la"),
          "yout/item_game_history_0la"), "yout/item_game_mic_seat_0la"), "yout/item_live_pre_tab_0la"),
          "yout/item_live_settle_0la"), "yout/item_mic_seat_0la"), "yout/item_mic_seat_small_0la");
      // The chain that continues from part3 runs first. Its return value then becomes the key of
      // one last direct put, with R.layout.lif as the value. That entry is written after every
      // putLayout call, so it wins over any earlier write to the same key.
      layoutIdByName.put(StackLoopHelper.putLayout(R.layout.lie, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.li8, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.li7, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.li_, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.li6, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.lly, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ll0, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.llw, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.llq, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.llt, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.lla, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ll8, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ll7, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ll_, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ll9, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ll4, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.lkq, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.lfb, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ldd, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.ld8, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.lc1, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.lcr, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.lck, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.lcc, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l86, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l71, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l7n, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l7o, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l7j, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l7_, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l79, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l74, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l73, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l76, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l72, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l_t, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l_s, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l_n, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l_m, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l_p, layoutIdByName,
          StackLoopHelper.putLayout(R.layout.l9x, layoutIdByName, StackLoopHelper.putLayout(R.layout.l9q, layoutIdByName, part3, "yout/item_music_0la"),
          "yout/item_private_room_gift_msg_0la"), "yout/item_private_room_invite_guess_game_0la"),
          "yout/item_private_room_system_text_0la"), "yout/item_private_room_text_0la"),
          "yout/item_private_room_theme_0la"), "yout/item_room_background_0la"),
          "yout/item_room_chat_anim_0la"), "yout/item_room_contribution_rank_0la"),
          "yout/item_room_invite_0la"), "yout/item_room_ticket_0la"), "yout/item_room_util_btn_0la"),
          "yout/item_super_win_avatar_0la"), "yout/item_super_win_user_0la"),
          "yout/item_take_mic_way_list_0la"), "yout/item_user_record_detail_0la"), "yout/item_viewer_0la"),
          "yout/layout_fruit_party_won_float_0la"), "yout/layout_global_float_0la"),
          "yout/layout_lucky_gift_won_float_0la"), "yout/layout_my_music_player_0la"),
          "yout/layout_private_room_tips_panel_0la"), "yout/layout_rank_enter_room_0la"),
          "yout/pop_guess_game_tips_window_0la"), "yout/view_anchor_mic_tips_0la"),
          "yout/view_game_rank_settle_list_0la"), "yout/view_game_won_float_0la"),
          "yout/view_gift_float_anim_0la"), "yout/view_gift_large_amount_float_0la"),
          "yout/view_gift_won_float_0la"), "yout/view_loading_social_game_0la"),
          "yout/view_pk_play_masking_layer_0la"), "yout/view_pk_score_progress_view_0la"),
          "yout/view_private_chat_anim_0la"), "yout/view_room_anchor_task_0la"),
          "yout/view_room_audience_list_0la"), "yout/view_room_mic_magic_0la"),
          "yout/view_super_lucky_magic_0la"), "yout/view_super_lucky_win_times_0la"),
          "yout/view_super_win_countdown_0la"), "yout/view_video_party_mic_region_0la"),
          "yout/vs_room_user_ticket_0la"), R.layout.lif);
      layoutIdByName.put("layout/view_crush_bonus_dialog_content_0", R.layout.view_crush_bonus_dialog_content);
      layoutIdByName.put("layout/activity_about_0", R.layout.activity_about);
      layoutIdByName.put("layout/activity_follow_0", R.layout.activity_follow);
      layoutIdByName.put("layout/tract_include_activity_follow_1144212947ex_0", R.layout.nad);
      layoutIdByName.put("layout/item_tab_video_0", R.layout.item_tab_video);
      layoutIdByName.put("layout/dialog_money_making_receive_0", R.layout.dialog_money_making_receive);
      layoutIdByName.put("layout/dialog_money_making_reminder_0", R.layout.dialog_money_making_reminder);
      layoutIdByName.put("layout/activity_vip_card_0", R.layout.activity_vip_card);
      layoutIdByName.put("layout/pay_result_0", R.layout.pay_result);
      layoutIdByName.put("layout/dialog_game_store_online_0", R.layout.dialog_game_store_online);
      layoutIdByName.put("layout/activity_user_edit_text_0", R.layout.activity_user_edit_text);
      layoutIdByName.put("layout/tract_include_fragment_user_info_edit_1650340344ex_0", R.layout.oca);
      layoutIdByName.put("layout/tract_include_fragment_user_info_edit_1577342832ex_0", R.layout.ocd);
      layoutIdByName.put("layout/tract_include_fragment_user_info_edit_1345027013ex_0", R.layout.occ);
      layoutIdByName.put("layout/tract_include_fragment_user_info_edit_1837259027ex_0", R.layout.ocg);
      layoutIdByName.put("layout/tract_include_fragment_user_info_edit_1768186025ex_0", R.layout.ocb);
      layoutIdByName.put("layout/tract_include_fragment_user_info_edit_597043614ex_0", R.layout.oce);
      layoutIdByName.put("layout/tract_include_fragment_user_info_edit_322915320ex_0", R.layout.och);
      layoutIdByName.put("layout/tract_include_fragment_user_info_edit_899544355ex_0", R.layout.ocf);
      layoutIdByName.put("layout/l5r_0", R.layout.l5r);
      layoutIdByName.put("layout/tract_include_activity_user_info_change_963203545ex_0", R.layout.include_name_text);
      layoutIdByName.put("layout/tract_include_activity_user_info_change_437278799ex_0", R.layout.include_nickname);
      layoutIdByName.put("layout/tract_include_activity_user_info_change_1689453127ex_0", R.layout.include_header);
      layoutIdByName.put("layout/tract_include_activity_user_info_change_1866927918ex_0", R.layout.nhd);
      layoutIdByName.put("layout/tract_include_activity_user_info_change_62608602ex_0", R.layout.nhb);
      layoutIdByName.put("layout/l5q_0", R.layout.l5q);
      layoutIdByName.put("layout/tract_include_activity_user_edit_text_1116964172ex_0", R.layout.nh3);
      layoutIdByName.put("layout/tract_include_activity_user_edit_text_360827864ex_0", R.layout.nh4);
      layoutIdByName.put("layout/dialog_weekly_star_reward_0", R.layout.dialog_weekly_star_reward);
      layoutIdByName.put("layout/layout_bag_enter_car_0", R.layout.layout_bag_enter_car);
      layoutIdByName.put("layout/dialog_grade_0", R.layout.dialog_grade);
      layoutIdByName.put("layout/fragment_dialog_sign_in_0", R.layout.fragment_dialog_sign_in);
      layoutIdByName.put("layout/dialog_anchor_rating_0", R.layout.dialog_anchor_rating);
      layoutIdByName.put("layout/dialog_game_store_reward_0", R.layout.dialog_game_store_reward);
      layoutIdByName.put("layout/dialog_sys_call_missed_0", R.layout.dialog_sys_call_missed);
      layoutIdByName.put("layout/dialog_sys_call_exit_0", R.layout.dialog_sys_call_exit);
      layoutIdByName.put("layout/view_game_rank_entrance_0", R.layout.view_game_rank_entrance);
      layoutIdByName.put("layout/activity_user_gift_wall_0", R.layout.activity_user_gift_wall);
      layoutIdByName.put("layout/tract_include_fragment_user_task_573551279ex_0", R.layout.ocl);
      layoutIdByName.put("layout/tract_include_fragment_user_task_1034560760ex_0", R.layout.ock);
      layoutIdByName.put("layout/tract_include_fragment_user_task_882161413ex_0", R.layout.oci);
      layoutIdByName.put("layout/l5w_0", R.layout.l5w);
      layoutIdByName.put("layout/tract_include_activity_task_533725414ex_0", R.layout.ngw);
      layoutIdByName.put("layout/tract_include_activity_task_1628451806ex_0", R.layout.ngq);
      layoutIdByName.put("layout/tract_include_activity_task_1739804470ex_0", R.layout.ngr);
      layoutIdByName.put("layout/n6i_0", R.layout.n6i);
      layoutIdByName.put("layout/tract_include_activity_user_top_idol_1884958682ex_0", R.layout.nf2);
      layoutIdByName.put("layout/tract_include_activity_user_top_idol_723972051ex_0", R.layout.nf6);
      layoutIdByName.put("layout/tract_include_activity_user_top_idol_49488748ex_0", R.layout.nf5);
      layoutIdByName.put("layout/tract_include_activity_user_top_idol_1828789518ex_0", R.layout.nez);
      layoutIdByName.put("layout/tract_include_activity_user_top_idol_1304028257ex_0", R.layout.ne1);
      layoutIdByName.put("layout/n6u_0", R.layout.n6u);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_617708145ex_0", R.layout.layout_0x7f0d0240);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_852283677ex_0", R.layout.ney);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_224784469ex_0", R.layout.net);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_1819176174ex_0", R.layout.nep);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_673130233ex_0", R.layout.neu);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_192072642ex_0", R.layout.nen);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_1680249449ex_0", R.layout.nei);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_1731504915ex_0", R.layout.neo);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_586603297ex_0", R.layout.ner);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_1247567871ex_0", R.layout.nel);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_186771957ex_0", R.layout.nem);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_65718972ex_0", R.layout.nex);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_761641621ex_0", R.layout.nev);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_1705740656ex_0", R.layout.nej);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_810469365ex_0", R.layout.ne0);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_315297427ex_0", R.layout.neq);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_1192214055ex_0", R.layout.nek);
      layoutIdByName.put("layout/tract_include_activity_user_top_fans_2052195329ex_0", R.layout.nes);
      layoutIdByName.put("layout/n6x_0", R.layout.n6x);
      layoutIdByName.put("layout/tract_include_activity_user_gift_wall_1890641107ex_0", R.layout.nh_);
      layoutIdByName.put("layout/tract_include_activity_user_gift_wall_1203624252ex_0", R.layout.nh9);
      layoutIdByName.put("layout/tract_include_activity_user_gift_wall_2129230354ex_0", R.layout.nh8);
      layoutIdByName.put("layout/tract_include_activity_user_gift_wall_2114680993ex_0", R.layout.nh7);
      layoutIdByName.put("layout/dialog_follow_guide_0", R.layout.dialog_follow_guide);
      layoutIdByName.put("layout/activity_video_flowing_main_0", R.layout.activity_video_flowing_main);
      layoutIdByName.put("layout/tract_include_dialog_update_anchor_album_1377523464ex_0", R.layout.n0e);
      layoutIdByName.put("layout/tract_include_dialog_update_anchor_album_262804815ex_0", R.layout.n0f);
      layoutIdByName.put("layout/tract_include_dialog_update_anchor_album_1266999807ex_0", R.layout.n0h);
      layoutIdByName.put("layout/dialog_update_anchor_album_0", R.layout.dialog_update_anchor_album);
      layoutIdByName.put("layout/tract_include_dialog_vip_card_reward_1567175075ex_0", R.layout.ny7);
      layoutIdByName.put("layout/tract_include_dialog_vip_card_reward_286601529ex_0", R.layout.nyc);
      layoutIdByName.put("layout/tract_include_dialog_vip_card_reward_2095979364ex_0", R.layout.ny8);
      layoutIdByName.put("layout/tract_include_dialog_vip_card_reward_626731006ex_0", R.layout.nyd);
      layoutIdByName.put("layout/dialog_vip_card_reward_0", R.layout.dialog_vip_card_reward);
      layoutIdByName.put("layout/n8p_0", R.layout.n8p);
      layoutIdByName.put("layout/activity_feedback_0", R.layout.activity_feedback);
      layoutIdByName.put("layout/list_screen_0", R.layout.list_screen);
      layoutIdByName.put("layout/" + app.ui.binding.ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_1356915864ex") + "_0", R.layout.na9);
      layoutIdByName.put("layout/" + app.ui.binding.ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_2104627002ex") + "_0", R.layout.nac);
      layoutIdByName.put("layout/" + app.ui.binding.ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_2008975247ex") + "_0", R.layout.na7);
      layoutIdByName.put("layout/" + app.ui.binding.ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_2044786946ex") + "_0", R.layout.na8);
      layoutIdByName.put("layout/" + app.ui.binding.ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_1722066883ex") + "_0", R.layout.na_);
      layoutIdByName.put("layout/dialog_group_voice_0", R.layout.dialog_group_voice);
      layoutIdByName.put("layout/" + strings.StringStore.get("tract_include_dialog_group_voice_891266620ex") + "_0", R.layout.nsr);
      layoutIdByName.put("layout/" + strings.StringStore.get("tract_include_dialog_group_voice_1550312694ex") + "_0", R.layout.nss);
      layoutIdByName.put("layout/" + strings.StringStore.get("tract_include_dialog_group_voice_1896620506ex") + "_0", R.layout.nst);
      layoutIdByName.put("layout/" + strings.StringStore.get("tract_include_dialog_group_voice_2115320209ex") + "_0", R.layout.nsq);
      layoutIdByName.put("layout/n9l_0", R.layout.n9l);
      layoutIdByName.put("layout/layout_recommend_live_room_pop_banner_0", R.layout.layout_recommend_live_room_pop_banner);
      layoutIdByName.put("layout/activity_user_content_show_0", R.layout.activity_user_content_show);
      layoutIdByName.put("layout/tract_include_activity_user_content_show_1082634364ex_0", R.layout.ng1);
      layoutIdByName.put("layout/tract_include_activity_user_content_show_790103198ex_0", R.layout.nh5);
      layoutIdByName.put("layout/tract_include_activity_user_content_show_897431470ex_0", R.layout.nh6);
      layoutIdByName.put("layout/tract_include_activity_user_content_show_252462511ex_0", R.layout.nh2);
      layoutIdByName.put("layout/tract_include_activity_user_content_show_1292422126ex_0", R.layout.ngz);
      layoutIdByName.put("layout/n5h_0", R.layout.n5h);
      layoutIdByName.put("layout/tract_include_activity_dev_function_2126028180ex_0", R.layout.ndr);
      layoutIdByName.put("layout/tract_include_activity_about_114860130ex_0", R.layout.nch);
      layoutIdByName.put("layout/tract_include_activity_about_251432560ex_0", R.layout.ncf);
      layoutIdByName.put("layout/tract_include_activity_about_133330568ex_0", R.layout.nce);
      layoutIdByName.put("layout/n5j_0", R.layout.n5j);
      layoutIdByName.put("layout/tract_include_activity_force_update_1218679154ex_0", R.layout.naa);
      layoutIdByName.put("layout/tract_include_activity_force_update_1358646242ex_0", R.layout.nab);
      layoutIdByName.put("layout/tract_include_activity_force_update_530946571ex_0", R.layout.nah);
      layoutIdByName.put("layout/tract_include_activity_force_update_368831020ex_0", R.layout.nag);
      layoutIdByName.put("layout/n69_0", R.layout.n69);
      layoutIdByName.put("layout/tract_include_activity_setting_1325777015ex_0", R.layout.nge);
      layoutIdByName.put("layout/tract_include_activity_setting_932859663ex_0", R.layout.ngs);
      layoutIdByName.put("layout/tract_include_activity_setting_1915007048ex_0", R.layout.ngi);
      layoutIdByName.put("layout/tract_include_activity_setting_697055105ex_0", R.layout.ngo);
      layoutIdByName.put("layout/tract_include_activity_setting_180525161ex_0", R.layout.ngl);
      layoutIdByName.put("layout/tract_include_activity_setting_735265036ex_0", R.layout.ngm);
      layoutIdByName.put("layout/tract_include_activity_setting_1610363707ex_0", R.layout.ngk);
      layoutIdByName.put("layout/tract_include_activity_setting_535836427ex_0", R.layout.ngj);
      layoutIdByName.put("layout/tract_include_activity_setting_1163371536ex_0", R.layout.ngh);
      layoutIdByName.put("layout/tract_include_activity_setting_724331694ex_0", R.layout.ngp);
      layoutIdByName.put("layout/tract_include_activity_setting_1607333471ex_0", R.layout.ngf);
      layoutIdByName.put("layout/tract_include_activity_setting_893861472ex_0", R.layout.ngn);
      layoutIdByName.put("layout/settings_base_0", R.layout.settings_base);
      layoutIdByName.put("layout/n98_0", R.layout.n98);
      layoutIdByName.put("layout/view_intimacy_relation_call_0", R.layout.view_intimacy_relation_call);
      layoutIdByName.put("layout/activity_anchor_record_0", R.layout.activity_anchor_record);
      layoutIdByName.put("layout/tract_include_activity_anchor_record_434740057ex_0", R.layout.ndg);
      layoutIdByName.put("layout/tract_include_activity_anchor_record_198198780ex_0", R.layout.nda);
      layoutIdByName.put("layout/tract_include_activity_anchor_record_2115541564ex_0", R.layout.ndb);
      layoutIdByName.put("layout/view_anchor_record_task_0", R.layout.view_anchor_record_task);
      layoutIdByName.put("layout/tract_include_view_anchor_record_task_1634094447ex_0", R.layout.ovu);
      layoutIdByName.put("layout/tract_include_view_anchor_record_task_1473468850ex_0", R.layout.ovx);
      layoutIdByName.put("layout/tract_include_view_anchor_record_task_1739367491ex_0", R.layout.ovv);
      layoutIdByName.put("layout/tract_include_view_anchor_record_task_793520127ex_0", R.layout.ovy);
      layoutIdByName.put("layout/tract_include_view_anchor_record_task_349097162ex_0", R.layout.ov0);
      layoutIdByName.put("layout/dialog_vip_promotion_0", R.layout.dialog_vip_promotion);
      layoutIdByName.put("layout/n6h_0", R.layout.n6h);
      layoutIdByName.put("layout/tract_include_activity_search_1590759306ex_0", R.layout.ngg);
      layoutIdByName.put("layout/tract_include_activity_search_1532443003ex_0", R.layout.nga);
      layoutIdByName.put("layout/tract_include_activity_search_1589522375ex_0", R.layout.ngb);
      layoutIdByName.put("layout/activity_dorda_rio_full_0", R.layout.activity_dorda_rio_full);
      layoutIdByName.put("layout/fragment_photo_wall_tag_0", R.layout.fragment_photo_wall_tag);
      layoutIdByName.put("layout/tract_include_fragment_tab_choose_image_628206397ex_0", R.layout.o_c);
      layoutIdByName.put("layout/n5k_0", R.layout.n5k);
      layoutIdByName.put("layout/tract_include_activity_fake_match_1677820946ex_0", R.layout.na4);
      layoutIdByName.put("layout/tract_include_activity_fake_match_1124036855ex_0", R.layout.na3);
      // The golden egg popups bind their inflated roots through DataBindingUtil.bind, which looks the tag up here.
      layoutIdByName.put("layout/n___0", R.layout.n__);
      layoutIdByName.put("layout/n_9_0", R.layout.n_9);
    }
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The module's BR names are not kept: no id has a name here.
    return null;
  }
}
