/*
 * Layout item that supplies layout R.layout.ldo and does nothing on enter, exit or refresh.
 */
package app.layoutitem;

import app.base.LayoutItemBase;

import jalsazo.camvideo.live.R;

public final class SimpleLayoutItem extends LayoutItemBase {

    @Override
    public final int getLayoutId() {
        return R.layout.ldo;
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onExit() {
    }

    @Override
    public final void onRefresh() {
    }

}
