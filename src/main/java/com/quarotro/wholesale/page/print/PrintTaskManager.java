package com.quarotro.wholesale.page.print;

import java.util.Vector;

/**
 * The settings screen's print manager, one for the app: it holds the callback that gets the data
 * of a print job, until release drops both.
 */
public class PrintTaskManager {
    private static PrintTaskManager instance;
    private PrintCallback callback;

    public interface PrintCallback {
        void onPrint(Vector<Byte> datas);
    }

    public static PrintTaskManager getInstance() {
        if (instance == null) {
            instance = new PrintTaskManager();
        }
        return instance;
    }

    public void setCallback(PrintCallback callback) {
        this.callback = callback;
    }

    public void release() {
        callback = null;
        instance = null;
    }
}
