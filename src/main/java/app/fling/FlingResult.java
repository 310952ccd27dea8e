/*
 * Immutable pair of coefficients returned by FlingCurve.resultFor: the distance coefficient is the
 * curve's value and the velocity coefficient is its slope at the queried point.
 */
package app.fling;

import util.Helpers;

public final class FlingResult {

    public final float distanceCoefficient;

    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingResult)) {
            return false;
        }
        FlingResult fling = (FlingResult) obj;
        // Float.compare keeps equality consistent with the bit-based hash, including for NaN and
        // signed zero.
        if (Float.compare(distanceCoefficient, fling.distanceCoefficient) != 0) {
            return false;
        }
        if (Float.compare(velocityCoefficient, fling.velocityCoefficient) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: (1.0, 0.0) hashes to floatToIntBits(1.0) * 31 + 0.
        int floatToIntBits = Float.floatToIntBits(distanceCoefficient) * 31 + Float.floatToIntBits(velocityCoefficient);
        return floatToIntBits;
    }

    @Override
    public String toString() {
        return Helpers.closeWith(new StringBuilder("FlingResult(distanceCoefficient=").append(distanceCoefficient)
            .append(", velocityCoefficient="), velocityCoefficient, ')');
    }
}
