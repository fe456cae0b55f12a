/*
 * Shows a feedback form and checks its text box when the send view is tapped. Empty input gives a
 * prompt toast. Any other input shows a success toast and closes the hosting activity. Views are
 * bound with ButterKnife in onCreateView, before onViewCreated calls the base init2, and they are
 * released in onDestroyView through the stored Unbinder.
 */
package com.quarotro.wholesale.page.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class FeedBackFragment extends BaseFragment {
    /**
     * Bound by FeedBackFragment_ViewBinding and read only in onClicks.
     */
    EditText edtSuggess;
    /**
     * Set in onCreateView and used by onDestroyView to clear the bound fields and the send
     * listener.
     */
    Unbinder unbinder;

    /**
     * The arguments are an empty Bundle, and this class reads none of them.
     */
    public static FeedBackFragment newInstance() {
        Bundle args = new Bundle();
        FeedBackFragment fragment = new FeedBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void beforeInit() {
        super.beforeInit();
    }

    // The base has no initData2, so nothing calls this; init2 runs initData, and loadData is empty here.
    public void initData2() {
        loadData();
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    /**
     * Bound along with the other views; initListeners attaches a FeedBackTitleBarListener to it.
     */
    TitleBar titleBar;

    @Override
    public void initListeners() {
        super.initListeners();
        titleBar.setOnTitleBarListener(new FeedBackTitleBarListener(this));
    }

    /**
     * Reached through the binding's send listener. Only R.id.tv_send is handled, and clicks from
     * any other id are ignored.
     */
    public void onClicks(View v) {
        if (v.getId() == R.id.tv_send) {
            // Only a length of zero counts as empty, so text made of a single space passes and
            // closes the screen.
            if (edtSuggess.getText().length() <= 0) {
                showCustomToast("请先填写反馈内容");
            } else {
                showCustomToast("提交成功");
                // Finishing the host activity closes the whole feedback screen, not just this
                // fragment.
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_back, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init2 runs after the view has been inflated and bound in onCreateView, so the bound
        // fields are already set when it starts.
        init2();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void initData() {
        super.initData();
    }
}
