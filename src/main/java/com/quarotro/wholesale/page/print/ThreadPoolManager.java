/*
 * Keeps one lazily created, process-wide pool of 20 threads with a 20-slot bounded queue, and
 * hands it a task only while fewer than 20 threads are busy.
 */
package com.quarotro.wholesale.page.print;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    private static ThreadPoolManager instance;
    //打印任务队列
    private BlockingQueue<Runnable> taskQueue = new ArrayBlockingQueue<Runnable>(20);

    private ThreadFactory threadFactory = new NamedThreadFactory("ThreadPool");
    //线程池
    private ThreadPoolExecutor executor = new ThreadPoolExecutor(20, 20, 200, TimeUnit.SECONDS, taskQueue, threadFactory);

    private ThreadPoolManager() {

    }

    /**
     * 返回单例的线程池对象
     */
    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    /**
     * 添加任务方法，活动线程已满时丢弃任务
     */
    public void addTask2(Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("addTask(Runnable runnable)传入参数为空");
        }
        if (executor != null) {

            // When 20 threads are active, the task is silently dropped rather than queued, and no
            // exception reaches the caller.
            if (executor.getActiveCount() < 20) {
                executor.execute(runnable);
            }
        }
    }
}
