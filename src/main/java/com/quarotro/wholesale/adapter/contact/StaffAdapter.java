/*
 * Binds staff records into rows that show the name, an optional mobile number and a title picked
 * from the record's employee type.
 */
package com.quarotro.wholesale.adapter.contact;

import android.text.TextUtils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

public class StaffAdapter extends BaseRecyclerAdapter<StaffBean, CommonViewHolder> {

    public StaffAdapter(int layoutResId, List<StaffBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, StaffBean item, int position) {
        // A null or empty number hides the mobile view. A non-empty one is written and shown
        // again, since a recycled row may have been hidden for an earlier record.
        if(!TextUtils.isEmpty(item.getMobile())){
            holder.setText(R.id.tv_staff_mobile,item.getMobile());
            holder.setVisible(R.id.tv_staff_mobile);
        }else{
            holder.setInvisible(R.id.tv_staff_mobile);
        }

        // Types 1 and 2 share one title and type 3 gets another. Any other value, such as 4,
        // leaves the title as an empty string.
        String staffTitle = "";
        switch (item.getEmpType()){
            case 1:
            case 2:
                staffTitle = "老板";
                break;
            case 3:
                staffTitle = "员工";
                break;
        }
        holder.setText(R.id.tv_staff_name,item.getEmpName());
        holder.setText(R.id.tv_emp_type,staffTitle);
    }
}
