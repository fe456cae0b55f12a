/*
 * Sends the settings read and the setting, special-cost and password writes. Each request is put
 * on switchSchedulers and subscribed with a ViewResultObserver tied to the screen through a weak
 * reference. The read passes the loading text and KEY_SETTING; every write is built by changed,
 * with the submitting text and no key. The read, the plain setting update and the password change
 * go through AccountApi, while the switch, special-cost and batch-switch writes are posted to
 * WholeSaleServiceApi as JSON bodies built here.
 */
package com.quarotro.wholesale.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.AccountApi;
import com.quarotro.wholesale.bean.SwitchListEntity;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.quarotro.wholesale.presenter.DataPresenter;
import com.valnono.haide.lib_common.base.BaseView;
import com.yeahka.android.retrofit.RxHttpUtils;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Settings requests: the settings (177, the SettingEntity under KEY_SETTING); every change reports
 * 179 so the screen loads them again; the password change reports 180.
 */
public class DataPresenterImpl implements DataPresenter {

    public static final String KEY_SETTING = "com.quarotro.wholesale.impl.DataPresenterImpl.setting";

    /**
     * A weak reference, so a request still in flight does not keep a closed screen reachable.
     */
    private final WeakReference<BaseView> viewRef;
    private final AccountApi accountApi = new AccountApi();

    public DataPresenterImpl(BaseView view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * Uses a new Gson on each call and labels the body as UTF-8 JSON; a Map becomes one JSON
     * object and a List one JSON array.
     */
    private static RequestBody json(Object body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
    }

    /**
     * Differs from the loadSettings observer only in its text, its null key and the code the
     * caller chooses.
     */
    private ViewResultObserver changed(Context context, int code) {
        return new ViewResultObserver<>(viewRef, context, context.getString(R.string.process_submitting), code, null, false);
    }

    @Override
    public void loadSettings(Context context) {
        accountApi.getSettings().compose(Transformer.switchSchedulers())
                .subscribe(new ViewResultObserver<>(viewRef, context, context.getString(R.string.process_loading), 177, KEY_SETTING, false));
    }

    @Override
    public void updateSetting(Context context, String settingsId, String parentId, String value) {
        accountApi.checkSettings(settingsId, parentId, value).compose(Transformer.switchSchedulers()).subscribe(changed(context, 179));
    }

    @Override
    public void updateSwitchSetting(Context context, String settingsId, String parentId, String value) {
        // Sends the same three values as updateSetting, but as one JSON object rather than through
        // AccountApi.
        Map<String, Object> body = new HashMap<>();
        body.put("settingsId", settingsId);
        body.put("parentId", parentId);
        body.put("value", value);
        RxHttpUtils.createApi(WholeSaleServiceApi.class).settingsOpen(json(body)).compose(Transformer.switchSchedulers())
                .subscribe(changed(context, 179));
    }

    @Override
    public void addSpecialCost(Context context, String name, String templateId, String value, int isOpen) {
        Map<String, Object> body = new HashMap<>();
        body.put("name", name);
        body.put("templateId", templateId);
        body.put("value", value);
        body.put("isOpen", isOpen);
        RxHttpUtils.createApi(WholeSaleServiceApi.class).settingsAddChild(json(body)).compose(Transformer.switchSchedulers())
                .subscribe(changed(context, 179));
    }

    @Override
    public void saveSpecialCostSwitches(Context context, List<SwitchListEntity> switchList) {
        // The whole list goes as a single JSON array in one request, so one 179 covers every
        // switch in it.
        RxHttpUtils.createApi(WholeSaleServiceApi.class).settingsOpenMany(json(switchList)).compose(Transformer.switchSchedulers())
                .subscribe(changed(context, 179));
    }

    @Override
    public void modifyPassword(Context context, String newPassWord, String oldPassWord) {
        accountApi.modifyPassword(newPassWord, oldPassWord).compose(Transformer.switchSchedulers()).subscribe(changed(context, 180));
    }
}
