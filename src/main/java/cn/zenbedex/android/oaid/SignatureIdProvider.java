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
import cn.zenbedex.android.shell.util.ObfuscatedStringResolver;

public class SignatureIdProvider extends BoundServiceCollector {

    private static IdentifierService service;
    private static String packageName = ObfuscatedStringResolver.resolve("", "", "");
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
                    MessageDigest md = MessageDigest.getInstance(ObfuscatedStringResolver.resolve("", "", ""));
                    byte[] digestBytes = md.digest(info.signatures[0].toByteArray());
                    // Hex-encode the digest of the first signing certificate
                    StringBuilder digestSb = new StringBuilder();
                    for (byte b : digestBytes) {
                        digestSb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                    }
                    signatureHash = digestSb.toString();
                }
            }
            id = ((IdentifierServiceClient) service).queryIdentifier(packageName, signatureHash, type);
            if (TextUtils.isEmpty(id)) {
                id = null;
            }
        } catch (Exception e) {
            Log.e(ObfuscatedStringResolver.resolve("", "", ""), ObfuscatedStringResolver.resolve("", "", ""), e);
            id = null;
        }
        return id;
    }

    public SignatureIdProvider(Context context, IdClientCallback callback) {
        super(context, callback);
    }

    @Override
    protected void onServiceBound(ComponentName componentName, IBinder iBinder) {
        service = IdServiceProxy.asInterface(iBinder);
        ServiceProbeBase.notifyBound(this);
    }

    String getIdIfBound(Context context, String type) {
        return null == service ? null : fetchId(context, type);
    }

    @Override
    public String getDeviceId() {
        return getIdIfBound(context, ObfuscatedStringResolver.resolve("", "", ""));
    }

    @Override
    public String getSerial() {
        return getIdIfBound(context, ObfuscatedStringResolver.resolve("", "", ""));
    }

    @Override
    protected Intent createBindIntent() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(ObfuscatedStringResolver.resolve("", "", ""), ObfuscatedStringResolver.resolve("", "", "")));
        intent.setAction(ObfuscatedStringResolver.resolve("", "", ""));
        return intent;
    }

    @Override
    public String getUniqueId() {
        return getIdIfBound(context, ObfuscatedStringResolver.resolve("", "", ""));
    }
}
