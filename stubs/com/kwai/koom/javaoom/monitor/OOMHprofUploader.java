// Stand-in for KOOM's heap-dump upload callback (com.kwai.koom.javaoom.monitor), which no registry serves.
package com.kwai.koom.javaoom.monitor;

import java.io.File;

public interface OOMHprofUploader {
    enum HprofType {
        ORIGIN,
        STRIPPED
    }

    void upload(File file, HprofType type);
}
