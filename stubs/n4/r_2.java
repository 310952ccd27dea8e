/*
 * Stand-in for an HTTP client under hidden names (not served by any registry): it hands on to
 * okhttp.
 */
package n4;

import java.util.Map;

import okhttp3.Headers;

/**
 * Request headers.
 */
public class r_2
{
    final Headers headers;

    r_2(Headers headers)
    {
        this.headers = headers;
    }

    public static r_2 d(Map<String, String> headers)
    {
        return new r_2(Headers.of(headers));
    }
}
