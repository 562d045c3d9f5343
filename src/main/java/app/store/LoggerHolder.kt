package app.store

import bRx.eq

object LoggerHolder {
    /**
     * Keyed by the qualified name of OptionValue. That name is null for local or anonymous
     * classes.
     */
    val option: eq<OptionValue> = eq.T(OptionValue::class.qualifiedName)
}
