package io.flutter.plugins.camerax;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public final class SystemServicesHostApiImpl implements GeneratedCameraXLibrary.SystemServicesHostApi {
    public Context context;

    /** Creates a temporary file in the cache directory and returns its path. */
    public String getTempFilePath(String prefix, String suffix) throws IOException {
        return File.createTempFile(prefix, suffix, context.getCacheDir()).toString();
    }
}
