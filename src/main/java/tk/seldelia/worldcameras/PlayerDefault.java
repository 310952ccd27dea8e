/*
 * Plays one camera channel passed in the intent as a string array, choosing one of three start
 * paths in onCreate: a background ChannelLoader when the channel needs loading, direct playback
 * for direct sources, or a hidden WebView whose requests are matched against a stream pattern in
 * handleRequest. A matched URL is handed to runOnUiThread, and playback itself happens in playUrl.
 * On the surface path, playUrl releases the previous player and builds a new one with a media
 * source chosen by URL extension; on the native path it plays the URL in a VideoView with the same
 * headers. useExoPlayer is fixed in onCreate from the channel's playerType and decides the layout
 * and which of surfaceView or videoView exists. Taps toggle a controller with volume, brightness
 * and a channel list, and back or onDestroy release the player and the WebView.
 */
package tk.seldelia.worldcameras;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import core.CategoriesButtonListener;
import core.CategoryClickListener;
import core.Channel;
import core.ChannelAdapter;
import core.ChannelClickListener;
import core.ChannelData;
import core.ChannelLoader;
import core.Defaults;
import core.MediaSourceListener;
import core.PlayerEventListener;
import core.StreamFoundTask;
import core.VideoErrorListener;
import core.VideoPreparedListener;

import d3.i_2;
import d3.j_2;
import d3.n_2;

import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import p1.z_2;

public
class PlayerDefault extends Activity
        implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener
{
    /**
     * useExoPlayer is false only for the nativeplayer and nativewebbrowser player types; exiting
     * is set once back is pressed and makes playUrl return without building a player.
     */
    public boolean useExoPlayer = true, exiting = false;
    /**
     * volume and brightness mirror the two seek bars; initialWidth and initialHeight are the
     * display size at creation and never change, while screenWidth is refreshed on orientation
     * changes for resizeVideo.
     */
    public int volume, maxVolume, brightness, screenWidth, initialWidth, initialHeight, lastOrientation;
    public WebView webView;
    public TextView channelNameView;
    public ProgressBar progressBar;
    public SurfaceView surfaceView;
    public VideoView videoView;
    public Channel channel;
    public ListView channelList;
    public SeekBar audioSeekBar, lightSeekBar;
    public WindowManager.LayoutParams windowParams;
    public AudioManager audioManager;
    public RelativeLayout controllerLayout;
    public ChannelAdapter channelAdapter;
    public AdapterView.OnItemClickListener channelClickListener, categoryClickListener;
    /**
     * Non-null only from a playUrl call on the surface path until the next releasePlayer.
     */
    public z_2 player;
    public GestureDetector gestureDetector;
    /**
     * Static, so it is shared by every instance; releasePlayer lets it go without waiting, and a
     * loader whose player is finishing posts no result.
     */
    public static Thread loadingThread;

    public WebViewClient webViewClient = new WebViewClient()
    {
        @Override
        public void onPageFinished(WebView view, String url)
        {
            // Script is injected only when the channel gives a script or a click target;
            // channel.script wins over clickTarget, so a channel with both never uses the click
            // scripts.
            if ( !channel.script.isEmpty() || ! channel.clickTarget.isEmpty() )
            {
                String script;
                if ( !channel.script.isEmpty() )
                    script = channel.script;
                else if ( channel.clickTarget.equals("center") )
                    script = getString(R.string.script_ctc);
                else
                    script = String.format(getString(R.string.script_cti), channel.clickTarget);

                // evaluateJavascript exists from API 19; older releases run the same script by
                // loading it as a javascript: URL.
                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT )
                    webView.evaluateJavascript(script, null);
                else
                    webView.loadUrl("javascript:" + script);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
            // A page load error stops the spinner and replaces the channel name with the error
            // text; nothing retries.
            progressBar.setVisibility(View.INVISIBLE);
            channelNameView.setText(R.string.error_channel);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
        {
            // The WebView calls this off the UI thread, which is why handleRequest hands matches
            // to runOnUiThread. The header map loses x-requested-with and is overlaid with the
            // channel headers, so channel values win on duplicate keys, and that map travels with
            // any matched URL.
            request.getRequestHeaders().remove("x-requested-with");
            request.getRequestHeaders().putAll(channel.getHeaders());
            handleRequest(request.getUrl().toString(), request.getRequestHeaders());

            // Returning the superclass result leaves loading to the WebView, so the page keeps
            // running while its requests are watched.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Navigations are checked against the same pattern but carry only the channel headers;
            // the superclass result lets the WebView follow the link itself.
            handleRequest(url, channel.getHeaders());
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    /**
     * Every handler reports the event as handled and shows nothing, so page console output,
     * dialogs, file pickers and new windows never reach the user. Dialogs are answered as
     * dismissed, so the page script goes on.
     */
    public WebChromeClient webChromeClient = new WebChromeClient()
    {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage)
        {
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result)
        {
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
        {
            // Alerts are confirmed but confirms and prompts are cancelled, so page script reads
            // false or null from them.
            result.cancel();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
        {
            result.cancel();
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams)
        {
            return true;
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg)
        {
            return true;
        }
    };

    @Override
    public void onBackPressed()
    {
        // Back first hides an open controller; only a back press with the controller gone leaves
        // the activity.
        if ( controllerLayout.getVisibility() != View.GONE )
        {
            controllerLayout.setVisibility(View.GONE);
        }
        else
        {
            // exiting is set before releasing, so a stream result arriving afterwards finds
            // playUrl refusing to build a new player.
            exiting = true;
            releasePlayer();
            releaseWebView();
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        SharedPreferences sp = getSharedPreferences("settings", MODE_PRIVATE);
        // With show-time off the title and status bars are hidden; requestWindowFeature has to run
        // before setContentView, which is why this comes first.
        if( ! sp.getBoolean("show-time", false) )
        {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        String[] info = getIntent().getStringArrayExtra("CHANNEL");
        // Without a CHANNEL extra there is nothing to play, so the activity finishes before any
        // view or player is set up.
        if( info != null )
            channel = Channel.fromArray(info);
        else
        {
            finish();
            return;
        }

        // Only nativeplayer and nativewebbrowser turn the surface path off; every other
        // playerType, webbrowser included, uses the surface layout.
        useExoPlayer = ! channel.playerType.equals("nativeplayer") && ! channel.playerType.equals("nativewebbrowser");
        setContentView(useExoPlayer? R.layout.activiy_player_exo : R.layout.activity_player_default);

        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Point displaySize = new Point();
        getWindow().getWindowManager().getDefaultDisplay().getSize(displaySize);
        // The creation-time size becomes the aspect ratio resizeVideo keeps in portrait; for
        // example a 1920 by 1080 landscape display gives a ratio of about 1.78.
        screenWidth = initialWidth = displaySize.x;
        initialHeight = displaySize.y;
        lastOrientation = getResources().getConfiguration().orientation;

        audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
        // If the audio service is missing, volume and maxVolume stay 0 and the volume bar has a
        // range of zero.
        if( audioManager != null )
        {
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }

        gestureDetector = new GestureDetector(this, this);
        gestureDetector.setOnDoubleTapListener(this);

        // fixed-player defaults to true and locks the screen to either landscape direction, chosen
        // by the sensor.
        if ( sp.getBoolean("fixed-player", true) )
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        audioSeekBar = findViewById(R.id.seekAudio);
        audioSeekBar.setMax(maxVolume);
        audioSeekBar.setProgress(volume);
        // The bar spans 0 to maxVolume in stream steps, so its progress is passed to the music
        // stream unchanged; flags 0 means no system volume panel appears.
        audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                volume = progress;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }
        });

        // windowParams is kept as a field so the brightness listener edits and reapplies the same
        // attribute object.
        windowParams = getWindow().getAttributes();
        // A negative brightness means the system default is in use
        brightness = windowParams.screenBrightness >= 0 ? (int)( windowParams.screenBrightness * 100 ) : 100;
        lightSeekBar = findViewById(R.id.seekLight);
        lightSeekBar.setMax(100);
        lightSeekBar.setProgress(brightness);
        lightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Progress 0 to 100 maps to window brightness 0.0 to 1.0, for example 50 becomes
                // 0.5; the attributes must be set again for the change to take effect.
                windowParams.screenBrightness = (float)progress / 100;
                getWindow().setAttributes(windowParams);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }
        });

        channelList = findViewById(R.id.listChannels);
        channelAdapter = new ChannelAdapter(this, ChannelData.channels, true);
        // The list starts filtered to channels only; the same ListView also serves categories,
        // told apart later by which click listener is attached.
        channelAdapter.getFilter().filter(ChannelAdapter.CHANNELS_ONLY);
        channelClickListener = new ChannelClickListener(this);
        categoryClickListener = new CategoryClickListener(this);
        channelList.setAdapter(channelAdapter);
        channelList.setOnItemClickListener(channelClickListener);

        Button showCategories = findViewById(R.id.btnCategories);
        showCategories.setOnClickListener(new CategoriesButtonListener(this, showCategories));

        controllerLayout = findViewById(R.id.controllerLayout);
        channelNameView = findViewById(R.id.textChannelName);
        progressBar = findViewById(R.id.progressBar);
        // Only the view matching the chosen layout is looked up, so one of surfaceView and
        // videoView stays null for the activity's life.
        if (useExoPlayer)
            surfaceView = findViewById(R.id.playerView);
        else
            videoView = findViewById(R.id.videoView);

        if( channel != null )
        {
            channelNameView.setText(channel.name);
            // The three start paths are exclusive and checked in this order; a channel matching
            // none shows its name but never plays.
            if (channel.requiresLoading())
            {
                // The handle is stored in the shared static field that releasePlayer sets to null.
                loadingThread = new Thread( new ChannelLoader(this) );
                loadingThread.start();
            }
            else if( channel.sourceType.equals("direct") )
            {
                // Escaped slashes from JSON text are undone first, for example a\/live.m3u8
                // becomes a/live.m3u8.
                String url = channel.url.replace("\\/", "/");
                playUrl(url, channel.getHeaders());
            }
            else if( channel.playerType.equals("webbrowser") || channel.playerType.equals("nativewebbrowser") )
            {
                // Any earlier WebView is torn down before a new one is added over the layout at
                // full size.
                releaseWebView();
                webView = new WebView(this);
                // The page stays invisible; it is loaded only so its requests and navigations
                // reach handleRequest, and its scripts cannot open windows, read files or ask for
                // location.
                webView.setVisibility(View.INVISIBLE);
                addContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                    ViewGroup.LayoutParams.MATCH_PARENT) );
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);
                webView.getSettings().setAllowContentAccess(false);
                webView.getSettings().setAllowFileAccess(false);
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                webView.getSettings().setDatabaseEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setGeolocationEnabled(false);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
                // An empty channel user agent falls back to Defaults.userAgent, the same default
                // playUrl uses when the headers lack user-agent.
                if ( ! channel.userAgent.isEmpty() )
                    webView.getSettings().setUserAgentString(channel.userAgent);
                else
                    webView.getSettings().setUserAgentString(Defaults.userAgent);
                // From API 17 page media may start without a tap, so the hidden page can begin
                // playback and request its stream.
                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 )
                    webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                webView.setWebChromeClient(webChromeClient);
                webView.setWebViewClient(webViewClient);
                // The clients are set before this call, so the first load is already watched, and
                // the channel headers go with that first request.
                webView.loadUrl(channel.url, channel.getHeaders());
            }
        }
    }

    @Override
    public boolean onDown(MotionEvent e) { return true; }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {}

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) { return true; }

    @Override
    public void onShowPress(MotionEvent e) {}

    @Override
    public boolean onSingleTapUp(MotionEvent e)
    {
        // Each single tap flips the controller between VISIBLE and GONE.
        controllerLayout.setVisibility( controllerLayout.getVisibility() == View.GONE? View.VISIBLE : View.GONE );
        // When it opens on the channel list, the list scrolls to the current channel by id; if no
        // id matches, position stays 0 and the list goes to the top, and with repeated ids the
        // first equal entry is used.
        if( controllerLayout.getVisibility() == View.VISIBLE && channelList.getOnItemClickListener() == channelClickListener )
        {
            int position = 0;
            for (Channel ch: channelAdapter.channels)
                if( ch.id.equals(channel.id) )
                {
                    position = channelAdapter.channels.indexOf(ch);
                    break;
                }
            channelList.setSelection(position);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e)
    {
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e)
    {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e)
    {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        // Touches go to gestureDetector before normal handling.
        this.gestureDetector.onTouchEvent(ev);

        // The Activity result is returned rather than the detector's, so the detector only
        // observes touches that no view consumed.
        return super.onTouchEvent(ev);
    }

    /**
     * Called for each URL the hidden page requests or navigates to; the regex is rebuilt from the
     * channel fields on every call.
     */
    public void handleRequest( String url, Map<String, String> headers )
    {
        // Pick the pattern that marks a stream URL for this source type
        String regex = channel.sourceType.startsWith("iframe")? ( channel.sourceType.contains("|")? channel.sourceType.split("@")[1] : ".*?token=.+" ) :
                                                channel.sourceType.startsWith("api") && channel.sourceType.contains("@") ? channel.sourceType.split("@")[1] :
                                                                                ( channel.streamPattern.isEmpty()? "\\.m3u8" : channel.streamPattern ) ;

        // The pattern is searched anywhere in the URL, ignoring case. Worked cases: sourceType
        // api@token= uses token=, the text after the @; iframe without | uses .*?token=.+; any
        // other type uses streamPattern, or \.m3u8 when that is empty, so a request for
        // live/index.M3U8 matches.
        if (Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(url).find())
        {
            // Iframe matches become a StreamFoundTask with 0 and plain matches one with 1; api
            // matches go through ChannelLoader.findStream, and the Runnable it returns runs on the
            // UI thread.
            if( channel.sourceType.startsWith("iframe") )
                runOnUiThread( new StreamFoundTask(this, headers, url, 0) );
            else if( channel.sourceType.startsWith("api") )
                // The matched URL is fetched with the same headers.
                runOnUiThread( ChannelLoader.findStream(this, url, headers) );
            else
                runOnUiThread( new StreamFoundTask(this, headers, url, 1) );
        }
    }

    /**
     * Starts playback of url with headers on whichever path useExoPlayer selected; it does nothing
     * when the view for that path is null.
     */
    public void playUrl(String url, Map<String, String> headers)
    {
        if( useExoPlayer )
        {
            // Returns before touching anything once back has been pressed, so a late stream result
            // cannot restart playback on a closing screen.
            if ( surfaceView == null || exiting ) return;

            // The previous player and the loader handle are released before a new player is built,
            // so at most one surface player exists.
            releasePlayer();

            b3.b_2 trackSelector = new b3.b_2();
            p1.e_2 renderersFactory = new p1.e_2(this);
            p1.c_2 loadControl = new p1.c_2();
            player = new z_2(renderersFactory, trackSelector, loadControl, null);

            // An absent or invalid surface is handed over as null; when a holder exists it also
            // gets player.d registered as its callback.
            SurfaceHolder surfaceHolder = surfaceView == null ? null : surfaceView.getHolder();
            player.n();
            player.n = surfaceHolder;
            if (surfaceHolder != null) {
                surfaceHolder.addCallback(player.d);
                Surface surface = surfaceHolder.getSurface();
                if (surface == null || !surface.isValid()) {
                    surface = null;
                }
                player.o(surface, false);
            } else {
                player.o(null, false);
            }

            player.b.h(new PlayerEventListener(this));

            // The user agent comes from the exact lowercase user-agent key of headers, else from
            // Defaults.userAgent.
            j_2 dataSourceFactory = new i_2(headers.containsKey("user-agent") ? headers.get("user-agent") : Defaults.userAgent, null, 8000, 8000, true);
            // Replace the default request properties with the channel's headers
            n_2 requestProperties = dataSourceFactory.a;
            // Both fields of requestProperties are changed under its own lock, so the channel
            // headers are put in as one step.
            synchronized (requestProperties) {
                requestProperties.b = null;
                requestProperties.a.putAll(headers);
            }

            j2.a_2 mediaSource;
            // The source kind follows the first extension found in the lowercased URL, checked in
            // this order: .m3u8 for HLS, .mpd for DASH, .ism for Smooth Streaming, else a
            // progressive source with default extractors; a URL holding both .m3u8 and .mpd is
            // treated as HLS.
            if (url.toLowerCase().contains(".m3u8"))
            {
                o2.i_2.b_2 builder = new o2.i_2.b_2(dataSourceFactory);
                Uri uri = Uri.parse(url);
                // Each branch fills the builder's missing component before making the source from
                // the builder's fields.
                if (builder.c == null)
                    builder.c = new p2.a_2(builder.a, builder.e, new p2.e_2());
                mediaSource = new o2.i_2(uri, builder.a, builder.b, builder.d, builder.e, builder.c, false, null, null);
            }
            else if (url.toLowerCase().contains(".mpd"))
            {
                m2.i_2.a_2 dashChunkSourceFactory = new m2.i_2.a_2(dataSourceFactory);
                m2.f_2.c_2 builder = new m2.f_2.c_2(dashChunkSourceFactory, dataSourceFactory);
                Uri uri = Uri.parse(url);
                if (builder.c == null)
                    builder.c = new n2.c_2();
                mediaSource = new m2.f_2(null, Objects.requireNonNull(uri), dataSourceFactory, builder.c, dashChunkSourceFactory, builder.d, 3, -1L, null, null);
            }
            else if (url.toLowerCase().contains(".ism"))
            {
                q2.a_2.a_3 ssChunkSourceFactory = new q2.a_2.a_3(dataSourceFactory);
                q2.e_2.a_2 builder = new q2.e_2.a_2(ssChunkSourceFactory, dataSourceFactory);
                Uri uri = Uri.parse(url);
                if (builder.c == null)
                    builder.c = new r2.b_2();
                mediaSource = new q2.e_2(null, Objects.requireNonNull(uri), dataSourceFactory, builder.c, ssChunkSourceFactory, builder.d, 3, 30000L, null, null);
            }
            else
            {
                Uri uri = Uri.parse(url);
                u1.c_2 extractors = new u1.c_2();
                mediaSource = new j2.h_2(uri, dataSourceFactory, extractors, -1, null, 1048576, null, null);
            }

            // new Handler() binds to the calling thread's Looper, so source events arrive on that
            // thread and playUrl must run on a thread that has one, such as the UI thread.
            mediaSource.g(new Handler(), new MediaSourceListener(this));
            // onResume repeats this call with true and onPause makes it with false.
            this.player.b.b(true);
            this.player.m(mediaSource, true, true);
        }
        else
            if( ! useExoPlayer && videoView != null )
            {
                // Any earlier playback is stopped, and both listeners are set before the URI so
                // they see this URI's events.
                videoView.stopPlayback();
                videoView.setOnErrorListener( new VideoErrorListener(this) );
                videoView.setOnPreparedListener(new VideoPreparedListener(this) );
                try {
                    // setVideoURI with headers is public from API 21; older releases reach the
                    // same method by reflection, and if that fails playback falls back to
                    // setVideoPath without the headers.
                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP )
                        videoView.setVideoURI(Uri.parse(url), headers);
                    else
                        VideoView.class.getMethod("setVideoURI", new Class[]{Uri.class, Map.class}).invoke(videoView, Uri.parse(url), headers);
                } catch (Exception ignored) {
                    videoView.setVideoPath(url);
                }
            }
    }

    /**
     * Lets the loading thread go without waiting for it, then releases both players and nulls them.
     */
    public void releasePlayer()
    {
        loadingThread = null;
        if( player != null )
        {
            player.e(false);
            player.a();
            player = null;
        }
        // Because videoView is nulled here, the native path in playUrl does nothing after a
        // release.
        if( videoView != null )
        {
            videoView.stopPlayback();
            videoView = null;
        }
    }

    @Override
    public void onPause()
    {
        // Pause and resume mirror each other for whichever player exists; both may be null, for
        // example before a loader has finished.
        if (player != null)
            player.b.b(false);
        if (videoView != null)
            videoView.pause();
        super.onPause();
    }

    @Override
    public void onResume()
    {
        if (player !=null)
            player.b.b(true);
        if (videoView != null)
            videoView.resume();
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Only the surface path reacts, and only to a real orientation change; screenWidth is
        // refreshed first because resizeVideo reads it.
        if( useExoPlayer && newConfig.orientation != lastOrientation)
        {
            lastOrientation = newConfig.orientation;
            Point displaySize = new Point();
            getWindow().getWindowManager().getDefaultDisplay().getSize(displaySize);
            screenWidth = displaySize.x;
            resizeVideo();
        }
    }

    public void resizeVideo()
    {
        if( ! useExoPlayer )
            return;
        if( surfaceView == null )
            return;

        ViewGroup.LayoutParams lp;
        // Portrait keeps the creation-time ratio across the full width: with a 1920 by 1080 start
        // and a 1080-wide portrait screen, the height is 1080 / 1.78, about 607. Landscape fills
        // the parent both ways.
        if( getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT )
        {
            float videoRatio = (float)initialWidth / initialHeight;
            lp = surfaceView.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = (int)(screenWidth / videoRatio);
        }
        else
        {
            lp = surfaceView.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        surfaceView.setLayoutParams(lp);
    }

    public void releaseWebView()
    {
        // The WebView is detached from its parent before loading stops and it is destroyed, and
        // the field is nulled so a second call does nothing.
        if(webView != null)
        {
            ((ViewGroup)webView.getParent()).removeView(webView);
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
    }
    
    @Override
    public void onDestroy()
    {
        // This also runs after a back press has already released everything; the null checks
        // inside make the repeat do nothing.
        releasePlayer();
        releaseWebView();
        super.onDestroy();
    }

    @Override
    public String getPackageName()
    {
        return super.getPackageName();
    }
}
