/*
 * Reads the arguments of FactoryPzDetialFragment. The FlactBean's account number becomes the title
 * and its id is passed to notifyPresenter. The provider is stored when that key is present.
 */
package com.quarotro.wholesale.page.purchase;

import com.quarotro.wholesale.bean.FlactBean;
import com.quarotro.wholesale.bean.ProviderSearchBean;

class FactoryPzDetialArgsLoader implements Runnable {
    final FactoryPzDetialFragment fragment;

    FactoryPzDetialArgsLoader(FactoryPzDetialFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if ((this.fragment.getArguments() != null) && (this.fragment.getArguments().containsKey("KEY_FLACT_DATA"))) {
            FlactBean flactBean = ((FlactBean) this.fragment.getArguments().getSerializable("KEY_FLACT_DATA"));
            // A null record leaves the title unchanged and makes no request, but the provider is
            // still read.
            if (flactBean != null) {
                this.fragment.titleBar.setTitle(flactBean.getFlatAccountNo());
                this.fragment.notifyPresenter(flactBean.getFlatAccountId());
            }
            if (this.fragment.getArguments().containsKey("KEY_FACTORY_DATA")) {
                this.fragment.provider = ((ProviderSearchBean) this.fragment.getArguments().getSerializable("KEY_FACTORY_DATA"));
            }
        }
        return;
    }
}
