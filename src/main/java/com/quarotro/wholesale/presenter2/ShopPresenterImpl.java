/*
 * Presenter for account calls. Each public method builds one AccountApi request, applies
 * Transformer.switchSchedulers() and subscribes its own observer, which reports back to the view
 * held in viewRef. Every observer gets this presenter, the Context twice, a progress message and
 * two boolean flags. No method here needs another to run first.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.AccountApi;
import com.quarotro.wholesale.api.StoreApi;
import com.quarotro.wholesale.presenter.ShopPresenter;
import com.quarotro.wholesale.presenter.ShopView;
import com.yeahka.android.retrofit.RxHttpUtils;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.Map;

public class ShopPresenterImpl implements ShopPresenter {

    public static final String TAG = "com.quarotro.wholesale.e.vb";

    /**
     * Package-private and weak, so observers in this package can read the view and drop results
     * once it is collected.
     */
    WeakReference<ShopView> viewRef;
    private AccountApi accountApi;
    private StoreApi storeApi;

    /**
     * AccountApi is created once here and reused by every request method below.
     */
    public ShopPresenterImpl(ShopView shopView) {
        viewRef = new WeakReference<>(shopView);
        accountApi = new AccountApi();
        storeApi = new StoreApi();
    }

    @Override
    public void login(Context context, int userType, String userName, String password) {
        // Only this entry point resets the API services. The reset runs before AccountApi.login is built, so
        // the request is made with whatever state the reset leaves.
        RxHttpUtils.resetAllApiServices();
        // Login shows the process_logging text and subscribes LoginObserver2, not the
        // LoginObserver used by loginWithBossMobile.
        accountApi.login(userType,userName,password)
                .compose(Transformer.switchSchedulers())
                .subscribe(new LoginObserver2(this, context, context.getString(R.string.process_logging), true, true, context));
    }

    @Override
    public void loginWithBossMobile(Context context, int userType,String userName,String password, String bossMobile) {
        // LoginObserver is the only observer here given false as its fifth argument. It also
        // receives userType, userName and password.
        accountApi.loginWithBossMobile(userType,userName,password, bossMobile)
                .compose(Transformer.switchSchedulers())
                .subscribe(new LoginObserver(this, context, context.getString(R.string.process_logging), true, false, context, userType,userName,password));
    }

    @Override
    public void checkSettings(Context context, String settingsId,String parentId,String value) {
        // The message is empty here, as it is in sendHeartbeat, modifyPassword, getSettings and
        // getLatestVersion.
        accountApi.checkSettings(settingsId,parentId,value)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CheckSettingsSimpleResultObserver(this, context, "", true, true, context));
    }

    @Override
    public void sendManMachineVerifyCode(Context context, String mobile, String scene, String sessionId, String sig, String token) {
        // Shows the process_sending text, the same message sendSmsCode uses.
        accountApi.sendManMachineVerifyCode(mobile, scene, sessionId, sig, token)
                .compose(Transformer.switchSchedulers())
                .subscribe(new OrderSubmitResultObserver(this, context, context.getString(R.string.process_sending), true, true, context));
    }

    @Override
    public void register(Context context, String merchantName, String contactName, String contactMobile, String address, String password,String randomCode) {
        // All six registration fields are forwarded in the order received; nothing is validated
        // here.
        accountApi.register(merchantName,contactName,contactMobile,address,password,randomCode)
                .compose(Transformer.switchSchedulers())
                .subscribe(new RegisterStringResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void sendHeartbeat(Context context, String merchantId, String deviceToken, int printerType) {
        // The fourth observer argument is false only here; every other call in this class passes
        // true in that place.
        accountApi.sendHeartbeat(merchantId,deviceToken,printerType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new SerializedResultObserver(this, context, "", false, true, context));
    }

    @Override
    public void modifyPassword(Context context, String newPassword, String oldPassword) {
        // The new password comes first, then the old one, matching the order of this method's
        // parameters.
        accountApi.modifyPassword(newPassword,oldPassword)
                .compose(Transformer.switchSchedulers())
                .subscribe(new OrderSubmitEnableObserver(this, context, "", true, true, context));
    }

    @Override
    public void sendSmsCode(Context context, String mobile, String imgCode) {
        // imgCode is sent with the mobile number; the reply goes to OrderSubmitStatusObserver with
        // the process_sending text.
        accountApi.sendSmsCode(mobile,imgCode)
                .compose(Transformer.switchSchedulers())
                .subscribe(new OrderSubmitStatusObserver(this, context, context.getString(R.string.process_sending), true, true, context));
    }

    @Override
    public void getSettings(Context context) {
        // Takes no input besides the Context, so repeated calls send identical requests.
        accountApi.getSettings()
                .compose(Transformer.switchSchedulers())
                .subscribe(new SettingObserver(this, context, "", true, true, context));
    }

    @Override
    public void checkMobile(Context context, String mobile) {
        // Uses the process_submitting text, as register and retrievePassword do.
        accountApi.checkMobile(mobile)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BeanResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void getLatestVersion(Context context, String appType) {
        // appType is forwarded unchanged; VersionInfoObserver handles the result.
        accountApi.getLatestVersion(appType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new VersionInfoObserver(this, context, "", true, true, context));
    }

    @Override
    public void retrievePassword(Context context, Map<String, Object> params) {
        // params is handed to AccountApi as given; this method adds nothing and checks nothing.
        accountApi.retrievePassword(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new VoidResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }
}
