package core;

public
class Defaults
{
    /**
     * The browser user agent sent when a channel names none.
     */
    public static final String userAgent =
            "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36";
}
