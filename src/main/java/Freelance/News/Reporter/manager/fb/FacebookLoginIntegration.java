package Freelance.News.Reporter.manager.fb;

/**
 * Made and injected into every screen; no screen calls it yet.
 */
public class FacebookLoginIntegration {
}
