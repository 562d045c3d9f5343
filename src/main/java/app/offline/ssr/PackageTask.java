/*
 * Migrates every project in a list that has type 6 and counts as a main package, passing the same
 * packageTag to ResourceMigrator.migrateProject for each. It runs as a SuspendTask that never
 * suspends and always ends with Unit.
 */
package app.offline.ssr;

import errors.ExceptionFormatter;

import app.flags.StringAppender;

import app.zip.LogFacade;
import app.zip.ResourceMigrator;

import com.jalsazo.lib.offline_resource.model.Project;
import com.jalsazo.lib.offline_resource.model.ResourceConfigKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class PackageTask implements SuspendTask {

    // 项目列表，包含所有需要处理的项目资源信息
    public final List<Project> projects;
    // 迁移时传入的包标识字符串
    public final String packageTag;

    public PackageTask(List<Project> projects, String packageTag) {
        this.projects = projects;
        this.packageTag = packageTag;
    }

    /**
     * 对类型为 6 且为主包的项目执行迁移
     *
     * @param continuation 协程续体
     * @return Unit.INSTANCE
     */
    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        try {
            // 检查项目列表是否为 null
            if (this.projects != null) {
                // A null list is skipped. An exception from one project ends the loop, so the
                // projects after it are not migrated.
                for (Project project : this.projects) {
                    // 条件判断：项目类型为6且为主包时才进行迁移
                    if (project.getType() == 6 && ResourceConfigKt.isMainPackage(project)) {
                        // 调用资源迁移器进行包迁移操作
                        ResourceMigrator migrator = ResourceMigrator.INSTANCE;
                        migrator.migrateProject(project, this.packageTag);
                    }
                }
            }
        } catch (Exception e) { // 捕获执行过程中的异常
            // 记录异常信息到日志系统
            StringBuilder builder = new StringBuilder();
            StringAppender.append("grateEnginePackageTask, run, error:Mi", 35, 37,
                    "grateEnginePackageTask, run, error:Mi".substring(0, 35), builder);
            String errorMsg = ExceptionFormatter.format(e, builder);
            // Failures are only logged; nothing is reported to ApmTracker, and execute still
            // returns Unit.
            LogFacade.INSTANCE.e("0261237faa4", errorMsg, e);
        }
        // 返回Unit.INSTANCE表示执行成功完成
        return Unit.INSTANCE;
    }
}
