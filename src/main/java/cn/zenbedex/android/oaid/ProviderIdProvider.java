package cn.zenbedex.android.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import cn.zenbedex.android.collector.internal.IdClientCallback;
import cn.zenbedex.android.collector.internal.InfoCollector;
import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public class ProviderIdProvider extends InfoCollector {

    private static final String PROVIDER_AUTHORITY = ObfuscatedStringResolver.decode("", "", "");
    private static final String KEY_PRIMARY = ObfuscatedStringResolver.decode("", "", "");
    private static final String KEY_SECONDARY = ObfuscatedStringResolver.decode("", "", "");
    private static final String KEY_TERTIARY = ObfuscatedStringResolver.decode("", "", "");
    private static final String KEY_VERSION = ObfuscatedStringResolver.decode("", "", "");
    private static final String KEY_OAID = ObfuscatedStringResolver.decode("", "", "");
    private static final String KEY_AAID = ObfuscatedStringResolver.decode("", "", "");
    private static final String KEY_VAID = ObfuscatedStringResolver.decode("", "", "");

    public ProviderIdProvider(Context context, IdClientCallback callback) {
        super(context, callback);
        callback.notifyReady(this);
    }

    private String queryProvider(String key, String extra) {
        Uri uri;
        String idText = null;
        // Map the requested key to the index of its provider URI
        int index = -1;
        switch (key.hashCode()) {
            case 2986299:
                if (key.equals(ObfuscatedStringResolver.decode("", "", ""))) {
                    index = 1;
                }
                break;
            case 3403373:
                if (key.equals(ObfuscatedStringResolver.decode("", "", ""))) {
                    index = 0;
                }
                break;
            case 3611910:
                if (key.equals(ObfuscatedStringResolver.decode("", "", ""))) {
                    index = 2;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                uri = Uri.parse(ObfuscatedStringResolver.decode("", "", ""));
                break;
            case 1:
                uri = Uri.parse(ObfuscatedStringResolver.decode("", "", "") + extra);
                break;
            case 2:
                uri = Uri.parse(ObfuscatedStringResolver.decode("", "", "") + extra);
                break;
            default:
                this.addMessage(ObfuscatedStringResolver.decode("", "", ""));
                return idText;
        }
        Cursor cursor = this.context.getContentResolver().query(uri, null, null, null, null);
        if (null != cursor) {
            if (cursor.moveToNext()) {
                try {
                    idText = cursor.getString(cursor.getColumnIndex(ObfuscatedStringResolver.decode("", "", "")));
                } catch (Exception e) {
                    this.addMessage(ObfuscatedStringResolver.decode("", "", "") + this.getClass().getSimpleName() + ObfuscatedStringResolver.decode("", "", "") + e);
                    Log.e(ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", ""), e);
                }
            }
            cursor.close();
        }
        return idText;
    }

    private String queryKey(String key) {
        return this.queryProvider(key, ObfuscatedStringResolver.decode("", "", ""));
    }

    private String getQueryArg() {
        String arg = ObfuscatedStringResolver.decode("", "", "");
        return arg;
    }

    @Override
    public String getDeviceId() {
        String arg = this.getQueryArg();
        return this.queryProvider(ObfuscatedStringResolver.decode("", "", ""), arg);
    }

    @Override
    public String getSerial() {
        String arg = this.getQueryArg();
        return this.queryProvider(ObfuscatedStringResolver.decode("", "", ""), arg);
    }

    @Override
    public String getUniqueId() {
        return this.queryKey(ObfuscatedStringResolver.decode("", "", ""));
    }
}
