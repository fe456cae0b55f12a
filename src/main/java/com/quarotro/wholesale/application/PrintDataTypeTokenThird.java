package com.quarotro.wholesale.application;

import com.quarotro.wholesale.bean.PrintDataBean;
import com.google.gson.reflect.TypeToken;

/**
 * Captures the same PrintDataBean target type as PrintDataTypeToken for Gson.
 */
class PrintDataTypeTokenThird extends TypeToken<PrintDataBean> {

    final BaseApplication application;

    PrintDataTypeTokenThird(BaseApplication application) {
        this.application = application;
    }
}
