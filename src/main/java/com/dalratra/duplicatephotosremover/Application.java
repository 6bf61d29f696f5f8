/*
 * Application entry point that, on creation, launches a coroutine on the IO dispatcher to start
 * the mobile ads SDK and then builds an AdsManager. The coroutine body coordinates through shared
 * MobileAdsSettingManager state. Under its lock it decides whether to start, only queue a
 * listener, or stop. Under settingsLock it wires up the remote manager and picks the thread on
 * which initialization continues.
 */
package com.dalratra.duplicatephotosremover;

import android.os.RemoteException;

import app.ads.AdsManager;

import kotlin.coroutines.Continuation;

import base.AdsInitListener;
import base.BaseApplication;

import dagger.hilt.android.HiltAndroidApp;

import client.BackgroundInitTask;
import client.ExecutorInitTask;
import client.FlagSource;
import client.InitializationCallback;
import client.MobileAdsSettingManager;

import clientutil.AdExecutors;
import clientutil.AdLog;

import com.google.android.gms.internal.ads.dq;
import com.google.android.gms.internal.ads.hz;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.yp;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;

@HiltAndroidApp
public final class Application extends BaseApplication {
    public AdsManager initializer;
    public static final List<String> testDeviceIds = dq.f("FB6AD49776016B0631D646109577BB73");

    /** Initializes the mobile ads SDK from a background coroutine. */
    @DebugMetadata(c = "com.dalratra.duplicatephotosremover.Application$onCreate$1", f = "Application.kt", l = {}, m = "invokeSuspend")
    private final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure, before any ads work begins.
            ResultKt.throwOnFailure(result);
            Application application = Application.this;
            AdsInitListener listener = new AdsInitListener();
            MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
            // Only the first caller starts initialization; later callers only queue their listener
            synchronized (manager.lock) {
                if (manager.initializing) {
                    manager.listeners.add(listener);
                    return Unit.INSTANCE;
                } else if (manager.initialized) {
                    manager.getInitializationStatus();
                    return Unit.INSTANCE;
                } else {
                    // Set before leaving the lock, so a concurrent caller sees initializing and
                    // queues its listener instead of starting a second run.
                    manager.initializing = true;
                    manager.listeners.add(listener);
                }
            }
            if (application == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (manager.settingsLock) {
                try {
                    // A RemoteException here is only logged; execution still goes on to the thread
                    // selection below.
                    manager.ensureRemoteManager(application);
                    manager.remoteManager.setInitializationCallback(new InitializationCallback(manager));
                    manager.remoteManager.setAdapterFactory(new hz());
                    manager.configuration.getClass();
                    manager.configuration.getClass();
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                yp.a(application);
                // Thread choice: if kr.a and the yp.ja flag are both true, initialization runs on
                // the background executor. Otherwise, if kr.b and the flag are true, it runs on
                // the secondary executor. In every other case it runs synchronously on this IO
                // thread.
                if (!((Boolean) kr.a.d()).booleanValue() || !((Boolean) FlagSource.INSTANCE.flags.get(yp.ja)).booleanValue()) {
                    if (((Boolean) kr.b.d()).booleanValue() && ((Boolean) FlagSource.INSTANCE.flags.get(yp.ja)).booleanValue()) {
                        AdExecutors.SECONDARY.execute(new ExecutorInitTask(manager, application));
                    } else {
                        AdLog.debug("Initializing on calling thread");
                        manager.initializeOnCallingThread(application);
                    }
                } else {
                    AdLog.debug("Initializing on bg thread");
                    AdExecutors.BACKGROUND.execute(new BackgroundInitTask(manager, application));
                }
            }
            return Unit.INSTANCE;
        }

        // Arity 2 matches the (scope, continuation) shape of invoke.
        public MobileAdsInitializer(Continuation<? super MobileAdsInitializer> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // Builds a fresh instance through create, which ignores the scope value and keeps only
            // the completion, then runs its body directly with Unit.
            return ((MobileAdsInitializer) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new MobileAdsInitializer((Continuation) completion);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The coroutine runs on Dispatchers.IO, so onCreate does not wait for ads setup.
        // AdsManager is created right after, before initialization has finished.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MobileAdsInitializer(null));
        this.initializer = new AdsManager(this);
    }
}
