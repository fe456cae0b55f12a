/*
 * Searches providers by name or phone number and lists the matches. searchByEditText reads the
 * text box and passes non-empty text to requestSearch, which asks the presenter for a search. The
 * presenter answers through onPresenterResult. That method stores the returned list in providers
 * and then either fills the list through showFactoryList or shows the no-result panel.
 * ButterKnife.bind in onCreate fills the view fields, so it must run before the hint is set and
 * before anything else reads those fields.
 */
package com.quarotro.wholesale.page.stock;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.ProviderSearchBean;
import com.quarotro.wholesale.presenter.AccountPresenter;
import com.quarotro.wholesale.presenter.AccountView;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter2.FlactPresenter;
import com.quarotro.wholesale.widget.ClearEditText;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

/**   按厂家名称/手机号搜索厂家
 *
 */
public class SelectFactoryActivity extends BaseActivity implements AccountView {
    /**
     * View fields stay null until SelectFactoryActivity_ViewBinding assigns them, and unbind sets
     * them back to null.
     */
    ClearEditText edtFactory;
    ImageView ivBack;
    //无任何结果
    LinearLayout notAnyRecord;
    RecyclerView factoryList;

    /**
     * Created on the first non-null result and reused for every later result.
     */
    SearchFactoryListAdapter adapter;

    /**
     * Latest list from a search response, which may be null or empty.
     */
    List<ProviderSearchBean> providers;


    /**
     * Null until onCreate; requestSearch sends nothing while it is null.
     */
    private AccountPresenter presenter;

    private void requestSearch(String name){
        if(presenter != null ){
            // The query goes out with a fixed "0" as the third argument.
            presenter.searchFactory(context,name,"0");
        }
    }


    final void searchByEditText(){
        String name = edtFactory.getText().toString();
        // Only an empty box is skipped: "" sends nothing, while " " and "abc" are both sent as
        // they are.
        if (!TextUtils.isEmpty(name)){
            requestSearch(name);
        }
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        // This activity supplies no RxFragment.
        return null;
    }

    public void onClicks(View view) {
        // Only the back arrow is handled, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_factory);
        ButterKnife.bind(this);
        // A FlactPresenter is stored under the AccountPresenter type, and all searches go through
        // it.
        presenter=new FlactPresenter(this);
        edtFactory.setHint("输入厂家名称/手机号");
        init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The watcher gets this activity so it can reach the activity's members.
        edtFactory.addTextChangedListener(new SelectFactoryTextWatcher(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the EventBus registration when the activity goes away, if one exists.
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume below so analytics sees when this screen leaves the
        // foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPresenterResult(int requestId, int resultCode, Bundle bundle) {
        // A resultCode of 0 is handled only for requestId 213 with a data entry; -99 with
        // requestId 173 shows the expiry dialog; any other code shows the bundle's "msg" as a
        // toast if it has one.
        super.onPresenterResult(requestId, resultCode, bundle);

        if (resultCode == 0) {
            if (requestId == 213 && bundle != null && bundle.containsKey(FlactPresenter.dataKey)) {
                CommonRespBean<List<ProviderSearchBean>> commonRespBean = (CommonRespBean<List<ProviderSearchBean>>) bundle.getSerializable
                        (FlactPresenter.dataKey);
                if (commonRespBean != null) {
                    // Each response replaces the previous list. For example, three providers show
                    // the list, while an empty or null list hides it and shows the no-result
                    // panel.
                    providers = commonRespBean.getData();
                    if(providers != null && providers.size() > 0){
                        showFactoryList();
                        factoryList.setVisibility(View.VISIBLE);
                        notAnyRecord.setVisibility(View.GONE);
                    }else{
                        factoryList.setVisibility(View.GONE);
                        notAnyRecord.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (resultCode == -99) {
            if (requestId == 173) {
                showExpireDialog();
            }
        } else {
            if (bundle != null) {
                if (bundle.containsKey("msg")) {
                    showCustomToast(bundle.getString("msg"));
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    private void showFactoryList() {
        try {
            if (providers == null) {
                return;
            }
            notAnyRecord.setVisibility(View.GONE);
            factoryList.setVisibility(View.VISIBLE);
            if (adapter == null) {
                LinearLayoutManager llm = new LinearLayoutManager(this);
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                adapter = new SearchFactoryListAdapter(this, providers);
                llm.setSmoothScrollbarEnabled(true);
                factoryList.setNestedScrollingEnabled(false);
                factoryList.setHasFixedSize(true);
                factoryList.setLayoutManager(llm);
                factoryList.setAdapter(adapter);
                // Item taps go to SelectFactoryResultListener, which holds this activity.
                adapter.setOnItemClickListener(new SelectFactoryResultListener(this));
            } else {
                adapter.setDatas(providers);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
