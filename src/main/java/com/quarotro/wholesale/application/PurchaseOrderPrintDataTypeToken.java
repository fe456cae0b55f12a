package com.quarotro.wholesale.application;

import com.quarotro.wholesale.bean.PrintDataBean;
import com.google.gson.reflect.TypeToken;

/**
 * Captures the same PrintDataBean target type as SalesOrderPrintDataTypeToken for Gson.
 */
class PurchaseOrderPrintDataTypeToken extends TypeToken<PrintDataBean> {

    final BaseApplication application;

    PurchaseOrderPrintDataTypeToken(BaseApplication application) {
        this.application = application;
    }
}
