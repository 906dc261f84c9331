// Stand-in for the app's HTTP API server: what it knows about trips, in memory. Each user's trips
// and their events, the recommended page and the travel articles. Tests change it through these
// methods; TripEndpoints answers from it.
package standin;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TripState {

    /** A trip of a user: its events are model.TripItem objects under their JSON keys. */
    static final class StoredTrip {
        final String id;
        final String title;
        final String created;
        final List<JsonObject> events = new ArrayList<>();

        StoredTrip(String id, String title, String created) {
            this.id = id;
            this.title = title;
            this.created = created;
        }
    }

    private final Map<String, List<StoredTrip>> trips = new LinkedHashMap<>();
    private final List<JsonObject> recommendations = new ArrayList<>();
    private final List<JsonObject> articles = new ArrayList<>();
    private int lastId = 1000;

    TripState() {
        recommendations.add(banner(1, "旅游攻略", "travel_article", 1));
        recommendations.add(banner(2, "海岛五日游", "recommend/2", 0));
        recommendations.add(banner(3, "古城慢行三日", "recommend/3", 0));
        articles.add(article("出发前必备清单", "2024-05-01", "article/1"));
        articles.add(article("第一次出境游要注意什么", "2024-05-08", "article/2"));
    }

    /** A recommendation (model.Banner); a link without a scheme is a page under the web base. */
    public static JsonObject banner(int id, String title, String link, int nativeLink) {
        JsonObject banner = new JsonObject();
        banner.addProperty("id", id);
        banner.addProperty("title", title);
        banner.addProperty("link", link);
        banner.addProperty("native", nativeLink);
        banner.addProperty("ratio", 1.5f);
        return banner;
    }

    /** A travel article (model.TravelArticle); a url without a scheme is a page under the web base. */
    public static JsonObject article(String title, String time, String url) {
        JsonObject article = new JsonObject();
        article.addProperty("title", title);
        article.addProperty("time", time);
        article.addProperty("url", url);
        article.addProperty("login", 0);
        return article;
    }

    public synchronized void setRecommendations(List<JsonObject> list) {
        recommendations.clear();
        recommendations.addAll(list);
    }

    synchronized List<JsonObject> recommendations() {
        return copies(recommendations);
    }

    public synchronized void setArticles(List<JsonObject> list) {
        articles.clear();
        articles.addAll(list);
    }

    synchronized List<JsonObject> articles() {
        return copies(articles);
    }

    /** Gives a user a trip made now; returns its id. */
    public synchronized String addTrip(String userId, String title) {
        StoredTrip trip = new StoredTrip(nextId(), title, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        tripsOf(userId).add(trip);
        return trip.id;
    }

    /** The titles of a user's trips, in the order they were made. */
    public synchronized List<String> tripTitles(String userId) {
        List<String> titles = new ArrayList<>();
        for (StoredTrip trip : tripsOf(userId)) {
            titles.add(trip.title);
        }
        return titles;
    }

    /** A copy of every event of a user's trips. */
    public synchronized List<JsonObject> events(String userId) {
        List<JsonObject> all = new ArrayList<>();
        for (StoredTrip trip : tripsOf(userId)) {
            all.addAll(copies(trip.events));
        }
        return all;
    }

    synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    synchronized List<StoredTrip> tripsOf(String userId) {
        List<StoredTrip> list = trips.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            trips.put(userId, list);
        }
        return list;
    }

    synchronized StoredTrip trip(String userId, String tripId) {
        for (StoredTrip trip : tripsOf(userId)) {
            if (trip.id.equals(tripId)) {
                return trip;
            }
        }
        return null;
    }

    synchronized boolean removeTrip(String userId, String tripId) {
        for (Iterator<StoredTrip> it = tripsOf(userId).iterator(); it.hasNext(); ) {
            if (it.next().id.equals(tripId)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** The trip holding the user's event with that id, or null. */
    synchronized StoredTrip tripOfEvent(String userId, String eventId) {
        for (StoredTrip trip : tripsOf(userId)) {
            for (JsonObject event : trip.events) {
                if (eventId.equals(event.get("id").getAsString())) {
                    return trip;
                }
            }
        }
        return null;
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject o : list) {
            copy.add(o.deepCopy());
        }
        return copy;
    }
}
