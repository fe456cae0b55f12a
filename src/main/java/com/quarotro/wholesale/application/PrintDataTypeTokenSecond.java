package com.quarotro.wholesale.application;

import com.quarotro.wholesale.bean.PrintDataBean;
import com.google.gson.reflect.TypeToken;

/**
 * Captures the same PrintDataBean target type as PrintDataTypeToken for Gson.
 */
class PrintDataTypeTokenSecond extends TypeToken<PrintDataBean> {

    final BaseApplication application;

    PrintDataTypeTokenSecond(BaseApplication application) {
        this.application = application;
    }
}
