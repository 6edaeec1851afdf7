// Stand-in for the com.luck.picture.lib picture selector's image loader hook (the app passes a Glide one).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * The library's interface also declares further loaders, such as for folder covers, grid cells and
 * GIFs.
 */
public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
