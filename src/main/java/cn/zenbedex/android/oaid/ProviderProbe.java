package cn.zenbedex.android.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.Nullable;

import cn.zenbedex.android.collector.internal.IdClientCallback;
import cn.zenbedex.android.collector.internal.InfoCollector;
import cn.zenbedex.android.shell.util.ObfuscatedStringResolver;

public class ProviderProbe extends InfoCollector {

    private static final String KEY_1 = ObfuscatedStringResolver.resolve("", "", "");
    private static final String KEY_2 = ObfuscatedStringResolver.resolve("", "", "");
    private static final String KEY_3 = ObfuscatedStringResolver.resolve("", "", "");
    private static final String KEY_4 = ObfuscatedStringResolver.resolve("", "", "");
    private static final String KEY_5 = ObfuscatedStringResolver.resolve("", "", "");
    private static final String KEY_6 = ObfuscatedStringResolver.resolve("", "", "");
    private static final String KEY_7 = ObfuscatedStringResolver.resolve("", "", "");
    private static final String KEY_8 = ObfuscatedStringResolver.resolve("", "", "");

    private boolean ready = false;

    public ProviderProbe(Context context, IdClientCallback callback) {
        super(context, callback);
        ready = checkProviderFlag();
        callback.notifyReady(this);
    }

    @Override
    @Nullable
    public String getDeviceId() {
        if (!ready) {
            addMessage(ObfuscatedStringResolver.resolve("", "", ""));
            return null;
        }
        return queryProviderValue(ObfuscatedStringResolver.resolve("", "", ""));
    }

    @Override
    @Nullable
    public String getSerial() {
        if (!ready) {
            addMessage(ObfuscatedStringResolver.resolve("", "", ""));
            return null;
        }
        return queryProviderValue(ObfuscatedStringResolver.resolve("", "", ""));
    }

    @Override
    @Nullable
    public String getUniqueId() {
        if (!ready) {
            addMessage(ObfuscatedStringResolver.resolve("", "", ""));
            return null;
        }
        return queryProviderValue(ObfuscatedStringResolver.resolve("", "", ""));
    }

    private CursorRecord parseCursor(Cursor cursor) {
        CursorRecord res = new CursorRecord(this);
        if (cursor == null) {
            addMessage(ObfuscatedStringResolver.resolve("", "", ""));
            return null;
        }
        if (cursor.isClosed()) {
            addMessage(ObfuscatedStringResolver.resolve("", "", ""));
            return null;
        }
        try {
            cursor.moveToFirst();
            int index;
            index = cursor.getColumnIndex(ObfuscatedStringResolver.resolve("", "", ""));
            if (index < 0) {
                addMessage(ObfuscatedStringResolver.resolve("", "", ""));
            }
            res.value = cursor.getString(index);
            index = cursor.getColumnIndex(ObfuscatedStringResolver.resolve("", "", ""));
            if (index < 0) {
                addMessage(ObfuscatedStringResolver.resolve("", "", ""));
            }
            res.status = cursor.getInt(index);
            index = cursor.getColumnIndex(ObfuscatedStringResolver.resolve("", "", ""));
            if (index < 0) {
                addMessage(ObfuscatedStringResolver.resolve("", "", ""));
            }
            res.timestamp = cursor.getLong(index);
        } catch (Exception e) {
            addMessage(ObfuscatedStringResolver.resolve("", "", "") + e.toString());
        } finally {
            cursor.close();
        }
        return res;
    }

    private @Nullable
    String queryProviderValue(String key) {
        Uri uri = Uri.parse(ObfuscatedStringResolver.resolve("", "", ""));
        Cursor cursor = context.getContentResolver().query(uri, null, null, new String[]{key}, null);
        CursorRecord res = parseCursor(cursor);
        return res != null ? res.value : null;
    }

    private boolean checkProviderFlag() {
        Uri uri = Uri.parse(ObfuscatedStringResolver.resolve("", "", ""));
        Cursor cursor = context.getContentResolver().query(uri, null, null, new String[]{ObfuscatedStringResolver.resolve("", "", "")}, null);
        boolean ready = false;
        if (cursor != null && cursor.moveToFirst()) {
            try {
                String code = cursor.getString(cursor.getColumnIndex(ObfuscatedStringResolver.resolve("", "", "")));
                ready = ObfuscatedStringResolver.resolve("", "", "").equals(code);
            } finally {
                cursor.close();
            }
        } else {
            addMessage(ObfuscatedStringResolver.resolve("", "", ""));
        }
        return ready;
    }
}
