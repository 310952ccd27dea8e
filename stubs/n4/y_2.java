/*
 * Stand-in for an HTTP client under hidden names (not served by any registry): it hands on to
 * okhttp.
 */
package n4;

import java.io.IOException;

import okhttp3.Call;

/**
 * A call, executed by b().
 */
public class y_2
{
    private final Call call;

    y_2(Call call)
    {
        this.call = call;
    }

    public c0_2 b() throws IOException
    {
        return new c0_2(call.execute());
    }
}
