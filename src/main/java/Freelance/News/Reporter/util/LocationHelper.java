package Freelance.News.Reporter.util;

/**
 * Provided by ViewModule; nothing injects or calls it yet.
 */
public class LocationHelper {
}
