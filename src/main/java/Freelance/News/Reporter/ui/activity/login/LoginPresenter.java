/*
 * Sits between LoginActivity and LoginModel. callLoginApi passes the number and token to a
 * LoginModel made in the constructor, and loginModelCallback forwards each result to the
 * activity's callback.
 */
package Freelance.News.Reporter.ui.activity.login;

import Freelance.News.Reporter.pojomodels.ResponsePojo;

public class LoginPresenter {
    LoginPresenterCallback loginPresenterCallback;
    LoginModel loginModel;
    public LoginPresenter(LoginPresenterCallback loginPresenterCallback){
        this.loginPresenterCallback = loginPresenterCallback;
        loginModel = new LoginModel();
    }

    /**
     * Initialised before the constructor body runs. It reads loginPresenterCallback only when a
     * result arrives, and by then the constructor has set it.
     */
    LoginModel.LoginModelCallback loginModelCallback = new LoginModel.LoginModelCallback() {
        @Override
        public void onSuccess(ResponsePojo responsePojo) {
            loginPresenterCallback.onSuccess(responsePojo);
        }

        @Override
        public void onFailure(Throwable throwable) {
            loginPresenterCallback.onFailure(throwable);
        }
    };

    public void callLoginApi(String mobilenumber,String token){
        loginModel.callLoginApi(mobilenumber,token,loginModelCallback);
    }

    public interface LoginPresenterCallback{
        void onSuccess(ResponsePojo responsePojo);
        void onFailure(Throwable throwable);
    }
}
