package cn.zenbedex.android.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.Nullable;

import cn.zenbedex.android.collector.internal.IdClientCallback;
import cn.zenbedex.android.collector.internal.InfoCollector;
import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public class ProviderProbe extends InfoCollector {

    private static final String KEY_1 = ObfuscatedStringResolver.decode("", "", "");
    private static final String KEY_2 = ObfuscatedStringResolver.decode("", "", "");
    private static final String KEY_3 = ObfuscatedStringResolver.decode("", "", "");
    private static final String KEY_4 = ObfuscatedStringResolver.decode("", "", "");
    private static final String KEY_5 = ObfuscatedStringResolver.decode("", "", "");
    private static final String KEY_6 = ObfuscatedStringResolver.decode("", "", "");
    private static final String KEY_7 = ObfuscatedStringResolver.decode("", "", "");
    private static final String KEY_8 = ObfuscatedStringResolver.decode("", "", "");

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
            addMessage(ObfuscatedStringResolver.decode("", "", ""));
            return null;
        }
        return queryProviderValue(ObfuscatedStringResolver.decode("", "", ""));
    }

    @Override
    @Nullable
    public String getSerial() {
        if (!ready) {
            addMessage(ObfuscatedStringResolver.decode("", "", ""));
            return null;
        }
        return queryProviderValue(ObfuscatedStringResolver.decode("", "", ""));
    }

    @Override
    @Nullable
    public String getUniqueId() {
        if (!ready) {
            addMessage(ObfuscatedStringResolver.decode("", "", ""));
            return null;
        }
        return queryProviderValue(ObfuscatedStringResolver.decode("", "", ""));
    }

    private CursorRecord parseCursor(Cursor cursor) {
        CursorRecord res = new CursorRecord(this);
        if (cursor == null) {
            addMessage(ObfuscatedStringResolver.decode("", "", ""));
            return null;
        }
        if (cursor.isClosed()) {
            addMessage(ObfuscatedStringResolver.decode("", "", ""));
            return null;
        }
        try {
            cursor.moveToFirst();
            int index;
            index = cursor.getColumnIndex(ObfuscatedStringResolver.decode("", "", ""));
            if (index < 0) {
                addMessage(ObfuscatedStringResolver.decode("", "", ""));
            }
            res.value = cursor.getString(index);
            index = cursor.getColumnIndex(ObfuscatedStringResolver.decode("", "", ""));
            if (index < 0) {
                addMessage(ObfuscatedStringResolver.decode("", "", ""));
            }
            res.status = cursor.getInt(index);
            index = cursor.getColumnIndex(ObfuscatedStringResolver.decode("", "", ""));
            if (index < 0) {
                addMessage(ObfuscatedStringResolver.decode("", "", ""));
            }
            res.timestamp = cursor.getLong(index);
        } catch (Exception e) {
            addMessage(ObfuscatedStringResolver.decode("", "", "") + e.toString());
        } finally {
            cursor.close();
        }
        return res;
    }

    private @Nullable
    String queryProviderValue(String key) {
        Uri uri = Uri.parse(ObfuscatedStringResolver.decode("", "", ""));
        Cursor cursor = context.getContentResolver().query(uri, null, null, new String[]{key}, null);
        CursorRecord res = parseCursor(cursor);
        return res != null ? res.value : null;
    }

    private boolean checkProviderFlag() {
        Uri uri = Uri.parse(ObfuscatedStringResolver.decode("", "", ""));
        Cursor cursor = context.getContentResolver().query(uri, null, null, new String[]{ObfuscatedStringResolver.decode("", "", "")}, null);
        boolean ready = false;
        if (cursor != null && cursor.moveToFirst()) {
            try {
                String code = cursor.getString(cursor.getColumnIndex(ObfuscatedStringResolver.decode("", "", "")));
                ready = ObfuscatedStringResolver.decode("", "", "").equals(code);
            } finally {
                cursor.close();
            }
        } else {
            addMessage(ObfuscatedStringResolver.decode("", "", ""));
        }
        return ready;
    }
}
