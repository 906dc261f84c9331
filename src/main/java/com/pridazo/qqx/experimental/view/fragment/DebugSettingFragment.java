/*
 * Builds a debug settings screen whose values are stored in the private
 * "debug_setting_preferences" file. onCreate first injects its dependencies through a component
 * built from the application's component, then loads the preference layout and fills the entries
 * for version, API environment and storage sizes. When the global event reporter is an
 * EventReportImpl, onCreate also fills the entries for its timeout, buffer size and batch mode.
 * Edits go through onPreferenceChange: an environment switch updates ApiUrls and clears the local
 * session, and each event setting is written to the reporter, which is then stopped and
 * re-initialised. Taps on the two storage entries go through onPreferenceClick, which deletes the
 * matching directories and recomputes the summary.
 */
package com.pridazo.qqx.experimental.view.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import com.pridazo.qqx.App;
import com.pridazo.qqx.R;
import com.pridazo.qqx.core.Analytics;
import com.pridazo.qqx.core.ApiUrls;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.EventReporter;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.component.AppComponent;
import com.pridazo.qqx.experimental.di.DaggerDebugSettingComponent;
import com.pridazo.qqx.eventreport.EventReportImpl;
import com.pridazo.qqx.utils.android.ToastUtils;
import com.pridazo.qqx.utils.common.FileUtils;
import com.evvera.common.utils.android.StorageUtils;

import logging.core.Logger;

import dagger.internal.Preconditions;

import javax.inject.Inject;

public class DebugSettingFragment extends PreferenceFragment
        implements Preference.OnPreferenceChangeListener,
        Preference.OnPreferenceClickListener {

    /**
     * Set only when EventReporter.reporter is an EventReportImpl; otherwise it stays null and the
     * event settings are ignored in onPreferenceChange.
     */
    EventReportImpl eventTracker;

    @Inject
    AppConfig appConfig;

    @Inject
    SessionStore cacheCleaner;

    @Inject
    UserManager userManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerDebugSettingComponent.Builder builder = DaggerDebugSettingComponent.builder();
        // The application's component supplies every dependency this screen's component needs, so
        // the Application must already have built it.
        builder.appComponent = Preconditions.checkNotNull(((App) getActivity().getApplication()).component);
        if (builder.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        // Fills the @Inject fields; this has to happen before any change handler runs, because the
        // environment switch uses userManager and cacheCleaner.
        new DaggerDebugSettingComponent(builder, (byte) 0).inject(this);

        // The file name and mode must be set before addPreferencesFromResource, so the entries
        // read and write this private file rather than the default preferences.
        getPreferenceManager().setSharedPreferencesName("debug_setting_preferences");
        getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);
        addPreferencesFromResource(R.xml.preferences);//读取preferences.xml配置文件

        // 初始化Version 显示
        int versionCode = 0;
        String versionName = "";
        // If the lookup throws, the name stays "" and the code stays 0, so the summary still shows
        // both lines, just with empty values.
        try {
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(getActivity().getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }

        Preference versionPreference = findPreference(getString(R.string.debug_key_version));
        String versionInfo = "版本名： " + versionName
                + "\n" +
                "版本号： " + versionCode;
        versionPreference.setSummary(versionInfo);

        // 初始化 环境选择 监听
        ListPreference environment = (ListPreference) findPreference(getString(R.string.debug_key_environment));
        environment.setOnPreferenceChangeListener(this);
        Pair<String[], String[]> environments = ApiUrls.getEnvironmentOptions();
        environment.setEntries(environments.first);
        environment.setEntryValues(environments.second);
        // The current environment id is used as a position in the entry arrays, so ids from
        // ApiUrls must match the order of getEnvironmentOptions.
        environment.setValueIndex(ApiUrls.getId());
        environment.setSummary("当前环境:" + ApiUrls.getLabel());

        // 初始化数据
        Preference data = findPreference(getString(R.string.debug_key_storage_data));
        data.setOnPreferenceClickListener(this);
        long dataSize = FileUtils.getDirSize(getActivity().getFilesDir());
        // Zero or a negative size is shown as "no data". Otherwise the size is formatted, for
        // example 2048 bytes goes through StorageUtils.formatSize.
        if (dataSize <= 0) {
            data.setSummary("无数据占用");
        } else {
            data.setSummary("数据占用:" + StorageUtils.formatSize(dataSize));
        }

        // 初始化 缓存
        Preference cache = findPreference(getString(R.string.debug_key_storage_cache));
        cache.setOnPreferenceClickListener(this);
        // Cache usage is the sum of the internal and the external cache directory.
        long cacheSize = FileUtils.getDirSize(getActivity().getCacheDir())
                + FileUtils.getDirSize(getActivity().getExternalCacheDir());
        if (cacheSize <= 0) {
            cache.setSummary("无数据占用");
        } else {
            cache.setSummary("数据占用:" + StorageUtils.formatSize(cacheSize));
        }

        // 注册交易监听
        Analytics reporter = EventReporter.reporter;
        // Without an EventReportImpl, the three event entries get no listener and keep whatever
        // values the layout gives them.
        if (reporter instanceof EventReportImpl) {
            eventTracker = (EventReportImpl) reporter;
            eventTracker.init(getActivity());

            // 初始化 交易监听 时间
            EditTextPreference duration = (EditTextPreference) findPreference(getString(R.string.debug_key_event_duration));
            duration.setOnPreferenceChangeListener(this);
            // The entries show the reporter's current values, not the stored preference values, so
            // the reporter stays the source of truth.
            duration.setText(String.valueOf(eventTracker.timeoutSeconds));

            // 初始化 交易监听 事件个数
            EditTextPreference maxCount = (EditTextPreference) findPreference(getString(R.string.debug_key_event_max_count));
            maxCount.setOnPreferenceChangeListener(this);
            maxCount.setText(String.valueOf(eventTracker.bufferSize));

            // 初始化 交易监听 调试模式
            SwitchPreference debugMode = (SwitchPreference) findPreference(getString(R.string.debug_key_event_debug_mode));
            debugMode.setOnPreferenceChangeListener(this);
            debugMode.setChecked(eventTracker.batchMode);
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String key = preference.getKey();
        if (!TextUtils.isEmpty(key)) {
            if (key.equals(getString(R.string.debug_key_environment))) {
                // newValue is one of the entry values from getEnvironmentOptions, parsed back into
                // the id that switchEnvironment expects.
                int envId = Integer.parseInt((String) newValue);
                ApiUrls.switchEnvironment(envId);
                preference.setSummary("当前环境:" + ApiUrls.getLabel());
                ToastUtils.show(Toast.LENGTH_SHORT, "应用将在5秒之后重新启动");
                // The local login and the session store are cleared after the switch, so no
                // session from the previous environment keeps being used.
                userManager.logoutLocally();
                cacheCleaner.stop();
                // Returning true lets the ListPreference save the newly chosen value.
                return true;
            }

            // Each event setting follows the same steps: assign the field, stop the reporter, then
            // init it again so it picks up the new value.
            if (eventTracker != null) {
                try {
                    if (key.equals(getString(R.string.debug_key_event_duration))) {
                        // Non-numeric text, such as "abc", makes parseInt throw before the
                        // assignment. The exception is logged, the method returns false and the
                        // old value is kept.
                        eventTracker.timeoutSeconds = Integer.parseInt((String) newValue);
                        eventTracker.stop();
                        eventTracker.init(getActivity());
                        return true;
                    } else if (key.equals(getString(R.string.debug_key_event_max_count))) {
                        eventTracker.bufferSize = Integer.parseInt((String) newValue);
                        eventTracker.stop();
                        eventTracker.init(getActivity());
                        return true;
                    } else if (key.equals(getString(R.string.debug_key_event_debug_mode))) {
                        // A SwitchPreference delivers a Boolean, which is unboxed here.
                        eventTracker.batchMode = (boolean) newValue;
                        eventTracker.stop();
                        eventTracker.init(getActivity());
                        return true;
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }
        // Empty keys, unknown keys, and failed event updates all reject the change.
        return false;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        if (!TextUtils.isEmpty(key)) {
            if (key.equals(getString(R.string.debug_key_storage_data))) {
                // Deletes the app's internal files directory; the result is only logged, and the
                // summary is rebuilt from the size measured after the delete.
                boolean result = FileUtils.delete(getActivity().getFilesDir());
                Logger.log("delete:" + result);
                long dataSize = FileUtils.getDirSize(getActivity().getFilesDir());
                if (dataSize <= 0) {
                    preference.setSummary("无数据占用");
                } else {
                    preference.setSummary("数据占用:" + StorageUtils.formatSize(dataSize));
                }
                // True marks the click as handled.
                return true;
            } else if (key.equals(getString(R.string.debug_key_storage_cache))) {
                FileUtils.delete(getActivity().getCacheDir());
                FileUtils.delete(getActivity().getExternalCacheDir());
                long cacheSize = FileUtils.getDirSize(getActivity().getCacheDir())
                        + FileUtils.getDirSize(getActivity().getExternalCacheDir());
                if (cacheSize <= 0) {
                    preference.setSummary("无数据占用");
                } else {
                    preference.setSummary("数据占用:" + StorageUtils.formatSize(cacheSize));
                }
            }
        }
        // Reached by the cache branch as well as by empty or unknown keys.
        return false;
    }
}
