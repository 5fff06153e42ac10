/*
 * Nests a client implementation whose only member is a static int.
 */
package io.flutter.plugins.webviewflutter;

public final class WebChromeClientHostApiImpl {
    public static final class WebChromeClientImpl {
        public static int classInitMarker;
    }
}
