// Stand-in for the app's HTTP API server: what it knows for the start-up services, in memory (the
// permission guide's entries, the events the app reported, outages of the event report for a
// device, a hold on every event report). The
// start-up endpoints (StartupEndpoints) answer from it; tests read and change it through the public
// methods.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class StartupState {

    /** One entry of the permission guide (model.PermissionBean without its status). */
    static final class AuthItem {
        final String action;
        final String title;
        final String subtitle;
        final boolean force;

        AuthItem(String action, String title, String subtitle, boolean force) {
            this.action = action;
            this.title = title;
            this.subtitle = subtitle;
            this.force = force;
        }
    }

    private static final StartupState INSTANCE = new StartupState();

    private final List<AuthItem> authItems = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    /** Device-ID to the number of its next event reports that fail. */
    private final Map<String, Integer> failingReports = new HashMap<>();
    /** While not null and closed, event/report calls wait for it before they answer. */
    private CountDownLatch reportGate;

    private StartupState() {
        authItems.add(new AuthItem("device", "设备信息", "用于安全运营及预防恶意程序", false));
        authItems.add(new AuthItem("location", "位置信息", "方便您选择地址", true));
        authItems.add(new AuthItem("photo", "相机和相册", "用于设置头像等服务", false));
        authItems.add(new AuthItem("book", "通讯录", "方便您填写联系人信息", false));
        authItems.add(new AuthItem("telephone", "通话记录", "用于安全运营及预防恶意程序", false));
    }

    /** The running server's start-up services. */
    public static StartupState get() {
        return INSTANCE;
    }

    /** Forgets the reported events and ends every outage. */
    public synchronized void reset() {
        events.clear();
        failingReports.clear();
        reportGate = null;
    }

    /** The next count event/report calls from this Device-ID fail with HTTP 503. */
    public synchronized void failEventReports(String deviceId, int count) {
        failingReports.put(deviceId, count);
    }

    /** Until the gate opens, event/report calls wait (at most 10 s each) before they answer. */
    public synchronized void holdEventReports(CountDownLatch gate) {
        reportGate = gate;
    }

    /** Waits while a gate set by holdEventReports is closed. */
    void passReportGate() {
        CountDownLatch gate;
        synchronized (this) {
            gate = reportGate;
        }
        try {
            if (gate != null) {
                gate.await(10, TimeUnit.SECONDS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The events event/report accepted, in order, each as the app sent it. */
    public synchronized List<JsonObject> events() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject event : events) {
            copy.add(event.deepCopy());
        }
        return copy;
    }

    synchronized List<AuthItem> authItems() {
        return new ArrayList<>(authItems);
    }

    /** True (and one outage fewer) when this device's report is to fail. */
    synchronized boolean takeFailure(String deviceId) {
        Integer left = failingReports.get(deviceId);
        if (left != null && left > 0) {
            failingReports.put(deviceId, left - 1);
            return true;
        }
        return false;
    }

    synchronized void addEvents(List<JsonObject> received) {
        events.addAll(received);
    }
}
