package cn.zenbedex.android.bugly.crashlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.zenbedex.android.bugly.appinfo.AppInfo;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Crash files sit in the cache dir and their names start with the app id.
     */
    private List<File> logs(String appId) {
        return FileUtils.listFilesByPrefix(FileUtils.getCacheDirPath(app), appId);
    }

    @Test
    public void crashOfTheMatchedAppIsWrittenToItsFile() {
        // With the package name as app id, the crash belongs to this app and is always written.
        AppInfo.init(app, app.getPackageName(), "sdk");
        new CrashHandler().handle(new IllegalStateException("boom"));
        List<File> files = logs(app.getPackageName());
        assertEquals(1, files.size());
        assertTrue(FileUtils.readFileToString(files.get(0)).contains("IllegalStateException: boom"));
    }

    @Test
    public void otherAppsCrashIsWrittenOnlyWhenItNamesTheAppId() {
        // Here the app id is not this package, so only throwables whose text names that id are
        // kept.
        AppInfo.init(app, "com.other.sdk", "sdk");
        new CrashHandler().handle(new RuntimeException("unrelated"));
        // The first throwable does not mention the id, so nothing is written until the second one
        // does.
        assertEquals(0, logs("com.other.sdk").size());
        new CrashHandler().handle(new RuntimeException("failed in com.other.sdk"));
        assertEquals(1, logs("com.other.sdk").size());
    }
}
