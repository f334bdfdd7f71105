/*
 * Holds shared string and integer constants. These are lowercase field keys, camelCase names, chat
 * connection settings, numeric flags, request codes, a date pattern, and keys whose values repeat
 * their own names. Other code compares and sends the values as exact strings. Changing a value
 * therefore changes behavior, while renaming a constant changes nothing at runtime.
 */
package Freelance.News.Reporter.util;

public class Constants {

    public static final String ONE2ONE = "ONE2ONE";
    public static final String USER_ID = "uid";
    public static final String PASSWORD = "password";
    public static final String CONFIRM_PASSWORD = "password_confirmation";
    public static final String EMAIL = "email";
    public static final String NAME = "name";
    public static final String PHONE = "phone";
    public static final String SIGNUP_TYPE = "signup_type";
    public static final String X_LOGIN_TOKEN = "xlogintoken";
    public static final String SOCIAL_ID = "social_id";
    public static final String MESSAGE = "message";
    public static final String Q = "q";
    public static final String CREATED = "created";
    public static final String TOPIC = "topic";
    public static final String GROUP = "GROUP";
    public static final String IMAGE = "image";
    public static final String CHALLENGE_ID = "challenge_id";
    public static final String VIEWS = "views";
    public static final String OLD_PASSWORD = "old_password";
    public static final String NEW_PASSWORD = "new_password";
    public static final String NEW_PASSWORD_CONFIRM = "new_password_confirmation";
    public static final String TYPE = "type";
    public static final String NID = "nid";
    public static final String TODAY = "today";
    public static final String PAYMENT = "payment";
    public static final String CATEGORY = "category";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    /**
     * The trailing brackets are part of the key string and are used exactly as written.
     */
    public static final String CHALLENGE_CATEGORY_ID = "challenge_category_id[]";
    public static final String DUE_DATE = "due_date";
    public static final String AMOUNT = "amount";
    public static final String FILE = "file";
    public static final String TITLE = "title";
    public static final String MEDIA_TYPE = "media_type";
    public static final String DEVICE_TYPE = "device_type";
    public static final String DEVICE_TOKEN = "device_token";

    /**
     * These two values contain no path separators, so they are single folder names rather than
     * full paths.
     */
    public static final String DIRECTORY_NAME = "ChatArchitecture";
    public static final String DIRECTORY_MEDIA = "media";
    /**
     * These camelCase values are case-sensitive exact strings, so for example sendMessage and
     * SendMessage would not match.
     */
    public static final String SEND_MESSAGE = "sendMessage";
    public static final String RECEIVE_MESSAGE = "receiveMessage";
    public static final String FRIEND_ID = "friend_id";
    public static final String READ_MESSAGE = "readMessage";
    public static final String MARK_ALL_READ = "markAllRead";
    public static final String USER_BLOCK = "userBlocked";
    public static final String FACEBOOK= "facebook";
    public static final String COUNTRY= "country";
    public static final String PHONE_NUMBER= "phnum";
    public static final int LOCAL_MSG_FALSE = 0;
    public static final int LOCAL_MSG_TRUE = 1;
    /**
     * Ends in a colon, so appending PORT directly gives a host followed by port 6019.
     */
    public static final String SOCKET_URL = "http://chat.staging.example:";
    public static final String PORT = "6019";
    public static final String DELIVERED_STATUS = "deliveredStatus";
    public static final String CONNECTION_SERVER = "connectionServer";
    /**
     * The two request codes must differ, 102 and 103, so that a result handler can tell a
     * camera-or-gallery request from a gallery-only one.
     */
    public static final int CAMERA_GALLERY_REQUEST_CODE = 102;
    public static final int GALLERY_REQUEST_CODE = 103;
    public static final String ANDROID = "ANDROID";
    public static final String IMAGE_URL_PASS = "IMAGE_URL_PASS";
    /**
     * In SimpleDateFormat syntax this is a two-digit day, a two-digit month and a four-digit year
     * separated by slashes. The capital MM means month, whereas lowercase mm would mean minutes.
     */
    public static final String dd_MM_yyyy = "dd/MM/yyyy";
    public static final String USER_ID_PASS = "USER_ID_PASS";
    public static final String POJO_DATA = "POJO_DATA";


}
