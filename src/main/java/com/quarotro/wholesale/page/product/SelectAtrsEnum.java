/*
 * Lists the attribute kinds a product can be given, each with a type id, a dialog title and the
 * layout resource for its picker dialog. Every constant here uses the same layout.
 */
package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.R;

public enum SelectAtrsEnum {
    ATTR_COLOR(1,"选择颜色", R.layout.dialog_select_picture),
    ATTR_SIZE(2,"选择尺码", R.layout.dialog_select_picture),
    ATTR_SEASON(1,"选择季节", R.layout.dialog_select_picture),
    ATTR_BRAND(2,"选择品牌", R.layout.dialog_select_picture),
    ATTR_SEX(3,"选择性别", R.layout.dialog_select_picture),
    ATTR_UNIT(4,"选择单位", R.layout.dialog_select_picture),
    ATTR_TYPE(4,"选择类别", R.layout.dialog_select_picture),
    ATTR_PART(5,"选择成分", R.layout.dialog_select_picture);

    /**
     * Not unique: ATTR_COLOR and ATTR_SEASON both use 1, so a type id alone cannot tell the
     * constants apart.
     */
    int typeId;
    int layoutSrc;
    String title;

    SelectAtrsEnum(int typeId,String title, int layoutSrc) {
        this.typeId = typeId;
        this.layoutSrc = layoutSrc;
        this.title = title;
    }

    public int getLayoutSrc() {
        return layoutSrc;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Each enum constant is a single shared instance, so these setters change the value for every
     * caller in the app.
     */
    public void setLayoutSrc(int layoutSrc) {
        this.layoutSrc = layoutSrc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
