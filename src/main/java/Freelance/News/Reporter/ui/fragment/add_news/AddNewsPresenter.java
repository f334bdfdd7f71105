package Freelance.News.Reporter.ui.fragment.add_news;

import Freelance.News.Reporter.pojomodels.ResponsePojo;

import java.util.HashMap;

/**
 * Sits between the add-news screen and AddNewsModel and passes each result on unchanged.
 */
public class AddNewsPresenter {

    /**
     * One callback is shared by both requests; which method fires tells them apart.
     */
    AddNewsModel.AddNewsModelCallback loginModelCallback = new AddNewsModel.AddNewsModelCallback() {
        @Override
        public void onSuccess(ResponsePojo responsePojo) {
            loginPresenterCallback.onSuccess(responsePojo);
        }

        @Override
        public void onSuccessList(ResponsePojo responsePojo) {
            loginPresenterCallback.onSuccessList(responsePojo);
        }

        @Override
        public void onFailure(Throwable throwable) {
            loginPresenterCallback.onFailure(throwable);
        }
    };
    AddNewsPresenterCallback loginPresenterCallback;
    AddNewsModel loginModel;

    public AddNewsPresenter(AddNewsPresenterCallback loginPresenterCallback) {
        this.loginPresenterCallback = loginPresenterCallback;
        // Creating the model runs its injection, so the application component must be ready before
        // a presenter is built.
        loginModel = new AddNewsModel();
    }

    public void callAddNewsApi(HashMap hashMap) {
        loginModel.callAddNews(hashMap, loginModelCallback);
    }

    public void callGetAppData(String id) {
        loginModel.callGetAppData(id, loginModelCallback);
    }

    public interface AddNewsPresenterCallback {
        void onSuccess(ResponsePojo responsePojo);

        void onSuccessList(ResponsePojo responsePojo);

        void onFailure(Throwable throwable);
    }

}
