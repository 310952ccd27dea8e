/*
 * Singly linked node pairing a Runnable with the Executor to run it on; next stays mutable for
 * linking, and EMPTY_LISTENER holds null for both.
 */
package futures;

import java.util.concurrent.Executor;

public final class Listener {
    public static final Listener EMPTY_LISTENER = new Listener(null, null);
    public final Executor executor;

    public Listener next;

    public final Runnable task;

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
