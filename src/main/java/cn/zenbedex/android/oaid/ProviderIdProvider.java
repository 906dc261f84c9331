package cn.zenbedex.android.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import cn.zenbedex.android.collector.internal.IdClientCallback;
import cn.zenbedex.android.collector.internal.InfoCollector;
import cn.zenbedex.android.shell.util.ObfuscatedStringResolver;

public class ProviderIdProvider extends InfoCollector {

    private static final String PROVIDER_AUTHORITY = ObfuscatedStringResolver.resolve("", "", "");
    private static final String KEY_PRIMARY = ObfuscatedStringResolver.resolve("", "", "");
    private static final String KEY_SECONDARY = ObfuscatedStringResolver.resolve("", "", "");
    private static final String KEY_TERTIARY = ObfuscatedStringResolver.resolve("", "", "");
    private static final String KEY_VERSION = ObfuscatedStringResolver.resolve("", "", "");
    private static final String KEY_OAID = ObfuscatedStringResolver.resolve("", "", "");
    private static final String KEY_AAID = ObfuscatedStringResolver.resolve("", "", "");
    private static final String KEY_VAID = ObfuscatedStringResolver.resolve("", "", "");

    public ProviderIdProvider(Context context, IdClientCallback callback) {
        super(context, callback);
        ServiceProbeBase.notifyBound(this);
    }

    private String queryProvider(String key, String extra) {
        Uri uri;
        String idText = null;
        // Map the requested key to the index of its provider URI
        int index = -1;
        switch (key.hashCode()) {
            case 2986299:
                if (key.equals(ObfuscatedStringResolver.resolve("", "", ""))) {
                    index = 1;
                }
                break;
            case 3403373:
                if (key.equals(ObfuscatedStringResolver.resolve("", "", ""))) {
                    index = 0;
                }
                break;
            case 3611910:
                if (key.equals(ObfuscatedStringResolver.resolve("", "", ""))) {
                    index = 2;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                uri = Uri.parse(ObfuscatedStringResolver.resolve("", "", ""));
                break;
            case 1:
                uri = Uri.parse(ObfuscatedStringResolver.resolve("", "", "") + extra);
                break;
            case 2:
                uri = Uri.parse(ObfuscatedStringResolver.resolve("", "", "") + extra);
                break;
            default:
                this.addMessage(ObfuscatedStringResolver.resolve("", "", ""));
                return idText;
        }
        Cursor cursor = this.context.getContentResolver().query(uri, null, null, null, null);
        if (null != cursor) {
            if (cursor.moveToNext()) {
                try {
                    idText = cursor.getString(cursor.getColumnIndex(ObfuscatedStringResolver.resolve("", "", "")));
                } catch (Exception e) {
                    this.addMessage(ObfuscatedStringResolver.resolve("", "", "") + this.getClass().getSimpleName() + ObfuscatedStringResolver.resolve("", "", "") + e);
                    Log.e(ObfuscatedStringResolver.resolve("", "", ""), ObfuscatedStringResolver.resolve("", "", ""), e);
                }
            }
            cursor.close();
        }
        return idText;
    }

    private String queryKey(String key) {
        return this.queryProvider(key, ObfuscatedStringResolver.resolve("", "", ""));
    }

    private String getQueryArg() {
        String arg = ObfuscatedStringResolver.resolve("", "", "");
        return arg;
    }

    @Override
    public String getDeviceId() {
        String arg = this.getQueryArg();
        return this.queryProvider(ObfuscatedStringResolver.resolve("", "", ""), arg);
    }

    @Override
    public String getSerial() {
        String arg = this.getQueryArg();
        return this.queryProvider(ObfuscatedStringResolver.resolve("", "", ""), arg);
    }

    @Override
    public String getUniqueId() {
        return this.queryKey(ObfuscatedStringResolver.resolve("", "", ""));
    }
}
