package vc;

import android.content.res.AssetManager;

public final class i_2 implements k_2.f_2 {
    public FlutterAssetManager a;

    public static final class FlutterAssetManager {
        public AssetManager a;
    }
}
