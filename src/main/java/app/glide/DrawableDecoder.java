package app.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;

import app.options.DecodeOptions;
import app.resource.DecodedResource;

/**
 * Wraps an already decoded drawable. It accepts every source, and a null drawable yields a null
 * resource.
 */
public class DrawableDecoder implements ResourceDecoder {
    @Override
    public DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        Drawable d = (Drawable) source;
        return d != null ? new GenericDrawableResource(d) : null;
    }

    @Override
    public boolean handles(Object source, DecodeOptions options) throws IOException {
        Drawable d = (Drawable) source;
        return true;
    }
}
