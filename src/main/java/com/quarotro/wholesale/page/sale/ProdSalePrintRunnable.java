/*
 * Prints a sale receipt on the printer chosen by fragment.printerIndex, but only when that printer
 * uses the ESC command set. After a print that succeeds, the order id in params is sent to the
 * presenter's printOrder. On failure, a refresh_sale_order event with a null value is posted on
 * the event bus.
 */
package com.quarotro.wholesale.page.sale;

import android.text.TextUtils;

import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;
import com.quarotro.wholesale.page.print.PrinterCommand;
import com.quarotro.wholesale.page.print.ReceiptPrinter;

import java.io.UnsupportedEncodingException;
import java.util.Map;

class ProdSalePrintRunnable implements Runnable {
    final ProdSaleBalanceFragment fragment;
    final Map params;

    ProdSalePrintRunnable(ProdSaleBalanceFragment fragment, Map map) {
        this.fragment = fragment;
        this.params = map;
    }

    @Override
    public void run() {
        boolean isConnected = false;
        // A printer with any other command set skips the whole block, so nothing prints and no
        // event is posted.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[fragment.printerIndex].getCurrentPrinterCommand() == PrinterCommand.ESC) {
            try {
                // The boolean result decides which follow-up runs: printOrder on true, the refresh
                // event on false.
                isConnected = ReceiptPrinter.printSaleReceipt(fragment.context, fragment.priceViewMode, 0, params, true);
                if (isConnected) {
                    String orderId = (String) params.get("salesOrderId");
                    // A missing or empty salesOrderId skips printOrder, even after a successful
                    // print.
                    if (!TextUtils.isEmpty(orderId)) {
                        fragment.salePresenter.printOrder(fragment.context, orderId);
                    }
                } else {
                    //打印失败时通知刷新销售单
                    KeyValue keyValue = new KeyValue();
                    keyValue.setKey("refresh_sale_order");
                    keyValue.setValue(null);
                    EventBusUtil.post(keyValue);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
