// Stand-in for RichText: no registry serves it; only what this app calls.
package com.zzhoujay.richtext;

import java.io.File;

// Nothing is cached here, so both calls do nothing.
public final class RichText {
    public static void initCacheDir(File cacheDir) {
    }

    public static void recycle() {
    }
}
