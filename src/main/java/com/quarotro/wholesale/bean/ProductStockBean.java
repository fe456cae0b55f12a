/*
 * Pairs one AttrItemBean with a list of SizeStockBean entries so the pair can be passed as a
 * Parcelable. Writing puts attrItemBean through Java serialization and then the list as a typed
 * list; the Parcel constructor reads the two back in that same order through CREATOR.
 */
package com.quarotro.wholesale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProductStockBean implements Parcelable{
    private AttrItemBean attrItemBean;
    private ArrayList<SizeStockBean> sizeStockBeans;

    /**
     * Reads in write order: readSerializable first, then the typed list, so reordering either side
     * shifts the stream.
     */
    protected ProductStockBean(Parcel in) {
        attrItemBean = (AttrItemBean) in.readSerializable();
        sizeStockBeans = in.createTypedArrayList(SizeStockBean.CREATOR);
    }

    /**
     * CREATOR is how Android rebuilds this type from a Parcel; both methods delegate to the
     * constructor or array allocation.
     */
    public static final Creator<ProductStockBean> CREATOR = new Creator<ProductStockBean>() {
        @Override
        public ProductStockBean createFromParcel(Parcel in) {
            return new ProductStockBean(in);
        }

        @Override
        public ProductStockBean[] newArray(int size) {
            return new ProductStockBean[size];
        }
    };

    /**
     * Stores the given list reference directly, so later changes to that list are seen through
     * getSizeStockBeans.
     */
    public ProductStockBean(AttrItemBean attrItemBean, ArrayList<SizeStockBean> stockBeangroup) {
        this.attrItemBean=attrItemBean;
        this.sizeStockBeans=stockBeangroup;
    }
    public AttrItemBean getAttrItemBean() {
        return attrItemBean;
    }

    public ArrayList<SizeStockBean> getSizeStockBeans() {
        return sizeStockBeans;
    }

    public void setAttrItemBean(AttrItemBean attrItemBean) {
        this.attrItemBean = attrItemBean;
    }

    public void setSizeStockBeans(ArrayList<SizeStockBean> sizeStockBeans) {
        this.sizeStockBeans = sizeStockBeans;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(attrItemBean);
        // must match createTypedArrayList in the Parcel constructor
        dest.writeTypedList(sizeStockBeans);
    }
}
