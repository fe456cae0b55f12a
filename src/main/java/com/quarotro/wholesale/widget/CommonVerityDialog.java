/*
 * Hosts a web verification page in a WebView and returns the page's result token through a
 * JavaScript bridge. showDialog sets the layout, then initViews finds the cancel view and the
 * WebView and configures and loads the page, all before show(). The cancel view then gets a helper
 * listener built with this dialog. The page reports success by calling verifySuccess on the
 * registered bridge object, which forwards the token to the VerityCallback given to the
 * constructor.
 */
package com.quarotro.wholesale.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.quarotro.wholesale.R;

public class CommonVerityDialog extends Dialog {
    VerityCallback callback;
    WebView webView;
    TextView titleText;
    private Window window = null;

    public CommonVerityDialog(Context context, VerityCallback callback) {
        super(context);
        this.callback = callback;
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // The page's scripts and its calls to the bridge object need JavaScript turned on.
        settings.setJavaScriptEnabled(true);
        // The page reaches the bridge under this global name. From API 17 on, only methods
        // annotated with JavascriptInterface are exposed.
        webView.addJavascriptInterface(new VerityJsBridge(), "fuyun");
        webView.requestFocus();
        //DOM存储
        settings.setDomStorageEnabled(true);
        //加载网络图片
        settings.setBlockNetworkImage(false);
        //不允许https页面加载http资源
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){
            // Mixed-content mode exists only from API 21, so older versions keep the WebView
            // default.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setWebChromeClient(new VerityChromeClient());
        // Loading starts as soon as initViews runs, before the dialog is shown.
        webView.loadUrl("https://verify.example/mmv/aliyunNC.html");
    }


    /**
     * 关闭弹窗
     */
    public void dismissDialog() {
        this.dismiss();
    }


    /**
     * 弹出弹窗
     */
    public void showDialog(int layoutResID) {
        // set layout
        this.setContentView(layoutResID);

        // initialize views
        initViews();

        // Set UI
        setCanceledOnTouchOutside(false);

        // show dialog
        this.show();
        titleText.setOnClickListener(new VerityCancelClickListener(this));
    }

    public void initViews() {
        window = getWindow();
        window.setWindowAnimations(R.style.AlertDialogReceivePos_Styles);
        window.setBackgroundDrawableResource(R.color.transparent);
        // The view with id btn_cancle is held as titleText, and tapping it is the dialog's cancel
        // action.
        titleText = (TextView) window.findViewById(R.id.btn_cancle);
        webView = (WebView) window.findViewById(R.id.webView);
        initWebView();
    }

    //js
    public final class VerityJsBridge{
        /**
         * The page's script calls this on a WebView background thread, so callback code that
         * touches views must move to the UI thread.
         */
        @JavascriptInterface
        @SuppressWarnings("unused")
        public void verifySuccess(String verifyToken){
            // The null check lets the dialog work without a callback.
            if (callback!=null){
                callback.onVerifySuccess(verifyToken);
            }
        }
    }

    public interface VerityCallback {
        //验证成功
        void onVerifySuccess(String token);

        void onCancel();
    }

    protected class VerityChromeClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true claims the chooser request without opening a picker or calling
            // filePathCallback, so file inputs on the page open nothing.
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Denies location to the requesting origin without retaining the decision, so the next
            // request is answered again.
            callback.invoke(origin, false, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }
}
