/*
 * Swaps the views that layout inflation creates for wrapper subclasses by installing a
 * LayoutInflater.Factory2 on each activity's inflaters. LifecycleHook installs a WrapperFactory
 * when an activity is pre-created, or when it is created below Android Q. When
 * AudioProfileHolder.wrapperCallbackClass is set, it also hands a factory to an external
 * registration method. For each tag, the factory asks the AppCompat delegate for a view, then its
 * own cloned inflater, and then maps the view's simple class name or the raw tag onto a wrapper
 * class; unmatched names keep the created view. installFactory must run before inflation, because
 * onCreateView reads the delegate and cloned inflater it stores.
 */
package com.jalsazo.lib.images

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalsazo.lib.images.wrapper.CheckBoxWrapper
import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper
import com.jalsazo.lib.images.wrapper.EditTextWrapper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import com.jalsazo.lib.images.wrapper.ImageViewWrapper
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper
import com.jalsazo.lib.images.wrapper.NImageViewWrapper
import com.jalsazo.lib.images.wrapper.ProgressBarWrapper
import com.jalsazo.lib.images.wrapper.RadioButtonWrapper
import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper
import com.jalsazo.lib.images.wrapper.TextViewWrapper
import com.jalsazo.lib.images.wrapper.ViewWrapper
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

class LayoutInflaterHook {
    /**
     * Replaces inflated views with wrappers. inflater and delegate stay null until installFactory
     * runs, and until then onCreateView can only return what createWrapperView builds from the tag
     * name alone.
     */
    class WrapperFactory : LayoutInflater.Factory2 {
        @JvmField
        var inflater: LayoutInflater? = null
        @JvmField
        var delegate: LayoutInflater.Factory2? = null

        companion object {
            /**
             * True only when name equals one widgetPackages entry followed directly by suffix. For
             * example, prefix "a.b." with suffix "C" matches "a.b.C" but neither "C" nor
             * "x.a.b.C".
             */
            @JvmStatic
            fun matchesPackagePrefix(name: String, suffix: String): Boolean {
                for (prefix in widgetPackages) {
                    if (name == "$prefix$suffix") {
                        return true
                    }
                }
                return false
            }

            /**
             * Builds a fresh wrapper from context and attrs, checking the groups below in fixed
             * order and returning on the first match; the view the caller already created is never
             * reused. Each group compares name with short names from StringDecoder and, through
             * matchesPackagePrefix, with those names placed after a widget package, so unqualified
             * and qualified forms reach the same wrapper. A null or unmatched name yields null,
             * and the caller then keeps its own view.
             */
            @JvmStatic
            fun createWrapperView(context: Context, attrs: AttributeSet, name: String?): View? {
                if (name == null) return null
                if (name == StringDecoder.decode("ewVi")) {
                    Log.i(StringDecoder.decode("youtInflaterWrapperLa"), StringDecoder.decode("eate ViewWrappercr"))
                    return ViewWrapper(context, attrs)
                }
                if (name == StringDecoder.decode("ageViewIm")
                    || name == StringDecoder.decode("pCompatImageViewAp")
                    || matchesPackagePrefix(name, StringDecoder.decode("ageViewIm"))
                    || matchesPackagePrefix(name, StringDecoder.decode("pCompatImageViewAp"))) {
                    Log.i(StringDecoder.decode("youtInflaterWrapperLa"), StringDecoder.decode("eate ImageViewWrappercr"))
                    return ImageViewWrapper(context, attrs)
                }
                if (name == StringDecoder.decode("xtViewTe")
                    || name == StringDecoder.decode("pCompatTextViewAp")
                    || name == StringDecoder.decode("terialTextViewMa")
                    || matchesPackagePrefix(name, StringDecoder.decode("xtViewTe"))
                    || matchesPackagePrefix(name, StringDecoder.decode("pCompatTextViewAp"))) {
                    Log.i(StringDecoder.decode("youtInflaterWrapperLa"), StringDecoder.decode("eate TextViewWrappercr"))
                    return TextViewWrapper(context, attrs)
                }
                if (name == StringDecoder.decode("itTextEd")
                    || name == StringDecoder.decode("pCompatEditTextAp")
                    || matchesPackagePrefix(name, StringDecoder.decode("itTextEd"))
                    || matchesPackagePrefix(name, StringDecoder.decode("pCompatEditTextAp"))) {
                    Log.i(StringDecoder.decode("youtInflaterWrapperLa"), StringDecoder.decode("eate EditTextWrappercr"))
                    return EditTextWrapper(context, attrs)
                }
                if (name == StringDecoder.decode("eckBoxCh")
                    || name == StringDecoder.decode("pCompatCheckBoxAp")
                    || matchesPackagePrefix(name, StringDecoder.decode("eckBoxCh"))
                    || matchesPackagePrefix(name, StringDecoder.decode("pCompatCheckBoxAp"))) {
                    Log.i(StringDecoder.decode("youtInflaterWrapperLa"), StringDecoder.decode("eate CheckBoxWrappercr"))
                    return CheckBoxWrapper(context, attrs)
                }
                if (name == StringDecoder.decode("dioButtonRa")
                    || name == StringDecoder.decode("pCompatRadioButtonAp")
                    || matchesPackagePrefix(name, StringDecoder.decode("dioButtonRa"))
                    || matchesPackagePrefix(name, StringDecoder.decode("pCompatRadioButtonAp"))) {
                    Log.i(StringDecoder.decode("youtInflaterWrapperLa"), StringDecoder.decode("eate RadioButtonWrappercr"))
                    return RadioButtonWrapper(context, attrs)
                }
                if (name == StringDecoder.decode("nstraintLayoutCo")
                    || matchesPackagePrefix(name, StringDecoder.decode("nstraintLayoutCo"))) {
                    Log.i(StringDecoder.decode("youtInflaterWrapperLa"), StringDecoder.decode("eate ConstraintLayoutWrappercr"))
                    return ConstraintLayoutWrapper(context, attrs)
                }
                if (name == StringDecoder.decode("ameLayoutFr")
                    || matchesPackagePrefix(name, StringDecoder.decode("ameLayoutFr"))) {
                    Log.i(StringDecoder.decode("youtInflaterWrapperLa"), StringDecoder.decode("eate FrameLayoutWrappercr"))
                    return FrameLayoutWrapper(context, attrs)
                }
                if (name == StringDecoder.decode("lativeLayoutRe")
                    || matchesPackagePrefix(name, StringDecoder.decode("lativeLayoutRe"))) {
                    Log.i(StringDecoder.decode("youtInflaterWrapperLa"), StringDecoder.decode("eate RelativeLayoutWrappercr"))
                    return RelativeLayoutWrapper(context, attrs)
                }
                if (name == StringDecoder.decode("nearLayoutLi")
                    || matchesPackagePrefix(name, StringDecoder.decode("nearLayoutLi"))) {
                    Log.i(StringDecoder.decode("youtInflaterWrapperLa"), StringDecoder.decode("eate LinearLayoutWrappercr"))
                    return LinearLayoutWrapper(context, attrs)
                }
                if (name == StringDecoder.decode("ogressBarPr")
                    || matchesPackagePrefix(name, StringDecoder.decode("ogressBarPr"))) {
                    Log.i(StringDecoder.decode("youtInflaterWrapperLa"), StringDecoder.decode("eate ProgressBarWrappercr"))
                    return ProgressBarWrapper(context, attrs)
                }
                // This case compares against the fully qualified name of NImageViewWrapper's
                // superclass. It can match only when the caller passes a raw tag, because
                // onCreateView passes a simple class name whenever a view was created.
                return if (name == NImageViewWrapper::class.java.superclass.name) {
                    Log.i(StringDecoder.decode("youtInflaterWrapperLa"), StringDecoder.decode("eate NImageViewWrappercr"))
                    NImageViewWrapper(context, attrs)
                } else {
                    // For an unmatched name, the method logs it and returns null.
                    Log.i(StringDecoder.decode("youtInflaterWrapperLa"), StringDecoder.decode("eated view = cr") + name)
                    null
                }
            }
        }

        /**
         * Builds the plain view through the cloned inflater. A tag without a dot, such as "Foo",
         * is tried as each widgetPackages prefix followed by "Foo", in array order, until one
         * attempt yields a view; exceptions from the packages that fail are ignored. A dotted name
         * is loaded as given. The result is null when inflater is unset or every attempt throws.
         */
        fun createBaseView(name: String, attrs: AttributeSet): View? {
            var view: View? = null
            if (name.indexOf('.') == -1) {
                for (prefix in widgetPackages) {
                    try {
                        view = inflater?.createView(name, prefix, attrs)
                    } catch (ignore: Exception) {}
                    if (view != null)
                        break
                }
            } else {
                try {
                    view = inflater?.createView(name, null, attrs)
                } catch (ignore: Exception) {}
            }
            return view
        }

        /**
         * Attaches this factory to the inflater of context, then records the AppCompat delegate
         * and a clone of that inflater for later view creation.
         */
        fun installFactory(context: Context) {
            val layoutInflater = LayoutInflater.from(context)
            var installed = false
            try {
                // The public setter is used only while no Factory2 is present; an exception it
                // throws leaves installed false and leads to the path below.
                if (layoutInflater.factory2 == null) {
                    layoutInflater.factory2 = this
                    installed = true
                }
            } catch (ignore: Exception) {}
            // A factory is already set: force this one in through LayoutInflater's private fields
            if (!installed && AudioProfileHolder.wrapperCallbackClass == null) {
                // Up to Android P, clearing the private mFactorySet flag lets setFactory2 run a
                // second time without the platform's IllegalStateException. If the clearing fails,
                // the setter below can still throw out of this method.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    try {
                        val mFactorySet: Field = LayoutInflater::class.java.getDeclaredField("mFactorySet")
                        mFactorySet.isAccessible = true
                        mFactorySet.set(layoutInflater, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    layoutInflater.factory2 = this
                } else {
                    try {
                        val mFactory2Field: Field = LayoutInflater::class.java.getDeclaredField("mFactory2")
                        val mFactoryField: Field = LayoutInflater::class.java.getDeclaredField("mFactory")
                        mFactory2Field.isAccessible = true
                        mFactoryField.isAccessible = true
                        val origFactory = mFactoryField[layoutInflater]
                        val origFactory2 = mFactory2Field[layoutInflater]
                        // With no existing Factory, both fields point at this factory. Otherwise
                        // the platform's private FactoryMerger receives this factory in its first
                        // two arguments and the originals in its last two, and replaces both
                        // fields.
                        if (origFactory == null) {
                            mFactory2Field[layoutInflater] = this
                            mFactoryField[layoutInflater] = this
                        } else {
                            val ctor: Constructor<*> = Class.forName("an" + "droid.view.LayoutInflater\$FactoryMerger").getDeclaredConstructor(
                                LayoutInflater.Factory::class.java, LayoutInflater.Factory2::class.java, LayoutInflater.Factory::class.java, LayoutInflater.Factory2::class.java
                            )
                            ctor.isAccessible = true
                            val newFactory = ctor.newInstance(this, this, origFactory, origFactory2)
                            mFactory2Field[layoutInflater] = newFactory
                            mFactoryField[layoutInflater] = newFactory
                        }
                    } catch (throwable: Exception) {
                        try {
                            val mFactory2Field: Field = LayoutInflater::class.java.getDeclaredField("mFactory2")
                            val mFactoryField: Field = LayoutInflater::class.java.getDeclaredField("mFactory")
                            mFactory2Field.isAccessible = true
                            mFactoryField.isAccessible = true
                            mFactory2Field[layoutInflater] = this
                            mFactoryField.set(layoutInflater, this)
                        } catch (anotherThrowable: Exception) {
                            anotherThrowable.printStackTrace()
                        }
                    }
                }
            }
            // The cast requires the AppCompat delegate to implement Factory2.
            if (context is AppCompatActivity) {
                delegate = context.delegate as LayoutInflater.Factory2
            }
            // createBaseView builds from this clone, so the clone must be in place before
            // onCreateView needs a base view.
            inflater = layoutInflater.cloneInContext(layoutInflater.context)
        }

        /**
         * Tries the AppCompat delegate first, then createBaseView, and then wraps the result. The
         * name passed on is the created view's simple class name: a view of class
         * AppCompatTextView yields "AppCompatTextView" whatever the tag was, so the delegate's
         * substitutions decide the wrapper. Only when nothing was created is the tag itself used.
         * When a wrapper comes back, the created view is discarded.
         */
        override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
            var view: View? = delegate?.onCreateView(parent, name, context, attrs)
            if (view == null) {
                view = createBaseView(name, attrs)
            }
            var finalView = view
            if (view != null || name != null) {
                finalView = createWrapperView(context, attrs, if (view != null) view.javaClass.simpleName else name)
                if (finalView == null) {
                    finalView = view
                }
            }
            return finalView
        }

        /**
         * Follows the same sequence as the overload with a parent view, for calls that have no
         * parent.
         */
        override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
            var view: View? = delegate?.onCreateView(name, context, attrs)
            if (view == null) {
                view = createBaseView(name, attrs)
            }
            var finalView = view
            if (view != null || name != null) {
                finalView = createWrapperView(context, attrs, if (view != null) view.javaClass.simpleName else name)
                if (finalView == null) {
                    finalView = view
                }
            }
            return finalView
        }
    }

    /**
     * Lifecycle callbacks that install WrapperFactory instances and close the stream held by
     * DrawableCacheLoader.
     */
    class LifecycleHook : ActivityCallbacks() {
        /**
         * The platform dispatches pre-created callbacks from Android Q on, before the activity's
         * onCreate runs, so layouts inflated there already pass through the factory.
         */
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityPreCreated(activity, savedInstanceState)
            installFactories(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // When an external callback class is configured, a new WrapperFactory is wrapped in
            // ViewWrapperCallback and passed to that class's registerViewWrapperCallback together
            // with the activity.
            val checkFactoryClazz: Class<*>? = AudioProfileHolder.wrapperCallbackClass
            if (checkFactoryClazz != null) {
                val ourFactoryInstance = ViewWrapperCallback(WrapperFactory())
                if (checkFactoryClazz != null) {
                    try {
                        // The receiver is read from the class's static INSTANCE field with a null
                        // target, and the method is the first public one with the matching name.
                        // Any failure, including a missing method or a result that is not a
                        // Boolean, is ignored, and the factory is then not registered.
                        val instanceField: Field = checkFactoryClazz.getField("INSTANCE")
                        val instance: Any? = instanceField.get(null)
                        var registerMethod: Method? = null
                        val methods: Array<out Method> = AudioProfileHolder.wrapperCallbackClass!!.methods
                        for (method in methods) {
                            if (method.name == "registerViewWrapperCallback") {
                                registerMethod = method
                                break
                            }
                        }
                        if (registerMethod == null) {
                            throw RuntimeException("no" + "t found registerViewWrapperCallback")
                        }
                        val registerResult: Any? = registerMethod.invoke(instance, activity, ourFactoryInstance)
                        val success: Boolean = registerResult as Boolean
                    } catch (e: Throwable) {
                        // Ignore failure
                    }
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // The tag is the literal's last two characters followed by its first 19. The
                // message likewise puts the literal's final two characters before its first 88.
                val tagHead = "youtInflaterWrapperLa".substring(0, 19)
                val tag = "youtInflaterWrapperLa".substring(19, 21) + tagHead
                val messageHead = "t found SkinLayoutInflaterFactory, Pre-creation is not being called. recover not workingno"
                    .substring(0, 88)
                Log.e(tag, "t found SkinLayoutInflaterFactory, Pre-creation is not being called. recover not workingno"
                    .substring(88, 90) + messageHead)
            }
            // Below Q, onActivityPreCreated is never called, so factories are installed here
            // instead, after any external registration.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                installFactories(activity)
            }
        }

        /**
         * Closes the latest loader's pending resource stream once an activity starts. The field is
         * cleared only after a successful close, so a stream whose close throws stays set and is
         * tried again on the next start.
         */
        override fun onActivityStarted(activity: Activity) {
            val loader = DrawableCacheLoader.latest
            if (loader != null) {
                val res: InputStream? = loader.resourceStream
                if (res != null) {
                    try {
                        res.close()
                        loader.resourceStream = null
                        Log.d("Pa" + "ckageImageRecover", "cl" + "ose res")
                    } catch (ignore: Exception) {
                        ignore.printStackTrace()
                    }
                }
            }
        }

        companion object {
            @JvmStatic
            fun installFactories(activity: Activity) {
                WrapperFactory().installFactory(activity)
                val tagHead = "youtInflaterWrapperLa".substring(0, 19)
                val tag = "youtInflaterWrapperLa".substring(19, 21) + tagHead
                val messageHead = "ActivityPreCreatedon".substring(0, 18)
                Log.i(tag, "ActivityPreCreatedon".substring(18, 20) + messageHead)
                activity.window?.let {
                    WrapperFactory().installFactory(it.decorView.context)
                }
            }
        }
    }

    companion object {
        @JvmField
        var instance: LayoutInflaterHook? = null

        /**
         * Package prefixes in lookup order: createBaseView tries them first to last, and
         * matchesPackagePrefix accepts a name under any of them. Two entries are built from the
         * packages of AppCompatImageView and ConstraintLayout, each followed by a separator from
         * StringDecoder.
         */
        @JvmField
        val widgetPackages: Array<String?> = arrayOf(
            StringDecoder.decode("droid.view.an"),
            StringDecoder.decode("droid.widget.an"),
            AppCompatImageView::class.java.`package`.name + StringDecoder.decode("."),
            StringDecoder.decode("droid.webkit.an"),
            StringDecoder.decode("droid.app.an"),
            ConstraintLayout::class.java.`package`.name + StringDecoder.decode(".")
        )

        @JvmField
        val lock: Any = Any()

        /**
         * Returns the resource id referenced by attrName on the XML element in the platform
         * namespace, or else the value of defStyleAttr read from a style resource; 0 means nothing
         * was found. With attrs null and defStyleRes 0, it returns 0 at once.
         */
        @JvmStatic
        fun resolveAttrResourceId(context: Context?, attrName: String, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Int {
            if (attrs == null && defStyleRes == 0) return 0
            // Because % binds tighter than -, this is 42 - 2 = 40, so the namespace is the
            // literal's last two characters followed by its first 40.
            val namespaceSplit = 42 - 2 % 42
            val namespaceTail = "tp://schemas.android.com/apk/res/androidht".substring(0, namespaceSplit)
            val namespace = "tp://schemas.android.com/apk/res/androidht".substring(namespaceSplit, 42) + namespaceTail
            var id: Int = attrs?.getAttributeResourceValue(namespace, attrName, 0) ?: 0
            if (id != 0) return id
            // In the same way this is 5 - 2 = 3, so the fallback name is the last two characters
            // of the literal followed by its first three.
            val fallbackSplit = 5 - 2 % 5
            val fallbackAttrName = "ylest".substring(fallbackSplit, 5) + "ylest".substring(0, fallbackSplit)
            // A request for the fallback attribute itself ends after the XML lookup and is never
            // resolved through a style.
            if (attrName == fallbackAttrName) return 0
            if (context == null) return 0
            if (defStyleAttr == 0) return 0
            var targetDefStyle = defStyleRes
            // Without an explicit defStyleRes, the style is taken from the element's fallback
            // attribute with no namespace.
            if (targetDefStyle == 0) {
                targetDefStyle = attrs?.getAttributeResourceValue(null, fallbackAttrName, 0) ?: 0
            }
            if (targetDefStyle == 0) return 0
            // With no AttributeSet and a defStyleAttr argument of 0, this reads defStyleAttr from
            // targetDefStyle, not attrName, and returns its resource id or 0. The TypedArray is
            // recycled before the method returns.
            val ta: TypedArray = context.theme.obtainStyledAttributes(null, intArrayOf(defStyleAttr), 0, targetDefStyle)
            id = ta.getResourceId(0, 0)
            ta.recycle()
            return id
        }
    }
}
