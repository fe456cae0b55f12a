/*
 * Prints the fragment's formData as a receipt on the printer at printerIndex. It uses
 * ReceiptPrinter.printSaleReceipt with the fragment's entry price and provider view modes.
 */
package com.quarotro.wholesale.page.purchase;

import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;
import com.quarotro.wholesale.page.print.PrinterCommand;
import com.quarotro.wholesale.page.print.ReceiptPrinter;

import java.io.UnsupportedEncodingException;

class PurchaseOrderPrintTask implements Runnable {
    final PurchaseOrderDetialFragment fragment;

    PurchaseOrderPrintTask(PurchaseOrderDetialFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Only a printer in ESC command mode receives output, and any other mode returns without
        // printing. printerIndex must be a valid index into the manager array. An encoding failure
        // is only logged.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[this.fragment.printerIndex].getCurrentPrinterCommand() == PrinterCommand.ESC) {
            try {
                ReceiptPrinter.printSaleReceipt(this.fragment.context, this.fragment.entryPriceViewMode, this.fragment.providerViewMode, this.fragment.formData, false);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return;
    }
}
