/*
 * Holds an asset manager wrapper whose only state is the platform AssetManager.
 */
package io.flutter.plugins.webviewflutter;

import android.content.res.AssetManager;

public final class FlutterAssetManagerHostApiImpl implements GeneratedAndroidWebView.FlutterAssetManagerHostApi {
    public FlutterAssetManager flutterAssetManager;

    public static final class FlutterAssetManager {
        public AssetManager assetManager;
    }
}
