/*
 * Merges offline sub-package resources for one Project according to its Extend data, as a
 * SuspendTask that never suspends. When isSubPackage is 0, each subList entry is split on a
 * decoded separator and its second piece goes, together with the project, to
 * ResourceMigrator.migrateIfNeeded, after which a type-6 project is migrated whole. When it is 1,
 * the first piece of customId is the key of a parent project in the shared resource manager, and
 * that parent must list the customId in its own subList before migration runs. Failure paths log a
 * warning and send an ApmTracker report with a distinct error code, and an Exception is caught,
 * logged and reported the same way.
 */
package app.offline.ssr;

import app.report2.ApmTracker;

import app.zip.LogFacade;
import app.zip.ResourceMigrator;

import app.garvefen.OfflineResources;

import strings.StringDecoder;

import com.jalsazo.lib.offline_resource.model.Extend;
import com.jalsazo.lib.offline_resource.model.Project;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import message.ListJoiner;

import text.StringUtils;

import java.util.List;

public final class ExtendPackageTask implements SuspendTask {

    public final Project project;

    public ExtendPackageTask(Project project) {
        this.project = project;
    }

    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        try {
            // 获取项目的扩展信息
            final Extend extend = project.getExtend();
            // No Extend means nothing to merge, so the task ends without a log or a report.
            if (extend == null) return Unit.INSTANCE;

            LogFacade.INSTANCE.i("a63dc3c8e6d", "707caa" + extend.isSubPackage());
            // isSubPackage 为 0 时按子包列表处理
            if (extend.isSubPackage() == 0) {
                // 获取子包列表
                List<String> subList = extend.getSubList();
                if (subList != null) {
                    // Entries are handled in list order, and the first one whose split has no
                    // second piece ends the whole task, so the entries after it and the type-6
                    // migration are skipped.
                    for (String subPackage : subList) {
                        // 分割子包字符串
                        List list = StringUtils.split(subPackage, new String[]{StringDecoder.decode("#")}, 0, 6);
                        // 取分割结果的第二段
                        String engineId = list.size() > 1 ? (String) ListJoiner.getOrNull(1, list) : null;
                        // Example: an entry that splits into [a, b] passes b as the engine id and
                        // the whole entry as the sub-package key, while one that splits into just
                        // [a] takes the else branch.
                        if (engineId != null) {
                            // 资源迁移处理
                            ResourceMigrator.INSTANCE.migrateIfNeeded(project, engineId, subPackage, StringDecoder.decode("0"));
                        } else {
                            LogFacade.INSTANCE.w("a63dc3c8e6d", "71bcfd26" + list + "f5c98d19766");
                            String tagName = StringDecoder.decode("_resource_mergefl");
                            // Every failure report here uses the same tag name; the error code
                            // value tells the cases apart, and the type value records which branch
                            // produced it.
                            ApmTracker.report(tagName, new Pair[]{
                                    new Pair<>(StringDecoder.decode("g_idta"), subPackage),
                                    new Pair<>(StringDecoder.decode("pety"), StringDecoder.decode("0")),
                                    new Pair<>(StringDecoder.decode("sultre"), StringDecoder.decode("0")),
                                    new Pair<>(StringDecoder.decode("ror_codeer"), StringDecoder.decode("0010"))
                            });
                            // Returning here also skips the whole-project migration below.
                            return Unit.INSTANCE;
                        }
                    }
                }
                // 类型为 6 时迁移整个项目
                if (project.getType() == 6) {
                    // Runs once the loop has handled every entry, and also when subList is null.
                    ResourceMigrator.INSTANCE.migrateProject(project, "3");
                }
                // isSubPackage 为 1 时按 customId 处理
            } else if (extend.isSubPackage() == 1) {
                String customId = extend.getCustomId();
                // A null customId ends this branch with no log and no report.
                if (customId != null) {
                    List list = StringUtils.split(customId, new String[]{StringDecoder.decode("#")}, 0, 6);
                    // An empty split result gives null here, which leads to the failure report
                    // below instead of a lookup.
                    String parentId = list.size() > 0 ? (String) ListJoiner.getOrNull(0, list) : null;
                    if (parentId == null) {
                        LogFacade.INSTANCE.w("a63dc3c8e6d", "0fbd7b4aaa" + list + "021f9f2");
                        String tagName = StringDecoder.decode("_resource_mergefl");
                        ApmTracker.report(tagName, new Pair[]{
                                new Pair<>(StringDecoder.decode("g_idta"), customId),
                                new Pair<>(StringDecoder.decode("pety"), StringDecoder.decode("1")),
                                new Pair<>(StringDecoder.decode("sultre"), StringDecoder.decode("0")),
                                new Pair<>(StringDecoder.decode("ror_codeer"), StringDecoder.decode("0110"))
                        });
                    } else {
                        // 获取父项目并进行资源迁移处理
                        Project parentProject = OfflineResources.resourceManager.getProjectsByKey().get(parentId);
                        // An unknown parent key gets its own error code and ends the task.
                        if (parentProject == null) {
                            LogFacade.INSTANCE.w("a63dc3c8e6d", "eec496d5f" + parentId + "9fc71c");
                            String tagName = StringDecoder.decode("_resource_mergefl");
                            ApmTracker.report(tagName, new Pair[]{
                                    new Pair<>(StringDecoder.decode("g_idta"), customId),
                                    new Pair<>(StringDecoder.decode("pety"), StringDecoder.decode("1")),
                                    new Pair<>(StringDecoder.decode("sultre"), StringDecoder.decode("0")),
                                    new Pair<>(StringDecoder.decode("ror_codeer"), StringDecoder.decode("0210"))
                            });
                            return Unit.INSTANCE;
                        }
                        Extend parentExtend = parentProject.getExtend();
                        // A parent with no Extend, or whose subList does not contain this
                        // customId, is skipped without any log or report.
                        if (parentExtend != null) {
                            List<String> parentSubList = parentExtend.getSubList();
                            if (parentSubList != null && parentSubList.contains(customId)) {
                                // The engine id is the second split piece, read the same way as in
                                // the sub-list branch.
                                String engineId = list.size() > 1 ? (String) ListJoiner.getOrNull(1, list) : null;
                                if (engineId != null) {
                                    // Migration runs against the parent project, keyed by the full
                                    // customId, not against this task's project.
                                    ResourceMigrator.INSTANCE.migrateIfNeeded(parentProject, engineId, customId, StringDecoder.decode("1"));
                                } else {
                                    LogFacade.INSTANCE.w("a63dc3c8e6d", "0fbd7b4aaa" + list + "f5c98d19766");
                                    String tagName = StringDecoder.decode("_resource_mergefl");
                                    ApmTracker.report(tagName, new Pair[]{
                                            new Pair<>(StringDecoder.decode("g_idta"), customId),
                                            new Pair<>(StringDecoder.decode("pety"), StringDecoder.decode("1")),
                                            new Pair<>(StringDecoder.decode("sultre"), StringDecoder.decode("0")),
                                            new Pair<>(StringDecoder.decode("ror_codeer"), StringDecoder.decode("0010"))
                                    });
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) { // 捕获异常并记录错误日志
            // The same message, a decoded prefix followed by the exception message, goes to both
            // the error log and the report.
            String errorMsg = StringDecoder.decode("rgePackageTask, run, error:Me") + e.getMessage();
            LogFacade.INSTANCE.e("a63dc3c8e6d", errorMsg, e);
            String tagName = StringDecoder.decode("_resource_mergefl");
            // The id field reads Extend again, and String.valueOf turns a missing Extend or
            // customId into the text null instead of failing inside the handler.
            ApmTracker.report(tagName, new Pair[]{
                    new Pair<>(StringDecoder.decode("g_idta"), String.valueOf(this.project.getExtend() == null ? null : this.project.getExtend().getCustomId())),
                    new Pair<>(StringDecoder.decode("pety"), StringDecoder.decode("2")),
                    new Pair<>(StringDecoder.decode("sultre"), StringDecoder.decode("0")),
                    new Pair<>(StringDecoder.decode("ror_codeer"), StringDecoder.decode("0610")),
                    new Pair<>(StringDecoder.decode("ror_messageer"), errorMsg)
            });
        }
        // 返回Unit.INSTANCE表示执行完成
        return Unit.INSTANCE;
    }
}
