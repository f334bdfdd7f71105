/*
 * A small working replacement for the newsroom's PHP server, which these machines lack. It answers
 * the APP/news/*.php calls of the app's ApiInterface from state it keeps in memory, seeded from
 * stubs/server/news-data.json; uploaded files are kept too and served back under files/, as are
 * the seed's files in stubs/server/media. It listens on localhost only; the HTTP work is OkHttp's
 * MockWebServer.
 */
package newsserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class NewsServer extends Dispatcher {

    private static final Path HOME = Paths.get("stubs", "server");
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");

    private final Gson gson = new Gson();
    private final MockWebServer server = new MockWebServer();
    private final JsonObject data;
    private final Map<String, byte[]> files = new HashMap<>();
    private int lastId;

    public NewsServer() throws IOException {
        data = gson.fromJson(Files.readString(HOME.resolve("news-data.json")), JsonObject.class);
        server.setDispatcher(this);
    }

    /** Starts on a free port of this machine and gives the base url the app is to use. */
    public String start() throws IOException {
        server.start(InetAddress.getLoopbackAddress(), 0);
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** What the newsroom does before it sends a push: stores a new alert for the user. */
    public synchronized void addAlert(String uid, String message) {
        JsonObject alert = new JsonObject();
        alert.addProperty("sr", newId());
        alert.addProperty("uid", uid);
        alert.addProperty("message", message);
        alert.addProperty("created", now());
        data.getAsJsonArray("alerts").add(alert);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        try {
            HttpUrl url = request.getRequestUrl();
            String path = url.encodedPath();
            if (path.startsWith("/files/")) {
                return file(path.substring("/files/".length()));
            }
            Map<String, String> in = params(request);
            JsonObject out = answer(path.substring(path.lastIndexOf('/') + 1), in, url.resolve("/files/"));
            return out == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(out));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(400).setBody(String.valueOf(e));
        }
    }

    private JsonObject answer(String call, Map<String, String> in, HttpUrl files) {
        String uid = in.get("uid");
        JsonObject user = find("users", "uid", uid);
        switch (call) {
            case "login.php":
                if (empty(in.get("phone"))) {
                    return failed();
                }
                user = find("users", "phone", in.get("phone"));
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("uid", newId());
                    user.addProperty("phone", in.get("phone"));
                    for (String key : new String[]{"name", "email", "payment", "image"}) {
                        user.addProperty(key, "");
                    }
                    data.getAsJsonArray("users").add(user);
                }
                user.addProperty("device_token", in.getOrDefault("device_token", ""));
                return success(pick(user, files, "uid"));
            case "profile.php":
                return user == null ? failed() : success(pick(user, files, "name", "email", "payment", "image"));
            case "edit_profile.php":
                if (user == null || empty(in.get("name")) || empty(in.get("email"))) {
                    return failed();
                }
                for (String key : new String[]{"name", "email", "payment"}) {
                    user.addProperty(key, in.getOrDefault(key, ""));
                }
                if (in.containsKey("file")) {
                    user.addProperty("image", in.get("file"));
                }
                return withAlert(success(), "Your profile has been saved");
            case "app_data.php":
                return success(pick(data, files, "category", "county", "topic"));
            case "add_news.php":
                if (user == null || !in.containsKey("file") || empty(in.get("title"))) {
                    return failed();
                }
                JsonObject news = new JsonObject();
                news.addProperty("nid", newId());
                news.addProperty("state", "pending");
                for (String key : new String[]{"uid", "title", "category", "media_type", "file", "description",
                        "latitude", "longitude", "country"}) {
                    news.addProperty(key, in.getOrDefault(key, ""));
                }
                String now = now();
                news.addProperty("created", now);
                news.addProperty("published", now);
                for (String key : new String[]{"views", "today", "amount"}) {
                    news.addProperty(key, "0");
                }
                data.getAsJsonArray("news").add(news);
                return withAlert(success(), "Your news has been submitted for review");
            case "pending.php":
            case "published.php":
            case "declined.php":
            case "submitted.php":
                String state = call.substring(0, call.indexOf('.'));
                return success(rows("news", uid, n -> state.equals("submitted") || n.get("state").getAsString().equals(state),
                        files, "nid", "title", "category", "media_type", "file", "created", "published", "description",
                        "views", "today", "amount"));
            case "delete.php":
                return remove("news", "nid", in.get("nid")) ? success() : failed();
            case "earning.php":
                BigDecimal total = BigDecimal.ZERO;
                for (JsonObject e : rows("earnings", uid, e -> true, files, "amount")) {
                    total = total.add(new BigDecimal(e.get("amount").getAsString()));
                }
                JsonObject earnings = success(rows("earnings", uid, e -> true, files, "created", "message"));
                earnings.addProperty("total", total.toPlainString());
                return earnings;
            case "alerts.php":
                return success(rows("alerts", uid, a -> true, files, "sr", "message", "created"));
            case "delete_alert.php":
                return remove("alerts", "sr", in.get("sr")) ? success() : failed();
            case "help.php":
                if (user == null || empty(in.get("message"))) {
                    return failed();
                }
                if (!data.has("help")) {
                    data.add("help", new JsonArray());
                }
                data.getAsJsonArray("help").add(gson.toJsonTree(in));
                return withAlert(success(), "Thank you, we will get back to you soon");
            default:
                return null;
        }
    }

    /** The request's fields, from its query, form, JSON or multipart body; a file part is saved. */
    private Map<String, String> params(RecordedRequest request) throws IOException {
        Map<String, String> in = new HashMap<>();
        HttpUrl url = request.getRequestUrl();
        for (String name : url.queryParameterNames()) {
            in.put(name, url.queryParameter(name));
        }
        String type = String.valueOf(request.getHeader("Content-Type"));
        Buffer body = request.getBody();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.readUtf8().split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    in.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
        } else if (type.startsWith("application/json")) {
            for (Entry<String, JsonElement> e : gson.fromJson(body.readUtf8(), JsonObject.class).entrySet()) {
                in.put(e.getKey(), e.getValue().getAsString());
            }
        } else if (type.startsWith("multipart/")) {
            try (MultipartReader reader = new MultipartReader(body, type.substring(type.indexOf("boundary=") + 9))) {
                for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                    Matcher m = PART_NAME.matcher(String.valueOf(part.headers().get("Content-Disposition")));
                    if (!m.find()) {
                        continue;
                    }
                    if (m.group(2) == null) {
                        in.put(m.group(1), part.body().readUtf8());
                    } else {
                        String name = (files.size() + 1) + "-" + m.group(2);
                        files.put(name, part.body().readByteArray());
                        in.put(m.group(1), name);
                    }
                }
            }
        }
        return in;
    }

    private MockResponse file(String name) throws IOException {
        byte[] bytes = files.get(name);
        Path seeded = HOME.resolve("media").resolve(name).normalize();
        if (bytes == null && seeded.startsWith(HOME.resolve("media")) && Files.isRegularFile(seeded)) {
            bytes = Files.readAllBytes(seeded);
        }
        return bytes == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new Buffer().write(bytes));
    }

    /** A copy of the given keys of a stored object; a stored file name becomes its url. */
    private JsonObject pick(JsonObject from, HttpUrl files, String... keys) {
        JsonObject row = new JsonObject();
        for (String key : keys) {
            JsonElement value = from.get(key);
            if ((key.equals("file") || key.equals("image")) && !value.getAsString().isEmpty()) {
                value = gson.toJsonTree(files.resolve(value.getAsString()).toString());
            }
            row.add(key, value);
        }
        return row;
    }

    /** The given keys of each object of a stored list that belongs to uid and passes the test. */
    private JsonObject[] rows(String list, String uid, Predicate<JsonObject> test, HttpUrl files, String... keys) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("uid").getAsString().equals(uid) && test.test(row)) {
                rows.add(pick(row, files, keys));
            }
        }
        return rows.toArray(new JsonObject[0]);
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean remove(String list, String key, String value) {
        JsonObject found = find(list, key, value);
        return found != null && data.getAsJsonArray(list).remove(found);
    }

    /** A new id above every id of the seed and of earlier calls. */
    private String newId() {
        if (lastId == 0) {
            for (String[] list : new String[][]{{"users", "uid"}, {"news", "nid"}, {"alerts", "sr"}}) {
                for (JsonElement e : data.getAsJsonArray(list[0])) {
                    lastId = Math.max(lastId, Integer.parseInt(e.getAsJsonObject().get(list[1]).getAsString()));
                }
            }
        }
        return String.valueOf(++lastId);
    }

    /** The time a stored item is made, as the seed writes it. */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static JsonObject success(JsonObject... rows) {
        JsonObject out = new JsonObject();
        out.addProperty("message", "success");
        JsonArray data = new JsonArray();
        for (JsonObject row : rows) {
            data.add(row);
        }
        out.add("data", data);
        return out;
    }

    private static JsonObject withAlert(JsonObject out, String alert) {
        out.addProperty("alert", alert);
        return out;
    }

    private static JsonObject failed() {
        JsonObject out = new JsonObject();
        out.addProperty("message", "failed");
        return out;
    }
}
