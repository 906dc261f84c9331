package com.quabevo.h5sdk.model.http;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.di.component.DaggerAppComponent;
import com.quabevo.h5sdk.di.module.ModelModule;
import com.quabevo.h5sdk.di.module.NetworkModule;
import com.quabevo.h5sdk.helper.util.FlowableResponseTransformer;
import com.quabevo.h5sdk.model.HttpClient;
import com.quabevo.h5sdk.model.bean.FaceOcrViewInfo;
import com.quabevo.h5sdk.model.http.error.ApiException;
import com.quabevo.h5sdk.model.http.response.Response;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The server's envelope {status, message, response} through the SDK's own client (BaseApis on a
 * 127.0.0.1 server): success hands on the typed payload, another status becomes an ApiException.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseEnvelopeTest {

    private final MockWebServer server = new MockWebServer();
    private HttpClient client;

    @Before
    public void startSdk() throws Exception {
        server.start();
        Context app = RuntimeEnvironment.getApplication();
        // AppContext.instance is set first, because ModelModule takes it.
        AppContext.instance = new AppContext(app);
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.modelModule = new ModelModule(AppContext.instance);
        builder.networkModule = new NetworkModule();
        AppContext.component = new DaggerAppComponent(builder);
        ToastUtils.setContext(app);
        client = AppContext.getComponent().getDataManager();
        // The base ends in /api/, so routes are joined under it: before/ocr/view becomes
        // /api/before/ocr/view.
        client.setUrlBase(server.url("/api/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void successHandsOnThePayloadFromTheRequestedPath() throws Exception {
        // Status 000000 counts as success.
        server.enqueue(new MockResponse().setBody("{\"status\":\"000000\",\"message\":\"ok\","
                + "\"response\":{\"id_card_front\":\"http://127.0.0.1/front.jpg\",\"id_card_back\":\"\"}}"));

        Response response = client.getFaceOcrViewInfo().compose(new FlowableResponseTransformer()).blockingFirst();

        assertEquals("http://127.0.0.1/front.jpg", ((FaceOcrViewInfo) response.getResponse()).getIdCardFront());
        // Checks that the client joins its route under the /api/ base.
        assertEquals("/api/before/ocr/view", server.takeRequest().getPath());
    }

    @Test
    public void anotherStatusBecomesAnApiExceptionWithStatusAndMessage() {
        server.enqueue(new MockResponse().setBody("{\"status\":\"400500\",\"message\":\"证件已过期\",\"response\":null}"));

        // test() collects the error instead of throwing it; get(0) is the first error.
        Throwable error = client.getFaceOcrViewInfo().compose(new FlowableResponseTransformer()).test().errors().get(0);

        // The envelope's status becomes the exception's code, and its message the exception's
        // message.
        assertEquals("400500", ((ApiException) error).code);
        assertEquals("证件已过期", error.getMessage());
    }
}
