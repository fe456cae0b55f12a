/*
 * Builds its whole view in code: an optional tappable title row above a WebView that fills the
 * rest and loads the url. onCreateView and leavePage read url, title, back target and title flag
 * only from the arguments Bundle, which newInstance fills. The title tap and the back key both go
 * through leavePage, which steps back through the page history before leaving.
 */
package com.quarotro.wholesale.widget.webview;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.config.EWebViewBackTarget;

/**
 * Shows a web page (the agreements) under a title bar. Back goes back in the page history first;
 * then the fragment is popped (arguement) or its activity is closed (normal).
 */
public class CommonWebViewFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and the readers below; renaming one side alone loses the
     * value.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";
    private static final String KEY_BACK_TARGET = "backTarget";
    private static final String KEY_SHOW_TITLE = "showTitle";

    private WebView webView;

    public static CommonWebViewFragment newInstance(String url, String title, EWebViewBackTarget backTarget, boolean showTitle) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putString(KEY_TITLE, title);
        args.putSerializable(KEY_BACK_TARGET, backTarget);
        args.putBoolean(KEY_SHOW_TITLE, showTitle);
        CommonWebViewFragment fragment = new CommonWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments an empty Bundle is read, so the title flag is false and the url null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        if (args.getBoolean(KEY_SHOW_TITLE)) {
            TextView titleView = new TextView(inflater.getContext());
            titleView.setText(args.getString(KEY_TITLE));
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(17);
            // 12dp in pixels, for example 36px at density 3.
            int padding = (int) (12 * inflater.getContext().getResources().getDisplayMetrics().density);
            titleView.setPadding(padding, padding, padding, padding);
            titleView.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_media_previous, 0, 0, 0);
            titleView.setOnClickListener(v -> leavePage());
            root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // A WebViewClient keeps followed links inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(args.getString(KEY_URL));
        // Height 0 with weight 1 makes the page take whatever height the title row leaves.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Every back press goes through leavePage and is reported as handled.
        leavePage();
        return true;
    }

    private void leavePage() {
        // History comes first: each press undoes one navigation until none is left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // A missing target, or any value other than arguement, closes the activity instead.
        Object target = getArguments() != null ? getArguments().getSerializable(KEY_BACK_TARGET) : null;
        if (target == EWebViewBackTarget.arguement) {
            goBack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
