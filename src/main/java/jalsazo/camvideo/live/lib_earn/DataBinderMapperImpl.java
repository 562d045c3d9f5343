/*
 * Maps this module's layout resource ids to generated ViewDataBinding classes for androidx data
 * binding, checking each root view's tag before it builds a binding. layoutIds turns a layout id
 * into a binding id from 1 to 45. getDataBinder switches on that binding id, checks the view's tag
 * for that layout, and then either constructs the binding or throws with the received tag in the
 * message. TagLayoutMap holds the reverse table, from tag key to layout id, which getLayoutId
 * reads. Both tables are filled once in static initializers and are only read afterwards.
 * collectDependencies lists eight other mappers, so lookups this mapper cannot answer can be tried
 * there.
 */
package jalsazo.camvideo.live.lib_earn;

import tags.TagValidator;

import text.MessageText;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.binding.ActivityEarnBinding;
import ui.binding.ContentListBinding;
import ui.binding.CaptionItemBinding;
import ui.binding.DetailBaseBinding;
import ui.binding.EarnTaskBinding;
import ui.binding.HeaderItemBinding;
import ui.binding.IncludeActivityIncomeListBinding;
import ui.binding.IncludeActivityMonthStatusBinding;
import ui.binding.IncludeActivityRecordDetailBinding;
import ui.binding.IncludeEarnBinding;
import ui.binding.ItemBaseBinding;
import ui.binding.ItemHeaderBinding;
import ui.binding.LabelItemBinding;
import ui.binding.ListHeaderBinding;
import ui.binding.MonthStatusBinding;
import ui.binding.NameItemBinding;
import ui.binding.OnlineWeekBinding;
import ui.binding.RecordDetailBinding;
import ui.binding.RecordDetailListBinding;
import ui.binding.RecyclerGridItemBinding;
import ui.binding.RecyclerItemBinding;
import ui.binding.RecyclerListItemBinding;
import ui.binding.SingleTextItemBinding;
import ui.binding.SubtitleItemBinding;
import ui.binding.TextCaptionBinding;
import ui.binding.TextCaptionItemBinding;
import ui.binding.TextFooterBinding;
import ui.binding.TextFooterItemBinding;
import ui.binding.TextHeaderItemBinding;
import ui.binding.TextItemBinding2;
import ui.binding.TextItemDetailBinding;
import ui.binding.TextItemLineBinding;
import ui.binding.TextLabelBinding;
import ui.binding.TextLabelItemBinding;
import ui.binding.TextSummaryItemBinding;
import ui.binding.TimeBaseBinding;
import ui.binding.TimeItemBinding;
import ui.binding.ValueItemBinding;
import ui.binding.ViewHolderBinding;
import ui.binding.ViewItemBinding;
import ui.binding.ViewPlaceholderItemBinding;
import ui.binding.ViewRowItemBinding;
import ui.binding.ViewSlotBinding;
import ui.binding.ViewTagBinding;
import ui.binding.WaterMarkItemBinding;
import ui.binding.WithdrawListBinding;

import keys.KeyText;
import layouts.LayoutKeyIndex;

import jalsazo.camvideo.live.R;

/**
 * Holds no instance state: every method reads the two static tables or builds new objects. Any
 * number of instances therefore behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id, with the binding id that getDataBinder switches on as the
     * value. The 38 passed to the constructor is only a starting capacity; the static block puts
     * 45 entries and the array grows to hold them. An id that was never put reads back as 0, and
     * getDataBinder treats that as "not ours".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(38);

    static {
        // Binding ids 1 to 38 are assigned here in the same order in which TagLayoutMap chains its
        // keys, starting with n53 and ending with nfr. Keep the two lists in step when a layout is
        // added or removed, or a tag will pass one table and fail the other.
        layoutIds.put(R.layout.n53, 1);
        layoutIds.put(R.layout.n5f, 2);
        layoutIds.put(R.layout.n5q, 3);
        layoutIds.put(R.layout.n63, 4);
        layoutIds.put(R.layout.n6g, 5);
        layoutIds.put(R.layout.n32, 6);
        layoutIds.put(R.layout.nde, 7);
        layoutIds.put(R.layout.ndf, 8);
        layoutIds.put(R.layout.ndk, 9);
        layoutIds.put(R.layout.ndw, 10);
        layoutIds.put(R.layout.ndx, 11);
        layoutIds.put(R.layout.ndu, 12);
        layoutIds.put(R.layout.ndv, 13);
        layoutIds.put(R.layout.nd0, 14);
        layoutIds.put(R.layout.ndy, 15);
        layoutIds.put(R.layout.nd1, 16);
        layoutIds.put(R.layout.ndz, 17);
        layoutIds.put(R.layout.na2, 18);
        layoutIds.put(R.layout.na5, 19);
        layoutIds.put(R.layout.na6, 20);
        layoutIds.put(R.layout.nam, 21);
        layoutIds.put(R.layout.nan, 22);
        layoutIds.put(R.layout.nas, 23);
        layoutIds.put(R.layout.nbc, 24);
        layoutIds.put(R.layout.nbd, 25);
        layoutIds.put(R.layout.nba, 26);
        layoutIds.put(R.layout.ng3, 27);
        layoutIds.put(R.layout.ng4, 28);
        layoutIds.put(R.layout.ng9, 29);
        layoutIds.put(R.layout.ng_, 30);
        layoutIds.put(R.layout.ng7, 31);
        layoutIds.put(R.layout.ng8, 32);
        layoutIds.put(R.layout.ngc, 33);
        layoutIds.put(R.layout.ngd, 34);
        layoutIds.put(R.layout.nfs, 35);
        layoutIds.put(R.layout.nft, 36);
        layoutIds.put(R.layout.nfq, 37);
        layoutIds.put(R.layout.nfr, 38);
        // Binding id 45 is put before ids 39 to 44. Only the stored value matters, because the
        // switch in getDataBinder keys off that value, not off the order of these puts. The seven
        // layouts from here down use plain string tags rather than TagValidator.
        layoutIds.put(R.layout.n5n, 45);
        layoutIds.put(R.layout.nae, 39);
        layoutIds.put(R.layout.naj, 40);
        layoutIds.put(R.layout.nai, 41);
        layoutIds.put(R.layout.nal, 42);
        layoutIds.put(R.layout.nak, 43);
        layoutIds.put(R.layout.naf, 44);
    }

    /**
     * Single-view entry point. The int argument is a layout resource id; the result is a new
     * binding, or null when this mapper has no entry for the layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for a key that is absent. A layout from another module
        // therefore yields bindingId 0 here, not an exception.
        int bindingId = layoutIds.get(i);
        // This check comes before the tag is read. An unknown layout returns null even for an
        // untagged view, so other mappers get their chance; the untagged-view error below is
        // raised only for layouts this mapper owns.
        if (bindingId <= 0) {
            return null;
        }
        // The root view's tag is the only evidence of which layout variant was inflated. Every
        // case below compares it against the key recorded for its binding id.
        Object tag = view.getTag();
        if (tag != null) {
            // Cases 1 to 38 share one shape. TagValidator.matches receives a key literal, two
            // offsets and a prefix of that literal. A false result makes MessageText.appendParts
            // build a message in a StringBuilder, the tag is appended, and an
            // IllegalArgumentException is thrown. Only a true result reaches the constructor.
            switch (bindingId) {
                // Binding id 1 belongs to R.layout.n53, the first key in TagLayoutMap's chain. Its
                // key literal is 36 characters long, so the offsets are 34 and 36 and the prefix
                // is the first 34 characters.
                case 1: {
                    // Throughout cases 1 to 38, the second offset equals the literal's length and
                    // the first is two less. The prefix is always substring(0, first offset). Here
                    // that is 34 of 36 characters; in case 2 it is 20 of 22.
                    if (!TagValidator.matches("yout/activity_anchor_week_online_0la", 34, 36,
                            "yout/activity_anchor_week_online_0la".substring(0, 34), tag)) {
                        // The message literal follows the same offset rule as the key: 62
                        // characters long, offsets 60 and 62, prefix of 60. The builder starts
                        // empty and receives whatever appendParts writes.
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for activity_anchor_week_online is invalid. Received: Th", 60, 62,
                                "e tag for activity_anchor_week_online is invalid. Received: Th".substring(0, 60), builder);
                        // StringBuilder.append(Object) writes String.valueOf(tag). The thrown
                        // message therefore ends with the tag's toString(), whatever type the tag
                        // has.
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    // A fresh binding is built over the given view and component on each call;
                    // nothing is cached between calls.
                    return new OnlineWeekBinding(view, component);
                }
                // Binding id 2, R.layout.n5f, yields EarnTaskBinding. The key is 22 characters,
                // checked with offsets 20 and 22; the message literal is 48 characters, with
                // offsets 46 and 48.
                case 2: {
                    if (!TagValidator.matches("yout/activity_earn_0la", 20, 22,
                            "yout/activity_earn_0la".substring(0, 20), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for activity_earn is invalid. Received: Th", 46, 48,
                                "e tag for activity_earn is invalid. Received: Th".substring(0, 46), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new EarnTaskBinding(view, component);
                }
                // Binding id 3, R.layout.n5q, yields ContentListBinding. Key offsets are 27 and 29
                // (29-character literal); message offsets are 53 and 55.
                case 3: {
                    if (!TagValidator.matches("yout/activity_income_list_0la", 27, 29,
                            "yout/activity_income_list_0la".substring(0, 27), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for activity_income_list is invalid. Received: Th", 53, 55,
                                "e tag for activity_income_list is invalid. Received: Th".substring(0, 53), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new ContentListBinding(view, component);
                }
                // Binding id 4, R.layout.n63, yields MonthStatusBinding. Key offsets are 28 and
                // 30; message offsets are 54 and 56.
                case 4: {
                    if (!TagValidator.matches("yout/activity_month_status_0la", 28, 30,
                            "yout/activity_month_status_0la".substring(0, 28), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for activity_month_status is invalid. Received: Th", 54, 56,
                                "e tag for activity_month_status is invalid. Received: Th".substring(0, 54), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new MonthStatusBinding(view, component);
                }
                // Binding id 5, R.layout.n6g, yields RecordDetailBinding. Key offsets are 29 and
                // 31; message offsets are 55 and 57.
                case 5: {
                    if (!TagValidator.matches("yout/activity_record_detail_0la", 29, 31,
                            "yout/activity_record_detail_0la".substring(0, 29), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for activity_record_detail is invalid. Received: Th", 55, 57,
                                "e tag for activity_record_detail is invalid. Received: Th".substring(0, 55), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new RecordDetailBinding(view, component);
                }
                // Binding id 6, R.layout.n32, yields WithdrawListBinding. Its offsets equal those
                // of case 5 because the two key literals are both 31 characters long, but the
                // literals differ.
                case 6: {
                    if (!TagValidator.matches("yout/activity_withdraw_list_0la", 29, 31,
                            "yout/activity_withdraw_list_0la".substring(0, 29), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for activity_withdraw_list is invalid. Received: Th", 55, 57,
                                "e tag for activity_withdraw_list is invalid. Received: Th".substring(0, 55), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new WithdrawListBinding(view, component);
                }
                // Binding id 7, R.layout.nde, yields ViewPlaceholderItemBinding. The 63-character
                // key uses offsets 61 and 63; the 89-character message uses 87 and 89.
                case 7: {
                    if (!TagValidator.matches("yout/extract_include_activity_anchor_week_online_1512341203_0la", 61, 63,
                            "yout/extract_include_activity_anchor_week_online_1512341203_0la".substring(0, 61), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_anchor_week_online_1512341203 is invalid. Received: Th",
                                87, 89,
                                "e tag for extract_include_activity_anchor_week_online_1512341203 is invalid. Received: Th"
                                .substring(0, 87), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new ViewPlaceholderItemBinding(view, component);
                }
                // Binding id 8, R.layout.ndf, yields RecyclerItemBinding. Its key and message
                // literals have the same lengths as case 7, so the offsets are the same: 61/63 and
                // 87/89.
                case 8: {
                    if (!TagValidator.matches("yout/extract_include_activity_anchor_week_online_1829124231_0la", 61, 63,
                            "yout/extract_include_activity_anchor_week_online_1829124231_0la".substring(0, 61), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_anchor_week_online_1829124231 is invalid. Received: Th",
                                87, 89,
                                "e tag for extract_include_activity_anchor_week_online_1829124231 is invalid. Received: Th"
                                .substring(0, 87), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new RecyclerItemBinding(view, component);
                }
                // Binding id 9, R.layout.ndk, yields LabelItemBinding. It has the same 61/63 and
                // 87/89 offsets as the two cases above, applied to its own literals.
                case 9: {
                    if (!TagValidator.matches("yout/extract_include_activity_anchor_week_online_2143474891_0la", 61, 63,
                            "yout/extract_include_activity_anchor_week_online_2143474891_0la".substring(0, 61), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_anchor_week_online_2143474891 is invalid. Received: Th",
                                87, 89,
                                "e tag for extract_include_activity_anchor_week_online_2143474891 is invalid. Received: Th"
                                .substring(0, 87), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new LabelItemBinding(view, component);
                }
                // Binding id 10, R.layout.ndw, yields CaptionItemBinding. The key is 49 characters
                // with offsets 47 and 49; the message uses 73 and 75.
                case 10: {
                    if (!TagValidator.matches("yout/extract_include_activity_earn_1016527037_0la", 47, 49,
                            "yout/extract_include_activity_earn_1016527037_0la".substring(0, 47), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_earn_1016527037 is invalid. Received: Th", 73,
                                75,
                                "e tag for extract_include_activity_earn_1016527037 is invalid. Received: Th"
                                .substring(0, 73), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new CaptionItemBinding(view, component);
                }
                // Binding id 11, R.layout.ndx, yields ValueItemBinding. It uses the same 47/49 and
                // 73/75 offsets as case 10.
                case 11: {
                    if (!TagValidator.matches("yout/extract_include_activity_earn_1066329946_0la", 47, 49,
                            "yout/extract_include_activity_earn_1066329946_0la".substring(0, 47), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_earn_1066329946 is invalid. Received: Th", 73,
                                75,
                                "e tag for extract_include_activity_earn_1066329946 is invalid. Received: Th"
                                .substring(0, 73), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new ValueItemBinding(view, component);
                }
                // Binding id 12, R.layout.ndu, yields NameItemBinding. Its key literal is one
                // character shorter than case 11's, so the offsets shift to 46/48 and 72/74.
                case 12: {
                    if (!TagValidator.matches("yout/extract_include_activity_earn_119376158_0la", 46, 48,
                            "yout/extract_include_activity_earn_119376158_0la".substring(0, 46), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_earn_119376158 is invalid. Received: Th", 72,
                                74,
                                "e tag for extract_include_activity_earn_119376158 is invalid. Received: Th"
                                .substring(0, 72), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new NameItemBinding(view, component);
                }
                // Binding id 13, R.layout.ndv, yields SubtitleItemBinding. At 47 characters this
                // is the shortest key in its group, giving offsets 45/47 and 71/73.
                case 13: {
                    if (!TagValidator.matches("yout/extract_include_activity_earn_12869765_0la", 45, 47,
                            "yout/extract_include_activity_earn_12869765_0la".substring(0, 45), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_earn_12869765 is invalid. Received: Th", 71, 73,
                                "e tag for extract_include_activity_earn_12869765 is invalid. Received: Th"
                                .substring(0, 71), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new SubtitleItemBinding(view, component);
                }
                // Binding id 14, R.layout.nd0, yields IncludeEarnBinding. Key offsets are 46 and
                // 48; message offsets are 72 and 74.
                case 14: {
                    if (!TagValidator.matches("yout/extract_include_activity_earn_165297046_0la", 46, 48,
                            "yout/extract_include_activity_earn_165297046_0la".substring(0, 46), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_earn_165297046 is invalid. Received: Th", 72,
                                74,
                                "e tag for extract_include_activity_earn_165297046 is invalid. Received: Th"
                                .substring(0, 72), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new IncludeEarnBinding(view, component);
                }
                // Binding id 15, R.layout.ndy, yields TimeItemBinding. Key offsets are 47 and 49;
                // message offsets are 73 and 75.
                case 15: {
                    if (!TagValidator.matches("yout/extract_include_activity_earn_1695523136_0la", 47, 49,
                            "yout/extract_include_activity_earn_1695523136_0la".substring(0, 47), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_earn_1695523136 is invalid. Received: Th", 73,
                                75,
                                "e tag for extract_include_activity_earn_1695523136 is invalid. Received: Th"
                                .substring(0, 73), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new TimeItemBinding(view, component);
                }
                // Binding id 16, R.layout.nd1, yields WaterMarkItemBinding. Key offsets are 46 and
                // 48; message offsets are 72 and 74.
                case 16: {
                    if (!TagValidator.matches("yout/extract_include_activity_earn_241993103_0la", 46, 48,
                            "yout/extract_include_activity_earn_241993103_0la".substring(0, 46), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_earn_241993103 is invalid. Received: Th", 72,
                                74,
                                "e tag for extract_include_activity_earn_241993103 is invalid. Received: Th"
                                .substring(0, 72), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new WaterMarkItemBinding(view, component);
                }
                // Binding id 17, R.layout.ndz, yields ActivityEarnBinding, even though case 2 is
                // the one whose key resembles that class name. The pairing comes from the binding
                // id alone. Offsets are 46/48 and 72/74.
                case 17: {
                    if (!TagValidator.matches("yout/extract_include_activity_earn_501971919_0la", 46, 48,
                            "yout/extract_include_activity_earn_501971919_0la".substring(0, 46), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_earn_501971919 is invalid. Received: Th", 72,
                                74,
                                "e tag for extract_include_activity_earn_501971919 is invalid. Received: Th"
                                .substring(0, 72), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new ActivityEarnBinding(view, component);
                }
                // Binding id 18, R.layout.na2, yields SingleTextItemBinding. Offsets are 46/48 for
                // the key and 72/74 for the message.
                case 18: {
                    if (!TagValidator.matches("yout/extract_include_activity_earn_672660238_0la", 46, 48,
                            "yout/extract_include_activity_earn_672660238_0la".substring(0, 46), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_earn_672660238 is invalid. Received: Th", 72,
                                74,
                                "e tag for extract_include_activity_earn_672660238 is invalid. Received: Th"
                                .substring(0, 72), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new SingleTextItemBinding(view, component);
                }
                // Binding id 19, R.layout.na5, yields TextItemBinding2. Offsets are 46/48 and
                // 72/74.
                case 19: {
                    if (!TagValidator.matches("yout/extract_include_activity_earn_865705894_0la", 46, 48,
                            "yout/extract_include_activity_earn_865705894_0la".substring(0, 46), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_earn_865705894 is invalid. Received: Th", 72,
                                74,
                                "e tag for extract_include_activity_earn_865705894 is invalid. Received: Th"
                                .substring(0, 72), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new TextItemBinding2(view, component);
                }
                // Binding id 20, R.layout.na6, yields TextItemLineBinding. This is the last of the
                // eleven keys sharing one 35-character lead; offsets are 46/48 and 72/74.
                case 20: {
                    if (!TagValidator.matches("yout/extract_include_activity_earn_996446604_0la", 46, 48,
                            "yout/extract_include_activity_earn_996446604_0la".substring(0, 46), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_earn_996446604 is invalid. Received: Th", 72,
                                74,
                                "e tag for extract_include_activity_earn_996446604 is invalid. Received: Th"
                                .substring(0, 72), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new TextItemLineBinding(view, component);
                }
                // Binding id 21, R.layout.nam, yields HeaderItemBinding. The key is 55 characters
                // with offsets 53 and 55; the message uses 79 and 81.
                case 21: {
                    if (!TagValidator.matches("yout/extract_include_activity_income_list_407735111_0la", 53, 55,
                            "yout/extract_include_activity_income_list_407735111_0la".substring(0, 53), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_income_list_407735111 is invalid. Received: Th", 79,
                                81,
                                "e tag for extract_include_activity_income_list_407735111 is invalid. Received: Th"
                                .substring(0, 79), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new HeaderItemBinding(view, component);
                }
                // Binding id 22, R.layout.nan, yields IncludeActivityIncomeListBinding. It uses
                // the same 53/55 and 79/81 offsets as case 21.
                case 22: {
                    if (!TagValidator.matches("yout/extract_include_activity_income_list_681980173_0la", 53, 55,
                            "yout/extract_include_activity_income_list_681980173_0la".substring(0, 53), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_income_list_681980173 is invalid. Received: Th",
                                79, 81,
                                "e tag for extract_include_activity_income_list_681980173 is invalid. Received: Th"
                                .substring(0, 79), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new IncludeActivityIncomeListBinding(view, component);
                }
                // Binding id 23, R.layout.nas, yields ItemHeaderBinding. Offsets are 53/55 and
                // 79/81.
                case 23: {
                    if (!TagValidator.matches("yout/extract_include_activity_income_list_859986149_0la", 53, 55,
                            "yout/extract_include_activity_income_list_859986149_0la".substring(0, 53), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_income_list_859986149 is invalid. Received: Th", 79,
                                81,
                                "e tag for extract_include_activity_income_list_859986149 is invalid. Received: Th"
                                .substring(0, 79), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new ItemHeaderBinding(view, component);
                }
                // Binding id 24, R.layout.nbc, yields TextHeaderItemBinding. The 57-character key
                // uses offsets 55 and 57; the message uses 81 and 83.
                case 24: {
                    if (!TagValidator.matches("yout/extract_include_activity_month_status_1436209299_0la", 55, 57,
                            "yout/extract_include_activity_month_status_1436209299_0la".substring(0, 55), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_month_status_1436209299 is invalid. Received: Th",
                                81, 83,
                                "e tag for extract_include_activity_month_status_1436209299 is invalid. Received: Th"
                                .substring(0, 81), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new TextHeaderItemBinding(view, component);
                }
                // Binding id 25, R.layout.nbd, yields IncludeActivityMonthStatusBinding. Offsets
                // are 55/57 and 81/83.
                case 25: {
                    if (!TagValidator.matches("yout/extract_include_activity_month_status_1598260531_0la", 55, 57,
                            "yout/extract_include_activity_month_status_1598260531_0la".substring(0, 55), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_month_status_1598260531 is invalid. Received: Th",
                                81, 83,
                                "e tag for extract_include_activity_month_status_1598260531 is invalid. Received: Th"
                                .substring(0, 81), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new IncludeActivityMonthStatusBinding(view, component);
                }
                // Binding id 26, R.layout.nba, yields ViewItemBinding. Its key is one character
                // shorter than case 25's, giving offsets 54/56 and 80/82.
                case 26: {
                    if (!TagValidator.matches("yout/extract_include_activity_month_status_330889314_0la", 54, 56,
                            "yout/extract_include_activity_month_status_330889314_0la".substring(0, 54), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_month_status_330889314 is invalid. Received: Th",
                                80, 82,
                                "e tag for extract_include_activity_month_status_330889314 is invalid. Received: Th"
                                .substring(0, 80), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new ViewItemBinding(view, component);
                }
                // Binding id 27, R.layout.ng3, yields TextItemDetailBinding. Offsets are 55/57 and
                // 81/83.
                case 27: {
                    if (!TagValidator.matches("yout/extract_include_activity_record_detail_119192619_0la", 55, 57,
                            "yout/extract_include_activity_record_detail_119192619_0la".substring(0, 55), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_record_detail_119192619 is invalid. Received: Th",
                                81, 83,
                                "e tag for extract_include_activity_record_detail_119192619 is invalid. Received: Th"
                                .substring(0, 81), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new TextItemDetailBinding(view, component);
                }
                // Binding id 28, R.layout.ng4, yields TextSummaryItemBinding. The 58-character key
                // uses offsets 56 and 58; the message uses 82 and 84.
                case 28: {
                    if (!TagValidator.matches("yout/extract_include_activity_record_detail_1541970635_0la", 56, 58,
                            "yout/extract_include_activity_record_detail_1541970635_0la".substring(0, 56), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_record_detail_1541970635 is invalid. Received: Th",
                                82, 84,
                                "e tag for extract_include_activity_record_detail_1541970635 is invalid. Received: Th"
                                .substring(0, 82), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new TextSummaryItemBinding(view, component);
                }
                // Binding id 29, R.layout.ng9, yields TextFooterItemBinding. Offsets are 56/58 and
                // 82/84.
                case 29: {
                    if (!TagValidator.matches("yout/extract_include_activity_record_detail_1642318718_0la", 56, 58,
                            "yout/extract_include_activity_record_detail_1642318718_0la".substring(0, 56), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_record_detail_1642318718 is invalid. Received: Th",
                                82, 84,
                                "e tag for extract_include_activity_record_detail_1642318718 is invalid. Received: Th"
                                .substring(0, 82), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new TextFooterItemBinding(view, component);
                }
                // Binding id 30, R.layout.ng_ (the underscore is part of the resource name),
                // yields RecyclerListItemBinding. Offsets are 56/58 and 82/84.
                case 30: {
                    if (!TagValidator.matches("yout/extract_include_activity_record_detail_2016899228_0la", 56, 58,
                            "yout/extract_include_activity_record_detail_2016899228_0la".substring(0, 56), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_record_detail_2016899228 is invalid. Received: Th",
                                82, 84,
                                "e tag for extract_include_activity_record_detail_2016899228 is invalid. Received: Th"
                                .substring(0, 82), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new RecyclerListItemBinding(view, component);
                }
                // Binding id 31, R.layout.ng7, yields TextCaptionItemBinding. Offsets are 55/57
                // and 81/83.
                case 31: {
                    if (!TagValidator.matches("yout/extract_include_activity_record_detail_298350449_0la", 55, 57,
                            "yout/extract_include_activity_record_detail_298350449_0la".substring(0, 55), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_record_detail_298350449 is invalid. Received: Th",
                                81, 83,
                                "e tag for extract_include_activity_record_detail_298350449 is invalid. Received: Th"
                                .substring(0, 81), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new TextCaptionItemBinding(view, component);
                }
                // Binding id 32, R.layout.ng8, yields IncludeActivityRecordDetailBinding. Offsets
                // are 55/57 and 81/83.
                case 32: {
                    if (!TagValidator.matches("yout/extract_include_activity_record_detail_504064804_0la", 55, 57,
                            "yout/extract_include_activity_record_detail_504064804_0la".substring(0, 55), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_record_detail_504064804 is invalid. Received: Th",
                                81, 83,
                                "e tag for extract_include_activity_record_detail_504064804 is invalid. Received: Th"
                                .substring(0, 81), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new IncludeActivityRecordDetailBinding(view, component);
                }
                // Binding id 33, R.layout.ngc, yields TextLabelItemBinding. Offsets are 55/57 and
                // 81/83.
                case 33: {
                    if (!TagValidator.matches("yout/extract_include_activity_record_detail_804333125_0la", 55, 57,
                            "yout/extract_include_activity_record_detail_804333125_0la".substring(0, 55), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_record_detail_804333125 is invalid. Received: Th",
                                81, 83,
                                "e tag for extract_include_activity_record_detail_804333125 is invalid. Received: Th"
                                .substring(0, 81), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new TextLabelItemBinding(view, component);
                }
                // Binding id 34, R.layout.ngd, yields RecordDetailListBinding. This is the last of
                // eight keys sharing one lead; offsets are 55/57 and 81/83.
                case 34: {
                    if (!TagValidator.matches("yout/extract_include_activity_record_detail_895479613_0la", 55, 57,
                            "yout/extract_include_activity_record_detail_895479613_0la".substring(0, 55), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_record_detail_895479613 is invalid. Received: Th",
                                81, 83,
                                "e tag for extract_include_activity_record_detail_895479613 is invalid. Received: Th"
                                .substring(0, 81), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new RecordDetailListBinding(view, component);
                }
                // Binding id 35, R.layout.nfs, yields ViewRowItemBinding. The 58-character key
                // uses offsets 56 and 58; the message uses 82 and 84.
                case 35: {
                    if (!TagValidator.matches("yout/extract_include_activity_withdraw_list_1710927845_0la", 56, 58,
                            "yout/extract_include_activity_withdraw_list_1710927845_0la".substring(0, 56), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_withdraw_list_1710927845 is invalid. Received: Th",
                                82, 84,
                                "e tag for extract_include_activity_withdraw_list_1710927845 is invalid. Received: Th"
                                .substring(0, 82), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new ViewRowItemBinding(view, component);
                }
                // Binding id 36, R.layout.nft, yields ViewSlotBinding. Offsets are 55/57 and
                // 81/83.
                case 36: {
                    if (!TagValidator.matches("yout/extract_include_activity_withdraw_list_288679976_0la", 55, 57,
                            "yout/extract_include_activity_withdraw_list_288679976_0la".substring(0, 55), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_withdraw_list_288679976 is invalid. Received: Th",
                                81, 83,
                                "e tag for extract_include_activity_withdraw_list_288679976 is invalid. Received: Th"
                                .substring(0, 81), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new ViewSlotBinding(view, component);
                }
                // Binding id 37, R.layout.nfq, yields RecyclerGridItemBinding. Offsets are 55/57
                // and 81/83.
                case 37: {
                    if (!TagValidator.matches("yout/extract_include_activity_withdraw_list_313430291_0la", 55, 57,
                            "yout/extract_include_activity_withdraw_list_313430291_0la".substring(0, 55), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_withdraw_list_313430291 is invalid. Received: Th",
                                81, 83,
                                "e tag for extract_include_activity_withdraw_list_313430291 is invalid. Received: Th"
                                .substring(0, 81), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new RecyclerGridItemBinding(view, component);
                }
                // Binding id 38, R.layout.nfr, yields ViewTagBinding. Its key is the one
                // TagLayoutMap stores with a plain put after its chain ends. Offsets are 55/57 and
                // 81/83.
                case 38: {
                    if (!TagValidator.matches("yout/extract_include_activity_withdraw_list_912009432_0la", 55, 57,
                            "yout/extract_include_activity_withdraw_list_912009432_0la".substring(0, 55), tag)) {
                        StringBuilder builder = new StringBuilder();
                        MessageText.appendParts("e tag for extract_include_activity_withdraw_list_912009432 is invalid. Received: Th",
                                81, 83,
                                "e tag for extract_include_activity_withdraw_list_912009432 is invalid. Received: Th"
                                .substring(0, 81), builder);
                        throw new IllegalArgumentException(builder.append(tag).toString());
                    }
                    return new ViewTagBinding(view, component);
                }
                // From here on, each tag is compared with String.equals against a full literal,
                // and the message is built by plain concatenation. A tag that is not a String, or
                // not exactly equal, throws. Each literal matches the key TagLayoutMap stores for
                // the same layout.
                case 45: {
                    if (!"layout/n5n_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for n5n is invalid. Received: " + tag);
                    }
                    // Binding id 45, R.layout.n5n, yields a binding from the app.ui.binding
                    // package. These seven cases use fully qualified names because their classes
                    // live outside the imported ui.binding package.
                    return new app.ui.binding.ActivityAvatarBinding(view, component);
                }
                // Binding id 39, R.layout.nae, yields ContentViewBinding. The message names the
                // layout resource, n53-style, rather than quoting the key.
                case 39: {
                    if (!"layout/tract_include_activity_good_avatar_case_1286677929ex_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for nae is invalid. Received: " + tag);
                    }
                    return new app.ui.binding.ContentViewBinding(view, component);
                }
                // Binding id 40, R.layout.naj, yields ImageLabelBinding.
                case 40: {
                    if (!"layout/tract_include_activity_good_avatar_case_763193714ex_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for naj is invalid. Received: " + tag);
                    }
                    return new app.ui.binding.ImageLabelBinding(view, component);
                }
                // Binding id 41, R.layout.nai, yields PreviewBinding. Ids 40 and 41 follow the put
                // order in layoutIds, not the alphabetical order of the resource names.
                case 41: {
                    if (!"layout/tract_include_activity_good_avatar_case_732258357ex_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for nai is invalid. Received: " + tag);
                    }
                    return new app.ui.binding.PreviewBinding(view, component);
                }
                // Binding id 42, R.layout.nal, yields SpacerItemBinding.
                case 42: {
                    if (!"layout/tract_include_activity_good_avatar_case_502971348ex_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for nal is invalid. Received: " + tag);
                    }
                    return new app.ui.binding.SpacerItemBinding(view, component);
                }
                // Binding id 43, R.layout.nak, yields TextCaptionBinding.
                case 43: {
                    if (!"layout/tract_include_activity_good_avatar_case_1769136523ex_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for nak is invalid. Received: " + tag);
                    }
                    // The qualified name selects app.ui.binding.TextCaptionBinding. The
                    // ui.binding.TextCaptionBinding imported at the top is a different class and
                    // is not the one built here.
                    return new app.ui.binding.TextCaptionBinding(view, component);
                }
                // Binding id 44, R.layout.naf, yields ExtraTextBinding.
                case 44: {
                    if (!"layout/tract_include_activity_good_avatar_case_1591306339ex_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for naf is invalid. Received: " + tag);
                    }
                    return new app.ui.binding.ExtraTextBinding(view, component);
                }
                // Every value that layoutIds stores, 1 through 45, has a case above. This branch
                // only matters if a value is added to the table without a matching case; it then
                // falls through to return null.
                default:
                    break;
            }
        } else {
            // Reached when a layout this mapper owns was inflated without a root tag. A
            // RuntimeException is thrown with a message built from two slices of one literal.
            // Unlike an unknown layout, this is treated as an error.
            String s = "ew must have a tagvi".substring(0, 18);
            throw new RuntimeException("ew must have a tagvi".substring(18, 20).concat(s));
        }
        // Reached only by the default branch. No binding is made, and the caller receives null
        // just as for an unknown layout.
        return null;
    }

    /**
     * Multi-root entry point. None of the layouts here is handled as multi-root, so this variant
     * never returns a binding: it returns null or throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // Each condition returns null: an empty array, a layout absent from layoutIds (read as 0),
        // or a tagged first view. The length check must come first, or viewArr[0] would throw
        // ArrayIndexOutOfBoundsException on an empty array. Only the second view onward is left
        // unchecked.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // An owned layout whose first root view has no tag ends here with the same
        // RuntimeException as the single-view path.
        String s = "ew must have a tagvi".substring(0, 18);
        throw new RuntimeException("ew must have a tagvi".substring(18, 20).concat(s));
    }

    /**
     * Reverse lookup from a tag string to a layout resource id. 0 signals no match, the same
     * sentinel that SparseIntArray gives layoutIds.
     */
    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null str returns 0 before the map is touched. Otherwise the lookup result is kept in
        // num, and a missing key also returns 0. The first call here loads TagLayoutMap and runs
        // its static block.
        if (str == null || (num = TagLayoutMap.tagLayouts.get(str)) == null) {
            return 0;
        }
        // Unboxes the stored layout id. For example, the literal "layout/n5n_0" returns
        // R.layout.n5n.
        return num.intValue();
    }

    /**
     * Supplies the mappers whose layouts and bindings this module depends on. A new list with new
     * instances is built on every call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 equals the number of mappers added below, so the list never resizes.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(8);
        // The androidx base-adapters mapper comes first, then the application's own library
        // modules. The list order is the order in which they are added.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new jalsazo.camvideo.live.data.model.DataBinderMapperImpl());
        arrayList.add(new jalsazo.camvideo.live.lib_commons.DataBinderMapperImpl());
        arrayList.add(new com.jalsazo.lib.ralratia.DataBinderMapperImpl());
        arrayList.add(new com.jalsazo.lib.frame_base.DataBinderMapperImpl());
        arrayList.add(new com.jalsazo.lib.frame_network.DataBinderMapperImpl());
        arrayList.add(new com.jalsazo.lib.perfreport.DataBinderMapperImpl());
        arrayList.add(new com.jalsazo.lib.statistics.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * A holder class, so the 45-entry tag table is built on first use of tagLayouts rather than
     * when DataBinderMapperImpl loads. getLayoutId is the only reader in this file.
     */
    public static final class TagLayoutMap {
        /**
         * Maps each tag key to its layout resource id. After the static block it holds 45 entries:
         * 38 from the chain and 7 plain puts. The capacity of 38 is only a hint; HashMap resizes
         * past its load factor.
         */
        public static final HashMap<String, Integer> tagLayouts = new HashMap<>(38);

        static {
            // Each call stores the current key with its layout and yields the next key.
            String key = KeyText.restore("yout/activity_anchor_week_online_0la");
            // The key restored from the first literal is stored with R.layout.n53. The literal
            // passed here becomes the key for R.layout.n5f on the next line. Each literal is thus
            // paired with the layout one line below it, matching layoutIds ids 1 to 38 in order.
            key = LayoutKeyIndex.putAndNext(R.layout.n53, tagLayouts, key, "yout/activity_earn_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.n5f, tagLayouts, key, "yout/activity_income_list_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.n5q, tagLayouts, key, "yout/activity_month_status_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.n63, tagLayouts, key, "yout/activity_record_detail_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.n6g, tagLayouts, key, "yout/activity_withdraw_list_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.n32, tagLayouts, key, "yout/extract_include_activity_anchor_week_online_1512341203_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.nde, tagLayouts, key, "yout/extract_include_activity_anchor_week_online_1829124231_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.ndf, tagLayouts, key, "yout/extract_include_activity_anchor_week_online_2143474891_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.ndk, tagLayouts, key, "yout/extract_include_activity_earn_1016527037_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.ndw, tagLayouts, key, "yout/extract_include_activity_earn_1066329946_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.ndx, tagLayouts, key, "yout/extract_include_activity_earn_119376158_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.ndu, tagLayouts, key, "yout/extract_include_activity_earn_12869765_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.ndv, tagLayouts, key, "yout/extract_include_activity_earn_165297046_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.nd0, tagLayouts, key, "yout/extract_include_activity_earn_1695523136_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.ndy, tagLayouts, key, "yout/extract_include_activity_earn_241993103_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.nd1, tagLayouts, key, "yout/extract_include_activity_earn_501971919_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.ndz, tagLayouts, key, "yout/extract_include_activity_earn_672660238_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.na2, tagLayouts, key, "yout/extract_include_activity_earn_865705894_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.na5, tagLayouts, key, "yout/extract_include_activity_earn_996446604_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.na6, tagLayouts, key, "yout/extract_include_activity_income_list_407735111_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.nam, tagLayouts, key, "yout/extract_include_activity_income_list_681980173_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.nan, tagLayouts, key, "yout/extract_include_activity_income_list_859986149_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.nas, tagLayouts, key, "yout/extract_include_activity_month_status_1436209299_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.nbc, tagLayouts, key, "yout/extract_include_activity_month_status_1598260531_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.nbd, tagLayouts, key, "yout/extract_include_activity_month_status_330889314_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.nba, tagLayouts, key, "yout/extract_include_activity_record_detail_119192619_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.ng3, tagLayouts, key, "yout/extract_include_activity_record_detail_1541970635_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.ng4, tagLayouts, key, "yout/extract_include_activity_record_detail_1642318718_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.ng9, tagLayouts, key, "yout/extract_include_activity_record_detail_2016899228_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.ng_, tagLayouts, key, "yout/extract_include_activity_record_detail_298350449_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.ng7, tagLayouts, key, "yout/extract_include_activity_record_detail_504064804_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.ng8, tagLayouts, key, "yout/extract_include_activity_record_detail_804333125_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.ngc, tagLayouts, key, "yout/extract_include_activity_record_detail_895479613_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.ngd, tagLayouts, key, "yout/extract_include_activity_withdraw_list_1710927845_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.nfs, tagLayouts, key, "yout/extract_include_activity_withdraw_list_288679976_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.nft, tagLayouts, key, "yout/extract_include_activity_withdraw_list_313430291_0la");
            key = LayoutKeyIndex.putAndNext(R.layout.nfq, tagLayouts, key, "yout/extract_include_activity_withdraw_list_912009432_0la");
            // The chain's last key has no successor literal, so it is stored with a plain put. It
            // pairs with R.layout.nfr, binding id 38.
            tagLayouts.put(key, R.layout.nfr);
            // These seven keys are stored as written, with no KeyText or LayoutKeyIndex step. They
            // equal, character for character, the literals the String.equals cases compare
            // against, so the two lists must change together.
            tagLayouts.put("layout/n5n_0", R.layout.n5n);
            tagLayouts.put("layout/tract_include_activity_good_avatar_case_1286677929ex_0", R.layout.nae);
            tagLayouts.put("layout/tract_include_activity_good_avatar_case_763193714ex_0", R.layout.naj);
            tagLayouts.put("layout/tract_include_activity_good_avatar_case_732258357ex_0", R.layout.nai);
            tagLayouts.put("layout/tract_include_activity_good_avatar_case_502971348ex_0", R.layout.nal);
            tagLayouts.put("layout/tract_include_activity_good_avatar_case_1769136523ex_0", R.layout.nak);
            tagLayouts.put("layout/tract_include_activity_good_avatar_case_1591306339ex_0", R.layout.naf);
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // The module's BR names are not kept: no id has a name here.
        return null;
    }
}
