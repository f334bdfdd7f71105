/*
 * Declares the server's endpoints as Retrofit calls; each method returns an unexecuted Call that
 * the caller executes or enqueues, and each path is resolved against the Retrofit instance's base
 * URL. Most requests send the user id as a form field, a multipart part or a query parameter. The
 * submitted, pending, declined, published and delete calls parse into ResponseSubmitted; the rest
 * parse into ResponsePojo. The component gets an implementation through NetModule's getAPIService,
 * which receives the shared Retrofit.
 */
package Freelance.News.Reporter.manager.client;

import Freelance.News.Reporter.pojomodels.ResponsePojo;
import Freelance.News.Reporter.pojomodels.ResponseSubmitted;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiInterface {

    /**
     * The media file goes as an unnamed part, whose name comes from the MultipartBody.Part itself;
     * every other field is a named RequestBody part.
     */
    @Multipart
    @POST("APP/news/add_news.php")
    Call<ResponsePojo> callAddNews(@Part MultipartBody.Part image, @Part("uid") RequestBody uid, @Part("category") RequestBody category,
                                   @Part("media_type") RequestBody mediaType, @Part("title") RequestBody title, @Part("latitude") RequestBody lat,
                                   @Part("longitude") RequestBody longitude, @Part("description") RequestBody description, @Part("country") RequestBody country);

    @FormUrlEncoded
    @POST("APP/news/earning.php")
    Call<ResponsePojo> getEarnings(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("APP/news/submitted.php")
    Call<ResponseSubmitted> getSubmittedAds(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("APP/news/alerts.php")
    Call<ResponsePojo> getAlertData(@Field("uid") String uid);


    /**
     * Unlike the APP/news endpoints, this posts the whole map as the request body through
     * Retrofit's converter and declares a JSON content type.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/signUp")
    Call<ResponsePojo> signUp(@Body HashMap map);

    /**
     * Login is keyed by phone number and device token, not uid.
     */
    @FormUrlEncoded
    @POST("APP/news/login.php")
    Call<ResponsePojo> login(@Field("phone") String phone, @Field("device_token") String deviceToken);

    @FormUrlEncoded
    @POST("APP/news/pending.php")
    Call<ResponseSubmitted> callPending(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("APP/news/declined.php")
    Call<ResponseSubmitted> callDeclined(@Field("uid") String uid);


    @FormUrlEncoded
    @POST("APP/news/published.php")
    Call<ResponseSubmitted> getPublishedData(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("APP/news/app_data.php")
    Call<ResponsePojo> getAppData(@Field("uid") String uid);

    /**
     * This overload has no image part; the overload below adds one, and both post to the same
     * endpoint.
     */
    @Multipart
    @POST("APP/news/edit_profile.php")
    Call<ResponsePojo> callEditProfile(@Part("uid") RequestBody uid, @Part("email") RequestBody email, @Part("name") RequestBody name,
                                       @Part("payment") RequestBody payment);

    @Multipart
    @POST("APP/news/edit_profile.php")
    Call<ResponsePojo> callEditProfile(@Part MultipartBody.Part image, @Part("uid") RequestBody uid, @Part("email") RequestBody email,
                                       @Part("name") RequestBody name, @Part("payment") RequestBody payment);

    /**
     * The uid is appended to the URL as a query parameter rather than sent as a form field.
     */
    @GET("APP/news/profile.php")
    Call<ResponsePojo> callGetProfile(@Query("uid") String uid);

    /**
     * Each map entry becomes a query parameter; an empty map sends none.
     */
    @GET("APP/news/help.php")
    Call<ResponsePojo> callHelpApi(@QueryMap HashMap<String, String> params);


    /**
     * The map is sent as the body through the configured converter; unlike signUp, no Content-Type
     * header is declared here.
     */
    @POST("APP/news/delete.php")
    Call<ResponseSubmitted> callDeleteApi(@Body HashMap params);

    @POST("APP/news/delete_alert.php")
    Call<ResponseSubmitted> callDeleteAlertApi(@Body HashMap params);


}
