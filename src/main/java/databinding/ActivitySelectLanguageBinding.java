/*
 * Holds the language screen's views, passed in already found. The final fields keep one binding
 * tied to one inflated layout.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_select_language: the root, banner, drawer_btn, nativePlaceHolderLanguage,
 * premium, recyc, tick_btn and top_bar.
 */
public final class ActivitySelectLanguageBinding {
    public final LinearLayout root;
    public final FrameLayout banner;
    public final ImageView drawerBtn;
    public final FrameLayout nativePlaceHolderLanguage;
    public final ImageView premium;
    public final RecyclerView recyc;
    public final ImageView tickBtn;
    public final LinearLayout topBar;

    /**
     * All eight views are positional; swapping two of the same type, such as drawerBtn and
     * premium, still compiles.
     */
    public ActivitySelectLanguageBinding(LinearLayout root, FrameLayout banner, ImageView drawerBtn, FrameLayout nativePlaceHolderLanguage, ImageView premium, RecyclerView recyc, ImageView tickBtn, LinearLayout topBar) {
        this.root = root;
        this.banner = banner;
        this.drawerBtn = drawerBtn;
        this.nativePlaceHolderLanguage = nativePlaceHolderLanguage;
        this.premium = premium;
        this.recyc = recyc;
        this.tickBtn = tickBtn;
        this.topBar = topBar;
    }
}
