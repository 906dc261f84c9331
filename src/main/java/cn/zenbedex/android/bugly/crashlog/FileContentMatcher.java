package cn.zenbedex.android.bugly.crashlog;

import cn.zenbedex.android.bugly.codec.NetworkUtils;
import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

public class FileContentMatcher {
    private static final String encodedConstA = ObfuscatedStringResolver.decode("", "", "");
    private static final String encodedConstB = ObfuscatedStringResolver.decode("", "", "");
    private static final String encodedConstC = ObfuscatedStringResolver.decode("", "", "");
    private static final String encodedConstD = ObfuscatedStringResolver.decode("", "", "");

    public static boolean fileMatchesPattern(File targetFile) {
        return scanFileForPattern(targetFile, ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", "")) ||
                scanFileForPattern(targetFile, ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", ""));
    }

    // Once a line contains the indicator, tests that line and up to 30 following lines against the regex.
    private static boolean scanFileForPattern(File logcatFile, String indicatorString, String regularExpr) {
        boolean hasMatch = false;
        InputStreamReader inputStreamReader = null;
        FileInputStream fileInputStream = null;
        BufferedReader bufferedLogReader = null;
        try {
            fileInputStream = new FileInputStream(logcatFile);
            inputStreamReader = new InputStreamReader(fileInputStream);
            bufferedLogReader = new BufferedReader(inputStreamReader);
            String line;
            int checkedLines = 0;
            boolean indicatorFound = false;
            while ((line = bufferedLogReader.readLine()) != null) {
                if (!indicatorFound) {
                    indicatorFound = line.contains(indicatorString);
                }
                if (indicatorFound) {
                    try {
                        hasMatch = Pattern.compile(regularExpr).matcher(line).find();
                    } catch (Throwable ignored) {
                    }
                    checkedLines++;
                    if (hasMatch || checkedLines > 30) {
                        break;
                    }
                }
            }
        } catch (Throwable ignored) {
        } finally {
            NetworkUtils.closeQuietly(fileInputStream);
            NetworkUtils.closeQuietly(inputStreamReader);
            NetworkUtils.closeQuietly(bufferedLogReader);
        }
        return hasMatch;
    }
}
