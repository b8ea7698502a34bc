/*
 * Exercises the app's Glide pieces with Robolectric. A DrawableDecoder must wrap a drawable in a
 * resource that reports its byte size. The stream and byte-buffer wrappers around one
 * AnimatedImageDecoder must accept animated WebP and refuse still images. VectorDrawableLoader
 * must tint a vector by the theme it is given. Each image file is read from the test resources
 * through open.
 */
package app.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlideDecodersTest {

    @Test
    public void drawableDecoderWrapsADrawable() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        BitmapDrawable drawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
        DrawableDecoder decoder = new DrawableDecoder();
        assertTrue(decoder.handles(drawable, new Options()));
        Resource resource = decoder.decode(drawable, 0, 0, new Options());
        // 20 × 10 pixels at 4 bytes per ARGB_8888 pixel gives 800.
        assertEquals(800, resource.getSize());
        assertEquals(BitmapDrawable.class, resource.getResourceClass());
        Object first = resource.get();
        // Each get returns a different object, yet the first still keeps the source's 20-pixel
        // width.
        assertNotSame(first, resource.get());
        assertEquals(20, ((Drawable) first).getIntrinsicWidth());
        ((DrawableResource) resource).initialize();
    }

    @Test
    public void animatedWebpDecodesAndAStillImageIsRefused() throws IOException {
        // Both wrappers delegate to the same decoder, which gets Glide's default header parser and
        // a new array pool.
        List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
        AnimatedImageDecoder decoder = new AnimatedImageDecoder(parsers, new LruArrayPool());
        AnimatedImageDecoder.AnimatedImageStreamDecoder streams = new AnimatedImageDecoder.AnimatedImageStreamDecoder(decoder);
        AnimatedImageDecoder.AnimatedImageByteBufferDecoder buffers = new AnimatedImageDecoder.AnimatedImageByteBufferDecoder(decoder);

        // The check must tell animated from still WebP before any decode, and both input kinds
        // refuse the still file.
        assertTrue(streams.handles(open("anim.webp"), new Options()));
        assertFalse(streams.handles(open("still.webp"), new Options()));
        assertFalse(buffers.handles(ByteBuffer.wrap(open("still.webp").readAllBytes()), new Options()));

        // Each check and decode opens its own stream, because a stream is read once.
        Resource resource = streams.decode(open("anim.webp"), 4, 4, new Options());
        assertTrue(resource.get() instanceof AnimatedImageDrawable);
        // A 4 × 4 target at 4 bytes per pixel, doubled, gives 128.
        assertEquals(4 * 4 * 4 * 2, resource.getSize());
        resource.recycle();

        try {
            // The decoder's own decode, called directly on a still image, must throw IOException;
            // reaching fail means it decoded the image.
            decoder.decode(ImageDecoder.createSource(ByteBuffer.wrap(open("still.webp").readAllBytes())), 4, 4, new Options());
            fail("a still image must be refused");
        } catch (IOException expected) {
        }
    }

    @Test
    public void vectorLoaderTintsTheVectorByTheGivenTheme() {
        int light = centreColour(R.style.AppTheme);
        int dark = centreColour(R.style.Theme_MaterialComponents);
        // A non-zero alpha shows the sample hit the drawn arrow rather than transparent
        // background, and unequal colours show that the tint follows the theme.
        assertNotEquals(0, Color.alpha(light));
        assertNotEquals(0, Color.alpha(dark));
        assertNotEquals(light, dark);
    }

    /** The themed loader's back arrow (tinted ?attr/colorControlNormal) drawn; its centre is on the arrow. */
    private static int centreColour(int style) {
        Context context = RuntimeEnvironment.getApplication();
        Resources.Theme theme = context.getResources().newTheme();
        // force = true lets the style override attributes the new theme already holds.
        theme.applyStyle(style, true);
        Drawable drawable = VectorDrawableLoader.loadDrawable(context, context, R.drawable.abc_ic_ab_back_material, theme);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // Bounds must be set before draw, or the drawable paints into an empty rectangle.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private InputStream open(String name) {
        // A name without a leading slash resolves relative to this class's package, app/glide.
        return getClass().getResourceAsStream(name);
    }
}
