package cn.zenbedex.android.oaid;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;

import cn.zenbedex.android.collector.internal.BoundServiceCollector;
import cn.zenbedex.android.collector.internal.IdClientCallback;
import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public class SignatureIdProvider extends BoundServiceCollector {

    private static IdentifierService service;
    private static String packageName = ObfuscatedStringResolver.decode("", "", "");
    private static String signatureHash = null;

    @SuppressLint("PackageManagerGetSignatures")
    static String fetchId(Context context, String type) {
        String id = null;
        try {
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }
            if (TextUtils.isEmpty(signatureHash)) {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                if (info.signatures != null && info.signatures.length > 0) {
                    MessageDigest md = MessageDigest.getInstance(ObfuscatedStringResolver.decode("", "", ""));
                    byte[] digestBytes = md.digest(info.signatures[0].toByteArray());
                    // Hex-encode the digest of the first signing certificate
                    StringBuilder digestSb = new StringBuilder();
                    for (byte b : digestBytes) {
                        digestSb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                    }
                    signatureHash = digestSb.toString();
                }
            }
            id = ((IdServiceProxy) service).queryIdentifier(packageName, signatureHash, type);
            if (TextUtils.isEmpty(id)) {
                id = null;
            }
        } catch (Exception e) {
            Log.e(ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", ""), e);
            id = null;
        }
        return id;
    }

    public SignatureIdProvider(Context context, IdClientCallback callback) {
        super(context, callback);
    }

    @Override
    public void onServiceBound(ComponentName componentName, IBinder iBinder) {
        service = BinderStub.asInterface(iBinder);
        this.reporter.notifyReady(this);
    }

    String getIdIfBound(Context context, String type) {
        return null == service ? null : fetchId(context, type);
    }

    @Override
    public String getDeviceId() {
        return getIdIfBound(context, ObfuscatedStringResolver.decode("", "", ""));
    }

    @Override
    public String getSerial() {
        return getIdIfBound(context, ObfuscatedStringResolver.decode("", "", ""));
    }

    @Override
    public Intent createBindIntent() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", "")));
        intent.setAction(ObfuscatedStringResolver.decode("", "", ""));
        return intent;
    }

    @Override
    public String getUniqueId() {
        return getIdIfBound(context, ObfuscatedStringResolver.decode("", "", ""));
    }
}
