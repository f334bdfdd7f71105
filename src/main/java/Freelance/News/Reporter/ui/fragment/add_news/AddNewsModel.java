/*
 * Wraps the injected AllApi for the add-news screen. Each call passes its arguments to the API and
 * adapts the API's GenericApiCallBack into the caller's AddNewsModelCallback. A successful
 * add-news request reports through onSuccess, and a successful app-data fetch reports through
 * onSuccessList. Errors from either request go to onFailure.
 */
package Freelance.News.Reporter.ui.fragment.add_news;

import Freelance.News.Reporter.callbacks.GenericApiCallBack;
import Freelance.News.Reporter.manager.application.MyApplication;
import Freelance.News.Reporter.manager.client.AllApi;
import Freelance.News.Reporter.pojomodels.ResponsePojo;

import java.util.HashMap;

import javax.inject.Inject;

public class AddNewsModel {
    @Inject
    AllApi allApi;

    /**
     * Both calls below dereference allApi, so this injection must run during construction, and the
     * application component must already be set up when a model is created.
     */
    AddNewsModel() {
        MyApplication.getInstance().getApplicationComponent().Inject(this);
    }


    /**
     * The map is handed to the API unchanged. Its keys and values are whatever the caller put in.
     */
    public void callAddNews(HashMap hashMap, AddNewsModelCallback addNewsModelCallback) {
        allApi.callAddNews(hashMap, new GenericApiCallBack<ResponsePojo>() {
            @Override
            public void onSuccess(ResponsePojo t) {
                addNewsModelCallback.onSuccess(t);
            }

            @Override
            public void onFailuire(Throwable throwable) {
                addNewsModelCallback.onFailure(throwable);
            }
        });
    }

    public void callGetAppData(String uid, AddNewsModelCallback addNewsModelCallback) {
        allApi.callGetAppData(uid, new GenericApiCallBack<ResponsePojo>() {
            @Override
            public void onSuccess(ResponsePojo t) {
                addNewsModelCallback.onSuccessList(t);
            }

            @Override
            public void onFailuire(Throwable throwable) {
                addNewsModelCallback.onFailure(throwable);
            }
        });
    }

    /**
     * Both successes carry a ResponsePojo, so onSuccessList is the only way a caller can tell an
     * app-data result from an add-news result.
     */
    public interface AddNewsModelCallback {
        void onSuccess(ResponsePojo responsePojo);

        void onSuccessList(ResponsePojo responsePojo);

        void onFailure(Throwable throwable);
    }

}
