package cn.zenbedex.android.collector;

import android.content.Context;
import android.os.Build;

import cn.zenbedex.android.collector.internal.DataProvider;
import cn.zenbedex.android.oaid.ServiceProbe;
import cn.zenbedex.android.oaid.ProviderProbe;
import cn.zenbedex.android.oaid.WrapperProbe;
import cn.zenbedex.android.oaid.SignatureIdProvider;
import cn.zenbedex.android.oaid.ReflectIdProvider;
import cn.zenbedex.android.oaid.AidlIdProvider;
import cn.zenbedex.android.oaid.ProviderIdProvider;
import cn.zenbedex.android.oaid.OaidServiceClient;
import cn.zenbedex.android.oaid.ProviderIdReader;
import cn.zenbedex.android.oaid.ServiceProbeBase;
import cn.zenbedex.android.oaid.IntentProbe;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CollectorManager {
    private static final String TAG = cn.zenbedex.android.shell.support.ObfuscatedStringResolver.decode("",
        "",
        "");
    private boolean started = false;
    public long startTime;
    long endTime;
    private DataProvider collector;
    private MemoryCollector callback;
    private String token;
    private String sessionId;
    private String deviceId;
    private Context context;
    String vendor;

    private static CollectorManager instance = null;

    private CollectorManager() {

    }

    public static CollectorManager getInstance() {
        if (instance == null) {
            synchronized (CollectorManager.class) {
                if (instance == null) {
                    instance = new CollectorManager();
                }
            }
        }
        return instance;
    }

    private String stackTraceToString(Exception e) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    void reportResult(DataProvider collector) {
        endTime = System.currentTimeMillis();
        CollectResult result = CollectResult.ofError(collector.getReport(), endTime - startTime);
        this.callback.onResult(result);
    }

    void collect(DataProvider collector) {
        endTime = System.currentTimeMillis();
        if (!started) {
            synchronized (CollectorManager.class) {
                if (!started) {
                    started = true;
                    try {
                        this.setToken(collector.getUniqueId());
                        this.setDeviceId(collector.getSerial());
                        this.setSessionId(collector.getDeviceId());
                        collector.release();
                    } catch (Exception e) {
                        CollectResult result = CollectResult.ofError(stackTraceToString(e), endTime - startTime);
                        this.callback.onResult(result);
                        return;
                    }
                }
            }
        }
        CollectResult result = CollectResult.of(this, collector.getReport());
        this.callback.onResult(result);
    }

    private VendorType detectVendor() {
        String manufacturer = Build.MANUFACTURER;
        for(VendorType f : VendorType.values()) {
            if(manufacturer.equalsIgnoreCase(f.name())) return f;
        }
        return VendorType.UNKNOWN;
    }

    private void initCollector(Context context, MemoryCollector callback) {
        this.callback = callback;
        this.context = context;
        try {
            VendorType vendorType = this.detectVendor();
            this.setVendor(vendorType.name());
            final CollectTask task = new CollectTask(this);

            switch(vendorType) {
                case OAID_SERVICE:
                    this.collector = new OaidServiceClient(context, task);
                    break;
                case AIDL:
                case AIDL_ALT:
                    this.collector = new AidlIdProvider(context, task);
                    break;
                case PROVIDER:
                case PROVIDER_ALT:
                    this.collector = new ProviderProbe(context, task);
                    break;
                case PROVIDER_ID:
                    this.collector = new ProviderIdProvider(context, task);
                    break;
                case PROVIDER_READER:
                    this.collector = new ProviderIdReader(context, task);
                    break;
                case SERVICE:
                    this.collector = new ServiceProbe(context, task);
                    break;
                case SERVICE_BASE:
                    this.collector = new ServiceProbeBase(context, task);
                    break;
                case REFLECT:
                    this.collector = new ReflectIdProvider(context, task);
                    break;
                case INTENT:
                    this.collector = new IntentProbe(context, task);
                    break;
                case WRAPPER:
                case WRAPPER_ALT:
                case FALLBACK:
                    this.collector = new WrapperProbe(context, task);
                    break;
                case SIGNATURE:
                case SIGNATURE_ALT:
                    this.collector = new SignatureIdProvider(context, task);
                    break;
                default:
                    this.collector = null;
            }

            if (this.collector == null) {
                this.endTime = System.currentTimeMillis();
                CollectResult result = CollectResult.ofError(
                    String.format(cn.zenbedex.android.shell.support.ObfuscatedStringResolver.decode("",
                        "",
                        ""), vendorType.name()),
                    this.endTime - this.startTime);
                this.callback.onResult(result);
            }
        } catch (Exception e) {
            this.endTime = System.currentTimeMillis();
            CollectResult result = CollectResult.ofError(stackTraceToString(e), this.endTime - this.startTime);
            this.callback.onResult(result);
        }
    }

    public void init(Context context, MemoryCollector callback) {
        try {
            this.startTime = System.currentTimeMillis();
            this.initCollector(context, callback);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public String getVendor() {
        return vendor;
    }

    public void setToken(String token) {
        this.token = token != null ? token
            : cn.zenbedex.android.shell.support.ObfuscatedStringResolver.decode("",
            "",
            "");
    }

    public String getToken() {
        return this.collector == null ? null : this.token;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId != null ? sessionId
            : cn.zenbedex.android.shell.support.ObfuscatedStringResolver.decode("",
            "",
            "");
    }

    public String getDeviceId() {
        return this.collector == null ? null : this.deviceId;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getSessionId() {
        return this.collector == null ? null : this.sessionId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId != null ? deviceId
            : cn.zenbedex.android.shell.support.ObfuscatedStringResolver.decode("",
            "",
            "");
    }


    @Override
    public String toString() {
        return vendor + cn.zenbedex.android.shell.support.ObfuscatedStringResolver.decode("",
            "",
            "") + this.getToken() + cn.zenbedex.android.shell.support.ObfuscatedStringResolver.decode("",
            "",
            "") + this.getDeviceId()
            + cn.zenbedex.android.shell.support.ObfuscatedStringResolver.decode("",
            "",
            "") + this.getSessionId() + cn.zenbedex.android.shell.support.ObfuscatedStringResolver.decode("",
            "",
            "");
    }
}
