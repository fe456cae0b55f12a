/*
 * Shows the signed-in user's profile screen, gates the store, staff and global settings pages on
 * permissions read from the cached login record, and keeps a Bluetooth receipt printer connected
 * while the view exists. initViews loads the login data and token, registers usbReceiver, starts a
 * timer that fires at once and then every five minutes, and reconnects to the saved printer
 * address if there is one. A connect_print event on the event bus marks the printer connected and
 * sends a heartbeat whose printer flag is 2 for TSC and 1 otherwise. onDestroyView stops the timer
 * and removes the event-bus and broadcast listeners.
 */
package com.quarotro.wholesale.page.mine;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.config.AppConfig;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.presenter.ShopPresenter;
import com.quarotro.wholesale.presenter.ShopView;
import com.quarotro.wholesale.presenter2.ShopPresenterImpl;
import com.quarotro.wholesale.page.mine.store.StoreListActivity;
import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;
import com.quarotro.wholesale.page.print.PrinterCommand;
import com.quarotro.wholesale.page.print.ThreadPoolManager;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements ShopView {

    /**
     * Starts empty rather than null, so a heartbeat sent before initViews reads the saved token
     * still passes a string.
     */
    String token = "";

    /**
     * Timer period in milliseconds: 5 * 60 * 1000 = 300000, five minutes; the cast makes the
     * product a long.
     */
    long pollInterval = (long) 5 * 60 * 1000;

    TextView tvMine;
    ImageView ivUserDefault;
    TextView tvUserName;
    TextView tvMyAccount;
    TextView tvStoreManagement;
    TextView tvStaffManagement;
    TextView tvGlobalSettings;
    TextView tvAboutUs;
    //打印机蓝牙是否已经连接
    boolean printConnected = false;
    TextView tvExperienceAccount;

    //默认蓝牙打印机索引
    int printerIndex = 0;
    /**
     * Disposed in onDestroyView to end the polling timer.
     */
    io.reactivex.disposables.Disposable disposable;

    /**
     * Holds the pool from ThreadPoolManager.getInstance once connectPrinter has queued its task.
     */
    private ThreadPoolManager printer;

    private ShopPresenter presenter;


    //是否被删除
    private int isDelete = 0;
    //全局设置权限
    private int globalViewPerm = 0;
    //员工管理权限
    private int empManagePerm = 0;
    //店铺管理权限
    private int storeManagePerm = 0;

    /**
     * Binds the layout's views to the fields, registers with the event bus through
     * registerIfAbsent, and creates the presenter that printTicket sends heartbeats through.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);

        EventBusUtil.registerIfAbsent(this);
        presenter = new ShopPresenterImpl(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init2();
    }

    /**
     * Undoes the setup done for the view: ends the timer, leaves the event bus and unregisters
     * usbReceiver. Android's unregisterReceiver throws if the receiver was not registered, so
     * initViews must have run first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposable.dispose();
        //注销事件监听
        EventBusUtil.unregisterIfRegistered(this);
        //注销打印机状态广播监听
        context.unregisterReceiver(usbReceiver);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    //打印机连接状态广播监听
    private BroadcastReceiver usbReceiver = new MineFragmentConnectStateReceiver(this);

    /**
     * Frees slot printerIndex first, then builds a Bluetooth connection manager for that slot with
     * the given MAC address and queues a task, given this fragment, on the thread pool. initViews
     * calls it with the saved device_address.
     */
    private void connectPrinter(String address) {
        disconnectPrinter();

        DeviceConnFactoryManager.Builder manager = new DeviceConnFactoryManager.Builder();
        manager.setId(printerIndex);
        manager.setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH);
        manager.setMacAddress(address);
        manager.build();

        Log.d("", "onActivityResult: 连接蓝牙"+printerIndex);

        printer = ThreadPoolManager.getInstance();
        printer.addTask2(new MineFragmentDisconnectTask(this));
    }

    /**
     * Attaches an empty argument bundle; nothing is put in it.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Acts only when slot printerIndex has a manager with an open port: it stops the reader,
     * closes the port and sets port to null, so the next check sees the slot as free. Any
     * exception is printed and swallowed, so connectPrinter goes on to build the new connection.
     */
    private void disconnectPrinter() {
        try {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].port != null) {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].reader.cancel();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].port.closePort();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].port = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Emits a tick on the io scheduler at once (initial delay 0) and then every pollInterval, and
     * delivers each tick to MineFragmentTimerObserver on the main thread.
     */
    private void startPolling() {
        io.reactivex.Observable.interval(0, pollInterval, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MineFragmentTimerObserver(this));
    }

    /**
     * Sends a heartbeat with the saved merchantId, the token and a printer flag: 2 when slot
     * printerIndex currently uses the TSC command set, 1 for any other. If the slot has no
     * manager, the exception is printed and no heartbeat is sent.
     */
    final void printTicket() {
        try {
            String merchantId = SharedPreferencesUtil.getString(context, "merchantId");
            presenter.sendHeartbeat(context, merchantId, token, DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getCurrentPrinterCommand() == PrinterCommand.TSC ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reloadData() {
        super.reloadData();
        loadData();
    }

    /**
     * Fills the profile from the cached login record, reads permissions and the token, then
     * registers the receiver, starts polling and reconnects the printer.
     */
    @Override
    public void initViews() {
        super.initViews();
        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));

        if (loginInfo != null) {
            //用户姓名
            String userName = loginInfo.getEmpName();
            tvUserName.setText(userName);
            //体验账户
            if (loginInfo.getMobile().equals(AppConfig.EXPERIENCE_MOBILE) || loginInfo.getMobile().equals(AppConfig.EXPERIENCE_MOBILE_ALT)) {
                tvExperienceAccount.setVisibility(View.VISIBLE);
            }
            //获取权限信息

            List<LoginMenuBean> loginMenuBeans = loginInfo.getMenuList();
            // Permissions come from the first menu entry whose id is 8. If the list is null or has
            // no such entry, all four fields keep 0, which onClicks treats as allowed.
            if (loginMenuBeans != null) {
                for (LoginMenuBean menuBean : loginMenuBeans) {
                    if (menuBean.getMenuId() == 8) {
                        LoginMenuBean.Perms perms = menuBean.getPerms();
                        isDelete = menuBean.getIsDelete();
                        //全局设置权限
                        globalViewPerm = perms.getSystemSettingGlobalView();
                        //员工管理权限
                        empManagePerm = perms.getSystemSettingEmpManageView();
                        //店铺管理权限
                        storeManagePerm = perms.getSystemSettingStoreManageView();
                        break;
                    }
                }
            }
        }

        token = SharedPreferencesUtil.getString(context, "umm_token");

        // The receiver hears the USB permission action, USB attach and detach, and the app's
        // printer-state and connect-state broadcasts.
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        context.registerReceiver(usbReceiver, filter);


        startPolling();

        // Reconnects only when an address was saved; an empty or missing value skips the
        // connection.
        String address = SharedPreferencesUtil.getString(context, "device_address");
        if (!TextUtils.isEmpty(address)) {
            connectPrinter(address);
        }

    }


    /**
     * Delivered on the main thread. Only a non-empty key equal to connect_print has an effect: it
     * flags the printer as connected and sends a heartbeat right away.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(KeyValue back) {
        if (back != null) {
            if (!TextUtils.isEmpty(back.getKey()))
                if (back.getKey().equals("connect_print")) {
                    printConnected = true;
                    printTicket();
                }
        }
    }

    /**
     * Account, about-us and feedback open without checks. Each settings entry needs isDelete to be
     * 0 and then its own permission to be 0. A non-zero isDelete shows the general system-settings
     * toast before the specific permission is checked; for example, isDelete 0 with
     * storeManagePerm 1 shows the store-management toast.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_my_account:
                //我的账户
                startActivity(new Intent(getActivity(), MyAccountActivity.class));
                break;
            case R.id.tv_store_management:
                //店铺管理
                if (isDelete == 0) {
                    if (storeManagePerm == 0) {
                        startActivity(new Intent(getActivity(), StoreListActivity.class));
                    } else {
                        showCustomToast("您没有店铺管理权限，请联系店长添加");
                    }
                } else {
                    showCustomToast("您没有系统设置权限，请联系店长添加");
                }
                break;
            case R.id.tv_staff_management:
                //员工管理
                if (isDelete == 0) {
                    if (empManagePerm == 0) {
                        startActivity(new Intent(getActivity(), StaffManagementActivity.class));
                    } else {
                        showCustomToast("您没有员工管理权限，请联系店长添加");
                    }
                } else {
                    showCustomToast("您没有系统设置权限，请联系店长添加");
                }
                break;
            case R.id.tv_global_settings:
                //全局设置
                if (isDelete == 0) {
                    if (globalViewPerm == 0) {
                        startActivity(new Intent(getActivity(), GlobalSettingsActivity.class));
                    } else {
                        showCustomToast("您没有全局设置权限，请联系店长添加");
                    }
                } else {
                    showCustomToast("您没有系统设置权限，请联系店长添加");
                }
                break;
            case R.id.tv_about_us:
                //关于我们
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.tv_feed_back:
                //意见反馈
                FeedBackActivity.start(getActivity());
                break;
        }
    }
}
