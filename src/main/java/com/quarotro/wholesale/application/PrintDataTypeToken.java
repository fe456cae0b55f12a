package com.quarotro.wholesale.application;

import com.quarotro.wholesale.bean.PrintDataBean;
import com.google.gson.reflect.TypeToken;

/**
 * Subclass so Gson captures PrintDataBean as its deserialization target type.
 */
class PrintDataTypeToken extends TypeToken<PrintDataBean> {

    final BaseApplication application;

    PrintDataTypeToken(BaseApplication application) {
        this.application = application;
    }
}
