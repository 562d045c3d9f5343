/*
 * Builds views for inflated layout tags, then sets their fonts and records their skinnable
 * attributes. A tag goes first to the wrapper factory when listener is set, then to a fixed set of
 * short names, then, if it has no dot, to each widgetPackages prefix, and last to reflection under
 * its own name. A TextView lacking a cached typeface gets a font path from its own attribute, its
 * styles, its text appearance or SkinManager's default, in that order. Reference-valued attributes
 * named in attributeFilter are kept as SkinAttrs in its skinViews list, which update() reapplies
 * whenever this Observer is notified.
 */
package view.skin;

import app.dispatch.StringHelper;
import app.resources.StringResources;
import strings.StringDecoder;
import app.typeface.TextAppearanceAttrs;
import app.typeface.TypefaceCache;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatToggleButton;

import com.jalsazo.lib.images.LayoutInflaterHook;
import com.jalsazo.lib.images.wrapper.CheckBoxWrapper;
import com.jalsazo.lib.images.wrapper.EditTextWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;
import com.jalsazo.lib.strings.obfuscator.skin.manager.SkinManager;

import skinattrs.AttrRef;
import skinattrs.CouponDetail;
import skinattrs.SkinAttrs;

import kotlin.text.StringsKt;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public final class SkinLayoutInflater implements LayoutInflater.Factory2, Observer {
    /**
     * Supplies the attribute names worth tracking and holds skinViews, the list every recorded
     * SkinAttrs is added to and that update() walks.
     */
    public final CouponDetail attributeFilter;
    /**
     * Package prefixes tried in order for tag names without a dot; the first that yields a view
     * wins.
     */
    public final String[] widgetPackages;
    /**
     * Constructor parameter types looked up by reflection, matching the (Context, AttributeSet)
     * pair later passed to newInstance.
     */
    public final Class<? extends Object>[] constructorSignature;
    /**
     * Constructors keyed by the full class name; only successful lookups are stored, so a name
     * that fails is looked up again on every inflation.
     */
    public final HashMap<String, Constructor<? extends View>> constructorCache;
    /**
     * When non-null, the wrapper factory gets the first chance to create each view.
     */
    public SkinTarget listener;

    public SkinLayoutInflater() {
        StringDecoder.decode("inLayoutInflaterFactorySk");
        Class<?>[] clsArr = new Class[]{Context.class, AttributeSet.class};
        this.constructorSignature = clsArr;
        this.constructorCache = new HashMap<>();
        this.widgetPackages = new String[]{StringDecoder.decode("droid.widget.an"), StringDecoder.decode("droid.view.an"), StringDecoder.decode("droid.webkit.an"), StringDecoder.decode("droid.app.an"), StringDecoder.decode("droidx.appcompat.widget.an")};
        this.attributeFilter = new CouponDetail(0);
    }

    /**
     * Loads the named class through the context's class loader, requires it to be a View subclass
     * and calls its two-argument constructor. Every failure, whether a missing class, a non-View
     * class, no such constructor or a throwing constructor, is swallowed and gives null; a
     * constructor found once stays cached even if a later instantiation fails.
     */
    public final View createViewByName(Context context, AttributeSet attrs, String name) {
        Constructor constructor = (Constructor) constructorCache.get(name);
        if (constructor == null) {
            try {
                Class clazz = context.getClassLoader().loadClass(name).asSubclass(View.class);
                Class[] classArr = new Class[2];
                classArr[0] = constructorSignature[0];
                classArr[1] = constructorSignature[1];
                constructor = clazz.getConstructor(classArr);
                constructorCache.put(name, constructor);
            } catch (Exception e) {
            }
        }
        if (constructor != null) {
            try {
                return (View) constructor.newInstance(context, attrs);
            } catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = null;
        if (listener != null) {
            view = LayoutInflaterHook.WrapperFactory.createWrapperView(context, attrs, name);
        }
        if (view == null) {
            // Matches on the hash first and confirms with equals, since distinct strings can share
            // a hash; TextView, ImageView, EditText, CheckBox and RadioButton get wrapper classes,
            // the others AppCompat widgets, and any other name leaves view null.
            switch (name.hashCode()) {
                case -1946472170:
                    if ("Ra".concat("tingBar").equals(name)) {
                        view = new AppCompatRatingBar(context, attrs);
                        break;
                    }
                    break;

                case -1455429095:
                    if ("Ch".concat("eckedTextView").equals(name)) {
                        view = new AppCompatCheckedTextView(context, attrs);
                        break;
                    }
                    break;

                case -1346021293:
                    if ("Mu".concat("ltiAutoCompleteTextView").equals(name)) {
                        view = new AppCompatMultiAutoCompleteTextView(context, attrs);
                        break;
                    }
                    break;

                case -938935918:
                    if ("Te".concat("xtView").equals(name)) {
                        view = new TextViewWrapper(context, attrs);
                        break;
                    }
                    break;

                case -937446323:
                    if ("Im".concat("ageButton").equals(name)) {
                        view = new AppCompatImageButton(context, attrs);
                        break;
                    }
                    break;

                case -658531749:
                    if ("Se".concat("ekBar").equals(name)) {
                        view = new AppCompatSeekBar(context, attrs);
                        break;
                    }
                    break;

                case -339785223:
                    if ("Sp".concat("inner").equals(name)) {
                        view = new AppCompatSpinner(context, attrs);
                        break;
                    }
                    break;

                case 776382189:
                    if ("Ra".concat("dioButton").equals(name)) {
                        view = new RadioButtonWrapper(context, attrs);
                        break;
                    }
                    break;

                case 799298502:
                    if ("To".concat("ggleButton").equals(name)) {
                        view = new AppCompatToggleButton(context, attrs);
                        break;
                    }
                    break;

                case 1125864064:
                    if ("Im".concat("ageView").equals(name)) {
                        view = new ImageViewWrapper(context, attrs);
                        break;
                    }
                    break;

                case 1413872058:
                    if ("Au".concat("toCompleteTextView").equals(name)) {
                        view = new AppCompatAutoCompleteTextView(context, attrs);
                        break;
                    }
                    break;

                case 1601505219:
                    if ("Ch".concat("eckBox").equals(name)) {
                        view = new CheckBoxWrapper(context, attrs);
                        break;
                    }
                    break;

                case 1666676343:
                    if ("Ed".concat("itText").equals(name)) {
                        view = new EditTextWrapper(context, attrs);
                        break;
                    }
                    break;

                case 2001146706:
                    if ("Bu".concat("tton").equals(name)) {
                        view = new AppCompatButton(context, attrs);
                        break;
                    }
                    break;

                default:
                    view = null;
                    break;
            }
        }
        // Unqualified tag names are tried against each known widget package
        if (view == null && -1 == StringsKt.indexOf(name, '.', 0, false)) {
            // A plain tag absent from the switch is built into a full name by
            // StringHelper.appendTwo with each prefix in turn; the loop stops at the first
            // non-null view.
            for (String str : widgetPackages) {
                StringBuilder sb = new StringBuilder();
                view = createViewByName(context, attrs, StringHelper.appendTwo(sb, str, name));
                if (view != null) break;
            }
        }
        // Names with a dot, and plain names that no prefix resolved, are loaded exactly as
        // written.
        if (view == null) {
            view = createViewByName(context, attrs, name);
        }
        if (view != null) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                Typeface typeface = textView.getTypeface();
                // Fonts are resolved only when the view has no typeface or one not already held in
                // TypefaceCache.cache, so a view that already uses a cached font keeps it.
                if (typeface == null || !TypefaceCache.cache.containsValue(typeface)) {
                    Context context2 = textView.getContext();
                    // One-element array holding SkinManager's font attribute, so index 0 of every
                    // TypedArray below reads that attribute.
                    int[] fontAttrs = {SkinManager.INSTANCE.getFontAttrId()};
                    String string = null;
                    String resName = null;
                    try {
                        // The attribute's entry name is needed to read the raw XML value; if the
                        // id is unknown, resName stays null and the direct lookup is skipped.
                        resName = context2.getResources().getResourceEntryName(fontAttrs[0]);
                    } catch (Resources.NotFoundException e) {
                    }
                    if (resName != null) {
                        // Font given directly on the view, as a resource or a literal value
                        int resId = attrs.getAttributeResourceValue(null, resName, -1);
                        // A positive resource id means the value is a string resource; otherwise
                        // the literal text, possibly null, is used.
                        if (resId > 0) {
                            string = context2.getString(resId);
                        } else {
                            string = attrs.getAttributeValue(null, resName);
                        }
                        // "?<id>" points to a theme attribute holding the font path
                        if (string != null && string.startsWith("?") && string.length() > 1) {
                            String ref = string.substring(1);
                            // Only an all-digit reference is resolved, e.g. ?123 looks up theme
                            // attribute 123; the result is taken only when it is a string
                            // (TypedValue type 3), otherwise the reference text is kept.
                            if (TextUtils.isDigitsOnly(ref)) {
                                int parseInt = Integer.parseInt(ref);
                                TypedValue value = new TypedValue();
                                context2.getTheme().resolveAttribute(parseInt, value, true);
                                if (value.type == 3) {
                                    CharSequence resolved = value.string;
                                    if (resolved != null) {
                                        string = resolved.toString();
                                    }
                                }
                            }
                        }
                    }
                    // Second source: the attribute as resolved through styles and theme; an empty
                    // value counts as none, and the TypedArray is recycled in finally.
                    if (TextUtils.isEmpty(string)) {
                        TypedArray obtainStyledAttributes2 = context2.obtainStyledAttributes(attrs, fontAttrs);
                        String styledValue = null;
                        if (obtainStyledAttributes2 != null) {
                            try {
                                styledValue = obtainStyledAttributes2.getString(0);
                            } catch (Exception e) {
                                styledValue = null;
                            } finally {
                                obtainStyledAttributes2.recycle();
                            }
                        }
                        string = TextUtils.isEmpty(styledValue) ? null : styledValue;
                    }
                    // Fall back to the font set in the view's text appearance
                    if (TextUtils.isEmpty(string)) {
                        string = null;
                        // appearanceId stays -1 when there is no text appearance; failed skips the
                        // lookup only when reading the id throws.
                        int appearanceId = -1;
                        boolean failed = false;
                        TypedArray it = context2.obtainStyledAttributes(attrs, TextAppearanceAttrs.textAppearanceAttrs);
                        if (it != null) {
                            try {
                                appearanceId = it.getResourceId(0, -1);
                            } catch (Exception e2) {
                                failed = true;
                            } finally {
                                it.recycle();
                            }
                        }
                        if (!failed) {
                            TypedArray obtainStyledAttributes3 = context2.obtainStyledAttributes(appearanceId, fontAttrs);
                            if (obtainStyledAttributes3 != null) {
                                try {
                                    string = obtainStyledAttributes3.getString(0);
                                } catch (Exception e3) {
                                    string = null;
                                } finally {
                                    obtainStyledAttributes3.recycle();
                                }
                            }
                        }
                    }
                    // Null after all three sources means SkinManager's default font path is used.
                    if (string == null) {
                        string = SkinManager.INSTANCE.getDefaultFontPath();
                    }
                    // An empty path skips loading, and a null typeface from the cache leaves the
                    // current font in place.
                    if (string.length() > 0) {
                        Typeface font = TypefaceCache.loadTypeface(textView.getContext().getAssets(), string);
                        if (font != null) {
                            textView.setTypeface(font);
                        }
                    }
                }
            }
            CouponDetail couponDetail = this.attributeFilter;
            SkinAttrs skinAttrs = null;
            if (couponDetail != null) {
                List attributeNames = (List) couponDetail.attributeNames;
                ArrayList<AttrRef> arrayList = new ArrayList<>();
                int attributeCount = attrs.getAttributeCount();
                // Walks every XML attribute of the tag in order, keeping only names listed in
                // attributeFilter.
                for (int i3 = 0; i3 < attributeCount; i3++) {
                    String attributeName = attrs.getAttributeName(i3);
                    if (attributeNames.contains(attributeName)) {
                        String attributeValue = attrs.getAttributeValue(i3);
                        // Values starting with one of two decoded prefixes are treated as
                        // references: after the first prefix the number is a theme attribute
                        // resolved through the view's context, after the other it is the resource
                        // id itself. parseInt needs digits after the prefix; any other text throws
                        // NumberFormatException out of onCreateView.
                        if (attributeValue.startsWith(StringDecoder.decode("?")) || attributeValue.startsWith(StringDecoder.decode("@"))) {
                            int resourceId;
                            if (attributeValue.startsWith(StringDecoder.decode("?"))) {
                                // Theme attribute: resolve it to the resource it currently points to
                                int[] themeAttr = {Integer.parseInt(attributeValue.substring(1))};
                                TypedArray array = view.getContext().obtainStyledAttributes(themeAttr);
                                // An unresolved theme attribute records resource id 0.
                                resourceId = array.getResourceId(0, 0);
                                array.recycle();
                            } else {
                                resourceId = Integer.parseInt(attributeValue.substring(1));
                            }
                            arrayList.add(new AttrRef(attributeName, resourceId));
                        }
                    }
                }
                // A SkinAttrs is created and added to skinViews only when the view has at least
                // one tracked reference.
                if (!arrayList.isEmpty()) {
                    skinAttrs = new SkinAttrs(0);
                    skinAttrs.view = view;
                    skinAttrs.attrs = arrayList;
                    couponDetail.skinViews.add(skinAttrs);
                }
            }
            // Applies the recorded attributes at once unless StringResources.useSingleSource is
            // set; the entry stays registered for update() either way.
            if (!StringResources.useSingleSource && skinAttrs != null) {
                skinAttrs.apply();
            }
        }
        return view;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        CouponDetail couponDetail = this.attributeFilter;
        if (couponDetail != null) {
            for (SkinAttrs skinAttrs : couponDetail.skinViews) {
                skinAttrs.apply();
            }
        }
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    /**
     * Empty interface; only whether listener is set matters in this class.
     */
    public interface SkinTarget {

    }
}
