/*
 * Hands out one lazily created single-thread executor, so submitted tasks run one at a time in the
 * order submitted.
 */
package com.valnono.haide.lib_common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程池（磁盘缓存读写等），单线程按提交顺序执行
 */
public class ThreadManager {

    private static ExecutorService sThreadPollProxy;

    public static synchronized ExecutorService getThreadPollProxy() {
        // The lock keeps two first calls from each creating a pool.
        if (sThreadPollProxy == null) {
            sThreadPollProxy = Executors.newSingleThreadExecutor();
        }
        return sThreadPollProxy;
    }
}
