/*
 * Drives the store management screens reached from the Mine tab under Robolectric against a
 * StubServer, reusing MineJobTest's openMineRow, tap and ask. Some screens are started for a
 * result: the add and edit screens, the QR capture screen and the picture picker. Each is built
 * from the intent its caller recorded, and its result is handed back to that caller by hand with
 * receiveResult. The add and edit tests then read the store back with ask, so they check what the
 * server holds as well as what the list shows.
 */
package com.quarotro.wholesale.page.mine.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.page.mine.MineJobTest;
import com.valnono.haide.lib_common.cache.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.github.xudaojie.qrcodelib.CaptureActivity;

/**
 * The stores' jobs from the Mine tab, against the server stand-in: list the stores, add one
 * (sharing choice, bank card, logo, the three QR codes), edit one and switch it off; then the
 * rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobTest extends JobTestBase {

    /**
     * The boss starts with a single store, 总店, in row 0.
     */
    @Test
    public void storeListShowsTheBossStores() throws Exception {
        StoreListActivity list = openStores();

        assertEquals(1, list.records.size());
        assertEquals("总店", rowName(list, 0));
    }

    /**
     * Adding a store runs through the sharing dialog, the form, the default price popup, the bank
     * dialog, a picked logo and three scanned codes. It then checks each value in the server's
     * store detail.
     */
    @Test
    public void addedStoreWithLogoCardAndCodesIsHeldByTheServer() throws Exception {
        StoreListActivity list = openStores();
        // the boss with one store is first asked whether the stores share their products
        waitUntil(() -> Boolean.TRUE.equals(field(list, "hasSingleStore")));
        MineJobTest.tap(list.findViewById(R.id.iv_add));
        DialogFragment sharing = dialog(list, "sharingSettingsDialog");
        ((CheckBox) sharing.getView().findViewById(R.id.cb_shared_goods)).setChecked(true);
        MineJobTest.tap(sharing.getView().findViewById(R.id.tv_determine));
        Intent toAdd = next(list);
        AddStoreActivity add = Robolectric.buildActivity(AddStoreActivity.class, toAdd).setup().get();
        idle();

        type(add, R.id.et_shop_name, "东门分店");
        type(add, R.id.et_prod_photo, "13900000002");
        type(add, R.id.et_address, "东门路8号");
        type(add, R.id.et_remarks, "二楼");
        MineJobTest.tap(add.findViewById(R.id.tv_default_price));
        // The retail price choice is held by the server as defaultPriceType 2.
        MineJobTest.tap(add.priceWindow.getContentView().findViewById(R.id.bt_retail_price));
        MineJobTest.tap(add.findViewById(R.id.tv_bank_add));
        View bank = dialog(add, "bankDialog").getView();
        ((EditText) bank.findViewById(R.id.et_bank_user_name)).setText("张三");
        ((EditText) bank.findViewById(R.id.et_bank_num)).setText("6222020000000001");
        ((EditText) bank.findViewById(R.id.et_bank_name)).setText("工商银行");
        MineJobTest.tap(bank.findViewById(R.id.tv_confirm));
        assertEquals("工商银行", ((TextView) add.findViewById(R.id.tv_bank_name)).getText().toString());
        pickLogo(add);
        // The codes are scanned only once logoPic is set; the server later holds that logo under
        // its /files/ path.
        waitUntil(() -> add.logoPic != null && !add.logoPic.isEmpty());
        scan(add, R.id.tv_store_wechat, "https://store.example/wx");
        scan(add, R.id.tv_wechat, "wxp://pay-code");
        scan(add, R.id.tv_alipay, "https://qr.alipay.example/abc");
        assertEquals(View.VISIBLE, add.findViewById(R.id.iv_alipay).getVisibility());

        MineJobTest.tap(add.findViewById(R.id.tv_complete));
        waitUntil(add::isFinishing);
        assertEquals("新增成功", toastText());
        // RESULT_OK is delivered to the list by hand, and the list reloads to two stores.
        shadowOf(list).receiveResult(toAdd, Activity.RESULT_OK, null);
        waitUntil(() -> list.records.size() == 2);
        assertEquals("东门分店", rowName(list, 1));

        // The new store's id is taken from row 1 of the reloaded list.
        long id = list.records.get(1).getMerchantId();
        JsonObject held = MineJobTest.ask(server, "GET", "/system/store/detail?merchantId=" + id, null).getAsJsonObject();
        assertEquals("东门路8号", held.get("address").getAsString());
        assertEquals(2, held.get("defaultPriceType").getAsInt());
        assertEquals("6222020000000001", held.getAsJsonObject("cardForm").get("bankCardNo").getAsString());
        assertEquals("张三", held.getAsJsonObject("cardForm").get("holder").getAsString());
        assertEquals("https://store.example/wx", held.get("wxQrCode").getAsString());
        assertEquals("wxp://pay-code", held.get("wxPaymentCode").getAsString());
        assertEquals("https://qr.alipay.example/abc", held.get("zfbPaymentCode").getAsString());
        assertTrue(held.get("logoPic").getAsString().startsWith(server.getBaseUrl() + "/files/"));
        // the sharing choice (ticked: 0) is kept by the server and in the cached login
        assertEquals(0, MineJobTest.login(server).get("shareProduct").getAsInt());
        LoginInfoBean cached = (LoginInfoBean) CacheManager.getCache(add, CacheManager.buildKeyByUser(add, "yidiantong"));
        assertEquals(0, cached.getShareProduct());
    }

    @Test
    public void editedStoreIsSwitchedOffAndLeavesTheEnabledList() throws Exception {
        JsonObject second = new JsonObject();
        second.addProperty("storeName", "西门分店");
        second.addProperty("address", "西门路1号");
        MineJobTest.ask(server, "POST", "/system/store/save", second);
        StoreListActivity list = openStores();
        waitUntil(() -> list.records.size() == 2);

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        MineJobTest.tap(rows.findViewHolderForAdapterPosition(1).itemView);
        Intent toModify = next(list);
        ModifyStoreActivity modify = Robolectric.buildActivity(ModifyStoreActivity.class, toModify).setup().get();
        // The edit screen loads the store named in its intent, so its fields are awaited.
        waitUntil(() -> "西门分店".equals(text(modify, R.id.et_shop_name)));
        assertEquals("西门路1号", text(modify, R.id.et_address));
        CheckBox enable = modify.findViewById(R.id.cb_enable);
        assertTrue(enable.isShown() && enable.isChecked());

        type(modify, R.id.et_address, "西门路2号");
        enable.setChecked(false);
        scan(modify, R.id.tv_alipay, "https://qr.alipay.example/west");
        MineJobTest.tap(modify.findViewById(R.id.tv_complete));
        waitUntil(modify::isFinishing);
        assertEquals("修改成功", toastText());

        shadowOf(list).receiveResult(toModify, Activity.RESULT_OK, null);
        waitUntil(() -> list.records.size() == 1);
        assertEquals("总店", rowName(list, 0));
        // The id is the merchantId extra the list put in the edit intent; a missing extra would
        // read as 0.
        long id = toModify.getLongExtra("merchantId", 0);
        JsonObject held = MineJobTest.ask(server, "GET", "/system/store/detail?merchantId=" + id, null).getAsJsonObject();
        assertEquals("西门路2号", held.get("address").getAsString());
        assertEquals(1, held.get("isDelete").getAsInt());
        assertEquals("https://qr.alipay.example/west", held.get("zfbPaymentCode").getAsString());

        // the state filter's 禁用 shows it again
        MineJobTest.tap(list.findViewById(R.id.tv_state));
        // tv_type_close in the state popup filters the list to switched-off stores.
        MineJobTest.tap(list.statePopup.getContentView().findViewById(R.id.tv_type_close));
        waitUntil(() -> list.records.size() == 1 && list.records.get(0).getMerchantId() == id);
        assertEquals("禁用", ((TextView) list.findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void storeNameIsRequired() throws Exception {
        StoreListActivity list = openStores();
        waitUntil(() -> Boolean.TRUE.equals(field(list, "hasSingleStore")));
        MineJobTest.tap(list.findViewById(R.id.iv_add));
        MineJobTest.tap(dialog(list, "sharingSettingsDialog").getView().findViewById(R.id.tv_determine));
        AddStoreActivity add = Robolectric.buildActivity(AddStoreActivity.class, next(list)).setup().get();

        MineJobTest.tap(add.findViewById(R.id.tv_complete));

        assertEquals("请输入店铺名称", toastText());
        assertTrue(!add.isFinishing());
    }

    // ---- the way there

    private StoreListActivity openStores() throws InterruptedException {
        // Waits for the first load, so records can be read at once.
        StoreListActivity list = MineJobTest.openMineRow(loginAsBoss(), R.id.tv_store_management, StoreListActivity.class);
        waitUntil(() -> !list.records.isEmpty());
        return list;
    }

    private static String rowName(StoreListActivity list, int position) {
        // The row must be bound, or findViewHolderForAdapterPosition returns null and the call
        // throws.
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Returns null when no fragment carries the tag, and callers call getView on the result
        // directly.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the code's row, and the QR capture screen returns the code read. */
    private static void scan(Activity screen, int row, String code) throws InterruptedException {
        MineJobTest.tap(screen.findViewById(row));
        Intent toCapture = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The screen started for the result must be the QR library's CaptureActivity.
        assertEquals(CaptureActivity.class.getName(), toCapture.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, toCapture).setup().get();
        List<View> views = new ArrayList<>();
        collect(capture.getWindow().getDecorView(), views);
        // Every EditText on the capture screen gets the code before any Button is clicked, so a
        // click finds the code already typed; the screen must then have finished.
        for (View v : views) {
            if (v instanceof EditText) {
                ((EditText) v).setText(code);
            }
        }
        for (View v : views) {
            if (v instanceof android.widget.Button) {
                v.performClick();
            }
        }
        assertTrue(capture.isFinishing());
        // The capture's result code and intent go back to the screen that asked, as a finished
        // scan would.
        shadowOf(screen).receiveResult(toCapture, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        idle();
    }

    /** Taps the logo, and the picture picker returns a small image the user chose. */
    private void pickLogo(Activity screen) throws Exception {
        MineJobTest.tap(screen.findViewById(R.id.iv_prod_photo));
        Intent toPicker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), toPicker.getComponent().getClassName());
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, toPicker).setup().get();
        // Building the picker runs its setup, which starts the gallery for a result. That request
        // is answered with an 8 by 8 PNG written to the cache directory.
        Intent toGallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        File image = new File(app.getCacheDir(), "logo.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(image)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertTrue(picker.isFinishing());
        assertNotNull(shadowOf(picker).getResultIntent());
        // The picker's result is passed on to the screen, which then takes up the logo.
        shadowOf(screen).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /**
     * Adds the view before its children, depth first, so the list starts with the root.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Only fields declared on the object's own class are found, private ones included; an
     * inherited field or a reflection failure surfaces as IllegalStateException.
     */
    private static Object field(Object target, String name) {
        try {
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
