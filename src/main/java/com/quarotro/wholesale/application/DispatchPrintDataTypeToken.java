package com.quarotro.wholesale.application;

import com.quarotro.wholesale.bean.PrintDataBean;
import com.google.gson.reflect.TypeToken;

/**
 * Captures the same PrintDataBean target type as SalesOrderPrintDataTypeToken for Gson.
 */
class DispatchPrintDataTypeToken extends TypeToken<PrintDataBean> {

    final BaseApplication application;

    DispatchPrintDataTypeToken(BaseApplication application) {
        this.application = application;
    }
}
