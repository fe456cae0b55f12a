/*
 * Loads the order record passed to PurchaseOrderDetialFragment. It titles the screen with the
 * order number and calls sharePrintData with the order id.
 */
package com.quarotro.wholesale.page.purchase;

import com.quarotro.wholesale.bean.PurchaseOrderEntity;

class PurchaseOrderDetialArgsLoader implements Runnable {
    final PurchaseOrderDetialFragment fragment;

    PurchaseOrderDetialArgsLoader(PurchaseOrderDetialFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if ((this.fragment.getArguments() != null) && (this.fragment.getArguments().containsKey("KEY_ORDER_INFO"))) {
            this.fragment.purchaseRecord = ((PurchaseOrderEntity.RecordsBean) this.fragment.getArguments().getSerializable("KEY_ORDER_INFO"));
            // A null record skips the title and the sharePrintData call. Without the key,
            // purchaseRecord is left as it was.
            if (this.fragment.purchaseRecord != null) {
                this.fragment.titleBar.setTitle(this.fragment.purchaseRecord.getPurchaseOrderNo());
                this.fragment.sharePrintData(this.fragment.purchaseRecord.getPurchaseOrderId());
            }
        }
        return;
    }
}
