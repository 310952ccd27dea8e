/*
 * Stand-in for the media player library under hidden names (a renderer: not rebuilt). It opens a
 * source's stream over HTTP and reports ready or an error; nothing is decoded or drawn.
 */
package b3;

/**
 * The track selector.
 */
public class b_2 {}
