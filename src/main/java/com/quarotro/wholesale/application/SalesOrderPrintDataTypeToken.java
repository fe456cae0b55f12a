/*
 * Captures PrintDataBean as a Gson TypeToken type and keeps a reference to the application that
 * created it.
 */
package com.quarotro.wholesale.application;

import com.quarotro.wholesale.bean.PrintDataBean;
import com.google.gson.reflect.TypeToken;

class SalesOrderPrintDataTypeToken extends TypeToken<PrintDataBean> {

    final BaseApplication application;

    SalesOrderPrintDataTypeToken(BaseApplication application) {
        this.application = application;
    }
}
