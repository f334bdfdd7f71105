package Freelance.News.Reporter.manager.client;

import javax.inject.Inject;

/**
 * Holds the service that payment calls would go through; PaymentApi_MembersInjector fills it.
 */
public class PaymentApi {

    @Inject
    ApiInterface apiInterface;
}
