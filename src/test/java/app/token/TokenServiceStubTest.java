package app.token;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenServiceStubTest {
    @Test
    public void callGoesThroughProxyToStub() throws Exception {
        // Only getTokenFor answers; the other methods are not called here.
        TokenServiceStub stub = new TokenServiceStub() {
            public String getToken() { return null; }
            public String getTokenFor(String url) { return "token:" + url; }
            public String verifyToken(String flag) { return null; }
            public android.os.IBinder asBinder() { return this; }
        };
        ITokenService service = TokenServiceStub.asInterface(stub);
        // The stub passed in comes back wrapped in TokenServiceProxy rather than as itself.
        assertEquals(TokenServiceProxy.class, service.getClass());
        // The reply shows the proxy passes the url in and the token back unchanged.
        assertEquals("token:http://127.0.0.1/a", service.getTokenFor("http://127.0.0.1/a"));
    }
}
