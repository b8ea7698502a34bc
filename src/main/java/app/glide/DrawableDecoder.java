/*
 * Glide pass-through decoder that accepts any Drawable source and wraps it as a
 * GenericDrawableResource without decoding anything.
 */
package app.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder implements ResourceDecoder {
    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        Drawable d = (Drawable) source;
        // A null drawable yields null instead of a resource.
        return d != null ? new GenericDrawableResource(d) : null;
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        Drawable d = (Drawable) source;
        return true;
    }
}
