/*
 * A bottom-sheet dialog for changing the prices of selected products in one of three ways. The
 * ways are separate wholesale, retail and big prices, one shared add or subtract amount, or one
 * shared multiplier. Text watchers on the five fields update priceMode and enable only the inputs
 * that fit the mode chosen so far. On completion it requires at least one value and opens a
 * MessageDialog to confirm. View fields are filled by ModifyPriceDialog_ViewBinding during
 * onCreateView and must exist before onActivityCreated attaches the watchers.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.widget.ClearEditText;

import java.util.Map;

public class ModifyPriceDialog extends BaseBottomSheetDialog {

    TextView tvComplete;
    ClearEditText etWholesalePrice;
    ClearEditText etRetailPrice;
    ClearEditText etBigPrice;
    ClearEditText etUnifiedAddReduce;
    ClearEditText etUnifiedRide;
    /** 0=初始, 1=分别自定义价, 2=统一加/减, 3=统一乘 */
    int priceMode = 0;

    public static ModifyPriceDialog calcSheetHeight() {
        return new ModifyPriceDialog();
    }

    ResultListener resultListener;

    /**
     * Derives priceMode from which fields hold text. Separate prices win over the shared fields,
     * and add/reduce wins over ride. For example, wholesale "12" disables both shared fields and
     * sets mode 1. If only add/reduce and ride are filled, mode 2 is chosen and ride is disabled.
     */
    final void updatePriceInputs() {
        String strWholesale = etWholesalePrice.getText().toString();
        String strRetail = etRetailPrice.getText().toString();
        String strBig = etBigPrice.getText().toString();
        String strUnifiedAddReduce = etUnifiedAddReduce.getText().toString();
        String strUnifiedRide = etUnifiedRide.getText().toString();
        boolean hasSplitAny = !TextUtils.isEmpty(strWholesale) || !TextUtils.isEmpty(strRetail)
                || !TextUtils.isEmpty(strBig);
        // When every field is empty, all inputs are enabled again and the mode resets to 0.
        if (TextUtils.isEmpty(strWholesale) && TextUtils.isEmpty(strRetail) && TextUtils.isEmpty(strBig)
                && TextUtils.isEmpty(strUnifiedAddReduce) && TextUtils.isEmpty(strUnifiedRide)) {
            etWholesalePrice.setEnabled(true);
            etRetailPrice.setEnabled(true);
            etBigPrice.setEnabled(true);
            etUnifiedAddReduce.setEnabled(true);
            etUnifiedRide.setEnabled(true);
            priceMode = 0;
            return;
        }
        // The three split fields stay enabled together, so any mix of them can be entered.
        if (hasSplitAny) {
            etWholesalePrice.setEnabled(true);
            etRetailPrice.setEnabled(true);
            etBigPrice.setEnabled(true);
            etUnifiedAddReduce.setEnabled(false);
            etUnifiedRide.setEnabled(false);
            priceMode = 1;
        } else if (!TextUtils.isEmpty(strUnifiedAddReduce)) {
            etWholesalePrice.setEnabled(false);
            etRetailPrice.setEnabled(false);
            etBigPrice.setEnabled(false);
            etUnifiedAddReduce.setEnabled(true);
            etUnifiedRide.setEnabled(false);
            priceMode = 2;
        } else if (!TextUtils.isEmpty(strUnifiedRide)) {
            etWholesalePrice.setEnabled(false);
            etRetailPrice.setEnabled(false);
            etBigPrice.setEnabled(false);
            etUnifiedAddReduce.setEnabled(false);
            etUnifiedRide.setEnabled(true);
            priceMode = 3;
        }
    }

    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    public interface ResultListener {
        void onResult(Map<String, Object> data);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Attaches one watcher per field. This must run after onCreateView, when the fields are
        // already bound.
        etWholesalePrice.addTextChangedListener(new WholesalePriceWatcher(this));
        etRetailPrice.addTextChangedListener(new RetailPriceWatcher(this));
        etBigPrice.addTextChangedListener(new BigPriceWatcher(this));
        etUnifiedAddReduce.addTextChangedListener(new AddReduceWatcher(this));
        etUnifiedRide.addTextChangedListener(new RideWatcher(this));
    }

    public void onClicks(View v) {
        int i = v.getId();
        if (i == R.id.tv_complete) {
            String strWholesale=etWholesalePrice.getText().toString();
            String strRetail=etRetailPrice.getText().toString();
            String strBig=etBigPrice.getText().toString();
            String rAddReduce=etUnifiedAddReduce.getText().toString();
            String rRide=etUnifiedRide.getText().toString();
            // Any single non-empty field is enough to continue. If all five are empty, a toast
            // appears and no confirmation is shown.
            if(TextUtils.isEmpty(strWholesale) && TextUtils.isEmpty(strRetail) && TextUtils.isEmpty(strBig)
                    && TextUtils.isEmpty(rAddReduce) && TextUtils.isEmpty(rRide)){
                Toast.makeText(getActivity().getApplicationContext(),"请先输入价格",Toast.LENGTH_SHORT).show();
                return;
            }
            MessageDialog dialog = MessageDialog.newInstance("确认调整所选商品价格");
            dialog.setConfirmListener(new ModifyPriceConfirmListener(this));
            dialog.setCancelListener(new ModifyPriceCancelListener(this));
            // Shown through getFragmentManager rather than the child manager, so the confirmation
            // is not nested under this dialog.
            dialog.show(getFragmentManager(), "modifyPriceTipsDialog");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_modify_price, container, false);
        // The bind fills all six view fields that updatePriceInputs and onClicks read.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters only when registered, so it is harmless if registration never happened.
        EventBusUtil.unregisterIfRegistered(this);
    }
}
