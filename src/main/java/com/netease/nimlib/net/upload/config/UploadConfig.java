/*
 * Holds upload tuning values: chunk size, connect and read timeouts, retry limit and thread count.
 * Their defaults are fixed at construction and read through getters. The chunk size is chosen on
 * each call from the current network type code.
 */
package com.netease.nimlib.net.upload.config;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.util.NetworkUtils;

/**
 * description: 上传配置
 */
public class UploadConfig {

    public static boolean enabled = true;

    private int chunkSize = 128 * 1024; // 数据长度块
    private int connectTimeout = 30 * 1000; // 连接超时时间
    private int readTimeout = 30 * 1000; // 读取超时时间
    private int retryLimit = 2; // 最大重试次数
    private int threadCount = 2; // 上传并发数
    private long expireMillis = 2 * 60 * 60 * 1000L;

    public UploadConfig() {
    }

    /**
     * Chunk Size根据网络类型进行调整。
     *
     * @return 分块大小
     */
    public int getAdaptiveChunkSize() {
        // Starts from the 128 KiB default, which is kept for any network code other than 0, 1 or
        // 2, or when the lookup throws. For example, code 1 gives 0x4000, i.e. 16384 bytes.
        int ret = chunkSize;

        try {
            int netSpeed = NetworkUtils.getNetworkTypeCode(SdkContext.getContext());
            switch (netSpeed) {
                case 0:
                    ret = 0x20000; // 128k
                    break;
                case 1:
                    ret = 0x4000; // 16k
                    break;
                case 2:
                    ret = 0x10000; // 64k
                    break;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public int getThreadCount() {
        return threadCount;
    }
}
