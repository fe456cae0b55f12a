/*
 * Declares the client-side contract for a wholesale back office's HTTP API, which covers
 * customers, suppliers, products and their attributes, inbound and outbound orders, held orders,
 * stock and stocktakes, transfers, expenses, reports and cloud printing. Retrofit generates the
 * implementation; each method returns an RxJava 2 Observable of CommonRespBean, typed with the
 * expected payload bean or left raw when no payload is bound. Reads mostly pass filters as query
 * parameters, paged through currentPage and pageSize and often scoped by merchantId. Writes mostly
 * post a caller-built RequestBody. Several paths are bound by more than one method, with different
 * query sets or payload types.
 */
package com.quarotro.wholesale.http;

import com.quarotro.wholesale.bean.AppVersionInfo;
import com.quarotro.wholesale.bean.AttrBean;
import com.quarotro.wholesale.bean.AttrItemEntity;
import com.quarotro.wholesale.bean.CharListArrears;
import com.quarotro.wholesale.bean.CharListBean;
import com.quarotro.wholesale.bean.CharListCode;
import com.quarotro.wholesale.bean.CharListTemp;
import com.quarotro.wholesale.bean.ChartDetailsArrears;
import com.quarotro.wholesale.bean.CustomerAccountDetailsEntity;
import com.quarotro.wholesale.bean.DataHomeBean;
import com.quarotro.wholesale.bean.DeliveryDetailsBean;
import com.quarotro.wholesale.bean.DeploymentConditionBean;
import com.quarotro.wholesale.bean.DeploymentDocumentsBean;
import com.quarotro.wholesale.bean.DispatchDetailBean;
import com.quarotro.wholesale.bean.ExpendAppListBean;
import com.quarotro.wholesale.bean.ExpendDetialBean;
import com.quarotro.wholesale.bean.ExpendListBean;
import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.quarotro.wholesale.bean.FactoryAccountDetialEntity;
import com.quarotro.wholesale.bean.FactoryAccountEntity;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.bean.FactoryRespon;
import com.quarotro.wholesale.bean.FlactBean;
import com.quarotro.wholesale.bean.FlactDetialEntity;
import com.quarotro.wholesale.bean.FliterFactoryEntity;
import com.quarotro.wholesale.bean.FliterFlowEntity;
import com.quarotro.wholesale.bean.FliterKhEntity;
import com.quarotro.wholesale.bean.GetOrderEntity;
import com.quarotro.wholesale.bean.HomeMenuBean;
import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.bean.KhEntity;
import com.quarotro.wholesale.bean.KhManagerBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.bean.ProdSaleBean;
import com.quarotro.wholesale.bean.ProductDetialEntity;
import com.quarotro.wholesale.bean.ProductEntity;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.ProviderSearchBean;
import com.quarotro.wholesale.bean.PurchaseDetialEntity;
import com.quarotro.wholesale.bean.PurchaseOrderEntity;
import com.quarotro.wholesale.bean.PutOrderBean;
import com.quarotro.wholesale.bean.SaleDetialEntity;
import com.quarotro.wholesale.bean.SaleOrderEntity;
import com.quarotro.wholesale.bean.SaleReserveEntity;
import com.quarotro.wholesale.bean.SalesFlactBean;
import com.quarotro.wholesale.bean.SalesFlactDetialEntity;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.bean.SalesInvoiceEntity;
import com.quarotro.wholesale.bean.SalesProductListEntity;
import com.quarotro.wholesale.bean.SalesPutOrderBean;
import com.quarotro.wholesale.bean.SearchProductBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.SpecsAttrItemEntity;
import com.quarotro.wholesale.bean.StaffEntity;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.bean.StockDetailsBean;
import com.quarotro.wholesale.bean.StockDetialEntity;
import com.quarotro.wholesale.bean.StockDetialListEntity;
import com.quarotro.wholesale.bean.StockFlowListEntity;
import com.quarotro.wholesale.bean.StockListEntity;
import com.quarotro.wholesale.bean.StockNoPdEntity;
import com.quarotro.wholesale.bean.StockNoticeEntity;
import com.quarotro.wholesale.bean.StockPdOrderDetialEntity;
import com.quarotro.wholesale.bean.StockPdOrderListEntity;
import com.quarotro.wholesale.bean.StockYkTableDetialEntity;
import com.quarotro.wholesale.bean.StockYkTableEntity;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.bean.StoreListBean;
import com.quarotro.wholesale.bean.StoreSalesBean;
import com.quarotro.wholesale.bean.SummaryQueryBean;
import com.quarotro.wholesale.bean.TypeItemBean;
import com.quarotro.wholesale.bean.UnitBean;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WholeSaleServiceApi {

    /**
     * 新建客户
     *
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/account/customer/save")
    Observable<CommonRespBean<KhManagerBean>> addKh(@Body RequestBody requestBody);

    /**
     * 客户列表
     *
     * @param currentPage
     * @param pageSize
     * @param customerId
     * @param order
     * @param price
     * @param state
     * @return
     */
    @GET("/account/customer/list")
    Observable<CommonRespBean<KhEntity>> customerList(@Query("currentPage") int currentPage,
                                             @Query("pageSize") int pageSize,
                                             @Query("customerId") String customerId,
                                             @Query("price") String price,
                                             @Query("state") String state,
                                             @Query("order") String order,
                                             @Query("balance") String balance);


    /**
     * 客户列表 -搜索
     *
     * @param currentPage
     * @param pageSize
     * @param customerId
     * @param order
     * @param price
     * @param state
     * @return
     */
    @GET("/account/customer/list")
    Observable<CommonRespBean<KhEntity>> customerList(@Query("currentPage") int currentPage,
                                             @Query("pageSize") int pageSize,
                                             @Query("customerId") String customerId,
                                             @Query("customerName") String customerName,
                                             @Query("price") String price,
                                             @Query("state") String state,
                                             @Query("order") String order,
                                             @Query("balance") String balance,
                                             @Query("merchantId") long merchantId

    );

    /**
     * 客户-编辑
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/account/customer/update")
    Observable<CommonRespBean> updateKh(@Body RequestBody requestBody);


    /**
     * 客戶筛选条件
     *
     * @return
     */
    @GET("/account/customer/getCondition")
    Observable<CommonRespBean<List<FliterKhEntity>>> getKhCondition();


    /**
     * 客户列表-搜索
     *
     * @param customerName
     * @return
     */
    @GET("/account/customer/search")
    Observable<CommonRespBean<List<KhBean>>> khSearch(@Query("customerName") String customerName, @Query("type") String type);

    /**
     * This sends the same GET and the same two query parameters as khSearch but parses the payload
     * into KhManagerBean items instead of KhBean. The two methods differ only in how the client
     * reads the response. The name is also overloaded by the paged searchCustomerList on
     * /account/customer/list. Java picks between them by argument count and types: this two-String
     * form goes to /account/customer/search, and the eight-argument form starting with two ints
     * goes to the list endpoint.
     */
    @GET("/account/customer/search")
    Observable<CommonRespBean<List<KhManagerBean>>> searchCustomerList(@Query("customerName") String customerName, @Query("type") String type);

    @Deprecated
    @GET("/account/customer/search")
    Observable<CommonRespBean<List<KhBean>>> searchCustomerLists(@Query("customerName") String customerName, @Query("type") String type);

    /**
     * 入库单列表
     *
     * @param currentPage
     * @param pageSize
     * @param providerId
     * @param state
     * @param closing
     * @param purchaseId
     * @param startTime
     * @param endTime
     * @param payType
     * @return
     */
    @GET("/warehouse/purchase/invoice/list")
    Observable<CommonRespBean<PurchaseOrderEntity>> purchaseOrderList(@Query("currentPage") int currentPage,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("providerId") String providerId,
                                                             @Query("state") String state,
                                                             @Query("closing") String closing,
                                                             @Query("purchaseId") String purchaseId,
                                                             @Query("startTime") String startTime,
                                                             @Query("endTime") String endTime,
                                                             @Query("payType") String payType,
                                                             @Query("storeEmpId") String storeEmpId
            , @Query("merchantId") long merchantId
    );

    /**
     * 入库单详情
     *
     * @param purchaseOrderId
     * @return
     */
    @GET("/warehouse/purchase/invoice/detail")
    Observable<CommonRespBean<GetOrderEntity>> purchaseOrderDetial(@Query("purchaseOrderId") String purchaseOrderId);

    /**
     * 入库单删除
     *
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/warehouse/purchase/invoice/remove")
    Observable<CommonRespBean> purchaseOrderRemove(@Body RequestBody requestBody);

    /**
     * 入库单列表筛选条件数据
     *
     * @return
     */
    @GET("/warehouse/purchase/invoice/getCondition")
    Observable<CommonRespBean<List<ProductFliterEntity>>> getOrderCondition();


    /**
     * 首页常用功能列表
     *
     * @return
     */
    @GET("/emp/homeMenu/list")
    Observable<CommonRespBean<List<HomeMenuBean>>> homeMenuList();


    /**
     * 首页全部功能列表
     *
     * @return
     */
    @GET("/emp/homeMenu/listAll")
    Observable<CommonRespBean<List<HomeMenuBean>>> homeMenuListAll();


    /**
     * 保存常用功能
     *
     * @param requestBody
     * @return
     */
    @POST("/emp/homeMenu/save")
    Observable<CommonRespBean> homeMenuSave(@Body RequestBody requestBody);


    /**
     * 现金支付（结算）
     *
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/warehouse/purchase/invoice/encore")
    Observable<CommonRespBean> purchaseOrderEncore(@Body RequestBody requestBody);

    /**
     * 购货挂单列表
     *
     * @return
     */
    @GET("/warehouse/pend/list")
    Observable<CommonRespBean<List<PutOrderBean>>> pendList();


    /**
     * 购货挂单详情
     *
     * @param pendOrderNo
     * @return
     */
    @GET("/warehouse/pend/detail")
    Observable<CommonRespBean<GetOrderEntity>> pendDetial(@Query("pendOrderNo") String pendOrderNo);


    /**
     * 购货挂单保存
     *
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/warehouse/pend/save")
    Observable<CommonRespBean> pendSave(@Body RequestBody requestBody);


    /**
     * 购货挂单更新
     *
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/warehouse/pend/update")
    Observable<CommonRespBean> pendUpdate(@Body RequestBody requestBody);

    /**
     * 购货挂单删除
     *
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/warehouse/pend/close")
    Observable<CommonRespBean> pendClose(@Body RequestBody requestBody);


    /**
     * 流水记账列表
     *
     * @param providerId
     * @return
     */
    @GET("/warehouse/flat/list")
    Observable<CommonRespBean<List<FlactBean>>> flatList(
            @Query("providerId") String providerId
    );

    /**
     * 流水记账详情
     *
     * @param flatAccountId
     * @return
     */
    @GET("/warehouse/flat/detail")
    Observable<CommonRespBean<FlactDetialEntity>> flatDetial(@Query("flatAccountId") String flatAccountId);


    /**
     * 供货商列表
     *
     * @param currentPage
     * @param pageSize
     * @param providerName
     * @param state
     * @return
     */
    @GET("/provider/list")
    Observable<CommonRespBean<FactoryEntity>> providerList(@Query("currentPage") int currentPage,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("providerName") String providerName,
                                                  @Query("state") String state
    );

    /**
     * 新建供货商
     *
     * @param params
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/provider/add")
    Observable<CommonRespBean<FactoryRespon>> providerdAdd(
            @Body RequestBody params
    );


    /**
     * 编辑供货商
     *
     * @param params
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/provider/update")
    Observable<CommonRespBean> providerUpdate(
            @Body RequestBody params
    );

    /**
     * 供货商搜索
     *
     * @param providerName
     * @param state
     * @return
     */
    @GET("/provider/search")
    Observable<CommonRespBean<List<ProviderSearchBean>>> providerSearch(@Query("providerName") String providerName
            , @Query("state") String state
    );

    /**
     * 供货商账户列表
     *
     * @param currentPage
     * @param pageSize
     * @param providerName
     * @return
     */
    @GET("/provider/account/list")
    Observable<CommonRespBean<FactoryAccountEntity>> providerAccountList(@Query("currentPage") int currentPage,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("providerName") String providerName
            , @Query("state") String state
            , @Query("account") String account
            , @Query("merchantId") long merchantId
    );

    /**
     * 供货商账户详情
     *
     * @param currentPage
     * @param pageSize
     * @param providerId
     * @param startTime
     * @param endTime
     * @return
     */
    @GET("/provider/account/detail")
    Observable<CommonRespBean<FactoryAccountDetialEntity>> providerAccountDetial(
            @Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("providerId") String providerId
            , @Query("state") String state
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("merchantId") long merchantId

    );


    /**
     * 供货商账户详情筛选条件数据
     *
     * @return
     */
    @GET("/provider/account/getCondition")
    Observable<CommonRespBean<List<FliterFactoryEntity>>> getFactoryCondition();

    /**
     * 商品列表
     *
     * @param currentPage
     * @param pageSize
     * @param productName
     * @param providerId
     * @param state
     * @param unitId
     * @return
     */
    @GET("/product/list")
    Observable<CommonRespBean<ProductEntity>> prodList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("productName") String productName
            , @Query("providerId") String providerId
            , @Query("order") String order
            , @Query("state") String state
            , @Query("unitId") String unitId
            , @Query("attrIds") List<Integer> attrIds
            , @Query("productId") String productId
            , @Query("merchantId") long merchantId
    );

    /**
     * 单位添加
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/unit/add")
    Observable<CommonRespBean<UnitBean>> unitAdd(@Body RequestBody requestBody);

    /**
     * 单位删除
     *
     * @param param
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/unit/delete")
    Observable<CommonRespBean> unitDel(@Body RequestBody param);


    /**
     * 单位列表
     *
     * @return
     */
    @GET("/unit/list")
    Observable<CommonRespBean<List<UnitBean>>> unitList();

    /**
     * 获取图形验证码
     */
    @GET("/merchant/getImgCode")
    Observable<CommonRespBean> sms(@Query("mobile") String mobile);

    /**
     * 商品信息获取—规格
     *
     * @param type
     * @return
     */
    @GET("/attr/list")
    Observable<CommonRespBean<List<NormalAttrBean>>> attrList(@Query("attrType") int type);


    /**
     * 规格属性添加
     *
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/attr/add")
    Observable<CommonRespBean<AttrItemEntity>> attrAdd(
            @Body RequestBody requestBody
    );

    /**
     * 规格属性删除
     *
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/attr/delete")
    Observable<CommonRespBean> attrDel(
            @Body RequestBody requestBody
    );

    /**
     * 查看商品详情
     *
     * @param id
     * @return
     */
    @GET("/product/detail")
    Observable<CommonRespBean<ProductDetialEntity>> prodDetial(@Query("id") int id);


    /**
     * 流水账单列表
     *
     * @param currentPage
     * @param pageSize
     * @param conditionId 筛选条件id
     * @param providerId
     * @param customerId  客户id
     * @param productId
     * @param startTime
     * @param endTime
     * @param purOrSalesNo
     * @param size
     * @param colour
     * @return
     */
    @GET("/stock/flow/list")
    Observable<CommonRespBean<StockFlowListEntity>> flowList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("conditionId") String conditionId
            , @Query("providerId") String providerId
            , @Query("customerId") String customerId
            , @Query("productId") String productId
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("purOrSalesNo") String purOrSalesNo
            , @Query("size") String size
            , @Query("colour") String colour
            , @Query("merchantId") long merchantId
    );

    /**
     * 流水账单筛选条件
     *
     * @return
     */
    @GET("/stock/flow/getCondition")
    Observable<CommonRespBean<List<FliterFlowEntity>>> getFlowCondition();


    /**
     * 进销存列表(库存预览)
     *
     * @param providerId
     * @return
     */
    @GET("/stock/preview/list")
    Observable<CommonRespBean<StockListEntity>> previewList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("productId") String productId
            , @Query("providerId") String providerId
            , @Query("attrIds") String attrIds
            , @Query("order") String order
            , @Query("state") String state
            , @Query("unitId") String unitId
            , @Query("merchantId") long merchantId
    );

    /**
     * Creates a product from a caller-built JSON body. The result is the raw CommonRespBean, so
     * whatever the server returns is not bound to a specific payload bean, and callers only see
     * the common response wrapper. The body format is set entirely by the caller. Because of the
     * declared header, its Content-Type is sent as application/json whatever media type the
     * RequestBody was built with.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/product/add")
    Observable<CommonRespBean> prodAdd(@Body RequestBody param);

    /**
     * 客户 - 账户详情里面在分页获取数据
     *
     * @param currentPage
     * @param pageSize
     * @param customerId
     * @param state
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/customer/account/detail")
    Observable<CommonRespBean<CustomerAccountDetailsEntity>> searchDetail(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("customerId") int customerId
            , @Query("state") String state
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("merchantId") long merchantId
    );

    /**
     * 手机号注册
     *
     * @param params
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/merchant/register")
    Observable<CommonRespBean<String>> register(
            @Body RequestBody params
    );
    /**
     * 登陆
     *
     * @param params
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/login")
    Observable<CommonRespBean<LoginInfoBean>> login(
            @Body RequestBody params
    );

    /**
     * 用户信息
     *
     * @param params
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/loginV2")
    Observable<CommonRespBean<LoginInfoBean>> loginV2(
            @Body RequestBody params
    );

    /**
     * 手机号注册 检测有没有重复的
     *
     * @param phone
     * @return
     */
    @GET("/merchant/isMobile")
    Observable<CommonRespBean> isMobile(@Query("mobile") String phone);


    /**
     * 手机号注册  发送短信
     *
     * @param phone
     * @param imgCode
     * @return
     */
    @GET("/merchant/sendCode")
    Observable<CommonRespBean> sms(@Query("mobile") String phone, @Query("imgCode") String imgCode);


    /**
     * 获取密码
     *
     * @param params
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/getPassword")
    Observable<CommonRespBean> getPassword(
            @Body RequestBody params
    );

    /**
     * 修改密码
     *
     * @param params
     * @return
     */
    @POST("/updatePassword")
    Observable<CommonRespBean> modifyPsw(
            @Body RequestBody params
    );


    /**
     * 获取采购单单据分类
     *
     * @return
     */
    @GET("/warehouse/purchase/detail/getType")
    Observable<CommonRespBean<List<TypeItemBean>>> getType(@Query("type") String type);

    /**
     * 保存采购单
     *
     * @param params
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/warehouse/purchase/save")
    Observable<CommonRespBean> purchaseSave(
            @Body RequestBody params
    );


    /**
     * 出库单列表
     *
     * @param currentPage
     * @param pageSize
     * @param customerId
     * @param state
     * @param closing
     * @param startTime
     * @param endTime
     * @param payType
     * @return
     */
    @GET("/sales/invoice/list")
    Observable<CommonRespBean<SaleOrderEntity>> saleOrderList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("customerId") String customerId
            , @Query("state") String state
            , @Query("closing") String closing
            , @Query("salesOrderNo") String salesOrderNo //出库单号
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("payType") String payType
            , @Query("storeEmpId") String storeEmpId
            , @Query("merchantId") long merchantId

    );

    /**
     * 出库单详情
     *
     * @param salesOrderId
     * @return
     */
    @GET("/sales/invoice/detail")
    Observable<CommonRespBean<SalesGetOrderEntity>> saleOrderDetial(@Query("salesOrderId") String salesOrderId);

    /**
     * 出库单删除
     *
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/sales/invoice/remove")
    Observable<CommonRespBean> saleOrderRemove(@Body RequestBody requestBody);


    /**
     * 现金支付（结算）
     *
     * @param params
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/sales/save")
    Observable<CommonRespBean<ProdSaleBean>> salesSave(@Body RequestBody params);

    /**
     * 上传商品企业信息
     *
     * @param params
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/system/store/save")
    Observable<CommonRespBean<String>> storeSave(
            @Body RequestBody params
    );

    /**
     * 获取商品属性
     *
     * @return
     */
    @GET("/product/getCondition")
    Observable<CommonRespBean<List<ProductFliterEntity>>> getCondition();

    /**
     * 商品信息模板新增时保存的信息-获取列表接口
     */
    @GET("/product/specsAttr/list")
    Observable<CommonRespBean<List<AttrBean>>> specsAttr(@Query("type") int type);


    /**
     * 商品信息模板新增时保存的信息-获取选人列表接口
     */
    @GET("/product/specsAttr/toCheck")
    Observable<CommonRespBean<List<AttrBean>>> specsAttrCheck(@Query("type") int type,
                                                     @Query("ids") List<Integer> itemList,
                                                     @Query("productId") int productId
                                                     );


    /**
     * 商品信息模板新增时保存的信息-保存规格信息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/product/specsAttr/add")
    Observable<CommonRespBean<SpecsAttrItemEntity>> specsAttrAdd(
            @Body RequestBody param
    );

    /**
     * 商品信息模板新增时保存的信息-移除规格
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/product/specsAttr/del")
    Observable<CommonRespBean> specsAttrDel(
            @Body RequestBody param
    );

    /**
     * 商品信息编辑
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/product/update")
    Observable<CommonRespBean> prodUpdate(
            @Body RequestBody param
    );

    /**
     * 入库明细列表
     *
     * @return
     */
    @GET("/warehouse/purchase/detail/list")
    Observable<CommonRespBean<PurchaseDetialEntity>> purchaseDetialList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("providerId") String providerId
            , @Query("closing") String closing
            , @Query("purchaseId") String purchaseId
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("storeEmpId") String storeEmpId
            , @Query("codeId") String codeId
            , @Query("filterAttrId") String filterAttrId
            , @Query("productNameOrCode") String productNameOrCode //商品名称/编码
    );

    /**
     * 出库明细列表
     *
     * @return
     */
    @GET("/sales/list")
    Observable<CommonRespBean<SaleDetialEntity>> saleDetialList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("customerId") String customerId
            , @Query("closing") String closing
            , @Query("salesId") String salesId //出库单号
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("storeEmpId") String storeEmpId
            , @Query("typeId") String typeId
            , @Query("filterAttrId") String filterAttrId
            , @Query("productNameOrCode") String productNameOrCode //商品名称/编码
    );

    /**
     * 货盘列表
     *
     * @param currentPage
     * @param pageSize
     * @param startTime     开始时间
     * @param endTime       结束时间
     * @param purchaseOrder 单号
     * @return
     */
    @GET("/dispatch/list")
    Observable<CommonRespBean<DeploymentDocumentsBean>> dispatchList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("productId") String productId
            , @Query("dispatchOrderNo") String purchaseOrder
            , @Query("empId") String empId
            , @Query("closing") String closing
            , @Query("merchantId") long merchantId
            , @Query("orgMerchantId") String orgMerchantId
            , @Query("targetMerchantId") String targetMerchantId
    );


    /**
     * 货盘筛选条件
     *
     * @return
     */
    @GET("/dispatch/getCondition")
    Observable<CommonRespBean<List<DeploymentConditionBean>>> getDispatchCondition();

    /**
     * 货盘详情
     *
     * @return
     */
    @GET("/dispatch/detail")
    Observable<CommonRespBean<DispatchDetailBean>> dispatchDetail(
            @Query("dispatchOrderNo") String dispatchOrderNo
    );


    /**
     * 货盘新建
     *
     * @return
     */
    @POST("/dispatch/add")
    Observable<CommonRespBean> dispatchAdd(
            @Body RequestBody requestBody
    );

    /**
     * 获取商品属性
     *
     * @return
     */
    @GET("/warehouse/purchase/invoice/getAPPCondition")
    Observable<CommonRespBean<List<ProductFliterEntity>>> getAPPCondition(@Query("merchantId") String merchantid);

    /**
     * 新品入库回显数据
     *
     * @param attrId
     * @param findBarScan
     * @param condition
     * @return */
    @GET("/warehouse/purchase/findProduct")
    Observable<CommonRespBean<List<ProductInfoListBean>>> findProduct(
            @Query("attrId") String attrId,
            @Query("barCodeSign") boolean findBarScan,
            @Query("productCodeOrBar") String condition,
            @Query("customerId") String supplierId
    );

    /**
     * 订单挂货回显数据(不需要传customerId)
     */
    @GET("/warehouse/purchase/findProduct")
    Observable<CommonRespBean<List<ProductInfoListBean>>> findProduct(
            @Query("barCodeSign") boolean findBarScan,
            @Query("productCodeOrBar") String condition
    );

    /**
     * /warehouse/purchase/findProduct is bound by four findProduct overloads plus
     * findProductSigle, and each sends a different set of query parameters. Java chooses among the
     * three-argument forms by the third argument's type. A long or int goes here and is sent as
     * merchantId. A String goes to the customerId form. A null also goes to the customerId form,
     * because null cannot convert to long, and Retrofit then omits the parameter. For example,
     * findProduct(true, "A01", 5L) sends barCodeSign=true&productCodeOrBar=A01&merchantId=5.
     */
    @GET("/warehouse/purchase/findProduct")
    Observable<CommonRespBean<List<ProductInfoListBean>>> findProduct(
            @Query("barCodeSign") boolean findBarScan,
            @Query("productCodeOrBar") String condition,
            @Query("merchantId") long merchantId
    );

    /**
     * 出库单新品入库回显数据
     *
     * @param findBarScan    是否为扫码
     * @param condition      搜索条件（商品名称，商品编码，商品条码）
     * @param customerId
     * @return */
    @GET("/warehouse/purchase/findProduct")
    Observable<CommonRespBean<List<ProductInfoListBean>>> findProduct(
            @Query("barCodeSign") boolean findBarScan,
            @Query("productCodeOrBar") String condition,
            @Query("customerId") String customerId
    );

    /**
     * 扫码回显示（出库单详单查询，入库单回显）
     *
     * @param barCodeSign
     * @param productCodeOrBar
     * @param customerId       会员id
     * @param productId        商品ID
     * @return */
    @GET("/warehouse/purchase/findProduct")
    Observable<CommonRespBean<List<ProductInfoListBean>>> findProductSigle(
            @Query("barCodeSign") boolean barCodeSign,
            @Query("productCodeOrBar") String productCodeOrBar,
            @Query("customerId") String customerId,
            @Query("productId") String productId
    );


    /**
     * 多商品回显数据
     *
     * @param customerId
     * @param productIds
     * @return */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @GET("/sales/manyProductList")
    Observable<CommonRespBean<List<ProductInfoListBean>>> manyProductList(
            @Query("customerId") String customerId
            , @Query("productIds") String productIds

    );


    /**
     * 出库单查询--基础筛选
     *
     * @return
     */
    @GET("/sales/getCondition")
    Observable<CommonRespBean<List<ProductFliterEntity>>> salesCondition();

    /**
     * 出库单预订列表
     *
     * @return
     */
    @GET("/sales/invoice/listReserve")
    Observable<CommonRespBean<SalesInvoiceEntity>> salesInvoiceList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("customerId") String customerId
            , @Query("storeEmpId") String storeEmpId
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("merchantId") String merchantId

    );

    /**
     * 销售商品列表
     *
     * @return
     */
    @GET("/sales/productList")
    Observable<CommonRespBean<SalesProductListEntity>> salesProductList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("customerId") String customerId
            , @Query("productName") String productName
            , @Query("attrIds") String attrIds
            , @Query("order") String order
            , @Query("state") String state
            , @Query("unitId") String unitId
    );

    /**
     * 预订发货详情
     *
     * @param salesOrderId
     * @return
     */
    @POST("/sales/reserveDetail")
    Observable<CommonRespBean<List<DeliveryDetailsBean>>> salesReserveDetail(@Query("salesOrderId") String salesOrderId);

    /**
     * 预订列表
     *
     * @return
     */
    @GET("/sales/reserveList")
    Observable<CommonRespBean<SaleReserveEntity>> salesReserveList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("productNameOrCode") String productNameOrCode
            , @Query("customerId") String customerId
            , @Query("storeEmpId") String storeEmpId
            , @Query("filterAttrId") String filterAttrId
            , @Query("salesId") String salesId
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("merchantId") String merchantId
    );

    /**
     * 预订发货保存
     *
     * @param salesDetailJson
     * @return
     */
    @POST("/sales/reserveSave")
    Observable<CommonRespBean> salesReserveSave(@Query("salesDetailJson") String salesDetailJson);

    /**
     * 销售开单挂单
     *
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/sales/pend/save")
    Observable<CommonRespBean> salesPendSave(@Body RequestBody requestBody);


    /**
     * 销售挂单列表
     *
     * @return
     */
    @GET("/sales/pend/list")
    Observable<CommonRespBean<List<SalesPutOrderBean>>> salesPendList();


    /**
     * 订单挂货详情
     *
     * @param pendOrderNo
     * @return
     */
    @GET("/sales/pend/detail")
    Observable<CommonRespBean<SalesGetOrderEntity>> salesPendDetial(@Query("salesId") String pendOrderNo);

    /**
     * 订单挂货更新
     *
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/sales/pend/update")
    Observable<CommonRespBean> salesPendUpdate(@Body RequestBody requestBody);


    /**
     * 订单挂货删除
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/sales/pend/close")
    Observable<CommonRespBean> salesPendClose(@Body RequestBody requestBody);

    /**
     * 查询最新版本
     *
     * @return
     */
    @POST("/app/getLastestVersion")
    Observable<CommonRespBean<AppVersionInfo>> getLastestVersion(@Query("appType") String appType);

    /**
     * 销售流水列表
     *
     * @return
     */
    @GET("/sales/flat/list")
    Observable<CommonRespBean<List<SalesFlactBean>>> saleflatList(@Query("customerId") String customerId);


    /**
     * 销售商品汇总--详单流水
     *
     * @return
     */
    @GET("/sales/flat/detail")
    Observable<CommonRespBean<SalesFlactDetialEntity>> saleflatDetial(@Query("salesId") String salesId);


    /**
     * 客户账户列表
     *
     * @param currentPage
     * @param pageSize
     * @param customerName
     * @param state
     * @return
     */
    @GET("/account/customer/list")
    Observable<CommonRespBean<KhEntity>> searchCustomerList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("customerId") String customerId
            , @Query("customerName") String customerName
            , @Query("price") String price
            , @Query("state") String state
            , @Query("order") String order
            , @Query("balance") String balance

    );

    /**
     * 查询报溢表
     * currentPage
     * pageSize
     *
     * @param startTime
     * @param endTime
     * @return
     */
    @GET("/stock/profitLoss/list")
    Observable<CommonRespBean<StockYkTableEntity>> profitLossList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 导出盘点单
     *
     * @param checkOrderNo
     * @return
     */
    @GET("/stock/check/export")
    Observable<CommonRespBean> pdOrderexport(@Query("checkOrderNo") String checkOrderNo);


    /**
     * 查询报溢表详情
     * currentPage
     * pageSize
     *
     * @param checkOrderId
     * @return
     */
    @GET("/stock/profitLoss/detail")
    Observable<CommonRespBean<StockYkTableDetialEntity>> profitLossDetial(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("checkOrderId") String checkOrderId, @Query("productNameOrCode") String productNameOrCode, @Query("showDiff") String showDiff);

    /**
     * 导出报溢表详情
     * currentPage
     * pageSize
     *
     * @param checkOrderId
     * @return
     */
    @GET("/stock/profitLoss/export")
    Observable<CommonRespBean<StockYkTableEntity>> profitLossExport(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("checkOrderId") String checkOrderId, @Query("productNameOrCode") String productNameOrCode, @Query("showDiff") String showDiff);


    /**
     * 修改
     * 移动端的批量 效验，修改商品库存接口
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头

    @POST("/stock/preview/updateStock")
    Observable<CommonRespBean> updateStock(@Body RequestBody params);

    /**
     * 开单打印接口
     *
     * @param salesOrderId
     * @return
     */
    @POST("/sales/print")
    Observable<CommonRespBean> print(@Query("salesOrderId") String salesOrderId);

    /**
     * 更新商户收款二维码
     *
     * @return
     */
    @Headers({"Content-Type: application/x-www-form-urlencoded", "Accept: application/json"})//需要添加头
    @POST("/system/store/updateMerchantQrCode")
    Observable<CommonRespBean> updateMerchantQrCode(
            @Query("qrCodeType") int qrCodeType
            , @Query("wxQrCode") String wxQrCode
            , @Query("wxpayQrCode") String wxpayQrCode
            , @Query("alipayQrCode") String alipayQrCode
            , @Query("merchantId") String merchantId
    );

    /**
     * 获取公司商户信息
     *
     * @return
     */
    @GET("/system/store/detail")
    Observable<CommonRespBean<StoreDetialEntity>> storeDetial();

    /**
     * 获取公司商户信息
     *
     * @return
     */
    @GET("/system/store/detail")
    Observable<CommonRespBean<StoreDetialEntity>> storeDetial(@Query("merchantId") long merchantId);

    /**
     * 系统设置列表
     *
     * @return
     */
    @GET("/system/settings/list")
    Observable<CommonRespBean<SettingEntity>> settings();

    /**
     * 系统设置--添加子项
     *
     * @return
     */
    @POST("/system/settings/addChild")
    Observable<CommonRespBean> settingsAddChild(@Body RequestBody requestBody);

    /**
     * 系统设置--选中
     *
     * @return
     */
    @POST("/system/settings/check")
    Observable<CommonRespBean> settingsCheck(@Body RequestBody requestBody);

    /**
     * 系统设置--开关
     *
     * @return
     */
    @POST("/system/settings/open")
    Observable<CommonRespBean> settingsOpen(@Body RequestBody requestBody);

    /**
     * 系统设置--批量开关
     *
     * @return
     */
    @POST("/system/settings/openMany")
    Observable<CommonRespBean> settingsOpenMany(@Body RequestBody requestBody);

    /**
     * 获取子账号列表
     *
     * @return
     */
    @GET("/system/emp/list")
    Observable<CommonRespBean<StaffEntity>> staffList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("type") String type
            , @Query("merchantId") long merchantId
    );

    /**
     * 获取本店商户列表
     *
     * @return
     */
    @GET("/system/store/list")
    Observable<CommonRespBean<StoreListBean>> storeList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("mobile") String mobile
            , @Query("type") String type);

    /**
     * 搜索子账号
     *
     * @return
     */
    @GET("/system/emp/search")
    Observable<CommonRespBean<List<StaffItemBean>>> staffSearch(@Query("empName") String empName);

    /**
     * 人机效验
     *
     * @return
     */
    @GET("/merchant/sendCodeManMachineVerify")
    Observable<CommonRespBean> sendCodeManMachineVerify(@Query("mobile") String mobile
            , @Query("scene") String scene
            , @Query("sessionId") String sessionId
            , @Query("sig") String sig
            , @Query("token") String token);


    /**
     * 批量调价
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/product/batchPrice")
    Observable<CommonRespBean> batchPrice(@Body RequestBody params);

    /**
     * 商品批量上下架
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/product/batchUpperOrLower")
    Observable<CommonRespBean> batchUpperOrLower(@Body RequestBody params);


    /**
     * 商品批量出入库
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/product/batchStock")
    Observable<CommonRespBean> batchStock(@Body RequestBody params);


    /**
     * 门店列表
     *
     * @return
     */
    @GET("/system/store/search")
    Observable<CommonRespBean<List<ShopSearchBean>>> storeSearch();

    /**
     * 预警列表
     *
     * @return
     */
    @GET("/stock/preview/earlyWarningList")
    Observable<CommonRespBean<StockNoticeEntity>> earlyWarningList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("type") String type, @Query("merchantId") long merchantId);

    /**
     * 添加账号
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/system/emp/save")
    Observable<CommonRespBean> addStaff(@Body RequestBody requestBody);

    /**
     * 编辑账号
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/system/emp/updateV2")
    Observable<CommonRespBean> updateStaff(@Body RequestBody requestBody);

    /**
     * 编辑门店信息
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/system/store/update")
    Observable<CommonRespBean> updateStore(@Body RequestBody requestBody);

    /**
     * 库存详情
     *
     * @return
     */
    @GET("/stock/preview/detail")
    Observable<CommonRespBean<StockDetialEntity>> stockDetail(@Query("productId") String productId, @Query("filterZero") String filterZero);

    /**
     * 库存详情
     *
     * @return
     */
    @GET("/stock/preview/detail")
    Observable<CommonRespBean<StockDetailsBean>> manyStockDetail(@Query("productId") String productId, @Query("filterZero") String filterZero, @Query("merchantId") long merchantId);

    /**
     * 查询数据看板
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头

    @POST("/statistics/chart/listDataHome")
    Observable<CommonRespBean<DataHomeBean>> listDataHome(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("startTime") String startTime, @Query("endTime") String endTime);


    /**
     * 库存明细列表
     *
     * @return
     */
    @GET("/stock/detail/list")
    Observable<CommonRespBean<StockDetialListEntity>> stockDetialList(@Query("currentPage") int currentPage,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("productId") String productId,
                                                             @Query("providerId") String providerId,
                                                             @Query("attrIds") String attrIds,
                                                             @Query("order") String order,
                                                             @Query("state") String state,
                                                             @Query("unitId") String unitId,
                                                             @Query("merchantId") long merchantId);

    /**
     * 保存或更新盘点单
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/stock/check/saveOrUpdate")
    Observable<CommonRespBean> stockPdSave(@Body RequestBody requestBody
    );


    /**
     * 盘点单列表
     *
     * @return
     */
    @GET("/stock/invoice/list")
    Observable<CommonRespBean<StockPdOrderListEntity>> invoiceList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("checkOrderNo") String checkOrderNo, @Query("checkStatus") String checkStatus, @Query("startTime") String startTime, @Query("endTime") String endTime);


    /**
     * 查询独立商品条码，查询整单商品条码
     *
     * @return
     */
    @GET("/product/searchProduct")
    Observable<CommonRespBean<List<SearchProductBean>>> searchProduct(@Query("barCodeSign") boolean barCodeSign, @Query("keyword") String keyword);

    /**
     * 未盘点商品列表
     *
     * @return
     */
    @GET("/stock/not/list")
    Observable<CommonRespBean<StockNoPdEntity>> noPdList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("productCategoryId") String productCategoryId, @Query("productNameOrCode") String productNameOrCode, @Query("startTime") String startTime, @Query("endTime") String endTime);


    /**
     * 将库存置零
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/stock/check/clearingZero")
    Observable<CommonRespBean> clearingZero(@Body RequestBody requestBody
    );

    /**
     * 盘点单详情
     *
     * @return
     */
    @GET("/stock/invoice/detail")
    Observable<CommonRespBean<StockPdOrderDetialEntity>> invoiceDetial(@Query("stockCheckFlowId") String checkOrderId);

    /**
     * 盘点 删除
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/stock/check/remove")
    Observable<CommonRespBean> pdOrderRemove(@Body RequestBody requestBody
    );


    /**
     * 盘点单 操作
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/stock/check/handle")
    Observable<CommonRespBean> pdHandle(@Body RequestBody requestBody
    );


    /***************************************开始记账*****************************************/

    /**
     * 报单--保存
     *
     * @param expendSaveJson
     * @return
     */
    @POST("/statistics/expend/add")
    Observable<CommonRespBean> expendAdd(@Body RequestBody expendSaveJson);


    /**
     * 查询报单分类
     *
     * @return
     */
    @POST("/statistics/expend/expendType")
    Observable<CommonRespBean<List<ExpendTypeBean>>> expendType();


    /**
     * 添加报单分类
     *
     * @return
     */
    @POST("/statistics/expend/addExpendType")
    Observable<CommonRespBean> addExpendType(@Body RequestBody expentTypeName);

    /**
     * 删除报单分类
     *
     * @return
     */
    @POST("/statistics/expend/deleteExpendType")
    Observable<CommonRespBean> deleteExpendType(@Body RequestBody expentTypeId);


    /**
     * 报单列表
     *
     * @param currentPage
     * @param pageSize
     * @param startTime
     * @param endTime
     * @param closing
     * @return
     */
    @POST("/statistics/expend/list")
    Observable<CommonRespBean<ExpendListBean>> expendList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("closing") String closing
            , @Query(" expendType") String expendType
    );


    /**
     * 报单列表（移动端）
     *
     * @param currentPage
     * @param pageSize
     * @param startTime
     * @param endTime
     * @param closing
     * @return
     */
    @POST("/statistics/expend/app/list")
    Observable<CommonRespBean<ExpendAppListBean>> expendAppList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("closing") String closing
            , @Query(" expendType") String expendType
            , @Query("merchantId") long merchantId
    );

    /**
     * 开单--获取开单的详单
     *
     * @param expendOrderNo
     * @return
     */
    @POST("/statistics/expend/detail")
    Observable<CommonRespBean<ExpendDetialBean>> expendDetial(@Query("expendOrderNo") int expendOrderNo);


    /**
     * 开单--删除开单的数据
     *
     * @param expendOrderNo
     * @return
     */
    @POST("/statistics/expend/remove")
    Observable<CommonRespBean> expendRemove(@Query("expendOrderNo") int expendOrderNo);


    /**
     * 门店销售报表
     *
     * @return
     */
    @POST("/statistics/chart/storeList")
    Observable<CommonRespBean<StoreSalesBean>> chartStoreList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("attrIds") String attrIds
            , @Query("orderName") String orderName
            , @Query("orderType") String orderType
            , @Query("productId") String productId
            , @Query("productName") String productName
            , @Query("providerId") String providerId
            , @Query("color") String color
            , @Query("size") String size
            , @Query("merchantId") String merchantId
    );

    /**
     * 报表详情
     *
     * @param productId
     * @param time
     * @return
     */
    @POST("/statistics/chart/details")
    Observable<CommonRespBean<ChartDetailsArrears>> chartDetails(@Query("productId") String productId
            , @Query("time") String time);

    /**
     * 全面分析--分analyze 报表
     *
     * @return
     */
    @POST("/statistics/chart/list")
    Observable<CommonRespBean<CharListBean>> charList(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("attrIds") String attrIds
            , @Query("customerId") String customerId
            , @Query("order") String orderType2
            , @Query("productId") String productId
            , @Query("productName") String productName
            , @Query("providerId") String providerId
            , @Query("merchantId") long merchantId
    );


    /**
     * 全面分析--分analyze 报表
     *
     * @return
     */
    @POST("/statistics/chart/listcode")
    Observable<CommonRespBean<CharListCode>> charListCode(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("attrIds") String attrIds
            , @Query("customerId") String customerId
            , @Query("order") String orderType2
            , @Query("productId") String productId
            , @Query("productName") String productName
            , @Query("providerId") String providerId
            , @Query("color") String color
            , @Query("size") String size
            , @Query("orderName") String orderName
            , @Query("merchantId") long merchantId
    );

    /**
     * 全面分析--分analyze 报表
     *
     * @return
     */
    @POST("/statistics/chart/listemp")
    Observable<CommonRespBean<CharListTemp>> charListTemp(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("merchantId") long merchantId
    );


    /**
     * 客户欠款报表
     *
     * @return
     */
    @POST("/statistics/chart/listArrears")
    Observable<CommonRespBean<CharListArrears>> charListArrears(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("customerId") String customerId
            , @Query("merchantId") long merchantId
    );

    /**
     * 汇总查询
     *
     * @param startTime
     * @param endTime
     * @return
     */
    @POST("/statistics/summary/query")
    Observable<CommonRespBean<SummaryQueryBean>> summaryQuery(@Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("merchantId") long merchantId
    );


    /****************************************************云打印****************************************************/

    /**
     * 上传设备ID到服务端
     *
     * @return
     */
    @POST("/cloud-print/heartbeat")
    Observable<CommonRespBean> heartbeat(@Query("merchantId") String merchantId,
                                @Query("deviceToken") String deviceToken,
                                @Query("deviceType") int deviceType,
                                @Query("os") int os,
                                @Query("versionType") int versionType,
                                @Query("printerType") int printerType);

    /**
     *推送打印消息
     * @param merchantId 商家ID
     * @param data 推送数据内容
     * @param type 推送通道类型
     * @param ststemType 接受推送信息的系统类型
     * @return
     */
    @POST("/cloud-print/v2/pushPrintMsg")
    Observable<CommonRespBean> pushPtintMsg(@Query("merchantId") String merchantId,
                         @Query("data") String data,
                         @Query("type") int type,
                         @Query("versionType") int ststemType
    );



}
