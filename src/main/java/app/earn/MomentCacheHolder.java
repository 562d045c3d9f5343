package app.earn;

import app.core4.AppContext;
import app.inject.ComponentProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The task list service of the application's component, looked up on first use and kept.
 */
public final class MomentCacheHolder {
    public static final Lazy<TaskListApi> service = LazyKt.lazy(() -> {
        // The application holds the component, which provides the service.
        Object component = ((ComponentProvider) AppContext.application).getComponent();
        return ((EarnOnlineService) component).getTaskListApi();
    });

    private MomentCacheHolder() {
    }
}
