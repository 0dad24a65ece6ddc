/*
 * Stands in for the firmware endpoints of the app's HTTP backend (part of Backend): the latest
 * firmware record of a model and the firmware file itself, a zip holding the image. The records
 * come from the data file backend-data.json ("firmware"); tests may add or change records.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class FirmwareRoutes implements Backend.Routes {

    /** One firmware version as the backend keeps it; image is the binary sent to the box. */
    public static final class Record {
        public String id;
        public String model;
        public String appName;
        public String version;
        public int status;
        public int forceUpdate;
        public int type;
        public String createTime;
        public transient byte[] image;
    }

    public static final List<Record> RECORDS = Collections.synchronizedList(load());

    static final int NOT_LOGGED_IN = 1001;
    static final int NO_FIRMWARE = 4004;
    private static final String FILE_PATH = "base/baseFirmwareVersion/file";

    @Override
    public void register(Backend b) {
        b.route("GET", "base/baseFirmwareVersion/getLatest", r -> latest(b, r));
        b.route("GET", FILE_PATH, r -> file(r.param("id")));
    }

    private static Object latest(Backend b, Backend.Request r) throws Exception {
        if (b.caller(r) == null) {
            return Backend.reply(NOT_LOGGED_IN, "not logged in");
        }
        Record latest = null;
        synchronized (RECORDS) {
            for (Record record : RECORDS) {
                if (record.model.equals(r.param("model")) && record.appName.equals(r.param("appName"))
                        && (latest == null || compare(record.version, latest.version) > 0)) {
                    latest = record;
                }
            }
        }
        if (latest == null) {
            return Backend.reply(NO_FIRMWARE, "no firmware for model " + r.param("model"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", latest.id);
        data.put("version", latest.version);
        data.put("status", latest.status);
        data.put("url", b.baseUrl() + FILE_PATH + "?id=" + latest.id);
        data.put("model", latest.model);
        data.put("md5", latest.image == null ? "" : md5(zip(latest)));
        data.put("forceUpdate", latest.forceUpdate);
        data.put("updateTime", latest.createTime);
        data.put("appName", latest.appName);
        data.put("type", latest.type);
        data.put("createTime", latest.createTime);
        return Backend.ok(data);
    }

    /** The zip of the record's image, or null (a 404) when there is no such file. */
    private static Object file(String id) throws IOException {
        synchronized (RECORDS) {
            for (Record record : RECORDS) {
                if (record.id.equals(id) && record.image != null) {
                    return zip(record);
                }
            }
        }
        return null;
    }

    private static byte[] zip(Record record) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(record.model + "-" + record.version + ".bin"));
            zip.write(record.image);
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** Versions compare by their numbers, part by part. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02x", x));
        }
        return hex.toString();
    }

    private static List<Record> load() {
        List<Record> records = new ArrayList<>();
        try (InputStreamReader in = new InputStreamReader(
                FirmwareRoutes.class.getClassLoader().getResourceAsStream("backend-data.json"), StandardCharsets.UTF_8)) {
            JsonArray list = JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("firmware");
            for (JsonElement element : list) {
                JsonObject o = element.getAsJsonObject();
                Record record = new Gson().fromJson(o, Record.class);
                record.image = hex(o.get("image").getAsString());
                records.add(record);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return records;
    }

    private static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
