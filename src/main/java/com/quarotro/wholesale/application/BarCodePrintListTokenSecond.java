/*
 * Same captured type as BarCodePrintListToken, List<BarCodePrintBean>, as a separate Gson
 * TypeToken subclass that also keeps the application reference.
 */
package com.quarotro.wholesale.application;

import com.quarotro.wholesale.bean.BarCodePrintBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class BarCodePrintListTokenSecond extends TypeToken<List<BarCodePrintBean>> {

    final BaseApplication application;

    BarCodePrintListTokenSecond(BaseApplication application) {
        this.application = application;
    }
}
