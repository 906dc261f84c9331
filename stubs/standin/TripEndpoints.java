// Stand-in for the app's HTTP API server: the trip endpoints of core/ApiService (my trips, the
// recommended page, a trip and its events, travel articles), answering from each user's trips kept
// in TripState. The user is the one the session in the app's "token" header is logged in as
// (AccountState). Field names are the @SerializedName keys of the app's models
// (HomeData, Trip, TripDetail, TripEventType, TripItemInfo, TripItem, FeaturedBean, Banner,
// TravelArticle).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class TripEndpoints {

    /** The code the app takes as "log in again" (error/ToastErrorHandler). */
    static final String NOT_LOGGED_IN = "30016";

    /** Event types a trip offers (model.TripEventType): code and name. */
    private static final String[][] EVENT_TYPES = {
            {"1", "行前准备"}, {"2", "交通"}, {"3", "酒店"}, {"4", "景点"}, {"5", "美食"}, {"6", "其他"}};

    /** The fields of model.TripItem an event keeps, with the name a missing one is asked for by. */
    private static final String[][] FIELDS = {
            {"event_name", "名称"}, {"content", "内容"}, {"event_time", "开始时间"}, {"finish_time", "结束时间"},
            {"location_from", "出发地"}, {"location_to", "地址"}, {"hotel_tel", "联系电话"},
            {"travel_with", "行程联系人"}, {"travel_type", "出行方式"}, {"travel_type_name", "出行方式"},
            {"flight_num", "航班号"}, {"airline", "航空公司"}, {"train_num", "车次"}};

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    private TripEndpoints() {
    }

    static void register(Map<String, AppEndpoints.Endpoint> endpoints) {
        endpoints.put("lqqx/trip-list", TripEndpoints::tripList);
        endpoints.put("lqqx/index-recommend", TripEndpoints::indexRecommend);
        endpoints.put("lqqx/create-trip", TripEndpoints::createTrip);
        endpoints.put("lqqx/delete-trip", TripEndpoints::deleteTrip);
        endpoints.put("lqqx/trip-item", TripEndpoints::tripDetail);
        endpoints.put("lqqx/create-trip-item", TripEndpoints::createTripItem);
        endpoints.put("lqqx/get-trip-item", TripEndpoints::getTripItem);
        endpoints.put("lqqx/change-trip-item", TripEndpoints::changeTripItem);
        endpoints.put("lqqx/tourist", TripEndpoints::tourist);
    }

    /**
     * The id of the user the caller's session (its "token" header) is logged in as
     * (AccountState), or null when it is not logged in.
     */
    private static String user(AppCall call) {
        AccountState.User user = AccountState.get().sessionUser(call.header("token"));
        return user == null ? null : user.userId;
    }

    private static String loggedInUser(AppCall call) throws Refusal {
        String user = user(call);
        if (user == null) {
            throw new Refusal(NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }

    private static String required(AppCall call, String name, String message) throws Refusal {
        String value = call.param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal(Refusal.MALFORMED, message);
        }
        return value.trim();
    }

    /** model.HomeData: the caller's trips; a caller that is not logged in has none. */
    static JsonElement tripList(AppCall call, ServerState state, String serverUrl) {
        TripState trips = state.trips;
        JsonArray list = new JsonArray();
        String user = user(call);
        if (user != null) {
            synchronized (trips) {
                for (TripState.StoredTrip trip : trips.tripsOf(user)) {
                    list.add(trip(trip));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** model.Trip: id, title, the time of its first event (its creation time while it has none). */
    private static JsonObject trip(TripState.StoredTrip stored) {
        JsonObject trip = new JsonObject();
        trip.addProperty("trip_id", stored.id);
        trip.addProperty("title", stored.title);
        String first = null;
        for (JsonObject event : stored.events) {
            String time = text(event, "event_time");
            if (time != null && (first == null || time.compareTo(first) < 0)) {
                first = time;
            }
        }
        trip.addProperty("event_time", first != null ? first : stored.created);
        trip.addProperty("read_only", "0");
        return trip;
    }

    /** model.FeaturedBean: one page (page, page_size) of the recommendations. */
    static JsonElement indexRecommend(AppCall call, ServerState state, String serverUrl) throws Refusal {
        int page = number(call, "page", 1);
        int size = number(call, "page_size", 10);
        List<JsonObject> all = state.trips.recommendations();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            JsonObject banner = all.get(i);
            if (!banner.has("native") || banner.get("native").getAsInt() != 1) {
                banner.addProperty("link", page(serverUrl, text(banner, "link")));
            }
            list.add(banner);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static int number(AppCall call, String name, int absent) throws Refusal {
        String value = call.param(name);
        if (value == null) {
            return absent;
        }
        try {
            int n = Integer.parseInt(value.trim());
            if (n > 0) {
                return n;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refusal(Refusal.MALFORMED, name + " must be a positive number");
    }

    /** A web page's address: as given when it has a scheme, else under the server's web base. */
    private static String page(String serverUrl, String link) {
        if (link == null || link.isEmpty() || link.contains("://")) {
            return link;
        }
        return serverUrl + StandInServer.PAGES_BASE + link;
    }

    /** model.Trip of a new trip of the caller: its id and time (the app keeps the title it sent). */
    static JsonElement createTrip(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String user = loggedInUser(call);
        String title = required(call, "title", "请输入行程名称");
        TripState trips = state.trips;
        JsonObject data = new JsonObject();
        synchronized (trips) {
            TripState.StoredTrip stored = trips.trip(user, trips.addTrip(user, title));
            data.addProperty("trip_id", stored.id);
            data.addProperty("event_time", stored.created);
        }
        return data;
    }

    static JsonElement deleteTrip(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String user = loggedInUser(call);
        String tripId = required(call, "trip_id", "行程不存在");
        if (!state.trips.removeTrip(user, tripId)) {
            throw new Refusal(Refusal.MALFORMED, "行程不存在");
        }
        return null;
    }

    /**
     * model.TripDetail of one of the caller's trips: the event types it offers and its events,
     * preparation notes first, then one group a day in time order. It may be saved as a picture
     * (show_download "1") once it has events; for that picture (screenshot "1") it also carries a
     * headline with the days it spans.
     */
    static JsonElement tripDetail(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String user = loggedInUser(call);
        String tripId = required(call, "trip_id", "行程不存在");
        TripState trips = state.trips;
        JsonObject data = new JsonObject();
        synchronized (trips) {
            TripState.StoredTrip stored = trips.trip(user, tripId);
            if (stored == null) {
                throw new Refusal(Refusal.MALFORMED, "行程不存在");
            }
            JsonArray options = new JsonArray();
            for (String[] type : EVENT_TYPES) {
                JsonObject option = new JsonObject();
                option.addProperty("event_type", type[0]);
                option.addProperty("event_name", type[1]);
                options.add(option);
            }
            List<JsonObject> notes = new ArrayList<>();
            TreeMap<String, List<JsonObject>> days = new TreeMap<>();
            for (JsonObject event : stored.events) {
                if ("1".equals(text(event, "event_type"))) {
                    notes.add(item(event));
                } else {
                    String day = text(event, "event_time").substring(0, 10);
                    if (!days.containsKey(day)) {
                        days.put(day, new ArrayList<JsonObject>());
                    }
                    days.get(day).add(item(event));
                }
            }
            JsonArray groups = new JsonArray();
            if (!notes.isEmpty()) {
                groups.add(group(EVENT_TYPES[0][1], notes));
            }
            int n = 0;
            for (Map.Entry<String, List<JsonObject>> day : days.entrySet()) {
                Collections.sort(day.getValue(), (a, b) -> text(a, "event_time").compareTo(text(b, "event_time")));
                groups.add(group("第" + (++n) + "天 " + day.getKey(), day.getValue()));
            }
            data.addProperty("travel_name", stored.title);
            data.add("options", options);
            data.add("trip_items", groups);
            data.addProperty("show_download", stored.events.isEmpty() ? "0" : "1");
            if ("1".equals(call.param("screenshot"))) {
                data.addProperty("screenshot_title", days.isEmpty() ? stored.created.substring(0, 10)
                        : days.firstKey().equals(days.lastKey()) ? days.firstKey()
                        : days.firstKey() + " 至 " + days.lastKey());
            }
        }
        return data;
    }

    /** model.TripItem of a stored event: every field, an empty one as "". */
    private static JsonObject item(JsonObject event) {
        JsonObject item = event.deepCopy();
        for (String[] field : FIELDS) {
            if (!item.has(field[0])) {
                item.addProperty(field[0], "");
            }
        }
        return item;
    }

    /** model.TripItemInfo: a titled group of events. */
    private static JsonObject group(String title, List<JsonObject> events) {
        JsonObject group = new JsonObject();
        group.addProperty("title", title);
        JsonArray list = new JsonArray();
        for (JsonObject event : events) {
            list.add(event);
        }
        group.add("list", list);
        return group;
    }

    /** Adds an event of a type the trip offers to one of the caller's trips; answers the event. */
    static JsonElement createTripItem(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String user = loggedInUser(call);
        String tripId = required(call, "trip_id", "行程不存在");
        String type = required(call, "event_type", "请选择事项类型");
        boolean offered = false;
        for (String[] option : EVENT_TYPES) {
            offered |= option[0].equals(type);
        }
        if (!offered) {
            throw new Refusal(Refusal.MALFORMED, "请选择事项类型");
        }
        TripState trips = state.trips;
        synchronized (trips) {
            TripState.StoredTrip stored = trips.trip(user, tripId);
            if (stored == null) {
                throw new Refusal(Refusal.MALFORMED, "行程不存在");
            }
            JsonObject event = new JsonObject();
            event.addProperty("event_type", type);
            copyFields(call, event);
            check(event);
            event.addProperty("id", trips.nextId());
            stored.events.add(event);
            return item(event);
        }
    }

    /** model.TripItem: one of the caller's events by id. */
    static JsonElement getTripItem(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String user = loggedInUser(call);
        String id = required(call, "id", "事项不存在");
        TripState trips = state.trips;
        synchronized (trips) {
            TripState.StoredTrip trip = trips.tripOfEvent(user, id);
            if (trip == null) {
                throw new Refusal(Refusal.MALFORMED, "事项不存在");
            }
            for (JsonObject event : trip.events) {
                if (id.equals(text(event, "id"))) {
                    return item(event);
                }
            }
            return null;
        }
    }

    /** Changes the fields sent of one of the caller's events; the event's type stays. */
    static JsonElement changeTripItem(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String user = loggedInUser(call);
        String id = required(call, "id", "事项不存在");
        TripState trips = state.trips;
        synchronized (trips) {
            TripState.StoredTrip trip = trips.tripOfEvent(user, id);
            if (trip == null) {
                throw new Refusal(Refusal.MALFORMED, "事项不存在");
            }
            int index = 0;
            while (!id.equals(text(trip.events.get(index), "id"))) {
                index++;
            }
            JsonObject changed = trip.events.get(index).deepCopy();
            // A transport that changes its kind keeps none of the old kind's fields.
            String travelType = call.param("travel_type");
            if (travelType != null && !travelType.equals(text(changed, "travel_type"))) {
                for (String name : new String[]{"travel_type_name", "flight_num", "airline", "train_num"}) {
                    changed.remove(name);
                }
            }
            copyFields(call, changed);
            check(changed);
            trip.events.set(index, changed);
            return item(changed);
        }
    }

    /** The event fields the request carries, trimmed; an empty one is dropped. */
    private static void copyFields(AppCall call, JsonObject event) {
        for (String[] field : FIELDS) {
            String value = call.param(field[0]);
            if (value != null) {
                if (value.trim().isEmpty()) {
                    event.remove(field[0]);
                } else {
                    event.addProperty(field[0], value.trim());
                }
            }
        }
    }

    /**
     * The fields each type needs, times in the picker's format with the end not before the start;
     * a transport is named by its flight, train or kind.
     */
    private static void check(JsonObject event) throws Refusal {
        String type = text(event, "event_type");
        String travelType = text(event, "travel_type");
        List<String> needed = new ArrayList<>();
        if ("1".equals(type)) {
            Collections.addAll(needed, "event_name", "content");
        } else if ("2".equals(type)) {
            if ("1".equals(travelType)) {
                Collections.addAll(needed, "flight_num", "airline");
            } else if ("2".equals(travelType)) {
                needed.add("train_num");
            } else if ("3".equals(travelType)) {
                needed.add("travel_type_name");
            } else {
                throw new Refusal(Refusal.MALFORMED, "请选择出行方式");
            }
            Collections.addAll(needed, "location_from", "location_to", "event_time", "finish_time");
        } else {
            Collections.addAll(needed, "event_name", "location_to", "event_time", "finish_time");
            if ("3".equals(type)) {
                needed.add("hotel_tel");
            }
        }
        for (String name : needed) {
            if (text(event, name) == null) {
                throw new Refusal(Refusal.MALFORMED, "请填写" + label(name));
            }
        }
        if (!"1".equals(type)) {
            SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT, Locale.US);
            format.setLenient(false);
            try {
                if (format.parse(text(event, "finish_time")).before(format.parse(text(event, "event_time")))) {
                    throw new Refusal(Refusal.MALFORMED, "结束时间不能早于开始时间");
                }
            } catch (ParseException e) {
                throw new Refusal(Refusal.MALFORMED, "时间格式有误");
            }
        }
        if ("2".equals(type)) {
            String[] names = {"", "飞机", "火车", text(event, "travel_type_name")};
            event.addProperty("travel_type_name", names[Integer.parseInt(travelType)]);
            event.addProperty("event_name", "1".equals(travelType) ? text(event, "airline") + " " + text(event, "flight_num")
                    : "2".equals(travelType) ? text(event, "train_num") : text(event, "travel_type_name"));
        }
    }

    private static String label(String name) {
        for (String[] field : FIELDS) {
            if (field[0].equals(name)) {
                return field[1];
            }
        }
        return name;
    }

    private static String text(JsonObject o, String name) {
        JsonElement value = o.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** List of model.TravelArticle, links under the web base. */
    static JsonElement tourist(AppCall call, ServerState state, String serverUrl) {
        JsonArray list = new JsonArray();
        for (JsonObject article : state.trips.articles()) {
            article.addProperty("url", page(serverUrl, text(article, "url")));
            list.add(article);
        }
        return list;
    }
}
