/*
 * Final subclass of b.f.a.s.e whose overrides mostly call the superclass setter and cast the
 * result back to AppRequestOptions. A chain of option calls started on an AppRequestOptions
 * therefore keeps that type. AppRequestManager.a(b.f.a.s.e) creates one with the no-argument
 * constructor and copies foreign options into it through a(b.f.a.s.e). Two overrides differ: d()
 * writes the inherited field y itself, and a(b.f.a.o.g) goes to the two-argument overload.
 */
package app.helper;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class AppRequestOptions extends b.f.a.s.e implements Cloneable {

    @Override
    public b.f.a.s.e b(boolean enabled) {
        return (AppRequestOptions) super.b(enabled);
    }

    @Override
    public b.f.a.s.e clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public b.f.a.s.e d(int value) {
        return (AppRequestOptions) super.d(value);
    }

    @Override
    public b.f.a.s.e e() {
        return (AppRequestOptions) super.e();
    }

    @Override
    public b.f.a.s.e f() {
        return (AppRequestOptions) super.f();
    }

    @Override
    public b.f.a.s.e g() {
        return (AppRequestOptions) super.g();
    }

    @Override
    public b.f.a.s.e a(float multiplier) {
        return (AppRequestOptions) super.a(multiplier);
    }

    @Override
    public b.f.a.s.e b(int value) {
        return (AppRequestOptions) super.b(value);
    }

    @Override
    public b.f.a.s.e d() {
        // Sets the base class flag directly instead of calling the superclass
        y = true;
        return this;
    }

    @Override
    public b.f.a.s.e a(b.f.a.o.i.i cacheStrategy) {
        return (AppRequestOptions) super.a(cacheStrategy);
    }

    @Override
    public b.f.a.s.e b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public b.f.a.s.e a(Priority priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @Override
    public b.f.a.s.e a(int value) {
        return (AppRequestOptions) super.a(value);
    }

    @Override
    public b.f.a.s.e a(boolean enabled) {
        return (AppRequestOptions) super.a(enabled);
    }

    @Override
    public b.f.a.s.e a(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    @Override
    public b.f.a.s.e a(b.f.a.o.b key) {
        return (AppRequestOptions) super.a(key);
    }

    @Override
    public b.f.a.s.e a(b.f.a.o.c option, Object value) {
        return (AppRequestOptions) super.a(option, value);
    }

    @Override
    public b.f.a.s.e a(Class resourceClass) {
        return (AppRequestOptions) super.a(resourceClass);
    }

    @Override
    public b.f.a.s.e a(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    public final AppRequestOptions a(b.f.a.s.e options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public b.f.a.s.e a() {
        return (AppRequestOptions) super.a();
    }

    @Override
    public b.f.a.s.e a(b.f.a.o.g transformation) {
        // Calls this object's a(transformation, true), not super.a(transformation), and casts
        // whatever that overload returns.
        return (AppRequestOptions) a(transformation, true);
    }
}
