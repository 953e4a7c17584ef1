/*
 * Extends b.f.a.i so that AppRequestManager.a(Class) can hand out AppRequestBuilder instances.
 * Five of the six overrides call the superclass. They then return either this or the superclass
 * result cast to AppRequestBuilder, so chained calls stay on one builder. a(Object) instead writes
 * the inherited fields itself.
 */
package app.helper;

import android.content.Context;
import android.net.Uri;

public class AppRequestBuilder<TranscodeType> extends b.f.a.i<TranscodeType> implements Cloneable {

    public AppRequestBuilder(
            b.f.a.e glide,
            b.f.a.j requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public b.f.a.i<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Bypasses super.a(Object): only m and s change, and the same builder is returned for
     * chaining.
     */
    @Override
    public b.f.a.i<TranscodeType> a(Object model) {
        // Stores the model directly and marks it as set
        this.m = model;
        s = true;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public b.f.a.i<TranscodeType> a(b.f.a.s.e requestOptions) {
        super.a(requestOptions);
        return this;
    }

    @Override
    public b.f.a.i<TranscodeType> a(Uri path) {
        super.a(path);
        return this;
    }

    @Override
    public b.f.a.i<TranscodeType> a(String path) {
        super.a(path);
        return this;
    }

    @Override
    public b.f.a.i<TranscodeType> a(Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.a(resourceId);
    }
}
