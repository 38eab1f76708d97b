// Stand-in for MVPArms: no registry serves it; only what this app calls.
package com.jess.arms.http.imageloader.glide;

public class GlideImageLoaderStrategy {
}
