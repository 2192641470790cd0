/*
 * Holds one shared set of component objects, all built once, in a fixed order, by the constructor
 * and exposed as public final fields that other code reads directly. Most fields get a fresh
 * object. listenerSet instead points at the existing ListenerSet.INSTANCE. The decoderPool class
 * is picked by the device's SDK level at construction time. A few objects are adjusted right after
 * they are created, so readers see them already set up rather than in their default state.
 */
package app.ads.util;

import android.os.Build;

import com.bumptech.glide.manager.t_2;
import com.google.android.gms.internal.ads.bx;
import com.google.android.gms.internal.ads.cn0;
import com.google.android.gms.internal.ads.co0;
import com.google.android.gms.internal.ads.jx0;
import com.google.android.gms.internal.ads.kv;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.ur;

import app.common.CommonComponent;

import app.display.DisplayHelper;

import app.lifecycle.LifecycleHelper;

import app.listeners.ListenerSet;

import app.platform.PlatformComponent;

import app.runtime.LoaderRegistry;
import app.runtime.PlatformComponentApi24;
import app.runtime.PlatformComponentApi26;
import app.runtime.PlatformComponentApi28;
import app.runtime.PlatformComponentApi30;
import app.runtime.RequestOptions;
import app.runtime.RequestQueue;

import app.support.ComponentFactory;

import app.tracking.RequestTracker;

public final class ComponentRegistry {

    /**
     * Created when the class is first loaded. The constructor is public, though, so other separate
     * instances can still be made.
     */
    public static final ComponentRegistry INSTANCE = new ComponentRegistry();

    public final PlatformComponent primaryPool;
    public final PlatformComponent ioPool;
    public final RequestQueue requestQueue;
    public final ComponentFactory poolFactory;
    public final PlatformComponent decoderPool;
    public final t_2 threadFactory;
    public final kv connectivityMonitor;

    public final RequestOptions requestOptions;
    public final co0 bitmapPool;
    public final ListenerSet listenerSet;
    public final LifecycleHelper lifecycleHelper;
    public final pf resourceCache;
    public final LoaderRegistry loaderRegistry;
    public final cn0 keyCache;
    public final pf memoryCache;
    public final ur imageLoader;
    public final jx0 dataFetcher;
    public final RequestTracker requestTracker;
    public final PlatformComponent arrayPool;

    public final pf diskCache;
    public final CommonComponent glideContext;
    public final ComponentFactory engineFactory;
    public final qu encoderRegistry;

    public final DisplayHelper displayManager;
    public final bx animationHelper;
    public final ComponentFactory scheduler;

    public ComponentRegistry() {
        primaryPool = new PlatformComponent(21, 0);
        ioPool = new PlatformComponent(24, 0);
        requestQueue = new RequestQueue();
        poolFactory = new ComponentFactory(4);

        // Version-specific decoder pool
        if (Build.VERSION.SDK_INT >= 30) {
            // Thresholds are tested from highest to lowest, so the first match wins. For example,
            // SDK 29 fails the 30 test, passes the 28 test and gets PlatformComponentApi28. Every
            // branch assigns the field, which a final field requires.
            decoderPool = new PlatformComponentApi30();
        } else if (Build.VERSION.SDK_INT >= 28) {
            decoderPool = new PlatformComponentApi28();
        } else if (Build.VERSION.SDK_INT >= 26) {
            decoderPool = new PlatformComponentApi26();
        } else if (Build.VERSION.SDK_INT >= 24) {
            decoderPool = new PlatformComponentApi24();
        } else {
            // Devices below SDK 24 get the plain class through its one-argument constructor,
            // unlike the two-argument calls used elsewhere.
            decoderPool = new PlatformComponent(27);
        }

        threadFactory = new t_2(3);
        connectivityMonitor = new kv();

        requestOptions = new RequestOptions();
        // Options start disabled, with a scale of exactly 1.0.
        requestOptions.enabled = false;
        requestOptions.scale = 1.0F;

        bitmapPool = new co0();
        // Shared with every other user of ListenerSet.INSTANCE, so changes made through this field
        // are seen elsewhere.
        listenerSet = ListenerSet.INSTANCE;
        lifecycleHelper = new LifecycleHelper(1);

        // resourceCache, memoryCache and diskCache are three separate objects built with the same
        // arguments, so none of them share state.
        resourceCache = new pf(0, 0);
        loaderRegistry = new LoaderRegistry();
        keyCache = new cn0(6);
        memoryCache = new pf(0, 0);
        imageLoader = new ur(8);

        requestTracker = new RequestTracker();
        // Each tracker field is set explicitly to null or false before any other code can read the
        // registry.
        requestTracker.request = null;
        requestTracker.started = false;
        requestTracker.listener = null;
        requestTracker.callback = null;
        requestTracker.target = null;

        dataFetcher = new jx0();
        arrayPool = new PlatformComponent(22, 0);

        diskCache = new pf(0, 0);
        glideContext = new CommonComponent(29);
        engineFactory = new ComponentFactory(20);
        encoderRegistry = new qu();

        displayManager = new DisplayHelper();
        animationHelper = new bx();
        scheduler = new ComponentFactory(1);
    }
}
