/*
 * Maps 45 layouts of this module to their Android data binding classes, as the module's androidx
 * DataBinderMapper. getDataBinder turns a layout id into a small index from 1 to 45 through
 * LAYOUT_IDS. It then requires the inflated root view to carry a tag and checks that tag through
 * TagValidator against a literal for that layout. It builds the matching binding, or throws if the
 * tag is missing or rejected. getLayoutId goes the other way, from a tag string to a layout id,
 * through InnerLayoutIdLookup.sKeys, a map filled from the same literals. collectDependencies
 * lists eight other mappers, and convertBrIdToString gives no names.
 */
package jalsazo.camvideo.live.square;

import checks.TagValidator;

import app.flags.StringAppender;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import layouts.LayoutKeyTable;

import strings.StringRestorer;

import app.moment.binding.ActivityMomentBinding;
import app.moment.binding.AvatarBinding2;
import app.moment.binding.CommentContentBindingImpl;
import app.moment.binding.CommentDialogBindingImpl;
import app.moment.binding.CommentDialogContentBinding;
import app.moment.binding.CommentItemBinding2;
import app.moment.binding.CommentItemBindingImpl;
import app.moment.binding.CommentItemBindingImpl2;
import app.moment.binding.CommentListBinding;
import app.moment.binding.CommentListFragmentBinding;
import app.moment.binding.CommentReplyBindingImpl;
import app.moment.binding.ExtractIncludeItemSquareView1271675046Binding;
import app.moment.binding.ExtractIncludeItemSquareView1568520655Binding;
import app.moment.binding.ImageItemBinding;
import app.moment.binding.ImageViewBinding;
import app.moment.binding.ItemBinding;
import app.moment.binding.MomentActivityBinding;
import app.moment.binding.MomentActivityBindingImpl;
import app.moment.binding.MomentCommentBinding;
import app.moment.binding.MomentHeaderBinding;
import app.moment.binding.MomentHeaderContainerBinding;
import app.moment.binding.MomentListItemBinding;
import app.moment.binding.MomentVideoListBinding;
import app.moment.binding.ProgressViewBinding;
import app.moment.binding.PublishActivityBinding;
import app.moment.binding.PublishBindingImpl;
import app.moment.binding.RecyclerViewBindingImpl;
import app.moment.binding.SingleTextHeaderBinding;
import app.moment.binding.SquareFragmentBindingImpl;
import app.moment.binding.SquareImageBindingImpl;
import app.moment.binding.SquareItemAvatarBinding;
import app.moment.binding.SquareItemBindingImpl;
import app.moment.binding.SquareItemBindingImpl2;
import app.moment.binding.SquareItemFlagBinding;
import app.moment.binding.SquareItemMediaBinding;
import app.moment.binding.SquareItemTextBinding;
import app.moment.binding.SquareItemViewBinding2;
import app.moment.binding.SquareLabelBindingImpl;
import app.moment.binding.SquareLottieBindingImpl;
import app.moment.binding.SquareRefreshBinding;
import app.moment.binding.SquareTextItemBindingImpl;
import app.moment.binding.TabBinding;
import app.moment.binding.TextInputBinding;
import app.moment.binding.TextInputEditBinding;
import app.moment.binding.TextItemBinding;
import app.moment.binding.TextViewBindingImpl;
import app.moment.binding.ThumbnailBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import jalsazo.camvideo.live.lib_commons.widget.CustomProgressView;
import jalsazo.camvideo.live.lib_commons.widget.ViewPager2Recyclerview;
import jalsazo.camvideo.live.square.view.SquareItemView;

/**
 * The mapper the data binding runtime uses for this module's layouts. The index table LAYOUT_IDS,
 * the switch in the single-view getDataBinder and the key map in InnerLayoutIdLookup are parallel
 * lists. Adding, removing or reordering a layout means editing all three in step: the index, its
 * case, and the tag literal in both the case and the key map.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each layout id to an index from 1 to 45, used as the switch label in getDataBinder. The
     * capacity of 45 equals the number of put calls below. SparseIntArray.get returns 0 for a key
     * it does not hold, so 0 means "not one of ours" and no real entry may use it.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(45);

    static {
        // Index 1 belongs to layout n62 and selects the ActivityMomentBinding case. The following
        // entries number the layouts in the same order in which InnerLayoutIdLookup feeds them to
        // its key map.
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.n62, 1);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.n65, 2);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.n66, 3);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.n_m, 4);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.nay, 5);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.na1, 6);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.naz, 7);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.nb2, 8);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.nb5, 9);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.nb6, 10);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.nb3, 11);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.nb4, 12);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.nb9, 13);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.nb_, 14);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.nb7, 15);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.nb8, 16);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.nqm, 17);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.nqn, 18);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.nqs, 19);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.nqt, 20);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.nqq, 21);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.o__, 22);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.o_7, 23);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.oj8, 24);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.ojc, 25);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.ojd, 26);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.oja, 27);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.ojb, 28);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.ojg, 29);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.ojh, 30);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.oje, 31);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.ojf, 32);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.ojk, 33);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.ojl, 34);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.oji, 35);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.ojj, 36);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.ojo, 37);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.oy2, 38);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.oy5, 39);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.l56, 40);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.l7g, 41);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.l7h, 42);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.l7e, 43);
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.lk1, 44);
        // Index 45, for layout llb, is the last entry and the highest case label. It is also the
        // layout id used as the value in the outermost put of InnerLayoutIdLookup.
        LAYOUT_IDS.put(jalsazo.camvideo.live.R.layout.llb, 45);
    }

    /**
     * Builds the binding for one inflated root view. The lookup gives an index, the index picks a
     * case, the case checks the view tag, and the case constructs one binding class with the view
     * and component. An unknown layout id returns null without touching the view. For a known
     * layout, a missing tag throws RuntimeException, and a rejected tag throws
     * IllegalArgumentException whose message ends with the tag it got.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an id that was never put into LAYOUT_IDS the result is 0. Example: any layout other
        // than the 45 listed gives 0 here, and the method goes straight to the final return null.
        int localizedCategory = LAYOUT_IDS.get(layoutId);
        // Only positive indexes go on, so the tag is read and checked only for layouts this mapper
        // owns. Views of other layouts are never required to carry a tag here.
        if(localizedCategory > 0) {
            // The tag is read once and the same object is both tested and appended to the error
            // text, so the message shows exactly what was rejected.
            final Object tag = view.getTag();
            if(tag == null) {
                // The 20-character literal is split at 18. Characters 0 to 18 become the tail, and
                // characters 18 to 20 are put in front of it on the next line. The message is
                // therefore the same 20 characters with the last two moved to the front.
                String tail = "ew must have a tagvi".substring(0, 18);
                String message = "ew must have a tagvi".substring(18, 20).concat(tail);
                // An unchecked RuntimeException, unlike the IllegalArgumentException used for a
                // wrong tag. Callers can tell a missing tag apart from a mismatched one by type
                // alone.
                throw new RuntimeException(message);
            }
            // The labels 1 to 45 are exactly the values stored in LAYOUT_IDS. Renumbering an entry
            // there without moving its case sends that layout to another binding class.
            switch(localizedCategory) {
                // Index 1, layout n62. The tag literal is 24 characters long. The call passes 22
                // and 24, which are the positions of its last two characters, along with its first
                // 22 characters. Every case below follows this pattern: the first number is the
                // literal's length minus two and the second is its length.
                case 1: {
                    if (!TagValidator.matches("yout/activity_moment_0la", 22, 24,
                            "yout/activity_moment_0la".substring(0, 22), tag)) {
                        // The error message is built in a fresh StringBuilder. StringAppender
                        // receives the 50-character message literal, the positions 48 and 50 of
                        // its last two characters, and its first 48 characters, and writes the
                        // prefix into the builder.
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for activity_moment is invalid. Received: Th", 48, 50,
                                "e tag for activity_moment is invalid. Received: Th".substring(0, 48), builder);
                        // StringBuilder.append(Object) adds the tag through String.valueOf, so any
                        // tag type prints. The tag is known to be non-null at this point.
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    // Reached only when TagValidator accepted the tag. The binding gets the same
                    // view and component the method was given.
                    return new ActivityMomentBinding(view, bindingComponent);
                }
                // Index 2, layout n65, binds as PublishActivityBinding. The 32-character literal
                // gives the pair 30 and 32. The message literal is 58 characters long, so its pair
                // is 56 and 58.
                case 2: {
                    if (!TagValidator.matches("yout/activity_moment_publish_0la", 30, 32,
                            "yout/activity_moment_publish_0la".substring(0, 30), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for activity_moment_publish is invalid. Received: Th", 56, 58,
                                "e tag for activity_moment_publish is invalid. Received: Th".substring(0, 56), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new PublishActivityBinding(view, bindingComponent);
                }
                // Index 3, layout n66, binds as MomentVideoListBinding. The tag literal is 35
                // characters long (pair 33 and 35), and the message literal is 61 (pair 59 and
                // 61).
                case 3: {
                    if (!TagValidator.matches("yout/activity_moment_video_list_0la", 33, 35,
                            "yout/activity_moment_video_list_0la".substring(0, 33), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for activity_moment_video_list is invalid. Received: Th", 59, 61,
                                "e tag for activity_moment_video_list is invalid. Received: Th".substring(0, 59),
                                builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new MomentVideoListBinding(view, bindingComponent);
                }
                // Index 4, layout n_m, binds as CommentDialogBindingImpl. The 30-character tag
                // literal gives 28 and 30. In each case the message pair is 26 above the tag pair,
                // here 54 and 56.
                case 4: {
                    if (!TagValidator.matches("yout/dialog_moment_comment_0la", 28, 30,
                            "yout/dialog_moment_comment_0la".substring(0, 28), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for dialog_moment_comment is invalid. Received: Th", 54, 56,
                                "e tag for dialog_moment_comment is invalid. Received: Th".substring(0, 54), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new CommentDialogBindingImpl(view, bindingComponent);
                }
                // Index 5, layout nay, binds as MomentListItemBinding. Worked example: the tag
                // literal has 5 characters of prefix, 16 + 16 + 10 characters of name and 4 of
                // suffix, 51 in all, so the pair is 49 and 51.
                case 5: {
                    if (!TagValidator.matches("yout/extract_include_activity_moment_1113428530_0la", 49, 51,
                            "yout/extract_include_activity_moment_1113428530_0la".substring(0, 49), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_activity_moment_1113428530 is invalid. Received: Th", 75, 77,
                                "e tag for extract_include_activity_moment_1113428530 is invalid. Received: Th"
                                .substring(0, 75), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new MomentListItemBinding(view, bindingComponent);
                }
                // Index 6, layout na1, binds as MomentActivityBindingImpl. Its tag literal has the
                // same length as case 5, 51 characters, so both cases pass 49 and 51 and differ
                // only in the digits of the literal.
                case 6: {
                    if (!TagValidator.matches("yout/extract_include_activity_moment_1534829680_0la", 49, 51,
                            "yout/extract_include_activity_moment_1534829680_0la".substring(0, 49), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_activity_moment_1534829680 is invalid. Received: Th", 75, 77,
                                "e tag for extract_include_activity_moment_1534829680 is invalid. Received: Th"
                                .substring(0, 75), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new MomentActivityBindingImpl(view, bindingComponent);
                }
                // Index 7, layout naz, binds as ImageItemBinding. The digit run in its literal is
                // one character shorter than in cases 5 and 6, so the literal has 50 characters
                // and the pairs drop by one to 48/50 and 74/76.
                case 7: {
                    if (!TagValidator.matches("yout/extract_include_activity_moment_505390011_0la", 48, 50,
                            "yout/extract_include_activity_moment_505390011_0la".substring(0, 48), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_activity_moment_505390011 is invalid. Received: Th", 74,
                                76,
                                "e tag for extract_include_activity_moment_505390011 is invalid. Received: Th"
                                .substring(0, 74), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ImageItemBinding(view, bindingComponent);
                }
                // Index 8, layout nb2, binds as MomentActivityBinding, not the Impl class of case
                // 6. Like case 7 its literal is 50 characters long.
                case 8: {
                    if (!TagValidator.matches("yout/extract_include_activity_moment_782035558_0la", 48, 50,
                            "yout/extract_include_activity_moment_782035558_0la".substring(0, 48), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_activity_moment_782035558 is invalid. Received: Th", 74,
                                76,
                                "e tag for extract_include_activity_moment_782035558 is invalid. Received: Th"
                                .substring(0, 74), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new MomentActivityBinding(view, bindingComponent);
                }
                // Index 9, layout nb5, binds as PublishBindingImpl. The 59-character tag literal
                // gives 57 and 59, and the message pair is 83 and 85. Cases 9 to 13 share these
                // numbers.
                case 9: {
                    if (!TagValidator.matches("yout/extract_include_activity_moment_publish_1395961649_0la", 57, 59,
                            "yout/extract_include_activity_moment_publish_1395961649_0la".substring(0, 57), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_activity_moment_publish_1395961649 is invalid. Received: Th",
                                83, 85,
                                "e tag for extract_include_activity_moment_publish_1395961649 is invalid. Received: Th"
                                .substring(0, 83), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new PublishBindingImpl(view, bindingComponent);
                }
                // Index 10, layout nb6, binds as ImageViewBinding, with the same 57/59 and 83/85
                // pairs as case 9.
                case 10: {
                    if (!TagValidator.matches("yout/extract_include_activity_moment_publish_1434193357_0la", 57, 59,
                            "yout/extract_include_activity_moment_publish_1434193357_0la".substring(0, 57), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_activity_moment_publish_1434193357 is invalid. Received: Th",
                                83, 85,
                                "e tag for extract_include_activity_moment_publish_1434193357 is invalid. Received: Th"
                                .substring(0, 83), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ImageViewBinding(view, bindingComponent);
                }
                // Index 11, layout nb3, binds as TextItemBinding. This index comes after nb5 and
                // nb6 in LAYOUT_IDS, so the case order follows that table, not the layout names.
                case 11: {
                    if (!TagValidator.matches("yout/extract_include_activity_moment_publish_1618359957_0la", 57, 59,
                            "yout/extract_include_activity_moment_publish_1618359957_0la".substring(0, 57), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_activity_moment_publish_1618359957 is invalid. Received: Th",
                                83, 85,
                                "e tag for extract_include_activity_moment_publish_1618359957 is invalid. Received: Th"
                                .substring(0, 83), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new TextItemBinding(view, bindingComponent);
                }
                // Index 12, layout nb4, binds as TextInputEditBinding, with the 57/59 tag pair.
                case 12: {
                    if (!TagValidator.matches("yout/extract_include_activity_moment_publish_1863869094_0la", 57, 59,
                            "yout/extract_include_activity_moment_publish_1863869094_0la".substring(0, 57), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_activity_moment_publish_1863869094 is invalid. Received: Th",
                                83, 85,
                                "e tag for extract_include_activity_moment_publish_1863869094 is invalid. Received: Th"
                                .substring(0, 83), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new TextInputEditBinding(view, bindingComponent);
                }
                // Index 13, layout nb9, binds as ProgressViewBinding. It is the last of the five
                // 59-character literals.
                case 13: {
                    if (!TagValidator.matches("yout/extract_include_activity_moment_publish_1914504502_0la", 57, 59,
                            "yout/extract_include_activity_moment_publish_1914504502_0la".substring(0, 57), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_activity_moment_publish_1914504502 is invalid. Received: Th",
                                83, 85,
                                "e tag for extract_include_activity_moment_publish_1914504502 is invalid. Received: Th"
                                .substring(0, 83), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ProgressViewBinding(view, bindingComponent);
                }
                // Index 14, layout nb_, binds as ThumbnailBinding. Its nine-digit run makes the
                // literal 58 characters long, hence 56 and 58, and 82 and 84 for the message.
                case 14: {
                    if (!TagValidator.matches("yout/extract_include_activity_moment_publish_738251736_0la", 56, 58,
                            "yout/extract_include_activity_moment_publish_738251736_0la".substring(0, 56), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_activity_moment_publish_738251736 is invalid. Received: Th",
                                82, 84,
                                "e tag for extract_include_activity_moment_publish_738251736 is invalid. Received: Th"
                                .substring(0, 82), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ThumbnailBinding(view, bindingComponent);
                }
                // Index 15, layout nb7, binds as TabBinding. At 62 characters this is the longest
                // tag literal in the switch, with pairs 60/62 and 86/88.
                case 15: {
                    if (!TagValidator.matches("yout/extract_include_activity_moment_video_list_1881755344_0la", 60, 62,
                            "yout/extract_include_activity_moment_video_list_1881755344_0la".substring(0, 60), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_activity_moment_video_list_1881755344 is invalid. Received: Th",
                                86, 88,
                                "e tag for extract_include_activity_moment_video_list_1881755344 is invalid. Received: Th"
                                .substring(0, 86), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new TabBinding(view, bindingComponent);
                }
                // Index 16, layout nb8, binds as TextViewBindingImpl. It has one digit fewer than
                // case 15: 61 characters, pairs 59/61 and 85/87.
                case 16: {
                    if (!TagValidator.matches("yout/extract_include_activity_moment_video_list_803090161_0la", 59, 61,
                            "yout/extract_include_activity_moment_video_list_803090161_0la".substring(0, 59), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_activity_moment_video_list_803090161 is invalid. Received: Th",
                                85, 87,
                                "e tag for extract_include_activity_moment_video_list_803090161 is invalid. Received: Th"
                                .substring(0, 85), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new TextViewBindingImpl(view, bindingComponent);
                }
                // Index 17, layout nqm, binds as AvatarBinding2. The literal is 57 characters long
                // (5 + 48 + 4), so the pair is 55 and 57. Cases 18 and 19 share this length.
                case 17: {
                    if (!TagValidator.matches("yout/extract_include_dialog_moment_comment_1327617443_0la", 55, 57,
                            "yout/extract_include_dialog_moment_comment_1327617443_0la".substring(0, 55), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_dialog_moment_comment_1327617443 is invalid. Received: Th",
                                81, 83,
                                "e tag for extract_include_dialog_moment_comment_1327617443 is invalid. Received: Th"
                                .substring(0, 81), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new AvatarBinding2(view, bindingComponent);
                }
                // Index 18, layout nqn, binds as CommentDialogContentBinding, with the 55/57 and
                // 81/83 pairs.
                case 18: {
                    if (!TagValidator.matches("yout/extract_include_dialog_moment_comment_1340290267_0la", 55, 57,
                            "yout/extract_include_dialog_moment_comment_1340290267_0la".substring(0, 55), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_dialog_moment_comment_1340290267 is invalid. Received: Th",
                                81, 83,
                                "e tag for extract_include_dialog_moment_comment_1340290267 is invalid. Received: Th"
                                .substring(0, 81), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new CommentDialogContentBinding(view, bindingComponent);
                }
                // Index 19, layout nqs, binds as RecyclerViewBindingImpl, with the same pairs as
                // cases 17 and 18.
                case 19: {
                    if (!TagValidator.matches("yout/extract_include_dialog_moment_comment_1567957264_0la", 55, 57,
                            "yout/extract_include_dialog_moment_comment_1567957264_0la".substring(0, 55), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_dialog_moment_comment_1567957264 is invalid. Received: Th",
                                81, 83,
                                "e tag for extract_include_dialog_moment_comment_1567957264 is invalid. Received: Th"
                                .substring(0, 81), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new RecyclerViewBindingImpl(view, bindingComponent);
                }
                // Index 20, layout nqt, binds as CommentItemBinding2. A nine-digit run gives 56
                // characters, pairs 54/56 and 80/82.
                case 20: {
                    if (!TagValidator.matches("yout/extract_include_dialog_moment_comment_352454639_0la", 54, 56,
                            "yout/extract_include_dialog_moment_comment_352454639_0la".substring(0, 54), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_dialog_moment_comment_352454639 is invalid. Received: Th",
                                80, 82,
                                "e tag for extract_include_dialog_moment_comment_352454639 is invalid. Received: Th"
                                .substring(0, 80), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new CommentItemBinding2(view, bindingComponent);
                }
                // Index 21, layout nqq, binds as CommentListFragmentBinding, also 56 characters.
                // The index order nqt before nqq matches LAYOUT_IDS.
                case 21: {
                    if (!TagValidator.matches("yout/extract_include_dialog_moment_comment_459883911_0la", 54, 56,
                            "yout/extract_include_dialog_moment_comment_459883911_0la".substring(0, 54), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_dialog_moment_comment_459883911 is invalid. Received: Th",
                                80, 82,
                                "e tag for extract_include_dialog_moment_comment_459883911 is invalid. Received: Th"
                                .substring(0, 80), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new CommentListFragmentBinding(view, bindingComponent);
                }
                // Index 22, layout o__, binds as SquareRefreshBinding. The tag literal is 51
                // characters long, so the pairs are 49/51 and 75/77.
                case 22: {
                    if (!TagValidator.matches("yout/extract_include_fragment_square_1312715370_0la", 49, 51,
                            "yout/extract_include_fragment_square_1312715370_0la".substring(0, 49), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_fragment_square_1312715370 is invalid. Received: Th", 75,
                                77,
                                "e tag for extract_include_fragment_square_1312715370 is invalid. Received: Th"
                                .substring(0, 75), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new SquareRefreshBinding(view, bindingComponent);
                }
                // Index 23, layout o_7, binds as ItemBinding, with the same 51-character length as
                // case 22.
                case 23: {
                    if (!TagValidator.matches("yout/extract_include_fragment_square_1627643353_0la", 49, 51,
                            "yout/extract_include_fragment_square_1627643353_0la".substring(0, 49), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_fragment_square_1627643353 is invalid. Received: Th", 75, 77,
                                "e tag for extract_include_fragment_square_1627643353 is invalid. Received: Th"
                                .substring(0, 75), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ItemBinding(view, bindingComponent);
                }
                // Index 24, layout oj8, binds as CommentReplyBindingImpl. The literal is 5 + 45 +
                // 4 = 54 characters, so the pairs are 52/54 and 78/80.
                case 24: {
                    if (!TagValidator.matches("yout/extract_include_item_square_moment_1213761509_0la", 52, 54,
                            "yout/extract_include_item_square_moment_1213761509_0la".substring(0, 52), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_item_square_moment_1213761509 is invalid. Received: Th",
                                78, 80,
                                "e tag for extract_include_item_square_moment_1213761509 is invalid. Received: Th"
                                .substring(0, 78), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new CommentReplyBindingImpl(view, bindingComponent);
                }
                // Index 25, layout ojc, binds as CommentItemBindingImpl, with the 52/54 pair like
                // case 24.
                case 25: {
                    if (!TagValidator.matches("yout/extract_include_item_square_moment_1261906935_0la", 52, 54,
                            "yout/extract_include_item_square_moment_1261906935_0la".substring(0, 52), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_item_square_moment_1261906935 is invalid. Received: Th", 78,
                                80,
                                "e tag for extract_include_item_square_moment_1261906935 is invalid. Received: Th"
                                .substring(0, 78), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new CommentItemBindingImpl(view, bindingComponent);
                }
                // Index 26, layout ojd, binds as CommentContentBindingImpl. With one digit fewer
                // the literal is 53 characters, pairs 51/53 and 77/79.
                case 26: {
                    if (!TagValidator.matches("yout/extract_include_item_square_moment_860033560_0la", 51, 53,
                            "yout/extract_include_item_square_moment_860033560_0la".substring(0, 51), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_item_square_moment_860033560 is invalid. Received: Th",
                                77, 79,
                                "e tag for extract_include_item_square_moment_860033560 is invalid. Received: Th"
                                .substring(0, 77), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new CommentContentBindingImpl(view, bindingComponent);
                }
                // Index 27, layout oja, binds as SquareItemBindingImpl. Its literal is 52
                // characters (5 + 43 + 4), pair 50/52. Cases 27 to 33 all share this length.
                case 27: {
                    if (!TagValidator.matches("yout/extract_include_item_square_view_1152110456_0la", 50, 52,
                            "yout/extract_include_item_square_view_1152110456_0la".substring(0, 50), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_item_square_view_1152110456 is invalid. Received: Th",
                                76, 78,
                                "e tag for extract_include_item_square_view_1152110456 is invalid. Received: Th"
                                .substring(0, 76), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new SquareItemBindingImpl(view, bindingComponent);
                }
                // Index 28, layout ojb, binds as the ExtractIncludeItemSquareView1271675046Binding
                // class, with pairs 50/52 and 76/78.
                case 28: {
                    if (!TagValidator.matches("yout/extract_include_item_square_view_1271675046_0la", 50, 52,
                            "yout/extract_include_item_square_view_1271675046_0la".substring(0, 50), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_item_square_view_1271675046 is invalid. Received: Th",
                                76, 78,
                                "e tag for extract_include_item_square_view_1271675046 is invalid. Received: Th"
                                .substring(0, 76), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ExtractIncludeItemSquareView1271675046Binding(view, bindingComponent);
                }
                // Index 29, layout ojg, binds as SquareLottieBindingImpl, with the same pairs as
                // case 28.
                case 29: {
                    if (!TagValidator.matches("yout/extract_include_item_square_view_1392812230_0la", 50, 52,
                            "yout/extract_include_item_square_view_1392812230_0la".substring(0, 50), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_item_square_view_1392812230 is invalid. Received: Th",
                                76, 78,
                                "e tag for extract_include_item_square_view_1392812230 is invalid. Received: Th"
                                .substring(0, 76), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new SquareLottieBindingImpl(view, bindingComponent);
                }
                // Index 30, layout ojh, binds as SquareTextItemBindingImpl. The literal is 52
                // characters long, like cases 27 to 33.
                case 30: {
                    if (!TagValidator.matches("yout/extract_include_item_square_view_1515394359_0la", 50, 52,
                            "yout/extract_include_item_square_view_1515394359_0la".substring(0, 50), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_item_square_view_1515394359 is invalid. Received: Th", 76,
                                78,
                                "e tag for extract_include_item_square_view_1515394359 is invalid. Received: Th"
                                .substring(0, 76), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new SquareTextItemBindingImpl(view, bindingComponent);
                }
                // Index 31, layout oje, binds as the ExtractIncludeItemSquareView1568520655Binding
                // class.
                case 31: {
                    if (!TagValidator.matches("yout/extract_include_item_square_view_1568520655_0la", 50, 52,
                            "yout/extract_include_item_square_view_1568520655_0la".substring(0, 50), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_item_square_view_1568520655 is invalid. Received: Th",
                                76, 78,
                                "e tag for extract_include_item_square_view_1568520655 is invalid. Received: Th"
                                .substring(0, 76), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new ExtractIncludeItemSquareView1568520655Binding(view, bindingComponent);
                }
                // Index 32, layout ojf, binds as SquareImageBindingImpl, with pairs 50/52 and
                // 76/78.
                case 32: {
                    if (!TagValidator.matches("yout/extract_include_item_square_view_1699373800_0la", 50, 52,
                            "yout/extract_include_item_square_view_1699373800_0la".substring(0, 50), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_item_square_view_1699373800 is invalid. Received: Th",
                                76, 78,
                                "e tag for extract_include_item_square_view_1699373800 is invalid. Received: Th"
                                .substring(0, 76), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new SquareImageBindingImpl(view, bindingComponent);
                }
                // Index 33, layout ojk, binds as SquareItemTextBinding. It is the last of the
                // 52-character literals.
                case 33: {
                    if (!TagValidator.matches("yout/extract_include_item_square_view_1880057583_0la", 50, 52,
                            "yout/extract_include_item_square_view_1880057583_0la".substring(0, 50), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_item_square_view_1880057583 is invalid. Received: Th",
                                76, 78,
                                "e tag for extract_include_item_square_view_1880057583 is invalid. Received: Th"
                                .substring(0, 76), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new SquareItemTextBinding(view, bindingComponent);
                }
                // Index 34, layout ojl, binds as SquareLabelBindingImpl. A nine-digit run gives 51
                // characters, pairs 49/51 and 75/77, shared by cases 34 to 37.
                case 34: {
                    if (!TagValidator.matches("yout/extract_include_item_square_view_533987616_0la", 49, 51,
                            "yout/extract_include_item_square_view_533987616_0la".substring(0, 49), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_item_square_view_533987616 is invalid. Received: Th", 75,
                                77,
                                "e tag for extract_include_item_square_view_533987616 is invalid. Received: Th"
                                .substring(0, 75), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new SquareLabelBindingImpl(view, bindingComponent);
                }
                // Index 35, layout oji, binds as SquareItemFlagBinding, with the 49/51 pair.
                case 35: {
                    if (!TagValidator.matches("yout/extract_include_item_square_view_619028837_0la", 49, 51,
                            "yout/extract_include_item_square_view_619028837_0la".substring(0, 49), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_item_square_view_619028837 is invalid. Received: Th", 75,
                                77,
                                "e tag for extract_include_item_square_view_619028837 is invalid. Received: Th"
                                .substring(0, 75), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new SquareItemFlagBinding(view, bindingComponent);
                }
                // Index 36, layout ojj, binds as SquareItemMediaBinding, with the same pairs as
                // case 35.
                case 36: {
                    if (!TagValidator.matches("yout/extract_include_item_square_view_653794567_0la", 49, 51,
                            "yout/extract_include_item_square_view_653794567_0la".substring(0, 49), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_item_square_view_653794567 is invalid. Received: Th", 75,
                                77,
                                "e tag for extract_include_item_square_view_653794567 is invalid. Received: Th"
                                .substring(0, 75), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new SquareItemMediaBinding(view, bindingComponent);
                }
                // Index 37, layout ojo, binds as SquareItemAvatarBinding. It is the last of the
                // four 51-character literals.
                case 37: {
                    if (!TagValidator.matches("yout/extract_include_item_square_view_784036868_0la", 49, 51,
                            "yout/extract_include_item_square_view_784036868_0la".substring(0, 49), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_item_square_view_784036868 is invalid. Received: Th", 75,
                                77,
                                "e tag for extract_include_item_square_view_784036868 is invalid. Received: Th"
                                .substring(0, 75), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new SquareItemAvatarBinding(view, bindingComponent);
                }
                // Index 38, layout oy2, binds as MomentHeaderContainerBinding. The literal is 5 +
                // 45 + 4 = 54 characters, pairs 52/54 and 78/80.
                case 38: {
                    if (!TagValidator.matches("yout/extract_include_view_moment_header_1317913735_0la", 52, 54,
                            "yout/extract_include_view_moment_header_1317913735_0la".substring(0, 52), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_view_moment_header_1317913735 is invalid. Received: Th",
                                78, 80,
                                "e tag for extract_include_view_moment_header_1317913735 is invalid. Received: Th"
                                .substring(0, 78), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new MomentHeaderContainerBinding(view, bindingComponent);
                }
                // Index 39, layout oy5, binds as SingleTextHeaderBinding, with the same
                // 54-character length as case 38.
                case 39: {
                    if (!TagValidator.matches("yout/extract_include_view_moment_header_1779449007_0la", 52, 54,
                            "yout/extract_include_view_moment_header_1779449007_0la".substring(0, 52), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for extract_include_view_moment_header_1779449007 is invalid. Received: Th", 78,
                                80,
                                "e tag for extract_include_view_moment_header_1779449007 is invalid. Received: Th"
                                .substring(0, 78), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new SingleTextHeaderBinding(view, bindingComponent);
                }
                // Index 40, layout l56, binds as SquareFragmentBindingImpl. The short literal of 5
                // + 15 + 4 = 24 characters gives 22 and 24, and the message literal of 50
                // characters gives 48 and 50.
                case 40: {
                    if (!TagValidator.matches("yout/fragment_square_0la", 22, 24,
                            "yout/fragment_square_0la".substring(0, 22), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for fragment_square is invalid. Received: Th", 48, 50,
                                "e tag for fragment_square is invalid. Received: Th".substring(0, 48), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new SquareFragmentBindingImpl(view, bindingComponent);
                }
                // Index 41, layout l7g, binds as SquareItemBindingImpl2. The 25-character literal
                // gives 23 and 25.
                case 41: {
                    if (!TagValidator.matches("yout/item_square_list_0la", 23, 25,
                            "yout/item_square_list_0la".substring(0, 23), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for item_square_list is invalid. Received: Th", 49, 51,
                                "e tag for item_square_list is invalid. Received: Th".substring(0, 49), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new SquareItemBindingImpl2(view, bindingComponent);
                }
                // Index 42, layout l7h, binds as MomentCommentBinding. The 27-character literal
                // gives 25/27, and the message gives 51/53.
                case 42: {
                    if (!TagValidator.matches("yout/item_square_moment_0la", 25, 27,
                            "yout/item_square_moment_0la".substring(0, 25), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for item_square_moment is invalid. Received: Th", 51, 53,
                                "e tag for item_square_moment is invalid. Received: Th".substring(0, 51), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new MomentCommentBinding(view, bindingComponent);
                }
                // Index 43, layout l7e, binds as SquareItemViewBinding2, with a 25-character
                // literal like case 41.
                case 43: {
                    if (!TagValidator.matches("yout/item_square_view_0la", 23, 25,
                            "yout/item_square_view_0la".substring(0, 23), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for item_square_view is invalid. Received: Th", 49, 51,
                                "e tag for item_square_view is invalid. Received: Th".substring(0, 49), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new SquareItemViewBinding2(view, bindingComponent);
                }
                // Index 44, layout lk1, binds as CommentItemBindingImpl2. The literal is 28
                // characters long, so the pairs are 26/28 and 52/54.
                case 44: {
                    if (!TagValidator.matches("yout/view_comment_header_0la", 26, 28,
                            "yout/view_comment_header_0la".substring(0, 26), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for view_comment_header is invalid. Received: Th", 52, 54,
                                "e tag for view_comment_header is invalid. Received: Th".substring(0, 52), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new CommentItemBindingImpl2(view, bindingComponent);
                }
                // Index 45, layout llb, binds as MomentHeaderBinding. The literal is 27 characters
                // long, with pairs 25/27 and 51/53.
                case 45: {
                    if (!TagValidator.matches("yout/view_moment_header_0la", 25, 27,
                            "yout/view_moment_header_0la".substring(0, 25), tag)) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("e tag for view_moment_header is invalid. Received: Th", 51, 53,
                                "e tag for view_moment_header is invalid. Received: Th".substring(0, 51), builder);
                        String message = builder.append(tag).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return new MomentHeaderBinding(view, bindingComponent);
                }
                // Reached only if LAYOUT_IDS holds an index with no case here. The method then
                // falls through to return null instead of throwing.
                default:
                    break;
            }
        }
        // Null both for layouts outside LAYOUT_IDS and for the default branch. It tells the caller
        // that this mapper built no binding.
        return null;
    }

    /**
     * The overload for a layout inflated into several root views. An empty array returns null
     * before any lookup. For a known layout it requires the first view to be tagged, using the
     * same missing-tag error as the single-view method. It has no switch, so it returns null on
     * every path that does not throw.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked first, so views[0] below never goes past the end. A null array is not guarded
        // and fails at views.length.
        if(views.length == 0) {
            return null;
        }
        // The same LAYOUT_IDS lookup as the single-view overload, giving 0 for layouts this mapper
        // does not list.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. Tags on the other views in the array are not
            // looked at.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Builds the same 20-character message as the single-view overload, with the last
                // two characters moved to the front.
                String tail = "ew must have a tagvi".substring(0, 18);
                String message = "ew must have a tagvi".substring(18, 20).concat(tail);
                throw new RuntimeException(message);
            }
        }
        // Returned whether the tag was present or the layout was unknown.
        return null;
    }

    /**
     * Turns a tag string into a layout id. A null tag, or one absent from sKeys, gives 0, the same
     * "unknown" value that LAYOUT_IDS uses. The result is whatever Integer sKeys holds for the
     * key, for example a layout id such as llb, not an index from 1 to 45.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Returns early, so a null key never reaches sKeys.get.
        if (tag == null) {
            return 0;
        }
        // The first read of sKeys initializes InnerLayoutIdLookup, which runs its static block and
        // fills the map. Until getLayoutId is first called, the key map is never built.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing. Without it, a missing key would throw
        // NullPointerException when the Integer is converted to int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Lists the other binding mappers this one declares. The runtime can consult them for layouts
     * this class returns null for. Each call makes a new list and eight new mapper instances, so
     * nothing is shared between calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight add calls below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        // The mapper from the androidx data binding base adapters library. The seven after it
        // belong to other modules of the app.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jalsazo.camvideo.live.data.model.DataBinderMapperImpl());
        result.add(new jalsazo.camvideo.live.lib_commons.DataBinderMapperImpl());
        result.add(new com.jalsazo.lib.ralratia.DataBinderMapperImpl());
        result.add(new com.jalsazo.lib.frame_base.DataBinderMapperImpl());
        result.add(new com.jalsazo.lib.frame_network.DataBinderMapperImpl());
        result.add(new com.jalsazo.lib.perfreport.DataBinderMapperImpl());
        result.add(new com.jalsazo.lib.statistics.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the tag-to-layout map in a nested class. Its static block runs only when sKeys is
     * first touched, which in this file happens in getLayoutId. In the nested putEntry calls, Java
     * evaluates each argument before the call, so the n62 call runs first and the lk1 call last.
     * Those calls take the layouts in the same order as LAYOUT_IDS and the 45 literals in the same
     * order as the switch cases. The outermost put then pairs the last returned value with the id
     * of layout llb.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Capacity 45, one slot per layout, matching LAYOUT_IDS. The map is public, static and
         * mutable, so any code holding it can change what getLayoutId returns.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

        static {
            // Each putEntry call stores one key and hands on the next one; the outermost put stores the last key.
            sKeys.put(LayoutKeyTable.putEntry(R.layout.lk1, sKeys,
                    LayoutKeyTable.putEntry(R.layout.l7e, sKeys,
                    LayoutKeyTable.putEntry(R.layout.l7h, sKeys,
                    LayoutKeyTable.putEntry(R.layout.l7g, sKeys,
                    LayoutKeyTable.putEntry(R.layout.l56, sKeys,
                    LayoutKeyTable.putEntry(R.layout.oy5, sKeys,
                    LayoutKeyTable.putEntry(R.layout.oy2, sKeys,
                    LayoutKeyTable.putEntry(R.layout.ojo, sKeys,
                    LayoutKeyTable.putEntry(R.layout.ojj, sKeys,
                    LayoutKeyTable.putEntry(R.layout.oji, sKeys,
                    LayoutKeyTable.putEntry(R.layout.ojl, sKeys,
                    LayoutKeyTable.putEntry(R.layout.ojk, sKeys,
                    LayoutKeyTable.putEntry(R.layout.ojf, sKeys,
                    LayoutKeyTable.putEntry(R.layout.oje, sKeys,
                    LayoutKeyTable.putEntry(R.layout.ojh, sKeys,
                    LayoutKeyTable.putEntry(R.layout.ojg, sKeys,
                    LayoutKeyTable.putEntry(R.layout.ojb, sKeys,
                    LayoutKeyTable.putEntry(R.layout.oja, sKeys,
                    LayoutKeyTable.putEntry(R.layout.ojd, sKeys,
                    LayoutKeyTable.putEntry(R.layout.ojc, sKeys,
                    LayoutKeyTable.putEntry(R.layout.oj8, sKeys,
                    LayoutKeyTable.putEntry(R.layout.o_7, sKeys,
                    LayoutKeyTable.putEntry(R.layout.o__, sKeys,
                    LayoutKeyTable.putEntry(R.layout.nqq, sKeys,
                    LayoutKeyTable.putEntry(R.layout.nqt, sKeys,
                    LayoutKeyTable.putEntry(R.layout.nqs, sKeys,
                    LayoutKeyTable.putEntry(R.layout.nqn, sKeys,
                    LayoutKeyTable.putEntry(R.layout.nqm, sKeys,
                    LayoutKeyTable.putEntry(R.layout.nb8, sKeys,
                    LayoutKeyTable.putEntry(R.layout.nb7, sKeys,
                    LayoutKeyTable.putEntry(R.layout.nb_, sKeys,
                    LayoutKeyTable.putEntry(R.layout.nb9, sKeys,
                    LayoutKeyTable.putEntry(R.layout.nb4, sKeys,
                    LayoutKeyTable.putEntry(R.layout.nb3, sKeys,
                    LayoutKeyTable.putEntry(R.layout.nb6, sKeys,
                    LayoutKeyTable.putEntry(R.layout.nb5, sKeys,
                    LayoutKeyTable.putEntry(R.layout.nb2, sKeys,
                    LayoutKeyTable.putEntry(R.layout.naz, sKeys,
                    LayoutKeyTable.putEntry(R.layout.na1, sKeys,
                    LayoutKeyTable.putEntry(R.layout.nay, sKeys,
                    LayoutKeyTable.putEntry(R.layout.n_m, sKeys,
                    LayoutKeyTable.putEntry(R.layout.n66, sKeys,
                    LayoutKeyTable.putEntry(R.layout.n65, sKeys,
                    LayoutKeyTable.putEntry(R.layout.n62, sKeys, StringRestorer.restore("yout/activity_moment_0la"),
                    "yout/activity_moment_publish_0la"),
                    "yout/activity_moment_video_list_0la"), "yout/dialog_moment_comment_0la"),
                    "yout/extract_include_activity_moment_1113428530_0la"),
                    "yout/extract_include_activity_moment_1534829680_0la"),
                    "yout/extract_include_activity_moment_505390011_0la"),
                    "yout/extract_include_activity_moment_782035558_0la"),
                    "yout/extract_include_activity_moment_publish_1395961649_0la"),
                    "yout/extract_include_activity_moment_publish_1434193357_0la"),
                    "yout/extract_include_activity_moment_publish_1618359957_0la"),
                    "yout/extract_include_activity_moment_publish_1863869094_0la"),
                    "yout/extract_include_activity_moment_publish_1914504502_0la"),
                    "yout/extract_include_activity_moment_publish_738251736_0la"),
                    "yout/extract_include_activity_moment_video_list_1881755344_0la"),
                    "yout/extract_include_activity_moment_video_list_803090161_0la"),
                    "yout/extract_include_dialog_moment_comment_1327617443_0la"),
                    "yout/extract_include_dialog_moment_comment_1340290267_0la"),
                    "yout/extract_include_dialog_moment_comment_1567957264_0la"),
                    "yout/extract_include_dialog_moment_comment_352454639_0la"),
                    "yout/extract_include_dialog_moment_comment_459883911_0la"),
                    "yout/extract_include_fragment_square_1312715370_0la"),
                    "yout/extract_include_fragment_square_1627643353_0la"),
                    "yout/extract_include_item_square_moment_1213761509_0la"),
                    "yout/extract_include_item_square_moment_1261906935_0la"),
                    "yout/extract_include_item_square_moment_860033560_0la"),
                    "yout/extract_include_item_square_view_1152110456_0la"),
                    "yout/extract_include_item_square_view_1271675046_0la"),
                    "yout/extract_include_item_square_view_1392812230_0la"),
                    "yout/extract_include_item_square_view_1515394359_0la"),
                    "yout/extract_include_item_square_view_1568520655_0la"),
                    "yout/extract_include_item_square_view_1699373800_0la"),
                    "yout/extract_include_item_square_view_1880057583_0la"),
                    "yout/extract_include_item_square_view_533987616_0la"),
                    "yout/extract_include_item_square_view_619028837_0la"),
                    "yout/extract_include_item_square_view_653794567_0la"),
                    "yout/extract_include_item_square_view_784036868_0la"),
                    "yout/extract_include_view_moment_header_1317913735_0la"),
                    "yout/extract_include_view_moment_header_1779449007_0la"), "yout/fragment_square_0la"),
                    "yout/item_square_list_0la"), "yout/item_square_moment_0la"), "yout/item_square_view_0la"),
                    "yout/view_comment_header_0la"), "yout/view_moment_header_0la"), R.layout.llb);
        }
    }

    /**
     * Returns null for every localId, including 0 and negative values. Any caller that wants a
     * name for a binding id must handle null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The module's BR names are not kept: no id has a name here.
        return null;
    }
}
