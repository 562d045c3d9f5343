/*
 * Helpers that turn offline-resource projects into version strings and classify split packages.
 */
package com.jalsazo.lib.offline_resource.model;

import app.callbacks.ImageUtils;

import java.util.List;

import unnamed.TextBuilderKt;

public final class ResourceConfigKt {

    /**
     * Joins each project as id`uTime`fullMD5, separated by commas; e.g. projects a (uTime 1, md5
     * x) and b (uTime 2, md5 y) give a`1`x,b`2`y. A null project list gives the empty string.
     */
    public static final String getResourceUTimes(ResourceConfig resourceConfig) {
        StringBuilder sb = new StringBuilder();
        List<Project> projects = resourceConfig.getProjects();
        if (projects != null) {
            for (Project project : projects) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(project.getId());
                sb.append("`");
                sb.append(project.getUTime());
                sb.append("`");
                sb.append(project.getFullMD5());
            }
        }
        return sb.toString();
    }

    /**
     * True only for a split package (isSplitPkg 1) whose extend exists and is not a sub-package
     * (isSubPackage 0).
     */
    public static final boolean isMainPackage(Project project) {
        if (project.isSplitPkg() != 1) {
            return false;
        }
        Extend extend = project.getExtend();
        return extend != null && extend.isSubPackage() == 0;
    }

    /**
     * Builds id, a backtick and uTime through the helper calls; a null id, or a null from either
     * helper, yields the empty string.
     */
    public static final String getUTime(Project project) {
        String text;
        String id = project.getId();
        if (id != null) {
            String text2 = TextBuilderKt.concat(id, "`");
            if (text2 != null) {
                text = ImageUtils.newBuilder(text2).append(project.getUTime()).toString();
                if (text != null) {
                    return text;
                }
            }
        }
        return "";
    }
}
