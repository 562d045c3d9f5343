/*
 * Maps this module's data-binding layouts to their generated binding classes. A view's layout
 * resource id is first turned into a small local number through a static table. That number picks
 * the binding class to build, once the view's tag has been checked by TagValidator. getLayoutId
 * goes the other way, from a tag string to a layout id, using a second static map built through
 * LayoutKeyRegistry. collectDependencies names the other mappers that sit beside this one.
 */
package jalsazo.camvideo.live.lib_commons;

import validation.TagValidator;

import app.binding.AvatarEffectBinding;
import app.binding.BottomListActionTextBinding;
import app.binding.BottomListDialogBinding;
import app.binding.DialogBottomListBinding;
import app.binding.DialogWebBinding;
import app.binding.FrameContainerBinding;
import app.binding.ImageBinding;
import app.binding.ImageItemBinding;
import app.binding.IntimacyLevelUpBinding;
import app.binding.RecyclerItemBinding;
import app.binding.SuperWinProgressBinding;
import app.binding.TextItemBinding;
import app.binding.TitleTextBinding;
import app.binding.WebViewItemBinding;

import decoding.StringDecoder;

import lookup.LayoutKeyRegistry;

import text.TextJoiner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.base.BaseBrideWebView;

/**
 * A stateless mapper: all lookups go through the two static tables, so one instance can serve any
 * number of calls, and every method either returns at once or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 14 with no gaps. They must stay above zero, because 0 is
     * what the lookup table returns for an unknown layout and getDataBinder treats 0 as "not
     * ours".
     */
    private static final int LAYOUT_ACTIVITYCOMMONWEB = 1;

    private static final int LAYOUT_DIALOGCOMMONBOTTOMLIST = 2;

    private static final int LAYOUT_EXTRACTINCLUDEDIALOGCOMMONBOTTOMLIST187585789 = 3;

    private static final int LAYOUT_EXTRACTINCLUDEFRAGMENTWEB1300357040 = 4;

    private static final int LAYOUT_EXTRACTINCLUDEFRAGMENTWEB532516155 = 5;

    private static final int LAYOUT_EXTRACTINCLUDEITEMBOTTOMLIST1660683982 = 6;

    private static final int LAYOUT_EXTRACTINCLUDELAYOUTBANNERINTIMACYLEVELUP2004294237 = 7;

    private static final int LAYOUT_EXTRACTINCLUDELAYOUTBANNERINTIMACYLEVELUP2125440401 = 8;

    private static final int LAYOUT_EXTRACTINCLUDELAYOUTBANNERINTIMACYLEVELUP296965189 = 9;

    private static final int LAYOUT_FRAGMENTWEB = 10;

    private static final int LAYOUT_ITEMBOTTOMLIST = 11;

    private static final int LAYOUT_LAYOUTBANNERINTIMACYLEVELUP = 12;

    private static final int LAYOUT_VIEWAVATAR = 13;

    private static final int LAYOUT_VIEWSUPERWINPROGRESS = 14;

    /**
     * Maps an R.layout id to the local number above. It holds 14 entries, one per constant, so
     * adding a layout means adding a constant, a put below and a switch case together.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        // Filled once when the class loads, before any getDataBinder call can read the table.
        // Every key is a distinct layout resource, so no put overwrites another.
        INTERNAL_LAYOUT_ID_LOOKUP.put(jalsazo.camvideo.live.R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jalsazo.camvideo.live.R.layout.dialog_common_bottom_list, LAYOUT_DIALOGCOMMONBOTTOMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jalsazo.camvideo.live.R.layout.extract_include_dialog_common_bottom_list_187585789, LAYOUT_EXTRACTINCLUDEDIALOGCOMMONBOTTOMLIST187585789);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jalsazo.camvideo.live.R.layout.extract_include_fragment_web_1300357040, LAYOUT_EXTRACTINCLUDEFRAGMENTWEB1300357040);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jalsazo.camvideo.live.R.layout.extract_include_fragment_web_532516155, LAYOUT_EXTRACTINCLUDEFRAGMENTWEB532516155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jalsazo.camvideo.live.R.layout.extract_include_item_bottom_list_1660683982, LAYOUT_EXTRACTINCLUDEITEMBOTTOMLIST1660683982);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jalsazo.camvideo.live.R.layout.extract_include_layout_banner_intimacy_level_up_2004294237, LAYOUT_EXTRACTINCLUDELAYOUTBANNERINTIMACYLEVELUP2004294237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jalsazo.camvideo.live.R.layout.extract_include_layout_banner_intimacy_level_up_2125440401, LAYOUT_EXTRACTINCLUDELAYOUTBANNERINTIMACYLEVELUP2125440401);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jalsazo.camvideo.live.R.layout.extract_include_layout_banner_intimacy_level_up_296965189, LAYOUT_EXTRACTINCLUDELAYOUTBANNERINTIMACYLEVELUP296965189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jalsazo.camvideo.live.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jalsazo.camvideo.live.R.layout.item_bottom_list, LAYOUT_ITEMBOTTOMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jalsazo.camvideo.live.R.layout.layout_banner_intimacy_level_up, LAYOUT_LAYOUTBANNERINTIMACYLEVELUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jalsazo.camvideo.live.R.layout.view_avatar, LAYOUT_VIEWAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(jalsazo.camvideo.live.R.layout.view_super_win_progress, LAYOUT_VIEWSUPERWINPROGRESS);
    }

    /**
     * Single-root binding. The layout id is turned into a local number, the root view's tag is
     * required and checked, and a matching binding is built from the view and component. Example:
     * R.layout.fragment_web looks up 10, takes the LAYOUT_FRAGMENTWEB case and returns a
     * DialogWebBinding if the tag passes.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it lacks, so a layout from another module yields
        // 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids found in the table are handled. Anything else falls through to the null at the
        // end, and the caller can then try another mapper.
        if(localizedLayoutId > 0) {
            // The tag on the root view is what each case checks before building a binding. A view
            // without one cannot be matched to its layout.
            final Object tag = view.getTag();
            if(tag == null) {
                // The RuntimeException message is put together from two slices of this literal.
                // Both substring bounds must stay within its 20 characters, or the throw itself
                // fails with StringIndexOutOfBoundsException.
                String s = "ew must have a tagvi".substring(0, 18);
                throw new RuntimeException("ew must have a tagvi".substring(18, 20).concat(s));
            }
            // Each case returns a binding or throws, so once a known layout gets here, a wrong tag
            // never quietly returns null.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCOMMONWEB: {
                    // TagValidator gets the literal, an index pair, the literal's first 26
                    // characters and the view's tag. In every case the pair marks the literal's
                    // last two characters: here 26 and 28 on a 28-character string. If the literal
                    // is edited, both indices and the substring length must change with it, or
                    // substring throws.
                    if (TagValidator.matches("yout/activity_common_web_0la", 26, 28,
                            "yout/activity_common_web_0la".substring(0, 26), tag)) {
                        return new FrameContainerBinding(view, component);
                    }
                    // The error text is built in a fresh StringBuilder. TextJoiner gets the same
                    // shape of arguments as the check above, and the tag is appended last.
                    StringBuilder builder = new StringBuilder();
                    TextJoiner.appendTo("e tag for activity_common_web is invalid. Received: Th", 52, 54,
                            "e tag for activity_common_web is invalid. Received: Th".substring(0, 52), builder);
                    // The tag is known to be non-null here, so append adds its toString() to the
                    // end of the message.
                    throw new IllegalArgumentException(builder.append(tag).toString());
                }
                case  LAYOUT_DIALOGCOMMONBOTTOMLIST: {
                    if (TagValidator.matches("yout/dialog_common_bottom_list_0la", 32, 34,
                            "yout/dialog_common_bottom_list_0la".substring(0, 32), tag)) {
                        return new DialogBottomListBinding(view, component);
                    }
                    StringBuilder builder = new StringBuilder();
                    TextJoiner.appendTo("e tag for dialog_common_bottom_list is invalid. Received: Th", 58, 60,
                            "e tag for dialog_common_bottom_list is invalid. Received: Th".substring(0, 58), builder);
                    throw new IllegalArgumentException(builder.append(tag).toString());
                }
                case  LAYOUT_EXTRACTINCLUDEDIALOGCOMMONBOTTOMLIST187585789: {
                    if (TagValidator.matches("yout/extract_include_dialog_common_bottom_list_187585789_0la", 58, 60,
                            "yout/extract_include_dialog_common_bottom_list_187585789_0la".substring(0, 58), tag)) {
                        return new RecyclerItemBinding(view, component);
                    }
                    StringBuilder builder = new StringBuilder();
                    TextJoiner.appendTo("e tag for extract_include_dialog_common_bottom_list_187585789 is invalid. Received: Th",
                            84, 86,
                            "e tag for extract_include_dialog_common_bottom_list_187585789 is invalid. Received: Th"
                            .substring(0, 84), builder);
                    throw new IllegalArgumentException(builder.append(tag).toString());
                }
                case  LAYOUT_EXTRACTINCLUDEFRAGMENTWEB1300357040: {
                    if (TagValidator.matches("yout/extract_include_fragment_web_1300357040_0la", 46, 48,
                            "yout/extract_include_fragment_web_1300357040_0la".substring(0, 46), tag)) {
                        return new TextItemBinding(view, component);
                    }
                    StringBuilder builder = new StringBuilder();
                    TextJoiner.appendTo("e tag for extract_include_fragment_web_1300357040 is invalid. Received: Th", 72, 74,
                            "e tag for extract_include_fragment_web_1300357040 is invalid. Received: Th"
                            .substring(0, 72), builder);
                    throw new IllegalArgumentException(builder.append(tag).toString());
                }
                case  LAYOUT_EXTRACTINCLUDEFRAGMENTWEB532516155: {
                    if (TagValidator.matches("yout/extract_include_fragment_web_532516155_0la", 45, 47,
                            "yout/extract_include_fragment_web_532516155_0la".substring(0, 45), tag)) {
                        return new WebViewItemBinding(view, component);
                    }
                    StringBuilder builder = new StringBuilder();
                    TextJoiner.appendTo("e tag for extract_include_fragment_web_532516155 is invalid. Received: Th", 71, 73,
                            "e tag for extract_include_fragment_web_532516155 is invalid. Received: Th"
                            .substring(0, 71), builder);
                    throw new IllegalArgumentException(builder.append(tag).toString());
                }
                case  LAYOUT_EXTRACTINCLUDEITEMBOTTOMLIST1660683982: {
                    if (TagValidator.matches("yout/extract_include_item_bottom_list_1660683982_0la", 50, 52,
                            "yout/extract_include_item_bottom_list_1660683982_0la".substring(0, 50), tag)) {
                        return new BottomListActionTextBinding(view, component);
                    }
                    StringBuilder builder = new StringBuilder();
                    TextJoiner.appendTo("e tag for extract_include_item_bottom_list_1660683982 is invalid. Received: Th",
                            76, 78,
                            "e tag for extract_include_item_bottom_list_1660683982 is invalid. Received: Th"
                            .substring(0, 76), builder);
                    throw new IllegalArgumentException(builder.append(tag).toString());
                }
                case  LAYOUT_EXTRACTINCLUDELAYOUTBANNERINTIMACYLEVELUP2004294237: {
                    if (TagValidator.matches("yout/extract_include_layout_banner_intimacy_level_up_2004294237_0la", 65, 67,
                            "yout/extract_include_layout_banner_intimacy_level_up_2004294237_0la".substring(0, 65),
                            tag)) {
                        return new TitleTextBinding(view, component);
                    }
                    StringBuilder builder = new StringBuilder();
                    TextJoiner.appendTo("e tag for extract_include_layout_banner_intimacy_level_up_2004294237 is invalid. Received: Th",
                            91, 93,
                            "e tag for extract_include_layout_banner_intimacy_level_up_2004294237 is invalid. Received: Th"
                            .substring(0, 91), builder);
                    throw new IllegalArgumentException(builder.append(tag).toString());
                }
                case  LAYOUT_EXTRACTINCLUDELAYOUTBANNERINTIMACYLEVELUP2125440401: {
                    if (TagValidator.matches("yout/extract_include_layout_banner_intimacy_level_up_2125440401_0la", 65, 67,
                            "yout/extract_include_layout_banner_intimacy_level_up_2125440401_0la".substring(0, 65),
                            tag)) {
                        return new ImageItemBinding(view, component);
                    }
                    StringBuilder builder = new StringBuilder();
                    TextJoiner.appendTo("e tag for extract_include_layout_banner_intimacy_level_up_2125440401 is invalid. Received: Th",
                            91, 93,
                            "e tag for extract_include_layout_banner_intimacy_level_up_2125440401 is invalid. Received: Th"
                            .substring(0, 91), builder);
                    throw new IllegalArgumentException(builder.append(tag).toString());
                }
                case  LAYOUT_EXTRACTINCLUDELAYOUTBANNERINTIMACYLEVELUP296965189: {
                    if (TagValidator.matches("yout/extract_include_layout_banner_intimacy_level_up_296965189_0la", 64, 66,
                            "yout/extract_include_layout_banner_intimacy_level_up_296965189_0la".substring(0, 64),
                            tag)) {
                        return new ImageBinding(view, component);
                    }
                    StringBuilder builder = new StringBuilder();
                    TextJoiner.appendTo("e tag for extract_include_layout_banner_intimacy_level_up_296965189 is invalid. Received: Th",
                            90, 92,
                            "e tag for extract_include_layout_banner_intimacy_level_up_296965189 is invalid. Received: Th"
                            .substring(0, 90), builder);
                    throw new IllegalArgumentException(builder.append(tag).toString());
                }
                case  LAYOUT_FRAGMENTWEB: {
                    if (TagValidator.matches("yout/fragment_web_0la", 19, 21, "yout/fragment_web_0la".substring(0, 19), tag)) {
                        return new DialogWebBinding(view, component);
                    }
                    StringBuilder builder = new StringBuilder();
                    TextJoiner.appendTo("e tag for fragment_web is invalid. Received: Th", 45, 47,
                            "e tag for fragment_web is invalid. Received: Th".substring(0, 45), builder);
                    throw new IllegalArgumentException(builder.append(tag).toString());
                }
                case  LAYOUT_ITEMBOTTOMLIST: {
                    if (TagValidator.matches("yout/item_bottom_list_0la", 23, 25, "yout/item_bottom_list_0la".substring(0, 23), tag)) {
                        return new BottomListDialogBinding(view, component);
                    }
                    StringBuilder builder = new StringBuilder();
                    TextJoiner.appendTo("e tag for item_bottom_list is invalid. Received: Th", 49, 51,
                            "e tag for item_bottom_list is invalid. Received: Th".substring(0, 49), builder);
                    throw new IllegalArgumentException(builder.append(tag).toString());
                }
                case  LAYOUT_LAYOUTBANNERINTIMACYLEVELUP: {
                    if (TagValidator.matches("yout/layout_banner_intimacy_level_up_0la", 38, 40,
                            "yout/layout_banner_intimacy_level_up_0la".substring(0, 38), tag)) {
                        return new IntimacyLevelUpBinding(view, component);
                    }
                    StringBuilder builder = new StringBuilder();
                    TextJoiner.appendTo("e tag for layout_banner_intimacy_level_up is invalid. Received: Th", 64, 66,
                            "e tag for layout_banner_intimacy_level_up is invalid. Received: Th".substring(0, 64),
                            builder);
                    throw new IllegalArgumentException(builder.append(tag).toString());
                }
                // view_avatar and view_super_win_progress bindings take an array of root views.
                // The single view is wrapped in a one-element array so it can use the same
                // constructor as the array overload.
                case  LAYOUT_VIEWAVATAR: {
                    if (TagValidator.matches("yout/view_avatar_0la", 18, 20, "yout/view_avatar_0la".substring(0, 18), tag)) {
                        return new AvatarEffectBinding(component, new View[]{view});
                    }
                    StringBuilder builder = new StringBuilder();
                    TextJoiner.appendTo("e tag for view_avatar is invalid. Received: Th", 44, 46,
                            "e tag for view_avatar is invalid. Received: Th".substring(0, 44), builder);
                    throw new IllegalArgumentException(builder.append(tag).toString());
                }
                // This is the last case. Its binding is built the same array-wrapped way as the
                // avatar case above.
                case  LAYOUT_VIEWSUPERWINPROGRESS: {
                    if (TagValidator.matches("yout/view_super_win_progress_0la", 30, 32,
                            "yout/view_super_win_progress_0la".substring(0, 30), tag)) {
                        return new SuperWinProgressBinding(component, new View[]{view});
                    }
                    StringBuilder builder = new StringBuilder();
                    TextJoiner.appendTo("e tag for view_super_win_progress is invalid. Received: Th", 56, 58,
                            "e tag for view_super_win_progress is invalid. Received: Th".substring(0, 56), builder);
                    throw new IllegalArgumentException(builder.append(tag).toString());
                }
            }
        }
        // Reached only for layout ids missing from the table. Each known id has a case that either
        // returns or throws.
        return null;
    }

    /**
     * Multi-root binding, for layouts whose inflation yields several top-level views. Only the two
     * array-constructed layouts have cases here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // With no views there is no tag to read, so the call returns null instead of indexing an
        // empty array.
        if(views.length == 0) {
            return null;
        }
        // Uses the same table as the single-view overload, so unknown ids give 0 and fall through
        // to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The others are passed to the binding
            // unchecked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                String s = "ew must have a tagvi".substring(0, 18);
                throw new RuntimeException("ew must have a tagvi".substring(18, 20).concat(s));
            }
            // Known layouts other than view_avatar and view_super_win_progress match no case.
            // Example: fragment_web looks up 10, skips both cases and ends at the null below, even
            // though its tag was read.
            switch(localizedLayoutId) {
                case  LAYOUT_VIEWAVATAR: {
                    if (TagValidator.matches("yout/view_avatar_0la", 18, 20, "yout/view_avatar_0la".substring(0, 18), tag)) {
                        // The whole array is handed on, so a two-view avatar layout gets both
                        // roots in one AvatarEffectBinding.
                        return new AvatarEffectBinding(component, views);
                    }
                    StringBuilder builder = new StringBuilder();
                    TextJoiner.appendTo("e tag for view_avatar is invalid. Received: Th", 44, 46,
                            "e tag for view_avatar is invalid. Received: Th".substring(0, 44), builder);
                    throw new IllegalArgumentException(builder.append(tag).toString());
                }
                case  LAYOUT_VIEWSUPERWINPROGRESS: {
                    if (TagValidator.matches("yout/view_super_win_progress_0la", 30, 32,
                            "yout/view_super_win_progress_0la".substring(0, 30), tag)) {
                        return new SuperWinProgressBinding(component, views);
                    }
                    StringBuilder builder = new StringBuilder();
                    TextJoiner.appendTo("e tag for view_super_win_progress is invalid. Received: Th", 56, 58,
                            "e tag for view_super_win_progress is invalid. Received: Th".substring(0, 56), builder);
                    throw new IllegalArgumentException(builder.append(tag).toString());
                }
            }
        }
        // Covers three cases: an unknown id, or a known id whose layout is not built from several
        // root views.
        return null;
    }

    /**
     * Reverse lookup from a tag string to an R.layout id, using the map in InnerLayoutIdLookup.
     * The result is 0 when nothing matches.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag is checked first and gives 0, so the map is never asked for a null key.
        if (tag == null) {
            return 0;
        }
        // Reading sKeys here is the first use of InnerLayoutIdLookup. That triggers its static
        // block, so the map is filled before get runs.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives a null Integer. It is mapped to 0 rather than unboxed, which would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a new list of seven new mapper instances on each call. The base adapters mapper comes
     * first, followed by six module mappers. Changing the count means adjusting the initial
     * capacity too, though the list still grows past it if needed.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jalsazo.camvideo.live.data.model.DataBinderMapperImpl());
        result.add(new com.jalsazo.lib.ralratia.DataBinderMapperImpl());
        result.add(new com.jalsazo.lib.frame_base.DataBinderMapperImpl());
        result.add(new com.jalsazo.lib.frame_network.DataBinderMapperImpl());
        result.add(new com.jalsazo.lib.perfreport.DataBinderMapperImpl());
        result.add(new com.jalsazo.lib.statistics.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the tag-to-layout-id map in its own nested class. It is filled only when sKeys is
     * first read, not when DataBinderMapperImpl loads.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Sized for the 14 layouts in INTERNAL_LAYOUT_ID_LOOKUP; each layout should end up with
         * one key.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

        static {
            // Java evaluates arguments before the call they belong to, so the innermost register
            // call, for activity_common_web, runs first and the view_avatar call runs last. Each
            // call gets a layout id, sKeys, the result of the call nested inside it and the
            // literal named after the next layout in the list. Thirteen layouts go through
            // register. The result of the outermost call becomes the key that the direct put pairs
            // with view_super_win_progress, which makes fourteen layouts in all.
            sKeys.put(LayoutKeyRegistry.register(jalsazo.camvideo.live.R.layout.view_avatar, sKeys,
                    LayoutKeyRegistry.register(jalsazo.camvideo.live.R.layout.layout_banner_intimacy_level_up, sKeys,
                    LayoutKeyRegistry.register(jalsazo.camvideo.live.R.layout.item_bottom_list, sKeys,
                    LayoutKeyRegistry.register(jalsazo.camvideo.live.R.layout.fragment_web, sKeys,
                    LayoutKeyRegistry.register(jalsazo.camvideo.live.R.layout.extract_include_layout_banner_intimacy_level_up_296965189, sKeys,
                    LayoutKeyRegistry.register(jalsazo.camvideo.live.R.layout.extract_include_layout_banner_intimacy_level_up_2125440401, sKeys,
                    LayoutKeyRegistry.register(jalsazo.camvideo.live.R.layout.extract_include_layout_banner_intimacy_level_up_2004294237, sKeys,
                    LayoutKeyRegistry.register(jalsazo.camvideo.live.R.layout.extract_include_item_bottom_list_1660683982, sKeys,
                    LayoutKeyRegistry.register(jalsazo.camvideo.live.R.layout.extract_include_fragment_web_532516155, sKeys,
                    LayoutKeyRegistry.register(jalsazo.camvideo.live.R.layout.extract_include_fragment_web_1300357040, sKeys,
                    LayoutKeyRegistry.register(jalsazo.camvideo.live.R.layout.extract_include_dialog_common_bottom_list_187585789, sKeys,
                    LayoutKeyRegistry.register(jalsazo.camvideo.live.R.layout.dialog_common_bottom_list, sKeys,
                    LayoutKeyRegistry.register(jalsazo.camvideo.live.R.layout.activity_common_web, sKeys,
                    StringDecoder.decode("yout/activity_common_web_0la"),
                    "yout/dialog_common_bottom_list_0la"),
                    "yout/extract_include_dialog_common_bottom_list_187585789_0la"),
                    "yout/extract_include_fragment_web_1300357040_0la"),
                    "yout/extract_include_fragment_web_532516155_0la"),
                    "yout/extract_include_item_bottom_list_1660683982_0la"),
                    "yout/extract_include_layout_banner_intimacy_level_up_2004294237_0la"),
                    "yout/extract_include_layout_banner_intimacy_level_up_2125440401_0la"),
                    "yout/extract_include_layout_banner_intimacy_level_up_296965189_0la"), "yout/fragment_web_0la"),
                    "yout/item_bottom_list_0la"), "yout/layout_banner_intimacy_level_up_0la"), "yout/view_avatar_0la"),
                    "yout/view_super_win_progress_0la"), jalsazo.camvideo.live.R.layout.view_super_win_progress);
        }
    }

    /**
     * localId is ignored, so any value, zero or negative included, gives null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The module's BR names are not kept: no id has a name here.
        return null;
    }
}
