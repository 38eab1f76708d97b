// Stand-in for MVPArms (com.jess.arms): not served by any registry; only the members this app calls.
package com.jess.arms.http.imageloader.glide;

/** Only constructed by the app's configuration; the app calls Glide directly for images. */
public class GlideImageLoaderStrategy {
}
