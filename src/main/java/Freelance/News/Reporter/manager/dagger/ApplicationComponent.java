/*
 * Declares what the singleton component, built from its four modules, can fill with dependencies;
 * DaggerApplicationComponent implements it.
 */
package Freelance.News.Reporter.manager.dagger;

import Freelance.News.Reporter.manager.client.AllApi;
import Freelance.News.Reporter.manager.client.PaymentApi;
import Freelance.News.Reporter.ui.activity.login.LoginModel;
import Freelance.News.Reporter.ui.base.BaseActivity;
import Freelance.News.Reporter.ui.fragment.add_news.AddNewsModel;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, NetModule.class, ViewModule.class,LocalDbModule.class})
public interface ApplicationComponent {
    // Inject and inject are distinct method names; each takes an object that already exists and
    // sets its injected fields.
    void Inject(AllApi allApi);

    void Inject(PaymentApi paymentApi);

    void Inject(LoginModel loginModel);

    void Inject(AddNewsModel addNewsModel);

    void inject(NetModule netModule);


    void inject(BaseActivity baseActivity);
}
