// Stand-in for RxCache: no registry serves it; only what this app calls.
package io.rx_cache2.internal;

// Only its Builder is named by the app's configuration; nothing builds a cache.
public final class RxCache {
    public static final class Builder {
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            return this;
        }
    }
}
