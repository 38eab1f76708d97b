// Stand-in for RxCache (io.rx_cache2): not served by any registry; only the members this app calls.
package io.rx_cache2.internal;

/** Only its Builder is named by the app's configuration; nothing builds a cache. */
public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            return this;
        }
    }
}
