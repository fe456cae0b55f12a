/*
 * Stand-in for the shop's backend server: the settings tree of each boss (SettingEntity, keyed by
 * snake_case names), including the special-cost items offered on the sale and purchase screens.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SettingHandler {

    SettingHandler(StubServer s) {
        s.route("/system/settings/list", this::list);
        s.route("/system/settings/check", r -> set(r, r.body()));
        s.route("/system/settings/open", r -> set(r, r.body()));
        s.route("/system/settings/openMany", this::setMany);
        s.route("/system/settings/addChild", this::addChild);
    }

    /** The boss's settings, copied from the seed on first use. */
    static List<Db.Setting> settings(Req r) {
        return r.db.bossSettings.computeIfAbsent(r.boss(), k -> {
            List<Db.Setting> copy = new ArrayList<>();
            for (Db.Setting s : r.db.settings) {
                Db.Setting c = StubServer.GSON.fromJson(StubServer.GSON.toJson(s), Db.Setting.class);
                c.key = s.key;
                copy.add(c);
            }
            return copy;
        });
    }

    /** The value of the setting with this code, "" when none. */
    static String value(Req r, String code) {
        for (Db.Setting s : settings(r)) {
            if (s.code.equals(code)) {
                return s.value;
            }
        }
        return "";
    }

    /** A special-cost item: a child of special_cost (the built-in 抹零 has a code, the ones added have none). */
    private static boolean child(Db.Setting s) {
        return s.key.equals("special_cost") && !s.code.equals("special_cost");
    }

    /** The special-cost items (id → name). */
    static Map<String, String> specialCosts(Req r) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Db.Setting s : settings(r)) {
            if (child(s)) {
                out.put(s.settingsId, s.name);
            }
        }
        return out;
    }

    private Object list(Req r) {
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> printer = new LinkedHashMap<>();
        List<Object> costs = new ArrayList<>();
        for (Db.Setting s : settings(r)) {
            if (s.key.startsWith("printer_setting.")) {
                printer.put(s.key.substring(16), s);
            } else if (child(s)) {
                costs.add(s);
            }
        }
        for (Db.Setting s : settings(r)) {
            if (!s.key.startsWith("printer_setting.") && !child(s)) {
                JsonObject node = StubServer.GSON.toJsonTree(s).getAsJsonObject();
                node.add("childSettings", StubServer.GSON.toJsonTree(s.key.equals("special_cost") ? costs : new ArrayList<>()));
                out.put(s.key, node);
            }
        }
        out.put("printer_setting", printer);
        return out;
    }

    private Object set(Req r, JsonObject b) {
        String id = Req.str(b, "settingsId");
        for (Db.Setting s : settings(r)) {
            if (s.settingsId.equals(id)) {
                s.value = Req.str(b, "value");
                return null;
            }
        }
        throw new StubServer.Fail("设置项不存在");
    }

    private Object setMany(Req r) {
        for (JsonElement e : r.bodyArray()) {
            set(r, e.getAsJsonObject());
        }
        return null;
    }

    /** A new special-cost item {name, templateId (special_cost's), value ("1" offered on the order screens), isOpen}; code stays empty, which marks the items the settings screen may switch. */
    private Object addChild(Req r) {
        JsonObject b = r.body();
        String name = Req.str(b, "name").trim();
        if (name.isEmpty()) {
            throw new StubServer.Fail("请输入名称");
        }
        if (specialCosts(r).containsValue(name)) {
            throw new StubServer.Fail("名称重复");
        }
        Db.Setting s = new Db.Setting();
        s.settingsId = String.valueOf(r.db.id());
        s.name = name;
        s.value = Req.str(b, "value");
        s.code = "";
        s.key = "special_cost";
        s.parentId = "200";
        s.templateId = Req.str(b, "templateId").isEmpty() ? s.settingsId : Req.str(b, "templateId");
        settings(r).add(s);
        return s;
    }
}
