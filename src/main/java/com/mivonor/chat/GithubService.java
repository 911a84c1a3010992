/*
 * Declares a Retrofit API whose methods each send a form-encoded POST to a relative endpoint path,
 * resolved against the Retrofit instance's base URL. Every method takes a HashMap whose entries
 * become form fields, and returns an RxJava Observable of the parsed response model. With
 * Retrofit's RxJava adapter, the request is made when the Observable is subscribed to, not when
 * the method is called. Several endpoints share one response type.
 */
package com.mivonor.chat;

import com.mivonor.model.ApiKey;
import com.mivonor.model.CheckStatus;
import com.mivonor.model.CountryCitysearch;
import com.mivonor.model.CustomerAppSettings;
import com.mivonor.model.CustomerRegistration;
import com.mivonor.model.ListData;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GithubService {
    @FormUrlEncoded
    @POST("apikey")
    Observable<ApiKey> CallApiKey(@FieldMap HashMap<String, String> parameters);

    /**
     * Login, registration, update_razor_key, edit_profile_data and customer_social_login_verify
     * all parse into CustomerRegistration.
     */
    @FormUrlEncoded
    @POST("customer_login")
    Observable<CustomerRegistration> CallCustomerLogin(@FieldMap HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("customer_app_settings")
    Observable<CustomerAppSettings> CallCustomerAppSettings(@FieldMap HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("customer_registration")
    Observable<CustomerRegistration> CallCustomerRegistration(@FieldMap HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("country_search")
    Observable<CountryCitysearch> CallCountryCitysearch(@FieldMap HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("update_razor_key")
    Observable<CustomerRegistration> CallUpdateRazorPayKey(@FieldMap HashMap<String, String> parameters);

    /**
     * listing and search both return ListData, so callers can handle either result the same way.
     */
    @FormUrlEncoded
    @POST("listing")
    Observable<ListData> CallListing(@FieldMap HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("search")
    Observable<ListData> CallSearch(@FieldMap HashMap<String, String> parameters);

    /**
     * deletepost, social_login, send_message and sold_out all parse into CheckStatus.
     */
    @FormUrlEncoded
    @POST("deletepost")
    Observable<CheckStatus> CallDeletePost(@FieldMap HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("social_login")
    Observable<CheckStatus> CallSocial_login(@FieldMap HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("edit_profile_data")
    Observable<CustomerRegistration>  callProfileData(@FieldMap HashMap<String, String> parameters);

    /**
     * The chat_history response is parsed into AllChatData, the Parcelable chat model with its
     * nested entry list.
     */
    @FormUrlEncoded
    @POST("chat_history")
    Observable<AllChatData> callAllChatData(@FieldMap HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("customer_social_login_verify")
    Observable<CustomerRegistration> CallUserSocialVerfiy(@FieldMap HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("send_message")
    Observable<CheckStatus> callSendMessage(@FieldMap HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("sold_out")
    Observable<CheckStatus> CallSoldOutPost(@FieldMap HashMap<String, String> parameters);



}
