/*
 * Precomputes 101 samples of a cubic Bezier curve whose x control points are 0.175 and 0.35 and
 * whose y control points are 0.5 and 1.0. resultFor reads the curve at any x by linear
 * interpolation between neighbouring samples and returns the value and local slope as a
 * FlingResult. The static initializer finds each sample's parameter t by bisection.
 */
package app.fling;

import util.Helpers;

public abstract class FlingCurve {

    private static final int NUM_SAMPLES = 100;

    public static final float[] splineTable = new float[NUM_SAMPLES + 1];

    static {
        // filled alongside splineTable but never kept
        float[] secondTable = new float[NUM_SAMPLES + 1];
        // the lower search bounds carry over from one sample to the next
        float start1 = 0F;
        float start2 = 0F;
        // Since x rises with t, each sample's t is at least the previous one, so bisection can
        // resume from the last lower bound.
        for (int i = 0; i < NUM_SAMPLES; i++) {
            float x = (float) i / NUM_SAMPLES;

            float end1 = 1F;
            float t1;
            float oneMinusT1;
            float coef1;
            float cube1;
            while (true) {
                t1 = (end1 - start1) / 2F + start1;
                oneMinusT1 = 1F - t1;
                coef1 = t1 * 3F * oneMinusT1;
                cube1 = t1 * t1 * t1;
                float tempX = (t1 * 0.35000002F + oneMinusT1 * 0.175F) * coef1 + cube1;
                // Bisection stops once the curve's x is within 1e-5 of the target, halving the
                // interval on each step otherwise.
                if (Math.abs(tempX - x) < 1e-05) {
                    // Solution found!
                    break;
                }
                if (tempX > x) {
                    end1 = t1;
                } else {
                    start1 = t1;
                }
            }
            // With t found, the y polynomial gives the stored sample.
            splineTable[i] = (oneMinusT1 * 0.5F + t1) * coef1 + cube1;

            float end2 = 1F;
            float t2;
            float oneMinusT2;
            float coef2;
            float cube2;
            while (true) {
                t2 = (end2 - start2) / 2F + start2;
                oneMinusT2 = 1F - t2;
                coef2 = t2 * 3F * oneMinusT2;
                cube2 = t2 * t2 * t2;
                float tempX = (oneMinusT2 * 0.5F + t2) * coef2 + cube2;
                if (Math.abs(tempX - x) < 1e-05) {
                    // Solution found!
                    break;
                }
                if (tempX > x) {
                    end2 = t2;
                } else {
                    start2 = t2;
                }
            }
            secondTable[i] = (t2 * 0.35000002F + oneMinusT2 * 0.175F) * coef2 + cube2;
        }
        // Both endpoints are set to exactly 1 because the loop stops at i = 99.
        secondTable[NUM_SAMPLES] = 1.0F;
        splineTable[NUM_SAMPLES] = 1.0F;
    }

    public static FlingResult resultFor(float x) {
        float y, m;
        // Example: x = 0.255 gives index 25 and interpolates between samples 25 and 26 over a
        // width of 0.01. An x of 1 or more returns y 1 and slope 0, and x must stay above -0.01,
        // or the index turns negative and the array read throws.
        int startIndex = (int) (NUM_SAMPLES * x);
        if (startIndex < (100)) {
            float xStart = (float) startIndex / NUM_SAMPLES;
            int endIndex = startIndex + 1;
            float xEnd = (float) endIndex / NUM_SAMPLES;
            float yStart = splineTable[startIndex];
            float yEnd = splineTable[endIndex];
            float distance = xEnd - xStart;
            m = (yEnd - yStart) / distance;
            y = Helpers.evalLine(x, xStart, m, yStart);
        } else {
            m = 0F;
            y = 1F;
        }
        return new FlingResult(y, m);
    }
}
