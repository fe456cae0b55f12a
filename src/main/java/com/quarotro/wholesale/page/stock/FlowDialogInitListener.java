/*
 * Binds the stock flow dialog once its view exists: it stores the dialog's views on the fragment,
 * hooks search watchers to the product, factory and customer fields, wires pull to refresh, and
 * starts the first flow search. Other listeners, such as the flow filter and load-more callbacks,
 * read the fragment fields set here, so bindView must run before they fire. Each field uses the
 * nested Watcher, which turns afterTextChanged into one changed(empty) call.
 */
package com.quarotro.wholesale.page.stock;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogHelper;

/**
 * The stock flow dialog: its views are taken, its product, factory and customer fields search as
 * the user types (a pick filters the flow), and the first page is requested (154).
 */
class FlowDialogInitListener implements DialogHelper.OnBindViewListener {
    final StockZlFragment fragment;

    FlowDialogInitListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindView(View dialogView) {
        final StockZlFragment f = fragment;
        // The lookups come first because the watchers and searchFlow below read these fields.
        f.etFlowSearch = dialogView.findViewById(R.id.et_search);
        f.etProductAlt = dialogView.findViewById(R.id.et_keyword);
        f.etCustomerAlt = dialogView.findViewById(R.id.et_product_code);
        f.etFactoryAlt = dialogView.findViewById(R.id.et_factory);
        f.tvTotal = dialogView.findViewById(R.id.tv_total);
        f.tvGrandSum = dialogView.findViewById(R.id.tv_grand_total_sum);
        f.tvGrandLess = dialogView.findViewById(R.id.tv_grand_total_less);
        f.tvPurchase = dialogView.findViewById(R.id.tv_purchase);
        f.tvReturnedPurchase = dialogView.findViewById(R.id.tv_returned_purchase);
        f.tvSalesOut = dialogView.findViewById(R.id.tv_sales_out_bound);
        f.tvSalesReturned = dialogView.findViewById(R.id.tv_sales_returned_purchase);
        f.tvInSurplus = dialogView.findViewById(R.id.tv_in_surplus);
        f.tvLoss = dialogView.findViewById(R.id.tv_loss);
        f.tvProductAdd = dialogView.findViewById(R.id.tv_product_add);
        f.tvBottomTotal = dialogView.findViewById(R.id.tv_bottom_total);
        f.flowEmptyLayout = dialogView.findViewById(R.id.layout_empty_flow);
        f.flowRefresh = dialogView.findViewById(R.id.swipRefresh_stock_ls);
        f.flowList = dialogView.findViewById(R.id.rv_stock_ls);
        f.flowDrawerLayout = dialogView.findViewById(R.id.drawer_layout);
        f.etProductAlt.addTextChangedListener(new Watcher(f.etProductAlt) {
            @Override
            void changed(boolean empty) {
                // False marks the product search as started from the dialog rather than from the
                // main screen.
                f.searchByProduct = false;
                if (!empty) StockZlFragment.access$8200(f, f.etProductAlt);
                f.onProductSearch();
            }
        });
        f.etFactoryAlt.addTextChangedListener(new Watcher(f.etFactoryAlt) {
            @Override
            void changed(boolean empty) {
                // Clearing searchByFactory sends a picked factory to flowFactoryName and
                // searchFlow instead of the stock list.
                f.searchByFactory = false;
                if (!empty) StockZlFragment.access$10000(f, f.etFactoryAlt);
                f.onFactorySearch();
            }
        });
        f.etCustomerAlt.addTextChangedListener(new Watcher(f.etCustomerAlt) {
            @Override
            void changed(boolean empty) {
                // The customer field sets no source flag; the access call is skipped for empty
                // text, but onCustomerSearch still runs.
                if (!empty) StockZlFragment.access$9200(f, f.etCustomerAlt);
                f.onCustomerSearch();
            }
        });
        // Pull to refresh repeats the flow search with the current filters.
        f.flowRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                f.searchFlow();
            }
        });
        // Runs last, after every view is bound, because searchFlow reads the dialog's fields.
        f.searchFlow();
    }

    /** Calls changed(empty) after each edit of its field. */
    abstract static class Watcher implements TextWatcher {
        /**
         * The field the watcher is attached to; changed() receives only whether its text is empty.
         */
        final EditText field;

        Watcher(EditText field) {
            this.field = field;
        }

        abstract void changed(boolean empty);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // TextUtils.isEmpty is true for null or zero-length text, so clearing the field calls
            // changed(true).
            changed(TextUtils.isEmpty(s));
        }
    }
}
