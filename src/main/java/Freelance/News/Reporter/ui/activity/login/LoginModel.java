/*
 * Sends the login request through the injected AllApi and relays its success or failure,
 * unchanged, to the LoginModelCallback given for that call. The constructor fills allApi from the
 * application component, so the field is set before any call can be made.
 */
package Freelance.News.Reporter.ui.activity.login;

import Freelance.News.Reporter.callbacks.GenericApiCallBack;
import Freelance.News.Reporter.manager.application.MyApplication;
import Freelance.News.Reporter.manager.client.AllApi;
import Freelance.News.Reporter.pojomodels.ResponsePojo;

import javax.inject.Inject;

public class LoginModel {

    @Inject
    AllApi allApi;

    public void callLoginApi(String mobilenumber, String token, final LoginModelCallback loginModelCallback) {
        allApi.callLogin(mobilenumber, token, new GenericApiCallBack<ResponsePojo>() {
            @Override
            public void onSuccess(ResponsePojo responsePojo) {
                loginModelCallback.onSuccess(responsePojo);
            }

            @Override
            public void onFailuire(Throwable throwable) {
                loginModelCallback.onFailure(throwable);
            }
        });
    }

    LoginModel(){
        MyApplication.getInstance().getApplicationComponent().Inject(this);
    }

    /**
     * Implemented by LoginPresenter to receive each API result.
     */
    public interface LoginModelCallback {
        void onSuccess(ResponsePojo responsePojo);

        void onFailure(Throwable throwable);
    }
}
