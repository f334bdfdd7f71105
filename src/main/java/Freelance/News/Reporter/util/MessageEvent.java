package Freelance.News.Reporter.util;

/**
 * The EventBus event: an OTP for the OTP field, or "alert" for the alerts list.
 */
public class MessageEvent {
    private final String msg;

    public MessageEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
