package app.call.ui

import app.live.model2.ButtonItem
import app.live.model2.TypedValueWrapper
import jalsazo.camvideo.live.R

/** Invocation target: sets the button icon from the boolean held by [TypedValueWrapper]. */
class IconSwitchInvoker(private val wrapper: TypedValueWrapper) : Function1<ButtonItem, Unit> {
    /**
     * Throws if the wrapped value is not a Boolean, since the cast is unchecked beyond that.
     */
    override fun invoke(item: ButtonItem) {
        item.setResId(
            if (wrapper.payload as Boolean)
                R.mipmap.m31
            else
                R.mipmap.m3y
        )
    }
}
