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
 * P1-P8: the product jobs from Home → 商品 / 新增商品 against the server stand-in, then the rules
 * they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductJobTest extends JobTestBase {

    /** Home → 商品: the product list with its count, once the first page has come. */
    private ProductActivity openProducts() throws InterruptedException {
        ProductData.showMenus(server, "商品");
        Activity main = loginAsBoss();
        clickText(main, "商品");
        ProductActivity products = follow(main, ProductActivity.class);
        waitUntil(() -> amount(products).startsWith("共"));
        return products;
    }

    private static String amount(Activity products) {
        return ((TextView) products.findViewById(R.id.tv_product_amount)).getText().toString();
    }

    @Test
    public void p1BrowseSearchAndFilterProducts() throws Exception {
        ProductData.addProduct(server, "红色卫衣", "A001", 5000, true, 3);
        ProductData.addProduct(server, "蓝色长裤", "A002", 6000, true, 0);
        ProductData.addProduct(server, "旧款外套", "A003", 7000, false, 0);
        ProductActivity products = openProducts();
        // the list opens on the products on the shelf
        assertEquals("共2款 当前2款", amount(products));

        ((EditText) products.findViewById(R.id.prod_edit)).setText("卫衣");
        waitUntil(() -> amount(products).equals("共1款 当前1款"));
        assertNotNull(findText(products.findViewById(R.id.product_list), "红色卫衣"));

        ((EditText) products.findViewById(R.id.prod_edit)).setText("");
        waitUntil(() -> amount(products).equals("共2款 当前2款"));
        // the filter drawer: status 已下架, then 查询
        waitUntil(() -> findText(products.findViewById(R.id.screen_list), "已下架") != null);
        clickText(products, "已下架");
        clickText(products, "查询");
        waitUntil(() -> amount(products).equals("共1款 当前1款"));
        assertNotNull(findText(products.findViewById(R.id.product_list), "旧款外套"));
        assertNull(findText(products.findViewById(R.id.product_list), "红色卫衣"));
    }

    @Test
    public void p2AddProductWithSupplierCategoryColoursSizesStockAndPhoto() throws Exception {
        long provider = ProductData.addProvider(server, "广州厂");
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
        type(add, R.id.et_purchase_price, "30");
        type(add, R.id.et_wholesale_price, "50.5");
        type(add, R.id.et_retail_price, "80");
        type(add, R.id.et_big_price, "45");
        type(add, R.id.et_inventory_online, "100");
        type(add, R.id.et_inventory_offline, "5");

        // supplier: the picker searches, the user taps the row, the picker hands it back
        add.findViewById(R.id.factory_view).performClick();
        Intent pick = next(add);
        SelectFactoryActivity factories = org.robolectric.Robolectric.buildActivity(SelectFactoryActivity.class, pick).setup().get();
        ((EditText) factories.findViewById(R.id.edt_factory)).setText("广州");
        waitUntil(() -> findText(factories.findViewById(R.id.factory_list), "广州厂") != null);
        clickText(factories, "广州厂");
        assertTrue(factories.isFinishing());
        shadowOf(add).receiveResult(pick, shadowOf(factories).getResultCode(), shadowOf(factories).getResultIntent());
        assertEquals("广州厂", text(add, R.id.tv_factory));

        // category: pick the existing one
        add.findViewById(R.id.category_view).performClick();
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
        assertEquals("红色;黑色", text(add, R.id.tv_color));
        add.findViewById(R.id.size_view).performClick();
        View sizes = dialog(add, "productSizeDialog");
        waitUntil(() -> findText(sizes, "M") != null);
        clickIn(sizes, "S");
        clickIn(sizes, "M");
        clickIn(sizes, "确定");

        // initial stock: 红色 S 3, M 2; 黑色 M 4
        add.findViewById(R.id.select_stock).performClick();
        View stock = dialog(add, "productStockDialog");
        RecyclerView stockSizes = stock.findViewById(R.id.rv_size);
        clickIn(stock.findViewById(R.id.rv_stock_select), "红色");
        typeStock(stockSizes, 0, "3");
        typeStock(stockSizes, 1, "2");
        clickIn(stock.findViewById(R.id.rv_stock_select), "黑色");
        typeStock(stockSizes, 1, "4");
        clickIn(stock, "确定");
        assertEquals("红色 S 3件;红色 M 2件;黑色 M 4件", text(add, R.id.tv_stock));

        // a photo: the picker's result is a real small image file, uploaded on save
        File photo = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        add.findViewById(R.id.iv_prod_photo).performClick();
        View pictures = dialog(add, "selectMultiplePicturesDialog");
        RecyclerView grid = pictures.findViewById(R.id.recyclerView);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        idle();
        Intent gallery = next(add);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(media)));
        clickIn(pictures, "保存");
        waitUntil(() -> add.imgUrls.size() == 1);

        add.findViewById(R.id.tv_complete).performClick();
        waitUntil(add::isFinishing);
        Long id = ProductData.productId(server, "新款卫衣");
        assertNotNull(id);
        assertEquals("W100", ProductData.field(server, id, "productCode"));
        assertEquals("3000", ProductData.field(server, id, "entryPrice"));
        assertEquals("5050", ProductData.field(server, id, "wholesalePrice"));
        assertEquals("8000", ProductData.field(server, id, "retailPrice"));
        assertEquals("4500", ProductData.field(server, id, "merchantPrice"));
        assertEquals("100", ProductData.field(server, id, "stockUp"));
        assertEquals("5", ProductData.field(server, id, "stockDown"));
        assertEquals(String.valueOf(provider), ProductData.field(server, id, "providerId"));
        assertEquals(ProductData.categories(server, "卫衣").toString(), ProductData.field(server, id, "attrIds"));
        assertEquals(Arrays.asList("红色/S=3 0000W100", "红色/M=2 0001W100", "黑色/S=0 0100W100", "黑色/M=4 0101W100"),
                ProductData.skus(server, id));
        String url = ProductData.field(server, id, "imgUrl").replaceAll("[\\[\\]]", "");
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(Arrays.equals(Files.readAllBytes(photo.toPath()), in.readAllBytes()));
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown window of the dialog fragment with this tag. */
    private static View dialog(FragmentActivity activity, String tag) {
        idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, fragment);
        return fragment.getDialog().getWindow().getDecorView();
    }

    /** Taps the view under root that shows the text, or its nearest clickable parent. */
    private static void clickIn(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Types a stock figure into a size row of the stock dialog, as the user does: focus, then text. */
    private static void typeStock(RecyclerView sizes, int row, String stock) {
        idle();
        EditText field = sizes.getChildAt(row).findViewById(R.id.et_stock);
        assertTrue("focus", field.requestFocus());
        field.setText(stock);
        idle();
    }
}

