/*
 * Fills AddNewsModel's allApi field from a Provider. injectMembers asks the provider for an AllApi
 * each time it runs and assigns it through injectAllApi. injectAllApi can also be called directly
 * with an AllApi already in hand.
 */
package Freelance.News.Reporter.ui.fragment.add_news;

import Freelance.News.Reporter.manager.client.AllApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AddNewsModel_MembersInjector implements MembersInjector<AddNewsModel> {
    private final Provider<AllApi> allApiProvider;

    public AddNewsModel_MembersInjector(Provider<AllApi> allApiProvider) {
        this.allApiProvider = allApiProvider;
    }

    public static MembersInjector<AddNewsModel> create(Provider<AllApi> allApiProvider) {
        return new AddNewsModel_MembersInjector(allApiProvider);
    }

    @Override
    public void injectMembers(AddNewsModel instance) {
        // Whether repeated injections share one AllApi depends on what the provider returns from
        // get.
        injectAllApi(instance, allApiProvider.get());
    }

    public static void injectAllApi(AddNewsModel instance, AllApi allApi) {
        instance.allApi = allApi;
    }
}
