/*
 * Prints the sale receipt for the detail fragment, but only when the selected printer connection
 * uses the ESC command set. When printing reports success, it has the presenter record which order
 * was printed.
 */
package com.quarotro.wholesale.page.sale;

import android.text.TextUtils;

import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;
import com.quarotro.wholesale.page.print.PrinterCommand;
import com.quarotro.wholesale.page.print.ReceiptPrinter;

import java.io.UnsupportedEncodingException;

/** SaleOrderDetialFragment 打印任务：ESC 指令打印成功后回传订单号 */
class SaleOrderPrintRunnable implements Runnable {
    final SaleOrderDetialFragment fragment;

    SaleOrderPrintRunnable(SaleOrderDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // printerIndex selects the connection from the manager's array. Any other command set
        // skips printing entirely, and nothing is reported.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[fragment.printerIndex].getCurrentPrinterCommand() == PrinterCommand.ESC) {
            try {
                // The presenter is called only if printing returns true and orderParams holds a
                // non-empty salesOrderId. An encoding failure is printed and swallowed, so the
                // presenter is not called.
                if (ReceiptPrinter.printSaleReceipt(fragment.context, fragment.priceViewLevel, 0, fragment.orderParams, true)) {
                    String orderNo = (String) fragment.orderParams.get("salesOrderId");
                    if (!TextUtils.isEmpty(orderNo)) {
                        fragment.presenter.printOrder(fragment.context, orderNo);
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
