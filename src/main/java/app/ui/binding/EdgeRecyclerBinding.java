/*
 * Abstract binding that exposes one EdgeTriggerRecyclerView. It registers no observable fields, as
 * the 0 passed to ViewDataBinding shows.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.EdgeTriggerRecyclerView;

public abstract class EdgeRecyclerBinding extends androidx.databinding.ViewDataBinding {

    public final EdgeTriggerRecyclerView edgeRecyclerView;

    public EdgeRecyclerBinding(Object objectBinder, View view, EdgeTriggerRecyclerView edgeRecyclerView) {
        super(objectBinder, view, 0);
        this.edgeRecyclerView = edgeRecyclerView;
    }
}
