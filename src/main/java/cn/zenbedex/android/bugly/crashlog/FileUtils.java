package cn.zenbedex.android.bugly.crashlog;

import android.content.Context;

import cn.zenbedex.android.bugly.codec.NetworkUtils;
import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class FileUtils {
    private static final String tagPrefix = ObfuscatedStringResolver.decode("", "", "");
    private static final String tagSuffix = ObfuscatedStringResolver.decode("", "", "");
    private static final String tagExt = ObfuscatedStringResolver.decode("", "", "");

    public static File createFile(Context context, String appId) throws IOException {
        String cacheDirPath = getCacheDirPath(context);
        long timestamp = System.currentTimeMillis();
        String safeAppId = appId.replace(ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", ""));
        String path = cacheDirPath + File.separator + ObfuscatedStringResolver.decode("", "", "") + safeAppId
                + ObfuscatedStringResolver.decode("", "", "") + timestamp
                + ObfuscatedStringResolver.decode("", "", "");
        File file = new File(path);
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    public static String getCacheDirPath(Context context) {
        return context.getCacheDir().getAbsolutePath() + File.separator + ObfuscatedStringResolver.decode("", "", "");
    }

    public static String readFileToString(File file) {
        StringBuilder builder = new StringBuilder();
        FileInputStream fileReader = null;
        BufferedInputStream bufferedReader = null;
        try {
            fileReader = new FileInputStream(file);
            bufferedReader = new BufferedInputStream(fileReader);
            byte[] buffer = new byte[1024];
            int count;
            while ((count = bufferedReader.read(buffer)) != -1) {
                builder.append(new String(buffer, 0, count));
            }
            return builder.toString();
        } catch (Throwable e) {
            return builder.toString();
        } finally {
            NetworkUtils.closeQuietly(fileReader);
            NetworkUtils.closeQuietly(bufferedReader);
        }
    }

    public static ArrayList listFilesByPrefix(String path, String appId) {
        ArrayList arrayList = new ArrayList();
        File dir = new File(path);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    String fileName = f.getName();
                    String prefixTag = ObfuscatedStringResolver.decode("", "", "") + appId.replace(ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", ""));
                    if (f.isFile() && fileName.startsWith(prefixTag)) {
                        arrayList.add(f);
                    }
                }
            }
        }
        return arrayList;
    }

    public static boolean isLogName(String filename) {
        return filename.endsWith(ObfuscatedStringResolver.decode("", "", ""));
    }

    public static String readTextLimited(File file) {
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        FileInputStream fis = null;
        InputStreamReader isr = null;
        BufferedReader reader = null;
        try {
            fis = new FileInputStream(file);
            isr = new InputStreamReader(fis);
            reader = new BufferedReader(isr);
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append(ObfuscatedStringResolver.decode("", "", ""));
                if (stringBuilder.length() > 60 * 1024) {
                    break;
                }
            }
            return stringBuilder.toString();
        } catch (Throwable e) {
            return stringBuilder.toString();
        } finally {
            NetworkUtils.closeQuietly(fis);
            NetworkUtils.closeQuietly(isr);
            NetworkUtils.closeQuietly(reader);
        }
    }

    public static void mkdirCacheDir(Context context) {
        String cacheDirPath = getCacheDirPath(context);
        File file = new File(cacheDirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }
}
