/*
 * Recomputes the expense total shown in NewExpenditureActivity whenever the adapter reports an
 * amount change. It sums only the positive amounts in activity.expenditures, so an empty list
 * shows 0.
 */
package com.quarotro.wholesale.page.data;

import com.quarotro.wholesale.adapter.report.NewExpenditureAdapter;
import com.quarotro.wholesale.bean.NewExpenditureBean;

import java.math.BigDecimal;

class ExpenditureTotalUpdater implements NewExpenditureAdapter.AmountChangedListener {

  final NewExpenditureActivity activity;


  ExpenditureTotalUpdater(NewExpenditureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAmountChanged() {
    BigDecimal bd = new BigDecimal("0");
    for (NewExpenditureBean bean : activity.expenditures) {
      double value = bean.getAmount();
      if (value > 0) {
        // Converting through String.valueOf keeps the short decimal form, so 0.1 is added as 0.1
        // rather than as the double's long binary expansion.
        bd = bd.add(new BigDecimal(String.valueOf(value)));
      }
    }
    activity.tvTotal.setText(bd.toString());
  }
}
