/*
 * Declares a TextViewWrapper subclass whose only constructor passes a null context to the
 * superclass.
 */
package jalsazo.camvideo.live.internal.widget.textview;

import com.jalsazo.lib.images.wrapper.TextViewWrapper;

/**
 * 垂直滚动的TextView
 */
public class VerticalScrollTextView extends TextViewWrapper {
    protected VerticalScrollTextView() {
        super(null);
    }
}
