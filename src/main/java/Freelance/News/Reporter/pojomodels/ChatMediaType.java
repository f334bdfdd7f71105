/*
 * Kinds of chat message content: text alone, or text with an image or a video.
 */
package Freelance.News.Reporter.pojomodels;

public enum ChatMediaType {
    TEXT,
    IMAGE_TEXT,
    VIDEO_TEXT
}
