/*
 * Queued by BaseApplication.printOrder, this task prints a sale or purchase receipt from the
 * prepared map. When it runs, it checks again that the printer slot is filled, connected and in
 * ESC mode; if not, the job is dropped without notice. A non-empty order number first goes to the
 * order presenter's printOrder. The receipt then prints with the application's commonPrice and
 * commonFac as they stand at run time. An encoding failure is only logged.
 */
package com.quarotro.wholesale.application;

import android.text.TextUtils;

import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;
import com.quarotro.wholesale.page.print.PrinterCommand;
import com.quarotro.wholesale.page.print.ReceiptPrinter;

import java.io.UnsupportedEncodingException;
import java.util.Map;

class PrintOrderTask implements Runnable {
    final BaseApplication app;
    final String orderNo;
    final Map printData;
    final boolean allowSplit;


    PrintOrderTask(BaseApplication appThread, String orderNo, Map printData, boolean allowSplit) {
        this.app = appThread;
        this.orderNo = orderNo;
        this.printData = printData;
        this.allowSplit = allowSplit;
    }

    @Override
    public void run() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[app.printerIndex] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[app.printerIndex].getConnState() && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[app.printerIndex].getCurrentPrinterCommand() == PrinterCommand.ESC) {
            try {
                if (!TextUtils.isEmpty(orderNo)) {
                    app.orderPrinter.printOrder(BaseApplication.instance, orderNo);
                }
                ReceiptPrinter.printSaleReceipt(BaseApplication.instance, app.commonPrice, app.commonFac, printData, allowSplit);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
