package Freelance.News.Reporter.util;

/**
 * Made and injected into every screen; no screen calls it yet.
 */
public class Utility {
}
