package com.qz.dkwl.http;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Each relative path resolves against the Retrofit base URL, and because none starts with "/", the
 * base URL's own path is kept in front. A leading slash would drop that part of the base URL.
 */
public interface RetrofitAPI {

    /**
     * 获取汽车品牌
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/getAppTrucksBrands.do")
    Call<String> getAppTrucksBrands(@FieldMap Map<String, String> params);

    /**
     * 获取城市排序索引
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("commonController/getSortCity.do")
    Call<String> getSortCity(@FieldMap Map<String, String> params);


    /**
     * 获取城市信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/getCityPlate.do")
    Call<String> getCityPlate(@FieldMap Map<String, String> params);


    /**
     * 获取车型
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/getAppTrucks.do")
    Call<String> getAppTrucks(@FieldMap Map<String, String> params);


    /**
     * 获取货箱式样
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/getAppCahas.do")
    Call<String> getAppCahas(@FieldMap Map<String, String> params);


    /**
     * 获取货厢式样
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/getAppVanModels.do")
    Call<String> getAppVanModels(@FieldMap Map<String, String> params);


    /**
     * 货物分类查询 getAppCahes
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/getAppCahes.do")
    Call<String> getAppCahes(@FieldMap Map<String, String> params);


    /**
     * 货物性质
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/getAppContainers.do")
    Call<String> getAppContainers(@FieldMap Map<String, String> params);


    /**
     * 上传多张图片
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("fileHandling/appUploadFile.do")
    Call<String> uploadManyImage(@QueryMap Map<String, String> params, @Part MultipartBody.Part[] filePart);


    /**
     * 物流老板发布运单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("order/insertTransInformation.do")
    Call<String> insertTransInformation(@FieldMap Map<String, String> params);


    /**
     * 获取默认地址
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("addr/getAppDefaultAddr.do")
    Call<String> getAppDefaultAddr(@FieldMap Map<String, String> params);

    /**
     * 获取最近的订单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("drivertrans/getNearestOrders.do")
    Call<String> getNearestOrders(@FieldMap Map<String, String> params);

    /**
     * 查看订单详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("order/getTransOrderDetial.do")
    Call<String> getDetailTransOrder(@FieldMap Map<String, String> params);

    /**
     * 抢单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("drivertrans/rushOrder.do")
    Call<String> rushOrder(@FieldMap Map<String, String> params);

    /**
     * 取消单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("tranport/cancelMyTranOrder.do")
    Call<String> hirerCancelOrder(@FieldMap Map<String, String> params);


    /**
     * 货主报价接口列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("tranport/getResultForPayList.do")
    Call<String> getHireEnquiryList(@FieldMap Map<String, String> params);


    /**
     * 货主报价接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("tranport/askForPayMsg.do")
    Call<String> hireEnquiry(@FieldMap Map<String, String> params);


    /**
     * 获取待支付账单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("bill/read.do")
    Call<String> getBillOrderToPay(@FieldMap Map<String, String> params);

    /**
     * 运单支付签名
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("transpay/transPaySign.do")
    Call<String> sign(@FieldMap Map<String, String> params);

    /**
     * 获取支付信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("tranport/getPayment.do")
    Call<String> getPayment(@FieldMap Map<String, String> params);


    /**
     * 是不是首单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("order/isFirstOrder.do")
    Call<String> getIsFirstOrder(@FieldMap Map<String, String> params);


    /**
     * 优惠卷
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("coupon/getMyCouponsByUserId.do")
    Call<String> getHireCouponList(@FieldMap Map<String, String> params);


    /**
     * getCompletedTransOrder 获取已完成订单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("order/getCompletedTransOrder.do")
    Call<String> getCompletedTransOrder(@FieldMap Map<String, String> params);

    /**
     * 获取加油卡申请信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("oilCard/getOilCardApply.do")
    Call<String> getOilCardApply(@FieldMap Map<String, String> params);

    /**
     * 提交加油卡申请
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("oilCard/insertOilCard.do")
    Call<String> insertOilCard(@FieldMap Map<String, String> params);

    /**
     * 获取附近所有订单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("driver/getAllTransOrderOfnear.do")
    Call<String> getAllNearByOrders(@FieldMap Map<String, String> params);

    /**
     * 获取我的所有订单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("order/getAllTransOrders.do")
    Call<String> getHireOrderSubList(@FieldMap Map<String, String> params);


    /**
     * 提货与配送后的
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("order/updateTrorPickCommodity.do")
    Call<String> updateTrorPickAndTransSendCommodity(@FieldMap Map<String, String> params);


    /**
     * 提货
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("order/updateTrorPickCommodity.do")
    Call<String> updateTrorPickCommodity(@FieldMap Map<String, String> params);


    /**
     * 修改司机信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("driver/updateUserDataDetail.do")
    Call<String> updateDriverDataDetail(@FieldMap Map<String, String> params);


    /**
     * 获取接单信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("tranport/getReceiveOrder.do")
    Call<String> getReceiveOrder(@FieldMap Map<String, String> params);


    /**
     * findPassword 登陆密码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/findPassword.do")
    Call<String> findPassword(@FieldMap Map<String, String> params);


    /**
     * updatePayPassword 支付密码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/updatePayPassword.do")
    Call<String> updatePayPassword(@FieldMap Map<String, String> params);


    /**
     * modifyPassword 修改密码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/modifyPassword.do")
    Call<String> modifyPassword(@FieldMap Map<String, String> params);


    /**
     * getWalletPassword 获取钱包密码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/getWalletPassword.do")
    Call<String> getWalletPassword(@FieldMap Map<String, String> params);

    /**
     * signWalletPassword 货主设置支付密码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/signWalletPassword.do")
    Call<String> signWalletPassword(@FieldMap Map<String, String> params);

    /**
     * insertSuggestBack 意见反馈
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("set/insertSuggestBack.do")
    Call<String> insertSuggestBack(@FieldMap Map<String, String> params);


    /**
     * insertTransSendCommodity 配送货物
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("drivertrans/insertTransSendCommodity.do")
    Call<String> insertTransSendCommodity(@FieldMap Map<String, String> params);


    /**
     * getMyCancelOrder 取消单列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("tranport/getMyCancelOrder.do")
    Call<String> getCustomerEmployersOrder(@FieldMap Map<String, String> params);


    /**
     * driverGetTransOrder 配送单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("driver/driverGetTransOrder.do")
    Call<String> getDeliveryOrder(@FieldMap Map<String, String> params);

    /**
     * getEmployersOrder 物流老板订单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("order/getEmployersOrder.do")
    Call<String> getEmployersOrder(@FieldMap Map<String, String> params);


    /**
     * getEmployersOrderDetail
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("order/getEmployersOrderDetail.do")
    Call<String> getEmployersOrderDetail(@FieldMap Map<String, String> params);


    /**
     * 运输信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("drivertrans/getTransInfo.do")
    Call<String> getTransInfo(@FieldMap Map<String, String> params);


    /**
     * getBroadcastOrder 获取播报订单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("drivertrans/getBroadcastOrder.do")
    Call<String> getBroadcastOrder(@FieldMap Map<String, String> params);

    /**
     * getEmployers 获取物流老板信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("employers/getEmployerDetail.do")
    Call<String> getEmployerDetail(@FieldMap Map<String, String> params);


    /**
     * updateUserDataDetail 修改物流老板信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("employers/updateUserDataDetail.do")
    Call<String> updateUserDataDetail(@FieldMap Map<String, String> params);


    /**
     * updateTransInformation 更新运单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("order/updateTransInformation.do")
    Call<String> updateTransInformation(@FieldMap Map<String, String> params);


    /**
     * driverGetNearOrders 附近订单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("driver/driverGetNearOrders.do")
    Call<String> getNearbyOrders(@FieldMap Map<String, String> params);


    /**
     * getUserCredits 我的积分
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("credits/getUserCredits.do")
    Call<String> getDriverCreditsList(@FieldMap Map<String, String> params);

    /**
     * getUserCreditsTotal 积分总额
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("credits/getUserCreditsTotal.do")
    Call<String> getDriverCreditsTotal(@FieldMap Map<String, String> params);


    /**
     * 评价司机
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("driver/insertDriverComment.do")
    Call<String> insertDriverComment(@FieldMap Map<String, String> params);


    /**
     * 投诉司机
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("driver/insertDrivercomplain.do")
    Call<String> insertDrivercomplain(@FieldMap Map<String, String> params);



    /**
     * updateWalletPassword 修改支付密码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/updateWalletPassword.do")
    Call<String> updateWalletPassword(@FieldMap Map<String, String> params);


    /**
     * getMyOrdersByDriverId 获取我的派单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("driver/getMyOrdersByDriverId.do")
    Call<String> getMyOrdersByDriverId(@FieldMap Map<String, String> params);

    /**
     * getStarWithDetail 司机星级详情
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("driver/getStarWithDetail.do")
    Call<String> getStarWithDetail(@FieldMap Map<String, String> params);

    /**
     * 取消原因
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("drivertrans/getCancelReasonList.do")
    Call<String> getCancelReasonList(@FieldMap Map<String, String> params);


    /**
     * driverCancelOrder 毁单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("drivertrans/cancelTranOrder.do")
    Call<String> driverCancelOrder(@FieldMap Map<String, String> params);


    /**
     * getDriverDetail 司机详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("driver/getDriverDetail.do")
    Call<String> getDriverDetail(@FieldMap Map<String, String> params);


    /**
     * login 登陆
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/appLogin.do")
    Call<String> login(@FieldMap Map<String, String> params);


    /**
     * sendVerificationCode 发送验证码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/sendVerificationCode.do")
    Call<String> getVerificationCode(@FieldMap Map<String, String> params);


    /**
     * valiVerificationCode 验证码验证
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/valiVerificationCode.do")
    Call<String> valiVerificationCode(@FieldMap Map<String, String> params);


    /**
     * drivCompleteInfo 司机完善个人信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/drivCompleteInfo.do")
    Call<String> drivCompleteInfo(@FieldMap Map<String, String> params);


    /**
     * driwalletgetUserAccount 我的钱包
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("driwallet/getUserAccount.do")
    Call<String> getUserAccount(@FieldMap Map<String, String> params);


    /**
     * driwalletgetWalletCash
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("driwallet/getWalletCash.do")
    Call<String> getWalletInfo(@FieldMap Map<String, String> params);

    /**
     * driwallet getWalletIoCash
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("driwallet/getWalletIoCash.do")
    Call<String> getWalletIoCash(@FieldMap Map<String, String> params);


    /**
     * driwallet transferWalletcash
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("driwallet/transferWalletcash.do")
    Call<String> transferWalletcash(@FieldMap Map<String, String> params);

    /**
     * transferDetail
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("driwallet/transferDetail.do")
    Call<String> transferDetail(@FieldMap Map<String, String> params);

    /**
     * 绑定支付宝
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("driwallet/bindWalletAlipay.do")
    Call<String> bindWalletAlipay(@FieldMap Map<String, String> params);


    /**
     * updateAppAddr
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("addr/updateAppAddr.do")
    Call<String> updateAppAddr(@FieldMap Map<String, String> params);


    /**
     * deleteAppAddr
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("addr/deleteAppAddr.do")
    Call<String> deleteAppAddr(@FieldMap Map<String, String> params);

    /**
     * defaultAppAddr
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("addr/defaultAppAddr.do")
    Call<String> defaultAppAddr(@FieldMap Map<String, String> params);

    /**
     * insertAppAddr
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("addr/insertAppAddr.do")
    Call<String> insertAppAddr(@FieldMap Map<String, String> params);


    /**
     * appLogout
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/appLogout.do")
    Call<String> logout(@FieldMap Map<String, String> params);

    /**
     * register
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/register.do")
    Call<String> register(@FieldMap Map<String, String> params);


    /**
     * updateTransPoop
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("order/updateTransPoop.do")
    Call<String> updateTransPoop(@FieldMap Map<String, String> params);


    /**
     * getLatestVersion
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("commonController/getLatestVersion.do")
    Call<String> getLatestVersion(@FieldMap Map<String, String> params);


    /**
     * getAppAddrs
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("addr/getAppAddrs.do")
    Call<String> getAppAddrs(@FieldMap Map<String, String> params);


    /**
     * share
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("commonController/share.do")
    Call<String> share(@FieldMap Map<String, String> params);

    /**
     * getRouteUrl
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("route/getRouteUrl.do")
    Call<String> getRouteUrl(@FieldMap Map<String, String> params);

    /**
     * refuseOrAgreeDriver
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("tranport/refuseOrAgreeDriver.do")
    Call<String> refuseOrAgreeDriver(@FieldMap Map<String, String> params);

    /**
     * 模糊查询
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("search/searchTrans.do")
    Call<String> searchTrans(@FieldMap Map<String, String> params);


    /**
     * 获取司机个人信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("search/getDriverInfo.do")
    Call<String> getDriverInfo(@FieldMap Map<String, String> params);

    /**
     * 完善个人信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("common/enCompleteInfo.do")
    Call<String> enCompleteInfo(@FieldMap Map<String, String> params);


    /**
     * 取消单详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("tranport/getMyCancelOrderDetial.do")
    Call<String> getCancelOrderDetail(@FieldMap Map<String, String> params);


    /**
     * 投诉原因
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("driver/getAllComplaintReason.do")
    Call<String> getAllComplaintReason(@FieldMap Map<String, String> params);


    /**
     * getOrderMessageDetail  用户账单信息详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("message/getAppOrderMessageDetail.do")
    Call<String> getAppOrderMessageDetail(@FieldMap Map<String, String> params);


    /**
     * deteleOrderMessage   删除用户账单消息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("message/deteleOrderMessage.do")
    Call<String> deteleOrderMessage(@FieldMap Map<String, String> params);


    /**
     * readSystemMessage    单条系统消息阅读
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("message/readSystemMessage.do")
    Call<String> readSystemMessage(@FieldMap Map<String, String> params);


    /**
     * readAllOrderMessage    订单消息全部阅读
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("message/readAllOrderMessage.do")
    Call<String> readAllOrderMessage(@FieldMap Map<String, String> params);

    /**
     * readAllSystemMessage    系统消息全部阅读
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("message/readAllSystemMessage.do")
    Call<String> readAllSystemMessage(@FieldMap Map<String, String> params);

    /**
     * readAllAskForPayMessage    报价消息全部阅读
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("message/readAllAskForPayMessage.do")
    Call<String> readAllEnquiryMessage(@FieldMap Map<String, String> params);


    /**
     * readAllWalletMessage    钱包消息全部阅读
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("message/readAllWalletMessage.do")
    Call<String> readAllWalletMessage(@FieldMap Map<String, String> params);


    /**
     * readOrderMessage  单条订单 消息阅读
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("message/readOrderMessage.do")
    Call<String> readOrderMessage(@FieldMap Map<String, String> params);


    /**
     * deteleSystemMessage   删除 系统 消息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("message/deteleSystemMessage.do")
    Call<String> deteleSystemMessage(@FieldMap Map<String, String> params);


    /**
     * getAppMessageCount   获取应用消息条数
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("message/getAppMessageCount.do")
    Call<String> getmessage(@FieldMap Map<String, String> params);


    /**
     * getAppOrderMessageList   获取用户账单消息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("message/getAppOrderMessageList.do")
    Call<String> getorderlist(@FieldMap Map<String, String> params);

    /**
     * getAppSysMessageList     获取用户系统消息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("message/getAppSysMessageList.do")
    Call<String> getsystemlist(@FieldMap Map<String, String> params);


    /**
     * getAppWalletMessageList     获取用户钱包消息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("message/getAppWalletMessageList.do")
    Call<String> getwalletlist(@FieldMap Map<String, String> params);


    /**
     * getActMaterialAndUrl      获取宣传素材和链接信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("commonController/getActMaterialAndUrl.do")
    Call<String> getActMaterialAndUrl(@FieldMap Map<String, String> params);


    /**
     * getAppSysMessageDetail       获取用户系统消息详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("message/getAppSysMessageDetail.do")
    Call<String> getAppSysMessageDetail(@FieldMap Map<String, String> params);


    /**
     * getServicePhone              获取客服电话
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("commonController/getServicePhone.do")
    Call<String> getServicePhone(@FieldMap Map<String, String> params);
}
