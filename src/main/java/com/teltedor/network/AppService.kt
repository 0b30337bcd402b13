/*
 * Declares the HTTP contract that a Retrofit client uses for sign-in codes and token refresh,
 * profile, invoices, payments, coupons and invitations, express, charter, intercity and carpool
 * orders, feedback, ratings and share data. Each method turns its arguments into one request
 * through its annotations. The reply is decoded into the generic ApiResponse envelope around the
 * model type in its signature. Suspend methods hand back the decoded envelope directly. The token
 * refresh, payment, pay-status and service-phone methods instead return a Call that sends nothing
 * until the caller executes or enqueues it. Several paths are reached by more than one method.
 */
package com.teltedor.network

import com.teltedor.model.AdvertList
import com.teltedor.model.AirPortInfo
import com.teltedor.model.AppMenuInfo
import com.teltedor.model.AppletShare
import com.teltedor.model.BargainDetails
import com.teltedor.model.CarTypeInfo
import com.teltedor.model.CharterCarTypeInfo
import com.teltedor.model.CharterCityInfo
import com.teltedor.model.CharterHomeList
import com.teltedor.model.CharterOrderInfo
import com.teltedor.model.CollectionOrder
import com.teltedor.model.CouponListInfo
import com.teltedor.model.CouponListInfoPast
import com.teltedor.model.DriverPointInfo
import com.teltedor.model.EstimatedPrice
import com.teltedor.model.ExpressCarInfo
import com.teltedor.model.FaceToFace
import com.teltedor.model.FeedbackInfo
import com.teltedor.model.FenceInfo
import com.teltedor.model.HeadImgInfo
import com.teltedor.model.HelpExplainInfo
import com.teltedor.model.HitchBargain
import com.teltedor.model.HotFenceInfo
import com.teltedor.model.InterCityCityInfo
import com.teltedor.model.IntercityConfigInfo
import com.teltedor.model.IntercityHotRouteInfo
import com.teltedor.model.InviteFriendsInfo
import com.teltedor.model.InvoiceHistoryInfo
import com.teltedor.model.InvoiceInfo
import com.teltedor.model.NearDriverInfo
import com.teltedor.model.OrderCancel
import com.teltedor.model.OrderInfo
import com.teltedor.model.OrderInfoWrap
import com.teltedor.model.OrderState
import com.teltedor.model.OrderThankFee
import com.teltedor.model.PayChannelInfo
import com.teltedor.model.ProblemType
import com.teltedor.model.QuickPayResult
import com.teltedor.model.ReasonsInfo
import com.teltedor.model.RewardInfo
import com.teltedor.model.RewardOrderList
import com.teltedor.model.RewardUserListInfo
import com.teltedor.model.SafeCenterInfo
import com.teltedor.model.StarInfo
import com.teltedor.model.TbOrderInvite
import com.teltedor.model.UserInfo
import com.teltedor.model.UserRule
import com.teltedor.model.WechatResult
import com.teltedor.model.domain.Remarks
import com.teltedor.model.params.AlarmRecordParams
import com.teltedor.model.params.AliPayInfo
import com.teltedor.model.params.ExpressCreateOrderParams
import com.teltedor.model.params.FeedbackParams
import com.teltedor.model.params.HitchCreateOrderParams
import com.teltedor.model.params.IntercityGoodsCreateOrderParams
import com.teltedor.model.params.IntercityPersonCreateOrderParams
import com.teltedor.model.params.InvoiceParams
import com.teltedor.model.params.LoginParams
import com.teltedor.model.params.OrderCarTypeParams
import com.teltedor.model.params.OrderScoreParams
import com.teltedor.model.params.OrderTravelParams
import com.teltedor.model.params.SendBodyParams
import com.teltedor.model.params.UpdateUserParams
import com.teltedor.model.params.WalletInfo

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AppService {


    /**
     * 刷新登录token
     */
    @POST("auth/refreshAuth")
    fun refreshToken(@Header("refreshToken") refreshToken:String): Call<ApiResponse<Token>>

    /**
     * 银联支付
     * @path orderId
     */
    @GET("unionPayYSF/unionPay/{orderId}")
    fun payUnionPay(@Path("orderId") orderId: String?): Call<ApiResponse<String>>


    /**
     * 支付宝获取用户ID
     * @Body params
     */
    @POST("aliPay/getAlipayUser")
    suspend fun getAlipayUser(@Body body: AliPayInfo): ApiResponse<String>

    //========================================================  获取商家Id 和 AppMenu

    /**
     * 获取AppMenu
     * @Query cityCode
     */
    @GET("tenant/getBusiness")
    suspend fun appMenu(@Query("tenantId") tenantId: String? = "56",@Query("cityCode") cityCode:String?): ApiResponse<List<AppMenuInfo>>


    /**
     * 获取商家头像  "tenant_head_img"
     */
    @GET("common/sysDicData/tenant_head_img")
    suspend fun tenantHeadImg(): ApiResponse<List<HeadImgInfo>>


    /**
     * 发送验证码
     * @Body params
     */
    @POST("verifyCode/sendVerifyCode")
    suspend fun sendVerifyCode(@Body body: SendBodyParams,
                               @Header("isEncrypt") isEncrypt:Boolean? = true): ApiResponse<Any>


    /**
     * 校验验证码
     * @Query params
     */
    @GET("verifyCode/checkCode")
    suspend fun validateCode(
            @Query("phone") phone: String?,
            @Query("type") type: Int?,
            @Query("verifyCode") verifyCode: String?
    ): ApiResponse<Boolean>

    /**
     * 查询用户信息
     * @Query params
     */
    @GET("user/center/getCenterInfo")
    suspend fun userInfo(@Query("userId") userId:String?): ApiResponse<UserInfo>

    /**
     * 上传jpush.Id
     * @params
     */
    @POST("user/center/updateJpushId")
    suspend fun uploadJpushId(@Body body: Map<String,String>): ApiResponse<Any>
    //========================================================  账号
    /**
     * 更新用户资料
     * @params
     */
    @POST("user/center/updateUser")
    suspend fun updateUser(@Body body: UpdateUserParams): ApiResponse<Any>

    /**
     * 忘记密码
     * @Body params
     */
    @POST("user/forgetPassword")
    suspend fun userForgetPassword(@Body body: LoginParams): ApiResponse<Boolean>

    /**
     * 用户当前是否有未完成订单
     */
    @GET("order/userUnfinishOrder")
    suspend fun userUnfinishOrder():ApiResponse<Boolean>

    /**
     * 退出登录
     */
    @POST("user/center/logoutUser")
    suspend fun logoutUser():ApiResponse<Any>


    //========================================================  我的

    /**
     * 历史发票
     */
    @GET("invoice/list")
    suspend fun invoiceHistory():ApiResponse<List<InvoiceHistoryInfo>>


    /**
     * 查询用户当前发票信息
     */
    @GET("invoice/getUserInvoice")
    suspend fun invoicegetUserInvoice():ApiResponse<InvoiceInfo>


    /**
     * 按发票ID查询行程信息
     */
    @GET("invoice/invoiceOrder/{id}")
    suspend fun invoiceOrderByIdList(@Path("id") id:Int?):ApiResponse<MutableList<InvoiceInfo>>


    /**
     * 查询用户当前发票行程信息
     */
    @GET("invoice/invoiceOrderlist")
    suspend fun invoiceOrderList():ApiResponse<MutableList<InvoiceInfo>>

    /**
     * 开具发票
     * @Body param
     */
    @POST("invoice/add")
    suspend fun invoice(@Body body: InvoiceParams):ApiResponse<Any>


    /**
     * 获取安全中心状态
     */
    @GET("user/center/getSafeCenterType")
    suspend fun securityCenter(@Query("userId")  userId:String?):ApiResponse<SafeCenterInfo>

    /**
     * 机场列表
     */
    @POST("airPort/portList")
    suspend fun airPortList():ApiResponse<MutableList<AirPortInfo>>

    /**
     * 行程报警
     * @param body
     */
    @POST("alarm/record/insertAlarmRecord")
    suspend fun insertAlarmRecord(@Body body:AlarmRecordParams):ApiResponse<Any>


    /**
     * 更新用户资料
     * @params
     */
    @POST("user/center/updateUserInfo")
    suspend fun updateUserInfo(@Body body:UpdateUserParams):ApiResponse<Any>

    /**
     * 微信支付
     * @path orderId
     */
    @GET("wechatPay/appPay/{orderId}")
    fun paymentWechat(@Path("orderId")  orderId:String?):Call<ApiResponse<WechatResult>>

    /**
     * 云支付
     * @path orderId
     */
    @GET("yunPay/appPay/{orderId}")
    fun paymentcloudQuick(@Path("orderId")  orderId:String?):Call<ApiResponse<QuickPayResult>>


    /**
     * 支付宝支付
     * @path orderId
     */
    @GET("aliPay/appPay/{orderId}")
    fun paymentAlipay(@Path("orderId")  orderId:String?):Call<ApiResponse<String>>

    /**
     * 查询订单支付状态
     */
    @GET("order/orderPayStatus")
    fun orderPayStatus(@Query("orderId")  orderId:String?):Call<ApiResponse<String>>


    /**
     * 聚合支付
     */
    @GET("unionPay/appPay")
    fun aggregatePay(@Query("payType")  payType:Int?, @Query("isXcx")  isXcx:Int?,@Query("orderId")  orderId:String?):Call<ApiResponse<Any>>

    /**
     * 聚合支付
     */
    @GET("unionPay/appPay")
    fun aggregatePay(@Query("payType")  payType:Int?,@Query("orderId")  orderId:String?):Call<ApiResponse<Any>>


    /**
     * 运营城市
     */
    @GET("city/isOperate")
    suspend fun hitchIsOperate(@Query("cityCode")  cityCode:String?,@Query("businessId")  businessId:String?):ApiResponse<UserRule>

    /**
     * 首页 查订单
     */
    @GET("order/passengerOrderList")
    suspend fun orderList(@Query("pageNum")  pageNum:Int?,@Query("businessId")  businessId:String?,@Query("pageSize") pageSize:Int =7):ApiResponse<MutableList<OrderInfo>>


    /**
     * 查询订单是否未支付
     */
    @GET("order/notPayOrder")
    suspend fun notPayOrder(@Query("orderId")  orderId:String?):ApiResponse<Boolean>


    /**
     * 活动规则说明
     */
    @GET("active/getRuleDescribe")
    suspend fun getRuleDescribe(@Query("cityCode")  cityCode:String?):ApiResponse<MutableList<UserRule>>


    /**
     * 查询优惠券
     */
    @GET("ticketUser/startUpTicketUser")
    suspend fun  startUpTicketUser(@Query("cityCode")  cityCode:String? = null):ApiResponse<MutableList<CouponListInfo>>


    /**
     * 查询兑换优惠券礼包
     */
    @GET("active/getUserCoupons")
    suspend fun getUserCoupons(@Query("showType")  showType:String? = null):ApiResponse<MutableList<CouponListInfoPast>>


    /**
     * 更改红点
     */
    @GET("active/updateShowType")
    suspend fun updateShowType():ApiResponse<Any>

    /**
     * 查询优惠券
     */
    @GET("ticketUser/notLoginTicketUser")
    suspend fun notLoginTicketUser(@Query("cityCode") cityCode:String? = null):ApiResponse<MutableList<CouponListInfo>>


    /**
     *  获取邀请现金和拉新朋友现金
     */
    @GET("active/getUserRule")
    suspend fun  getUserRule(@Query("cityCode")  cityCode:String?):ApiResponse<UserRule>


    /**
     *  获取分享海报
     */
    @GET("active/getUserSharing")
    suspend fun  getUserSharing():ApiResponse<AppletShare>


    /**
     * 面对面邀请
     */
    @GET("user/invitation/faceToFace")
    suspend fun  faceToFace():ApiResponse<FaceToFace>

    /**
     * 微信分享邀请
     */
    @GET("user/invitation/weChatShare")
    suspend fun  invitationWeChatShare(@Query("cityCode") cityCode:String? = null):ApiResponse<AppletShare>


    /**
     * 拉新邀请
     */
    @GET("active/getUserInvitation")
    suspend fun  getUserInvitation(@Query("cityCode") cityCode:String?):ApiResponse<MutableList<InviteFriendsInfo>>


    /**
     * 我的好友
     */
    @GET("user/invitation/myFriend")
    suspend fun  invitationMyFriend():ApiResponse<MutableList<RewardUserListInfo>>

    /**
     * 我的邀请记录
     */
    @GET("user/invitation/selectUserBalanceDetail")
    suspend fun  invitationSelectRecord():ApiResponse<MutableList<RewardUserListInfo>>

    /**
     * 邀请页面数据
     */
    @GET("user/invitation/pageData")
    suspend fun  invitationPageData(@Query("cityCode") cityCode:String?):ApiResponse<RewardInfo>

    /**
     * 邀请开关
     */
    @GET("user/invitation/invitationSwitch")
    suspend fun  invitationSwitch():ApiResponse<MutableList<HeadImgInfo>>



    /**
     * 客服电话
     */
    @GET("app/phone/getServicePhone")
    fun serviceTelPhone(@Query("cityCode") cityCode:String?, @Query("routeId") routeId:String?,@Query("targetType") type:String?= "2"):Call<ApiResponse<String>>


    /**
     * 支付方式
     */
    @GET("payChannel/getPayChannel")
    suspend fun payChannel():ApiResponse<MutableList<PayChannelInfo>>


    /**
     * 快车订单详情
     */
    @GET("order/orderDetail")
    suspend fun expressOrderDetail(@Query("orderId") orderId : String?):ApiResponse<OrderInfoWrap>



    /**
     * 专车未来下单价格
     */
    @GET("speed/getFuturePrices")
    suspend fun futurePrices(@Query("channelType") channelType: Int?, @Query("cityCode") cityCode:String?, @Query("startPoint") startPoint:String?, @Query("endPoint") endPoint:String?, @Query("realTimeType") realTimeType:Int?, @Query("useCarDateTime") useCarDateTime:Long?):ApiResponse<List<ExpressCarInfo>>


    /*专车接口*/

    /**
     * 专车 查车型
     */
    @GET("charter/user/carTypeList")
    suspend fun charterCarTypeList():ApiResponse<ArrayList<CharterCarTypeInfo>>

    /**
     * 专车 查询包车城市和价格
     */
    @GET("charter/user/cityList")
    suspend fun charterCityList(@Query("cityCode") cityCode:String? = null):ApiResponse<ArrayList<CharterCityInfo>>


    /**
     * 专车 查询包车产品列表
     */
    @GET("charter/user/productList")
    suspend fun charterProductList(@Query("carTypeId") carTypeId:String? = null,
                                   @Query("cityCode") cityCode:String?=null,
                                   @Query("sort") sort:String? =null):ApiResponse<ArrayList<CharterHomeList>>

    /**
     * 专车 未完成订单
     */
    @GET("charter/user/unfinishOrder")
    suspend fun charterUnFinishOrder():ApiResponse<CharterOrderInfo>

    /**
     * 专车 订单详情
     */
    @GET("charter/user/orderDetail")
    suspend fun charterOrderDetail(@Query("orderId") orderId:String?):ApiResponse<OrderInfo>

    /**
     * 分享活动城市列表
     */
    @GET("activeShare/cityList")
    suspend fun activeShareCityList():ApiResponse<MutableList<AirPortInfo>>


    /**
     * 乘客分享订单列表
     */
    @GET("activeShare/shareUserOrderList")
    suspend fun shareUserOrderList(@Query("cityId") cityId:String? = null):ApiResponse<MutableList<RewardOrderList>>


    /**
     * 乘客订单分享
     */
    @GET("activeShare/shareUserOrder")
    suspend fun shareUserOrder(@Query("orderId") orderId:String? = null):ApiResponse<AppletShare>


    /**
     * 跨城热门行程
     */
    @GET("intercitynew/getUserHotRoutes")
    suspend fun intercityHotRoutes(@Query("startCityCode") startCityCode:String?,@Query("startFenceId") startFenceId:String?):ApiResponse<IntercityHotRouteInfo>

    /**
     * 跨城路线配置
     */
    @GET("intercity/getTbRouteByPoints")
    suspend fun intercityRouteConfig(@Query("startCity") startCity:String?,@Query("endCity") endCity:String?,@Query("startPoint") startPoint:String?,@Query("endPoint") endPoint:String?):ApiResponse<IntercityConfigInfo>

    /**
     * 跨城路线配置 按起终围栏
     */
    @GET("intercitynew/getTbRouteByPoints")
    suspend fun intercityRouteConfig(@Query("startFenceId") startFenceId:String?,@Query("endFenceId") endFenceId:String?):ApiResponse<IntercityConfigInfo>


    /**
     * Asks the intercitynew fence route which fences match a single point within the given start
     * city and returns the matches as a list, so callers must handle zero or several FenceInfo
     * entries rather than exactly one. Either argument may be null; Retrofit then leaves that
     * query parameter out instead of sending an empty value. The point string is passed through
     * unchanged, so it must already be in the form the server expects.
     */
    @GET("intercitynew/getFenceByPoint")
    suspend fun intercityPointInFences(@Query("startCityCode") startCityCode:String?,@Query("point") point:String?):ApiResponse<MutableList<FenceInfo>>


    /**
     * Overloads the String-based intercityHotRoutes but reaches a different route,
     * getUserHotRoutesByLoc, and returns a list of HotFenceInfo instead of one
     * IntercityHotRouteInfo. Kotlin picks the overload from the argument types: two Double values
     * land here, and two String values land on the city-and-fence form. A call with two bare null
     * literals matches both forms and does not compile, so callers must pass typed values. A null
     * Double is omitted from the query string.
     */
    @GET("intercitynew/getUserHotRoutesByLoc")
    suspend fun intercityHotRoutes(@Query("startLat") startLat:Double?,@Query("startLon") startLon:Double?):ApiResponse<MutableList<HotFenceInfo>>


    /**
     * 乘客 起/终 围栏列表
     */
    @GET("intercitynew/selectCitiesForUser")
    suspend fun intercityFenceList(@Query("startCityCode") startCityCode:String?,@Query("fenceId") fenceId:String?):ApiResponse<ArrayList<AirPortInfo>>


    /**
     * 乘客 起/终 围栏列表
     */
    @GET("intercitynew/selectCityListForUser")
    suspend fun intercityFenceList():ApiResponse<ArrayList<AirPortInfo>>

    /**
     * 乘客 选择行程
     */
    @GET("intercitynew/confirmStartFence")
    suspend fun confirmStartFence(@Query("startFenceIds") startFenceIds:String?,@Query("endFenceId") endFenceId:String?):ApiResponse<FenceInfo>

    /**
     * 获取用户有权限城市
     */
    @GET("intercity/getCityListForUser")
    suspend fun intercityQueryCity(@Query("cityCode") cityCode:String?):ApiResponse<MutableList<InterCityCityInfo>>


    /**
     * 起点围栏
     */
    @GET("intercity/getFenceListForUser")
    suspend fun intercityStartCityFence(@Query("cityCode") cityCode:String?,@Query("startCity") startCity:String?,@Query("endCity") endCity:String?):ApiResponse<MutableList<FenceInfo>>

    /**
     * 终点围栏
     */
    @GET("intercity/getFenceListForUser")
    suspend fun  intercityEndCityFence(@Query("cityCode") cityCode:String?,@Query("startCity") startCity:String?,@Query("endCity") endCity:String?, @Query("startPoint") startPoint:String?):ApiResponse<MutableList<FenceInfo>>


    /**
     * 顺路城市价格信息
     */
    @GET("intercity/intercityPrices")
    suspend fun intercityPrices(@Query("startPoint") startPoint:String?,
                                @Query("endPoint") endPoint:String?,
                                @Query("routeId") routeId:Int?,
                                @Query("startFenceId") startFenceId:String?,
                                @Query("endFenceId") endFenceId:String?,
                                @Query("seatNum")seatNum:Int?,
                                @Query("useCarDateTime") useCarDateTime:String?,
                                @Query("serviceType") serviceType:String?,
    ):ApiResponse<MutableList<CarTypeInfo>>

    /**
     * 顺路城市价格信息
     */
    @GET("intercity/futurePrices")
    suspend fun intercityFuturePrices(@Query("startPoint") startPoint:String?,@Query("endPoint") endPoint:String?,@Query("routeId") routeId:Int?,@Query("seatNum") seatNum:Int?):ApiResponse<MutableList<CarTypeInfo>>



    /**
     * 货运包车 额外要求
     */
    @GET("common/sysDicData/{key}")
    suspend fun intercityGoodsRemarks(@Path("key") orderId:String?="sys_goodsOrder_remark"):ApiResponse<MutableList<Remarks>>


    /**
     * 货物类型查询
     */
    @GET("common/sysDicData/{key}")
    suspend fun intercityGoodsType(@Path("key") type:String?="sys_goods_type"):ApiResponse<ArrayList<Remarks>>

    /**
     * 货运价格查询
     */
    @GET("intercity/goodsFuturePrices")
    suspend fun intercityGoodsFuturePrices(@Query("startPoint") startPoint:String?,
                                           @Query("endPoint") endPoint:String?,
                                           @Query("routeId") routeId:Int?,
                                           @Query("goodsNum") goodsNum:Int?,
                                           @Query("useCarDateTime") useCarDateTime:String?,
                                           @Query("serviceType") serviceType:String?
    ):ApiResponse<MutableList<CarTypeInfo>>

    /**
     *  仅限跨城顺路的行程  常用地址接口
     */
    @GET("intercity/getHotCityLineByStartCity")
    suspend fun intercityHotRoute(@Query("cityCode") startCity:String?):ApiResponse<MutableList<IntercityHotRouteInfo>>


    /**
     * 跨城 未完成订单
     */
    @GET("intercityOrder/unfinishOrder")
    suspend fun queryUnOrder():ApiResponse<OrderInfo>



    /**
     * 跨城下单
     */
    @POST("intercityOrder/personCreateOrder")
    suspend fun intercityPersonCreateOrder(@Body body:IntercityPersonCreateOrderParams):ApiResponse<String>


    /**
     * 乘客额外备注接口
     */
    @GET("common/sysDicData/{key}")
    suspend fun intercityPersonRemarks(@Path("key") type:String?="sys_order_remark"):ApiResponse<MutableList<Remarks>>

    /**
     * 货运下单
     */
    @POST("intercityOrder/goodsCreateOrder")
    suspend fun intercityGoodsCreateOrder(@Body body:IntercityGoodsCreateOrderParams):ApiResponse<String>


    /**
     * 跨城打分
     */
    @POST("orderScore/addOrderScore")
    suspend fun intercityOrderScore(@Body body:OrderScoreParams):ApiResponse<Any>

    /**
     * 跨城 订单详情
     */
    @GET("intercityOrder/orderDetail")
    suspend fun intercityOrderDetail(@Query("orderId") orderId:String?):ApiResponse<OrderInfoWrap>

    /**
     * 跨城 取消订单
     */
    @POST("orderProcess/cancelOrder")
    suspend fun  intercityCancelOrder(@Body body:OrderTravelParams):ApiResponse<Any>


    /**
     * 订单通话
     */
    @GET("callPhone/orderCall")
    suspend fun orderCall(@Query("orderId") orderId:String?, @Query("toNumber") toNumber:String?):ApiResponse<String>


    /**
     * 查询附近司机
     */
    @GET("speed/getNearbyDriverList")
    suspend fun nearbyDriverList(@Query("cityCode") cityCode:String?, @Query("startPoint")  startPoint:String?, @Query("businessId") businessId:String?= "4"):ApiResponse<MutableList<NearDriverInfo>>


    /**
     * 是否在运营范围内
     */
    @GET("speed/isOperateScope")
    suspend fun isOperateScope(@Query("cityCode") cityCode:String?, @Query("point") point:String?):ApiResponse<Any>


    //========================================================  快车接口
    /**
     * 下单加车型
     */
    @POST("speedOrder/addOrderCarType")
    suspend fun expressAddOrderCarType(@Body body:OrderCarTypeParams):ApiResponse<Any>

    /**
     * 取消订单
     */
    @POST("speedOrder/cancelOrder")
    suspend fun  expressCancelOrder(@Body body:OrderTravelParams):ApiResponse<Any>

    /**
     * 快车下单
     */
    @POST("speedOrder/createOrder")
    suspend fun  expressCreateOrder(@Body body:ExpressCreateOrderParams):ApiResponse<String>

    /**
     * 获取未完成订单列表
     */
    @GET("speedOrder/unfinishOrder")
    suspend fun expressUnFinishOrder():ApiResponse<MutableList<OrderInfo>>


    //========================================================  拼车接口
    /**
     * 拼车预估价格
     */
    @GET("hitched/user/selectHitchedPrice")
    suspend fun hitchedSelectHitchedPrice(@Query("endCity") endCity:String?,
                                          @Query("endPoint") endPoint:String?,
                                          @Query("passengerNum") passengerNum:Int?,
                                          @Query("startCity") startCity:String?,
                                          @Query("startPoint") startPoint:String?,
                                          @Query("orderType") orderType:String?):ApiResponse<EstimatedPrice>

    @POST("hitched/user/collectionOrder")
    suspend fun hitchCollectionOrder(@Body body: CollectionOrder?):ApiResponse<String>


    /**
     * Fetches the carpool collection list with no parameters at all, so nothing in this signature
     * selects whose entries come back. The elements are typed as OrderInfo, not as the
     * CollectionOrder type that hitchCollectionOrder posts, so the two sides of this endpoint pair
     * use different models.
     */
    @GET("hitched/user/collectionOrderList")
    suspend fun hitchCollectionOrderList():ApiResponse<MutableList<OrderInfo>>

    /**
     * Lists drivers for one passenger order, again decoded as OrderInfo elements. A null orderId
     * is not an error at this layer: Retrofit omits the query and the request goes out bare, and
     * how that is answered is up to the server.
     */
    @GET("hitched/user/inviteDriverList")
    suspend fun hitchInviteDriverList(@Query("orderId") orderId:String?):ApiResponse<MutableList<OrderInfo>>


    /**
     * 拼车 邀请记录
     */
    @GET("hitched/user/selectInviteRecordList/{orderId}")
    suspend fun hitchSelectInviteList(@Path("orderId") orderId:String?):ApiResponse<OrderInfo>

    /**
     * 拼车 获取订单轨迹
     */
    @GET("driver/point/list")
    suspend fun driverPoint(@Query("orderId") orderId:String?):ApiResponse<MutableList<DriverPointInfo>>

    /**
     * Posts a TbOrderInvite to accept an invitation. The same body type drives hitchInviteDriver
     * and hitchRejectInvite, so a field added to TbOrderInvite is serialized by all three calls.
     * Each of the three returns a String payload inside ApiResponse.
     */
    @POST("hitched/user/acceptInvite")
    suspend fun hitchAcceptInvite(@Body body: TbOrderInvite?):ApiResponse<String>


    /**
     * Sends an invitation to a driver with the same TbOrderInvite shape used by the accept and
     * reject calls; only the path differs between them. A null body fails inside Retrofit before
     * any request is sent.
     */
    @POST("hitched/user/inviteDriver")
    suspend fun hitchInviteDriver(@Body body: TbOrderInvite?):ApiResponse<String>

    /**
     * Only the path tells this request apart from hitchAcceptInvite and hitchInviteDriver. All
     * three take the same nullable TbOrderInvite and return ApiResponse<String>, so the compiler
     * cannot catch a call made to the wrong one of the three.
     */
    @POST("hitched/user/rejectInvite")
    suspend fun hitchRejectInvite(@Body body: TbOrderInvite?):ApiResponse<String>


    /**
     * Creates a carpool order from HitchCreateOrderParams under the hitchedOrder prefix, not the
     * hitched/user prefix used by the invite calls. Like the intercity and express create calls,
     * it returns its payload as a String. The lifecycle calls below share the hitchedOrder prefix.
     * Cancel posts OrderCancel, upCar and endTravel both post OrderState, and the thank-fee call
     * posts OrderThankFee.
     */
    @POST("hitchedOrder/createPassengerOrder")
    suspend fun hitchCreateOrder(@Body body: HitchCreateOrderParams?):ApiResponse<String>




    /**
     * Fetches one driver's side of an invitation, keyed by both the passenger orderId and the
     * driverOrderId. Both are query parameters. If either is null, Retrofit drops just that one,
     * so a half-filled call still reaches the server instead of failing locally.
     */
    @GET("hitched/user/inviteDriverDetail")
    suspend fun hitchInviteDriverDetail(@Query("orderId") orderId:String?,@Query("driverOrderId") driverOrderId:String?):ApiResponse<OrderInfo>


    /**
     * Uses the same order/orderDetail path, the same orderId query name and the same OrderInfoWrap
     * result as expressOrderDetail, so the two methods send identical requests. Editing the path
     * or result type of one leaves the other untouched, so both must be changed together to stay
     * in step.
     */
    @GET("order/orderDetail")
    suspend fun hitchOrderDetail(@Query("orderId") orderId:String?):ApiResponse<OrderInfoWrap>

    /**
     * 获取未完成订单
     */
    @GET("hitchedOrder/unfinishOrder")
    suspend fun hitchUnfinishOrder():ApiResponse<OrderInfo>


    /**
     * 取消
     */
    @POST("hitchedOrder/cancelOrder")
    suspend fun hitchCancelOrder(@Body body: OrderCancel?):ApiResponse<String>

    /**
     * 上车
     */
    @POST("hitchedOrder/upCar")
    suspend fun hitchUpCar(@Body body: OrderState?):ApiResponse<String>

    /**
     * 结束行程
     */
    @POST("hitchedOrder/endTravel")
    suspend fun hitchEndTravel(@Body body: OrderState?):ApiResponse<String>

    /**
     * 添加感谢费
     */
    @POST("hitchedOrder/addOrderThankFee")
    suspend fun hitchAddOrderThankFee(@Body body: OrderThankFee?):ApiResponse<String>

    /**
     * 固定备注
     */
    @GET("common/sysDicData/sys_order_remark")
    suspend fun hitchOrderRemark():ApiResponse<MutableList<Remarks>>


    /**
     * 订单评分
     */
    @POST("orderScore/addOrderScore")
    suspend fun hitchOrderScore(@Body body: OrderScoreParams?):ApiResponse<Any>

/*******************************************  拼车接口*/



    //========================================================  来电反馈
    /**
     * 来电反馈列表
     */
    @GET("workOrder/workOrderList")
    suspend fun feedbackProgress(@Query("userType") userType:Int=2):ApiResponse<List<FeedbackInfo>>


    /**
     * 反馈详情
     */
    @GET("workOrder/getworkOrderInfo")
    suspend fun feedbackInfo(@Query("id") id:Int?):ApiResponse<FeedbackInfo>

    /**
     * 提交反馈
     */
    @POST("workOrder/addWorkOrder")
    suspend fun feedback(@Body body: FeedbackParams):ApiResponse<Any>

    /**
     * 问题反馈类型
     */
    @GET("workOrder/workOrderTypeList")
    suspend fun workOrderTypeList(@Query("modelType") modelType:String?):ApiResponse<MutableList<ProblemType>>


    //========================================================共性接口
    /**
     * 标签列表
     */
    @GET("app/label/list")
    suspend fun hitchLabelList(@Query("userType")  userType:String?="2"):ApiResponse<MutableList<StarInfo>>

    /**
     * 标签星级
     */
    @GET("app/label/starList")
    suspend fun hitchStarList(@Query("userType")  userType:String?="2"):ApiResponse<MutableList<StarInfo>>

    /**
     * 获取理由, 如：取消订单等
     */
    @GET("app/reason/list")
    suspend fun reasonList(@Query("businessId")  businessId:String?,@Query("userType")  userType:Int=2):ApiResponse<MutableList<ReasonsInfo>>
    //========================================================帮助中心问题

    /**
     * 帮助中心问题
     */
    @GET("driver/center/questionList")
    suspend fun helpCenterQuestion(@Query("userType") userType:String?="2"):ApiResponse<ArrayList<HelpExplainInfo>>

    //=======================================================是否免密授权
    @GET("driver/getPublicSetting")
    suspend fun getpublicSetting():ApiResponse<WalletInfo>


    //=============================================================== 广告
    @GET("advert/getadvertList")
    suspend fun getadvertList(@Query("cityCode")  cityCode:String?):ApiResponse<MutableList<AdvertList>>


//===============================================================   行程分享


    /**
     * 行程安全分享
     */
    @GET("orderShare/secureShareOrder")
    suspend fun hitchSecureShareOrder(@Query("orderId")  orderId:String?):ApiResponse<AppletShare>

    /**
     * Reads share data for a carpool order from hitchedOrder/shareOrder. It takes the same orderId
     * and returns the same AppletShare type as hitchSecureShareOrder. It calls a different path,
     * though, so the two are not interchangeable even though their signatures match.
     */
    @GET("hitchedOrder/shareOrder")
    suspend fun hitchShareOrder(@Query("orderId")  orderId:String?):ApiResponse<AppletShare>

    /**
     * Requests AppletShare data from hitchedOrder/shareOrderSeekDriver for one order. As with the
     * other share calls, a null orderId is dropped from the query rather than rejected, so only
     * the caller can stop an empty share request from being sent.
     */
    @GET("hitchedOrder/shareOrderSeekDriver")
    suspend fun shareOrderSeekDriver(@Query("orderId")  orderId:String?):ApiResponse<AppletShare>

    // ========================================================================分享获助力

    /**
     * 车辆劈价
     */
    @GET("bargain/configure/bargainDetails")
    suspend fun bargainDetails(@Query("orderId") orderId: String?, @Query("tenantId") tenantId: String?="56"):ApiResponse<HitchBargain>

    /**
     * 车辆劈价
     */
    @GET("bargain/configure/getIfBargain")
    suspend fun getIfBargain(@Query("orderId") orderId: String?):ApiResponse<BargainDetails>

    /**
     * 车辆劈价
     */
    @GET("bargain/configure/updateOrderTime")
    suspend fun updateOrderTime(@Query("orderId") orderId: String?):ApiResponse<Any>


    /**
     * 车辆劈价
     */
    @GET("bargain/configure/bargainShare")
    suspend fun bargainShare(@Query("orderId") orderId: String?):ApiResponse<Any>



    /***
     *  全新的活动
     */
    @GET("activeShare/shareDriverOrderList")
    suspend fun shareDriverOrderList(@Query("cityId") cityId:String? = null):ApiResponse<MutableList<RewardOrderList>>

    /**
     * Reads share data for one driver order under activeShare. It is keyed by driverOrderId rather
     * than the passenger orderId that shareUserOrder uses. The parameter defaults to null, so a
     * call with no argument sends the request with no query string at all.
     */
    @GET("activeShare/shareDriverOrder")
    suspend fun shareDriverOrder(@Query("driverOrderId") driverOrderId:String? = null):ApiResponse<AppletShare>

    /**
     * Reads the share record list with no parameters. It reuses RewardOrderList, the element type
     * also returned by shareUserOrderList and shareDriverOrderList, so changes to that model
     * affect how all three lists are decoded.
     */
    @GET("activeShare/shareRecord")
    suspend fun shareRecord():ApiResponse<MutableList<RewardOrderList>>


}
