/*
 * Immutable value holding a fling's initial velocity, distance and duration, with field-by-field
 * equality, a matching hash and a readable toString.
 */
package app.fling;

import util.Helpers;

public final class FlingInfo {

    public final float initialVelocity;

    public final float distance;

    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, in line with the
        // bit patterns used by hashCode.
        if (Float.compare(initialVelocity, flingInfo.initialVelocity) != 0) {
            return false;
        }
        if (Float.compare(distance, flingInfo.distance) != 0) {
            return false;
        }
        if (duration != flingInfo.duration) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int floatToIntBits = Float.floatToIntBits(initialVelocity);
        int i = floatToIntBits * 31;
        i = Helpers.hashStep(distance, i, 31);
        // The long duration is folded into an int by XORing its upper and lower 32 bits, the same
        // way Long.hashCode does.
        int result = i + (int) (duration ^ (duration >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "FlingInfo(initialVelocity=" + initialVelocity + ", distance="
                + distance + ", duration=" + duration + ')';
    }
}
