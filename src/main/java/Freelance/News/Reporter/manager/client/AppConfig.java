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
     * Change to staging url you need
     */
    private static AppMode appMode = AppMode.DEV;

    /***
     * @return base url of the network handler
     */
    public static String getBaseURL()
    {

        String baseUrl;

        // appMode has no setter and is fixed at class load, so changing environment needs a code
        // change.
        switch (appMode)
        {

            case LOCAL:
                baseUrl = "";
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
