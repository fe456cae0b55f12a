/*
 * Binds the views of a fragment layout to fields of KhManagerFragment and sends clicks on eleven
 * of those views to the fragment's onClicks method. The constructor looks up each view by resource
 * id inside source and assigns it to the target. For each clickable view, this class also keeps
 * its own reference so that unbind can later detach the listener. unbind reverses everything: it
 * nulls every bound field on the fragment, clears the listeners and drops the target. It may run
 * only once per binding object.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class KhManagerFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields are filled in. unbind sets it to null, and that null marks
     * the binding as already cleared.
     */
    private KhManagerFragment target;

    /**
     * These eleven fields hold the clickable views apart from the fragment's fields. unbind nulls
     * the fragment's fields before it detaches the listeners, so these are the only references it
     * still has at that point.
     */
    private View viewTvKhEdit;
    private View viewTvKhEditCave;
    private View viewTvKhPriceType;
    private View viewTvKhEditCancle;
    private View viewTvAddKh;
    private View viewTvKhFliter;
    private View viewIvToRight;
    private View viewTvKhPriceTypeAdd;
    private View viewIvToRightAdd;
    private View viewTvCancleAdd;
    private View viewTvSaveAdd;

    public KhManagerFragment_ViewBinding(final KhManagerFragment target, View source) {
        this.target = target;

        // Reused for every clickable view. It holds the looked-up View while that view is cast,
        // stored and given its listener.
        View view;
        // findRequiredViewAsType finds the view by id and casts it in one step. If the id is
        // missing from source, or the view is not a LinearLayout, it throws, and the quoted
        // description names the field in the message. Fields assigned before a failure stay
        // assigned.
        target.notAnyRecord = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
        target.linKhYue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lin_kh_yue, "field 'linKhYue'", LinearLayout.class);
        // Clickable views are found and cast in two steps. The uncast View is still needed to
        // store in viewTvKhEdit and to attach the listener. The description mentions both the
        // field and onClicks, so a lookup failure names both bindings.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_kh_edit, "field 'tvKhEdit' and method 'onClicks'");
        target.tvKhEdit = butterknife.internal.Utils.castView(view, R.id.tv_kh_edit, "field 'tvKhEdit'", TextView.class);
        viewTvKhEdit = view;
        // ButterKnife's debouncing listener ignores further clicks on this view, or on any other
        // debounced view, until a posted task re-enables them. A fast double tap therefore reaches
        // onClicks once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so that the single onClicks handler, shared by all
                // eleven clickable views, can tell them apart, for example by id.
                target.onClicks(v);
            }
        });
        // Binds tvKhEditCancle the same way as tvKhEdit: the same lookup, the same stored
        // reference and the same onClicks routing.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_kh_edit_cancle, "field 'tvKhEditCancle' and method 'onClicks'");
        target.tvKhEditCancle = butterknife.internal.Utils.castView(view, R.id.tv_kh_edit_cancle, "field 'tvKhEditCancle'", TextView.class);
        viewTvKhEditCancle = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_kh_edit_cave, "field 'tvKhEditCave' and method 'onClicks'");
        target.tvKhEditCave = butterknife.internal.Utils.castView(view, R.id.tv_kh_edit_cave, "field 'tvKhEditCave'", TextView.class);
        viewTvKhEditCave = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        // Bound as EditText, so the view behind this id in the layout must be an EditText or a
        // subclass of it, or the cast throws.
        target.tvKhName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_kh_name, "field 'tvKhName'", EditText.class);
        target.tvKhMobile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_kh_mobile, "field 'tvKhMobile'", EditText.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_kh_price_type, "field 'tvKhPriceType' and method 'onClicks'");
        target.tvKhPriceType = butterknife.internal.Utils.castView(view, R.id.tv_kh_price_type, "field 'tvKhPriceType'", TextView.class);
        viewTvKhPriceType = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        // An ImageView is bound through the same click path as the text views. Only the cast type
        // differs.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_to_right, "field 'ivToRight' and method 'onClicks'");
        target.ivToRight = butterknife.internal.Utils.castView(view, R.id.iv_to_right, "field 'ivToRight'", ImageView.class);
        viewIvToRight = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        target.tvKhAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_kh_address, "field 'tvKhAddress'", EditText.class);
        target.tvKhPriceMark = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_kh_price_mark, "field 'tvKhPriceMark'", EditText.class);
        // Bound as CheckBox. The fragment reads its checked state directly from this field.
        target.tvKhIsopen = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_kh_isopen, "field 'tvKhIsopen'", CheckBox.class);
        target.tvReset = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSearch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.allBottom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.all_bottom, "field 'allBottom'", LinearLayout.class);
        target.rvSelect = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
        // The cast requires the layout to declare the custom MyDrawerLayout class at this id. A
        // plain drawer layout would fail here with an exception.
        target.drawerLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", MyDrawerLayout.class);
        target.etKhName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_kh_name, "field 'etKhName'", EditText.class);
        // Binds tvKhFliter with a click route to onClicks. Clicks reach the fragment only through
        // this listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_kh_fliter, "field 'tvKhFliter' and method 'onClicks'");
        target.tvKhFliter = butterknife.internal.Utils.castView(view, R.id.tv_kh_fliter, "field 'tvKhFliter'", TextView.class);
        viewTvKhFliter = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        // Binds tvAddKh with the same debounced click route to onClicks.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_add_kh, "field 'tvAddKh' and method 'onClicks'");
        target.tvAddKh = butterknife.internal.Utils.castView(view, R.id.tv_add_kh, "field 'tvAddKh'", TextView.class);
        viewTvAddKh = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        // The list view is the library's RefreshRecyclerView, so any other view type at kh_list
        // makes the constructor throw.
        target.khList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.kh_list, "field 'khList'", RefreshRecyclerView.class);
        target.tv_kh_yue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_kh_yue, "field 'tv_kh_yue'", TextView.class);
        target.layoutKhManagerRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_kh_manager_right, "field 'layoutKhManagerRight'", LinearLayout.class);
        // The two radio buttons and their RadioGroup are bound as three separate fields. The group
        // does not hand out its children, so the fragment uses these fields to reach the buttons.
        target.rbKhAddSelf = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rb_kh_add_self, "field 'rbKhAddSelf'", RadioButton.class);
        target.rbKhAddConpany = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rb_kh_add_conpany, "field 'rbKhAddConpany'", RadioButton.class);
        target.rgKhAddType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rg_kh_add_type, "field 'rgKhAddType'", RadioGroup.class);
        target.tvKhNameAdd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_kh_name_add, "field 'tvKhNameAdd'", EditText.class);
        target.tvKhMobileAdd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_kh_mobile_add, "field 'tvKhMobileAdd'", EditText.class);
        // This view and the ones after it with the Add suffix are bound and routed to onClicks the
        // same way as their counterparts above.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_kh_price_type_add, "field 'tvKhPriceTypeAdd' and method 'onClicks'");
        target.tvKhPriceTypeAdd = butterknife.internal.Utils.castView(view, R.id.tv_kh_price_type_add, "field 'tvKhPriceTypeAdd'", TextView.class);
        viewTvKhPriceTypeAdd = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_to_right_add, "field 'ivToRightAdd' and method 'onClicks'");
        target.ivToRightAdd = butterknife.internal.Utils.castView(view, R.id.iv_to_right_add, "field 'ivToRightAdd'", ImageView.class);
        viewIvToRightAdd = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        target.tvKhAddressAdd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_kh_address_add, "field 'tvKhAddressAdd'", EditText.class);
        target.tvKhPriceMarkAdd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_kh_price_mark_add, "field 'tvKhPriceMarkAdd'", EditText.class);
        target.tvKhIsopenAdd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_kh_isopen_add, "field 'tvKhIsopenAdd'", CheckBox.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_cancle_add, "field 'tvCancleAdd' and method 'onClicks'");
        target.tvCancleAdd = butterknife.internal.Utils.castView(view, R.id.tv_cancle_add, "field 'tvCancleAdd'", TextView.class);
        viewTvCancleAdd = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        // The save button follows the same pattern as the other clickable views: lookup, stored
        // reference, then debounced click routing.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_save_add, "field 'tvSaveAdd' and method 'onClicks'");
        target.tvSaveAdd = butterknife.internal.Utils.castView(view, R.id.tv_save_add, "field 'tvSaveAdd'", TextView.class);
        viewTvSaveAdd = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        target.notAnyRecordRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.notAnyRecord_right, "field 'notAnyRecordRight'", LinearLayout.class);
        target.layoutKhManagerAdd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_kh_manager_add, "field 'layoutKhManagerAdd'", LinearLayout.class);
        // The last lookup. Once it succeeds, every field that unbind later nulls has been
        // assigned.
        target.swiperefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local variable so the method can keep working on it after the
        // field has been cleared.
        KhManagerFragment target = this.target;
        // A second call finds target null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the rest of the work, so even if a later step throws, this
        // binding counts as unbound.
        this.target = null;

        // Nulling every bound field stops the fragment from holding on to the views of a destroyed
        // layout. It also means fragment code that runs after unbind sees null here.
        target.notAnyRecord = null;
        target.linKhYue = null;
        target.tvKhEdit = null;
        target.tvKhEditCancle = null;
        target.tvKhEditCave = null;
        target.tvKhName = null;
        target.tvKhMobile = null;
        target.tvKhPriceType = null;
        target.ivToRight = null;
        target.tvKhAddress = null;
        target.tvKhPriceMark = null;
        target.tvKhIsopen = null;
        target.tvReset = null;
        target.tvSearch = null;
        target.allBottom = null;
        target.rvSelect = null;
        target.drawerLayout = null;
        target.etKhName = null;
        target.tvKhFliter = null;
        target.tvAddKh = null;
        target.khList = null;
        target.tv_kh_yue = null;
        target.layoutKhManagerRight = null;
        target.rbKhAddSelf = null;
        target.rbKhAddConpany = null;
        target.rgKhAddType = null;
        target.tvKhNameAdd = null;
        target.tvKhMobileAdd = null;
        target.tvKhPriceTypeAdd = null;
        target.ivToRightAdd = null;
        target.tvKhAddressAdd = null;
        target.tvKhPriceMarkAdd = null;
        target.tvKhIsopenAdd = null;
        target.tvCancleAdd = null;
        target.tvSaveAdd = null;
        target.notAnyRecordRight = null;
        target.layoutKhManagerAdd = null;
        target.swiperefresh = null;

        // Each anonymous listener captures the final target parameter. While a listener stays
        // attached, its view keeps the fragment reachable, so detaching it breaks that link. These
        // calls assume the constructor finished and assigned every view field. Otherwise a null
        // view here would throw.
        viewTvKhEdit.setOnClickListener(null);
        viewTvKhEdit = null;
        viewTvKhEditCancle.setOnClickListener(null);
        viewTvKhEditCancle = null;
        viewTvKhEditCave.setOnClickListener(null);
        viewTvKhEditCave = null;
        viewTvKhPriceType.setOnClickListener(null);
        viewTvKhPriceType = null;
        viewIvToRight.setOnClickListener(null);
        viewIvToRight = null;
        viewTvKhFliter.setOnClickListener(null);
        viewTvKhFliter = null;
        viewTvAddKh.setOnClickListener(null);
        viewTvAddKh = null;
        viewTvKhPriceTypeAdd.setOnClickListener(null);
        viewTvKhPriceTypeAdd = null;
        viewIvToRightAdd.setOnClickListener(null);
        viewIvToRightAdd = null;
        viewTvCancleAdd.setOnClickListener(null);
        viewTvCancleAdd = null;
        // This is the last of the eleven stored views. Clearing them all leaves the binding object
        // with no references to the views or to the fragment.
        viewTvSaveAdd.setOnClickListener(null);
        viewTvSaveAdd = null;
    }
}
