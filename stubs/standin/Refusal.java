// Stand-in for the app's HTTP API server: a request the server turns down, with the envelope code
// and message it answers with.
package standin;

final class Refusal extends Exception {
    /** Body that cannot be read: bad cipher text, bad JSON, a missing required field. */
    static final String MALFORMED = "40000";
    /** Parameters sent in the clear to the API base while encryption is switched on. */
    static final String NOT_ENCRYPTED = "40001";
    /** A signed request whose sign does not match its parameters and route. */
    static final String BAD_SIGN = "40002";
    /** No endpoint at that route. */
    static final String UNKNOWN = "40400";
    /** The service is down for the moment: answered with HTTP 503 instead of 200. */
    static final String UNAVAILABLE = "50300";

    final String code;

    Refusal(String code, String message) {
        super(message);
        this.code = code;
    }
}
