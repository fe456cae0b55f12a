/*
 * Connects SettingAllFragment's view fields to views found under a layout root by resource id,
 * attaches click listeners to selected views, and later releases all of it. The constructor looks
 * up each required view under source, casts it to the declared field type and assigns it onto the
 * target fragment. For clickable views it also keeps the found View in a private field of this
 * binding and attaches a listener object built from this binding and the target. unbind() reverses
 * this: it detaches the fragment, sets every bound fragment field to null, then removes each
 * stored listener and drops the stored View. The constructor must have completed, and unbind may
 * run only once per binding.
 */
package com.quarotro.wholesale.page.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyRadioGroup;
import com.quarotro.wholesale.widget.RegionNumberEditText;
import com.quarotro.wholesale.widget.RegionNumberLitEditText;

/**
 * Implements Unbinder so the fragment can release all bound views with a single unbind() call;
 * until then this object holds strong references to both the fragment and every clickable view.
 */
public class SettingAllFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; non-null from construction until unbind(), and its null
   * value is what marks the binding as already cleared.
   */
  private SettingAllFragment target;

  /**
   * Each private View field below holds one view that received a click listener in the
   * constructor. They exist so unbind() can reach those views again to remove the listener,
   * including views that have no matching field on the fragment.
   */
  private View viewCheckShowStock;

  private View viewCheckBuhuoSign;

  private View viewCheckBtSign;

  private View viewCheckRemarkStock;

  private View viewCheckCodeSetting;

  private View viewSettingBackDeline;

  private View viewSettingSaveDeline;

  private View viewProportionLowest;

  private View viewAmountLowest;

  /**
   * Views for both password visibility icons; these are also assigned to the fragment as
   * iv_psw_open and iv_psw_open_again, so the same object is referenced from two places until
   * unbind.
   */
  private View viewPswOpen;

  private View viewPswOpenAgain;

  /**
   * From here down, the stored views are not assigned to any fragment field by this binding; the
   * constructor only looks them up to attach a listener.
   */
  private View viewDeadlineReturns;

  private View viewSettingBackLowestPrice;

  private View viewSettingSaveLowestPrice;

  private View viewSettingBackLowestPriceA;

  private View viewSettingSaveLowestPriceA;

  private View viewAddTs;

  private View viewSettingTsfySave;

  private View viewModifyPsw;

  private View viewModifyBack;

  private View viewModifySave;

  private View viewNoPrint;

  private View viewOnePrint;

  private View viewTwoPrint;

  private View viewThreePrint;

  private View viewFourPrint;

  private View viewPrintOne;

  private View viewPrintTwo;

  private View viewPrintInfoConnect;

  /**
   * Must be called after the layout containing every referenced id has been inflated under source.
   * A lookup for an id not present under source throws with the description string in its message,
   * and the constructor stops there, leaving any earlier fields already assigned on target.
   */
  public SettingAllFragment_ViewBinding(SettingAllFragment target, View source) {
    // Stored first so unbind() has the fragment to clear; assignments to target below go straight
    // to the fragment's fields.
    this.target = target;

    // Reused scratch variable: for each clickable view it holds the found View between lookup,
    // cast, storing in the private field and listener attachment.
    View view;
    // Plain fields use findRequiredViewAsType, which combines lookup and cast: it fails if the id
    // is absent under source or the view is not an instance of the given class, so a layout that
    // changed rb_base_info from a RadioButton to a CheckBox would break binding at construction
    // rather than at first use.
    target.rbBaseInfo = Utils.findRequiredViewAsType(source, R.id.rb_base_info, "field 'rbBaseInfo'", RadioButton.class);
    target.rbGroup = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rbGroup'", MyRadioGroup.class);
    target.ivUesrHead = Utils.findRequiredViewAsType(source, R.id.iv_uesr_head, "field 'ivUesrHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.linUserInfo = Utils.findRequiredViewAsType(source, R.id.lin_user_info, "field 'linUserInfo'", LinearLayout.class);
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
    target.rbPrintInfo = Utils.findRequiredViewAsType(source, R.id.rb_print_info, "field 'rbPrintInfo'", RadioButton.class);
    target.ivPrintInfo = Utils.findRequiredViewAsType(source, R.id.iv_print_info, "field 'ivPrintInfo'", ImageView.class);
    target.linPrintInfoHead = Utils.findRequiredViewAsType(source, R.id.lin_print_info_head, "field 'linPrintInfoHead'", LinearLayout.class);
    target.linPrintInfo = Utils.findRequiredViewAsType(source, R.id.lin_print_info, "field 'linPrintInfo'", RelativeLayout.class);
    target.rlPrintInfo = Utils.findRequiredViewAsType(source, R.id.rl_print_info, "field 'rlPrintInfo'", RelativeLayout.class);
    // Clickable views that are also fields take three steps: find the View untyped, cast it for
    // the fragment field, then keep the untyped reference and attach the listener. The description
    // names both the field and 'onClicks' so a missing id is reported for both uses.
    view = Utils.findRequiredView(source, R.id.check_show_stock, "field 'checkShowStock' and method 'onClicks'");
    // castView throws if the view is not a CheckBox; in that case no listener is attached, because
    // that step comes after.
    target.checkShowStock = Utils.castView(view, R.id.check_show_stock, "field 'checkShowStock'", CheckBox.class);
    // Kept here, not only on the fragment, because unbind() nulls the fragment field before it
    // removes listeners and still needs this reference.
    viewCheckShowStock = view;
    // The listener receives both this binding and the fragment; it stays attached until unbind()
    // clears it through viewCheckShowStock.
    view.setOnClickListener(new CheckShowStockClickListener(this, target));
    target.rbMomentPrice = Utils.findRequiredViewAsType(source, R.id.rb_moment_price, "field 'rbMomentPrice'", RadioButton.class);
    target.tvMomentPrice = Utils.findRequiredViewAsType(source, R.id.tv_moment_price, "field 'tvMomentPrice'", TextView.class);
    target.ivMomentPriceTitle = Utils.findRequiredViewAsType(source, R.id.iv_moment_price_title, "field 'ivMomentPriceTitle'", ImageView.class);
    // Same three-step pattern as check_show_stock; each clickable view gets its own listener
    // instance rather than a shared one.
    view = Utils.findRequiredView(source, R.id.check_buhuo_sign, "field 'checkBuhuoSign' and method 'onClicks'");
    target.checkBuhuoSign = Utils.castView(view, R.id.check_buhuo_sign, "field 'checkBuhuoSign'", CheckBox.class);
    viewCheckBuhuoSign = view;
    view.setOnClickListener(new CheckBuhuoSignClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.check_bt_sign, "field 'checkBtSign' and method 'onClicks'");
    target.checkBtSign = Utils.castView(view, R.id.check_bt_sign, "field 'checkBtSign'", CheckBox.class);
    viewCheckBtSign = view;
    view.setOnClickListener(new CheckBtSignClickListener(this, target));
    target.rbDateReturn = Utils.findRequiredViewAsType(source, R.id.rb_date_return, "field 'rbDateReturn'", RadioButton.class);
    target.tvDateReturn = Utils.findRequiredViewAsType(source, R.id.tv_date_return, "field 'tvDateReturn'", TextView.class);
    target.ivDateReturn = Utils.findRequiredViewAsType(source, R.id.iv_date_return, "field 'ivDateReturn'", ImageView.class);
    target.rbZuidiPrice = Utils.findRequiredViewAsType(source, R.id.rb_zuidi_price, "field 'rbZuidiPrice'", RadioButton.class);
    target.tvZuidiPrice = Utils.findRequiredViewAsType(source, R.id.tv_zuidi_price, "field 'tvZuidiPrice'", TextView.class);
    target.ivZuidiPrice = Utils.findRequiredViewAsType(source, R.id.iv_zuidi_price, "field 'ivZuidiPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.check_remark_stock, "field 'checkRemarkStock' and method 'onClicks'");
    target.checkRemarkStock = Utils.castView(view, R.id.check_remark_stock, "field 'checkRemarkStock'", CheckBox.class);
    viewCheckRemarkStock = view;
    view.setOnClickListener(new CheckRemarkStockClickListener(this, target));
    target.rbTsPrice = Utils.findRequiredViewAsType(source, R.id.rb_ts_price, "field 'rbTsPrice'", RadioButton.class);
    target.tvTsPrice = Utils.findRequiredViewAsType(source, R.id.tv_ts_price, "field 'tvTsPrice'", TextView.class);
    target.ivTsPrice = Utils.findRequiredViewAsType(source, R.id.iv_ts_price, "field 'ivTsPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.check_code_setting, "field 'checkCodeSetting' and method 'onClicks'");
    target.checkCodeSetting = Utils.castView(view, R.id.check_code_setting, "field 'checkCodeSetting'", CheckBox.class);
    viewCheckCodeSetting = view;
    view.setOnClickListener(new CheckCodeSettingClickListener(this, target));
    target.rbAboutUs = Utils.findRequiredViewAsType(source, R.id.rb_about_us, "field 'rbAboutUs'", RadioButton.class);
    target.linBaseInfo = Utils.findRequiredViewAsType(source, R.id.lin_base_info, "field 'linBaseInfo'", LinearLayout.class);
    target.linSettingModifyPsw = Utils.findRequiredViewAsType(source, R.id.lin_setting_modify_psw, "field 'linSettingModifyPsw'", LinearLayout.class);
    target.linPrintSettinginfo = Utils.findRequiredViewAsType(source, R.id.lin_print__setting_info, "field 'linPrintSettinginfo'", LinearLayout.class);
    target.linSettingReccentPrice = Utils.findRequiredViewAsType(source, R.id.lin_setting_reccent_price, "field 'linSettingReccentPrice'", LinearLayout.class);
    target.linSettingDeadlineReturns = Utils.findRequiredViewAsType(source, R.id.lin_deadline_returns, "field 'linSettingDeadlineReturns'", LinearLayout.class);
    target.linSettingDeadlineReturnsDate = Utils.findRequiredViewAsType(source, R.id.lin_deadline_returns_date, "field 'linSettingDeadlineReturnsDate'", LinearLayout.class);
    target.linSettingLowestPrice = Utils.findRequiredViewAsType(source, R.id.lin_setting_lowest_price, "field 'linSettingLowestPrice'", LinearLayout.class);
    target.linSettingLowestPriceProportion = Utils.findRequiredViewAsType(source, R.id.lin_setting_lowest_price_proportion, "field 'linSettingLowestPriceProportion'", LinearLayout.class);
    target.linSettingLowestPriceAmount = Utils.findRequiredViewAsType(source, R.id.lin_setting_lowest_price_amount, "field 'linSettingLowestPriceAmount'", LinearLayout.class);
    target.linSettingTsfy = Utils.findRequiredViewAsType(source, R.id.lin_setting_tsfy, "field 'linSettingTsfy'", LinearLayout.class);
    target.linAboutUs = Utils.findRequiredViewAsType(source, R.id.lin_about_us, "field 'linAboutUs'", LinearLayout.class);
    target.rgpPrintShow = Utils.findRequiredViewAsType(source, R.id.rgp_print_show, "field 'rgpPrintShow'", MyRadioGroup.class);
    target.rbPrintOne = Utils.findRequiredViewAsType(source, R.id.rb_print_one, "field 'rbPrintOne'", RadioButton.class);
    target.rbPrintTwo = Utils.findRequiredViewAsType(source, R.id.rb_print_two, "field 'rbPrintTwo'", RadioButton.class);
    target.rgpPrintPages = Utils.findRequiredViewAsType(source, R.id.rgp_print_pages, "field 'rgpPrintPages'", MyRadioGroup.class);
    target.tv_print_point = Utils.findRequiredViewAsType(source, R.id.tv_print_point, "field 'tv_print_point'", ImageView.class);
    target.tv_print_point_detial = Utils.findRequiredViewAsType(source, R.id.tv_print_point_detial, "field 'tv_print_point_detial'", ImageView.class);
    target.rbNoPrint = Utils.findRequiredViewAsType(source, R.id.rb_no_print, "field 'rbNoPrint'", RadioButton.class);
    target.rbOnePrint = Utils.findRequiredViewAsType(source, R.id.rb_one_print, "field 'rbOnePrint'", RadioButton.class);
    target.rbTwoPrint = Utils.findRequiredViewAsType(source, R.id.rb_two_print, "field 'rbTwoPrint'", RadioButton.class);
    target.rbThreePrint = Utils.findRequiredViewAsType(source, R.id.rb_three_print, "field 'rbThreePrint'", RadioButton.class);
    target.rbFourPrint = Utils.findRequiredViewAsType(source, R.id.rb_four_print, "field 'rbFourPrint'", RadioButton.class);
    target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
    target.tvUserPsw = Utils.findRequiredViewAsType(source, R.id.tv_user_psw, "field 'tvUserPsw'", TextView.class);
    target.tvUserNameDetial = Utils.findRequiredViewAsType(source, R.id.tv_user_name_detial, "field 'tvUserNameDetial'", TextView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
    target.tvUserManager = Utils.findRequiredViewAsType(source, R.id.tv_user_manager, "field 'tvUserManager'", TextView.class);
    target.ivNoRecentPrice = Utils.findRequiredViewAsType(source, R.id.iv_no_recent_price, "field 'ivNoRecentPrice'", ImageView.class);
    target.ivJustRecentPrice = Utils.findRequiredViewAsType(source, R.id.iv_just_recent_price, "field 'ivJustRecentPrice'", ImageView.class);
    target.ivGetRecentPrice = Utils.findRequiredViewAsType(source, R.id.iv_get_recent_price, "field 'ivGetRecentPrice'", ImageView.class);
    target.rgpRecentPrice = Utils.findRequiredViewAsType(source, R.id.rgp_recent_price, "field 'rgpRecentPrice'", MyRadioGroup.class);
    target.rbNoRecentPrice = Utils.findRequiredViewAsType(source, R.id.rb_no_recent_price, "field 'rbNoRecentPrice'", RadioButton.class);
    target.rbJustRecentPrice = Utils.findRequiredViewAsType(source, R.id.rb_just_recent_price, "field 'rbJustRecentPrice'", RadioButton.class);
    target.rbGetRecentPrice = Utils.findRequiredViewAsType(source, R.id.rb_get_recent_price, "field 'rbGetRecentPrice'", RadioButton.class);
    target.rbIndefiniteReturns = Utils.findRequiredViewAsType(source, R.id.rb_indefinite_returns, "field 'rbIndefiniteReturns'", RadioButton.class);
    target.rbDeadlineReturns = Utils.findRequiredViewAsType(source, R.id.rb_deadline_returns, "field 'rbDeadlineReturns'", RadioButton.class);
    target.tvDeadlineReturns = Utils.findRequiredViewAsType(source, R.id.tv_deadline_returns, "field 'tvDeadlineReturns'", TextView.class);
    target.ivIndefiniteReturns = Utils.findRequiredViewAsType(source, R.id.iv_indefinite_returns, "field 'ivIndefiniteReturns'", ImageView.class);
    target.rgpDeadlineReturns = Utils.findRequiredViewAsType(source, R.id.rgp_deadline_returns, "field 'rgpDeadlineReturns'", MyRadioGroup.class);
    // Back and save icons for the return-deadline panel follow the field-plus-listener pattern, so
    // each is both assigned to a fragment field and given its own listener.
    view = Utils.findRequiredView(source, R.id.iv_setting_back_deline, "field 'ivSettingBackDeline' and method 'onClicks'");
    target.ivSettingBackDeline = Utils.castView(view, R.id.iv_setting_back_deline, "field 'ivSettingBackDeline'", ImageView.class);
    viewSettingBackDeline = view;
    view.setOnClickListener(new SettingBackDelineClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_setting_save_deline, "field 'ivSettingSaveDeline' and method 'onClicks'");
    target.ivSettingSaveDeline = Utils.castView(view, R.id.iv_setting_save_deline, "field 'ivSettingSaveDeline'", ImageView.class);
    viewSettingSaveDeline = view;
    view.setOnClickListener(new SettingSaveDelineClickListener(this, target));
    // The return-deadline input and the lowest-price amount input are bound as
    // RegionNumberLitEditText, while edt_lowest_price_proportion uses RegionNumberEditText; the
    // declared class must match the layout or the lookup fails.
    target.edtDelineReturns = Utils.findRequiredViewAsType(source, R.id.edt_deline_returns, "field 'edtDelineReturns'", RegionNumberLitEditText.class);
    target.ivUnlimitedLowestPrice = Utils.findRequiredViewAsType(source, R.id.iv_unlimited_lowest_price, "field 'ivUnlimitedLowestPrice'", ImageView.class);
    target.rbUnlimitedLowestPrice = Utils.findRequiredViewAsType(source, R.id.rb_unlimited_lowest_price, "field 'rbUnlimitedLowestPrice'", RadioButton.class);
    target.tvProportionLowest = Utils.findRequiredViewAsType(source, R.id.tv_proportion_lowest, "field 'tvProportionLowest'", TextView.class);
    // A RelativeLayout row, not a RadioButton, takes the click for the proportion option; the
    // radio button rbProportionLowest bound below gets no listener from this binding, and the same
    // holds for rl_amount_lowest and rbAmountLowest.
    view = Utils.findRequiredView(source, R.id.rl_proportion_lowest, "field 'rlProportionLowest' and method 'onClicks'");
    target.rlProportionLowest = Utils.castView(view, R.id.rl_proportion_lowest, "field 'rlProportionLowest'", RelativeLayout.class);
    viewProportionLowest = view;
    view.setOnClickListener(new ProportionLowestClickListener(this, target));
    target.tvAmountReturns = Utils.findRequiredViewAsType(source, R.id.tv_amount_returns, "field 'tvAmountReturns'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_amount_lowest, "field 'rlAmountLowest' and method 'onClicks'");
    target.rlAmountLowest = Utils.castView(view, R.id.rl_amount_lowest, "field 'rlAmountLowest'", RelativeLayout.class);
    viewAmountLowest = view;
    view.setOnClickListener(new AmountLowestClickListener(this, target));
    target.rgpLowestPrice = Utils.findRequiredViewAsType(source, R.id.rgp_lowest_price, "field 'rgpLowestPrice'", MyRadioGroup.class);
    target.rbProportionLowest = Utils.findRequiredViewAsType(source, R.id.rb_proportion_lowest, "field 'rbProportionLowest'", RadioButton.class);
    target.rbAmountLowest = Utils.findRequiredViewAsType(source, R.id.rb_amount_lowest, "field 'rbAmountLowest'", RadioButton.class);
    target.edtLowestPriceProPortion = Utils.findRequiredViewAsType(source, R.id.edt_lowest_price_proportion, "field 'edtLowestPriceProPortion'", RegionNumberEditText.class);
    target.edtLowestPriceProAmount = Utils.findRequiredViewAsType(source, R.id.edt_lowest_price_amount, "field 'edtLowestPriceProAmount'", RegionNumberLitEditText.class);
    target.edtAddTsfy = Utils.findRequiredViewAsType(source, R.id.edt_add_tsfy, "field 'edtAddTsfy'", EditText.class);
    target.recyclerViewRsfy = Utils.findRequiredViewAsType(source, R.id.recycler_view_rsfy, "field 'recyclerViewRsfy'", RecyclerView.class);
    target.edtOldPsw = Utils.findRequiredViewAsType(source, R.id.edt_old_psw, "field 'edtOldPsw'", EditText.class);
    target.edtNewPsw = Utils.findRequiredViewAsType(source, R.id.edt_new_psw, "field 'edtNewPsw'", EditText.class);
    target.edtNewPswCom = Utils.findRequiredViewAsType(source, R.id.edt_new_psw_com, "field 'edtNewPswCom'", EditText.class);
    target.tvPrintPage = Utils.findRequiredViewAsType(source, R.id.tv_print_page, "field 'tvPrintPage'", TextView.class);
    target.tvPrintState = Utils.findRequiredViewAsType(source, R.id.tv_print_state, "field 'tvPrintState'", TextView.class);
    target.tvPrintStateDetial = Utils.findRequiredViewAsType(source, R.id.tv_print_state_detial, "field 'tvPrintStateDetial'", TextView.class);
    // Field names with underscores are used exactly as the fragment declares them; the description
    // string only feeds error messages, while the assignment itself is what must match the
    // fragment field.
    view = Utils.findRequiredView(source, R.id.iv_psw_open, "field 'iv_psw_open' and method 'onClicks'");
    target.iv_psw_open = Utils.castView(view, R.id.iv_psw_open, "field 'iv_psw_open'", ImageView.class);
    viewPswOpen = view;
    view.setOnClickListener(new PswOpenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_psw_open_again, "field 'iv_psw_open_again' and method 'onClicks'");
    target.iv_psw_open_again = Utils.castView(view, R.id.iv_psw_open_again, "field 'iv_psw_open_again'", ImageView.class);
    viewPswOpenAgain = view;
    view.setOnClickListener(new PswOpenAgainClickListener(this, target));
    // Views bound only for clicks: findRequiredView still fails if the id is missing, but no cast
    // is done and the fragment gets no field, so this binding keeps the View in the private field
    // stored next.
    view = Utils.findRequiredView(source, R.id.rl_deadline_returns, "method 'onClicks'");
    viewDeadlineReturns = view;
    view.setOnClickListener(new DeadlineReturnsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_setting_back_lowest_price, "method 'onClicks'");
    viewSettingBackLowestPrice = view;
    // Listener class names here say Proportion while the id and field say only lowest_price; the
    // _a ids further down pair with the Amount listeners. Keep id, stored field and listener
    // paired as written when editing.
    view.setOnClickListener(new SettingBackLowestPriceProportionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_setting_save_lowest_price, "method 'onClicks'");
    viewSettingSaveLowestPrice = view;
    view.setOnClickListener(new SettingSaveLowestPriceProportionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_setting_back_lowest_price_a, "method 'onClicks'");
    viewSettingBackLowestPriceA = view;
    view.setOnClickListener(new SettingBackLowestPriceAmountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_setting_save_lowest_price_a, "method 'onClicks'");
    viewSettingSaveLowestPriceA = view;
    view.setOnClickListener(new SettingSaveLowestPriceAmountClickListener(this, target));
    // Add and save icons next to the list in recyclerViewRsfy are click-only; the RecyclerView
    // itself gets no listener here.
    view = Utils.findRequiredView(source, R.id.iv_add_ts, "method 'onClicks'");
    viewAddTs = view;
    view.setOnClickListener(new AddTsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_setting_tsfy_save, "method 'onClicks'");
    viewSettingTsfySave = view;
    view.setOnClickListener(new SettingTsfySaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lin_modify_psw, "method 'onClicks'");
    viewModifyPsw = view;
    view.setOnClickListener(new ModifyPswClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_modify_back, "method 'onClicks'");
    viewModifyBack = view;
    view.setOnClickListener(new ModifyBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_modify_save, "method 'onClicks'");
    viewModifySave = view;
    view.setOnClickListener(new ModifySaveClickListener(this, target));
    // Five print-count rows (no, one, two, three, four) each get a distinct listener attached to
    // the row container rather than to the radio buttons rbNoPrint through rbFourPrint bound
    // earlier.
    view = Utils.findRequiredView(source, R.id.lin_no_print, "method 'onClicks'");
    viewNoPrint = view;
    view.setOnClickListener(new NoPrintClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lin_one_print, "method 'onClicks'");
    viewOnePrint = view;
    view.setOnClickListener(new OnePrintClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lin_two_print, "method 'onClicks'");
    viewTwoPrint = view;
    view.setOnClickListener(new TwoPrintClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lin_three_print, "method 'onClicks'");
    viewThreePrint = view;
    view.setOnClickListener(new ThreePrintClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lin_four_print, "method 'onClicks'");
    viewFourPrint = view;
    view.setOnClickListener(new FourPrintClickListener(this, target));
    // Rows for the two print options work the same way: the radio buttons rbPrintOne and
    // rbPrintTwo are fields, but clicks are wired to the lin_print_one and lin_print_two
    // containers.
    view = Utils.findRequiredView(source, R.id.lin_print_one, "method 'onClicks'");
    viewPrintOne = view;
    view.setOnClickListener(new PrintOneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lin_print_two, "method 'onClicks'");
    viewPrintTwo = view;
    view.setOnClickListener(new PrintTwoClickListener(this, target));
    // Last lookup; if any earlier lookup had failed, construction would not have reached here, so
    // a fully constructed binding has every stored View non-null.
    view = Utils.findRequiredView(source, R.id.rl_print_info_connect, "method 'onClicks'");
    viewPrintInfoConnect = view;
    view.setOnClickListener(new PrintInfoConnectClickListener(this, target));
  }

  /**
   * Releases every reference taken by the constructor: fragment fields, listeners and stored
   * views. Callable once; to bind again a new binding must be constructed.
   */
  @Override
  public void unbind() {
    // Copied to a local so the member can be nulled immediately while the fields are still cleared
    // through the local.
    SettingAllFragment target = this.target;
    // Guards against a second unbind(): the first call leaves this.target null, so repeating it
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled in the same order they were assigned, so any fragment code that
    // reads them after unbind() sees null rather than a detached view.
    target.rbBaseInfo = null;
    target.rbGroup = null;
    target.ivUesrHead = null;
    target.tvUserName = null;
    target.tvStoreName = null;
    target.linUserInfo = null;
    target.rlBaseInfo = null;
    target.rbPrintInfo = null;
    target.ivPrintInfo = null;
    target.linPrintInfoHead = null;
    target.linPrintInfo = null;
    target.rlPrintInfo = null;
    target.checkShowStock = null;
    target.rbMomentPrice = null;
    target.tvMomentPrice = null;
    target.ivMomentPriceTitle = null;
    target.checkBuhuoSign = null;
    target.checkBtSign = null;
    target.rbDateReturn = null;
    target.tvDateReturn = null;
    target.ivDateReturn = null;
    target.rbZuidiPrice = null;
    target.tvZuidiPrice = null;
    target.ivZuidiPrice = null;
    target.checkRemarkStock = null;
    target.rbTsPrice = null;
    target.tvTsPrice = null;
    target.ivTsPrice = null;
    target.checkCodeSetting = null;
    target.rbAboutUs = null;
    target.linBaseInfo = null;
    target.linSettingModifyPsw = null;
    target.linPrintSettinginfo = null;
    target.linSettingReccentPrice = null;
    target.linSettingDeadlineReturns = null;
    target.linSettingDeadlineReturnsDate = null;
    target.linSettingLowestPrice = null;
    target.linSettingLowestPriceProportion = null;
    target.linSettingLowestPriceAmount = null;
    target.linSettingTsfy = null;
    target.linAboutUs = null;
    target.rgpPrintShow = null;
    target.rbPrintOne = null;
    target.rbPrintTwo = null;
    target.rgpPrintPages = null;
    target.tv_print_point = null;
    target.tv_print_point_detial = null;
    target.rbNoPrint = null;
    target.rbOnePrint = null;
    target.rbTwoPrint = null;
    target.rbThreePrint = null;
    target.rbFourPrint = null;
    target.tvLoginName = null;
    target.tvUserPsw = null;
    target.tvUserNameDetial = null;
    target.tvUserMobile = null;
    target.tvUserManager = null;
    target.ivNoRecentPrice = null;
    target.ivJustRecentPrice = null;
    target.ivGetRecentPrice = null;
    target.rgpRecentPrice = null;
    target.rbNoRecentPrice = null;
    target.rbJustRecentPrice = null;
    target.rbGetRecentPrice = null;
    target.rbIndefiniteReturns = null;
    target.rbDeadlineReturns = null;
    target.tvDeadlineReturns = null;
    target.ivIndefiniteReturns = null;
    target.rgpDeadlineReturns = null;
    // Also nulls the fragment's fields for views that still carry listeners; those listeners are
    // removed below through this binding's own references, which is why those were kept.
    target.ivSettingBackDeline = null;
    target.ivSettingSaveDeline = null;
    target.edtDelineReturns = null;
    target.ivUnlimitedLowestPrice = null;
    target.rbUnlimitedLowestPrice = null;
    target.tvProportionLowest = null;
    target.rlProportionLowest = null;
    target.tvAmountReturns = null;
    target.rlAmountLowest = null;
    target.rgpLowestPrice = null;
    target.rbProportionLowest = null;
    target.rbAmountLowest = null;
    target.edtLowestPriceProPortion = null;
    target.edtLowestPriceProAmount = null;
    target.edtAddTsfy = null;
    target.recyclerViewRsfy = null;
    target.edtOldPsw = null;
    target.edtNewPsw = null;
    target.edtNewPswCom = null;
    target.tvPrintPage = null;
    target.tvPrintState = null;
    target.tvPrintStateDetial = null;
    target.iv_psw_open = null;
    target.iv_psw_open_again = null;

    // Each listener is removed before the reference is dropped, so a view that outlives the
    // binding no longer holds a listener that references this binding and the fragment. These
    // calls dereference without checks because a constructor that returned has set every one of
    // these fields.
    viewCheckShowStock.setOnClickListener(null);
    viewCheckShowStock = null;
    viewCheckBuhuoSign.setOnClickListener(null);
    viewCheckBuhuoSign = null;
    viewCheckBtSign.setOnClickListener(null);
    viewCheckBtSign = null;
    viewCheckRemarkStock.setOnClickListener(null);
    viewCheckRemarkStock = null;
    viewCheckCodeSetting.setOnClickListener(null);
    viewCheckCodeSetting = null;
    viewSettingBackDeline.setOnClickListener(null);
    viewSettingBackDeline = null;
    viewSettingSaveDeline.setOnClickListener(null);
    viewSettingSaveDeline = null;
    viewProportionLowest.setOnClickListener(null);
    viewProportionLowest = null;
    viewAmountLowest.setOnClickListener(null);
    viewAmountLowest = null;
    viewPswOpen.setOnClickListener(null);
    viewPswOpen = null;
    viewPswOpenAgain.setOnClickListener(null);
    viewPswOpenAgain = null;
    // The click-only views are cleared the same way; for these, this binding's field was its only
    // reference to the view, so without this step their listeners would stay attached.
    viewDeadlineReturns.setOnClickListener(null);
    viewDeadlineReturns = null;
    viewSettingBackLowestPrice.setOnClickListener(null);
    viewSettingBackLowestPrice = null;
    viewSettingSaveLowestPrice.setOnClickListener(null);
    viewSettingSaveLowestPrice = null;
    viewSettingBackLowestPriceA.setOnClickListener(null);
    viewSettingBackLowestPriceA = null;
    viewSettingSaveLowestPriceA.setOnClickListener(null);
    viewSettingSaveLowestPriceA = null;
    viewAddTs.setOnClickListener(null);
    viewAddTs = null;
    viewSettingTsfySave.setOnClickListener(null);
    viewSettingTsfySave = null;
    viewModifyPsw.setOnClickListener(null);
    viewModifyPsw = null;
    viewModifyBack.setOnClickListener(null);
    viewModifyBack = null;
    viewModifySave.setOnClickListener(null);
    viewModifySave = null;
    viewNoPrint.setOnClickListener(null);
    viewNoPrint = null;
    viewOnePrint.setOnClickListener(null);
    viewOnePrint = null;
    viewTwoPrint.setOnClickListener(null);
    viewTwoPrint = null;
    viewThreePrint.setOnClickListener(null);
    viewThreePrint = null;
    viewFourPrint.setOnClickListener(null);
    viewFourPrint = null;
    viewPrintOne.setOnClickListener(null);
    viewPrintOne = null;
    viewPrintTwo.setOnClickListener(null);
    viewPrintTwo = null;
    // After this last pair the binding holds no view, listener or fragment reference; all its
    // fields are null.
    viewPrintInfoConnect.setOnClickListener(null);
    viewPrintInfoConnect = null;
  }
}
