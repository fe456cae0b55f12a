/*
 * Edits one staff member passed in through the intent: loadStaff fills the form, saveStaff
 * validates it and sends the edit through StaffPresenter, and onPresenterResult decides whether to
 * finish, show a toast or require a fresh login. Owner-type entries (empType 1 or 2) need a mobile
 * number and hide the username row and the enable switch; other types need a username. The login
 * cache supplies the signed-in employee id, so changes to one's own account can bring up the
 * re-login dialog.
 */
package com.quarotro.wholesale.page.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.presenter.SummaryPresenter;
import com.quarotro.wholesale.presenter.SummaryView;
import com.quarotro.wholesale.presenter2.StaffPresenter;
import com.quarotro.wholesale.page.mine.dialog.ChangePasswordDialog;
import com.quarotro.wholesale.page.mine.dialog.ExpireDialog;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.event.EventBusUtil;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.cache.CacheManager;

import java.util.HashMap;
import java.util.Map;

public class ModifyStaffActivity extends BaseActivity implements SummaryView {

  /**
   * Null until loadStaff finds a staffBean in the intent bundle; saveStaff and onPresenterResult
   * read it.
   */
  public StaffBean staff;
  private SummaryPresenter presenter;

  ImageView icProdBack;

  TextView tvTitleName;

  TextView tvComplete;

  ClearEditText etUserName;

  ClearEditText etFullName;

  ClearEditText etMobilePhone;

  TextView tvStaff;

  TextView tvEnable;

  Switch swEnable;

  TextView tvAccountSecurity;

  TextView tvResetPassword;

  ImageView ivResetPassword;

  LinearLayout llUser;

  TextView tvStaffStar;

  //默认是员工
  int defaultEmpType = 3;

  /**
   * Set by each saveStaff call and read when the result arrives, to pick the next step and the
   * dialog text.
   */
  private boolean passwordChanged = false;

  /**
   * Signed-in employee id from the login cache; it stays 0 when there is no cache entry.
   */
  private int currentEmpId;
  /**
   * 0 when the switch was on and 1 when it was off, matching the enable value that loadStaff
   * reads.
   */
  private int enableState;

  /**
   * Complete saves with an empty password, which leaves passwordChanged false; reset password
   * opens a dialog whose callback is given this activity.
   */
  public void onClicks(View view) {
    switch (view.getId()) {
      case R.id.ic_prod_back:
        finish();
        break;
      case R.id.tv_complete:
        saveStaff("");
        break;
      case R.id.tv_reset_password:
        ChangePasswordDialog changePasswordDialog = ChangePasswordDialog.calcSheetHeight();
        changePasswordDialog
            .setCallback(new ModifyStaffInputConfirmListener(this));
        changePasswordDialog.show(getSupportFragmentManager(), "changeStaffPasswordDialog");

        break;
    }
  }

  @Override
  public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
    return null;
  }

  @Override
  public void initViews() {
    super.initViews();
    LoginInfoBean loginInfo = (LoginInfoBean) CacheManager
        .getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
    if (loginInfo != null) {
      //记录当前员工id
      currentEmpId = loginInfo.getEmpId();
    }
    loadStaff();
  }

  @Override
  public void initData() {
    super.initData();
    tvTitleName.setText("修改员工");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_modify_staff);
    setupTransparentStatusBar();
    ButterKnife.bind(this);
    //初始化
    presenter = new StaffPresenter(this);
    init();
  }

  //保存账号
  final void saveStaff(String newPassword) {
    passwordChanged = !TextUtils.isEmpty(newPassword);
    String userName = etUserName.getText().toString().trim();
    String mobile = etMobilePhone.getText().toString().trim();

    if (staff.getEmpType() == 1 || staff.getEmpType() == 2) {
      if (TextUtils.isEmpty(mobile)) {
        showCustomToast("手机号不能为空");
        return;
      }
    } else {
      if (TextUtils.isEmpty(userName)) {
        showCustomToast("用户名不能为空");
        return;
      }
    }

    String fullName = etFullName.getText().toString().trim();
    if (TextUtils.isEmpty(fullName)) {
      showCustomToast("请输入员工姓名");
      return;
    }

    Map<String, Object> param = new HashMap<>();
    param.put("userName", userName);
    param.put("password", newPassword);
    param.put("mobile", mobile);
    param.put("empName", fullName);
    param.put("empType", staff.getEmpType());
    // Kept in a field so onPresenterResult can tell whether the account was disabled.
    enableState = swEnable.isChecked() ? 0 : 1;
    param.put("enable", enableState);
    param.put("empId", staff.getEmpId());
    param.put("isTemplate", staff.getIsTemplate());
    presenter.editStaff(context, param);
  }

  @Override
  public void onPresenterResult(int id, int errorCode, Bundle msg) {
    super.onPresenterResult(id, errorCode, msg);
    switch (errorCode) {
      case 0:
        switch (id) {
          case 0x00000083:
            if (!passwordChanged) {
              if (enableState == 1 && currentEmpId == staff.getEmpId()) {
                showExpireDialog2();
              } else {
                setResult(RESULT_OK);
                finish();
              }
            } else {
              if (currentEmpId == staff.getEmpId()) {
                showExpireDialog2();
              } else {
                showCustomToast("密码修改成功");
              }
            }

            break;
        }
        break;
      default:
        if (msg != null) {
          if (msg.containsKey("msg"))
            showCustomToast(msg.getString("msg"));
        }
        break;
    }
  }

  /**
   * The dialog text is the password-changed message when a password was set, otherwise the
   * login_again string resource.
   */
  private void showExpireDialog2() {
    ExpireDialog expireDialog =
        ExpireDialog
            .newInstance(passwordChanged ? "密码已变更，请重新登录" : getResources().getString(R.string.login_again));
    expireDialog.setCallback(new ModifyStaffLogoutListener(this));
    expireDialog.show(getSupportFragmentManager(), "expireDialog");
  }

  /**
   * Leaves the form untouched when the bundle or staffBean is missing. The mobile is set only when
   * non-empty. Owner types get the owner label with the enable and username rows hidden, and other
   * types show their username. An enable value of 0 turns the switch on, and any other value turns
   * it off.
   */
  private void loadStaff() {
    //从bundle中获取员工信息
    Bundle bundle = getIntent().getBundleExtra("bundle");
    if (bundle != null) {
      staff = (StaffBean) bundle.getSerializable("staffBean");

      if (staff == null) {
        return;
      }

      etFullName.setText(staff.getEmpName());

      //手机号
      String mobile = staff.getMobile();
      if (!TextUtils.isEmpty(mobile))
        etMobilePhone.setText(mobile);

      //员工类型
      int empType = staff.getEmpType();
      String type = "员工";
      if (empType == 1 || empType == 2) {
        //隐藏启用开关
        tvEnable.setVisibility(View.GONE);
        swEnable.setVisibility(View.GONE);
        llUser.setVisibility(View.GONE);
        tvStaffStar.setVisibility(View.VISIBLE);
        type = "老板";
      } else {
        //员工
        llUser.setVisibility(View.VISIBLE);
        String userName = staff.getUserName();
        etUserName.setText(userName);
        type = "员工";
        tvStaffStar.setVisibility(View.GONE);
      }

      tvTitleName.setText("修改" + type);
      tvStaff.setText(type);
      if (staff.getEnable() == 0) {
        //启用
        swEnable.setChecked(true);
      } else {
        //禁用
        swEnable.setChecked(false);
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    //注销事件监听
    EventBusUtil.unregisterIfRegistered(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }
}
