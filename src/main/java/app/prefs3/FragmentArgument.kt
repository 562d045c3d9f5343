/*
 * Property delegate that stores a Fragment argument in the fragment's arguments Bundle, under a
 * key built from the fragment's runtime class and the property name. Reads choose a typed getter
 * from the declared valueType, and writes choose a putter from the runtime type of the value.
 * Reads yield null when there are no arguments or no such key.
 */
package app.prefs3

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.reflect.KProperty

class FragmentArgument<T>(
    val valueType: Class<T>,
) {

    fun read(fragment: Fragment, property: KProperty<*>): T? {
        val bundleKey = bundleKey(fragment, property)
        // The containsKey check keeps a missing key from becoming a primitive default such as 0 or
        // false, so only stored keys reach the typed getters.
        return fragment.arguments?.takeIf { it.containsKey(bundleKey) }?.let { bundle ->
            when (valueType) {
                String::class.java -> bundle.getString(bundleKey)?.let { it as T }
                Int::class.javaPrimitiveType -> bundle.getInt(bundleKey, 0) as T
                Boolean::class.javaPrimitiveType -> bundle.getBoolean(bundleKey, false) as T
                Long::class.javaPrimitiveType -> bundle.getLong(bundleKey, 0L) as T
                Float::class.javaPrimitiveType -> bundle.getFloat(bundleKey, 0f) as T
                Double::class.javaPrimitiveType -> bundle.getDouble(bundleKey, 0.0) as T
                else -> {
                    val value: Any? = if (Parcelable::class.java.isAssignableFrom(valueType)) {
                        bundle.getParcelable<Parcelable>(bundleKey)
                    } else {
                        bundle.getSerializable(bundleKey)
                    }
                    value as T?
                }
            }
        }
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T? = read(thisRef, property)

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) = write(thisRef, property, value)

    fun write(
        fragment: Fragment,
        property: KProperty<*>,
        value: T?
    ) {
        // The first write creates the arguments Bundle and attaches it to the fragment, so later
        // reads find the stored value.
        val bundle = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        val bundleKey = bundleKey(fragment, property)
        // A null value matches no is branch and is stored as a null Parcelable under the key. A
        // non-null value of any other type fails the Parcelable cast with ClassCastException.
        when (value) {
            is String -> bundle.putString(bundleKey, value)
            is Int -> bundle.putInt(bundleKey, value)
            is Boolean -> bundle.putBoolean(bundleKey, value)
            is Long -> bundle.putLong(bundleKey, value)
            is Float -> bundle.putFloat(bundleKey, value)
            is Double -> bundle.putDouble(bundleKey, value)
            is Parcelable -> bundle.putParcelable(bundleKey, value)
            is Serializable -> bundle.putSerializable(bundleKey, value)
            else -> bundle.putParcelable(bundleKey, value as Parcelable?)
        }
    }

    companion object {
        @JvmStatic
        fun bundleKey(fragment: Fragment, property: KProperty<*>): String {
            // For a fragment class a.b.HomeFragment and a property userId, the key is
            // a.b.HomeFragment_userId. qualifiedName is null for local and anonymous classes,
            // which gives null_userId.
            return "${fragment.javaClass.kotlin.qualifiedName}_${property.name}"
        }
    }
}
