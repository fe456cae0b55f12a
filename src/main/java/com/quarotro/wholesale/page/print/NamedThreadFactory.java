/*
 * Creates threads whose names combine a fixed prefix with a running counter.
 */
package com.quarotro.wholesale.page.print;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    private String namePrefix;
    private int threadCount;

    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
        this.threadCount = 1;
    }


    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, namePrefix);
        // The name given in the constructor is replaced at once, giving
        // ThreadFactoryBuilder_<prefix>_1, then _2, and so on.
        thread.setName("ThreadFactoryBuilder_" + namePrefix + "_" + threadCount++);
        return thread;

    }
}
