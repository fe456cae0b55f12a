/*
 * Captures the generic type List<BarCodePrintBean> for Gson, so a JSON array can be parsed into
 * bar-code print beans.
 */
package com.quarotro.wholesale.application;

import com.quarotro.wholesale.bean.BarCodePrintBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class BarCodePrintListToken extends TypeToken<List<BarCodePrintBean>> {

    final BaseApplication application;

    BarCodePrintListToken(BaseApplication application) {
        this.application = application;
    }
}
