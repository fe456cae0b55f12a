/*
 * Drives a settings screen for the number of sales print copies and for a Bluetooth receipt
 * printer. onCreate binds the views, builds a ShopPresenterImpl and then calls the base init.
 * initViews asks the presenter for the settings, restores the saved printer name and state,
 * registers printerReceiver, and reconnects to a saved address. printCopiesAdapter exists only
 * after initData has run, so initListeners depends on initData running first. Presenter replies
 * arrive in onPresenterResult, where a successful request 177 selects the matching copy row and a
 * failure shows the server's message.
 */
package com.quarotro.wholesale.page.mine;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.contact.PrintItemAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.presenter.ShopPresenter;
import com.quarotro.wholesale.presenter.ShopView;
import com.quarotro.wholesale.presenter2.ShopPresenterImpl;
import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;
import com.quarotro.wholesale.page.print.ThreadPoolManager;
import com.quarotro.wholesale.page.mine.dialog.PrinterDialog;
import com.quarotro.wholesale.util.BluetoothHelper;
import com.quarotro.wholesale.util.PreferencesManager;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class GlobalSettingsActivity extends BaseActivity implements ShopView {
    ImageView icTitleBack;
    ImageView ivPrinter;
    /**
     * Created in initData and used by requestLocationPermission; it is null before initData.
     */
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    RecyclerView rvPrint;
    View tvPrintPoint;
    TextView tvPrinter;
    TextView tvPrinterName;
    TextView tvTitleName;
    View viewPrinter;
    private List<String> printCopyOptions = new ArrayList<>();
    /**
     * Both ids are filled from the sales_print_copies setting of a successful request-177 result.
     */
    String settingsId;
    String parentId;
    ShopPresenter presenter;
    PrintItemAdapter printCopiesAdapter;
    /**
     * Slot in DeviceConnFactoryManager's manager array that this screen connects, closes and
     * checks. This class never changes it from 0.
     */
    int printerIndex = 0;
    /**
     * onClicks reads this flag and refuses a new printer pick while it is set.
     */
    boolean connecting = false;
    /**
     * Copied from menu 8 by loadPrintPermission. It stays 0 when there is no login cache, no menu
     * list or no menu 8.
     */
    int printUpdatePerm = 0;

    /**
     * Closes any open port in slot printerIndex first, then builds a Bluetooth manager for that
     * slot with the given MAC address.
     */
    final void connectBluetooth(String address) {
        closePrinterConnection();
        DeviceConnFactoryManager.Builder builder = new DeviceConnFactoryManager.Builder();
        builder.setId(this.printerIndex);
        builder.setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH);
        builder.setMacAddress(address);
        builder.build();
        Log.d("", "onActivityResult: 连接蓝牙" + this.printerIndex);
        // The follow-up work goes to the ThreadPoolManager singleton as a
        // GlobalSettingsDisconnectTask, and the instance is also kept in printManager.
        this.printManager = ThreadPoolManager.getInstance();
        this.printManager.addTask2(new GlobalSettingsDisconnectTask(this));
    }

    private ThreadPoolManager printManager;

    /**
     * Stores the status text under printerState, which initViews reads back to fill tvPrinter.
     * apply writes the value to disk asynchronously.
     */
    final void savePrinterState(String state) {
        PreferencesManager.getInstance().edit().putString("printerState", state).apply();
    }

    /**
     * Registered in initViews and unregistered in onDestroy, so every registration has one
     * matching removal.
     */
    private BroadcastReceiver printerReceiver = new GlobalSettingsPrinterStateReceiver(this);

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        // This screen is an activity, not a fragment, so it supplies no RxFragment.
        return null;
    }

    /**
     * Requests coarse location on the io scheduler and delivers the grant result on the main
     * thread to GlobalSettingsLocationPermissionConsumer.
     */
    @SuppressLint("CheckResult")
    final void requestLocationPermission() {
        this.rxPermissions.request(new String[]{"android.permission.ACCESS_COARSE_LOCATION"}).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new GlobalSettingsLocationPermissionConsumer(this));
    }

    final void showPrinterDialog() {
        BluetoothHelper btHelper = BluetoothHelper.getInstance();
        // When ensureBluetoothReady reports false, no dialog is shown.
        if (!btHelper.ensureBluetoothReady(this)) {
            return;
        }
        PrinterDialog dialog = PrinterDialog.newInstance();
        // The device the user picks comes back through GlobalSettingsDeviceSelectListener.
        dialog.setCallback(new GlobalSettingsDeviceSelectListener(this));
        dialog.show(getSupportFragmentManager(), "printerDialog");
    }

    @Override
    public void initViews() {
        super.initViews();
        // This only calls presenter.getSettings. A successful result for request 179 calls it again.
        redirectToStartActivity();
        BluetoothHelper btHelper = BluetoothHelper.getInstance();
        btHelper.init();
        boolean bluetoothReady = btHelper.ensureBluetoothReady(this);
        // The saved name and state are shown only when slot printerIndex holds a manager that
        // reports connected and Bluetooth is ready; otherwise the layout's default texts stay. The
        // green dot appears only when the saved state equals the connected text exactly.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[this.printerIndex] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[this.printerIndex].getConnState() && bluetoothReady) {
            SharedPreferences preferences = PreferencesManager.getInstance().getPreferences();
            String printerName = preferences.getString("printerName", "Printer");
            this.tvPrinterName.setText(printerName);
            String printerState = preferences.getString("printerState", "打印机未连接");
            this.tvPrinter.setText(printerState);
            if (printerState.equals("打印机已连接")) {
                this.tvPrintPoint.setBackground(ContextCompat.getDrawable(this.context, R.drawable.green_cycle));
            }
        }
        // One receiver covers the USB permission action, USB attach and detach, the two app
        // printer actions and Bluetooth adapter state changes.
        IntentFilter intentFilter = new IntentFilter("com.android.example.USB_PERMISSION");
        intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        intentFilter.addAction("action_query_printer_state");
        intentFilter.addAction("action_connect_state");
        intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        registerReceiver(this.printerReceiver, intentFilter);
        // A non-empty saved device_address triggers a reconnect every time initViews runs.
        String blueAddress = SharedPreferencesUtil.getString(this.context, "device_address");
        if (!TextUtils.isEmpty(blueAddress)) {
            connectBluetooth(blueAddress);
        }
    }

    private void loadPrintPermission() {
        // The login info is read under a per-user cache key. With no cache entry or a null menu
        // list, printUpdatePerm keeps its current value.
        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(this.context, CacheManager.buildKeyByUser(this.context, "yidiantong"));
        if (loginInfo != null) {
            List<LoginMenuBean> menuBeans = loginInfo.getMenuList();
            if (menuBeans == null) {
                return;
            }
            // The print-setting update permission is taken from menu 8
            for (LoginMenuBean menuBean : menuBeans) {
                LoginMenuBean.Perms perms = menuBean.getPerms();
                // Only the first menu with id 8 is used, because the loop returns as soon as it
                // finds one.
                if (menuBean.getMenuId() == 8) {
                    this.printUpdatePerm = perms.getSystemSettingPrintUpdate();
                    return;
                }
            }
        }
    }

    /**
     * Cancels the reader and closes the port of slot printerIndex, then sets port to null so later
     * checks see no open connection. Any exception is printed and swallowed, so connectBluetooth
     * still goes ahead.
     */
    private void closePrinterConnection() {
        try {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[this.printerIndex] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[this.printerIndex].port != null) {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[this.printerIndex].reader.cancel();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[this.printerIndex].port.closePort();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[this.printerIndex].port = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Taps on a copy-count row go to GlobalSettingsItemClickListener. This line needs
        // printCopiesAdapter to have been created in initData.
        this.printCopiesAdapter.setOnItemClickListener(new GlobalSettingsItemClickListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        this.rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        loadPrintPermission();
        // The labels are added in this order so that a row's position equals its copy count: row 0
        // means no printing and row 4 means four copies.
        this.printCopyOptions.add("不打印");
        this.printCopyOptions.add("打印1份");
        this.printCopyOptions.add("打印2份");
        this.printCopyOptions.add("打印3份");
        this.printCopyOptions.add("打印4份");
        // The layout manager and the adapter are both set before the settings result can select a
        // row.
        this.rvPrint.setLayoutManager(new LinearLayoutManager(this));
        this.printCopiesAdapter = new PrintItemAdapter(R.layout.print_item, this.printCopyOptions);
        this.rvPrint.setAdapter(this.printCopiesAdapter);
    }

    public void redirectToStartActivity() {
        // The reply comes back asynchronously through onPresenterResult.
        this.presenter.getSettings(this.context);
    }

    public void onClicks(View v) {
        int id = v.getId();
        if (id == R.id.ic_title_back) {
            finish();
        } else if (id == R.id.view_printer) {
            // While a connection is in progress, the tap only shows a wait toast and asks for no
            // permission.
            if (this.connecting) {
                showCustomToast("正在连接打印机，请稍后再试");
            } else {
                requestLocationPermission();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_settings);
        setupTransparentStatusBar();
        // Views are bound before the presenter is built and before init runs.
        ButterKnife.bind(this);
        // presenter must be set before init, because initViews uses it through
        // redirectToStartActivity without a null check.
        this.presenter = new ShopPresenterImpl(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registerReceiver in initViews. Android throws if a receiver that was
        // never registered is unregistered.
        unregisterReceiver(this.printerReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // A resultCode of 0 counts as success. Any other code shows the bundle's msg text when it
        // is present.
        if (resultCode == 0) {
            // Successful replies with codes other than 177 and 179 are ignored.
            if (requestCode != 177) {
                if (requestCode == 179) {
                    redirectToStartActivity();
                    return;
                }
                return;
            } else if (bundle != null && bundle.containsKey(ShopPresenterImpl.TAG)) {
                // The settings object is stored under the presenter's TAG key.
                SettingEntity entity = (SettingEntity) bundle.getSerializable(ShopPresenterImpl.TAG);
                if (entity != null) {
                    SettingEntity.PrinterSettingBean printerSettingBean = entity.getPrinter_setting();
                    // The server value is parsed as an int and used directly as the row index. For
                    // example, the value "2" selects row 2, the two-copy label. A non-numeric
                    // value throws NumberFormatException.
                    String salePrintCopies = printerSettingBean.getSales_print_copies().getValue();
                    this.printCopiesAdapter.setSelectedPosition(Integer.parseInt(salePrintCopies));
                    this.settingsId = printerSettingBean.getSales_print_copies().getSettingsId();
                    this.parentId = printerSettingBean.getSales_print_copies().getParentId();
                    return;
                }
                return;
            } else {
                return;
            }
        }
        if (bundle != null && bundle.containsKey("msg")) {
            showCustomToast(bundle.getString("msg"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
