package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_select_language (the app's own binding under its shrunk name): a root,
 * b banner, c drawer_btn, d nativePlaceHolderLanguage, e premium, f recyc, g tick_btn, h top_bar.
 */
public final class xd {
    public final LinearLayout a;
    public final FrameLayout b;
    public final ImageView c;
    public final FrameLayout d;
    public final ImageView e;
    public final RecyclerView f;
    public final ImageView g;
    public final LinearLayout h;

    public xd(LinearLayout a, FrameLayout b, ImageView c, FrameLayout d, ImageView e, RecyclerView f, ImageView g, LinearLayout h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
