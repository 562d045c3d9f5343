/*
 * A view whose minimum height, set once in the constructor, is the status bar height plus a
 * dimension from the theme attribute dt; nothing else is drawn or overridden.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;

import com.jalsazo.lib.images.wrapper.ViewWrapper;

import app.kv.DeviceUtils;

import app.core4.AppContext;

import jalsazo.camvideo.live.R;

public final class BgToolView extends ViewWrapper {

  public BgToolView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BgToolView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray ta = getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.dt});

    // Defaults to 0 when the theme sets no value, leaving only the status bar height.
    int h = (int) ta.getDimension(0, 0f);
    Handler mainHandler = DeviceUtils.mainHandler;
    Application application;
    Application application1 = AppContext.application;
    // The application may be null, and that null is passed on to getStatusBarHeight unchanged.
    if (application1 != null) {
      application = application1;
    } else {
      application = null;
    }
    setMinimumHeight(DeviceUtils.getStatusBarHeight(application) + h);
    ta.recycle();
  }
}
