/*
 * Read-only holder of four String lists.
 */
package Freelance.News.Reporter.pojomodels;

import java.util.ArrayList;

public class KnowledgeBank {
    /**
     * The fields have no access modifier, so code in the same package can assign them directly.
     * Each getter returns the stored list itself, so a caller's changes to that list show up in
     * this object.
     */
    ArrayList<String> mcq, dailyFacts, videoLectures, articles;

    public ArrayList<String> getMcq() {
        return mcq;
    }

    public ArrayList<String> getDailyFacts() {
        return dailyFacts;
    }

    public ArrayList<String> getVideoLectures() {
        return videoLectures;
    }

    public ArrayList<String> getArticles() {
        return articles;
    }
}
