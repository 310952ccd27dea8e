/*
 * Stand-in for an HTTP client under hidden names (not served by any registry): it hands on to
 * okhttp.
 */
package n4;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * A response body: F() reads it whole as text.
 */
public class Body
{
    private final ResponseBody body;

    Body(ResponseBody body)
    {
        this.body = body;
    }

    public String F() throws IOException
    {
        return body.string();
    }
}
