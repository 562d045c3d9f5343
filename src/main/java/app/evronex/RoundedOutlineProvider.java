/*
 * Gives a view an outline shaped as a rounded rectangle that covers its current width and height,
 * with the same radius on every corner.
 */
package app.evronex;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角轮廓提供者类，用于设置视图的圆角效果
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final float cornerRadius;

    public RoundedOutlineProvider(final float cornerRadius) {
        super();
        this.cornerRadius = cornerRadius;
    }

    /**
     * 获取视图的轮廓信息，使其显示为圆角矩形
     *
     * @param view 需要应用圆角效果的目标视图
     * @param outline 用于存储轮廓信息的Outline对象
     */
    @Override
    public final void getOutline(final View view, final Outline outline) {
        // If either argument is null, nothing is set and the outline stays as passed in.
        if (view != null && outline != null) {
            // 使用统一的圆角半径设置整个矩形的四角
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.cornerRadius);

        }
    }
}
