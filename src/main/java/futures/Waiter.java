/*
 * Linked node for a waiting thread: new Waiter() stores the current thread via FutureState.helper,
 * while SENTINEL keeps thread null.
 */
package futures;

public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Waiter next;
    public volatile Thread thread;

    public Waiter() {
        FutureState.helper.setThread(this, Thread.currentThread());
    }

    public Waiter(int i) {
    }
}
