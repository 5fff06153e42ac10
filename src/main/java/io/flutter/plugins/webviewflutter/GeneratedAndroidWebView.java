/*
 * Builds the error reply for failed host calls and declares the webview API interfaces. None of
 * these interfaces declares methods, and two of them hold a nested reply callback.
 */
package io.flutter.plugins.webviewflutter;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

/** The webview plugin's host and Flutter APIs. */
public final class GeneratedAndroidWebView {
    /** The reply for a failed host call. */
    public static ArrayList<Object> wrapError(Throwable error) {
        // The reply is a three-item list: the error's text, its simple class name, and a details
        // string with the cause and the full stack trace. A null cause appears as the word null,
        // since string concatenation turns null into that text.
        return new ArrayList<>(Arrays.asList(error.toString(), error.getClass().getSimpleName(),
                "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error)));
    }

    public interface WebViewFlutterApi {
        interface Reply {
            void reply(Object reply);
        }
    }

    public interface CustomViewCallbackHostApi {
    }

    public interface DownloadListenerHostApi {
    }

    public interface FlutterAssetManagerHostApi {
    }

    public interface HttpAuthHandlerHostApi {
    }

    /** Its clear() is inlined at its call site. */
    public interface InstanceManagerHostApi {
    }

    public interface JavaObjectHostApi {
    }

    public interface JavaScriptChannelHostApi {
    }

    public interface PermissionRequestHostApi {
    }

    public interface WebChromeClientFlutterApi {
        interface Reply {
            void reply(Object reply);
        }
    }

    public interface WebStorageHostApi {
    }

    public interface WebViewClientHostApi {
    }
}
