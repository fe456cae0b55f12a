/*
 * Shows a searchable list of products for one merchant. onCreate inflates the layout, binds the
 * views through ButterKnife, creates a StockPresenter that reports back to this activity, reads
 * the merchant id from the intent and requests the first product list with the current keyword.
 * Results arrive in onPresenterResult, which swaps the adapter data and shows or hides the
 * empty-record layout; a failed request shows the text the presenter stored under "msg". Typing in
 * the search box and tapping a row are handled by separate listener objects that hold a reference
 * to this activity.
 */
package com.quarotro.wholesale.page.stock;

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
import com.quarotro.wholesale.presenter.InventoryDetailsPresenter;
import com.quarotro.wholesale.presenter.ReportView;
import com.quarotro.wholesale.presenter2.StockPresenter;
import com.quarotro.wholesale.widget.ClearEditText;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChoiceProductActivity extends BaseActivity implements ReportView {

    /******* view   ********/
    ClearEditText prodEdit;
    TextView tvCenter;
    RecyclerView productList;
    LinearLayout notAnyRecord;

    /******* 中介者 ********/
    private InventoryDetailsPresenter presenter;

    /******* 全局变量   ********/
    private ProductAdapter adapter;
    /**
     * Starts empty; loadProducts sends whatever value it holds at call time, so a reload uses the
     * keyword last written here.
     */
    String keyword = "";                                                // 模糊查询的关键字
    /**
     * Backing list given to the ProductAdapter in initRecyclerView; onPresenterResult reads its
     * size to decide whether the empty-record layout is shown.
     */
    List<ProductInfoListBean>  productData = new ArrayList<>();
    /**
     * Falls back to 0 when the intent carries no "merchantId" extra.
     */
    long merchantId;

    /**
     * Every message and callback queued on this handler is removed in onDestroy.
     */
    Handler handler = new Handler((Handler.Callback) new WeakReference(new ChoiceProductHandlerCallback(this)).get());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_product);
        // Has to follow setContentView, because the binding looks the views up in the inflated
        // layout; until it runs, the view fields are null.
        ButterKnife.bind(this);

        // Created before loadProducts runs, since loadProducts quietly skips the request while
        // presenter is null.
        presenter = new StockPresenter(this);
        merchantId = getIntent().getLongExtra("merchantId", 0);

        // Order matters: initListeners4 registers the item click listener on the adapter that
        // initRecyclerView creates, so swapping these two calls would dereference a null adapter.
        initRecyclerView();
        initListeners4();

        loadProducts();
    }


    private void initRecyclerView(){
        productList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductAdapter(R.layout.choice_product_item, productData);
        productList.setAdapter(adapter);
    }


    private void initListeners4(){

        prodEdit.addTextChangedListener(new ProductSearchWatcher(this));

        adapter.setOnItemClickListener(new ChoiceProductItemClickListener(this));


    }


    /*********************************************** 接口数据处理  ******************************************************/
    /**
     * 商品
     */
    final void loadProducts(){
        if(presenter != null){
            presenter.loadProductInfo(context, false, keyword);
        }
    }

    /***************************************** events ****************************************/
    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    public void onClicks(View view){
        switch(view.getId()){
            case R.id.tv_center:        // 返回
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusUtil.unregisterIfRegistered(this);
        // Passing null removes every pending callback and message, so nothing queued on the
        // handler runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @Override
    public void onPresenterResult(int presenter, int result, Bundle data) {
        super.onPresenterResult(presenter, result, data);
        // A result of 0 is handled as success; any other value goes to the message branch,
        // whatever the presenter code.
        if(result == 0){
            if(presenter == 140){            // 商品信息列表查询结果
                if(data != null && data.containsKey(StockPresenter.TAG)){
                    CommonRespBean resp = (CommonRespBean) data.getSerializable(StockPresenter.TAG);
                    // Unchecked cast: the response data is assumed to be a list of
                    // ProductInfoListBean.
                    List<ProductInfoListBean> productList = (List<ProductInfoListBean>) resp.getData();
                    adapter.replaceData(productList);

                    // For example, when the query returns no rows, productData.size() is 0, so
                    // notAnyRecord becomes VISIBLE; with one or more rows it is GONE.
                    int visible = (productData.size() == 0) ? View.VISIBLE : View.GONE;
                    this.notAnyRecord.setVisibility(visible);
                }
            }
        }else{
            if(data != null && data.containsKey("msg")){
                showCustomToast(data.getString("msg"));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);
    }

}
