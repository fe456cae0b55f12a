/*
 * Bottom-sheet dialog for entering bank account details: account holder, account number and bank
 * name. Starting values come from the argument bundle in onCreate. ButterKnife binds the three
 * inputs and the confirm view in onCreateView, and onActivityCreated fills the inputs and sends
 * confirm clicks to submit. submit checks the inputs, reports either the values or an error
 * message through the caller's callback, and closes the sheet only on success.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.product.dialog.BaseBottomSheetDialog;
import com.quarotro.wholesale.widget.ClearEditText;

public class BankDialog extends BaseBottomSheetDialog {
    TextView tvConfirm;
    ClearEditText etBankUserName;
    ClearEditText etBankNum;
    ClearEditText etBankName;
    /**
     * 传递过来的数据
     */
    private String bankUserName = "", bankName = "", bankNum = "";
    private BankDialogCallback callback;

    public static BankDialog newInstance(Bundle args) {
        BankDialog fragment = new BankDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static BankDialog calcSheetHeight() {
        return new BankDialog();
    }

    /**
     * Checks holder name, then account number, then bank name; the first empty one stops the
     * submit with its own message and the sheet stays open. The text is not trimmed, so a field
     * holding only spaces passes. The callback receives the bank name before the account number.
     */
    final void submit() {
        String userName = etBankUserName.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            showCustomToast("户名不能为空");
            return;
        }
        String bankNum = etBankNum.getText().toString();
        if (TextUtils.isEmpty(bankNum)) {
            showCustomToast("银行账户不能为空");
            return;
        }
        String bankName = etBankName.getText().toString();
        if (TextUtils.isEmpty(bankName)) {
            showCustomToast("开户行不能为空");
            return;
        }
        if (callback != null)
            callback.onConfirm(userName, bankName, bankNum);
        dismiss();
    }

    /**
     * Shows nothing by itself; the message reaches the user only through onError when a callback
     * has been set.
     */
    private void showCustomToast(String message) {
        if (callback != null) callback.onError(message);
    }

    public void setCallback(BankDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView has already bound the inputs and onCreate has read the arguments, so both
        // are ready here.
        etBankUserName.setText(bankUserName);
        etBankNum.setText(bankNum);
        etBankName.setText(bankName);
        tvConfirm.setOnClickListener(new BankDialogClickListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bundle values replace the empty-string defaults, and getString gives null for any key
        // the caller left out.
        Bundle bundle = getArguments();
        if (null != bundle) {
            bankUserName = bundle.getString("bankUserName");
            bankName = bundle.getString("bankName");
            bankNum = bundle.getString("bankNum");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bank, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public interface BankDialogCallback {
        /**
         * 回调用户数据
         *
         * @param userName 户名
         * @param bankName 开户行
         * @param bankNum  银行账户
         */
        void onConfirm(String userName, String bankName, String bankNum);

        void onError(String message);
    }
}
