/*
 * Stands in for the pill-box endpoints of the app's HTTP backend (part of Backend): a user's boxes,
 * added, registered or updated (JSON AddPillBoxPostBody), listed and removed.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class BoxRoutes implements Backend.Routes {

    static final int NO_BOX = 4000;
    static final int MISSING_FIELD = 3005;
    static final int NOT_LOGGED_IN = 1001;

    /** A box as the list returns it (PillBoxDataModel.DataBean). */
    public static final class Box {
        public String id;
        public String userId;
        public String boxName;
        // A stored box answers every field, empty when it was never given.
        public String photo = "";
        public String storeName = "";
        public String category = "";
        public String deviceId = "";
        public String macAddress = "";
        public String createTime;
    }

    /** Every registered box, in the order it was added. */
    static final List<Box> BOXES = new ArrayList<>();
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    /** The boxes of one user, in the order they were added. */
    public static List<Box> boxesOf(String userId) {
        List<Box> list = new ArrayList<>();
        synchronized (BOXES) {
            for (Box box : BOXES) {
                if (box.userId.equals(userId)) list.add(box);
            }
        }
        return list;
    }

    @Override
    public void register(Backend b) {
        b.route("GET", "acme/acmeUserBox/user/list", r -> {
            Backend.Account account = b.caller(r);
            return account == null ? notLoggedIn() : Backend.ok(boxesOf(account.userId));
        });
        b.route("POST", "acme/acmeUserBox/add", r -> save(b, r, false));
        b.route("POST", "acme/acmeUserBox/update", r -> save(b, r, true));
        b.route("POST", "acme/acmeUserBox/remove", r -> {
            Backend.Account account = b.caller(r);
            if (account == null) return notLoggedIn();
            Box box = find(account.userId, r.param("id"), null);
            if (box == null) return Backend.reply(NO_BOX, "no such box");
            synchronized (BOXES) {
                BOXES.remove(box);
            }
            return Backend.ok(null);
        });
    }

    private static Map<String, Object> notLoggedIn() {
        return Backend.reply(NOT_LOGGED_IN, "not logged in");
    }

    /** The user's box with this id, else (with no id) the one with this MAC address. */
    private static Box find(String userId, String id, String macAddress) {
        for (Box box : boxesOf(userId)) {
            if (id != null && !"0".equals(id) ? box.id.equals(id)
                    : macAddress != null && !macAddress.isEmpty() && macAddress.equals(box.macAddress)) {
                return box;
            }
        }
        return null;
    }

    /**
     * Adds a box, or (update) changes the one the id or, without an id, the MAC address names; an
     * update that names no box of the user registers it.
     */
    private Object save(Backend b, Backend.Request r, boolean update) {
        Backend.Account account = b.caller(r);
        if (account == null) return notLoggedIn();
        @SuppressWarnings("unchecked")
        Map<String, Object> body = r.json(LinkedHashMap.class);
        String id = text(body.get("id"));
        String mac = text(body.get("macAddress"));
        String name = text(body.get("boxName"));
        Box box = update ? find(account.userId, id, mac) : null;
        if (box == null) {
            if (name == null || name.isEmpty()) return Backend.reply(MISSING_FIELD, "boxName is required");
            box = new Box();
            box.id = String.valueOf(NEXT_ID.getAndIncrement());
            box.userId = account.userId;
            box.createTime = String.valueOf(System.currentTimeMillis());
            synchronized (BOXES) {
                BOXES.add(box);
            }
        }
        if (name != null && !name.isEmpty()) box.boxName = name;
        if (mac != null && !mac.isEmpty()) box.macAddress = mac;
        String deviceId = text(body.get("deviceId"));
        if (deviceId != null && !deviceId.isEmpty()) box.deviceId = deviceId;
        String photo = text(body.get("photo"));
        if (photo != null) box.photo = photo;
        String storeName = text(body.get("storeName"));
        if (storeName != null) box.storeName = storeName;
        return Backend.ok(null);
    }

    /** A JSON value as text; Gson reads numbers as doubles, so whole numbers lose their ".0". */
    private static String text(Object value) {
        if (value instanceof Double) {
            double d = (Double) value;
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
        }
        return value == null ? null : value.toString();
    }
}
