package com.jalsazo.lib.images

/**
 * Holds the class through which LayoutInflaterHook registers its wrapper factory instead of
 * installing it on the inflater; null while no such class is present.
 */
object AudioProfileHolder {
    @JvmField
    var wrapperCallbackClass: Class<*>? = null
}
