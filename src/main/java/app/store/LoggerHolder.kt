package app.store

import com.bumptech.glide.load.Option

object LoggerHolder {
    /**
     * A memory option keyed by the qualified name of OptionValue (a top-level class, so the name
     * is never null).
     */
    val option: Option<OptionValue> = Option.memory(OptionValue::class.qualifiedName!!)
}
