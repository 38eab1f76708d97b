// Stand-in for MVPArms: no registry serves it; only what this app calls.
package com.jess.arms.utils;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
