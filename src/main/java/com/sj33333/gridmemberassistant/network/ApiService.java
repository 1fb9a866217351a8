/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface; Retrofit builds the
 * implementation, and each method returns a cold RxJava Observable whose request is sent only when
 * it is subscribed, typically through NetWork.connect. Every method except the two image uploads
 * takes its request headers as a map from the caller, so no header is added here. Methods marked
 * @TypeString emit the raw response text for the caller to parse. uploadImage, the only unmarked
 * method, emits an UploadImageInfo built by the converter. Paths are relative to the base URL of
 * the Retrofit instance that creates this interface.
 */
package com.sj33333.gridmemberassistant.network;

import com.sj33333.gridmemberassistant.bean.UploadImageInfo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    //上传图片
    @POST("admin/Image")
    Observable<UploadImageInfo> uploadImage(@Body RequestBody Body);
    //上传图片2
    @TypeString
    @POST("admin/Image")
    Observable<String> uploadImage2(@Body RequestBody Body);

    /**
     * Sends only the caller's headers and returns the raw text of api/LandlordGridAuth;
     * getHomeLandlordGridAuth further down reads entry 0 of the same resource with an auth_id
     * query.
     */
    @GET("api/LandlordGridAuth")
    @TypeString
    Observable<String> getHomeMenus(@HeaderMap Map<String, String> headers);

    @GET("ymt/HomeTag")
    @TypeString
    Observable<String> getHomeTag(@HeaderMap Map<String, String> headers);

    /**
     * Calls a statistics sub-path of api/LandordNotice; getNotices and getLandordNoticeTips use
     * the base path of that resource.
     */
    @GET("api/LandordNotice/index/statistics")
    @TypeString
    Observable<String> getLandordNotice(@HeaderMap Map<String, String> headers);

    // 轮播图
    @GET("api/HomePageBanner")
    @TypeString
    Observable<String> getBanner(@HeaderMap Map<String, String> headers);

    //房源列表
    @TypeString
    @GET("api/House")
    Observable<String> getHouse(@HeaderMap Map<String, String> headers);

    //搜索房源
    @TypeString
    @GET("api/House")
    Observable<String> getHouseLists(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> stringStringMap);

    //楼栋信息
    @TypeString
    @GET("Api/HouseP")
    Observable<String> getHouseP(@HeaderMap Map<String, String> headers, @Query("page") int page, @Query("length") int length);

    //单个楼栋信息
    @TypeString
    @GET("api/House/{id}")
    Observable<String> getHouseInfo(@HeaderMap Map<String, String> headers, @Path("id") String id);

    /**
     * Overload of getHouseInfo that adds a box query parameter; the two-argument version calls the
     * same path with no box parameter at all. Java picks the overload by argument count, and
     * Retrofit treats each one as a separate method.
     */
    @TypeString
    @GET("api/House/{id}")
    Observable<String> getHouseInfo(@HeaderMap Map<String, String> headers, @Path("id") String id, @Query("box") int box);

    /**
     * Uses the same api/Tenant resource as getTenantLists, but sends a single house_id query; a
     * null houseId drops the parameter, so the request goes out with no house_id.
     */
    @GET("api/Tenant")
    @TypeString
    Observable<String> getTenants(@HeaderMap Map<String, String> headers, @Query("house_id") String houseId);
    // 新闻
    @GET("api/News")
    @TypeString
    Observable<String> getNews(@HeaderMap Map<String, String> headers, @Query("model") String model);

    //租客信息
    @TypeString
    @GET("api/Tenant/{id}")
    Observable<String> getTenant(@HeaderMap Map<String, String> headers, @Path("id") String id);

    //租客列表
    @TypeString
    @GET("api/Tenant")
    Observable<String> getTenantLists(@HeaderMap Map<String, String> headers, @Query("page") int page);

    //租客列表
    @TypeString
    @GET("api/Tenant")
    Observable<String> getTenantLists(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> stringStringMap);

    //获取通知
    @GET("api/LandordNotice")
    @TypeString
    Observable<String> getNotices(@HeaderMap Map<String, String> headers);
    //获取通知
    @GET("api/LandordNotice")
    @TypeString
    Observable<String> getLandordNoticeTips(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> stringStringMap);

    //通知已读或已处理
    @GET("api/LandordNotice/{id}")
    @TypeString
    Observable<String> getLandordNoticeStatus(@HeaderMap Map<String, String> headers, @Path("id") String id, @Query("status") int status);

    //获取User
    @GET("api/Index")
    @TypeString
    Observable<String> getUser(@HeaderMap Map<String, String> headers);

    /**
     * Shares the api/Index path with getUser (GET) and login (POST); only the DELETE verb tells
     * this call apart, and it sends no body.
     */
    @DELETE("api/Index")
    @TypeString
    Observable<String> logout(@HeaderMap Map<String, String> headers);
    // 获取业主
    @TypeString
    @GET("api/Landlord")
    Observable<String> getLandords(@HeaderMap Map<String, String> headers, @Query("keywords") String keywords);
    // 获取单个业主
    @TypeString
    @GET("api/Landlord/{id}")
    Observable<String> getLandordsEvaluate(@HeaderMap Map<String, String> headers, @Path("id") String id, @Query("evaluate_status") int evaluate_status);

    // 提交业主信息
    @TypeString
    @FormUrlEncoded
    @PUT("api/Landlord/{id}")
    Observable<String> postLandlordData(@HeaderMap Map<String, String> headers, @Path("id") String id, @FieldMap Map<String, String> stringStringMap);

    // 获取某个属性查看是否存在
    @GET("api/LandlordGridAuth/0")
    @TypeString
    Observable<String> getHomeLandlordGridAuth(@HeaderMap Map<String, String> headers, @Query("auth_id") String auth_id);

    /**
     * The RequestBody is sent exactly as the caller built it, because no converter touches it, so
     * its media type decides how the body is encoded.
     */
    @POST("api/HouseH5/getInfo")
    @TypeString
    Observable<String> getOcrInfo(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    @POST("api/HouseNews")
    @TypeString
    Observable<String> setHotchat(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * Posts to a named action under api/Tenant rather than addressing a tenant by id, unlike
     * postLandlordData, which sends PUT with form fields.
     */
    @POST("api/Tenant/updateTenant")
    @TypeString
    Observable<String> updateTenant(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    // 获取检测任务 分页的
    @GET("Api/PatrolAllData/Enterprise")
    @TypeString
    Observable<String> getInitialTaskList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> stringStringMap);

    // 提交检测任务
    @POST("Api/PatrolFirstCheck")
    @TypeString
    Observable<String> postInitalTask(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * Sends only headers; getCheckStatistics returns the detail list, driven by its query map.
     */
    @TypeString
    @GET("Api/PatrolCheckStatistic/regionStatistics")
    Observable<String> getPatrolCheckStatistic(@HeaderMap Map<String, String> headers);

    //获取检测统计详情列表
    @TypeString
    @GET("Api/PatrolCheckStatistics")
    Observable<String> getCheckStatistics(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> stringStringMap);

    //获取检测类型列表
    @TypeString
    @GET("Api/PatrolAllData/CheckType")
    Observable<String> getCheckTypeList(@HeaderMap Map<String, String> headers, @Query("enterprise_id") int enterpriseId);

    //获取二次检测列表
    @GET("Api/PatrolAllData/FirstCheck")
    @TypeString
    Observable<String> getRecheckTaskList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> stringStringMap);

    //提交二次检测结果
    @POST("Api/PatrolDoubleCheck")
    @TypeString
    Observable<String> postRecheckTask(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    //更换楼栋的经纬度
    @FormUrlEncoded
    @POST("api/House/updateLocation")
    @TypeString
    Observable<String> updataRentLocation(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> stringStringMap);

    //更新楼层
    @POST("api/House/updateFloor")
    @TypeString
    Observable<String> postFloor(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    //更新楼栋信息
    @POST("api/House/updateInfo")
    @TypeString
    Observable<String> postProperty(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * addHousePLog and addHousePLog2 post the same argument shape to Api/HousePLog and to its
     * save2 sub-path; the caller chooses the endpoint, and nothing here links the two.
     */
    @TypeString
    @POST("Api/HousePLog")
    Observable<String> addHousePLog(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);
    @TypeString
    @POST("Api/HousePLog/save2")
    Observable<String> addHousePLog2(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * Retrofit writes the int id into the path as decimal text, so id 15 gives DELETE
     * Api/HousePLog/15; editHousePLog and getHousePLog address the same path by id.
     */
    @TypeString
    @DELETE("Api/HousePLog/{id}")
    Observable<String> delHousePLog(@HeaderMap Map<String, String> headers, @Path("id") int id);
    //更改单元楼排查项
    @TypeString
    @FormUrlEncoded
    @PUT("Api/HousePLog/{paichaID}")
    Observable<String> editHousePLog(@HeaderMap Map<String, String> headers, @Path("paichaID") int paichaID, @FieldMap Map<String, String> map);
   /**
    * Two-argument form of getRelationship; the overload further down also sends tenant_id. A null
    * room is left out of the query, while houseId is an int and is always sent.
    */
   @TypeString
    @GET("api/Tenant/index/getRelationship")
    Observable<String> getRelationship(@HeaderMap Map<String, String> headers, @Query("house_id") int houseId, @Query("room") String room);

    /**
     * The body is posted unchanged to a named action on api/Tenant.
     */
    @TypeString
    @POST("api/Tenant/bindChildren")
    Observable<String> bindChildren(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    // 新增租客信息
    @TypeString
    @POST("api/Tenant")
    Observable<String> postTenant(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * Despite the export name, the response is emitted as a String. Passing null for status or
     * keywords leaves that parameter out of the query string, while house_id is always present.
     */
    @TypeString
    @GET("api/Tenant/index/exportExcel")
    Observable<String> getExportExcel(@HeaderMap Map<String, String> headers, @Query("house_id") int id, @Query("status") String status, @Query("keywords") String keywords);
    //获取其他安全排查项
    @TypeString
    @GET("Api/HouseOtherSecurity/{houseID}")
    Observable<String> getHouseOtherSecurity(@HeaderMap Map<String, String> headers,@Path("houseID") int houseID, @Query("option_id") int optionID);

    /**
     * Posts everything in the body to the collection path, while getHouseOtherSecurity reads
     * Api/HouseOtherSecurity/{houseID} for a given option_id.
     */
    @TypeString
    @POST("Api/HouseOtherSecurity")
    Observable<String> addHouseOtherSecurity(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);
    //获取单元楼排查项
    @TypeString
    @GET("Api/HousePLog/{id}")
    Observable<String> getHousePLog(@HeaderMap Map<String, String> headers,@Path("id") int id);

    //获取单元楼排查项
    @TypeString
    @GET("Api/HousePList")
    Observable<String> getHousePList(@HeaderMap Map<String, String> headers, @Query("option_id") int option_id);
    //个人信息登录接口
    @TypeString
    @FormUrlEncoded
    @POST("api/Index")
    Observable<String> login(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> stringStringMap);

    //手机验证码
    @TypeString
    @FormUrlEncoded
    @POST("api/Index/code")
    Observable<String> getCode(@HeaderMap Map<String, String> headers, @Field("mobile") String mobile);

    //重置密码
    @TypeString
    @FormUrlEncoded
    @POST("api/Index/resetPwd")
    Observable<String> resetPwd(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> stringStringMap);

    //获取房源地址--房间号列表
    @TypeString
    @GET("Api/House/index/getRoomList")
    Observable<String> getRoomList(@HeaderMap Map<String, String> headers, @Query("house_id") int id);
    //重置房源地址的排序
    @TypeString
    @GET("api/House/index/resetRooms")
    Observable<String> getSortHouse(@HeaderMap Map<String, String> headers, @Query("house_id") int id);
    //验证当前姓名身份证在租客列表中有无相同租客
    @TypeString
    @FormUrlEncoded
    @POST("api/Tenant/checkTenant")
    Observable<String> checkTenantId(@HeaderMap Map<String, String> headers, @Field("identity") String identity,@Field("area_id")int areaId, @Field("room") String room, @Field("house_id") String houseId);
    /**
     * Overload of the earlier getRelationship that adds tenant_id; because it is an int, it is
     * always sent, so 0 still appears as tenant_id=0.
     */
    @TypeString
    @GET("api/Tenant/index/getRelationship")
    Observable<String> getRelationship(@HeaderMap Map<String, String> headers,@Query("house_id") int house_id, @Query("room") String room, @Query("tenant_id") int id);
    // 打印信息返回
    @FormUrlEncoded
    @POST("Api/HousePLog/printData")
    @TypeString
    Observable<String> getPrintData(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

}
