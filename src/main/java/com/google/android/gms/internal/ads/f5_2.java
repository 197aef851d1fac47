package com.google.android.gms.internal.ads;

/**
 * The app's own holder of an included layout's binding, under the name the shrunk build gave it:
 * MainActivity's ActivityBinding.content holds the content_main binding in q.
 */
public final class f5_2 {
    public final Object q;

    public f5_2(Object q) {
        this.q = q;
    }
}
