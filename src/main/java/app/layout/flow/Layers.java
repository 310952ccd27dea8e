/*
 * Holds one shared Layer, built once at class load from DefaultFactory.INSTANCE.
 */
package app.layout.flow;

import defaults.DefaultFactory;

import layer.Layer;

public abstract class Layers {
    public static final Layer defaultLayer = new Layer(DefaultFactory.INSTANCE);
}
