// Stand-in for the app's HTTP API server and the loan SDK's gateway: what they know about identity
// authentication, in memory. For each person, the ID card and face pictures accepted, the orders
// opened for them, the number read off the card and whether the result was submitted. App users are
// kept by mobile (their logged-in session, AccountState), SDK users by the SDK's "Token" header.
// IdentityEndpoints answers from it; tests read and change it through the public methods.
package standin;

import java.util.HashMap;
import java.util.Map;

public final class IdentityState {

    /** The steps of the identity check, as FaceOcrViewInfo names their pictures. */
    public static final String FRONT = "front";
    public static final String BACK = "back";
    public static final String FACE = "face";

    /** One person's identity check. */
    static final class Record {
        /** Step to the path (under the server's base) of its accepted picture. */
        final Map<String, String> photos = new HashMap<>();
        String idCardNumber;
        String ocrOrder;
        String faceOrder;
        boolean grayTest;
        boolean submitted;
    }

    private static final IdentityState INSTANCE = new IdentityState();

    private final Map<String, Record> appUsers = new HashMap<>();
    private final Map<String, Record> sdkUsers = new HashMap<>();
    private int nextOrder = 1;

    private IdentityState() {
    }

    /** The running server's identity records. */
    public static IdentityState get() {
        return INSTANCE;
    }

    /** The ID card number the server holds for the app user of this mobile (null: none). */
    public synchronized void setIdCardNumber(String mobile, String number) {
        app(mobile).idCardNumber = number;
    }

    /** Whether the app user of this mobile has submitted the check (lqqx/ocr-submit). */
    public synchronized boolean isSubmitted(String mobile) {
        return app(mobile).submitted;
    }

    synchronized Record app(String mobile) {
        Record record = appUsers.get(mobile);
        if (record == null) {
            record = new Record();
            appUsers.put(mobile, record);
        }
        return record;
    }

    synchronized Record sdk(String token) {
        Record record = sdkUsers.get(token);
        if (record == null) {
            record = new Record();
            sdkUsers.put(token, record);
        }
        return record;
    }

    /** A new order number, unique on this server. */
    synchronized String newOrder() {
        return "ocr" + nextOrder++;
    }

    /** Keeps the picture under files/ and records it as the step's. */
    static void accept(Record record, String step, byte[] jpeg) {
        record.photos.put(step, StandInServer.putFile("identity/" + step + "-" + System.nanoTime() + ".jpg", jpeg));
    }
}
