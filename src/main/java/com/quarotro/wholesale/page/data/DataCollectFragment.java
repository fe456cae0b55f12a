package com.quarotro.wholesale.page.data;

import android.os.Bundle;

import com.quarotro.wholesale.base.BaseFragment;

/**
 * Fourth page of DataFragment (rb_data_collect). The tree holds no layout or request for it, so
 * the page shows nothing of its own.
 */
public class DataCollectFragment extends BaseFragment {

    public static DataCollectFragment newInstance() {
        // Like the other data pages, it is created with an empty bundle.
        Bundle args = new Bundle();
        DataCollectFragment fragment = new DataCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
