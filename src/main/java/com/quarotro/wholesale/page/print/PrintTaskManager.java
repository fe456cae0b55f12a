package com.quarotro.wholesale.page.print;

/**
 * Passes what the connected printer sends back (its status replies) to one listener, the printer
 * settings screen, from when it takes the manager until it releases it.
 */
public class PrintTaskManager {

    private static PrintTaskManager instance;

    private volatile Callback callback;

    public static synchronized PrintTaskManager getInstance() {
        if (instance == null) {
            instance = new PrintTaskManager();
        }
        return instance;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Drops the listener; replies arriving after this go nowhere.
     */
    public void release() {
        callback = null;
        synchronized (PrintTaskManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /**
     * Called by the printer's reader thread with each reply; nothing happens while no one holds
     * the manager.
     */
    static void deliver(byte[] datas) {
        PrintTaskManager manager;
        synchronized (PrintTaskManager.class) {
            manager = instance;
        }
        Callback current = manager != null ? manager.callback : null;
        if (current != null) {
            current.onData(datas);
        }
    }

    public interface Callback {
        void onData(byte[] datas);
    }
}
