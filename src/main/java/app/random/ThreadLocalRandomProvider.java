/*
 * Supplies ThreadLocalRandom.current() as the default Random; each thread gets its own generator,
 * so the returned object belongs to the calling thread.
 */
package app.random;

import com.google.android.gms.internal.ads.g41;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import platform.PlatformSupport;

public final class ThreadLocalRandomProvider extends PlatformSupport {

    @Override
    public Random defaultRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        g41.h(current, "current()");
        return current;
    }
}
