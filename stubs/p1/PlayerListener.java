/*
 * Stand-in for the media player library under hidden names (a renderer: not rebuilt). It opens a
 * source's stream over HTTP and reports ready or an error; nothing is decoded or drawn.
 */
package p1;

public interface PlayerListener
{
    void onReady();

    void onError(Exception error);
}
