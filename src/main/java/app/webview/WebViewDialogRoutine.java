/*
 * Coroutine body that loads an HTML string into a given WebView and shows that view inside an
 * AlertDialog built on the stored Context. invoke builds a fresh copy through create with the new
 * continuation and runs invokeSuspend at once with the unit value. The body never suspends and
 * returns UnitValue.INSTANCE.
 */
package app.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.WebView;

import coroutine.SuspendLambdaBase;

import functions.SuspendFunction2;

import scope.TaskScope;

import continuation.Resumable;

import shared.ResultSupport;

import core.UnitValue;

public final class WebViewDialogRoutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final Context context;
    public final String html;
    public final WebView webView;

    public WebViewDialogRoutine(WebView webView, String html, Context context, Resumable continuation) {
        super(2, continuation);
        this.webView = webView;
        this.html = html;
        this.context = context;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new WebViewDialogRoutine(this.webView, this.html, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure, before any UI work begins.
        ResultSupport.throwOnFailure(obj);
        this.webView.loadData(this.html, "text/html; charset=utf-8", null);
        // The WebView becomes the dialog's content view, so it must not already have a parent, and
        // this must run on the main thread.
        new AlertDialog.Builder(this.context).setView(this.webView).show();
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        ((WebViewDialogRoutine) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(unit);
        return unit;
    }
}
