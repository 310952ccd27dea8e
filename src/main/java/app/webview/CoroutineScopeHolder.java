/*
 * Holds one shared static scope, built once at class load by ScopeFactory.createScope.
 */
package app.webview;

import kotlinx.coroutines.internal.u_2;

import runtime.LambdaInstance;

import scopes.ScopeFactory;

public abstract class CoroutineScopeHolder {
    public static final LambdaInstance scope = ScopeFactory.createScope(u_2.I, false, -656298839);
}
