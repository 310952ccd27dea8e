/*
 * Contract for a layout source: two plain size calculations and two lookups that take a Completion
 * and return Object.
 */
package app.layout.flow;

import coroutines.Completion;

public interface LayoutSource {
    long scaleLong(long value, int scale);

    long computeSize(int mask, long width, long height);

    Object sampleSuspend(long x, long y, Completion completion);

    Object awaitValue(long index, Completion completion);
}
