/*
 * Shows a channel's page directly in the full-screen WebView from the activity_player_web layout,
 * with no stream detection. onCreate sets up the view, its error handling and its settings, then
 * loads the channel URL with the channel headers. onPause and onResume pass the lifecycle on to
 * the WebView.
 */
package tk.seldelia.worldcameras;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import core.Channel;

public
class PlayerWeb extends Activity
{
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_player_web);

        // fixed-player, true by default, locks the screen to landscape either way round, as in
        // PlayerDefault.
        if( getSharedPreferences("settings", MODE_PRIVATE).getBoolean("fixed-player", true) )
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                // A load error shows a short toast and closes the activity.
                Toast.makeText(PlayerWeb.this, R.string.error_channel_can_not_open, Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // Scripts and DOM storage are on, while file and content access, geolocation and
        // script-opened windows are off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

        String[] info = getIntent().getStringArrayExtra("CHANNEL");
        // A missing CHANNEL extra closes the activity; otherwise the channel headers go with the
        // first request.
        if( info != null )
        {
            Channel ch = Channel.fromArray(info);
            webView.loadUrl(ch.url, ch.getHeaders());
        }
        else
            finish();
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        // The call is made by reflection, so a missing method or any failure is ignored and the
        // activity still pauses.
        try { webView.getClass().getMethod("onPause").invoke(webView); }
        catch (Exception ignored) {}
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Resumed the same way, so the page runs again after onPause.
        try { webView.getClass().getMethod("onResume").invoke(webView); }
        catch (Exception ignored) {}
    }
}
