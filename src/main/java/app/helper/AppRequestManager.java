/*
 * Subclass of b.f.a.j that routes option objects through AppRequestOptions and whose a(Class)
 * constructs AppRequestBuilder instances. The other builder-returning overrides call the
 * superclass and cast its result to AppRequestBuilder. Those casts succeed only while the
 * superclass results really are AppRequestBuilder objects.
 */
package app.helper;

import android.content.Context;
import android.net.Uri;

public class AppRequestManager extends b.f.a.j {

    public AppRequestManager(
            b.f.a.e glide, b.f.a.p.h lifecycle,
            b.f.a.p.m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public b.f.a.i b() {
        return (AppRequestBuilder) super.b();
    }

    @Override
    public <ResourceType> b.f.a.i<ResourceType> a(Class<ResourceType> resourceClass) {
        // Passes the inherited fields f and g, together with this manager, to the builder's
        // constructor.
        return new AppRequestBuilder<>(f, this, resourceClass, g);
    }

    @Override
    public b.f.a.i c() {
        return (AppRequestBuilder) super.c();
    }

    @Override
    public b.f.a.i a(String string) {
        return (AppRequestBuilder) super.a(string);
    }

    @Override
    public b.f.a.i a(Uri uri) {
        return (AppRequestBuilder) super.a(uri);
    }

    @Override
    public b.f.a.i a(Integer resourceId) {
        return (AppRequestBuilder) super.a(resourceId);
    }

    @Override
    public b.f.a.i a(Object model) {
        // Builds through c() and then sets the model on that builder, rather than calling
        // super.a(Object).
        return (AppRequestBuilder) c().a(model);
    }

    @Override
    public void a(b.f.a.s.e requestOptions) {
        if (requestOptions instanceof AppRequestOptions) {
            super.a(requestOptions);
        } else {
            // Options of another type are converted here so that the final type is always AppRequestOptions.
            super.a(new AppRequestOptions().a(requestOptions));
        }
    }
}
