/*
 * Drives the product screens end to end under Robolectric: the product list with search, filter
 * and photo preview, adding and editing a product, the bulk screen's shelf, price and stock-limit
 * actions, the category, colour, size and stock sheets, and what missing permissions hide. Each
 * test seeds data on the stub server through ProductData, works the screens as a user would, then
 * reads the saved product back from the server. Prices are typed in yuan and saved in hundredths,
 * so 50.5 becomes 5050. Screens Robolectric does not start (pickers, edit, gallery) are built from
 * the intent the app started, and their results are handed back with receiveResult. Sheets are
 * DialogFragments looked up by tag, and taps climb to the nearest clickable parent of the view
 * showing a text.
 */
package com.quarotro.wholesale.page.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.stock.SelectFactoryActivity;

import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import server.ProductData;

/**
 * The product jobs from Home → 商品 / 新增商品 against the server stand-in, then the rules
 * they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductJobTest extends JobTestBase {

    /** Home → 商品: the product list with its count, once the first page has come. */
    private ProductActivity openProducts() throws InterruptedException {
        // Made before login so the home screen shows a 商品 entry for clickText to find.
        ProductData.showMenus(server, "商品");
        Activity main = loginAsBoss();
        clickText(main, "商品");
        ProductActivity products = follow(main, ProductActivity.class);
        // The count label starts with 共 only once the first page has arrived, so the prefix is
        // enough to know the list is loaded.
        waitUntil(() -> amount(products).startsWith("共"));
        return products;
    }

    /** The picture of the list row that shows the product name. */
    private static View picture(ProductActivity products, String name) {
        // The label is searched only inside the product list, and its direct parent is taken as
        // the row that holds the picture.
        View label = findText(products.findViewById(R.id.product_list), name);
        assertNotNull(label);
        return ((View) label.getParent()).findViewById(R.id.iv_product_picture);
    }

    private static String amount(Activity products) {
        return ((TextView) products.findViewById(R.id.tv_product_amount)).getText().toString();
    }

    @Test
    public void browseSearchAndFilterProducts() throws Exception {
        // A product saved with 5000 shows as a price of 50 on the edit screen, so prices given
        // here are in hundredths.
        long hoodie = ProductData.addProduct(server, "红色卫衣", "A001", 5000, true, 3);
        // Only the hoodie gets a photo URL, so only its picture opens a preview.
        ProductData.setImages(server, hoodie, server.getBaseUrl() + "/files/a.png");
        ProductData.addProduct(server, "蓝色长裤", "A002", 6000, true, 0);
        ProductData.addProduct(server, "旧款外套", "A003", 7000, false, 0);
        ProductActivity products = openProducts();
        // the list opens on the products on the shelf
        assertEquals("共2款 当前2款", amount(products));
        // tapping a picture previews the product's photos; without photos it says so
        picture(products, "蓝色长裤").performClick();
        idle();
        assertEquals("该商品没有图片", toastText());
        picture(products, "红色卫衣").performClick();
        // The picture starts the preview screen; the intent it started is checked, not a running
        // screen.
        Intent preview = next(products);
        assertEquals(com.luck.picture.lib.PictureExternalPreviewActivity.class.getName(), preview.getComponent().getClassName());

        ((EditText) products.findViewById(R.id.prod_edit)).setText("卫衣");
        // Changing the search text reloads the list; the label changes once the answer arrives.
        waitUntil(() -> amount(products).equals("共1款 当前1款"));
        assertNotNull(findText(products.findViewById(R.id.product_list), "红色卫衣"));

        ((EditText) products.findViewById(R.id.prod_edit)).setText("");
        waitUntil(() -> amount(products).equals("共2款 当前2款"));
        // the filter drawer: status 已下架, then 查询
        waitUntil(() -> findText(products.findViewById(R.id.screen_list), "已下架") != null);
        // A status in the filter drawer only takes effect once 查询 is tapped.
        clickText(products, "已下架");
        clickText(products, "查询");
        waitUntil(() -> amount(products).equals("共1款 当前1款"));
        assertNotNull(findText(products.findViewById(R.id.product_list), "旧款外套"));
        assertNull(findText(products.findViewById(R.id.product_list), "红色卫衣"));
    }

    @Test
    public void addProductWithSupplierCategoryColoursSizesStockAndPhoto() throws Exception {
        // The provider's id is kept to compare with the providerId saved on the product.
        long provider = ProductData.addProvider(server, "广州厂");
        // Specs added with 1 show up in the colour sheet and those with 2 in the size sheet, as
        // the steps below show.
        ProductData.addSpec(server, 1, "红色");
        ProductData.addSpec(server, 1, "黑色");
        ProductData.addSpec(server, 2, "S");
        ProductData.addSpec(server, 2, "M");
        ProductData.addProduct(server, "旧款", "A000", 100, true, 0);
        ProductData.addCategory(server, "卫衣");
        Activity main = loginAsBoss();
        clickText(main, "新增商品");
        AddProductActivity add = follow(main, AddProductActivity.class);

        type(add, R.id.et_prod_name, "新款卫衣");
        type(add, R.id.et_prod_code, "W100");
        // Typed prices are in yuan: 30 is saved as 3000 and 50.5 as 5050, as the checks after
        // saving show.
        type(add, R.id.et_purchase_price, "30");
        type(add, R.id.et_wholesale_price, "50.5");
        type(add, R.id.et_retail_price, "80");
        type(add, R.id.et_big_price, "45");
        type(add, R.id.et_inventory_online, "100");
        type(add, R.id.et_inventory_offline, "5");

        // supplier: the picker searches, the user taps the row, the picker hands it back
        add.findViewById(R.id.factory_view).performClick();
        // next() gives the picker's intent; Robolectric does not start it, so the picker is built
        // from that intent.
        Intent pick = next(add);
        SelectFactoryActivity factories = org.robolectric.Robolectric.buildActivity(SelectFactoryActivity.class, pick).setup().get();
        ((EditText) factories.findViewById(R.id.edt_factory)).setText("广州");
        waitUntil(() -> findText(factories.findViewById(R.id.factory_list), "广州厂") != null);
        // Tapping the row sets the picker's result and finishes it, which the next assertion
        // checks.
        clickText(factories, "广州厂");
        assertTrue(factories.isFinishing());
        // The picker's result code and intent are handed back to the add screen by hand, since
        // nothing delivers them otherwise.
        shadowOf(add).receiveResult(pick, shadowOf(factories).getResultCode(), shadowOf(factories).getResultIntent());
        assertEquals("广州厂", text(add, R.id.tv_factory));

        // category: pick the existing one
        add.findViewById(R.id.category_view).performClick();
        // dialog() runs the looper first, then finds the sheet's DialogFragment by tag and returns
        // its window's root view.
        View categories = dialog(add, "productCategoryDialog");
        waitUntil(() -> findText(categories, "卫衣") != null);
        clickIn(categories, "卫衣");
        clickIn(categories, "确定");
        assertEquals("卫衣", text(add, R.id.tv_category));

        // colours and sizes
        add.findViewById(R.id.color_view).performClick();
        View colours = dialog(add, "productColorDialog");
        waitUntil(() -> findText(colours, "黑色") != null);
        clickIn(colours, "红色");
        clickIn(colours, "黑色");
        clickIn(colours, "确定");
        // Both ticked colours are joined with a semicolon.
        assertEquals("红色;黑色", text(add, R.id.tv_color));
        add.findViewById(R.id.size_view).performClick();
        View sizes = dialog(add, "productSizeDialog");
        waitUntil(() -> findText(sizes, "M") != null);
        clickIn(sizes, "S");
        clickIn(sizes, "M");
        clickIn(sizes, "确定");

        // initial stock: 红色 S 3, M 2; 黑色 M 4
        add.findViewById(R.id.select_stock).performClick();
        // In the stock sheet a colour is chosen in one list and the size rows below belong to that
        // colour.
        View stock = dialog(add, "productStockDialog");
        RecyclerView stockSizes = stock.findViewById(R.id.rv_size);
        clickIn(stock.findViewById(R.id.rv_stock_select), "红色");
        // Row 0 is S and row 1 is M, as the summary checked below shows.
        typeStock(stockSizes, 0, "3");
        typeStock(stockSizes, 1, "2");
        clickIn(stock.findViewById(R.id.rv_stock_select), "黑色");
        // 黑色 S is left empty, so it is missing from the summary, yet it is still saved as a SKU
        // with 0.
        typeStock(stockSizes, 1, "4");
        clickIn(stock, "确定");
        assertEquals("红色 S 3件;红色 M 2件;黑色 M 4件", text(add, R.id.tv_stock));

        // a photo: the picker's result is a real small image file, uploaded on save
        File photo = File.createTempFile("photo", ".png");
        // A real 4 by 4 PNG, so the upload has bytes that can be compared with what the server
        // keeps.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        add.findViewById(R.id.iv_prod_photo).performClick();
        View pictures = dialog(add, "selectMultiplePicturesDialog");
        RecyclerView grid = pictures.findViewById(R.id.recyclerView);
        // The grid's last cell opens the gallery, whose intent is read next.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        idle();
        Intent gallery = next(add);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        // PictureSelector.putIntentResult wraps the chosen media in the result intent the gallery
        // would return.
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(media)));
        clickIn(pictures, "保存");
        // The URL list gets its one entry only after the photo is uploaded.
        waitUntil(() -> add.imgUrls.size() == 1);

        add.findViewById(R.id.tv_complete).performClick();
        // The add screen finishes once the save has succeeded.
        waitUntil(add::isFinishing);
        Long id = ProductData.productId(server, "新款卫衣");
        assertNotNull(id);
        assertEquals("W100", ProductData.field(server, id, "productCode"));
        assertEquals("3000", ProductData.field(server, id, "entryPrice"));
        assertEquals("5050", ProductData.field(server, id, "wholesalePrice"));
        assertEquals("8000", ProductData.field(server, id, "retailPrice"));
        assertEquals("4500", ProductData.field(server, id, "merchantPrice"));
        // Stock limits are saved as typed, with no scaling: 100 and 5.
        assertEquals("100", ProductData.field(server, id, "stockUp"));
        assertEquals("5", ProductData.field(server, id, "stockDown"));
        assertEquals(String.valueOf(provider), ProductData.field(server, id, "providerId"));
        // attrIds holds the category ids in the string form of the list ProductData returns.
        assertEquals(ProductData.categories(server, "卫衣").toString(), ProductData.field(server, id, "attrIds"));
        // Every colour and size pair becomes a SKU, 2 by 2 here, with 黑色/S at 0.
        assertEquals(Arrays.asList("红色/S=3 0000W100", "红色/M=2 0001W100", "黑色/S=0 0100W100", "黑色/M=4 0101W100"),
                ProductData.skus(server, id));
        // The stored imgUrl is a bracketed list; stripping the brackets leaves the single URL,
        // which holds only while there is one photo.
        String url = ProductData.field(server, id, "imgUrl").replaceAll("[\\[\\]]", "");
        // The photo is fetched back from the stub server and must equal the file that was picked,
        // byte for byte.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(Arrays.equals(Files.readAllBytes(photo.toPath()), in.readAllBytes()));
        }
    }

    /** Home → 新增商品. */
    private AddProductActivity openAddProduct() throws InterruptedException {
        Activity main = loginAsBoss();
        clickText(main, "新增商品");
        return follow(main, AddProductActivity.class);
    }

    @Test
    public void categoriesAddWithDuplicateCheckAndDelete() throws Exception {
        AddProductActivity add = openAddProduct();
        add.findViewById(R.id.category_view).performClick();
        View sheet = dialog(add, "productCategoryDialog");
        View categories = sheet.findViewById(R.id.attrs_recycler_view);
        // 上衣 is not added by this test, yet it is listed and must still be there after the delete.
        waitUntil(() -> findText(categories, "上衣") != null);

        ((EditText) sheet.findViewById(R.id.et_add_attr)).setText("外套");
        // The new category is saved on the server and then listed.
        clickIn(sheet, "添加属性");
        waitUntil(() -> findText(categories, "外套") != null);
        assertEquals(1, ProductData.categories(server, "外套").size());

        // the same name again is refused on the screen, and nothing reaches the server
        ((EditText) sheet.findViewById(R.id.et_add_attr)).setText("外套");
        clickIn(sheet, "添加属性");
        assertEquals("类别重复，请重新输入", ShadowToast.getTextOfLatestToast());
        // Still exactly one 外套 on the server after the refused second add.
        assertEquals(1, ProductData.categories(server, "外套").size());

        // a long press asks, then deletes
        longClickIn(categories, "外套");
        // The confirmation is a plain Dialog, the latest one shown.
        clickIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The delete must reach both the server and the list.
        waitUntil(() -> ProductData.categories(server, "外套").isEmpty() && findText(categories, "外套") == null);
        assertNotNull(findText(categories, "上衣"));
    }

    @Test
    public void coloursTickAddAndDelete() throws Exception {
        // The id of 红色 is kept to check on the server that it was deleted.
        long red = ProductData.addSpec(server, 1, "红色");
        AddProductActivity add = openAddProduct();
        add.findViewById(R.id.color_view).performClick();
        View sheet = dialog(add, "productColorDialog");
        View colours = sheet.findViewById(R.id.attrs_recycler_view);
        waitUntil(() -> findText(colours, "红色") != null);

        ((EditText) sheet.findViewById(R.id.et_add_attr)).setText("白色");
        clickIn(sheet, "添加属性");
        waitUntil(() -> findText(colours, "白色") != null);
        // The id of the colour added through the sheet is looked up by name.
        long white = ProductData.specId(server, "白色");
        assertTrue(ProductData.specLive(server, white));
        ((EditText) sheet.findViewById(R.id.et_add_attr)).setText("红色");
        clickIn(sheet, "添加属性");
        // A colour name already in the sheet is refused with a toast.
        assertEquals("颜色重复，请重新输入", ShadowToast.getTextOfLatestToast());

        longClickIn(colours, "红色");
        clickIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil(() -> !ProductData.specLive(server, red) && findText(colours, "红色") == null);

        // With 红色 deleted, ticking 白色 alone leaves it as the only colour on the form.
        clickIn(colours, "白色");
        clickIn(sheet, "确定");
        assertEquals("白色", text(add, R.id.tv_color));
    }

    @Test
    public void editProductFromTheList() throws Exception {
        long id = ProductData.addProduct(server, "红色卫衣", "A001", 5000, true, 3);
        ProductActivity products = openProducts();
        clickIn(products.findViewById(R.id.product_list), "红色卫衣");
        // Tapping a row starts the edit screen; it is built from that intent.
        Intent edit = next(products);
        ModifyProductActivity modify = org.robolectric.Robolectric.buildActivity(ModifyProductActivity.class, edit).setup().get();
        waitUntil(() -> text(modify, R.id.et_prod_name).equals("红色卫衣"));
        // The wholesale price of 5000 shows as 50, perhaps followed by a point and zeros, which
        // the pattern strips.
        assertEquals("50", text(modify, R.id.et_wholesale_price).replaceAll("\\.0+$", ""));

        type(modify, R.id.et_prod_name, "红色连帽卫衣");
        type(modify, R.id.et_wholesale_price, "66");
        ((android.widget.Switch) modify.findViewById(R.id.switch_date)).setChecked(false);
        modify.findViewById(R.id.tv_complete).performClick();
        waitUntil(modify::isFinishing);
        assertEquals("红色连帽卫衣", ProductData.field(server, id, "productName"));
        // 66 yuan is saved as 6600.
        assertEquals("6600", ProductData.field(server, id, "wholesalePrice"));
        // The switch turned off is saved as onsales 0, and the code not touched on screen stays
        // A001.
        assertEquals("0", ProductData.field(server, id, "onsales"));
        assertEquals("A001", ProductData.field(server, id, "productCode"));

        // back on the list, which reloads: the product went off the shelf
        shadowOf(products).receiveResult(edit, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        // The list shows only products on the shelf, and the one product is now off it.
        waitUntil(() -> amount(products).equals("共0款 当前0款"));
    }

    /** The product list's more → 批量操作. */
    private ProductBatchActivity openBatch(ProductActivity products) throws InterruptedException {
        products.findViewById(R.id.ic_more).performClick();
        idle();
        // The more popup is reached through the screen's morePopup field to tap the bulk
        // operation.
        products.morePopup.getContentView().findViewById(R.id.bt_bulk_operation).performClick();
        ProductBatchActivity batch = follow(products, ProductBatchActivity.class);
        // The bulk screen loads its products after opening; an empty list would leave nothing to
        // select.
        waitUntil(() -> batch.productItems.size() > 0);
        return batch;
    }

    /** Taps 确定 in the confirmation (a MessageDialog) shown under the tag. */
    private static void confirm(androidx.fragment.app.FragmentManager fragments, String tag) {
        idle();
        // The confirmation is looked up in the fragment manager given, which for a sheet's own
        // confirmation is the sheet's child manager.
        DialogFragment message = (DialogFragment) fragments.findFragmentByTag(tag);
        assertNotNull("no confirmation " + tag, message);
        clickIn(message.getDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void putProductsOffTheShelfInBulk() throws Exception {
        long a = ProductData.addProduct(server, "红色卫衣", "A001", 5000, true, 0);
        long b = ProductData.addProduct(server, "蓝色长裤", "A002", 6000, true, 0);
        ProductBatchActivity batch = openBatch(openProducts());
        // The select-all control selects both seeded products.
        batch.findViewById(R.id.iv_multiple_choice).performClick();
        idle();
        assertEquals("已选2项", text(batch, R.id.tv_prod_number));
        batch.findViewById(R.id.ll_lower_shelves).performClick();
        confirm(batch.getSupportFragmentManager(), "lowerShelvesDialog");
        waitUntil(batch::isFinishing);
        // The bulk screen closes after the server has taken the change, with this toast.
        assertEquals("数据同步成功", toastText());
        assertEquals("0", ProductData.field(server, a, "onsales"));
        assertEquals("0", ProductData.field(server, b, "onsales"));
    }

    @Test
    public void changePricesInBulk() throws Exception {
        long a = ProductData.addProduct(server, "红色卫衣", "A001", 5000, true, 0);
        long b = ProductData.addProduct(server, "蓝色长裤", "A002", 6000, true, 0);
        ProductBatchActivity batch = openBatch(openProducts());
        // Only this row is selected, so 蓝色长裤 keeps its price.
        clickIn(batch.findViewById(R.id.product_list), "红色卫衣");
        assertEquals("已选1项", text(batch, R.id.tv_prod_number));
        batch.findViewById(R.id.ll_modify_price).performClick();
        View sheet = dialog(batch, "modifyPriceDialog");
        ((EditText) sheet.findViewById(R.id.et_wholesale_price)).setText("88");
        // a uniform change is locked while a price is typed
        assertTrue(!sheet.findViewById(R.id.et_unified_add_reduce).isEnabled());
        sheet.findViewById(R.id.tv_complete).performClick();
        confirm(batch.getSupportFragmentManager(), "modifyPriceTipsDialog");
        waitUntil(batch::isFinishing);
        // 88 yuan is saved as 8800.
        assertEquals("8800", ProductData.field(server, a, "wholesalePrice"));
        assertEquals("10000", ProductData.field(server, a, "retailPrice"));
        // The unselected product keeps 6000.
        assertEquals("6000", ProductData.field(server, b, "wholesalePrice"));

        // a price in yuan and jiao
        ProductBatchActivity again = openBatch(openProducts());
        clickIn(again.findViewById(R.id.product_list), "蓝色长裤");
        again.findViewById(R.id.ll_modify_price).performClick();
        View priceSheet = dialog(again, "modifyPriceDialog");
        ((EditText) priceSheet.findViewById(R.id.et_wholesale_price)).setText("60.5");
        priceSheet.findViewById(R.id.tv_complete).performClick();
        confirm(again.getSupportFragmentManager(), "modifyPriceTipsDialog");
        waitUntil(again::isFinishing);
        // 60.5 yuan is saved as 6050.
        assertEquals("6050", ProductData.field(server, b, "wholesalePrice"));
    }

    @Test
    public void setStockWarningLimitsInBulk() throws Exception {
        long a = ProductData.addProduct(server, "红色卫衣", "A001", 5000, true, 0);
        long b = ProductData.addProduct(server, "蓝色长裤", "A002", 6000, true, 0);
        ProductBatchActivity batch = openBatch(openProducts());
        batch.findViewById(R.id.iv_multiple_choice).performClick();
        idle();
        batch.findViewById(R.id.ll_early_warning).performClick();
        View sheet = dialog(batch, "earlyWarningDialog");
        ((EditText) sheet.findViewById(R.id.et_inventory_online)).setText("50");
        ((EditText) sheet.findViewById(R.id.et_inventory_offline)).setText("2");
        sheet.findViewById(R.id.tv_complete).performClick();
        // This confirmation is shown by the warning sheet, so it sits in that sheet's child
        // fragment manager, not the activity's.
        confirm(((DialogFragment) batch.getSupportFragmentManager().findFragmentByTag("earlyWarningDialog")).getChildFragmentManager(),
                "earlyWarningTipsDialog");
        waitUntil(batch::isFinishing);
        // Both products were selected, so both get the same limits.
        for (long id : new long[]{a, b}) {
            assertEquals("50", ProductData.field(server, id, "stockUp"));
            assertEquals("2", ProductData.field(server, id, "stockDown"));
        }
    }

    @Test
    public void addProductRefusesAMissingNameAndInvertedStockLimitsAndMakesACode() throws Exception {
        AddProductActivity add = openAddProduct();
        // Saving an empty form is refused with a toast first of all.
        add.findViewById(R.id.tv_complete).performClick();
        idle();
        assertEquals("请先填写商品名称", toastText());

        type(add, R.id.et_prod_name, "短裙");
        // Equal limits are refused: the upper limit must be strictly greater than the lower one.
        type(add, R.id.et_inventory_online, "5");
        type(add, R.id.et_inventory_offline, "5");
        add.findViewById(R.id.tv_complete).performClick();
        idle();
        assertEquals("库存上限必须大于库存下限", toastText());
        // Nothing reaches the server while the form is refused.
        assertNull(ProductData.productId(server, "短裙"));

        // no code typed: the pinyin initial of the name and a number; a stock figure without colours
        type(add, R.id.et_inventory_offline, "");
        // With no colours chosen, the single stock field is used.
        type(add, R.id.et_stock, "7");
        add.findViewById(R.id.tv_complete).performClick();
        waitUntil(add::isFinishing);
        long id = ProductData.productId(server, "短裙");
        // With no code typed, one is made: D followed by digits for this name.
        assertTrue(ProductData.field(server, id, "productCode").matches("D\\d+"));
        assertEquals("0", ProductData.field(server, id, "stockUp"));
        assertEquals(1, ProductData.skus(server, id).size());
        // The stock figure becomes one SKU in 均色/均码 holding 7.
        assertTrue(ProductData.skus(server, id).get(0).startsWith("均色/均码=7 "));
    }

    @Test
    public void deletesAreRefusedWhileAValueHoldsStockOrIsUsed() throws Exception {
        ProductData.addSpec(server, 1, "红色");
        long black = ProductData.addSpec(server, 1, "黑色");
        long coat = ProductData.addCategory(server, "大衣");
        long used = ProductData.addProduct(server, "旧款", "A000", 100, true, 0);
        // Links the seeded product to 黑色 and 大衣, so the server refuses to delete either.
        ProductData.use(server, used, black, coat, 0);
        AddProductActivity add = openAddProduct();

        // 红色 gets stock in this form
        add.findViewById(R.id.color_view).performClick();
        View sheet = dialog(add, "productColorDialog");
        View colours = sheet.findViewById(R.id.attrs_recycler_view);
        waitUntil(() -> findText(colours, "红色") != null);
        clickIn(colours, "红色");
        clickIn(sheet, "确定");
        add.findViewById(R.id.select_stock).performClick();
        View stock = dialog(add, "productStockDialog");
        clickIn(stock.findViewById(R.id.rv_stock_select), "红色");
        typeStock(stock.findViewById(R.id.rv_size), 0, "3");
        clickIn(stock, "确定");

        add.findViewById(R.id.color_view).performClick();
        View sheet2 = dialog(add, "productColorDialog");
        View colours2 = sheet2.findViewById(R.id.attrs_recycler_view);
        waitUntil(() -> findText(colours2, "红色") != null);
        clickIn(colours2, "红色");
        // A colour with stock typed in this form cannot be unticked.
        assertEquals("该颜色有库存，不能取消", ShadowToast.getTextOfLatestToast());
        longClickIn(colours2, "红色");
        assertEquals("该颜色有库存，不能删除", ShadowToast.getTextOfLatestToast());
        // 黑色 has no stock here, but a product uses it: the server refuses
        longClickIn(colours2, "黑色");
        clickIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The refusal comes back from the server, so the toast is awaited.
        waitUntil(() -> "该规格已被商品使用，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        // 黑色 is still on the server and still listed.
        assertTrue(ProductData.specLive(server, black));
        assertNotNull(findText(colours2, "黑色"));
        clickIn(sheet2, "确定");

        // a category a product is in cannot be deleted either
        add.findViewById(R.id.category_view).performClick();
        View categories = dialog(add, "productCategoryDialog").findViewById(R.id.attrs_recycler_view);
        waitUntil(() -> findText(categories, "大衣") != null);
        longClickIn(categories, "大衣");
        clickIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil(() -> "该属性已被商品使用，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        // The used category is still on the server.
        assertEquals(1, ProductData.categories(server, "大衣").size());
    }

    @Test
    public void bulkActionsNeedASelectionAndValidInput() throws Exception {
        long a = ProductData.addProduct(server, "红色卫衣", "A001", 5000, true, 0);
        ProductBatchActivity batch = openBatch(openProducts());
        batch.findViewById(R.id.ll_upper_shelves).performClick();
        idle();
        // Without a selection the action only shows a toast.
        assertEquals("请先选择商品", toastText());

        batch.findViewById(R.id.iv_multiple_choice).performClick();
        idle();
        // Select all first, so the price sheet opens.
        batch.findViewById(R.id.ll_modify_price).performClick();
        idle();
        View price = dialog(batch, "modifyPriceDialog");
        price.findViewById(R.id.tv_complete).performClick();
        idle();
        // Completing the price sheet with no price typed is refused.
        assertEquals("请先输入价格", ShadowToast.getTextOfLatestToast());
        ((DialogFragment) batch.getSupportFragmentManager().findFragmentByTag("modifyPriceDialog")).dismiss();
        // The sheet is dismissed and the looper run before the next action is tried.
        idle();

        batch.findViewById(R.id.ll_early_warning).performClick();
        idle();
        View warning = dialog(batch, "earlyWarningDialog");
        ((EditText) warning.findViewById(R.id.et_inventory_online)).setText("5");
        ((EditText) warning.findViewById(R.id.et_inventory_offline)).setText("9");
        warning.findViewById(R.id.tv_complete).performClick();
        idle();
        // Upper 5 below lower 9 is refused in the bulk sheet too.
        assertEquals("库存上限必须大于库存下限", ShadowToast.getTextOfLatestToast());
        // Neither refused change reached the server.
        assertEquals("0", ProductData.field(server, a, "stockUp"));
        assertEquals("5000", ProductData.field(server, a, "wholesalePrice"));
    }

    @Test
    public void withoutPermissionsPricesAreMaskedAndAddingIsRefused() throws Exception {
        ProductData.addProduct(server, "红色卫衣", "A001", 5000, true, 0);
        // The two permissions are removed before login, so the screens load without them.
        ProductData.forbid(server, "commonLookOverSalesPriceView");
        ProductData.forbid(server, "commonProductInfoAdd");
        ProductData.showMenus(server, "商品");
        Activity main = loginAsBoss();
        clickText(main, "新增商品");
        assertEquals("您没有新增商品权限，请联系店长添加", toastText());
        // The add screen is refused with a toast and never started.
        assertNull(shadowOf(main).getNextStartedActivity());

        clickText(main, "商品");
        ProductActivity products = follow(main, ProductActivity.class);
        waitUntil(() -> amount(products).equals("共1款 当前1款"));
        View row = findText(products.findViewById(R.id.product_list), "红色卫衣");
        // Without the price permission the row's price is masked.
        assertEquals("******", ((TextView) ((View) row.getParent()).findViewById(R.id.tv_product_price)).getText().toString());
    }

    @Test
    public void editingKeepsAColourThatHoldsStockAndAddsNewOnes() throws Exception {
        long red = ProductData.addSpec(server, 1, "红色");
        long black = ProductData.addSpec(server, 1, "黑色");
        long id = ProductData.addProduct(server, "红色卫衣", "A001", 5000, true, 0);
        // Gives the product a 红色 SKU holding 4, as the later SKU check shows.
        ProductData.use(server, id, red, 0, 4);
        ProductActivity products = openProducts();
        clickIn(products.findViewById(R.id.product_list), "红色卫衣");
        ModifyProductActivity modify = follow(products, ModifyProductActivity.class);
        waitUntil(() -> text(modify, R.id.et_prod_name).equals("红色卫衣"));

        modify.findViewById(R.id.color_view).performClick();
        View sheet = dialog(modify, "productColorDialog");
        View colours = sheet.findViewById(R.id.attrs_recycler_view);
        waitUntil(() -> findText(colours, "黑色") != null);
        clickIn(colours, "红色");
        assertEquals("该颜色有库存，不能取消", ShadowToast.getTextOfLatestToast());
        longClickIn(colours, "红色");
        assertEquals("该颜色有库存，不能删除", ShadowToast.getTextOfLatestToast());
        clickIn(colours, "黑色");
        clickIn(sheet, "确定");
        modify.findViewById(R.id.tv_complete).performClick();
        waitUntil(modify::isFinishing);
        // Ticking 黑色 adds it to the product's colours and gives it a SKU at 0, while 红色 keeps its
        // 4.
        assertTrue(ProductData.field(server, id, "colours").contains(String.valueOf(black)));
        assertTrue(ProductData.skus(server, id).stream().anyMatch(k -> k.startsWith("红色/均码=4 ")));
        assertTrue(ProductData.skus(server, id).stream().anyMatch(k -> k.startsWith("黑色/均码=0 ")));
    }

    /** Long-presses the view under root that shows the text, or its nearest long-clickable parent. */
    private static void longClickIn(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        // Climbs from the label to the nearest long-clickable parent, or up to the root when none
        // is.
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        // Runs the looper so the long press's reaction has happened.
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown window of the dialog fragment with this tag. */
    private static View dialog(FragmentActivity activity, String tag) {
        // Runs the looper first so the DialogFragment shown by the last click has been committed
        // to the fragment manager.
        idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, fragment);
        return fragment.getDialog().getWindow().getDecorView();
    }

    /** Taps the view under root that shows the text, or its nearest clickable parent. */
    private static void clickIn(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        // Climbs from the label to the nearest parent with a click listener, or up to the root
        // when none has one.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Types a stock figure into a size row of the stock dialog, as the user does: focus, then text. */
    private static void typeStock(RecyclerView sizes, int row, String stock) {
        // Runs the looper so the RecyclerView has laid out its rows before a row is read.
        idle();
        EditText field = sizes.getChildAt(row).findViewById(R.id.et_stock);
        // The field must take focus before the text is set, as when a user types; the assertion
        // fails if it cannot.
        assertTrue("focus", field.requestFocus());
        field.setText(stock);
        idle();
    }
}



