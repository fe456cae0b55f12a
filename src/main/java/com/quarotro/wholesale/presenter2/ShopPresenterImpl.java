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

/**
 * Every method here starts one AccountApi request, moves it onto the schedulers Transformer
 * chooses, and passes the result to its own observer. Each observer gets this presenter and the
 * same context twice.
 */
public class ShopPresenterImpl implements ShopPresenter {

    public static final String TAG = "com.quarotro.wholesale.e.vb";

    /**
     * The view is held weakly so that a pending request does not keep it alive. Observers must
     * treat a null get() as a detached view and drop the result.
     */
    WeakReference<ShopView> viewRef;
    private AccountApi orderModel;
    private StoreApi commonModel;

    public ShopPresenterImpl(ShopView shopView) {
        viewRef = new WeakReference<>(shopView);
        orderModel = new AccountApi();
        commonModel = new StoreApi();
    }

    @Override
    public void loadShops(Context context, int regionId, String companyCode, String userPhone) {
        // Only this entry point resets the API services. The reset runs before login2 is built, so
        // the request is made with whatever state the reset leaves.
        RxHttpUtils.resetAllApiServices();
        orderModel.login2(regionId,companyCode,userPhone)
                .compose(Transformer.switchSchedulers())
                .subscribe(new LoginObserver2(this, context, context.getString(R.string.process_logging), true, true, context));
    }

    @Override
    public void loadShopPage(Context context, int regionId,String companyCode,String key, String userPhone) {
        // LoginObserver is the only observer here given false as its fifth argument. It also
        // receives regionId, companyCode and key.
        orderModel.loginWithBossMobile(regionId,companyCode,key, userPhone)
                .compose(Transformer.switchSchedulers())
                .subscribe(new LoginObserver(this, context, context.getString(R.string.process_logging), true, false, context, regionId,companyCode,key));
    }

    @Override
    public void searchShop(Context context, String companyCode,String mobile,String verifyCode) {
        // The message is empty here, as it is in saveShop, checkShop, resetShop and exportShop.
        orderModel.checkSettings(companyCode,mobile,verifyCode)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CheckSettingsSimpleResultObserver(this, context, "", true, true, context));
    }

    @Override
    public void loadShopRecords(Context context, String companyCode, String mobile, String nickname, String pwd, String sms_code) {
        orderModel.sendManMachineVerifyCode(companyCode, mobile, nickname, pwd, sms_code)
                .compose(Transformer.switchSchedulers())
                .subscribe(new OrderSubmitResultObserver(this, context, context.getString(R.string.process_sending), true, true, context));
    }

    @Override
    public void loadShopDetail(Context context, String companyCode, String mobile, String nickname, String pwd, String sms_code,String shopDetails) {
        orderModel.register2(companyCode,mobile,nickname,pwd,sms_code,shopDetails)
                .compose(Transformer.switchSchedulers())
                .subscribe(new RegisterStringResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void saveShop(Context context, String tSerialnumber, String tSerialcode, int testSystem) {
        // Unlike the others, this passes false as the fourth argument, along with an empty message
        // string.
        orderModel.sendHeartbeat(tSerialnumber,tSerialcode,testSystem)
                .compose(Transformer.switchSchedulers())
                .subscribe(new SerializedResultObserver(this, context, "", false, true, context));
    }

    @Override
    public void checkShop(Context context, String simNum, String tempCode) {
        orderModel.modifyPassword(simNum,tempCode)
                .compose(Transformer.switchSchedulers())
                .subscribe(new OrderSubmitEnableObserver(this, context, "", true, true, context));
    }

    @Override
    public void removeShop(Context context, String mobile, String type) {
        orderModel.sendSmsCode(mobile,type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new OrderSubmitStatusObserver(this, context, context.getString(R.string.process_sending), true, true, context));
    }

    @Override
    public void resetShop(Context context) {
        orderModel.getSettings()
                .compose(Transformer.switchSchedulers())
                .subscribe(new SettingObserver(this, context, "", true, true, context));
    }

    @Override
    public void confirmShop(Context context, String number) {
        orderModel.checkMobile(number)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BeanResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void exportShop(Context context, String type) {
        orderModel.getLatestVersion(type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new VersionInfoObserver(this, context, "", true, true, context));
    }

    @Override
    public void printShop(Context context, Map<String, Object> params) {
        orderModel.retrievePassword(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new VoidResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }
}
