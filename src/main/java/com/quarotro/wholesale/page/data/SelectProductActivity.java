/*
 * Product picker screen with a search box, a product list and an empty-state view. onCreate binds
 * the views, creates a ProductPresenter, sets up the list and its listeners, then loads products
 * at once with an empty keyword. Typing and row clicks go to separate listener classes that are
 * given this activity. Results return through onPresenterResult, which replaces the adapter's data
 * and toggles the empty view. The handler's pending messages are cleared on destroy.
 */
package com.quarotro.wholesale.page.data;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.stock.ProductAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.presenter2.ProductPresenter;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SelectProductActivity extends BaseActivity implements StockView {
    /**
     * The adapter is built on this list in initRecycler.
     */
    List<ProductInfoListBean> products = new ArrayList<>();
    RecyclerView productList;
    private ProductAdapter adapter;
    LinearLayout notAnyRecord;//空
    /**
     * Sent by loadProducts; empty on the first load in onCreate.
     */
    String keyword = "";//搜索关键字
    private StockPresenter presenter;
    ClearEditText prodEdit;
    TextView tvCenter;
    /**
     * Messages are handled by a SelectProductHandler that is given this activity.
     */
    Handler handler = new Handler(new WeakReference<Handler.Callback>(new SelectProductHandler(this)).get());

    private void initRecycler() {
        productList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here, so initRecycler must run before initListeners3, which sets
        // a click listener on it.
        adapter = new ProductAdapter(R.layout.choice_product_item, products);
        productList.setAdapter(adapter);
    }

    private void initListeners3() {
        prodEdit.addTextChangedListener(new SelectProductTextWatcher(this));
        adapter.setOnItemClickListener(new SelectProductItemClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_product);
        ButterKnife.bind(this);
        presenter = new ProductPresenter(this);
        initRecycler();
        initListeners3();
        // The first load runs with the initial empty keyword, before anything has been typed.
        loadProducts();
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            // The title view doubles as the close button; any other id does nothing.
            case R.id.tv_center:
                finish();
                break;
        }
    }

    final void loadProducts() {
        // The answer comes back asynchronously under request code 140.
        presenter.findProducts(context, true, keyword, "");
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // A resultCode of 0 is the success branch; any other code falls through to the message
        // toast below.
        if (resultCode == 0) {
            switch (requestCode) {
                //商品列表
                case 140:
                    if (bundle != null && bundle.containsKey(ProductPresenter.EXTRA_KEY)) {
                        CommonRespBean serializable = (CommonRespBean) bundle.getSerializable(ProductPresenter.EXTRA_KEY);
                        if (serializable != null) {
                            // Unchecked cast: the response's data is taken to be a list of
                            // ProductInfoListBean.
                            List<ProductInfoListBean> data = (List<ProductInfoListBean>) serializable.getData();
                            adapter.replaceData(data);
                            // Unlike the customer screen, the empty check uses the returned list
                            // itself.
                            if (data.size() == 0) {
                                notAnyRecord.setVisibility(View.VISIBLE);
                            } else {
                                notAnyRecord.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
            }
        } else {
            // The failure path shows the "msg" text only when the bundle carries one.
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
        // Passing null removes every pending callback and message, so none of them run after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
