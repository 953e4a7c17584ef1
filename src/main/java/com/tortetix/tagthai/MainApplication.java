package com.tortetix.tagthai;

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
