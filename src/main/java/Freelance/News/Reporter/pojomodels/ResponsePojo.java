/*
 * Mirrors the server's JSON. Gson fills the private fields by name through reflection, so each
 * field name must match its JSON key, and a key missing from the reply leaves its field null. The
 * app only reads the values, through getters.
 */
package Freelance.News.Reporter.pojomodels;

import java.util.ArrayList;

/**
 * The server's answer for most calls, read by Gson; data holds one entry per row, each itself
 * a ResponsePojo.
 */
public class ResponsePojo {
    /**
     * Every scalar is typed as String, so callers convert numeric values such as total themselves.
     */
    private String message, alert, total, uid, name, email, payment, image, created, sr;
    /**
     * Each row has the same shape as the outer object; which fields are set depends on the reply.
     */
    private ArrayList<ResponsePojo> data;
    private ArrayList<String> topic, category, county;

    public String getMessage() {
        return message;
    }

    public String getAlert() {
        return alert;
    }

    public String getTotal() {
        return total;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPayment() {
        return payment;
    }

    public String getImage() {
        return image;
    }

    public String getCreated() {
        return created;
    }

    public String getSr() {
        return sr;
    }

    public ArrayList<ResponsePojo> getData() {
        return data;
    }

    public ArrayList<String> getTopic() {
        return topic;
    }

    public ArrayList<String> getCategory() {
        return category;
    }

    public ArrayList<String> getCounty() {
        return county;
    }
}
