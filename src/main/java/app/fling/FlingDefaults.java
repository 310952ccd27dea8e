/*
 * Fixes defaultIndex at 0. Its static initializer reads DecayDefaults, PackedSize, TypeMaps and
 * IntPoint statics and calls TaskUtils.prepare, Sizes.of and Packing.pack, so those classes are
 * initialized on first use of FlingDefaults.
 */
package app.fling;

import animation.DecayDefaults;
import animation.DecaySpec;
import animation.TypeMaps;

import geometry.IntPoint;
import geometry.PackedSize;

import java.util.Map;

import lambdas.Packing;

import shared.Sizes;

import tasks.TaskUtils;

public abstract class FlingDefaults {

  public static final int defaultIndex;

  // the results of the reads and calls below are not kept
  static {
    defaultIndex = 0;
    DecaySpec decay = DecayDefaults.DEFAULT;
    TaskUtils.prepare(1.0F);
    int sizeBase = PackedSize.baseValue;
    Map typeMap = TypeMaps.map;
    Sizes.of(1, 1);
    int sizeBaseAgain = PackedSize.baseValue;
    int pointBase = IntPoint.baseValue;
    Packing.pack(1, 1);
    int pointBaseAgain = IntPoint.baseValue;
  }
}
