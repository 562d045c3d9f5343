// Stand-in for KOOM's analysis-report upload callback (com.kwai.koom.javaoom.monitor), which no registry serves.
package com.kwai.koom.javaoom.monitor;

import java.io.File;

public interface OOMReportUploader {
    void upload(File file, String content);
}
