/*
 * Reports an API call's outcome: the parsed response, or the throwable that ended it.
 */
package Freelance.News.Reporter.callbacks;

public interface GenericApiCallBack<P> {
     void onSuccess(P clientResponse);
     void onFailuire(Throwable t);
}
