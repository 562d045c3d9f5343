/*
 * Maps Android layout resource ids and layout tag strings to the data-binding classes that wrap
 * inflated views, for the data-binding runtime to call. A static SparseIntArray turns each of
 * twelve layout resource ids into a local id from 1 to 12. getDataBinder switches on that local
 * id, checks the root view's tag against the expected string, and either constructs the matching
 * binding or throws. The nested LayoutIdLookup holds the reverse direction, tag string to resource
 * id, which getLayoutId reads. collectDependencies returns the mappers of eight other modules for
 * the runtime to consult as well.
 */
package com.faceunity.app;

import callbacks.AuditReason;

import decoding.StringDecoder;

import app.flags.StringAppender;

import tags.TagValidator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.beauty.databinding.ButtonItemBinding;
import ui.beauty.databinding.ButtonItemBindingImpl;
import ui.beauty.databinding.FragmentBeautyBindingImpl;
import ui.beauty.databinding.ImageItemBinding;
import ui.beauty.databinding.ImageItemBindingImpl;
import ui.beauty.databinding.ImageTabBindingImpl;
import ui.beauty.databinding.ItemBinding;
import ui.beauty.databinding.ItemBindingImpl;
import ui.beauty.databinding.ItemBindingImpl2;
import ui.beauty.databinding.ItemFaceBeautyTabBinding;
import ui.beauty.databinding.ListBinding;
import ui.beauty.databinding.ListBindingImpl;
import ui.beauty.databinding.ListItemBinding;
import ui.beauty.databinding.ListItemBindingImpl;
import ui.beauty.databinding.SeekBarBinding;
import ui.beauty.databinding.SeekBarBindingImpl;
import ui.beauty.databinding.StickerFragmentBinding;
import ui.beauty.databinding.TabItemBinding;
import ui.beauty.databinding.TabItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.beauty.view.TouchStateImageView;

/**
 * Instances keep no fields of their own; both lookup tables are static and shared by every
 * instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids 1 to 12 serve as the values in layoutIds and as the switch labels in getDataBinder.
   * They must stay above zero, because 0 is what layoutIds returns for a layout it does not hold.
   */
  private static final int LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1182451191 = 1;

  private static final int LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1229849706 = 2;

  private static final int LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1353432775 = 3;

  private static final int LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1654699140 = 4;

  private static final int LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1705399049 = 5;

  private static final int LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY249415300 = 6;

  private static final int LAYOUT_EXTRACTINCLUDEFRAGMENTSTICKER1446846709 = 7;

  private static final int LAYOUT_EXTRACTINCLUDEITEMFACEBEAUTY1132607702 = 8;

  private static final int LAYOUT_FRAGMENTFACEBEAUTY = 9;

  private static final int LAYOUT_FRAGMENTSTICKER = 10;

  private static final int LAYOUT_ITEMFACEBEAUTY = 11;

  private static final int LAYOUT_ITEMFACEBEAUTYTAB = 12;

  /**
   * Keyed by R.layout resource id, with a local id as the value; both getDataBinder overloads read
   * it.
   */
  public static final SparseIntArray layoutIds;

  static {
    // Initial capacity 12 gives one slot for each put below.
    layoutIds = new SparseIntArray(12);
    // Each put pairs one resource id with one local id; a second put of the same resource id would
    // replace the first pairing.
    layoutIds.put(R.layout.o2q, LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1182451191);
    layoutIds.put(R.layout.o2r, LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1229849706);
    layoutIds.put(R.layout.o2w, LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1353432775);
    layoutIds.put(R.layout.o2x, LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1654699140);
    layoutIds.put(R.layout.o2u, LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1705399049);
    layoutIds.put(R.layout.o2v, LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY249415300);
    layoutIds.put(R.layout.o_8, LAYOUT_EXTRACTINCLUDEFRAGMENTSTICKER1446846709);
    layoutIds.put(R.layout.obt, LAYOUT_EXTRACTINCLUDEITEMFACEBEAUTY1132607702);
    layoutIds.put(R.layout.ozi, LAYOUT_FRAGMENTFACEBEAUTY);
    layoutIds.put(R.layout.l53, LAYOUT_FRAGMENTSTICKER);
    layoutIds.put(R.layout.l45, LAYOUT_ITEMFACEBEAUTY);
    layoutIds.put(R.layout.l46, LAYOUT_ITEMFACEBEAUTYTAB);
  }

  /**
   * Builds the binding for a single inflated root view. A known layout needs a non-null tag that
   * passes its TagValidator check, and each call constructs a new binding from view and component.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so an unknown layoutId skips the
    // whole block and reaches the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this mapper knows, a missing tag is treated as an error rather than a null
      // result, because the tag is what the switch validates.
      if(tag == null) {
        // The message is assembled from one literal: characters 0 to 18 become the suffix, and
        // characters 18 to 20 are placed in front of them.
        String suffix = "ew must have a tagvi".substring(0, 18);
        String message = "ew must have a tagvi".substring(18, 20).concat(suffix);
        throw new RuntimeException(message);
      }
      // Every case has the same shape: validate the tag, throw IllegalArgumentException carrying
      // the received tag if the check fails, and otherwise return the binding class for that
      // layout.
      switch(localizedLayoutId) {
        case  LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1182451191: {
          // The literal here is 56 characters long, so 54 and 56 bound its last two characters and
          // substring(0, 54) passes everything before them. Every case keeps this pattern, with
          // the bounds set to the literal's length minus two and its length.
          if (!TagValidator.matches("yout/extract_include_fragment_face_beauty_1182451191_0la", 54, 56,
              "yout/extract_include_fragment_face_beauty_1182451191_0la".substring(0, 54), tag)) {
            // The error text follows the same pattern. The 82-character message literal is passed
            // with 80, 82 and its first 80 characters, and StringAppender writes the result into
            // builder.
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded("e tag for extract_include_fragment_face_beauty_1182451191 is invalid. Received: Th",
                80, 82,
                "e tag for extract_include_fragment_face_beauty_1182451191 is invalid. Received: Th"
                .substring(0, 80), builder);
            // append(Object) uses the tag's toString, so the message ends with whatever object was
            // set as the view's tag.
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new ItemBindingImpl(view, component);
        }
        case  LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1229849706: {
          if (!TagValidator.matches("yout/extract_include_fragment_face_beauty_1229849706_0la", 54, 56,
              "yout/extract_include_fragment_face_beauty_1229849706_0la".substring(0, 54), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded("e tag for extract_include_fragment_face_beauty_1229849706 is invalid. Received: Th",
                80, 82,
                "e tag for extract_include_fragment_face_beauty_1229849706 is invalid. Received: Th"
                .substring(0, 80), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new ListBindingImpl(view, component);
        }
        case  LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1353432775: {
          if (!TagValidator.matches("yout/extract_include_fragment_face_beauty_1353432775_0la", 54, 56,
              "yout/extract_include_fragment_face_beauty_1353432775_0la".substring(0, 54), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded("e tag for extract_include_fragment_face_beauty_1353432775 is invalid. Received: Th",
                80, 82,
                "e tag for extract_include_fragment_face_beauty_1353432775 is invalid. Received: Th"
                .substring(0, 80), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new ItemBindingImpl2(view, component);
        }
        case  LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1654699140: {
          if (!TagValidator.matches("yout/extract_include_fragment_face_beauty_1654699140_0la", 54, 56,
              "yout/extract_include_fragment_face_beauty_1654699140_0la".substring(0, 54), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded("e tag for extract_include_fragment_face_beauty_1654699140 is invalid. Received: Th",
                80, 82,
                "e tag for extract_include_fragment_face_beauty_1654699140 is invalid. Received: Th"
                .substring(0, 80), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new ButtonItemBindingImpl(view, component);
        }
        case  LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY1705399049: {
          if (!TagValidator.matches("yout/extract_include_fragment_face_beauty_1705399049_0la", 54, 56,
              "yout/extract_include_fragment_face_beauty_1705399049_0la".substring(0, 54), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded("e tag for extract_include_fragment_face_beauty_1705399049 is invalid. Received: Th",
                80, 82,
                "e tag for extract_include_fragment_face_beauty_1705399049 is invalid. Received: Th"
                .substring(0, 80), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new SeekBarBindingImpl(view, component);
        }
        // This literal's number has nine digits, so the literal is 55 characters long and the
        // bounds shift to 53 and 55. The message bounds shift the same way, to 79 and 81. Editing
        // any literal means keeping both numbers and the substring end in step with its new
        // length.
        case  LAYOUT_EXTRACTINCLUDEFRAGMENTFACEBEAUTY249415300: {
          if (!TagValidator.matches("yout/extract_include_fragment_face_beauty_249415300_0la", 53, 55,
              "yout/extract_include_fragment_face_beauty_249415300_0la".substring(0, 53), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded("e tag for extract_include_fragment_face_beauty_249415300 is invalid. Received: Th",
                79, 81,
                "e tag for extract_include_fragment_face_beauty_249415300 is invalid. Received: Th"
                .substring(0, 79), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new TabItemBindingImpl(view, component);
        }
        case  LAYOUT_EXTRACTINCLUDEFRAGMENTSTICKER1446846709: {
          if (!TagValidator.matches("yout/extract_include_fragment_sticker_1446846709_0la", 50, 52,
              "yout/extract_include_fragment_sticker_1446846709_0la".substring(0, 50), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded("e tag for extract_include_fragment_sticker_1446846709 is invalid. Received: Th",
                76, 78,
                "e tag for extract_include_fragment_sticker_1446846709 is invalid. Received: Th"
                .substring(0, 76), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new ListItemBindingImpl(view, component);
        }
        case  LAYOUT_EXTRACTINCLUDEITEMFACEBEAUTY1132607702: {
          if (!TagValidator.matches("yout/extract_include_item_face_beauty_1132607702_0la", 50, 52,
              "yout/extract_include_item_face_beauty_1132607702_0la".substring(0, 50), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded("e tag for extract_include_item_face_beauty_1132607702 is invalid. Received: Th",
                76, 78,
                "e tag for extract_include_item_face_beauty_1132607702 is invalid. Received: Th"
                .substring(0, 76), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new ImageItemBindingImpl(view, component);
        }
        // The plain layout literals are shorter: this one has 29 characters, giving bounds 27 and
        // 29. The fragment_sticker and item_face_beauty literals have 25 characters, giving 23 and
        // 25.
        case  LAYOUT_FRAGMENTFACEBEAUTY: {
          if (!TagValidator.matches("yout/fragment_face_beauty_0la", 27, 29,
              "yout/fragment_face_beauty_0la".substring(0, 27), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded("e tag for fragment_face_beauty is invalid. Received: Th", 53, 55,
                "e tag for fragment_face_beauty is invalid. Received: Th".substring(0, 53), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new FragmentBeautyBindingImpl(view, component);
        }
        case  LAYOUT_FRAGMENTSTICKER: {
          if (!TagValidator.matches("yout/fragment_sticker_0la", 23, 25, "yout/fragment_sticker_0la".substring(0, 23),
              tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded("e tag for fragment_sticker is invalid. Received: Th", 49, 51,
                "e tag for fragment_sticker is invalid. Received: Th".substring(0, 49), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          // The binding maps its three slots and links the included list binding back to itself.
          return new StickerFragmentBinding(view, component);
        }
        case  LAYOUT_ITEMFACEBEAUTY: {
          if (!TagValidator.matches("yout/item_face_beauty_0la", 23, 25, "yout/item_face_beauty_0la".substring(0, 23),
              tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded("e tag for item_face_beauty is invalid. Received: Th", 49, 51,
                "e tag for item_face_beauty is invalid. Received: Th".substring(0, 49), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new ImageTabBindingImpl(view, component);
        }
        case  LAYOUT_ITEMFACEBEAUTYTAB: {
          if (!TagValidator.matches("yout/item_face_beauty_tab_0la", 27, 29,
              "yout/item_face_beauty_tab_0la".substring(0, 27), tag)) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded("e tag for item_face_beauty_tab is invalid. Received: Th", 53, 55,
                "e tag for item_face_beauty_tab is invalid. Received: Th".substring(0, 53), builder);
            String message = builder.append(tag).toString();
            throw new IllegalArgumentException(message);
          }
          return new ItemFaceBeautyTabBinding(view, component);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId. Each local id from 1 to 12 has a case
    // that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It builds no binding from several views, so every path either returns null
   * or throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which prevents an index error.
    if(views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for a layout in layoutIds; a null tag throws
    // the same message as the single-view method.
    if(layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      String suffix = "ew must have a tagvi".substring(0, 18);
      String message = "ew must have a tagvi".substring(18, 20).concat(suffix);
      throw new RuntimeException(message);
    }
    // A known layout whose first view is tagged still gets null here.
    return null;
  }

  /**
   * Translates a tag string back to an R.layout id by reading the map in LayoutIdLookup.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
    // Unboxing a missing entry would throw NullPointerException, so a miss becomes 0 explicitly; 0
    // is the same "no layout" value that layoutIds uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list on each call, holding one fresh mapper from each dependent module.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies(
      ) {
    // Capacity 8 matches the eight mappers added below; they appear in the list in the order they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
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
   * Keeping the map in its own holder class means it is built when LayoutIdLookup is first
   * initialized, rather than when the outer class loads. getLayoutId triggers that initialization
   * on its first non-null tag.
   */
  public static final class LayoutIdLookup {

    /**
     * Holds twelve entries, one for each layout in layoutIds, keyed by tag string with the
     * R.layout id as the value. Java evaluates the innermost call first, so the o2q pairing is
     * stored first and the outer put stores l46 last. A new entry must sit at the same nesting
     * depth as its layout.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(12);

    static {
      // Each call stores the given key with its layout and returns the next key decoded.
      layoutIdMap.put(AuditReason.putAndDecodeNext(R.layout.l45, layoutIdMap,
          AuditReason.putAndDecodeNext(R.layout.l53, layoutIdMap,
          AuditReason.putAndDecodeNext(R.layout.ozi, layoutIdMap,
          AuditReason.putAndDecodeNext(R.layout.obt, layoutIdMap,
          AuditReason.putAndDecodeNext(R.layout.o_8, layoutIdMap,
          AuditReason.putAndDecodeNext(R.layout.o2v, layoutIdMap,
          AuditReason.putAndDecodeNext(R.layout.o2u, layoutIdMap,
          AuditReason.putAndDecodeNext(R.layout.o2x, layoutIdMap,
          AuditReason.putAndDecodeNext(R.layout.o2w, layoutIdMap,
          AuditReason.putAndDecodeNext(R.layout.o2r, layoutIdMap,
          AuditReason.putAndDecodeNext(R.layout.o2q, layoutIdMap, StringDecoder.decode("yout/extract_include_fragment_face_beauty_1182451191_0la"),
          "yout/extract_include_fragment_face_beauty_1229849706_0la"),
          "yout/extract_include_fragment_face_beauty_1353432775_0la"),
          "yout/extract_include_fragment_face_beauty_1654699140_0la"),
          "yout/extract_include_fragment_face_beauty_1705399049_0la"),
          "yout/extract_include_fragment_face_beauty_249415300_0la"),
          "yout/extract_include_fragment_sticker_1446846709_0la"),
          "yout/extract_include_item_face_beauty_1132607702_0la"), "yout/fragment_face_beauty_0la"),
          "yout/fragment_sticker_0la"), "yout/item_face_beauty_0la"), "yout/item_face_beauty_tab_0la"),
          R.layout.l46);
    }
  }

  /**
   * Returns null for every localId, so no BR id resolved through this mapper gets a name.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The module's BR names are not kept: no id has a name here.
    return null;
  }
}
