// Stand-in for AMap's map SDK class com.amap.api.maps.model.BitmapDescriptor: a marker or line image.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    interface Source {
        Bitmap load();
    }

    private final Source source;
    private Bitmap bitmap;
    private boolean loaded;

    BitmapDescriptor(Source source) {
        this.source = source;
    }

    /** The image, made when first asked for; null when its source cannot be read. */
    public synchronized Bitmap getBitmap() {
        if (!loaded) {
            loaded = true;
            bitmap = source.load();
        }
        return bitmap;
    }

    public int getWidth() {
        Bitmap b = getBitmap();
        return b == null ? 0 : b.getWidth();
    }

    public int getHeight() {
        Bitmap b = getBitmap();
        return b == null ? 0 : b.getHeight();
    }

    @Override
    public BitmapDescriptor clone() {
        return new BitmapDescriptor(source);
    }

    public synchronized void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        bitmap = null;
    }
}
