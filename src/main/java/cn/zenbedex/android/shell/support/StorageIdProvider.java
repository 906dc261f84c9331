package cn.zenbedex.android.shell.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import cn.zenbedex.android.shell.common.CollectorError;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class StorageIdProvider {
    private static final String rootPathKey = ObfuscatedStringResolver.decode("", "", "");
    private static final String prefsKey = ObfuscatedStringResolver.decode("", "", "");
    private static final String storageKey = ObfuscatedStringResolver.decode("", "", "");
    private static int scanCount = 0;

    public StorageIdProvider() {
    }

    public static String getStorageId() {
        String path = findMostCommonDir();
        return path;
    }

    public static String getStorageIdFromContext(Context context) {
        return context == null ? null : loadStoredId(context);
    }

    private static String readFileText(File file) {
        String text = null;

        try {
            if (file.exists() && file.canRead()) {
                FileInputStream fis = new FileInputStream(file);
                byte[] bytes = new byte[1024];
                int n = fis.read(bytes);
                fis.close();
                if (n != -1) {
                    text = new String(bytes, 0, n, ObfuscatedStringResolver.decode("", "", ""));
                }
            }
        } catch (Exception e) {
            CollectorError.catchErr(e);
        }

        return text;
    }

    // Returns the file content found most often in the storage root and its first 10 subdirectories.
    private static String findMostCommonDir() {
        String ret = null;

        try {
            HashMap hm = new HashMap();
            String state = Environment.getExternalStorageState();
            String rootPath = ObfuscatedStringResolver.decode("", "", "");
            if (ObfuscatedStringResolver.decode("", "", "").equals(state)) {
                rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            }

            File root = new File(rootPath);
            if (root.canRead()) {
                File file = new File(root, ObfuscatedStringResolver.decode("", "", ""));
                String val = readFileText(file);
                hm.put(val, 1);
            }

            int count;
            if (root.listFiles() != null) {
                File[] dirs = root.listFiles();
                int length = dirs.length;
                int scanned = 0;

                for (int index = 0; index < length; ++index) {
                    File rf = dirs[index];
                    if (rf.isDirectory()) {
                        File f = new File(rf, ObfuscatedStringResolver.decode("", "", ""));
                        String val = readFileText(f);
                        if (hm.containsKey(val)) {
                            count = (Integer) hm.get(val) + 1;
                            hm.put(val, count);
                        } else {
                            hm.put(val, 1);
                        }

                        ++scanned;
                        if (scanned >= 10) {
                            break;
                        }
                    }
                }
            }

            count = 1;
            Iterator iterator = hm.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // A directory without the file gives null, which is no candidate.
                if (entry.getKey() != null && (Integer) entry.getValue() >= count) {
                    ret = (String) entry.getKey();
                    count = (Integer) entry.getValue();
                }
            }
        } catch (Exception e) {
            CollectorError.addError(CollectorError.TYPE.ERROR_SDCARD_FILE,
                    ObfuscatedStringResolver.decode("", "", ""));
            ret = e.getMessage();
        }

        return ret;
    }

    public static boolean isDebuggable(Context context) {
        return context.getApplicationInfo() != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }


    private static String readStoredId(Context context) {
        String prefsKey = ObfuscatedStringResolver.decode("", "", "");
        String storageKey = ObfuscatedStringResolver.decode("", "", "");
        String prefsValue = (String) SharedPrefsReader.getPreference(context, prefsKey, storageKey);
        return prefsValue.equals(ObfuscatedStringResolver.decode("", "", "")) ? null : prefsValue;
    }

    private static String loadStoredId(Context context) {
        String strFromSDCard = readStoredId(context);

        return strFromSDCard;
    }
}
