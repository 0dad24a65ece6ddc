/*
 * Stands in for the backend's person-page endpoints (system texts, FAQ, tutorials, feedback and
 * picture uploads) and serves back the uploaded pictures and the tutorial covers. Texts, FAQ and
 * tutorials come from the data file backend-data.json (shared with the firmware routes); the covers
 * it names are placeholder images under backend-files/ (the videos are not served).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PersonRoutes implements Backend.Routes {

    /** The data file shared by the person-page and firmware routes. */
    public static JsonObject content() {
        try (InputStreamReader in = new InputStreamReader(
                PersonRoutes.class.getClassLoader().getResourceAsStream("backend-data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One feedback as the backend received it. */
    public static final class Feedback {
        public final String user;
        public final Map<String, Object> body;

        Feedback(String user, Map<String, Object> body) {
            this.user = user;
            this.body = body;
        }
    }

    /** Feedback received, in order. */
    public static final List<Feedback> feedback = Collections.synchronizedList(new ArrayList<>());
    /** Uploaded pictures: file URL to contents. */
    public static final Map<String, byte[]> uploads = Collections.synchronizedMap(new LinkedHashMap<>());

    @Override
    public void register(Backend b) {
        b.route("GET", "acme/acmeManagement/systemContent", r -> {
            JsonElement text = content().getAsJsonObject("systemContent").get(r.param("systemType"));
            if (text == null) {
                return Backend.reply(404, "no content of type " + r.param("systemType"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("systemType", Integer.parseInt(r.param("systemType")));
            data.put("content", text.getAsString());
            return Backend.ok(data);
        });
        b.route("GET", "acme/acmeManagement/FeedbackQuestions", r -> {
            List<Object> records = Backend.GSON.fromJson(content().get("faq"), List.class);
            return Backend.ok(page(records, records.size(), 1));
        });
        b.route("GET", "acme/acmeManagement/getFeedbackQuestionByName", r -> {
            if (b.caller(r) == null) {
                return Backend.reply(401, "not logged in");
            }
            // Without a name the first question (the box-finding help) is answered.
            for (JsonElement e : content().getAsJsonArray("faq")) {
                if (r.param("name") == null || e.getAsJsonObject().get("name").getAsString().equals(r.param("name"))) {
                    return Backend.ok(Backend.GSON.fromJson(e, Map.class));
                }
            }
            return Backend.reply(404, "no such question");
        });
        b.route("GET", "acme/acmeManagement/tutorialList", r -> {
            List<Object> records = new ArrayList<>();
            for (JsonElement e : content().getAsJsonArray("tutorials")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("bluetoothName").getAsString().equals(r.param("bluetoothName"))) {
                    t.addProperty("tutorialVideo", b.baseUrl() + t.get("tutorialVideo").getAsString());
                    t.addProperty("tutorialPhoto", b.baseUrl() + t.get("tutorialPhoto").getAsString());
                    records.add(Backend.GSON.fromJson(t, Map.class));
                }
            }
            int limit = Integer.parseInt(r.param("limit"));
            int pageNo = Integer.parseInt(r.param("page"));
            int from = Math.min(records.size(), (pageNo - 1) * limit);
            int to = Math.min(records.size(), from + limit);
            return Backend.ok(page(records.subList(from, to), limit, pageNo, records.size()));
        });
        b.route("POST", "acme/acmeManagement/suggest", r -> {
            Backend.Account caller = b.caller(r);
            if (caller == null) {
                return Backend.reply(401, "not logged in");
            }
            Map<String, Object> body = r.json(Map.class);
            if (body == null || body.get("content") == null || String.valueOf(body.get("content")).isEmpty()) {
                return Backend.reply(400, "content is required");
            }
            feedback.add(new Feedback(caller.userId, body));
            return Backend.reply(0, "success");
        });
        b.route("POST", "acme/acmeManagement/uploadPictures", r -> {
            List<String> urls = store(b, r);
            return urls == null ? Backend.reply(401, "not logged in") : Backend.ok(urls.get(0));
        });
        b.route("POST", "acme/acmeManagement/batchUploadPictures", r -> {
            List<String> urls = store(b, r);
            return urls == null ? Backend.reply(401, "not logged in") : Backend.ok(urls);
        });
        for (JsonElement e : content().getAsJsonArray("tutorials")) {
            String photo = e.getAsJsonObject().get("tutorialPhoto").getAsString();
            b.route("GET", photo, r -> file("backend-files/" + photo));
        }
    }

    /** A file of the test data, or null (answered with a 404) when there is none. */
    private static byte[] file(String name) throws IOException {
        try (InputStream in = PersonRoutes.class.getClassLoader().getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** Keeps the request's file parts and returns the URL of each, or null for no caller. */
    private List<String> store(Backend b, Backend.Request r) {
        if (b.caller(r) == null) {
            return null;
        }
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> file : r.files) {
            String path = "uploads/" + (uploads.size() + 1) + ".jpg";
            String url = b.baseUrl() + path;
            uploads.put(url, file.getValue());
            b.route("GET", path, get -> uploads.get(url));
            urls.add(url);
        }
        return urls;
    }

    private static Map<String, Object> page(List<Object> records, int size, int current, int total) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", total);
        data.put("size", size);
        data.put("current", current);
        data.put("pages", size == 0 ? 0 : (total + size - 1) / size);
        data.put("records", records);
        return data;
    }

    private static Map<String, Object> page(List<Object> records, int size, int current) {
        return page(records, size, current, records.size());
    }
}
