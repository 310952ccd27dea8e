/*
 * Stand-in for an HTTP client under hidden names (not served by any registry): it hands on to
 * okhttp.
 */
package n4;

import okhttp3.OkHttpClient;

/**
 * The client.
 */
public class w_2
{
    private final OkHttpClient client = new OkHttpClient();

    public y_2 a(z_2 request)
    {
        return new y_2(client.newCall(request.request));
    }
}
