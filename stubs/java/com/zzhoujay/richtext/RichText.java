// Stand-in for RichText (com.zzhoujay.richtext): not served by any registry; only the members this app calls.
package com.zzhoujay.richtext;

import java.io.File;

/** Records the cache folder (nothing is written there); recycle() forgets it. */
public final class RichText {
    private static File sCacheDir;

    private RichText() {
    }

    public static void initCacheDir(File cacheDir) {
        sCacheDir = cacheDir;
    }

    public static void recycle() {
        sCacheDir = null;
    }
}
