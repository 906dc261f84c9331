package cn.zenbedex.android.oaid;

import android.content.Context;

import java.lang.reflect.Method;

import cn.zenbedex.android.collector.internal.IdClientCallback;
import cn.zenbedex.android.collector.internal.InfoCollector;
import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public class ReflectIdProvider extends InfoCollector {

    private Class<?> targetClass;
    private Object target;

    public ReflectIdProvider(Context context, IdClientCallback callback) {
        super(context, callback);
        this.loadTargetClass();
        BindThread bindThread = new BindThread(this, callback);
        bindThread.start();
    }

    private void loadTargetClass() {
        try {
            this.targetClass = Class.forName(ObfuscatedStringResolver.decode("", "", ""));
            this.target = this.targetClass.newInstance();
        } catch (Exception e) {
            this.addMessage(ObfuscatedStringResolver.decode("", "", ""));
        }
    }

    @Override
    public String getDeviceId() {
        if (null == this.target) return null;
        try {
            Method method = this.targetClass.getDeclaredMethod(ObfuscatedStringResolver.decode("", "", ""), Context.class);
            return (String) method.invoke(this.target, this.context);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getSerial() {
        if (null == this.target) return null;
        try {
            Method method = this.targetClass.getDeclaredMethod(ObfuscatedStringResolver.decode("", "", ""), Context.class);
            return (String) method.invoke(this.target, this.context);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getUniqueId() {
        if (null == this.target) return null;
        try {
            Method method = this.targetClass.getDeclaredMethod(ObfuscatedStringResolver.decode("", "", ""), Context.class);
            return (String) method.invoke(this.target, this.context);
        } catch (Exception e) {
            this.addMessage(ObfuscatedStringResolver.decode("", "", ""));
            return null;
        }
    }
}
