/*
 * Helpers that derive a file name and version strings from SSR projects and configs.
 */
package com.jalsazo.lib.offline_resource.model;

import app.callbacks.ImageUtils;

import strings.StringUtils;

import java.util.List;

import unnamed.TextBuilderKt;

public final class SSRConfigKt {

    /**
     * Builds id, an underscore and uTime, then appends a suffix sliced from a fixed fragment; a
     * null id or any null intermediate gives the empty string.
     */
    public static final String getFileName(SSRProject project) {
        String text;
        String id = project.getId();
        if (id != null) {
            String text3 = TextBuilderKt.concat(id, "_");
            if (text3 != null) {
                String text2 = ImageUtils.newBuilder(text3).append(project.getUTime()).toString();
                if (text2 != null) {
                    StringBuilder sb = ImageUtils.newBuilder(text2);
                    // % binds tighter than -, so i is 5 - (2 % 5) = 3, the split point handed to
                    // appendSlice.
                    int i = 5 - 2 % 5;
                    text = StringUtils.appendSlice("tml.h", i, 5, "tml.h".substring(0, i), sb);
                    if (text != null) {
                        return text;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Same id`uTime form as ResourceConfigKt.getUTime, for a single SSR project, with the empty
     * string for a null id.
     */
    public static final String getUTimes(SSRProject project) {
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

    /**
     * Comma-joins id`uTime for each project, without the MD5 field that the resource-config
     * version adds; e.g. projects a (uTime 1) and b (uTime 2) give a`1,b`2. A null project list
     * gives the empty string.
     */
    public static final String getUTimes(SSRConfig config) {
        StringBuilder sb = new StringBuilder();
        List<SSRProject> projects = config.getProjects();
        if (projects != null) {
            for (SSRProject project : projects) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(project.getId());
                sb.append("`");
                sb.append(project.getUTime());
            }
        }
        return sb.toString();
    }
}
