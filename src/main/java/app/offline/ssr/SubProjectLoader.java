/*
 * Removes SSR projects by ID. For each ID that GarveFenManager finds, it deletes the file at that
 * project's SSR index path and then drops the project from the shared resource manager; IDs with
 * no match are only logged. Any Throwable is wrapped in a Result.Failure and logged, so execute
 * finishes with Unit instead of rethrowing.
 */
package app.offline.ssr;

import app.garvefen.GarveFenManager;
import app.garvefen.OfflineResources;

import app.download2.BaseRoomBinding;

import app.common.util.Analytics;

import app.zip.LogFacade;

import com.jalsazo.lib.offline_resource.model.SSRConfigKt;
import com.jalsazo.lib.offline_resource.model.SSRProject;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

/**
 * 按项目 ID 逐个处理多个 SSR 项目
 */
public final class SubProjectLoader implements SuspendTask {

    // 待处理的SSR项目ID列表
    public final List<String> projectNames;

    public SubProjectLoader(List<String> projectNames) {
        this.projectNames = projectNames;
    }

    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        Object result;
        try {
            LogFacade.INSTANCE.i("7bc289ab", "bbd527fd" + projectNames);
            // 遍历待处理的SSR项目列表
            for (String projectName : projectNames) {
                // The manager is read again for each ID.
                GarveFenManager manager = OfflineResources.resourceManager;
                // 根据项目ID查找SSR项目信息
                SSRProject ssrProjectById = GarveFenManager.Companion.findSsrProjectById(projectName);
                if (ssrProjectById != null) {
                    // 获取项目对应的文件名
                    String fileName = SSRConfigKt.getFileName(ssrProjectById);
                    String ssrIndexPath = BaseRoomBinding.getSsrIndexPath(fileName);
                    // The index file is deleted before the project is removed from the manager.
                    Analytics.deleteByPath(ssrIndexPath);
                    LogFacade.INSTANCE.i("7bc289ab", "8f40a9ba3" + ssrIndexPath);

                    manager.removeSsrProject(ssrProjectById);

                } else {
                    // 如果未找到项目信息，记录警告日志
                    LogFacade.INSTANCE.w("7bc289ab", "fd5f1" + projectName);
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // 捕获并处理执行过程中的任何异常
            result = new Result.Failure(th);
        }
        // 处理失败情况下的错误日志
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        // Only the wrapped-Throwable case logs an error; after success, result is Unit and error
        // is null.
        if (error != null) {
            LogFacade.INSTANCE.e("7bc289ab", "f3bab23b0e8" + error.getMessage(), error);
        }
        // 如果协程被挂起，则返回挂起标记，否则返回单位值
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
