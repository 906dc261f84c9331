package cn.zenbedex.android.collector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.zenbedex.android.collector.internal.DataProvider;
import cn.zenbedex.android.collector.internal.IdClientCallback;
import cn.zenbedex.android.oaid.ServiceProbe;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class CollectorManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<CollectResult> results = new ArrayList<>();

    @Test
    public void deviceWithoutVendorServiceGetsAnErrorResult() {
        CollectorManager manager = CollectorManager.getInstance();
        // init reports to the callback before it returns; the results are read straight after.
        manager.init(app, results::add);
        assertEquals(1, results.size());
        // Both failure paths in this class report code 1.
        assertEquals(1, results.get(0).code);
        // The default manufacturer matches no vendor, so the vendor is UNKNOWN and no token is
        // read.
        assertEquals(VendorType.UNKNOWN.name(), manager.getVendor());
        assertNull(manager.getToken());
    }

    @Test
    public void vendorServiceThatCannotBeBoundIsReportedAsFailure() {
        // The manufacturer set to SERVICE's name sends init down the service-binding path.
        ShadowBuild.setManufacturer(VendorType.SERVICE.name());
        Intent intent = new ServiceProbe(app, new IdClientCallback() {
            public void notifyReady(DataProvider provider) { }
            public void onCollectorFailed(DataProvider provider) { }
        }).createBindIntent();
        // The intent comes from the same createBindIntent, so its component is the one init binds;
        // blocking it makes the bind fail.
        shadowOf(app).declareComponentUnbindable(intent.getComponent());
        CollectorManager.getInstance().init(app, results::add);
        assertEquals(1, results.size());
        assertEquals(1, results.get(0).code);
        // The failure message ends with the probe class's simple name.
        assertTrue(results.get(0).message.trim().endsWith(ServiceProbe.class.getSimpleName()));
    }
}
