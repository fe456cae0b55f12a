/*
 * When the sharing-settings dialog reports its choices, opens the add-store screen with that
 * bundle under the key "bundle" and waits for a result with request code 100.
 */
package com.quarotro.wholesale.page.mine.store;

import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.page.mine.dialog.SharingSettingsDialog;

class StoreListSharingListener implements SharingSettingsDialog.SharingSettingsCallback {
    StoreListSharingListener(StoreListActivity activity) {
        this.activity = activity;
    }

    private final StoreListActivity activity;

    @Override
    public void onShared(Bundle data) {
        Intent intent = new Intent(activity, AddStoreActivity.class);
        intent.putExtra("bundle", data);
        activity.startActivityForResult(intent, 100);
    }
}
