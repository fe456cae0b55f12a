/*
 * Stand-in for the shop's backend server: the home grid menus. Each employee keeps their own
 * choice and order; until they save one, the default entries are shown.
 */
package server;

import java.util.ArrayList;
import java.util.List;

final class HomeMenuHandler {

    HomeMenuHandler(StubServer s) {
        s.route("/emp/homeMenu/list", r -> menus(r, false));
        s.route("/emp/homeMenu/listAll", r -> menus(r, true));
        s.route("/emp/homeMenu/save", this::save);
        for (Db.HomeMenu m : s.db.homeMenus) {
            s.image("menu" + m.menuId + ".png", String.valueOf(m.menuId));
        }
    }

    private List<Long> choice(Req r) {
        List<Long> chosen = r.db.homeChoice.get(r.emp().empId);
        if (chosen == null) {
            chosen = new ArrayList<>();
            for (Db.HomeMenu m : r.db.homeMenus) {
                if (m.isDefault == 1) {
                    chosen.add(m.menuId);
                }
            }
        }
        return chosen;
    }

    /** The chosen menus in their order; with all, the others follow unselected. */
    private Object menus(Req r, boolean all) {
        List<Long> chosen = choice(r);
        List<Db.HomeMenu> out = new ArrayList<>();
        for (long id : chosen) {
            for (Db.HomeMenu m : r.db.homeMenus) {
                if (m.menuId == id) {
                    out.add(copy(r, m, 1));
                }
            }
        }
        if (all) {
            for (Db.HomeMenu m : r.db.homeMenus) {
                if (!chosen.contains(m.menuId)) {
                    out.add(copy(r, m, 0));
                }
            }
        }
        return out;
    }

    private Db.HomeMenu copy(Req r, Db.HomeMenu m, int selected) {
        Db.HomeMenu c = new Db.HomeMenu();
        c.menuId = m.menuId;
        c.menuName = m.menuName;
        c.icon = r.server.getBaseUrl() + "/img/menu" + m.menuId + ".png";
        c.isSelect = selected;
        c.isDefault = m.isDefault;
        c.orderNum = m.orderNum;
        c.menuCode = m.menuCode;
        return c;
    }

    /** menuIds "3,7,12" in the dragged order; "" clears the grid. */
    private Object save(Req r) {
        List<Long> chosen = new ArrayList<>();
        for (long id : r.ids("menuIds")) {
            for (Db.HomeMenu m : r.db.homeMenus) {
                if (m.menuId == id && !chosen.contains(id)) {
                    chosen.add(id);
                }
            }
        }
        r.db.homeChoice.put(r.emp().empId, chosen);
        return null;
    }
}
