/*
 * Declares the backend's HTTP endpoints as a Retrofit service: a Retrofit instance turns each
 * method into a POST to the relative path in its annotation, resolved against that instance's base
 * URL. Methods come in two body styles. Form methods send a String map as URL-encoded fields.
 * Multipart methods send RequestBody parts, and some overloads add one file part plus one named
 * part. Every method returns an unstarted Call, which sends nothing until the caller executes or
 * enqueues it; the response body is then converted into the declared model type.
 */
package com.mivonor.webservice;

import com.mivonor.Notificationlist.Notification;
import com.mivonor.chat.AllChatData;
import com.mivonor.model.AddressData;
import com.mivonor.model.AllCommentdata;
import com.mivonor.model.ApiKey;
import com.mivonor.model.CartData;
import com.mivonor.model.CategoriesData;
import com.mivonor.model.CategoryItemDetails;
import com.mivonor.model.ChangeOrderStatus;
import com.mivonor.model.CheckResponseStatus;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.Commentdata;
import com.mivonor.model.Country_CityData;
import com.mivonor.model.CustomerAppSettings;
import com.mivonor.model.CustomerPinQeneration;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.CustomerVerifyOTP;
import com.mivonor.model.FilterCategoryData;
import com.mivonor.model.HomePageData;
import com.mivonor.model.ListData;
import com.mivonor.model.MainCountDataSet;
import com.mivonor.model.MyOrderData;
import com.mivonor.model.OrderDetailsData;
import com.mivonor.model.PageViewer;
import com.mivonor.model.PostAnAD;
import com.mivonor.model.ReferralListResponse;
import com.mivonor.model.ReferralResponse;
import com.mivonor.model.SellerDashboardData;
import com.mivonor.model.SellerData;
import com.mivonor.model.SubData;
import com.mivonor.model.TrackDataSet;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Retrofit reads these annotations when it builds or first uses each method, so a method with a
 * bad annotation combination fails there, not at compile time.
 */
public interface ApiInterface {
    //Api Key
    @FormUrlEncoded
    @POST("apikey")
    Call<ApiKey> CallApiKey(@FieldMap HashMap<String, String> param);

    //Delete Cart
    @FormUrlEncoded
    @POST("delete_cart")
    Call<CartData> callDeleteCart(@FieldMap HashMap<String, String> param);

    //cart_list
    @FormUrlEncoded
    @POST("cart_list")
    Call<CartData> callCartList(@FieldMap HashMap<String, String> param);

    //update_cart_qty
    @FormUrlEncoded
    @POST("update_cart_qty")
    Call<CartData> callUpdateCartQty(@FieldMap HashMap<String, String> param);

    //add_to_cart
    @FormUrlEncoded
    @POST("add_to_cart")
    Call<CartData> callAddToCart(@FieldMap HashMap<String, String> param);

    //get Post Shop Category
    @FormUrlEncoded
    @POST("get_post_ad_category")
    Call<CategoriesData> callCategoriesData(@FieldMap HashMap<String, String> param);

    /**
     * Comment actions such as like and delete parse into CheckResponseStatus, while the plain like
     * endpoint below parses into CheckStatus, so callers must read the status from different model
     * types.
     */
    @FormUrlEncoded
    @POST("comment_like")
    Call<CheckResponseStatus> callCommentLike(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("deletevideocomment")
    Call<CheckResponseStatus> callDeleteComment(@FieldMap HashMap<String, String> param);

    /**
     * Edits parse into the same Commentdata type as add_video_comment, so one response handler can
     * serve both calls.
     */
    @FormUrlEncoded
    @POST("edit_video_comment")
    Call<Commentdata> editVieoComment(@FieldMap HashMap<String, String> param);


    @Multipart
    @POST("add_video_comment")
    Call<Commentdata> callAddVideoComment(@PartMap Map<String, RequestBody> params, @Part() MultipartBody.Part file, @Part("comment_image") RequestBody desc);

    /**
     * Same endpoint without a file part. Java chooses this overload by its single argument, so a
     * text-only comment needs no placeholder file.
     */
    @Multipart
    @POST("add_video_comment")
    Call<Commentdata> callAddVideoComment(@PartMap HashMap<String, RequestBody> param);


    //get all chat data
    @FormUrlEncoded
    @POST("all_chat_data")
    Call<AllChatData> callAllChatData(@FieldMap HashMap<String, String> param);

    //get addressData
    @FormUrlEncoded
    @POST("my_address")
    Call<AddressData> CallMyAddress(@FieldMap HashMap<String, String> param);

    /**
     * my_orders and my_product_orders both parse into MyOrderData, so the same list handling can
     * read either response.
     */
    @FormUrlEncoded
    @POST("my_orders")
    Call<MyOrderData> callMyOrderProduct(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("my_product_orders")
    Call<MyOrderData> callMyProductOrdersForSeller(@FieldMap HashMap<String, String> param);

    /**
     * Order detail responses use OrderDetailsData, not the MyOrderData list type, so detail
     * screens need their own parsing.
     */
    @FormUrlEncoded
    @POST("my_order_detail")
    Call<OrderDetailsData> myOrderDetails(@FieldMap HashMap<String, String> param);

    //get addressData
    @FormUrlEncoded
    @POST("order_address")
    Call<AddressData> CallOrderAddress(@FieldMap HashMap<String, String> param);

    //Payment Failed
    @FormUrlEncoded
    @POST("payment_failed")
    Call<AddressData> CallPaymentFaile(@FieldMap HashMap<String, String> param);

    //verify user on social login
    @FormUrlEncoded
    @POST("customer_social_login_verify")
    Call<CustomerRegistration> CallUserSocialVerfiy(@FieldMap HashMap<String, String> param);

    /**
     * listing and accomodation_listing both parse into CategoryItemDetails, so either endpoint can
     * feed the same item list.
     */
    @FormUrlEncoded
    @POST("listing")
    Call<CategoryItemDetails> callCategoriesDetailsList(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("get_page_category")
    Call<SubData> callCategoryData(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("changepassword")
    Call<CheckStatus> callChangepassword(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("country_city_data")
    Call<Country_CityData> callCountryCityData(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("customer_app_settings")
    Call<CustomerAppSettings> callCustomerAppSettings(@FieldMap HashMap<String, String> param);

    /**
     * Login, registration and social-login verification all parse into CustomerRegistration, so
     * one handler can store the user record that any of them returns.
     */
    @FormUrlEncoded
    @POST("customer_login")
    Call<CustomerRegistration> callCustomerLogin(@FieldMap HashMap<String, String> param);

    //to generate PIN code for the user
    @FormUrlEncoded
    @POST("customer_pin_generation")
    Call<CustomerPinQeneration> callCustomerPinQeneration(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("customer_registration")
    Call<CustomerRegistration> callCustomerRegistration(@FieldMap HashMap<String, String> param);

    //to verify OTP
    @FormUrlEncoded
    @POST("verify_otp")
    Call<CustomerVerifyOTP> callCustomerVerifyOTP(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("forgot_password")
    Call<CheckStatus> callForgotPassword(@FieldMap HashMap<String, String> param);

    /**
     * ListData is the shared response type for post lists, orders, product and service details,
     * search, the wishlist and most add or edit calls.
     */
    @FormUrlEncoded
    @POST("mypost")
    Call<ListData> callMyPostList(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("filter_category")
    Call<FilterCategoryData> callFilterCategory(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("feedback_data")
    Call<CheckStatus> callFeedback(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("homePageData")
    Call<HomePageData> callHomePageData(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("like")
    Call<CheckStatus> callIsLike(@FieldMap HashMap<String, String> param);

    /**
     * main_page_count returns its own MainCountDataSet rather than sharing a list type.
     */
    @FormUrlEncoded
    @POST("main_page_count")
    Call<MainCountDataSet>callMainPageCount(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("myorder")
    Call<ListData> callMyOrder(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("post_an_ad")
    Call<PostAnAD> callPost_an_ad(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("product_detail")
    Call<ListData> callProductDetail(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("old_product_order")
    Call<CheckStatus> callProductOldBuyProcess(@FieldMap HashMap<String, String> param);

    /**
     * add_product and edit_product have no file overload, so any upload must be put into the map
     * as a RequestBody under the part name the server expects.
     */
    @Multipart
    @POST("add_product")
    Call<ListData> callAddProduct(@PartMap HashMap<String, RequestBody> params);

    @Multipart
    @POST("edit_product")
    Call<ListData> callEditProduct(@PartMap HashMap<String, RequestBody> params);

    @FormUrlEncoded
    @POST("service_detail")
    Call<ListData> callServiceDetail(@FieldMap HashMap<String, String> param);

    @Multipart
    @POST("add_service")
    Call<ListData> callAddService(@PartMap HashMap<String, RequestBody> param);
    /**
     * File overload of add_service. The map fields, the unnamed file part and the service_image
     * part are all sent in one multipart body.
     */
    @Multipart
    @POST("add_service")
    Call<ListData> callAddService(@PartMap Map<String, RequestBody> map, @Part() MultipartBody.Part file, @Part("service_image") RequestBody desc);

    @Multipart
    @POST("edit_service")
    Call<ListData> callEditService(@PartMap HashMap<String, RequestBody> param);
    /**
     * The file overload of edit_service names its extra part job_image, the same name that add_job
     * and edit_job use.
     */
    @Multipart
    @POST("edit_service")
    Call<ListData> callEditService(@PartMap Map<String, RequestBody> map, @Part() MultipartBody.Part file, @Part("job_image") RequestBody desc);

    @FormUrlEncoded
    @POST("social_login")
    Call<CheckStatus> callSocial_login(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("global_search")
    Call<ListData> callSearchListData(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("send_notification_listing")
    Call<Notification> callNotification(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("pages")
    Call<PageViewer> callPageViewer(@FieldMap HashMap<String, String> param);


    /**
     * Profile edits parse into CustomerRegistration, the same type that login returns, so the
     * returned profile can be stored the same way.
     */
    @Multipart
    @POST("edit_profile")
    Call<CustomerRegistration> callEditProfile(@PartMap HashMap<String, RequestBody> param);
    /**
     * With a file, the extra part is named customer_image. Without one, the map-only overload
     * above is used.
     */
    @Multipart
    @POST("edit_profile")
    Call<CustomerRegistration> callEditProfile(@PartMap Map<String, RequestBody> map, @Part() MultipartBody.Part file, @Part("customer_image") RequestBody desc);



    /**
     * Product, service and accommodation purchases all parse into CheckStatus, so callers only
     * read a status from each purchase.
     */
    @FormUrlEncoded
    @POST("product_buy_process")
    Call<CheckStatus> callProductBuyProcess(@FieldMap HashMap<String, String> param);


    @FormUrlEncoded
    @POST("comment_detail")
    Call<AllCommentdata> getCommentList(@FieldMap HashMap<String, String> param);


    @FormUrlEncoded
    @POST("wishlist")
    Call<ListData> callWishlist(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("seller_detail")
    Call<SellerData> callSellerData(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("tracking")
    Call<TrackDataSet> callTrackViewData(@FieldMap HashMap<String, String> param);


    /**
     * Rating and review are separate endpoints with the same CheckStatus result, so submitting
     * both takes two calls.
     */
    @FormUrlEncoded
    @POST("add_ratting")
    Call<CheckStatus> callAddRating(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("write_review")
    Call<CheckStatus> callWriteReview(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("add_report_an_ad")
    Call<CheckStatus> callReport(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("service_buy_process")
    Call<CheckStatus> callServiceBuyProcess(@FieldMap HashMap<String, String> param);

    /**
     * Seller dashboard data uses its own SellerDashboardData type.
     */
    @FormUrlEncoded
    @POST("sellerDashboard")
    Call<SellerDashboardData> sellerDashboardData(@FieldMap HashMap<String, String> param);

    /**
     * Order status changes parse into ChangeOrderStatus rather than CheckStatus.
     */
    @FormUrlEncoded
    @POST("changeOrderStatus")
    Call<ChangeOrderStatus> changeOrderStatusData(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("accomodation_buy_process")
    Call<CheckStatus> callAccomodationBuyProcess(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("accomodation_listing")
    Call<CategoryItemDetails> callAccomodationListing(@FieldMap HashMap<String, String> param);

    /**
     * add_accomodation has only a map overload; images, if any, go inside the map.
     */
    @Multipart
    @POST("add_accomodation")
    Call<ListData> callAddAccomodation(@PartMap HashMap<String, RequestBody> param);

    @Multipart
    @POST("add_content")
    Call<ListData> callAddEduContent(@PartMap HashMap<String, RequestBody> param);

    /**
     * The content thumbnail travels as the content_thumbnail part, and edit_content below uses the
     * same name.
     */
    @Multipart
    @POST("add_content")
    Call<ListData> callAddEduContent(@PartMap Map<String, RequestBody> map, @Part() MultipartBody.Part file, @Part("content_thumbnail") RequestBody desc);

    @Multipart
    @POST("add_giveaways")
    Call<ListData> callAddGiveaways(@PartMap HashMap<String, RequestBody> param);

    /**
     * add_images parses into CheckStatus rather than ListData, so the response reports only
     * whether the upload worked.
     */
    @Multipart
    @POST("add_images")
    Call<CheckStatus> callAddImages(@PartMap Map<String, RequestBody> map, @Part() MultipartBody.Part file, @Part("image_name") RequestBody desc);

    @Multipart
    @POST("add_job")
    Call<ListData> callAddJob(@PartMap HashMap<String, RequestBody> param);

    @Multipart
    @POST("add_job")
    Call<ListData> callAddJob(@PartMap Map<String, RequestBody> map, @Part() MultipartBody.Part file, @Part("job_image") RequestBody desc);


    /**
     * Referral summary and referral list use two model types, ReferralResponse and
     * ReferralListResponse, from two endpoints.
     */
    @FormUrlEncoded
    @POST("referral_program")
    Call<ReferralResponse> getReferralData(@FieldMap HashMap<String, String> param);

    /**
     * The resume is sent as a part named resume, next to the unnamed file part and the map fields.
     */
    @Multipart
    @POST("job_buy_process")
    Call<CheckStatus> callJobBuyProcess(@PartMap Map<String, RequestBody> param, @Part() MultipartBody.Part file, @Part("resume") RequestBody resume);

    /**
     * Without an attachment, this map-only overload posts to the same job_buy_process path.
     */
    @Multipart
    @POST("job_buy_process")
    Call<CheckStatus> callJobBuyProcess(@PartMap HashMap<String, RequestBody> map);

    @Multipart
    @POST("edit_job")
    Call<ListData> callEditJob(@PartMap HashMap<String, RequestBody> param);

    @Multipart
    @POST("edit_giveaways")
    Call<ListData> callEditGiveaways(@PartMap HashMap<String, RequestBody> param);

    @Multipart
    @POST("edit_accomodation")
    Call<ListData> callEditAccomodation(@PartMap HashMap<String, RequestBody> param);

    @Multipart
    @POST("edit_content")
    Call<ListData> callEditEduContent(@PartMap HashMap<String, RequestBody> param);

    @Multipart
    @POST("edit_content")
    Call<ListData> callEditEduContent(@PartMap Map<String, RequestBody> map, @Part() MultipartBody.Part file, @Part("content_thumbnail") RequestBody desc);

    /**
     * The file overload of edit_job uses the job_image part, matching add_job.
     */
    @Multipart
    @POST("edit_job")
    Call<ListData> callEditJob(@PartMap Map<String, RequestBody> map, @Part() MultipartBody.Part file, @Part("job_image") RequestBody desc);

    @FormUrlEncoded
    @POST("referral_program_list")
    Call<ReferralListResponse> getReferralProgramlist(@FieldMap HashMap<String, String> param);


}
