/*
 * Wraps each ApiInterface request so that screens pass plain strings or maps and a
 * GenericApiCallBack, never Retrofit types. Every public method builds one Call and hands it to
 * enqueue, the single place that decides between success and failure. The multipart calls first
 * turn map values into text parts and a file part through text and filePart.
 */
package Freelance.News.Reporter.manager.client;

import Freelance.News.Reporter.callbacks.GenericApiCallBack;
import Freelance.News.Reporter.manager.application.MyApplication;
import Freelance.News.Reporter.pojomodels.ResponsePojo;
import Freelance.News.Reporter.pojomodels.ResponseSubmitted;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Runs each ApiInterface call and hands the body of a successful response to
 * GenericApiCallBack.onSuccess, an HTTP error or a failed call to onFailuire. A new AllApi takes
 * its apiInterface from the application component.
 */
public class AllApi {

    /**
     * The constructor's Inject call fills this field, so it stays null until that call has
     * returned.
     */
    @Inject
    ApiInterface apiInterface;

    public AllApi() {
        // MyApplication.onCreate must have run before this point, because getInstance and its
        // component are set only there.
        MyApplication.getInstance().getApplicationComponent().Inject(this);
    }

    public void callLogin(String phone, String deviceToken, GenericApiCallBack<ResponsePojo> callBack) {
        enqueue(apiInterface.login(phone, deviceToken), callBack);
    }

    public void callGetProfile(String uid, GenericApiCallBack<ResponsePojo> callBack) {
        enqueue(apiInterface.callGetProfile(uid), callBack);
    }

    /**
     * A "file" entry, the path of a new picture, picks the overload that sends it as the file part.
     */
    public void callEditProfile(HashMap<String, String> map, GenericApiCallBack<ResponsePojo> callBack) {
        // The map keys double as the server's part names. For example, {uid, email, name, payment,
        // file} takes the five-part overload, and the same map without file takes the four-part
        // one.
        if (map.containsKey("file")) {
            enqueue(apiInterface.callEditProfile(filePart(map.get("file")), text(map.get("uid")), text(map.get("email")),
                    text(map.get("name")), text(map.get("payment"))), callBack);
        } else {
            enqueue(apiInterface.callEditProfile(text(map.get("uid")), text(map.get("email")), text(map.get("name")),
                    text(map.get("payment"))), callBack);
        }
    }

    public void callAddNews(HashMap<String, String> map, GenericApiCallBack<ResponsePojo> callBack) {
        // Unlike callEditProfile, this call always builds a file part, so the map must carry a
        // file path. The other eight values become text parts in the order
        // ApiInterface.callAddNews declares them.
        enqueue(apiInterface.callAddNews(filePart(map.get("file")), text(map.get("uid")), text(map.get("category")),
                text(map.get("media_type")), text(map.get("title")), text(map.get("latitude")), text(map.get("longitude")),
                text(map.get("description")), text(map.get("country"))), callBack);
    }

    public void callGetAppData(String uid, GenericApiCallBack<ResponsePojo> callBack) {
        enqueue(apiInterface.getAppData(uid), callBack);
    }

    public void callGetAlertData(String uid, GenericApiCallBack<ResponsePojo> callBack) {
        enqueue(apiInterface.getAlertData(uid), callBack);
    }

    /**
     * The map goes to the service unchanged, so its keys are the request's field names.
     */
    public void callDeleteAlert(HashMap<String, String> map, GenericApiCallBack<ResponseSubmitted> callBack) {
        enqueue(apiInterface.callDeleteAlertApi(map), callBack);
    }

    public void callDelete(HashMap<String, String> map, GenericApiCallBack<ResponseSubmitted> callBack) {
        enqueue(apiInterface.callDeleteApi(map), callBack);
    }

    public void callDeclined(String uid, GenericApiCallBack<ResponseSubmitted> callBack) {
        enqueue(apiInterface.callDeclined(uid), callBack);
    }

    public void callPending(String uid, GenericApiCallBack<ResponseSubmitted> callBack) {
        enqueue(apiInterface.callPending(uid), callBack);
    }

    public void callGetSubmittedList(String uid, GenericApiCallBack<ResponseSubmitted> callBack) {
        enqueue(apiInterface.getSubmittedAds(uid), callBack);
    }

    public void callGetPublishedData(String uid, GenericApiCallBack<ResponseSubmitted> callBack) {
        enqueue(apiInterface.getPublishedData(uid), callBack);
    }

    public void callEarnings(String uid, GenericApiCallBack<ResponsePojo> callBack) {
        enqueue(apiInterface.getEarnings(uid), callBack);
    }

    public void callHelpApi(HashMap<String, String> map, GenericApiCallBack<ResponsePojo> callBack) {
        enqueue(apiInterface.callHelpApi(map), callBack);
    }

    /**
     * Static because it uses no AllApi state. The callbacks reach the main thread through the
     * executor that NetModule sets on Retrofit.
     */
    private static <T> void enqueue(Call<T> call, final GenericApiCallBack<T> callBack) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // isSuccessful covers statuses 200 to 299. A reply with no body, such as a 204,
                // still lands here, and onSuccess then receives null.
                if (response.isSuccessful()) {
                    callBack.onSuccess(response.body());
                } else {
                    // Any other status, for example 404 or 500, is wrapped in HttpException. The
                    // callback then sees one Throwable type for HTTP errors and transport failures
                    // alike, and the code and error body stay reachable through it.
                    callBack.onFailuire(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Transport errors, timeouts and failed body conversion all arrive here.
                callBack.onFailuire(t);
            }
        });
    }

    private static RequestBody text(String value) {
        // Each value goes as a text/plain part, so numbers such as latitude travel as their text.
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    /**
     * The part is always named file and carries the file's own name; a path ending in IMG_1.jpg,
     * for example, gives the filename IMG_1.jpg. OkHttp reads the bytes from disk when it writes
     * the request, not here.
     */
    private static MultipartBody.Part filePart(String path) {
        File file = new File(path);
        return MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(file, MediaType.parse("application/octet-stream")));
    }
}
