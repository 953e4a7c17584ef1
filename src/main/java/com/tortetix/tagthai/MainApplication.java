package com.tortetix.tagthai;

import kotlin.Metadata;
import android.app.Application;
import android.content.Context;

import app.helper.LocaleHelper;

import com.tortetix.tagthai.di.AppModuleKtKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContextKt;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0014J\b\u0010\u0007\u001a\u00020\u0004H\u0016\u00a8\u0006\b", d2 = {"Lcom/tortetix/tagthai/MainApplication;", "Landroid/app/Application;", "()V", "attachBaseContext", "", "base", "Landroid/content/Context;", "onCreate", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class MainApplication extends Application {

    @Override
    public void attachBaseContext(Context base) {
        if (base == null) {
            Intrinsics.throwNpe("base");
            throw null;
        }
        super.attachBaseContext(LocaleHelper.instance.applySavedLocale(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        List<Module> list = AppModuleKtKt.getAllAppModules();

        // startKoin { androidLogger(); androidContext(this); modules(list) }: declares the Context and
        // the Application as single definitions beside the app's modules
        GlobalContextKt.startKoin(koin -> {
            KoinExtKt.androidLogger(koin, Level.INFO);
            KoinExtKt.androidContext(koin, this);
            koin.modules(list);
            return Unit.INSTANCE;
        });
    }
}
