/*
 * Reacts to swipe events on a NewExpenditureActivity's list, reading and writing its expenditures,
 * tvTotal and notAnyRecord. onItemRemoved lowers the shown total and onSwiped toggles the
 * empty-state view; the other callbacks do nothing.
 */
package com.quarotro.wholesale.page.data;

import android.graphics.Canvas;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.bean.NewExpenditureBean;
import com.quarotro.wholesale.recyclerView.BaseEditableAdapter;

import java.math.BigDecimal;

class ExpenditureSwipeCallback implements BaseEditableAdapter.ItemTouchListener {
    final NewExpenditureActivity activity;

    ExpenditureSwipeCallback(NewExpenditureActivity activity) {
        this.activity = activity;
    }

    // Subtracts the removed item's amount from the displayed total.
    @Override
    public void onItemRemoved(int position) {
        // The item is read at position, so this must run while the item is still in expenditures.
        double amount = ((NewExpenditureBean) this.activity.expenditures.get(position)).getAmount();
        if(amount >= 0) {
            // String.valueOf keeps the decimal as printed, so 0.1 stays exactly 0.1 and a total of
            // 10.5 becomes 10.4; negative amounts leave the total alone.
            BigDecimal removed = new BigDecimal(String.valueOf(amount));
            // tvTotal's text must parse as a decimal number, or BigDecimal throws
            // NumberFormatException.
            BigDecimal total = new BigDecimal(this.activity.tvTotal.getText().toString()).subtract(removed);
            this.activity.tvTotal.setText(total.toString());
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        LinearLayout notAnyRecord;
        int visibility;
        // 0 is VISIBLE and 8 is GONE, so the empty view shows only once the last item is gone.
        if(this.activity.expenditures.size() == 0) {
            notAnyRecord = this.activity.notAnyRecord;
            visibility = 0;
        }
        else {
            notAnyRecord = this.activity.notAnyRecord;
            visibility = 8;
        }
        notAnyRecord.setVisibility(visibility);
    }

    @Override
    public void onItemMoved(RecyclerView.ViewHolder viewHolder, int position) {
    }
}
