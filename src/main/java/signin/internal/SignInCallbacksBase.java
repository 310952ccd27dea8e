/*
 * Abstract subtype that adds nothing; all transaction handling comes from SignInCallbacksStub.
 */
package signin.internal;

public abstract class SignInCallbacksBase extends SignInCallbacksStub {
}
