/*
 * Stands in for the reminder endpoints of the app's HTTP backend (part of Backend): a box's
 * reminders and the reminder sync, kept per box in memory for the boxes BoxRoutes holds.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class HomeRoutes implements Backend.Routes {

    private static final AtomicLong NEXT_ID = new AtomicLong(100);
    /** The last synced reminders of each box id (the sync body with an id given to each reminder). */
    public static final Map<String, JsonObject> REMINDERS = new ConcurrentHashMap<>();

    @Override
    public void register(Backend b) {
        b.route("GET", "acme/acmeUserBox/getReminder", r -> {
            String boxId = ownBox(b, r, r.param("id"));
            if (boxId == null) {
                return Backend.reply(AccountRoutes.NOT_LOGGED_IN, "not logged in or no such box");
            }
            JsonObject data = REMINDERS.get(boxId);
            if (data == null) {
                data = new JsonObject();
                data.addProperty("boxId", Long.parseLong(boxId));
                data.add("reminders", new JsonArray());
                JsonObject repeat = new JsonObject();
                repeat.addProperty("boxId", Long.parseLong(boxId));
                repeat.addProperty("content", "");
                repeat.addProperty("repeatType", 0);
                repeat.addProperty("value", "");
                repeat.add("valueArray", new JsonArray());
                data.add("repeat", repeat);
            }
            Map<String, Object> reply = Backend.reply(0, "success");
            reply.put("data", data);
            return reply;
        });
        b.route("POST", "acme/acmeUserBox/syncReminder", r -> {
            JsonObject body = r.json(JsonObject.class);
            String boxId = ownBox(b, r, body.get("boxId").getAsString());
            if (boxId == null) {
                return Backend.reply(AccountRoutes.NOT_LOGGED_IN, "not logged in or no such box");
            }
            for (JsonElement reminder : body.getAsJsonArray("reminders")) {
                JsonObject bean = reminder.getAsJsonObject();
                if (!bean.has("id") || bean.get("id").isJsonNull() || bean.get("id").getAsString().isEmpty()
                        || bean.get("id").getAsString().equals("0")) {
                    bean.addProperty("id", String.valueOf(NEXT_ID.incrementAndGet()));
                }
            }
            REMINDERS.put(boxId, body);
            return Backend.reply(0, "success");
        });
    }

    /** The id if it names a box of the request's caller (BoxRoutes keeps the boxes), else null. */
    private static String ownBox(Backend b, Backend.Request r, String id) {
        Backend.Account account = b.caller(r);
        if (account == null) {
            return null;
        }
        for (BoxRoutes.Box box : BoxRoutes.boxesOf(account.userId)) {
            if (box.id.equals(id)) {
                return id;
            }
        }
        return null;
    }
}
