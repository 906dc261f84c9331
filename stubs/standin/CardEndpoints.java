// Stand-in for the app's HTTP API server: the credential endpoints (core/ApiService: my-cards,
// id-card-detail, delete-id-card, upload-id-card / upload-passport / upload-driver-licence,
// update-id-card / update-passport / update-driver-licence). The server keeps each user's cards
// with the photos uploaded for them (served under files/). It cannot read a photo, so an upload
// answers with what it has, the card's type and photos; the holder's name and number come with the
// update the check screen sends. The user is the session's (AccountState, the "token" header).
// Field names are those of model.CredentialsData {list} and model.CredentialsInfo.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class CardEndpoints {
    /** Card types as the app reads them (CredentialsAdapter, UploadCheckActivity). */
    static final String ID_CARD = "1";
    static final String PASSPORT = "2";
    static final String DRIVER_LICENCE = "3";
    /** An id that names none of the user's cards (or one of another type). */
    static final String NO_CARD = "40030";

    /** One card of a user: photos as paths under the server's base URL. */
    static final class Card {
        final String id;
        final String type;
        final String frontPhoto;
        final String backPhoto;
        String realName;
        String number;
        String licenceType;

        Card(String id, String type, String frontPhoto, String backPhoto) {
            this.id = id;
            this.type = type;
            this.frontPhoto = frontPhoto;
            this.backPhoto = backPhoto;
        }
    }

    /** userId to that user's cards by id, in the order they were added. */
    private static final Map<String, LinkedHashMap<String, Card>> CARDS = new HashMap<>();
    private static int nextCard = 1;

    private CardEndpoints() {
    }

    static void register(Map<String, AppEndpoints.Endpoint> endpoints) {
        endpoints.put("lqqx/my-cards", CardEndpoints::myCards);
        endpoints.put("lqqx/id-card-detail", CardEndpoints::detail);
        endpoints.put("lqqx/delete-id-card", CardEndpoints::delete);
        endpoints.put("lqqx/upload-id-card", (call, state, url) -> upload(call, url, ID_CARD, 2));
        endpoints.put("lqqx/upload-passport", (call, state, url) -> upload(call, url, PASSPORT, 1));
        endpoints.put("lqqx/upload-driver-licence", (call, state, url) -> upload(call, url, DRIVER_LICENCE, 2));
        endpoints.put("lqqx/update-id-card", (call, state, url) -> update(call, url, ID_CARD));
        endpoints.put("lqqx/update-passport", (call, state, url) -> update(call, url, PASSPORT));
        endpoints.put("lqqx/update-driver-licence", (call, state, url) -> update(call, url, DRIVER_LICENCE));
    }

    /**
     * Adds a card for a user (AccountState.addUser's id) as an upload and its check would: type
     * "1", "2" or "3", the photos (back null for a passport) and what the check screen sends.
     * Returns the card's id.
     */
    public static String addCard(String userId, String type, byte[] front, byte[] back,
                                 String realName, String number, String licenceType) {
        synchronized (CARDS) {
            Card card = newCard(userId, type, front, back);
            card.realName = realName;
            card.number = number;
            card.licenceType = licenceType;
            return card.id;
        }
    }

    /** The ids of a user's cards, in order. */
    public static List<String> cardIds(String userId) {
        synchronized (CARDS) {
            LinkedHashMap<String, Card> cards = CARDS.get(userId);
            return cards == null ? new ArrayList<String>() : new ArrayList<>(cards.keySet());
        }
    }

    /** How many cards a user has (model.UserInfo's idCardNumber). */
    static int count(String userId) {
        return cardIds(userId).size();
    }

    /** model.CredentialsData: page (from 1) of page_size of the user's cards. */
    static JsonElement myCards(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String userId = userId(call);
        int page = positive(call, "page");
        int pageSize = positive(call, "page_size");
        JsonArray list = new JsonArray();
        synchronized (CARDS) {
            List<Card> cards = new ArrayList<>(cards(userId).values());
            long from = (long) (page - 1) * pageSize;
            for (long i = from; i < cards.size() && i < from + pageSize; i++) {
                list.add(json(cards.get((int) i), serverUrl));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** model.CredentialsInfo of the card named by id. */
    static JsonElement detail(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String userId = userId(call);
        synchronized (CARDS) {
            return json(card(userId, call.param("id"), null), serverUrl);
        }
    }

    static JsonElement delete(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String userId = userId(call);
        synchronized (CARDS) {
            Card card = card(userId, call.param("id"), null);
            cards(userId).remove(card.id);
        }
        return JsonNull.INSTANCE;
    }

    /**
     * A new card of the type from the photo parts, in the order the app's ApiService declares them
     * (front, then back); a missing or empty photo, or one that is no picture, is refused.
     */
    static JsonElement upload(AppCall call, String serverUrl, String type, int photos) throws Refusal {
        String userId = userId(call);
        List<byte[]> parts = fileParts(call);
        if (parts.size() != photos) {
            throw new Refusal(Refusal.MALFORMED, photos + " photo(s) required, got " + parts.size());
        }
        for (byte[] photo : parts) {
            if (!isImage(photo)) {
                throw new Refusal(Refusal.MALFORMED, "photos must be JPEG or PNG");
            }
        }
        synchronized (CARDS) {
            return json(newCard(userId, type, parts.get(0), photos > 1 ? parts.get(1) : null), serverUrl);
        }
    }

    /** The check screen's real_name and number (and licence_type for a licence) for a card of the type. */
    static JsonElement update(AppCall call, String serverUrl, String type) throws Refusal {
        String userId = userId(call);
        String realName = required(call, "real_name");
        String number = required(call, "number");
        String licenceType = DRIVER_LICENCE.equals(type) ? required(call, "licence_type") : null;
        synchronized (CARDS) {
            Card card = card(userId, call.param("id"), type);
            card.realName = realName;
            card.number = number;
            card.licenceType = licenceType;
            return json(card, serverUrl);
        }
    }

    private static Card newCard(String userId, String type, byte[] front, byte[] back) {
        String id = "c" + nextCard++;
        Card card = new Card(id, type, StandInServer.putFile("cards/" + id + "-front", front),
                back == null ? null : StandInServer.putFile("cards/" + id + "-back", back));
        cards(userId).put(id, card);
        return card;
    }

    private static LinkedHashMap<String, Card> cards(String userId) {
        LinkedHashMap<String, Card> cards = CARDS.get(userId);
        if (cards == null) {
            cards = new LinkedHashMap<>();
            CARDS.put(userId, cards);
        }
        return cards;
    }

    /** The user's card with this id (and of this type, unless null). */
    private static Card card(String userId, String id, String type) throws Refusal {
        if (id == null || id.isEmpty()) {
            throw new Refusal(Refusal.MALFORMED, "id is required");
        }
        Card card = cards(userId).get(id);
        if (card == null || type != null && !type.equals(card.type)) {
            throw new Refusal(NO_CARD, "证件不存在");
        }
        return card;
    }

    /** model.CredentialsInfo: what the server has; name and number only once the check sent them. */
    private static JsonObject json(Card card, String serverUrl) {
        JsonObject data = new JsonObject();
        data.addProperty("id", card.id);
        data.addProperty("type", card.type);
        if (card.number != null) {
            data.addProperty("real_name", card.realName);
            data.addProperty("number", card.number);
            data.addProperty("real_text", card.number);
        }
        if (card.licenceType != null) {
            data.addProperty("licence_type", card.licenceType);
        }
        data.addProperty("front_photo", serverUrl + card.frontPhoto);
        if (card.backPhoto != null) {
            data.addProperty("back_photo", serverUrl + card.backPhoto);
        }
        return data;
    }

    /** The session's user; without one the app is told to log in again. */
    private static String userId(AppCall call) throws Refusal {
        AccountState.User user = AccountState.get().sessionUser(call.header("token"));
        if (user == null) {
            throw new Refusal(AccountEndpoints.RELOGIN, "登录已失效，请重新登录");
        }
        return user.userId;
    }

    private static String required(AppCall call, String name) throws Refusal {
        String value = call.param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal(Refusal.MALFORMED, name + " is required");
        }
        return value.trim();
    }

    private static int positive(AppCall call, String name) throws Refusal {
        try {
            int value = Integer.parseInt(required(call, name));
            if (value > 0) {
                return value;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refusal(Refusal.MALFORMED, name + " must be a positive number");
    }

    /** PNG or JPEG, by their signatures. */
    private static boolean isImage(byte[] bytes) {
        return bytes.length > 8 && ((bytes[0] & 0xFF) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G'
                || (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8);
    }

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** The contents of the file parts of a multipart/form-data body, in order. */
    private static List<byte[]> fileParts(AppCall call) {
        List<byte[]> parts = new ArrayList<>();
        for (Map.Entry<String, byte[]> part : call.parts()) {
            if (FILE_NAME.matcher(part.getKey()).find()) {
                parts.add(part.getValue());
            }
        }
        return parts;
    }
}
