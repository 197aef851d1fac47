/*
 * Holds stateless static helpers that the screens call independently: a lookup for a view beneath
 * a root's children, a coroutine launch with the default context and start, an analytics event
 * with no parameters, and a rethrow for a coroutine's failed result. Nothing is shared between
 * them, so they can be called in any order.
 */
package utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * View-binding, coroutine and analytics helpers shared by the screens.
 */
public final class ViewUtils {
    /**
     * Finds a view with the given id below one of root's direct children, as generated view
     * bindings look up their required views. Null when root is no ViewGroup or nothing matches.
     */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // Direct children are searched in index order and the first match wins; root itself is
        // never compared, so an id carried only by root yields null.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Launches the suspend block in the scope and returns its job; a later start() is harmless.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, Function2 block) {
        // DEFAULT schedules the block at once, and the empty context adds nothing to what the
        // scope already carries.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Logs an analytics event without parameters. */
    public static void logEvent(Context context, String name) {
        FirebaseAnalytics.getInstance(context).logEvent(name, new Bundle());
    }

    /** Rethrows the failure a resumed coroutine was given. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
