/*
 * Runnable that prints a list of labels on the application's selected printer, but only when that
 * printer slot exists, is connected and uses the TSC command set. It reads the store name from the
 * current user's cached login info and passes that name, the list and the reprint flag to
 * LabelPrinter.
 */
package com.quarotro.wholesale.application;

import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;
import com.quarotro.wholesale.page.print.LabelPrinter;
import com.quarotro.wholesale.page.print.PrinterCommand;
import com.valnono.haide.lib_common.cache.CacheManager;

import java.util.List;

class TscPrintRunnable implements Runnable {

    final BaseApplication application;
    final List list;
    final boolean reprint;

    TscPrintRunnable(BaseApplication application, List list, boolean reprint) {
        this.application = application;
        this.list = list;
        this.reprint = reprint;
    }

    @Override
    public void run() {
        // application.printerIndex selects the slot in the shared manager array. If the slot is
        // null, not connected or set to another command language, run returns without printing and
        // reports no error.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[application.printerIndex] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[application.printerIndex].getConnState() &&
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[application.printerIndex].getCurrentPrinterCommand() == PrinterCommand.TSC) {
            //商家名称
            String businessName = "";
            // The cache key is built per user from "yidiantong". A missing entry leaves
            // businessName as "" and the print still goes ahead.
            LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(BaseApplication.instance,
                    CacheManager.buildKeyByUser(BaseApplication.instance, "yidiantong"));
            if (loginInfoBean != null) {
                businessName = loginInfoBean.getStoreName();
            }
            LabelPrinter.printLabels(BaseApplication.instance, businessName, list, reprint);
        }
    }
}
