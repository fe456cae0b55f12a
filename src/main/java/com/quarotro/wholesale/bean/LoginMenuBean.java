/*
 * Carries one menu record as a plain mutable value: integer ids and placement values, two string
 * labels, two int flags, and a nested Perms object holding 57 int permission values. Each getter
 * returns one field as stored and each setter overwrites one field, with no validation, copying or
 * derived values, so what a caller reads is exactly what was last written. Both classes implement
 * Serializable, so a bean and its Perms travel together through Java serialization. Neither
 * declares a serialVersionUID, so the runtime derives one from the class shape and any field
 * change alters it.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Fields, getters and setters are each declared in ASCII order of their names, from isCommon
 * through perms, and Perms keeps the same rule. Adding a member in its sorted slot keeps the three
 * lists lined up.
 */
public class LoginMenuBean implements Serializable{

    /**
     * Held as an int rather than a boolean, so any value passes through unchanged; an instance
     * that never had setIsCommon called reads 0.
     */
    private int isCommon;
    /**
     * Also an int; this class never filters or hides itself on this value, so any meaning given to
     * it lives in the calling code.
     */
    private int isDelete;
    /**
     * Null until setMenuCode is called, unlike the int fields, which start at 0.
     */
    private String menuCode;
    /**
     * Plain int identifier. equals and hashCode are not overridden, so two beans with the same
     * menuId are still different objects in sets and maps.
     */
    private int menuId;
    /**
     * Display string, null until set; no trimming or length limit is applied.
     */
    private String menuName;
    /**
     * Int code with no enum or check behind it, so any int is accepted and read back unchanged.
     */
    private int menuType;
    /**
     * Only stored; the class implements no Comparable and sorts nothing, so a list of these beans
     * stays in whatever order the caller built it until the caller sorts by this value.
     */
    private int orderNum;
    /**
     * Stored as a plain int; nothing here checks that it matches another bean's menuId, so any
     * parent and child structure built from these beans is assembled and verified by the caller. A
     * 0 from an unset field looks the same as an explicit 0.
     */
    private int parentId;
    /**
     * Null until setPerms is called, so getPerms().getX() on a fresh bean throws
     * NullPointerException; callers must set it or null-check it first.
     */
    private Perms perms;

    /**
     * Like every getter here, returns the field directly; for int fields an unset value and an
     * explicit 0 cannot be told apart.
     */
    public int getIsCommon() {
        return isCommon;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuType() {
        return menuType;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getParentId() {
        return parentId;
    }

    /**
     * Returns the held Perms reference, not a copy, so changing a value through the returned
     * object changes this bean's permissions too.
     */
    public Perms getPerms() {
        return perms;
    }

    /**
     * Setters assign their argument as given, with no range check or side effect, and can be
     * called in any order.
     */
    public void setIsCommon(int isCommon) {
        this.isCommon = isCommon;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * Keeps the caller's Perms reference, so later edits the caller makes to that object show up
     * through getPerms; passing null makes getPerms return null again.
     */
    public void setPerms(Perms perms) {
        this.perms = perms;
    }

    /**
     * Static nested, so it can be built and filled without an outer LoginMenuBean and attached
     * later with setPerms. It holds 57 int fields, each with exactly one getter and one setter and
     * no other logic. All start at 0, so a Perms created but never filled reports 0 for every
     * value.
     */
    public static class Perms implements Serializable {

        /**
         * Fields are in ASCII order of name, which puts uppercase letters before lowercase. For
         * example, dataStatisticsExpendSummaryView sorts before dataStatisticsExpenditureView
         * because S precedes i. New fields placed by the same rule keep the getters and setters
         * lined up with this list.
         */
        private int commonLookOverEntryPriceView;
        private int commonLookOverProviderView;
        private int commonLookOverSalesPriceView;
        private int commonProductInfoAdd;
        private int commonSettingWarningUpdate;
        private int contactsAccountCustomerView;
        private int contactsAccountProviderAccountView;
        private int contactsAccountProviderView;
        private int contactsAccountView;
        /**
         * crossStoreStatisticsSearch sorts between the contactsAccount and dataStatistics groups,
         * so it sits apart from the statistics fields it shares a word with.
         */
        private int crossStoreStatisticsSearch;
        private int dataStatisticsChartView;
        private int dataStatisticsCustomerDebtView;
        private int dataStatisticsEmpSalesView;
        private int dataStatisticsEveryDayView;
        private int dataStatisticsExpendSummaryView;
        private int dataStatisticsExpenditureView;
        private int dataStatisticsOperatingView;
        private int dataStatisticsProductCodeSalesView;
        private int dataStatisticsProfitView;
        private int dataStatisticsStoreSalesView;
        /**
         * dataStatisticsView sorts after the longer dataStatistics names, since V follows every
         * other capital used after that prefix. The same happens with contactsAccountView,
         * productWarehousingView, salesBillingView, stockManageView and systemSettingView at the
         * ends of their groups.
         */
        private int dataStatisticsView;
        /**
         * deploymentDocument, newDeployment and showDeploymentView share a word but land under d,
         * n and s, so these related values are spread across the list.
         */
        private int deploymentDocument;
        private int newDeployment;
        private int productInfoOnSalesUpdate;
        private int productInfoSalesPriceUpdate;
        private int productInfoUpdate;
        private int productInfoView;
        private int productWarehousingChildView;
        private int productWarehousingDetailView;
        private int productWarehousingInvoiceView;
        private int productWarehousingSpecialAdd;
        private int productWarehousingView;
        private int salesBillingChangePriceUpdate;
        private int salesBillingDetailView;
        private int salesBillingInvoiceView;
        private int salesBillingPageView;
        private int salesBillingRemoveUpdate;
        private int salesBillingView;
        private int showDeploymentView;
        /**
         * Within the stockManage group the inventory entries run InventoryAdd,
         * InventoryHandleUpdate, InventoryUpdate, because A, H and U compare in that order.
         */
        private int stockManageBalanceZeroUpdate;
        private int stockManageCostQuery;
        private int stockManageFlowView;
        private int stockManageInventoryAdd;
        private int stockManageInventoryHandleUpdate;
        private int stockManageInventoryUpdate;
        private int stockManageNotMadeProductView;
        private int stockManageProfitandlossView;
        private int stockManageView;
        private int systemSettingEmpManageView;
        private int systemSettingGlobalView;
        private int systemSettingPrintUpdate;
        private int systemSettingRecentPriceOrRemarkView;
        /**
         * systemSettingReplenishmentReturnUpdate precedes systemSettingReplenishmentUpdate because
         * R sorts before U, and both precede systemSettingReturnGoodsUpdate because p sorts before
         * t.
         */
        private int systemSettingReplenishmentReturnUpdate;
        private int systemSettingReplenishmentUpdate;
        private int systemSettingReturnGoodsUpdate;
        private int systemSettingStoreManageView;
        private int systemSettingView;

        /**
         * Getters follow the field order exactly, one per field, and each returns the stored int
         * with no mapping.
         */
        public int getCommonLookOverEntryPriceView() {
            return commonLookOverEntryPriceView;
        }

        public int getCommonLookOverProviderView() {
            return commonLookOverProviderView;
        }

        public int getCommonLookOverSalesPriceView() {
            return commonLookOverSalesPriceView;
        }

        public int getCommonProductInfoAdd() {
            return commonProductInfoAdd;
        }

        public int getCommonSettingWarningUpdate() {
            return commonSettingWarningUpdate;
        }

        public int getContactsAccountCustomerView() {
            return contactsAccountCustomerView;
        }

        public int getContactsAccountProviderAccountView() {
            return contactsAccountProviderAccountView;
        }

        public int getContactsAccountProviderView() {
            return contactsAccountProviderView;
        }

        public int getContactsAccountView() {
            return contactsAccountView;
        }

        public int getCrossStoreStatisticsSearch() {
            return crossStoreStatisticsSearch;
        }

        public int getDataStatisticsChartView() {
            return dataStatisticsChartView;
        }

        public int getDataStatisticsCustomerDebtView() {
            return dataStatisticsCustomerDebtView;
        }

        public int getDataStatisticsEmpSalesView() {
            return dataStatisticsEmpSalesView;
        }

        public int getDataStatisticsEveryDayView() {
            return dataStatisticsEveryDayView;
        }

        public int getDataStatisticsExpendSummaryView() {
            return dataStatisticsExpendSummaryView;
        }

        public int getDataStatisticsExpenditureView() {
            return dataStatisticsExpenditureView;
        }

        public int getDataStatisticsOperatingView() {
            return dataStatisticsOperatingView;
        }

        public int getDataStatisticsProductCodeSalesView() {
            return dataStatisticsProductCodeSalesView;
        }

        public int getDataStatisticsProfitView() {
            return dataStatisticsProfitView;
        }

        public int getDataStatisticsStoreSalesView() {
            return dataStatisticsStoreSalesView;
        }

        public int getDataStatisticsView() {
            return dataStatisticsView;
        }

        public int getDeploymentDocument() {
            return deploymentDocument;
        }

        public int getNewDeployment() {
            return newDeployment;
        }

        public int getProductInfoOnSalesUpdate() {
            return productInfoOnSalesUpdate;
        }

        public int getProductInfoSalesPriceUpdate() {
            return productInfoSalesPriceUpdate;
        }

        public int getProductInfoUpdate() {
            return productInfoUpdate;
        }

        public int getProductInfoView() {
            return productInfoView;
        }

        public int getProductWarehousingChildView() {
            return productWarehousingChildView;
        }

        public int getProductWarehousingDetailView() {
            return productWarehousingDetailView;
        }

        public int getProductWarehousingInvoiceView() {
            return productWarehousingInvoiceView;
        }

        public int getProductWarehousingSpecialAdd() {
            return productWarehousingSpecialAdd;
        }

        public int getProductWarehousingView() {
            return productWarehousingView;
        }

        public int getSalesBillingChangePriceUpdate() {
            return salesBillingChangePriceUpdate;
        }

        public int getSalesBillingDetailView() {
            return salesBillingDetailView;
        }

        public int getSalesBillingInvoiceView() {
            return salesBillingInvoiceView;
        }

        public int getSalesBillingPageView() {
            return salesBillingPageView;
        }

        public int getSalesBillingRemoveUpdate() {
            return salesBillingRemoveUpdate;
        }

        public int getSalesBillingView() {
            return salesBillingView;
        }

        public int getShowDeploymentView() {
            return showDeploymentView;
        }

        public int getStockManageBalanceZeroUpdate() {
            return stockManageBalanceZeroUpdate;
        }

        public int getStockManageCostQuery() {
            return stockManageCostQuery;
        }

        public int getStockManageFlowView() {
            return stockManageFlowView;
        }

        public int getStockManageInventoryAdd() {
            return stockManageInventoryAdd;
        }

        public int getStockManageInventoryHandleUpdate() {
            return stockManageInventoryHandleUpdate;
        }

        public int getStockManageInventoryUpdate() {
            return stockManageInventoryUpdate;
        }

        public int getStockManageNotMadeProductView() {
            return stockManageNotMadeProductView;
        }

        public int getStockManageProfitandlossView() {
            return stockManageProfitandlossView;
        }

        public int getStockManageView() {
            return stockManageView;
        }

        public int getSystemSettingEmpManageView() {
            return systemSettingEmpManageView;
        }

        public int getSystemSettingGlobalView() {
            return systemSettingGlobalView;
        }

        public int getSystemSettingPrintUpdate() {
            return systemSettingPrintUpdate;
        }

        public int getSystemSettingRecentPriceOrRemarkView() {
            return systemSettingRecentPriceOrRemarkView;
        }

        public int getSystemSettingReplenishmentReturnUpdate() {
            return systemSettingReplenishmentReturnUpdate;
        }

        public int getSystemSettingReplenishmentUpdate() {
            return systemSettingReplenishmentUpdate;
        }

        public int getSystemSettingReturnGoodsUpdate() {
            return systemSettingReturnGoodsUpdate;
        }

        public int getSystemSettingStoreManageView() {
            return systemSettingStoreManageView;
        }

        public int getSystemSettingView() {
            return systemSettingView;
        }

        /**
         * Setters repeat the same order after all the getters; each stores the int as given, so
         * negative or large values are kept as they are.
         */
        public void setCommonLookOverEntryPriceView(int commonLookOverEntryPriceView) {
            this.commonLookOverEntryPriceView = commonLookOverEntryPriceView;
        }

        public void setCommonLookOverProviderView(int commonLookOverProviderView) {
            this.commonLookOverProviderView = commonLookOverProviderView;
        }

        public void setCommonLookOverSalesPriceView(int commonLookOverSalesPriceView) {
            this.commonLookOverSalesPriceView = commonLookOverSalesPriceView;
        }

        public void setCommonProductInfoAdd(int commonProductInfoAdd) {
            this.commonProductInfoAdd = commonProductInfoAdd;
        }

        public void setCommonSettingWarningUpdate(int commonSettingWarningUpdate) {
            this.commonSettingWarningUpdate = commonSettingWarningUpdate;
        }

        public void setContactsAccountCustomerView(int contactsAccountCustomerView) {
            this.contactsAccountCustomerView = contactsAccountCustomerView;
        }

        public void setContactsAccountProviderAccountView(int contactsAccountProviderAccountView) {
            this.contactsAccountProviderAccountView = contactsAccountProviderAccountView;
        }

        public void setContactsAccountProviderView(int contactsAccountProviderView) {
            this.contactsAccountProviderView = contactsAccountProviderView;
        }

        public void setContactsAccountView(int contactsAccountView) {
            this.contactsAccountView = contactsAccountView;
        }

        public void setCrossStoreStatisticsSearch(int crossStoreStatisticsSearch) {
            this.crossStoreStatisticsSearch = crossStoreStatisticsSearch;
        }

        public void setDataStatisticsChartView(int dataStatisticsChartView) {
            this.dataStatisticsChartView = dataStatisticsChartView;
        }

        public void setDataStatisticsCustomerDebtView(int dataStatisticsCustomerDebtView) {
            this.dataStatisticsCustomerDebtView = dataStatisticsCustomerDebtView;
        }

        public void setDataStatisticsEmpSalesView(int dataStatisticsEmpSalesView) {
            this.dataStatisticsEmpSalesView = dataStatisticsEmpSalesView;
        }

        public void setDataStatisticsEveryDayView(int dataStatisticsEveryDayView) {
            this.dataStatisticsEveryDayView = dataStatisticsEveryDayView;
        }

        public void setDataStatisticsExpendSummaryView(int dataStatisticsExpendSummaryView) {
            this.dataStatisticsExpendSummaryView = dataStatisticsExpendSummaryView;
        }

        public void setDataStatisticsExpenditureView(int dataStatisticsExpenditureView) {
            this.dataStatisticsExpenditureView = dataStatisticsExpenditureView;
        }

        public void setDataStatisticsOperatingView(int dataStatisticsOperatingView) {
            this.dataStatisticsOperatingView = dataStatisticsOperatingView;
        }

        public void setDataStatisticsProductCodeSalesView(int dataStatisticsProductCodeSalesView) {
            this.dataStatisticsProductCodeSalesView = dataStatisticsProductCodeSalesView;
        }

        public void setDataStatisticsProfitView(int dataStatisticsProfitView) {
            this.dataStatisticsProfitView = dataStatisticsProfitView;
        }

        public void setDataStatisticsStoreSalesView(int dataStatisticsStoreSalesView) {
            this.dataStatisticsStoreSalesView = dataStatisticsStoreSalesView;
        }

        public void setDataStatisticsView(int dataStatisticsView) {
            this.dataStatisticsView = dataStatisticsView;
        }

        public void setDeploymentDocument(int deploymentDocument) {
            this.deploymentDocument = deploymentDocument;
        }

        public void setNewDeployment(int newDeployment) {
            this.newDeployment = newDeployment;
        }

        public void setProductInfoOnSalesUpdate(int productInfoOnSalesUpdate) {
            this.productInfoOnSalesUpdate = productInfoOnSalesUpdate;
        }

        public void setProductInfoSalesPriceUpdate(int productInfoSalesPriceUpdate) {
            this.productInfoSalesPriceUpdate = productInfoSalesPriceUpdate;
        }

        public void setProductInfoUpdate(int productInfoUpdate) {
            this.productInfoUpdate = productInfoUpdate;
        }

        public void setProductInfoView(int productInfoView) {
            this.productInfoView = productInfoView;
        }

        public void setProductWarehousingChildView(int productWarehousingChildView) {
            this.productWarehousingChildView = productWarehousingChildView;
        }

        public void setProductWarehousingDetailView(int productWarehousingDetailView) {
            this.productWarehousingDetailView = productWarehousingDetailView;
        }

        public void setProductWarehousingInvoiceView(int productWarehousingInvoiceView) {
            this.productWarehousingInvoiceView = productWarehousingInvoiceView;
        }

        public void setProductWarehousingSpecialAdd(int productWarehousingSpecialAdd) {
            this.productWarehousingSpecialAdd = productWarehousingSpecialAdd;
        }

        public void setProductWarehousingView(int productWarehousingView) {
            this.productWarehousingView = productWarehousingView;
        }

        public void setSalesBillingChangePriceUpdate(int salesBillingChangePriceUpdate) {
            this.salesBillingChangePriceUpdate = salesBillingChangePriceUpdate;
        }

        public void setSalesBillingDetailView(int salesBillingDetailView) {
            this.salesBillingDetailView = salesBillingDetailView;
        }

        public void setSalesBillingInvoiceView(int salesBillingInvoiceView) {
            this.salesBillingInvoiceView = salesBillingInvoiceView;
        }

        public void setSalesBillingPageView(int salesBillingPageView) {
            this.salesBillingPageView = salesBillingPageView;
        }

        public void setSalesBillingRemoveUpdate(int salesBillingRemoveUpdate) {
            this.salesBillingRemoveUpdate = salesBillingRemoveUpdate;
        }

        public void setSalesBillingView(int salesBillingView) {
            this.salesBillingView = salesBillingView;
        }

        public void setShowDeploymentView(int showDeploymentView) {
            this.showDeploymentView = showDeploymentView;
        }

        public void setStockManageBalanceZeroUpdate(int stockManageBalanceZeroUpdate) {
            this.stockManageBalanceZeroUpdate = stockManageBalanceZeroUpdate;
        }

        public void setStockManageCostQuery(int stockManageCostQuery) {
            this.stockManageCostQuery = stockManageCostQuery;
        }

        public void setStockManageFlowView(int stockManageFlowView) {
            this.stockManageFlowView = stockManageFlowView;
        }

        public void setStockManageInventoryAdd(int stockManageInventoryAdd) {
            this.stockManageInventoryAdd = stockManageInventoryAdd;
        }

        public void setStockManageInventoryHandleUpdate(int stockManageInventoryHandleUpdate) {
            this.stockManageInventoryHandleUpdate = stockManageInventoryHandleUpdate;
        }

        public void setStockManageInventoryUpdate(int stockManageInventoryUpdate) {
            this.stockManageInventoryUpdate = stockManageInventoryUpdate;
        }

        public void setStockManageNotMadeProductView(int stockManageNotMadeProductView) {
            this.stockManageNotMadeProductView = stockManageNotMadeProductView;
        }

        public void setStockManageProfitandlossView(int stockManageProfitandlossView) {
            this.stockManageProfitandlossView = stockManageProfitandlossView;
        }

        public void setStockManageView(int stockManageView) {
            this.stockManageView = stockManageView;
        }

        public void setSystemSettingEmpManageView(int systemSettingEmpManageView) {
            this.systemSettingEmpManageView = systemSettingEmpManageView;
        }

        public void setSystemSettingGlobalView(int systemSettingGlobalView) {
            this.systemSettingGlobalView = systemSettingGlobalView;
        }

        public void setSystemSettingPrintUpdate(int systemSettingPrintUpdate) {
            this.systemSettingPrintUpdate = systemSettingPrintUpdate;
        }

        public void setSystemSettingRecentPriceOrRemarkView(int systemSettingRecentPriceOrRemarkView) {
            this.systemSettingRecentPriceOrRemarkView = systemSettingRecentPriceOrRemarkView;
        }

        public void setSystemSettingReplenishmentReturnUpdate(int systemSettingReplenishmentReturnUpdate) {
            this.systemSettingReplenishmentReturnUpdate = systemSettingReplenishmentReturnUpdate;
        }

        public void setSystemSettingReplenishmentUpdate(int systemSettingReplenishmentUpdate) {
            this.systemSettingReplenishmentUpdate = systemSettingReplenishmentUpdate;
        }

        public void setSystemSettingReturnGoodsUpdate(int systemSettingReturnGoodsUpdate) {
            this.systemSettingReturnGoodsUpdate = systemSettingReturnGoodsUpdate;
        }

        public void setSystemSettingStoreManageView(int systemSettingStoreManageView) {
            this.systemSettingStoreManageView = systemSettingStoreManageView;
        }

        /**
         * Last of the 57 setters. A field added to Perms needs its own getter and setter placed in
         * both sorted runs, since the fields are private and no other method here reads or writes
         * them.
         */
        public void setSystemSettingView(int systemSettingView) {
            this.systemSettingView = systemSettingView;
        }
    }
}
