package com.quarotro.wholesale.page.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * H2: the shop owner edits the home menu from the grid's edit entry, and the grid shows the saved
 * choice; against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest extends JobTestBase {

    @Test
    public void editedMenuShowsOnTheHomeGrid() throws Exception {
        Activity main = loginAsBoss();
        waitUntil(() -> !menuNames(main).isEmpty());
        assertFalse(menuNames(main).contains("库存预警"));

        // the last entry, shown without a name, is the menu editor
        List<TextView> cells = new ArrayList<>();
        collect(main.getWindow().getDecorView(), R.id.entrance_name, cells);
        ((View) cells.get(cells.size() - 1).getParent()).performClick();
        Activity editor = follow(main, SelectMenuActivity.class);

        List<TextView> names = new ArrayList<>();
        waitUntil(() -> {
            names.clear();
            collect(editor.getWindow().getDecorView(), R.id.tv_item_app, names);
            return !names.isEmpty();
        });
        for (TextView name : names) {
            if (name.getText().toString().equals("库存预警")) {
                ((View) name.getParent()).findViewById(R.id.rl_menu_item).performClick();
            }
        }
        ViewGroup titleBar = editor.findViewById(R.id.title_bar);
        titleBar.getChildAt(2).performClick();

        waitUntil(editor::isFinishing);
        waitUntil(() -> menuNames(main).contains("库存预警"));
        assertTrue(menuNames(main).contains("商品销售"));
    }

    /** The names in the home grid, every page. */
    private static List<String> menuNames(Activity main) {
        List<TextView> cells = new ArrayList<>();
        collect(main.getWindow().getDecorView(), R.id.entrance_name, cells);
        List<String> names = new ArrayList<>();
        for (TextView cell : cells) {
            names.add(cell.getText().toString());
        }
        return names;
    }

    private static void collect(View view, int id, List<TextView> found) {
        if (view.getId() == id && view instanceof TextView) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
