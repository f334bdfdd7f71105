package Freelance.News.Reporter.manager.client;

/**
 * The config file for project
 */

public class AppConfig
{
    /**
     * This enum value will decide the staging url to use
     */
    public enum AppMode
    {

        LOCAL, DEV, LIVE
    }

    /**
     * The system property that points the app at a server of its own: when it is set, appMode is
     * LOCAL and the property's value is LOCAL's url.
     */
    public static final String LOCAL_URL_PROPERTY = "news.server.url";

    /**
     * Change to staging url you need
     */
    private static AppMode appMode = System.getProperty(LOCAL_URL_PROPERTY) == null ? AppMode.DEV : AppMode.LOCAL;

    /***
     * @return base url of the network handler
     */
    public static String getBaseURL()
    {

        String baseUrl;

        // appMode is fixed at class load: DEV, unless the news.server.url property selects LOCAL.
        switch (appMode)
        {

            case LOCAL:
                baseUrl = System.getProperty(LOCAL_URL_PROPERTY);
                break;

            case DEV:
                baseUrl = "https://www.news-reporter.example/";
                break;

            case LIVE:
                baseUrl = "";
                break;

            // Unreachable for the three current constants; it covers any constant added later
            // without its own case.
            default:
                baseUrl = "https://www.news-reporter.example/";
        }

        return baseUrl;
    }


}
