/*
 * Non-null counterpart of FragmentArgument that returns a value from defaultSupplier whenever the
 * arguments Bundle is missing, lacks the key or holds null under it. It builds the same key
 * format, so both delegates read each other's stored values for the same fragment class and
 * property name. The supplier runs again on each read that needs it, and its result is never
 * written back.
 */
package app.prefs3

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.reflect.KProperty

class FragmentArgumentDefault<T>(
    val valueType: Class<T>,
    val defaultSupplier: Function0<T>
) {

    fun read(fragment: Fragment, property: KProperty<*>): T {
        val bundleKey = bundleKey(fragment, property)
        val value: Any? = fragment.arguments?.let { bundle ->
            if (bundle.containsKey(bundleKey)) {
                // When the key exists, the elvis after this when catches a null from getString,
                // getParcelable or getSerializable. The primitive getters never return null, so
                // stored numbers and booleans are returned as they are.
                when (valueType) {
                    String::class.java -> bundle.getString(bundleKey)
                    Int::class.javaPrimitiveType -> bundle.getInt(bundleKey, 0)
                    Boolean::class.javaPrimitiveType -> bundle.getBoolean(bundleKey, false)
                    Long::class.javaPrimitiveType -> bundle.getLong(bundleKey, 0L)
                    Float::class.javaPrimitiveType -> bundle.getFloat(bundleKey, 0f)
                    Double::class.javaPrimitiveType -> bundle.getDouble(bundleKey, 0.0)
                    else -> {
                        if (Parcelable::class.java.isAssignableFrom(valueType)) {
                            bundle.getParcelable<Parcelable>(bundleKey)
                        } else {
                            bundle.getSerializable(bundleKey)
                        }
                    }
                } ?: defaultSupplier.invoke()
            } else {
                defaultSupplier.invoke()
            }
        } ?: defaultSupplier.invoke()
        return value as T
    }

    // The property delegate form, as FragmentArgument has it.
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T = read(thisRef, property)

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) = write(thisRef, property, value)

    /**
     * As in FragmentArgument.write, Serializable values are supported here.
     */
    fun write(fragment: Fragment, property: KProperty<*>, value: T) {
        val bundle = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        val bundleKey = bundleKey(fragment, property)
        // Unlike FragmentArgument.write, a null value or any unsupported type throws
        // IllegalArgumentException here instead of being stored.
        when (value) {
            is String -> bundle.putString(bundleKey, value)
            is Int -> bundle.putInt(bundleKey, value)
            is Boolean -> bundle.putBoolean(bundleKey, value)
            is Long -> bundle.putLong(bundleKey, value)
            is Float -> bundle.putFloat(bundleKey, value)
            is Double -> bundle.putDouble(bundleKey, value)
            is Parcelable -> bundle.putParcelable(bundleKey, value)
            is Serializable -> bundle.putSerializable(bundleKey, value)
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }

    companion object {
        @JvmStatic
        fun bundleKey(fragment: Fragment, property: KProperty<*>): String {
            // Must stay identical to FragmentArgument.bundleKey so that the two delegates share
            // stored values.
            return "${fragment.javaClass.kotlin.qualifiedName}_${property.name}"
        }
    }
}
