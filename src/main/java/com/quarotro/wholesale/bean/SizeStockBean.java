/*
 * Carries a stock count, a name and a specsAttrId, and can be passed between Android components as
 * a Parcelable. writeToParcel writes the fields in the order stock, name, specsAttrId, and the
 * Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.quarotro.wholesale.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SizeStockBean implements Parcelable {
    private int stock;
    private String name;
    private int specsAttrId;

    /**
     * A Parcel holds values by position without field names, so reading in any other order would
     * put the wrong values into each field.
     */
    protected SizeStockBean(Parcel in) {
        stock = in.readInt();
        name = in.readString();
        specsAttrId =in.readInt();
    }
    /**
     * Takes its parameters in the order name, stock, specsAttrId, which differs from the parcel
     * order. Swapping the two int arguments would still compile.
     */
    public SizeStockBean(String name,int stock,int specsAttrId){
        this.stock=stock;
        this.name=name;
        this.specsAttrId=specsAttrId;
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances, so it must stay public
     * static final with that name.
     */
    public static final Creator<SizeStockBean> CREATOR = new Creator<SizeStockBean>() {
        @Override
        public SizeStockBean createFromParcel(Parcel in) {
            return new SizeStockBean(in);
        }

        @Override
        public SizeStockBean[] newArray(int size) {
            return new SizeStockBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public int getSpecsAttrId() {
        return specsAttrId;
    }

    public int getStock() {
        return stock;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpecsAttrId(int specsAttrId) {
        this.specsAttrId = specsAttrId;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stock);
        dest.writeString(name);
        dest.writeInt(specsAttrId);
    }
}
