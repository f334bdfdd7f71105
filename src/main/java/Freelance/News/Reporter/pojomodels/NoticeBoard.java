/*
 * Read-only record of one notice: its text, title, description, author, creation time, status and
 * image. Every field is a String, so the timestamp comes unparsed.
 */
package Freelance.News.Reporter.pojomodels;

public class NoticeBoard {
    private String notice, title, description, whoMadeNotice, createdAt, noticeStatus, image;

    public String getNotice() {
        return notice;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getWhoMadeNotice() {
        return whoMadeNotice;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getNoticeStatus() {
        return noticeStatus;
    }

    public String getImage() {
        return image;
    }
}
