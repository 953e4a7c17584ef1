package com.tortetix.tagthai;

import android.app.Application;
import android.content.Context;

import app.helper.LocaleHelper;

import com.tortetix.tagthai.di.AppModuleKt;

import d0.a.b.a;
import koin.standalone.b_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import org.koin.android.ext.koin.KoinExtKt$with$1;
import org.koin.android.ext.koin.KoinExtKt$with$2;
import org.koin.core.Koin;
import org.koin.core.parameter.ParameterListKt$emptyParameterDefinition$1;
import org.koin.dsl.definition.Kind;

import kotlin.jvm.internal.Intrinsics;
import z.s.b.q;
import z.w.c;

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
        List<z.s.a.l<a, d0.a.c.a.a>> list = AppModuleKt.allAppModules;
        Map extraProperties = new HashMap();
        d0.a.a.a.a logger = new d0.a.a.a.a(false, 1);

        if(list == null) {
            Intrinsics.throwNpe("modules");
            throw null;

        }
        if(extraProperties == null) {
            Intrinsics.throwNpe("extraProperties");
            throw null;

        }
        if(logger == null) {
            Intrinsics.throwNpe("logger");
            throw null;

        }
        Koin.g.a(logger);
        Koin koin = b_2.b.b(list);

        if (koin != null) {
            Koin.g.a().a("[init] declare Android Context");

            // register the Context as a single definition
            KoinExtKt$with$1 contextDefinition = new KoinExtKt$with$1(this);
            Kind contextKind = Kind.Single;
            Iterable contextTypes = EmptyList.f;
            d0.a.c.b.a contextBean = new d0.a.c.b.a<>("", q.a(Context.class), null, null, contextKind, false, false, null, contextDefinition, 172);
            for (c type : (Iterable<c>) contextTypes) {
                contextBean.a(type);
            }
            koin.a(contextBean);

            // register the Application as a single definition
            KoinExtKt$with$2 applicationDefinition = new KoinExtKt$with$2(this);
            Kind applicationKind = Kind.Single;
            Iterable applicationTypes = EmptyList.f;
            d0.a.c.b.a applicationBean = new d0.a.c.b.a<>("", q.a(Application.class), null, null, applicationKind, false, false, null, applicationDefinition, 172);
            for (c type : (Iterable<c>) applicationTypes) {
                applicationBean.a(type);
            }
            koin.a(applicationBean);

            if (!extraProperties.isEmpty()) {
                koin.a(extraProperties);
            }
            koin.a(ParameterListKt$emptyParameterDefinition$1.g);
            return;
        }
        Intrinsics.throwNpe("$receiver");
        throw null;
    }
}
