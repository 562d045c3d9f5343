package app.widget;

import android.view.View;
import android.view.Window;

/**
 * 窗口样式配置器
 * 负责控制 Window 的底层属性（状态栏、导航栏颜色，沉浸式模式等）
 */
public interface WindowStyler {

    /**
     * 应用系统栏颜色配置
     * @param statusState 状态栏配置模型
     * @param navState 导航栏配置模型
     * @param window 窗口对象
     * @param decorView 顶层视图
     * @param darkStatusBar 状态栏是否使用深色配置
     * @param darkNavigationBar 导航栏是否使用深色配置
     */
    void applySystemBars(ApplyModel statusState,
                         ApplyModel navState,
                         Window window,
                         View decorView,
                         boolean darkStatusBar,
                         boolean darkNavigationBar);

    /**
     * 应用刘海屏 (Cutout) 模式
     */
    void applyCutoutMode(Window window);

}
