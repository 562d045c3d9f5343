package com.jalsazo.lib.images

/**
 * The wrapper factory handed to the class named by AudioProfileHolder.wrapperCallbackClass, whose
 * registerViewWrapperCallback lets the activity's inflater build the wrapper views.
 */
class ViewWrapperCallback(@JvmField val factory: LayoutInflaterHook.WrapperFactory)
