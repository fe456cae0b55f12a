/*
 * Gathers an employee's identity fields, a token string, several int flags, a list of enumeration
 * classes that each hold their own code list, a CommonPerms set of int permission values and a
 * menu list into one object. All methods are field accessors with no logic, so nothing here checks
 * the token, relates merchantId to empId, or limits the flag values. The nested classes are static
 * and Serializable, so a ClassVOSBean, CodeVOSBean or CommonPerms can be held or passed without
 * the outer object.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class LoginInfoBean implements Serializable {

    private List<ClassVOSBean> classVOS;
    private CommonPerms commonPerms;
    /**
     * empId, merchantId, userType and isParent are ints that start at 0, so a 0 cannot be told
     * apart from a field that was never set.
     */
    private int empId;
    private String empName;
    private String mobile;//手机
    private String storeName;//所属门店
    /**
     * Like classVOS, this list is null until set and is returned by reference, so changes through
     * the getter affect this object.
     */
    private List<LoginMenuBean> menuList;
    /**
     * shareCustomer, shareProduct and shareProvider are int flags with no meaning fixed in this
     * class; they are stored and returned unchanged.
     */
    private int shareCustomer;
    private int shareProduct;
    private int shareProvider;
    /**
     * Stored exactly as given; this class does not check, trim or expire it.
     */
    private String token;
    private String userName;
    private int isParent;
    private int merchantId;
    private int userType;

    /**
     * getIsParent and setIsParent give the JavaBeans property name isParent, the same as the
     * field, since the type is int rather than boolean.
     */
    public int getIsParent() {
        return isParent;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public List<ClassVOSBean> getClassVOS() {
        return classVOS;
    }

    public CommonPerms getCommonPerms() {
        return commonPerms;
    }

    public int getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }

    public List<LoginMenuBean> getMenuList() {
        return menuList;
    }

    public int getShareCustomer() {
        return shareCustomer;
    }

    public int getShareProduct() {
        return shareProduct;
    }

    public int getShareProvider() {
        return shareProvider;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public void setClassVOS(List<ClassVOSBean> classVOS) {
        this.classVOS = classVOS;
    }

    public void setCommonPerms(CommonPerms commonPerms) {
        this.commonPerms = commonPerms;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setMenuList(List<LoginMenuBean> menuList) {
        this.menuList = menuList;
    }

    public void setShareCustomer(int shareCustomer) {
        this.shareCustomer = shareCustomer;
    }

    public void setShareProduct(int shareProduct) {
        this.shareProduct = shareProduct;
    }

    public void setShareProvider(int shareProvider) {
        this.shareProvider = shareProvider;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * One enumeration class with an id, name, key, a default value string and its codes in
     * codeVOS; defaultValue is not checked against the codeIds in that list.
     */
    public static class ClassVOSBean implements Serializable {

        /**
         * Null until set; the getter returns the same list, so adding codes through it changes
         * this object.
         */
        private List<CodeVOSBean> codeVOS;
        private String defaultValue;
        private String enumClassId;
        private String enumClassName;
        private String key;

        public List<CodeVOSBean> getCodeVOS() {
            return codeVOS;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public String getEnumClassId() {
            return enumClassId;
        }

        public String getEnumClassName() {
            return enumClassName;
        }

        public String getKey() {
            return key;
        }

        public void setCodeVOS(List<CodeVOSBean> codeVOS) {
            this.codeVOS = codeVOS;
        }

        public void setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
        }

        public void setEnumClassId(String enumClassId) {
            this.enumClassId = enumClassId;
        }

        public void setEnumClassName(String enumClassName) {
            this.enumClassName = enumClassName;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /**
         * One code of an enumeration class; status is an int whose values this class does not
         * interpret.
         */
        public static class CodeVOSBean implements Serializable {

            private String codeId;
            private String name;
            private int status;

            public String getCodeId() {
                return codeId;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public void setCodeId(String codeId) {
                this.codeId = codeId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }

    /**
     * 常用权限
     */
    public static class CommonPerms implements Serializable {
        /**
         * Each permission is its own int field starting at 0; no method here tests a permission,
         * so callers compare the raw values themselves.
         */
        private int commonLookOverEntryPriceView;
        private int commonLookOverProviderView;
        private int commonLookOverSalesPriceView;
        private int commonProductInfoAdd;
        private int commonSettingWarningUpdate;
        /**
         * crossStoreDocumentSearch and viewThePriceAdjustment lack the common prefix the other
         * five share, but are stored and read the same way.
         */
        private int crossStoreDocumentSearch;
        private int viewThePriceAdjustment;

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

        public int getCrossStoreDocumentSearch() {
            return crossStoreDocumentSearch;
        }

        public int getViewThePriceAdjustment() {
            return viewThePriceAdjustment;
        }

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

        public void setCrossStoreDocumentSearch(int crossStoreDocumentSearch) {
            this.crossStoreDocumentSearch = crossStoreDocumentSearch;
        }

        public void setViewThePriceAdjustment(int viewThePriceAdjustment) {
            this.viewThePriceAdjustment = viewThePriceAdjustment;
        }
    }
}
