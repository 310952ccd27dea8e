/*
 * Stand-in for an HTTP client under hidden names (not served by any registry): it hands on to
 * okhttp.
 */
package n4;

import okhttp3.Response;

/**
 * A response: j() tells a 2xx answer, l is the body, close() frees the connection.
 */
public class c0_2
{
    private final Response response;
    public final Body l;

    c0_2(Response response)
    {
        this.response = response;
        l = response.body() != null ? new Body(response.body()) : null;
    }

    public boolean j()
    {
        return response.isSuccessful();
    }

    public void close()
    {
        response.close();
    }
}
