package cn.zenbedex.android.bugly.crashlog;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.bugly.AppContextHolder;
import cn.zenbedex.android.bugly.appinfo.AppInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class CrashHandler {


    private void writeStackTrace(Throwable throwable, File file) throws IOException {
        FileWriter fileWriter = new FileWriter(file);
        BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
        PrintWriter printWriter = new PrintWriter(bufferedWriter);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        printWriter.close();
    }

    private boolean isMatchedApp() {
        return AppInfo.isPackageMatched();
    }

    private boolean shouldReport(Throwable throwable) {
        return isMatchedApp() || hasSdkTrace(throwable);
    }

    private void reportCrash(Throwable throwable) {
        Context context = AppContextHolder.getContext();
        FileUtils.mkdirCacheDir(context);
        try {
            writeStackTrace(throwable, FileUtils.createFile(context, AppInfo.getAppId()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private boolean hasSdkTrace(Throwable throwable) {
        String errorString = throwable.getMessage();
        String appId = AppInfo.getAppId();
        if (!TextUtils.isEmpty(errorString) && errorString.contains(appId)) {
            return true;
        }
        StackTraceElement[] exceptions = throwable.getStackTrace();
        for (int i = 0; i < exceptions.length; i++) {
            StackTraceElement stackTraceElement = exceptions[i];
            if (stackTraceElement != null && stackTraceElement.toString().contains(appId)) {
                return true;
            }
        }
        return false;
    }

    public void handle(Throwable throwable) {
        if (shouldReport(throwable)) {
            reportCrash(throwable);
        }
    }
}
