/*
 * Opens the app's store listing through an Intent, trying a market: URI first and the Play Store
 * https page second. The second launch is tried only after the first startActivity threw, and any
 * error from either launch is caught, wrapped and dropped rather than rethrown. getResult calls
 * openStore and returns UnitValue.INSTANCE so the object can serve as a ResultProducer. Both
 * switch branches run the same steps, so any kind value behaves alike.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.g41;
import com.google.android.gms.internal.ads.pv0;

import lambda.LambdaBase;

import functions.ResultProducer;

import shared.ResultSupport;

import core.UnitValue;

public final class StoreLinkOpener extends LambdaBase implements ResultProducer {

    public final int kind;
    public final Context context;

    /**
     * kind only selects a switch branch; context is what starts the store activity.
     */
    public StoreLinkOpener(Context context, int i) {
        super(0);
        this.kind = i;
        this.context = context;
    }

    // Opens the store app, falling back to the web page when that fails
    public final void openStore() {
        // obj stays the unit value on success; the catch below replaces it with a failure value,
        // and that is what the fallback check reads.
        Object obj = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                try {
                    Uri uri = Uri.parse("market://details?id=com.example.cameraviewer");
                    g41.h(uri, "parse(this)");
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Throwable th) {
                    obj = ResultSupport.createFailure(th);
                }
                // The web fallback runs only when pv0.a returns non-null for obj, and obj differs
                // from the unit value only after the market launch threw.
                if (pv0.a(obj) != null) {
                    try {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.cameraviewer");
                        g41.h(uri, "parse(this)");
                        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (Throwable th) {
                        // A failure of the fallback launch is wrapped and discarded rather than
                        // rethrown.
                        ResultSupport.createFailure(th);
                    }
                }
                break;
            default:
                try {
                    Uri uri = Uri.parse("market://details?id=com.example.cameraviewer");
                    g41.h(uri, "parse(this)");
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Throwable th) {
                    obj = ResultSupport.createFailure(th);
                }
                if (pv0.a(obj) != null) {
                    try {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.cameraviewer");
                        g41.h(uri, "parse(this)");
                        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (Throwable th) {
                        ResultSupport.createFailure(th);
                    }
                }
                break;
        }
    }

    @Override
    public final Object getResult() {
        // The same unit value is returned whether either launch succeeded or not.
        UnitValue result = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                openStore();
                return result;
            default:
                openStore();
                return result;
        }
    }
}
