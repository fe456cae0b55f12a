/*
 * Groups several summary sections into one object: a BalanceOfIncomeAndExpenditureBean with three
 * totals and three category lists, sales statistics, warehousing statistics and a list of
 * ExpenditureBean entries. Each section is an independent nested type filled through setters. No
 * code here sums the category lists or checks them against the totals beside them. Most money-like
 * values are ints, so they hold whole numbers only and top out at 2147483647.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class SummaryQueryBean implements Serializable  {

    /**
     * Null until setBalanceOfIncomeAndExpenditure is called. The same holds for the other three
     * top-level fields, so readers must check each section before using it.
     */
    private BalanceOfIncomeAndExpenditureBean balanceOfIncomeAndExpenditure;
    /**
     * The field is named salesStatistics, but its getter and setter are getWalesStatistics and
     * setWalesStatistics. Tools that read fields see the name salesStatistics, while tools that
     * use JavaBeans accessors see a property named walesStatistics, so renaming either side
     * changes which key maps here.
     */
    private WalesStatisticsBean salesStatistics;
    private WarehousingStatisticsBean warehousingStatistics;
    /**
     * Stored and returned as the same list reference; null until setExpenditure runs.
     */
    private List<ExpenditureBean> expenditure;

    public BalanceOfIncomeAndExpenditureBean getBalanceOfIncomeAndExpenditure() {
        return balanceOfIncomeAndExpenditure;
    }

    public List<ExpenditureBean> getExpenditure() {
        return expenditure;
    }

    public WalesStatisticsBean getWalesStatistics() {
        return salesStatistics;
    }

    public WarehousingStatisticsBean getWarehousingStatistics() {
        return warehousingStatistics;
    }

    public void setBalanceOfIncomeAndExpenditure(BalanceOfIncomeAndExpenditureBean balanceOfIncomeAndExpenditure) {
        this.balanceOfIncomeAndExpenditure = balanceOfIncomeAndExpenditure;
    }

    public void setExpenditure(List<ExpenditureBean> expenditure) {
        this.expenditure = expenditure;
    }

    public void setWalesStatistics(WalesStatisticsBean salesStatistics) {
        this.salesStatistics = salesStatistics;
    }

    public void setWarehousingStatistics(WarehousingStatisticsBean warehousingStatistics) {
        this.warehousingStatistics = warehousingStatistics;
    }

    /**
     * Three int totals (balance, branch and collect), each paired with a list of entries that
     * share the payPrice and payType shape. The three entry types are distinct classes, so a list
     * of one cannot be passed to another's setter without copying. Nothing keeps balance equal to
     * any combination of branch and collect, or keeps each total equal to the sum of its list.
     */
    public static class BalanceOfIncomeAndExpenditureBean {

        /**
         * The int default of 0 stands for both an unset total and a zero total.
         */
        private int balance;
        private int branch;
        private int collect;
        private List<BalanceCategoryBean> balanceCategory;
        private List<BranchCategoryBean> branchCategory;
        private List<CollectCategoryBean> collectCategory;

        public int getBalance() {
            return balance;
        }

        public List<BalanceCategoryBean> getBalanceCategory() {
            return balanceCategory;
        }

        public int getBranch() {
            return branch;
        }

        public List<BranchCategoryBean> getBranchCategory() {
            return branchCategory;
        }

        public int getCollect() {
            return collect;
        }

        public List<CollectCategoryBean> getCollectCategory() {
            return collectCategory;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setBalanceCategory(List<BalanceCategoryBean> balanceCategory) {
            this.balanceCategory = balanceCategory;
        }

        public void setBranch(int branch) {
            this.branch = branch;
        }

        public void setBranchCategory(List<BranchCategoryBean> branchCategory) {
            this.branchCategory = branchCategory;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public void setCollectCategory(List<CollectCategoryBean> collectCategory) {
            this.collectCategory = collectCategory;
        }

        /**
         * An entry with an int payPrice and an int payType; any int is accepted for payType, and
         * no meaning is attached to its values here.
         */
        public static class BalanceCategoryBean {

            private int payPrice;
            private int payType;

            public int getPayPrice() {
                return payPrice;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayPrice(int payPrice) {
                this.payPrice = payPrice;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }
        }

        /**
         * Has the same two int fields as BalanceCategoryBean but is kept as a separate type for
         * branchCategory.
         */
        public static class BranchCategoryBean {

            private int payPrice;
            private int payType;

            public int getPayPrice() {
                return payPrice;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayPrice(int payPrice) {
                this.payPrice = payPrice;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }
        }

        /**
         * Has the same two int fields again, as a separate type used only by collectCategory.
         */
        public static class CollectCategoryBean {

            private int payPrice;
            private int payType;

            public int getPayPrice() {
                return payPrice;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayPrice(int payPrice) {
                this.payPrice = payPrice;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }
        }
    }

    /**
     * Sales figures as ints plus a tsfyList of priced entries. The short fields hk, jq, jqWjq, jy,
     * jyWjq, pq, py, sk, tsfy, wx, xj and zfb are plain ints with no logic of their own. Nothing
     * here derives one from another or ties tsfy to the sum of tsfyList.
     */
    public static class WalesStatisticsBean {

        /**
         * actualNumber, actualPrice and actualQuota are independent ints; none is computed from
         * sale, saleMoney, returnGoods or returnMoney.
         */
        private int actualNumber;
        private int actualPrice;
        private int actualQuota;
        private int hk;
        private int jq;
        private int jqWjq;
        private int jy;
        private int jyWjq;
        private int pq;
        private int py;
        /**
         * returnGoods and returnMoney appear here and also in WarehousingStatisticsBean as
         * separate fields, so sales values and warehousing values never share storage.
         */
        private int returnGoods;
        private int returnMoney;
        private int sale;
        private int saleMoney;
        private int singular;
        private int sk;
        private int tsfy;
        private int wx;
        private int xj;
        private int zfb;
        /**
         * Entries use TsfyListBeanX, a type separate from WarehousingStatisticsBean's TsfyListBean
         * even though both carry an int price and a String type. The lists therefore cannot be
         * passed between the two sections without copying.
         */
        private List<TsfyListBeanX> tsfyList;

        public int getActualNumber() {
            return actualNumber;
        }

        public int getActualPrice() {
            return actualPrice;
        }

        public int getActualQuota() {
            return actualQuota;
        }

        public int getHk() {
            return hk;
        }

        public int getJq() {
            return jq;
        }

        public int getJqWjq() {
            return jqWjq;
        }

        public int getJy() {
            return jy;
        }

        public int getJyWjq() {
            return jyWjq;
        }

        public int getPq() {
            return pq;
        }

        public int getPy() {
            return py;
        }

        public int getReturnGoods() {
            return returnGoods;
        }

        public int getReturnMoney() {
            return returnMoney;
        }

        public int getSale() {
            return sale;
        }

        public int getSaleMoney() {
            return saleMoney;
        }

        public int getSingular() {
            return singular;
        }

        public int getSk() {
            return sk;
        }

        public int getTsfy() {
            return tsfy;
        }

        public int getWx() {
            return wx;
        }

        public int getXj() {
            return xj;
        }

        public int getZfb() {
            return zfb;
        }

        public List<TsfyListBeanX> getTsfyList() {
            return tsfyList;
        }

        public void setActualNumber(int actualNumber) {
            this.actualNumber = actualNumber;
        }

        public void setActualPrice(int actualPrice) {
            this.actualPrice = actualPrice;
        }

        public void setActualQuota(int actualQuota) {
            this.actualQuota = actualQuota;
        }

        public void setHk(int hk) {
            this.hk = hk;
        }

        public void setJq(int jq) {
            this.jq = jq;
        }

        public void setJqWjq(int jqWjq) {
            this.jqWjq = jqWjq;
        }

        public void setJy(int jy) {
            this.jy = jy;
        }

        public void setJyWjq(int jyWjq) {
            this.jyWjq = jyWjq;
        }

        public void setPq(int pq) {
            this.pq = pq;
        }

        public void setPy(int py) {
            this.py = py;
        }

        public void setReturnGoods(int returnGoods) {
            this.returnGoods = returnGoods;
        }

        public void setReturnMoney(int returnMoney) {
            this.returnMoney = returnMoney;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public void setSaleMoney(int saleMoney) {
            this.saleMoney = saleMoney;
        }

        public void setSingular(int singular) {
            this.singular = singular;
        }

        public void setSk(int sk) {
            this.sk = sk;
        }

        public void setTsfy(int tsfy) {
            this.tsfy = tsfy;
        }

        public void setWx(int wx) {
            this.wx = wx;
        }

        public void setXj(int xj) {
            this.xj = xj;
        }

        public void setZfb(int zfb) {
            this.zfb = zfb;
        }

        public void setTsfyList(List<TsfyListBeanX> tsfyList) {
            this.tsfyList = tsfyList;
        }

        /**
         * type is a free String, so grouping entries by it depends on exact text matching, case
         * included.
         */
        public static class TsfyListBeanX {

            private int price;
            private String type;

            public int getPrice() {
                return price;
            }

            public String getType() {
                return type;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

    /**
     * Warehousing figures as ints plus a tsfyList. rke and rks are plain ints with no logic, and
     * as in the sales section, tsfy is not derived from tsfyList.
     */
    public static class WarehousingStatisticsBean {

        /**
         * purchase and purchaseMoney are stored separately; neither is computed from the other or
         * from returnGoods.
         */
        private int purchase;
        private int purchaseMoney;
        private int returnGoods;
        private int returnMoney;
        private int rke;
        private int rks;
        private int singular;
        private int tsfy;
        private List<TsfyListBean> tsfyList;

        public int getPurchase() {
            return purchase;
        }

        public int getPurchaseMoney() {
            return purchaseMoney;
        }

        public int getReturnGoods() {
            return returnGoods;
        }

        public int getReturnMoney() {
            return returnMoney;
        }

        public int getRke() {
            return rke;
        }

        public int getRks() {
            return rks;
        }

        public int getSingular() {
            return singular;
        }

        public int getTsfy() {
            return tsfy;
        }

        public List<TsfyListBean> getTsfyList() {
            return tsfyList;
        }

        public void setPurchase(int purchase) {
            this.purchase = purchase;
        }

        public void setPurchaseMoney(int purchaseMoney) {
            this.purchaseMoney = purchaseMoney;
        }

        public void setReturnGoods(int returnGoods) {
            this.returnGoods = returnGoods;
        }

        public void setReturnMoney(int returnMoney) {
            this.returnMoney = returnMoney;
        }

        public void setRke(int rke) {
            this.rke = rke;
        }

        public void setRks(int rks) {
            this.rks = rks;
        }

        public void setSingular(int singular) {
            this.singular = singular;
        }

        public void setTsfy(int tsfy) {
            this.tsfy = tsfy;
        }

        public void setTsfyList(List<TsfyListBean> tsfyList) {
            this.tsfyList = tsfyList;
        }

        /**
         * Has the same shape as TsfyListBeanX: an int price and a free-text type, with no check on
         * either.
         */
        public static class TsfyListBean {

            private int price;
            private String type;

            public int getPrice() {
                return price;
            }

            public String getType() {
                return type;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

    /**
     * One expenditure entry with an int amount and a String expendType. The list holding these
     * allows duplicates, so it may contain several entries with the same expendType.
     */
    public static class ExpenditureBean {

        private int amount;
        private String expendType;

        public int getAmount() {
            return amount;
        }

        public String getExpendType() {
            return expendType;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setExpendType(String expendType) {
            this.expendType = expendType;
        }
    }
}
