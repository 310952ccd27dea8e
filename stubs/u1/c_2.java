/*
 * Stand-in for the media player library under hidden names (a renderer: not rebuilt). It opens a
 * source's stream over HTTP and reports ready or an error; nothing is decoded or drawn.
 */
package u1;

/**
 * The extractors factory of progressive sources.
 */
public class c_2 {}
