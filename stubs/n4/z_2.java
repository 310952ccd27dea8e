/*
 * Stand-in for an HTTP client under hidden names (not served by any registry): it hands on to
 * okhttp.
 */
package n4;

import okhttp3.Request;

/**
 * A request, made by its builder a_2.
 */
public class z_2
{
    final Request request;

    z_2(Request request)
    {
        this.request = request;
    }

    public static class a_2
    {
        private final Request.Builder builder = new Request.Builder();

        public a_2 e(String url)
        {
            builder.url(url);
            return this;
        }

        public a_2 c(r_2 headers)
        {
            builder.headers(headers.headers);
            return this;
        }

        public z_2 a()
        {
            return new z_2(builder.build());
        }
    }
}
