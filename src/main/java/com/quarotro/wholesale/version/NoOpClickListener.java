/*
 * Click listener whose onClick does nothing.
 */
package com.quarotro.wholesale.version;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
