/*
 * Passes the result of the location permission request back to StartActivity. The count-down
 * starts whether the permission was granted or denied.
 */
package com.quarotro.wholesale.page.launch;

import io.reactivex.functions.Consumer;

class PermissionResultConsumer implements Consumer<Boolean> {
    final StartActivity activity;

    PermissionResultConsumer(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean b) throws Exception {
        if (b) {// 权限被授权
            activity.startCountDown();
        } else {// 权限被拒绝
            activity.startCountDown();
        }
    }
}
