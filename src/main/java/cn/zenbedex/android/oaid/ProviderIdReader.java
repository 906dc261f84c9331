package cn.zenbedex.android.oaid;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.zenbedex.android.collector.internal.IdClientCallback;
import cn.zenbedex.android.collector.internal.InfoCollector;
import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public class ProviderIdReader extends InfoCollector {
    private static final Uri providerUri = Uri.parse(ObfuscatedStringResolver.decode("", "", ""));
    private boolean isSupported;


    public ProviderIdReader(Context context, IdClientCallback done) {
        super(context, done);
        this.isSupported = checkSupported();
        done.notifyReady(this);
    }

    private String resolvePackageName() {
        ApplicationInfo info = context.getApplicationInfo();
        if (info != null && !TextUtils.isEmpty(info.packageName)) {
            return info.packageName;
        }
        return context.getPackageName();
    }

    private String queryProvider(String method, String name, String arg) {
        Bundle result;
        String ret = null;
        try {
            if (Build.VERSION.SDK_INT >= 17) {
                ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(providerUri);
                result = client.call(method, arg, null);
                if (client != null) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        client.close();
                    } else {
                        client.release();
                    }
                }
            } else {
                result = context.getContentResolver().call(providerUri, method, arg, null);
            }
            // a status code of 0 marks a successful call
            int statusCode = result.getInt(ObfuscatedStringResolver.decode("", "", ""), -1);
            if (statusCode == 0) {
                ret = result.getString(name);
            }

        } catch (Exception e) {
            addError(e);
        }
        return ret;
    }

    private boolean checkSupported() {
        Bundle result;
        boolean ret = false;
        String method = ObfuscatedStringResolver.decode("", "", "");
        String name = ObfuscatedStringResolver.decode("", "", "");
        try {
            if (Build.VERSION.SDK_INT >= 17) {
                ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(providerUri);
                result = client.call(method, null, null);
                if (client != null) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        client.close();
                    } else {
                        client.release();
                    }
                }
            } else {
                result = context.getContentResolver().call(providerUri, method, null, null);
            }
            int statusCode = result.getInt(ObfuscatedStringResolver.decode("", "", ""), -1);
            if (statusCode == 0) {
                ret = result.getBoolean(name, true);
            }

        } catch (Exception e) {
            addError(e);
        }
        return ret;
    }

    @Nullable
    @Override
    public String getDeviceId() {
        if (isSupported) {
            return queryProvider(ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", ""), resolvePackageName());
        }
        addMessage(ObfuscatedStringResolver.decode("", "", ""));
        return null;
    }

    @Nullable
    @Override
    public String getSerial() {
        if (isSupported) {
            return queryProvider(ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", ""), resolvePackageName());
        }
        addMessage(ObfuscatedStringResolver.decode("", "", ""));
        return null;
    }

    @Nullable
    @Override
    public String getUniqueId() {
        if (isSupported) {
            return queryProvider(ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", ""), null);
        }
        addMessage(ObfuscatedStringResolver.decode("", "", ""));
        return null;
    }
}
