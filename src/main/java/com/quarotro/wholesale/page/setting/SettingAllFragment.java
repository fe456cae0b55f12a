/*
 * Shows the logged-in user's profile and lets the user change the password, connect a Bluetooth
 * printer and edit store settings such as print copies, receipt layout, stock and sign switches,
 * recent price, return deadline, lowest sale price and special costs. loadData and onFragmentStart
 * ask the presenter for the settings. The presenter answers through onPresenterResult, and a code
 * 177 reply carries a SettingEntity that bindSettingData writes into the widgets while caching one
 * bean per setting. Click handlers and radio-group listeners take setting ids from those beans and
 * send updates back through the presenter. Printer status reaches the screen through a broadcast
 * receiver that loadData registers and onDestroyView unregisters.
 */
package com.quarotro.wholesale.page.setting;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.SettingTsfyListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.SettingEntity.BarCodeBean;
import com.quarotro.wholesale.bean.SettingEntity.DeadlineReturnsBean;
import com.quarotro.wholesale.bean.SettingEntity.LowestSalesPriceBean;
import com.quarotro.wholesale.bean.SettingEntity.PrinterSettingBean;
import com.quarotro.wholesale.bean.SettingEntity.RecentGetPriceBean;
import com.quarotro.wholesale.bean.SettingEntity.RecentGetRemarksBean;
import com.quarotro.wholesale.bean.SettingEntity.ReplenishmentReturnsSignBean;
import com.quarotro.wholesale.bean.SettingEntity.ReplenishmentSignBean;
import com.quarotro.wholesale.bean.SettingEntity.ShowStockBean;
import com.quarotro.wholesale.bean.SettingEntity.SpecialCostBean;
import com.quarotro.wholesale.bean.SwitchListEntity;
import com.quarotro.wholesale.presenter.DataPresenter;
import com.quarotro.wholesale.presenter.DataView;
import com.quarotro.wholesale.page.print.BluetoothDeviceList;
import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;
import com.quarotro.wholesale.page.print.PrintTaskManager;
import com.quarotro.wholesale.impl.DataPresenterImpl;
import com.quarotro.wholesale.util.KeyboardUtil;
import com.quarotro.wholesale.util.PopupUtil;
import com.quarotro.wholesale.widget.MyRadioGroup;
import com.quarotro.wholesale.widget.RegionNumberEditText;
import com.quarotro.wholesale.widget.RegionNumberLitEditText;
import com.valnono.haide.lib_common.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DataView so that DataPresenterImpl, which is created with this fragment in
 * onCreateView, can deliver its replies to onPresenterResult.
 */
public class SettingAllFragment extends BaseFragment implements DataView {
    /**
     * Top tab group: its listener in initListeners switches between the base-info, print-info and
     * about-us sections.
     */
    @BindView(R.id.rb_group)
    MyRadioGroup rbGroup;
    @BindView(R.id.rb_base_info)
    RadioButton rbBaseInfo;
    @BindView(R.id.rb_print_info)
    RadioButton rbPrintInfo;
    @BindView(R.id.rb_about_us)
    RadioButton rbAboutUs;
    @BindView(R.id.lin_base_info)
    LinearLayout linBaseInfo;
    @BindView(R.id.lin_print_info)
    RelativeLayout linPrintInfo;
    @BindView(R.id.lin_about_us)
    LinearLayout linAboutUs;
    /**
     * The five switch CheckBoxes below are written only by bindSettingData. Clicking one sends the
     * inverse of the cached bean value, not the box's own checked state.
     */
    @BindView(R.id.check_code_setting)
    CheckBox checkCodeSetting;
    @BindView(R.id.check_show_stock)
    CheckBox checkShowStock;
    @BindView(R.id.check_buhuo_sign)
    CheckBox checkBuhuoSign;
    @BindView(R.id.check_bt_sign)
    CheckBox checkBtSign;
    @BindView(R.id.check_remark_stock)
    CheckBox checkRemarkStock;

    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.rl_print_info)
    RelativeLayout rlPrintInfo;
    @BindView(R.id.lin_setting_modify_psw)
    LinearLayout linSettingModifyPsw;


    @BindView(R.id.lin_user_info)
    LinearLayout linUserInfo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;          //员工姓名
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;          //身份,店铺名
    @BindView(R.id.tv_user_manager)
    TextView tvUserManager;        //身份：老板/员工
    @BindView(R.id.tv_user_psw)
    TextView tvUserPsw;        //密码
    @BindView(R.id.tv_login_name)
    TextView tvLoginName;        //登录名
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;        //手机号
    @BindView(R.id.tv_user_name_detial)
    TextView tvUserNameDetial;        //员工姓名
    @BindView(R.id.iv_user_head)
    ImageView ivUesrHead;


    @BindView(R.id.iv_print_info)
    ImageView ivPrintInfo;        //图片

    @BindView(R.id.tv_print_point)
    ImageView tv_print_point; //打印状态
    @BindView(R.id.tv_print_state)
    TextView tvPrintState;         //打印机状态
    @BindView(R.id.tv_print_point_detial)
    ImageView tv_print_point_detial; //打印状态
    @BindView(R.id.tv_print_state_detial)
    TextView tvPrintStateDetial;         //打印机状态


    /**
     * Password-change inputs: submitPasswordChange reads all three, and opening or leaving the
     * password page clears them.
     */
    @BindView(R.id.alfin_edt_old_password)
    EditText edtOldPsw;         //原密码
    @BindView(R.id.alfin_edt_user_password)
    EditText edtNewPsw;         //新密码
    @BindView(R.id.iv_psw_open)
    ImageView iv_psw_open;         //新密码切换
    @BindView(R.id.alfin_edt_user_password_again)
    EditText edtNewPswCom;         //确认密码
    @BindView(R.id.iv_psw_open_again)
    ImageView iv_psw_open_again;         //确认密码切换


    /**
     * Summary text for the number of print copies, set only by bindSettingData from
     * sales_print_copies.
     */
    @BindView(R.id.tv_print_page)
    TextView tvPrintPage;     //打印份数

    @BindView(R.id.tv_zuidi_price)
    TextView tvZuidiPrice;     //最低售价
    @BindView(R.id.iv_zuidi_price)
    ImageView ivZuidiPrice;
    @BindView(R.id.tv_moment_price)
    TextView tvMomentPrice;     //最近取价
    @BindView(R.id.iv_moment_price_title)
    ImageView ivMomentPriceTitle;
    @BindView(R.id.tv_deadline_returns)
    TextView tvDeadlineReturns;     //退货期限

    @BindView(R.id.lin_setting_lowest_price)
    LinearLayout linSettingLowestPrice;     //最低售价首页
    @BindView(R.id.rl_amount_lowest)
    RelativeLayout rlAmountLowest;     //最低公开售价(固定金额)
    @BindView(R.id.rl_proportion_lowest)
    RelativeLayout rlProportionLowest;     //最低售价(进货价的百分比)
    @BindView(R.id.iv_unlimited_lowest_price)
    ImageView ivUnlimitedLowestPrice;


    @BindView(R.id.tv_amount_returns)
    TextView tvAmountReturns;     //固定金额
    @BindView(R.id.tv_proportion_lowest)
    TextView tvProportionLowest;     //固定比例的百分比
    /**
     * Sub-page for entering the lowest price as a proportion. initListeners gives its input the
     * bounds 0.99 and 0.01.
     */
    @BindView(R.id.lin_setting_lowest_price_proportion)
    LinearLayout linSettingLowestPriceProportion;     //修改最低售价的页面  百分比
    @BindView(R.id.edt_lowest_price_pro_portion)
    RegionNumberEditText edtLowestPriceProPortion;//输入的百分比
    @BindView(R.id.rb_proportion_lowest)
    RadioButton rbProportionLowest;     //最低售价(进货价的百分比)

    /**
     * Sub-page for entering the lowest price as a fixed amount. initListeners gives its input the
     * bounds 99999999 and 1.
     */
    @BindView(R.id.lin_setting_lowest_price_amount)
    LinearLayout linSettingLowestPriceAmount;     //修改最低售价的页面  金额
    @BindView(R.id.rb_amount_lowest)
    RadioButton rbAmountLowest;     //最低公开售价(固定金额)
    @BindView(R.id.edt_lowest_price_pro_amount)
    RegionNumberLitEditText edtLowestPriceProAmount;//输入的金额


    @BindView(R.id.tv_date_return)
    TextView tvDateReturn;     //退货期限
    @BindView(R.id.iv_date_return)
    ImageView ivDateReturn;
    @BindView(R.id.iv_indefinite_returns)
    ImageView ivIndefiniteReturns;
    @BindView(R.id.lin_setting_deadline_returns_date)
    LinearLayout linSettingDeadlineReturnsDate;     //退货期限的时间页面
    @BindView(R.id.iv_setting_back_deline)
    ImageView ivSettingBackDeline;     //退货期限的时间页面返回
    @BindView(R.id.iv_setting_save_deline)
    ImageView ivSettingSaveDeline;     //退货期限的时间页面保存
    @BindView(R.id.edt_delineReturns)
    RegionNumberLitEditText edtDelineReturns;//输入的时间
    @BindView(R.id.lin_setting_deadline_returns)
    LinearLayout linSettingDeadlineReturns;//退货期限的主页面
    @BindView(R.id.rb_date_return)
    RadioButton rbDateReturn;    //有退货期限的单选框
    @BindView(R.id.rb_indefinite_returns)
    RadioButton rbIndefiniteReturns;    //无限期退的单选框
    @BindView(R.id.rb_deadline_returns)
    RadioButton rbDeadlineReturns;    //有退货期限的单选框
    /**
     * Its listener in initListeners checks dataLoaded and has no cases, so checking these buttons
     * sends nothing.
     */
    @BindView(R.id.rg_lowest_price)
    MyRadioGroup rgpLowestPrice;//最低售价的选择的单选框
    @BindView(R.id.rb_unlimited_lowest_price)
    RadioButton rbUnlimitedLowestPrice;    //最低售价无限制的单选框
    @BindView(R.id.rg_deadline_returns)
    MyRadioGroup rgpDeadlineReturns;    //退货期限的单选中


    @BindView(R.id.tv_ts_price)
    TextView tvTsPrice;     //特殊费用中的筛选出的名字
    @BindView(R.id.iv_ts_price)
    ImageView ivTsPrice;
    @BindView(R.id.lin_setting_tsfy)
    LinearLayout linSettingTsfy;     //特殊费用首页
    /**
     * Special-cost list, filled by setupTsfyList with the child settings of the special-cost bean.
     */
    @BindView(R.id.rv_tsfy)
    RecyclerView recyclerViewRsfy;
    @BindView(R.id.edt_add_ts)
    EditText edtAddTsfy;

    @BindView(R.id.rbtn_one_print)
    RadioButton rbOnePrint;   //一联
    @BindView(R.id.rbtn_two_print)
    RadioButton rbTwoPrint;   //二联
    @BindView(R.id.rbtn_three_print)
    RadioButton rbThreePrint;   //三联
    @BindView(R.id.rbtn_four_print)
    RadioButton rbFourPrint;   //四联
    @BindView(R.id.rbtn_no_print)
    RadioButton rbNoPrint;//不打印
    @BindView(R.id.rbtn_print_one)
    RadioButton rbPrintOne;   //一行一个
    @BindView(R.id.rbtn_print_two)
    RadioButton rbPrintTwo;   //一行两个
    @BindView(R.id.rbtn_moment_price)
    RadioButton rbMomentPrice;
    @BindView(R.id.rbtn_just_recent_price)
    RadioButton rbJustRecentPrice;   //最近取价 1
    @BindView(R.id.rbtn_get_recent_price)
    RadioButton rbGetRecentPrice;   //最近取价 2
    @BindView(R.id.rbtn_zuidi_price)
    RadioButton rbZuidiPrice;   //最低售价
    @BindView(R.id.rbtn_ts_price)
    RadioButton rbTsPrice;   //特殊费用
    @BindView(R.id.rbtn_no_recent_price)
    RadioButton rbNoRecentPrice;   //最近取价 0
    @BindView(R.id.iv_no_recent_price)
    ImageView ivNoRecentPrice;
    @BindView(R.id.iv_just_recent_price)
    ImageView ivJustRecentPrice;
    @BindView(R.id.iv_get_recent_price)
    ImageView ivGetRecentPrice;
    @BindView(R.id.lin_setting_reccent_price)
    LinearLayout linSettingReccentPrice;


    /**
     * The three radio groups below are driven by bindSettingData. Only rgpRecentPrice has a
     * listener that sends updates.
     */
    @BindView(R.id.lin_print_info_head)
    LinearLayout linPrintInfoHead;
    @BindView(R.id.lin_print_settinginfo)
    LinearLayout linPrintSettinginfo;
    @BindView(R.id.rgp_print_show)
    MyRadioGroup rgpPrintShow;
    @BindView(R.id.rgp_print_pages)
    MyRadioGroup rgpPrintPages;
    @BindView(R.id.rgp_recent_price)
    MyRadioGroup rgpRecentPrice;


    /**
     * Created in onCreateView. Every load, update, add and password request goes through it, and
     * its replies come back to onPresenterResult.
     */
    DataPresenter presenter;
    /**
     * Last SettingEntity received with request code 177. It stays null until the first successful
     * load, and bindSettingData returns early while it is null.
     */
    SettingEntity settingEntity;
    //设置信息
    PrinterSettingBean printerSettingBean;
    /**
     * Each bean below is reassigned from settingEntity on every bindSettingData run. Click
     * handlers skip their presenter call while the matching bean is null, so taps before the first
     * load send nothing.
     */
    ShowStockBean showStockBean;
    ReplenishmentSignBean replenishmentSignBean;
    ReplenishmentReturnsSignBean replenishmentReturnsSignBean;
    RecentGetRemarksBean recentGetRemarksBean;
    BarCodeBean barCodeBean;
    RecentGetPriceBean recentGetPriceBean;
    DeadlineReturnsBean deadlineReturnsBean;
    LowestSalesPriceBean lowestSalesPriceBean;
    /**
     * Holds the template id used when adding a special cost and the child list that the save
     * button reads.
     */
    SpecialCostBean specialCostBean;
    /**
     * Rebuilt on every bind, because setupTsfyList creates a new adapter each time the settings
     * are rebound.
     */
    SettingTsfyListAdapter tsfyAdapter;
    /**
     * Assigned after a Bluetooth device is chosen, and released and nulled in onDestroyView.
     */
    private PrintTaskManager printManager;

    // 设置数据绑定完成后才响应单选框的切换
    boolean dataLoaded = false;

    /**
     * The Bundle is empty: nothing is passed in, and the fragment loads all its data itself.
     */
    public static SettingAllFragment newInstance() {
        Bundle args = new Bundle();
        SettingAllFragment fragment = new SettingAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.presenter = new DataPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_setting_all, container, false);
        // Binds every @BindView field and @OnClick handler to this inflated view. The fields are
        // unusable before this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Undoes the receiver registration made in loadData, then closes every printer port known
        // to DeviceConnFactoryManager, not only the one at connIndex.
        super.onDestroyView();
        // 取消注册BroadcastReceiver
        getActivity().unregisterReceiver(printStateReceiver);
        //清空全部的连接
        DeviceConnFactoryManager.closeAllPort();
        if (printManager != null) {
            printManager.release();


            printManager = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            switch (requestCode) {
                // Request code 1 equals RQF_HELLO, the code used when the picker is opened from
                // rl_print_info_connect.
                case 1:
                    //蓝牙，已有连接时先断开
                    disconnectPrinter();
                    String address1 = data.getStringExtra("address");

                    // Builds a Bluetooth connection in slot connIndex for the chosen MAC address.
                    // Its progress comes back as action_connect_state broadcasts that
                    // printStateReceiver filters by the same index.
                    DeviceConnFactoryManager.Builder build1 = new DeviceConnFactoryManager.Builder();
                    build1.setId(connIndex);
                    build1.setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH);
                    build1.setMacAddress(address1);
                    build1.build();
                    Log.d("", "onActivityResult: 连接蓝牙" + connIndex);


                    // Kept in the field so that onDestroyView can release it.
                    printManager = PrintTaskManager.getInstance();
                    printManager.setCallback(datas -> {
                    });

                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Request code for the Bluetooth picker, matched by case 1 in onActivityResult.
     */
    private static final int RQF_HELLO = 1;
    /**
     * Reacts to connection-state broadcasts and updates both printer status areas: the summary
     * icon and text and the detail dot and text. The USB and printer-query actions registered in
     * loadData also reach onReceive but fall through every branch.
     */
    private BroadcastReceiver printStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("action_connect_state")) {
                // When the device-id extra is missing, the default 0xFF cannot equal connIndex
                // (0), so such a broadcast is ignored.
                int connectIndex = intent.getIntExtra(DeviceConnFactoryManager.ACTION_PARAM_DEVICE_ID, 0xFF);
                // A missing state defaults to CONN_STATE_DISCONN, which matches none of the three
                // branches below and leaves the status views as they were.
                int connectState = intent.getIntExtra(DeviceConnFactoryManager.ACTION_PARAM_CONNECT_STATE, DeviceConnFactoryManager.CONN_STATE_DISCONN);
                if (connectIndex == connIndex) {
                    // Each state sets the same five views, so the last broadcast received decides
                    // what both status areas show.
                    if (connectState == DeviceConnFactoryManager.CONN_STATE_FAILED) {
                        //连接失败
                        getActivity().runOnUiThread(() -> {
                            ivPrintInfo.setImageResource(R.mipmap.ic_print_lianjie_error);
                            tvPrintState.setText("连接失败");
                            tv_print_point.setImageResource(R.mipmap.fragment_print_shape_circle_red);
                            tv_print_point_detial.setImageResource(R.mipmap.fragment_print_shape_circle_red);
                            tvPrintStateDetial.setText("连接失败");
                        });
                    } else if (connectState == DeviceConnFactoryManager.CONN_STATE_CONNECTING) {
                        //连接中
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ivPrintInfo.setImageResource(R.mipmap.ic_print_lianjie_no);
                                tvPrintState.setText("连接中");
                                tv_print_point.setImageResource(R.mipmap.fragment_print_shape_circle_green);
                                tv_print_point_detial.setImageResource(R.mipmap.fragment_print_shape_circle_green);
                                tvPrintStateDetial.setText("连接中");
                            }
                        });
                    } else if (connectState == DeviceConnFactoryManager.CONN_STATE_CONNECTED) {
                        //连接成功
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ivPrintInfo.setImageResource(R.mipmap.ic_print_lianjie_on);
                                tvPrintState.setText("已连接\n点击断开连接");
                                tv_print_point.setImageResource(R.mipmap.fragment_print_shape_circle_green);
                                tv_print_point_detial.setImageResource(R.mipmap.fragment_print_shape_circle_green);
                                tvPrintStateDetial.setText("已连接\n点击断开连接");
                            }
                        });
                    }
                }

            }

        }
    };

    /**
     * Creates a new vertical LinearLayoutManager and adapter over the given list on every call. A
     * null list leaves the RecyclerView and tsfyAdapter as they were.
     */
    @SuppressLint("WrongConstant")
    private void setupTsfyList(List<SpecialCostBean.ChildSettingsBean> list) {
        if (list == null) return;
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        tsfyAdapter = new SettingTsfyListAdapter(getActivity(), list);
        layoutManager1.setSmoothScrollbarEnabled(true);
        // Nested scrolling is turned off so the list scrolls with its parent instead of on its
        // own.
        recyclerViewRsfy.setNestedScrollingEnabled(false);
        recyclerViewRsfy.setHasFixedSize(true);
        recyclerViewRsfy.setLayoutManager(layoutManager1);
        recyclerViewRsfy.setAdapter(tsfyAdapter);
    }

    /**
     * 切换密码可见/隐藏状态
     *
     * @param isVisible true=显示明文，false=隐藏明文
     * @param editText  目标EditText
     * @param icon      切换图标
     */
    private void togglePasswordVisibility(boolean isVisible, EditText editText, ImageView icon) {
        if (isVisible) {
            // 显示明文
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            icon.setImageResource(R.mipmap.ic_eye_close);
        } else {
            // 隐藏明文
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            icon.setImageResource(R.mipmap.ic_eye_open);
        }
    }

    /**
     * Printer slot used by this screen: disconnectPrinter closes it, onActivityResult builds into
     * it, and printStateReceiver accepts only broadcasts for it.
     */
    int connIndex = 0;

    //断开连接
    private void disconnectPrinter() {
        // Works only when both the slot and its port exist. The reader is cancelled before the
        // port is closed, and the port is then nulled so a second call does nothing.
        if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[connIndex] != null)
                && (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[connIndex].port != null)) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[connIndex].reader.cancel();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[connIndex].port.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[connIndex].port = null;
        }

    }

    @OnClick({R.id.check_bt_sign, R.id.check_buhuo_sign, R.id.check_code_setting, R.id.check_remark_stock,
            R.id.check_show_stock, R.id.iv_add_ts, R.id.iv_modify_back, R.id.iv_modify_save, R.id.iv_psw_open,
            R.id.iv_psw_open_again, R.id.iv_setting_back_deline, R.id.iv_setting_back_lowest_price,
            R.id.iv_setting_back_lowest_price_a, R.id.iv_setting_save_deline, R.id.iv_setting_save_lowest_price,
            R.id.iv_setting_save_lowest_price_a, R.id.iv_setting_tsfy_save, R.id.lin_four_print,
            R.id.lin_modify_psw, R.id.lin_no_print, R.id.lin_one_print, R.id.lin_print_one, R.id.lin_print_two,
            R.id.lin_three_print, R.id.lin_two_print, R.id.rl_amount_lowest, R.id.rl_deadline_returns,
            R.id.rl_print_info_connect, R.id.rl_proportion_lowest
    })
    public void onClicks(View view) {
        // One handler for every bound click id. Setting changes go to the presenter, while the
        // password, lowest-price and return-deadline sub-pages are opened and closed by swapping
        // the visibility of their layouts.
        switch (view.getId()) {
            // The five copy options send "0" (no printing) to "4", matching the cases
            // bindSettingData reads back from sales_print_copies. Each sends both the setting id
            // and the parent id.
            case R.id.lin_no_print://不打印
                rbNoPrint.setChecked(true);
                if (printerSettingBean != null) {
                    presenter.updateSetting(context, printerSettingBean.getSales_print_copies().getSettingsId(), printerSettingBean.getSales_print_copies().getParentId(), "0");
                }
                break;
            case R.id.lin_one_print://一联
                rbOnePrint.setChecked(true);
                if (printerSettingBean != null) {
                    presenter.updateSetting(context, printerSettingBean.getSales_print_copies().getSettingsId(), printerSettingBean.getSales_print_copies().getParentId(), "1");
                }
                break;
            case R.id.lin_two_print://二联
                rbTwoPrint.setChecked(true);
                if (printerSettingBean != null) {
                    presenter.updateSetting(context, printerSettingBean.getSales_print_copies().getSettingsId(), printerSettingBean.getSales_print_copies().getParentId(), "2");
                }
                break;
            case R.id.lin_three_print://三联
                rbThreePrint.setChecked(true);

                if (printerSettingBean != null) {
                    presenter.updateSetting(context, printerSettingBean.getSales_print_copies().getSettingsId(), printerSettingBean.getSales_print_copies().getParentId(), "3");
                }
                break;
            case R.id.lin_four_print://四联
                rbFourPrint.setChecked(true);
                if (printerSettingBean != null) {
                    presenter.updateSetting(context, printerSettingBean.getSales_print_copies().getSettingsId(), printerSettingBean.getSales_print_copies().getParentId(), "4");
                }
                break;
            // Receipt layout: "0" is one item per row and "1" is two. bindSettingData treats "0"
            // as one per row and any other value as two.
            case R.id.lin_print_one://一行一个
                rbPrintOne.setChecked(true);
                if (printerSettingBean != null) {
                    presenter.updateSetting(context, printerSettingBean.getReceipt_print_layout().getSettingsId(), printerSettingBean.getReceipt_print_layout().getParentId(), "0");
                }
                break;
            case R.id.lin_print_two://一行两个
                rbPrintTwo.setChecked(true);
                if (printerSettingBean != null) {
                    presenter.updateSetting(context, printerSettingBean.getReceipt_print_layout().getSettingsId(), printerSettingBean.getReceipt_print_layout().getParentId(), "1");
                }
                break;
            // The next value comes from the cached bean, not from the CheckBox: a stored "0" sends
            // "1", and any other stored value sends "0". The bean keeps its old value until
            // settings are reloaded and bindSettingData runs again.
            case R.id.check_show_stock://库存大于零
                if (showStockBean != null) {
                    if (showStockBean.getValue().equals("0")) {
                        presenter.updateSwitchSetting(context, showStockBean.getSettingsId(), null, "1");
                    } else {
                        presenter.updateSwitchSetting(context, showStockBean.getSettingsId(), null, "0");

                    }
                }
                break;
            case R.id.check_buhuo_sign://补货标记
                if (replenishmentSignBean != null) {
                    if (replenishmentSignBean.getValue().equals("0")) {
                        presenter.updateSwitchSetting(context, replenishmentSignBean.getSettingsId(), null, "1");
                    } else {
                        presenter.updateSwitchSetting(context, replenishmentSignBean.getSettingsId(), null, "0");

                    }
                }
                break;
            case R.id.check_bt_sign://补退标记
                if (replenishmentReturnsSignBean != null) {
                    if (replenishmentReturnsSignBean.getValue().equals("0")) {
                        presenter.updateSwitchSetting(context, replenishmentReturnsSignBean.getSettingsId(), null, "1");
                    } else {
                        presenter.updateSwitchSetting(context, replenishmentReturnsSignBean.getSettingsId(), null, "0");

                    }
                }
                break;
            case R.id.check_remark_stock://最近取备注
                if (recentGetRemarksBean != null) {
                    if (recentGetRemarksBean.getValue().equals("0")) {
                        presenter.updateSwitchSetting(context, recentGetRemarksBean.getSettingsId(), null, "1");
                    } else {
                        presenter.updateSwitchSetting(context, recentGetRemarksBean.getSettingsId(), null, "0");

                    }
                }
                break;

            case R.id.check_code_setting://商品条码
                if (barCodeBean != null) {
                    if (barCodeBean.getValue().equals("0")) {
                        presenter.updateSwitchSetting(context, barCodeBean.getSettingsId(), null, "1");
                    } else {
                        presenter.updateSwitchSetting(context, barCodeBean.getSettingsId(), null, "0");

                    }
                }
                break;
            // Opens the password page with empty fields, and both new-password fields start masked
            // whatever state they were left in.
            case R.id.lin_modify_psw://修改密码
                edtNewPsw.setText("");
                edtOldPsw.setText("");
                edtNewPswCom.setText("");
                // 默认隐藏密码
                togglePasswordVisibility(false, edtNewPsw, iv_psw_open);
                togglePasswordVisibility(false, edtNewPswCom, iv_psw_open_again);
                linSettingModifyPsw.setVisibility(View.VISIBLE);
                linBaseInfo.setVisibility(View.GONE);
                break;
            // Clears the inputs so typed passwords are not kept when the page is opened again.
            case R.id.iv_modify_back://修改密码 返回
                edtNewPsw.setText("");
                edtOldPsw.setText("");
                edtNewPswCom.setText("");

                linSettingModifyPsw.setVisibility(View.GONE);
                linBaseInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_modify_save://修改密码 保存
                submitPasswordChange();
                break;
            case R.id.iv_psw_open: // 新密码
                // The field is currently masked exactly when its transformation is the shared
                // PasswordTransformationMethod instance. In that case true is passed and the text
                // becomes visible. If not, false is passed and the text is masked again.
                boolean isOldPswVisible = edtNewPsw.getTransformationMethod() == PasswordTransformationMethod.getInstance();
                togglePasswordVisibility(isOldPswVisible, edtNewPsw, iv_psw_open);
                break;
            case R.id.iv_psw_open_again:   //确认密码
                boolean isNewPswVisible = edtNewPswCom.getTransformationMethod() == PasswordTransformationMethod.getInstance();
                togglePasswordVisibility(isNewPswVisible, edtNewPswCom, iv_psw_open_again);
                break;
            case R.id.rl_print_info_connect://打开连接
                // The chosen device comes back in onActivityResult under request code RQF_HELLO.
                startActivityForResult(new Intent(getActivity(), BluetoothDeviceList.class), RQF_HELLO);
                break;


            //**************************************打印************************************//


            case R.id.rl_amount_lowest://最低金额
                linSettingLowestPrice.setVisibility(View.GONE);
                linSettingLowestPriceAmount.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_proportion_lowest://最低售价 百分比
                linSettingLowestPrice.setVisibility(View.GONE);
                linSettingLowestPriceProportion.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_deadline_returns://退货期限
                linSettingDeadlineReturns.setVisibility(View.GONE);
                linSettingDeadlineReturnsDate.setVisibility(View.VISIBLE);
                break;
            // Back clears the typed deadline and shows the main deadline page without sending
            // anything.
            case R.id.iv_setting_back_deline://退货期限 返回键
                edtDelineReturns.setText("");

                linSettingDeadlineReturns.setVisibility(View.VISIBLE);
                linSettingDeadlineReturnsDate.setVisibility(View.GONE);
                break;
            case R.id.iv_setting_back_lowest_price://最低售价  销售 百分比 返回键
                edtLowestPriceProPortion.setText("");
                linSettingLowestPrice.setVisibility(View.VISIBLE);
                linSettingLowestPriceProportion.setVisibility(View.GONE);
                break;
            case R.id.iv_setting_back_lowest_price_a://最低售价  销售 金额 返回键
                edtLowestPriceProAmount.setText("");
                linSettingLowestPrice.setVisibility(View.VISIBLE);
                linSettingLowestPriceAmount.setVisibility(View.GONE);
                break;
            // The proportion and the amount are saved to the same lowest-price setting id.
            // bindSettingData tells them apart by range, so "0.85" reads as a proportion and "15"
            // as a fixed amount.
            case R.id.iv_setting_save_lowest_price://最低售价  销售 百分比 保存键
                String proportion = edtLowestPriceProPortion.getText().toString();
                // An empty field shows a toast and returns, so the sub-page stays open. Any
                // non-empty text is sent as typed.
                if (TextUtils.isEmpty(proportion)) {
                    showCustomToast("请先填写固定比例");
                    return;
                }
                //接口请求
                if (lowestSalesPriceBean != null) {
                    presenter.updateSetting(context, lowestSalesPriceBean.getSettingsId(), null, proportion);
                }
                linSettingLowestPrice.setVisibility(View.VISIBLE);
                linSettingLowestPriceProportion.setVisibility(View.GONE);
                break;
            case R.id.iv_setting_save_lowest_price_a://最低售价  销售 金额 保存键
                String amount = edtLowestPriceProAmount.getText().toString();
                if (TextUtils.isEmpty(amount)) {
                    showCustomToast("请先填写固定金额");
                    return;
                }
                if (lowestSalesPriceBean != null) {
                    presenter.updateSetting(context, lowestSalesPriceBean.getSettingsId(), null, amount);
                }


                linSettingLowestPrice.setVisibility(View.VISIBLE);
                linSettingLowestPriceAmount.setVisibility(View.GONE);
                break;
            // Sends the typed number of days as the deadline value. bindSettingData later shows it
            // as the value followed by 天.
            case R.id.iv_setting_save_deline://退货期限 保存键
                String dely = edtDelineReturns.getText().toString();
                if (TextUtils.isEmpty(dely)) {
                    showCustomToast("请先填写退货期限");
                    return;
                }
                //请求接口
                if (deadlineReturnsBean != null) {
                    presenter.updateSetting(context, deadlineReturnsBean.getSettingsId(), null, dely);
                }

                linSettingDeadlineReturns.setVisibility(View.VISIBLE);
                linSettingDeadlineReturnsDate.setVisibility(View.GONE);
                break;
//**************************************最低售价************************************//

            case R.id.iv_add_ts://特殊费用添加新的
                //添加特殊费用
                String nameAdd = edtAddTsfy.getText().toString();
                if (TextUtils.isEmpty(nameAdd)) {
                    showCustomToast("请先填写额外费用名称");
                    return;
                }

                //请求接口
                if (specialCostBean != null) {
                    // Only sends the new name. The list on screen changes only if the settings are
                    // reloaded and rebound.
                    presenter.addSpecialCost(context, nameAdd, specialCostBean.getTemplateId(), "0", 1);
                }


                break;
            // Collects every child setting whose code is empty into one batch, and children with a
            // code are left out. The adapter was built on this same list by setupTsfyList, so the
            // beans sent here are the ones it displays.
            case R.id.iv_setting_tsfy_save://特殊费用保存
                //点击保存  //请求接口
                if (specialCostBean != null) {
                    List<SpecialCostBean.ChildSettingsBean> childSettings = specialCostBean.getChildSettings();
                    if (childSettings != null) {
                        List<SwitchListEntity> switchList = new ArrayList<>();
                        for (SpecialCostBean.ChildSettingsBean data : childSettings) {
                            if (TextUtils.isEmpty(data.getCode())) { // 只处理code为空的数据
                                SwitchListEntity sw = new SwitchListEntity();
                                sw.setParentId(data.getParentId());
                                sw.setSettingsId(data.getSettingsId());
                                sw.setValue(data.getValue());
                                switchList.add(sw);
                            }
                        }
                        // Sent even when no child qualifies, in which case the list is empty.
                        presenter.saveSpecialCostSwitches(context, switchList);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFragmentStart() {
        super.onFragmentStart();
        presenter.loadSettings(context);
    }

    @Override
    public void onFragmentStop() {
        super.onFragmentStop();
    }

    // 提交密码修改
    private void submitPasswordChange() {
        String oldPsw = edtOldPsw.getText().toString().trim();
        String newPsw = edtNewPsw.getText().toString().trim();
        String confirmPsw = edtNewPswCom.getText().toString().trim();

        // 表单验证
        if (TextUtils.isEmpty(oldPsw)) {
            showCustomToast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPsw)) {
            showCustomToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPsw)) {
            showCustomToast("请输入确认密码");
            return;
        }
        if (!confirmPsw.equals(newPsw)) {
            showCustomToast("新旧密码不一致，请重新输入");
            return;
        }
        presenter.modifyPassword(context, newPsw, oldPsw);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Writes settingEntity into every settings widget and caches the per-setting beans that the
     * click handlers use. dataLoaded is false while the widgets are set, so the radio-group
     * listeners do not echo these setChecked calls back to the presenter. A null entity returns
     * before dataLoaded is set again.
     */
    private void bindSettingData() {
        dataLoaded = false;
        // Any exception, such as a null child bean or a value that cannot be parsed, jumps to the
        // catch block. The remaining settings are then not bound and dataLoaded stays false, so
        // the radio listeners ignore the user until a later bind succeeds.
        try {
            if (settingEntity == null) {
                return;
            }
            //打印
            printerSettingBean = settingEntity.getPrinter_setting();
            if (printerSettingBean != null) {
                String value = printerSettingBean.getReceipt_print_layout().getValue();

                //打印效果 0 一行一个 其他 一行两个
                if (value.equals("0")) {//一行一个
                    rbPrintOne.setChecked(true);
                } else {
                    rbPrintTwo.setChecked(true);
                }
                //0表示不打印 1 一联  2 两联  3 三联 4 四联
                switch (printerSettingBean.getSales_print_copies().getValue()) {
                    case "0": {
                        rbNoPrint.setChecked(true);
                        tvPrintPage.setText("不打印");
                    }
                    break;
                    case "1": {
                        rbOnePrint.setChecked(true);
                        tvPrintPage.setText("打印1份");
                    }
                    break;
                    case "2": {
                        rbTwoPrint.setChecked(true);
                        tvPrintPage.setText("打印2份");
                    }
                    break;
                    case "3": {
                        rbThreePrint.setChecked(true);
                        tvPrintPage.setText("打印3份");
                    }
                    break;
                    case "4": {
                        rbFourPrint.setChecked(true);
                        tvPrintPage.setText("打印4份");
                    }
                    break;

                }

            }
            //库存大于  1 选中
            showStockBean = settingEntity.getShow_stock();
            if (showStockBean != null) {
                // isSelect on the entity turns the stored string into the checked state. The same
                // call is used for all five switches.
                checkShowStock.setChecked(settingEntity.isSelect(showStockBean.getValue()));
            }
            //补货标记 1 需要标记  0不用标记
            replenishmentSignBean = settingEntity.getReplenishment_sign();
            if (replenishmentSignBean != null) {
                checkBuhuoSign.setChecked(settingEntity.isSelect(replenishmentSignBean.getValue()));
            }
            //补退标记 1 需要标记  0不用标记
            replenishmentReturnsSignBean = settingEntity.getReplenishment_returns_sign();
            if (replenishmentReturnsSignBean != null) {
                checkBtSign.setChecked(settingEntity.isSelect(replenishmentReturnsSignBean.getValue()));
            }
            //盘点最近取备注 1 选中  0不选中
            recentGetRemarksBean = settingEntity.getRecent_get_remarks();
            if (recentGetRemarksBean != null) {
                checkRemarkStock.setChecked(settingEntity.isSelect(recentGetRemarksBean.getValue()));
            }
            //条码打印 1 选中  0不选中
            barCodeBean = settingEntity.getBar_code();
            if (barCodeBean != null) {
                checkCodeSetting.setChecked(settingEntity.isSelect(barCodeBean.getValue()));
            }


            //最近取价
            recentGetPriceBean = settingEntity.getRecent_get_price();
            if (recentGetPriceBean != null) {
                String value = recentGetPriceBean.getValue();
                // The summary text comes from RectPriceConfig. Only "0", "1" and "2" select a
                // radio button, and any other value leaves the group unchanged.
                String valueName = RectPriceConfig.getValueName(value);
                tvMomentPrice.setText(valueName);
                switch (value) {
                    case "0": {
                        rbNoRecentPrice.setChecked(true);
                    }
                    break;
                    case "1": {
                        rbJustRecentPrice.setChecked(true);
                    }
                    break;
                    case "2": {
                        rbGetRecentPrice.setChecked(true);
                    }
                    break;
                }


            }


            //退货期限
            deadlineReturnsBean = settingEntity.getDeadline_returns();
            if (deadlineReturnsBean != null) {
                String value = deadlineReturnsBean.getValue();
                // Cleared first so that "0" (no limit) leaves the input empty, while any other
                // value prefills it with the stored number of days.
                edtDelineReturns.setText("");
                if (value.equals("0")) {
                    rbIndefiniteReturns.setChecked(true);
                    tvDeadlineReturns.setText("");
                    tvDateReturn.setText("无限期");
                } else {
                    edtDelineReturns.setText(value);
                    rbDeadlineReturns.setChecked(true);
                    tvDeadlineReturns.setText(value + "天");
                    tvDateReturn.setText(value + "天");
                }
            }


            //最低售价
            lowestSalesPriceBean = settingEntity.getLowest_sales_price();
            if (lowestSalesPriceBean != null) {
                // Unlike the deadline input, both lowest-price inputs are always left empty, and
                // the stored value is shown only in the summary texts.
                edtLowestPriceProPortion.setText(""); //百分比EditText设置为空
                edtLowestPriceProAmount.setText("");// 金额输入框设为空
                String value = lowestSalesPriceBean.getValue();

                if (value.equals("0")) {
                    tvAmountReturns.setText("");
                    tvProportionLowest.setText("");
                    rbUnlimitedLowestPrice.setChecked(true);
                    tvZuidiPrice.setText("无限制");
                } else {
                    // "0" means no limit. Any other value is parsed as a double: 1.0 or more is a
                    // fixed amount, and anything below is a proportion. For example, "1" is an
                    // amount and "0.5" is a proportion. Text that is not a number throws, and the
                    // outer catch ends the bind.
                    if (Double.parseDouble(value) >= 1.0) {
                        //固定金额
                        tvAmountReturns.setText(value);
                        tvProportionLowest.setText("");
                        rbAmountLowest.setChecked(true);
                        tvZuidiPrice.setText("不低于固定金额");
                    } else {
                        //固定比例
                        tvProportionLowest.setText(value);
                        tvAmountReturns.setText("");
                        rbProportionLowest.setChecked(true);
                        tvZuidiPrice.setText("不低于固定比例");
                    }
                }
            }
            String nameTs = "";
            //特殊费用
            specialCostBean = settingEntity.getSpecial_cost();
            if (specialCostBean != null) {
                List<SpecialCostBean.ChildSettingsBean> childSettings = specialCostBean.getChildSettings();
                setupTsfyList(childSettings);
                // Joins the names of the children whose value is "1". For A = "1", B = "0" and C =
                // "1" the loop builds "A,C,", and the last character is then cut to give "A,C".
                for (int i = 0; childSettings != null && i < childSettings.size(); i++) {
                    if (childSettings.get(i).getValue().equals("1")) {
                        nameTs += childSettings.get(i).getName() + ",";
                    }
                }
                // 去掉末尾的逗号
                tvTsPrice.setText(nameTs.isEmpty() ? "" : nameTs.substring(0, nameTs.length() - 1));
            }


            // Reached only when every step above succeeded, and only then do the radio-group
            // listeners start sending updates.
            dataLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls BaseFragment's initialize once the view exists.
        initialize();
    }

    @Override
    public boolean onBackPressed() {
        // Hides the soft keyboard and returns true whatever page is showing.
        KeyboardUtil.hideKeyboard(getActivity());
        return true;
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);
        if (resultCode == 0) {
            switch (requestCode) {
                case 177: {  //获取到所有的设置
                    // Missing data or a null entity returns before bindSettingData, so the
                    // previously bound values stay on screen.
                    if (data == null || !data.containsKey(DataPresenterImpl.KEY_SETTING)) {
                        return;
                    }
                    settingEntity = (SettingEntity) data.getSerializable(DataPresenterImpl.KEY_SETTING);
                    if (settingEntity == null) {
                        return;
                    }
                }
                break;
                case 179: // 重新获取设置
                    presenter.loadSettings(context);
                    return;
                case 180: // 密码修改成功
                    showPasswordChangedDialog();
                    return;
                default:
                    return;
            }
        } else {
            if (data != null && data.containsKey("msg")) {
                showCustomToast(data.getString("msg"));
            }
        }
        // After a failed request the last loaded values are bound again. A CheckBox the user just
        // toggled therefore returns to its stored state.
        bindSettingData();
    }


    /**
     * Called for request code 180 after a successful password change.
     */
    private void showPasswordChangedDialog() {
        PopupUtil.showMessageDialog(getActivity(), "密码已变更，请重新登录",
                new PopupUtil.BabushkaCallback() {
                    @Override
                    public void onAffirm(View view) {
                    }


                }
        );
    }

    /**
     * 界面所有数据源加载
     */
    @Override
    public void loadData() {
        super.loadData();
        try {
            // The cached login info fills the profile views. userType 1 is labelled as the boss
            // and any other value as an employee. A missing cache entry leaves the views as they
            // are, and exceptions are only printed.
            LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
            if (loginInfoBean != null) {
                String userName = loginInfoBean.getEmpName();
                String storeName = loginInfoBean.getStoreName();
                int userType = loginInfoBean.getUserType();
                tvUserName.setText(userName);
                if (userType == 1) {
                    tvStoreName.setText("老板," + storeName);
                    tvUserManager.setText("老板");
                } else {
                    tvStoreName.setText("员工," + storeName);
                    tvUserManager.setText("员工");
                }
                tvUserPsw.setText("123456");
                tvLoginName.setText(loginInfoBean.getUserName());
                tvUserMobile.setText(loginInfoBean.getMobile());
                tvUserNameDetial.setText(loginInfoBean.getEmpName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Selects the base-info tab, then asks for the settings. The reply arrives in
        // onPresenterResult with code 177.
        rbBaseInfo.setChecked(true);
        presenter.loadSettings(context);
        //动态注册广播
        IntentFilter filter = new IntentFilter(
                "com.android.example.USB_PERMISSION");
        // USB设备插拔及打印机状态广播
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        // All four actions are delivered to printStateReceiver, but it only handles
        // action_connect_state. onDestroyView unregisters this registration.
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        // 注册BroadcastReceiver
        getActivity().registerReceiver(printStateReceiver, filter);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Enlarges the touch area of the small eye icons by 30 so they are easier to tap.
        BaseFragment.expandTouchArea(iv_psw_open, 30);
        BaseFragment.expandTouchArea(iv_psw_open_again, 30);

        // Input bounds for the lowest price: 0.01 to 0.99 for a proportion and 1 to 99999999 for
        // an amount. These keep the two kinds apart, since bindSettingData splits them at 1.0.
        edtLowestPriceProPortion.setRegion(0.99, 0.01);
        edtLowestPriceProAmount.setRegion(99999999, 1.);
        edtDelineReturns.setRegion(99999999, 1.);
        // Tab switching is not guarded by dataLoaded and only changes visibility. Every tab hides
        // the password page, so changing tabs leaves it.
        rbGroup.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.rb_base_info:
                    SettingAllFragment.this.linBaseInfo.setVisibility(View.VISIBLE);
                    rlBaseInfo.setVisibility(View.VISIBLE);
                    linPrintInfo.setVisibility(View.GONE);
                    linSettingModifyPsw.setVisibility(View.GONE);
                    SettingAllFragment.this.linAboutUs.setVisibility(View.GONE);
                    break;
                case R.id.rb_print_info:
                    SettingAllFragment.this.linPrintInfo.setVisibility(View.VISIBLE);
                    linPrintInfo.setVisibility(View.VISIBLE);
                    rlBaseInfo.setVisibility(View.GONE);
                    linSettingModifyPsw.setVisibility(View.GONE);
                    SettingAllFragment.this.linAboutUs.setVisibility(View.GONE);
                    break;
                case R.id.rb_about_us:
                    SettingAllFragment.this.linAboutUs.setVisibility(View.VISIBLE);
                    linPrintInfo.setVisibility(View.GONE);
                    rlBaseInfo.setVisibility(View.GONE);
                    linSettingModifyPsw.setVisibility(View.GONE);
                    SettingAllFragment.this.linBaseInfo.setVisibility(View.GONE);
                    break;
            }

        });
        // Sends "0", "1" or "2" for the checked recent-price option, the same values
        // bindSettingData maps back to the buttons. It sends nothing while dataLoaded is false.
        rgpRecentPrice.setOnCheckedChangeListener((group, checkedId) -> {
            if (dataLoaded) {
                switch (checkedId) {
                    case R.id.rbtn_no_recent_price:

                        if (recentGetPriceBean != null) {
                            presenter.updateSwitchSetting(context, recentGetPriceBean.getSettingsId(), null, "0");
                        }
                        break;
                    case R.id.rbtn_just_recent_price:
                        if (recentGetPriceBean != null) {
                            presenter.updateSwitchSetting(context, recentGetPriceBean.getSettingsId(), null, "1");
                        }
                        break;
                    case R.id.rbtn_get_recent_price:
                        if (recentGetPriceBean != null) {
                            presenter.updateSwitchSetting(context, recentGetPriceBean.getSettingsId(), null, "2");
                        }
                        break;
                }
            }
        });
        // "No limit" sends "0" at once. Choosing a deadline only opens the days page, and the
        // value is sent by iv_setting_save_deline.
        rgpDeadlineReturns.setOnCheckedChangeListener((group, checkedId) -> {
            if (dataLoaded) {
                switch (checkedId) {
                    case R.id.rb_indefinite_returns://无限制
                        if (deadlineReturnsBean != null) {
                            presenter.updateSwitchSetting(context, deadlineReturnsBean.getSettingsId(), null, "0");
                        }
                        break;
                    case R.id.rb_deadline_returns://按期限
                        linSettingDeadlineReturns.setVisibility(View.GONE);
                        linSettingDeadlineReturnsDate.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });
        rgpLowestPrice.setOnCheckedChangeListener((group, checkedId) -> {
            if (dataLoaded) {


            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
