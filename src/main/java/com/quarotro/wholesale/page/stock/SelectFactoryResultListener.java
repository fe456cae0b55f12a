/*
 * Returns the chosen supplier to the caller and closes SelectFactoryActivity. On a row click, the
 * ProviderSearchBean is stored in a Bundle under "KEY_SELECT_FACTORY", and that bundle is placed
 * in the result intent under "bundle".
 */
package com.quarotro.wholesale.page.stock;

import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.bean.ProviderSearchBean;

class SelectFactoryResultListener implements SearchFactoryListAdapter.FactoryItemClickListener {
  final SelectFactoryActivity activity;

  SelectFactoryResultListener(SelectFactoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(ProviderSearchBean bean) {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putSerializable("KEY_SELECT_FACTORY", bean);
    intent.putExtra("bundle", bundle);
    // Result code 0 is the value of Activity.RESULT_CANCELED, so a caller detects a selection by
    // the "bundle" extra rather than by RESULT_OK.
    this.activity.setResult(0, intent);
    this.activity.finish();
  }
}
