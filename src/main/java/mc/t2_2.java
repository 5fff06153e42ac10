package mc;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public final class t2_2 implements b0_2.i1_2 {
    public Context a;

    /** Creates a temporary file in the cache directory and returns its path. */
    public String a(String prefix, String suffix) throws IOException {
        return File.createTempFile(prefix, suffix, a.getCacheDir()).toString();
    }
}
