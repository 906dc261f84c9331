package cn.zenbedex.android.collector.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public abstract class InfoCollector implements DataProvider {
    private static final String logTag = ObfuscatedStringResolver.decode("", "", ""); //$NON-NLS-1$
    private List messages = new ArrayList();

    protected Context context;
    protected IdClientCallback reporter;

    public InfoCollector(Context ctx, IdClientCallback callback) {
        super();
        this.context = ctx;
        this.reporter = callback;
    }

    @Override
    @Nullable
    public String getReport() {
        StringBuilder sb = new StringBuilder();
        for (Object message : this.messages) {
            sb.append(message).append('\n');
        }
        return sb.toString();
    }

    public void addError(Exception error) {
        this.messages.add(ObfuscatedStringResolver.decode("", "", "") + error); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public void addMessage(String message) {
        this.messages.add(message);
    }

    protected String getAppPackageName() {
        String pkgName = null;
        ApplicationInfo appInfo = this.context.getApplicationInfo();
        if (appInfo == null) {
            pkgName = this.context.getPackageName();
        } else {
            pkgName = appInfo.packageName;
            if (TextUtils.isEmpty(pkgName)) {
                pkgName = this.context.getPackageName();
            }
        }
        return pkgName;
    }

    @Override
    public void release() {
    }
}
