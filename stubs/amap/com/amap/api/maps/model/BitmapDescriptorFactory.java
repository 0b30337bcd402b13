// Stand-in for AMap's map SDK class com.amap.api.maps.model.BitmapDescriptorFactory: images for markers and lines.
package com.amap.api.maps.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import java.io.InputStream;

public final class BitmapDescriptorFactory {
    private static Context appContext;

    private BitmapDescriptorFactory() {}

    /** The map view and MapsInitializer hand over the application context that resources are read with. */
    public static void setContext(Context context) {
        if (context != null && appContext == null) appContext = context.getApplicationContext();
    }

    private static Context context() {
        if (appContext == null) {
            try {
                setContext((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException ignored) {
                // no application: images from resources and assets stay empty
            }
        }
        return appContext;
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(() -> {
            Context c = context();
            if (c == null) return null;
            try {
                return draw(c.getResources().getDrawable(resourceId, c.getTheme()));
            } catch (Resources.NotFoundException e) {
                return null;
            }
        });
    }

    public static BitmapDescriptor fromView(View view) {
        Bitmap bitmap = null;
        if (view != null) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()),
                    Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        }
        final Bitmap b = bitmap;
        return new BitmapDescriptor(() -> b);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(() -> bitmap);
    }

    public static BitmapDescriptor fromAsset(String assetName) {
        return new BitmapDescriptor(() -> {
            Context c = context();
            if (c == null) return null;
            try (InputStream in = c.getAssets().open(assetName)) {
                return BitmapFactory.decodeStream(in);
            } catch (java.io.IOException e) {
                return null;
            }
        });
    }

    private static Bitmap draw(Drawable d) {
        int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, w, h);
        d.draw(new Canvas(b));
        return b;
    }
}
