// Stand-in for the com.luck.picture.lib picture selector's picked file; nothing is compressed,
// so the compressed path is the file's own path.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * This class is Serializable here, whereas the library's LocalMedia is Parcelable.
 */
public class LocalMedia implements Serializable {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }
}
