/*
 * Reads the KEY_ORDER_INFO record from the order detail fragment's arguments, shows its order
 * number in the title, and requests the order detail by its id.
 */
package com.quarotro.wholesale.page.sale;

import com.quarotro.wholesale.bean.SaleOrderEntity;

class SaleOrderArgsLoader implements Runnable {
    final SaleOrderDetialFragment fragment;

    SaleOrderArgsLoader(SaleOrderDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getArguments() != null) {
            if (fragment.getArguments().containsKey("KEY_ORDER_INFO")) {
                // A missing key or a null record leaves the title unchanged and requests nothing.
                fragment.saleRecord = (SaleOrderEntity.RecordsBean) fragment.getArguments().getSerializable("KEY_ORDER_INFO");
                if (fragment.saleRecord != null) {
                    fragment.titleBar.setTitle(fragment.saleRecord.getSalesOrderNo());
                    //请求订单详情
                    fragment.requestOrderDetail(fragment.saleRecord.getSalesOrderId());
                }
            }
        }
    }

}
