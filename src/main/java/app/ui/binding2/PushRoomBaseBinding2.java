/*
 * Abstract base for a screen built from two ConstraintLayout panels, five included sub-bindings
 * and two plain views. It keeps these references for subclasses and declares five observable local
 * fields to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PushRoomBaseBinding2 extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout topPanel;

    public final ConstraintLayout bottomPanel;

    public final ImageBinding2 headerBinding;

    public final TextLabelBinding2 captionBinding;

    public final RecyclerBinding2 footerBinding;

    public final TextBaseBinding6 titleBinding;

    public final TextItemBinding9 previewBinding;

    /**
     * In PushRoomFullBinding this comes from slot 7, located through the viewIds table; spacerView
     * comes from slot 9.
     */
    public final View dividerView;

    public final View spacerView;

    public PushRoomBaseBinding2(Object obj, View view, ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2, ImageBinding2 imageBinding2, ImageView imageView,
            RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerBinding2 recyclerBinding2,
            TextBaseBinding6 textBaseBinding6, TextItemBinding9 textItemBinding9, TextLabelBinding2 textCaptionBinding,
            View view2, View view3) {
        // Five local fields; PushRoomFullBinding numbers them in onFieldChange as 0 title, 1
        // header, 2 caption, 3 preview and 4 footer.
        super(obj, view, 5);
        this.topPanel = constraintLayout;
        this.bottomPanel = constraintLayout2;
        this.headerBinding = imageBinding2;
        this.footerBinding = recyclerBinding2;
        this.titleBinding = textBaseBinding6;
        this.previewBinding = textItemBinding9;
        this.captionBinding = textCaptionBinding;
        this.dividerView = view2;
        this.spacerView = view3;
    }
}
