/*
 * Connects SelectMenuFragment to its layout. The constructor sets the titleBar and
 * recyclerViewMenu fields from the root view, and unbind clears them along with the stored target.
 */
package com.quarotro.wholesale.page.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

/**
 * View binding of SelectMenuFragment
 * [选择首页显示的的菜单]
 *
 */
public class SelectMenuFragment_ViewBinding implements Unbinder {

    /**
     * target SelectMenuFragment
     */
    private SelectMenuFragment target;

    /**
     * 绑定视图
     *
     * @param target target object
     * @param source root view of the fragment
     */
    public SelectMenuFragment_ViewBinding(SelectMenuFragment target, View source) {
        this.target = target;

        target.titleBar = Utils.b(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.recyclerViewMenu = Utils.b(source, R.id.recycler_view_menu, "field 'recyclerViewMenu'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectMenuFragment target = this.target;
        // A null target means unbind already ran, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment keeps no views from the destroyed layout.
        target.titleBar = null;
        target.recyclerViewMenu = null;
    }
}
