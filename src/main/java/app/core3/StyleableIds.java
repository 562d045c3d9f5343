package app.core3;

import jalsazo.camvideo.live.R;

/**
 * The attribute arrays that the app's custom views pass to obtainStyledAttributes. Each array holds
 * its attrs in the index order that its view reads them (res/values/attrs_styleable.xml).
 */
public final class StyleableIds {
    public static final int[] RoundImageView = R.styleable.RoundImageView;
    public static final int[] DT_TEXT_VIEW = R.styleable.DtTextView;
    public static final int[] dateTimePickerAttrs = R.styleable.DateTimePicker;
    public static final int[] customCardViewAttrs = R.styleable.CustomCardView;
    public static final int[] customProgressViewAttrs = R.styleable.CustomProgressView;
    public static final int[] marqueeTextViewAttrs = R.styleable.MarqueeTextView;
    public static final int[] roundCornerProgressBar = R.styleable.RoundCornerProgressBar;
    public static final int[] animEffectView = R.styleable.AnimEffectView;
    public static final int[] marqueeTextAttrs = R.styleable.MarqueeText;
    public static final int[] styleableAttrs030 = R.styleable.CircularProgressView;
    public static final int[] styleableAttrs045 = R.styleable.CustomImgAndTextView;
    public static final int[] CustomCircleProgressBar = R.styleable.CustomCircleProgressBar;
    public static final int[] autoWrapTabViewAttrs = R.styleable.AutoWrapTabView;
    public static final int[] evroNexViewAttrs = R.styleable.EvroNexView;
    public static final int[] IconGroupView = R.styleable.IconGroupView;
    public static final int[] LiveRoomGiftStreamerLayout = R.styleable.LiveRoomGiftStreamerLayout;

    private StyleableIds() {
    }
}
