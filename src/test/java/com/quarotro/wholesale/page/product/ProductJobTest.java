package com.quarotro.wholesale.page.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
