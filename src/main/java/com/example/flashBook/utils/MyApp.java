/*
 * Sets up application-wide media caching and a notification channel when the process starts.
 * attachBaseContext installs MultiDex. onCreate builds an HTTP data source and a download manager
 * over a cache in external files, and creates the notification channel on API 26 and up. It then
 * wipes the internal cache directory before opening a size-bounded cache there. CacheHolder
 * exposes the evictor and database provider kept in static fields, and its getters throw until
 * onCreate has set them, so callers must run after Application.onCreate.
 */
package com.example.flashBook.utils;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.codeProFlashBook.FlashBook.R;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

import androidx.multidex.MultiDex;

import kotlin.jvm.internal.Intrinsics;


public final class MyApp extends Application {

    /**
     * These fields are static so CacheHolder can reach them without an instance, and they stay
     * null until onCreate sets them.
     */
    public static LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor;
    public static ExoDatabaseProvider exoDatabaseProvider;
    /**
     * Passed to NotificationChannel as the channel id.
     */
    public String channelName = "My app";

    public static final class CacheHolder {

        public static LeastRecentlyUsedCacheEvictor getLeastRecentlyUsedCacheEvictor() {
            LeastRecentlyUsedCacheEvictor res = MyApp.leastRecentlyUsedCacheEvictor;
            if (res != null) {
                return res;
            }
            // Throws Kotlin's UninitializedPropertyAccessException naming the field, so reading
            // the getter before onCreate fails instead of returning null.
            Intrinsics.throwUninitializedPropertyAccessException("leastRecentlyUsedCacheEvictor");
            throw null;
        }

        public static ExoDatabaseProvider getExoDatabaseProvider() {
            ExoDatabaseProvider res = MyApp.exoDatabaseProvider;
            if (res != null) {
                return res;
            }
            Intrinsics.throwUninitializedPropertyAccessException("exoDatabaseProvider");
            throw null;
        }

        public static void setLeastRecentlyUsedCacheEvictor(LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor) {
            MyApp.leastRecentlyUsedCacheEvictor = leastRecentlyUsedCacheEvictor;
        }

        public static void setExoDatabaseProvider(ExoDatabaseProvider exoDatabaseProvider) {
            MyApp.exoDatabaseProvider = exoDatabaseProvider;
        }
    }

    /**
     * Deletes a file, or a directory with all of its contents.
     */
    public static boolean deleteRecursively(File file) {
        boolean res = false;
        // A null path, a missing path or a plain file ends here. A plain file is deleted and the
        // delete result is returned, while null or a missing path returns false.
        if (file == null || !file.isDirectory()) {
            if (file != null && file.isFile()) {
                res = file.delete();
            }
            return res;
        }
        String[] oldList = file.list();
        // Children are removed depth-first. The first child that cannot be deleted stops the walk
        // and returns false, leaving the directory and any remaining children in place.
        for (String it : oldList) {
            if (!deleteRecursively(new File(file, it))) {
                return false;
            }
        }
        res = file.delete();
        return res;
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // MultiDex.install needs the base context to be attached, so it comes after
        // super.attachBaseContext.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The two 30000 values are the connect and read timeouts in milliseconds, and the final
        // true allows redirects across protocols.
        DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(this, getResources().getString(R.string.app_name)), null, 30000, 30000, true);
        ExoDatabaseProvider exoDatabaseProvider = new ExoDatabaseProvider(this);
        File file = new File(getExternalFilesDir(null), "my app");
        // NoOpCacheEvictor never evicts, so this cache under the external files directory has no
        // size limit.
        SimpleCache simpleCache = new SimpleCache(file, new NoOpCacheEvictor(), exoDatabaseProvider);
        DownloadManager downloadManager = new DownloadManager(this, exoDatabaseProvider, simpleCache, httpDataSourceFactory);
        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(channelName, "My app", 4);
            notificationChannel.setDescription(getString(R.string.description));
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        try {
            File cacheDir = getCacheDir();
            // The cache directory is cleared before the bounded cache below is opened on the same
            // directory, so that cache starts empty on each launch. A failure is only printed and
            // does not stop startup.
            deleteRecursively(cacheDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The constructor argument is the evictor's maximum cache size in bytes.
        LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor = new LeastRecentlyUsedCacheEvictor(2843738112L);
        // The evictor and provider are stored before the getters below read them, which keeps
        // those getters from throwing.
        CacheHolder.setLeastRecentlyUsedCacheEvictor(leastRecentlyUsedCacheEvictor);
        ExoDatabaseProvider exoDatabaseProvider2 = new ExoDatabaseProvider(this);
        CacheHolder.setExoDatabaseProvider(exoDatabaseProvider2);
        File cacheDir2 = getCacheDir();
        new SimpleCache(cacheDir2, CacheHolder.getLeastRecentlyUsedCacheEvictor(), CacheHolder.getExoDatabaseProvider());
    }
}
