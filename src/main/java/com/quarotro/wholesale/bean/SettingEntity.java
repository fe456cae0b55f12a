/*
 * Holds a tree of settings as plain data: ten top-level entries, each an instance of its own
 * nested class, with the printer entry grouping five further print-related entries. Every leaf
 * class carries the same strings name, value, settingsId and templateId. The printer leaves and
 * the special-cost children also carry parentId and code, while the other nine top-level entries
 * carry a childSettings list instead. Nothing is computed here except isSelect, which turns a
 * value string into a boolean; every other method only reads or replaces one field. The outer
 * class and every nested class implement Serializable, so Java serialization can write the whole
 * tree as one graph, as long as the lists placed in it and their elements are serializable too.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class SettingEntity  implements Serializable {

    /**
     * Like every field in this class, starts as null and stays null until its setter assigns it.
     * No accessor supplies a default, so readers must null-check each level before reaching nested
     * values such as getPrinter_setting().getLable_layout().getValue().
     */
    private PrinterSettingBean printer_setting;

    private BarCodeBean bar_code;

    private RecentGetPriceBean recent_get_price;

    private ReplenishmentSignBean replenishment_sign;

    private ReplenishmentReturnsSignBean replenishment_returns_sign;

    private DeadlineReturnsBean deadline_returns;

    private LowestSalesPriceBean lowest_sales_price;

    private ShowStockBean show_stock;

    /**
     * The only top-level entry whose childSettings list has a declared element type, holding
     * SpecialCostBean.ChildSettingsBean items that carry their own checked and open state besides
     * the shared strings.
     */
    private SpecialCostBean special_cost;

    private RecentGetRemarksBean recent_get_remarks;


    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned bean
     * are seen by every holder of this SettingEntity; the same holds for each getter in this
     * class.
     */
    public BarCodeBean getBar_code() {
        return bar_code;
    }

    public DeadlineReturnsBean getDeadline_returns() {
        return deadline_returns;
    }

    public LowestSalesPriceBean getLowest_sales_price() {
        return lowest_sales_price;
    }

    public PrinterSettingBean getPrinter_setting() {
        return printer_setting;
    }

    public RecentGetPriceBean getRecent_get_price() {
        return recent_get_price;
    }

    public RecentGetRemarksBean getRecent_get_remarks() {
        return recent_get_remarks;
    }

    public ReplenishmentReturnsSignBean getReplenishment_returns_sign() {
        return replenishment_returns_sign;
    }

    public ReplenishmentSignBean getReplenishment_sign() {
        return replenishment_sign;
    }

    public ShowStockBean getShow_stock() {
        return show_stock;
    }

    public SpecialCostBean getSpecial_cost() {
        return special_cost;
    }
    // Any value other than "0" counts as enabled
    public boolean isSelect(String value){
        // The check is an exact, case-sensitive string match, so "00", " 0" and "" all count as
        // enabled. A null argument throws NullPointerException because equals is called on value
        // itself. The method reads no field of this object, so it can be given the value string of
        // any entry: for example, isSelect(getShow_stock().getValue()) gives false when that value
        // is "0" and true when it is "1".
        return !value.equals("0");
    }
    /**
     * Replaces the reference as a whole, and passing null clears the entry. The caller's object is
     * stored as is, so later edits the caller makes to it show through here; each setter in this
     * class behaves the same way.
     */
    public void setBar_code(BarCodeBean bar_code) {
        this.bar_code = bar_code;
    }

    public void setDeadline_returns(DeadlineReturnsBean deadline_returns) {
        this.deadline_returns = deadline_returns;
    }

    public void setLowest_sales_price(LowestSalesPriceBean lowest_sales_price) {
        this.lowest_sales_price = lowest_sales_price;
    }

    public void setPrinter_setting(PrinterSettingBean printer_setting) {
        this.printer_setting = printer_setting;
    }

    public void setRecent_get_price(RecentGetPriceBean recent_get_price) {
        this.recent_get_price = recent_get_price;
    }

    public void setRecent_get_remarks(RecentGetRemarksBean recent_get_remarks) {
        this.recent_get_remarks = recent_get_remarks;
    }

    public void setReplenishment_returns_sign(ReplenishmentReturnsSignBean replenishment_returns_sign) {
        this.replenishment_returns_sign = replenishment_returns_sign;
    }

    public void setReplenishment_sign(ReplenishmentSignBean replenishment_sign) {
        this.replenishment_sign = replenishment_sign;
    }

    public void setShow_stock(ShowStockBean show_stock) {
        this.show_stock = show_stock;
    }

    public void setSpecial_cost(SpecialCostBean special_cost) {
        this.special_cost = special_cost;
    }

    /**
     * Groups five print-related entries and has no name or value of its own. Reading any print
     * value takes two steps, first this bean and then the entry, and either step can yield null.
     */
    public static class PrinterSettingBean implements Serializable {

        private LableLayoutBean label_layout;

        /**
         * Declared as LableLayoutBean rather than a type of its own, so it carries the same six
         * strings as label_layout and the same code can read both.
         */
        private LableLayoutBean receipt_print_size;

        private SalesPrintCopiesBean sales_print_copies;

        private ReceiptPrintLayoutBean receipt_print_layout;

        private LableLayoutAttributeBean label_layout_attribute;

        /**
         * The accessor names spell "lable" while the field is label_layout. Anything that derives
         * property names from accessors therefore sees lable_layout, while access by field sees
         * label_layout.
         */
        public LableLayoutBean getLable_layout() {
            return label_layout;
        }

        public LableLayoutAttributeBean getLable_layout_attribute() {
            return label_layout_attribute;
        }

        public ReceiptPrintLayoutBean getReceipt_print_layout() {
            return receipt_print_layout;
        }

        public LableLayoutBean getReceipt_print_size() {
            return receipt_print_size;
        }

        public SalesPrintCopiesBean getSales_print_copies() {
            return sales_print_copies;
        }

        public void setLable_layout(LableLayoutBean label_layout) {
            this.label_layout = label_layout;
        }

        public void setLable_layout_attribute(LableLayoutAttributeBean label_layout_attribute) {
            this.label_layout_attribute = label_layout_attribute;
        }

        public void setReceipt_print_layout(ReceiptPrintLayoutBean receipt_print_layout) {
            this.receipt_print_layout = receipt_print_layout;
        }

        /**
         * Takes a LableLayoutBean to match the field's declared type, so a ReceiptPrintLayoutBean
         * cannot be passed here even though the names are close.
         */
        public void setReceipt_print_size(LableLayoutBean receipt_print_size) {
            this.receipt_print_size = receipt_print_size;
        }

        public void setSales_print_copies(SalesPrintCopiesBean sales_print_copies) {
            this.sales_print_copies = sales_print_copies;
        }

        /**
         * Six plain string fields with no checks or conversions. value is kept as text, so any
         * numeric or on/off meaning is applied by the reader, for example through
         * SettingEntity.isSelect.
         */
        public static class LableLayoutBean implements Serializable {
            private String name;
            private String value;
            private String settingsId;
            private String templateId;
            /**
             * Like code, this is present on the printer leaves but not on the top-level entries,
             * which carry a childSettings list instead.
             */
            private String parentId;
            private String code;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getParentId() {
                return parentId;
            }

            public String getSettingsId() {
                return settingsId;
            }

            public String getTemplateId() {
                return templateId;
            }

            public String getValue() {
                return value;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public void setSettingsId(String settingsId) {
                this.settingsId = settingsId;
            }

            public void setTemplateId(String templateId) {
                this.templateId = templateId;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Has the same six string fields as LableLayoutBean but is a distinct type, so an instance
         * of one cannot be assigned where the other is expected. value is stored as text with no
         * parsing in this class.
         */
        public static class SalesPrintCopiesBean implements Serializable {
            private String name;
            private String value;
            private String settingsId;
            private String templateId;
            private String parentId;
            private String code;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getParentId() {
                return parentId;
            }

            public String getSettingsId() {
                return settingsId;
            }

            public String getTemplateId() {
                return templateId;
            }

            public String getValue() {
                return value;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public void setSettingsId(String settingsId) {
                this.settingsId = settingsId;
            }

            public void setTemplateId(String templateId) {
                this.templateId = templateId;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Another six-string leaf with the same shape as its siblings, differing only in its type.
         * It is held by receipt_print_layout, not by receipt_print_size.
         */
        public static class ReceiptPrintLayoutBean implements Serializable {
            private String name;
            private String value;
            private String settingsId;
            private String templateId;
            private String parentId;
            private String code;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getParentId() {
                return parentId;
            }

            public String getSettingsId() {
                return settingsId;
            }

            public String getTemplateId() {
                return templateId;
            }

            public String getValue() {
                return value;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public void setSettingsId(String settingsId) {
                this.settingsId = settingsId;
            }

            public void setTemplateId(String templateId) {
                this.templateId = templateId;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Declares the same six strings as the other printer leaves in a different order. Java
         * serialization and the accessors match fields by name, so the order has no effect on
         * either.
         */
        public static class LableLayoutAttributeBean implements Serializable {
            private String code;
            private String templateId;
            private String settingsId;
            private String name;
            private String value;
            private String parentId;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getParentId() {
                return parentId;
            }

            public String getSettingsId() {
                return settingsId;
            }

            public String getTemplateId() {
                return templateId;
            }

            public String getValue() {
                return value;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public void setSettingsId(String settingsId) {
                this.settingsId = settingsId;
            }

            public void setTemplateId(String templateId) {
                this.templateId = templateId;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * A top-level entry with the shared four strings plus childSettings. The list is declared
     * List<?>, so its elements come back as Object and callers must cast them, and nothing but
     * null can be added through this reference.
     */
    public static class BarCodeBean implements Serializable{
        private String name;
        private String value;
        private String settingsId;
        private String templateId;
        private List<?> childSettings;

        /**
         * Returns the stored list itself, which is null if setChildSettings was never called; an
         * empty list and a missing list are therefore different states.
         */
        public List<?> getChildSettings() {
            return childSettings;
        }

        public String getName() {
            return name;
        }

        public String getSettingsId() {
            return settingsId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getValue() {
            return value;
        }

        /**
         * Accepts a list of any element type and stores the reference unchanged, so the list is
         * shared with the caller rather than copied.
         */
        public void setChildSettings(List<?> childSettings) {
            this.childSettings = childSettings;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same shape as BarCodeBean, with four strings and an untyped childSettings list, and no logic
     * beyond storing them.
     */
    public static class RecentGetPriceBean implements Serializable {
        private String name;
        private String value;
        private String settingsId;
        private String templateId;
        private List<?> childSettings;

        public List<?> getChildSettings() {
            return childSettings;
        }

        public String getName() {
            return name;
        }

        public String getSettingsId() {
            return settingsId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getValue() {
            return value;
        }

        public void setChildSettings(List<?> childSettings) {
            this.childSettings = childSettings;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Structurally identical to ReplenishmentReturnsSignBean. Keeping them as separate classes
     * means a value of one type cannot be assigned where the other is expected, even though the
     * fields match.
     */
    public static class ReplenishmentSignBean implements Serializable {
        private String name;
        private String settingsId;
        private String templateId;
        private String value;
        private List<?> childSettings;

        public List<?> getChildSettings() {
            return childSettings;
        }

        public String getName() {
            return name;
        }

        public String getSettingsId() {
            return settingsId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getValue() {
            return value;
        }

        public void setChildSettings(List<?> childSettings) {
            this.childSettings = childSettings;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * Holds the same four strings and untyped child list as ReplenishmentSignBean; only the type
     * differs, and that type is what keeps the two entries apart.
     */
    public static class ReplenishmentReturnsSignBean implements Serializable {
        private String name;
        private String settingsId;
        private String templateId;
        private String value;
        private List<?> childSettings;

        public List<?> getChildSettings() {
            return childSettings;
        }

        public String getName() {
            return name;
        }

        public String getSettingsId() {
            return settingsId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getValue() {
            return value;
        }

        public void setChildSettings(List<?> childSettings) {
            this.childSettings = childSettings;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * value is a String like every other entry here, so if it carries a number the reader has to
     * parse it and handle a null or non-numeric string.
     */
    public static class DeadlineReturnsBean implements Serializable{
        private String name;
        private String settingsId;
        private String templateId;
        private String value;
        private List<?> childSettings;

        public List<?> getChildSettings() {
            return childSettings;
        }

        public String getName() {
            return name;
        }

        public String getSettingsId() {
            return settingsId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getValue() {
            return value;
        }

        public void setChildSettings(List<?> childSettings) {
            this.childSettings = childSettings;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
    /**
     * Stores its value as text with no range or format check; any price or toggle meaning is not
     * applied in this class.
     */
    public static class LowestSalesPriceBean implements Serializable {
        private String name;
        private String settingsId;
        private String templateId;
        private String value;
        private List<?> childSettings;

        public List<?> getChildSettings() {
            return childSettings;
        }

        public String getName() {
            return name;
        }

        public String getSettingsId() {
            return settingsId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getValue() {
            return value;
        }

        public void setChildSettings(List<?> childSettings) {
            this.childSettings = childSettings;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * Same shape as the other childSettings entries. Its value string can be turned into a boolean
     * with SettingEntity.isSelect, where only "0" gives false.
     */
    public static class ShowStockBean implements Serializable{
        private String name;
        private String settingsId;
        private String templateId;
        private String value;
        private List<?> childSettings;

        public List<?> getChildSettings() {
            return childSettings;
        }

        public String getName() {
            return name;
        }

        public String getSettingsId() {
            return settingsId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getValue() {
            return value;
        }

        public void setChildSettings(List<?> childSettings) {
            this.childSettings = childSettings;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * Unlike the other top-level entries, its childSettings list is typed as ChildSettingsBean, so
     * items can be read without casts and each one carries state that can change per item.
     */
    public static class SpecialCostBean implements Serializable {

        private String name;
        private String settingsId;
        private String templateId;
        private String value;
        private List<ChildSettingsBean> childSettings;

        /**
         * Returns the stored list itself, or null if none was set; toggling an item obtained from
         * it changes the item held by this bean.
         */
        public List<ChildSettingsBean> getChildSettings() {
            return childSettings;
        }

        public String getName() {
            return name;
        }

        public String getSettingsId() {
            return settingsId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getValue() {
            return value;
        }

        public void setChildSettings(List<ChildSettingsBean> childSettings) {
            this.childSettings = childSettings;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Carries the six strings shared with the printer leaves plus two pieces of state:
         * isChecked, a boolean that starts false, and isOpen, an int that starts at 0 by Java's
         * default for int fields.
         */
        public static class ChildSettingsBean implements Serializable {

            private String code;
            private String name;
            private String parentId;
            private String settingsId;
            private String templateId;
            private String value;
            /**
             * Starts false for every new item and changes only through setChecked. It is kept
             * apart from isOpen, so one can change without the other.
             */
            private boolean isChecked=false;
            /** 1 while the item is switched on in the list, 0 once switched off. */
            private int isOpen;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getParentId() {
                return parentId;
            }

            public String getSettingsId() {
                return settingsId;
            }

            public String getTemplateId() {
                return templateId;
            }

            public String getValue() {
                return value;
            }

            /**
             * Named in boolean-accessor style, so tools that read accessors see this property as
             * "checked" while the field is isChecked.
             */
            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public void setSettingsId(String settingsId) {
                this.settingsId = settingsId;
            }

            public void setTemplateId(String templateId) {
                this.templateId = templateId;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Stores any int exactly as given, with no check that it is 0 or 1.
             */
            public void setIsOpen(int isOpen) {
                this.isOpen = isOpen;
            }
        }
    }

    /**
     * The last of the childSettings entries, with four strings and an untyped list. Like the
     * others it is null inside SettingEntity until setRecent_get_remarks assigns it.
     */
    public static class RecentGetRemarksBean implements Serializable {
        private String name;
        private String settingsId;
        private String templateId;
        private String value;
        private List<?> childSettings;

        public List<?> getChildSettings() {
            return childSettings;
        }

        public String getName() {
            return name;
        }

        public String getSettingsId() {
            return settingsId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getValue() {
            return value;
        }

        public void setChildSettings(List<?> childSettings) {
            this.childSettings = childSettings;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
}
