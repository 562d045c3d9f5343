package app.store

import com.bumptech.glide.load.Option

object LoggerHolder {
    /**
     * Keyed by the qualified name of OptionValue. That name is null for local or anonymous
     * classes.
     */
    val option: Option<OptionValue> = Option.T(OptionValue::class.qualifiedName)
}
