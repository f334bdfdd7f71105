/*
 * Mirrors the JSON of the news replies. Gson matches each field name to its JSON key, including
 * media_type with its underscore, and a key missing from the reply leaves its field null. The
 * values are read only through the getters.
 */
package Freelance.News.Reporter.pojomodels;

import java.util.ArrayList;

/**
 * The server's answer for the news lists and deletes, read by Gson; data holds one news item
 * per row.
 */
public class ResponseSubmitted {
    private String message, nid, title, category, media_type, file, created, published, description, views, today, amount;
    /**
     * Rows share the outer class's shape, so per-item fields such as nid or views are read from
     * the entries of data.
     */
    private ArrayList<ResponseSubmitted> data;

    public String getMessage() {
        return message;
    }

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getFile() {
        return file;
    }

    public String getCreated() {
        return created;
    }

    public String getPublished() {
        return published;
    }

    public String getDescription() {
        return description;
    }

    public String getViews() {
        return views;
    }

    public String getToday() {
        return today;
    }

    public String getAmount() {
        return amount;
    }

    public ArrayList<ResponseSubmitted> getData() {
        return data;
    }
}
