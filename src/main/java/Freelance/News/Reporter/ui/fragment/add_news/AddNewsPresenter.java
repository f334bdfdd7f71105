/*
 * Sits between the add-news view and AddNewsModel. It builds its own model, forwards requests to
 * it, and relays each model callback one-to-one to the AddNewsPresenterCallback given at
 * construction. A single model callback object serves both requests, so results are told apart
 * only by which method gets called.
 */
package Freelance.News.Reporter.ui.fragment.add_news;

import Freelance.News.Reporter.pojomodels.ResponsePojo;

import java.util.HashMap;

public class AddNewsPresenter {

    /**
     * This field is initialized before the constructor assigns addNewsPresenterCallback. It reads
     * that field only when a result arrives, and by then the constructor has set it.
     */
    AddNewsModel.AddNewsModelCallback addNewsModelCallback = new AddNewsModel.AddNewsModelCallback() {
        @Override
        public void onSuccess(ResponsePojo responsePojo) {
            addNewsPresenterCallback.onSuccess(responsePojo);
        }

        @Override
        public void onSuccessList(ResponsePojo responsePojo) {
            addNewsPresenterCallback.onSuccessList(responsePojo);
        }

        @Override
        public void onFailure(Throwable throwable) {
            addNewsPresenterCallback.onFailure(throwable);
        }
    };
    AddNewsPresenterCallback addNewsPresenterCallback;
    AddNewsModel addNewsModel;

    public AddNewsPresenter(AddNewsPresenterCallback addNewsPresenterCallback) {
        this.addNewsPresenterCallback = addNewsPresenterCallback;
        // Creating the model here triggers its injection, so a presenter can only be built once
        // the application component exists.
        addNewsModel = new AddNewsModel();
    }

    public void callAddNewsApi(HashMap hashMap) {
        addNewsModel.callAddNews(hashMap, addNewsModelCallback);
    }

    public void callGetAppData(String id) {
        addNewsModel.callGetAppData(id, addNewsModelCallback);
    }

    public interface AddNewsPresenterCallback {
        void onSuccess(ResponsePojo responsePojo);

        void onSuccessList(ResponsePojo responsePojo);

        void onFailure(Throwable throwable);
    }

}
