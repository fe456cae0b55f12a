/*
 * Queued by BaseApplication.printDispatch, this task prints a dispatch receipt only when the
 * selected printer uses ESC commands at the moment it runs. commonPrice is read from the
 * application when the task runs, not when it is queued. An encoding failure is only logged.
 */
package com.quarotro.wholesale.application;

import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;
import com.quarotro.wholesale.page.print.PrinterCommand;
import com.quarotro.wholesale.page.print.ReceiptPrinter;

import java.io.UnsupportedEncodingException;
import java.util.Map;

class PrintDispatchTask implements Runnable {
    final BaseApplication app;
    final Map printData;


    PrintDispatchTask(BaseApplication appThread, Map printData) {
        this.app = appThread;
        this.printData = printData;
    }

    @Override
    public void run() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[app.printerIndex].getCurrentPrinterCommand() == PrinterCommand.ESC) {
            try {
                ReceiptPrinter.printDispatchReceipt(BaseApplication.instance, app.commonPrice, printData, false);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
