/*
 * Glide resource decoders for animated WebP, and for animated AVIF from API level S on, that
 * produce an AnimatedImageDrawable. Two front ends, one for ByteBuffer data and one for
 * InputStream data, each check the header with the shared parser list in handles. When a front end
 * accepts the data, it turns it into an ImageDecoder.Source for the outer decode. decode lets the
 * platform ImageDecoder build the drawable and wraps it in AnimatedDrawableResource, which Glide
 * sizes, hands out and recycles.
 */
package app.glide;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;

import app.util.PixelMath;

public final class AnimatedImageDecoder {
    public final ArrayPool arrayPool;
    /**
     * Header parsers are tried by ImageHeaderParserUtils.getType; the array pool is used only on
     * the stream path.
     */
    public final List<ImageHeaderParser> parsers;

    public AnimatedImageDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    public static final class AnimatedImageByteBufferDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder decoder;
        public AnimatedImageByteBufferDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource decode(Object source, int width, int height, Options options) throws IOException {
            // The cast means this decoder must be registered for ByteBuffer data; any other source
            // type throws ClassCastException.
            ByteBuffer byteBuffer = (ByteBuffer) source;
            ImageDecoder.Source s = ImageDecoder.createSource(byteBuffer);
            return this.decoder.decode(s, width, height, options);
        }

        @Override
        public boolean handles(Object source, Options options) throws IOException {
            ByteBuffer byteBuffer = (ByteBuffer) source;
            AnimatedImageDecoder animatedImageDecoder = this.decoder;
            ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(animatedImageDecoder.parsers, byteBuffer);
            return animatedImageDecoder.isAnimatedType(type);
        }
    }

    public static final class AnimatedDrawableResource implements Resource {
        public final AnimatedImageDrawable drawable;
        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public void recycle() {
            // Stops playback and removes any registered animation callbacks, so they are not
            // notified after Glide releases the resource.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }

        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public Object get() {
            return  this.drawable;
        }
        @Override
        public int getSize() {
            int w = this.drawable.getIntrinsicWidth();
            int h = this.drawable.getIntrinsicHeight();
            // Estimates two ARGB_8888 frames' worth of bytes: a 100 x 50 drawable counts as 100 *
            // 50 * 2 = 10,000 times the per-pixel byte count.
            return PixelMath.bytesPerPixel(Bitmap.Config.ARGB_8888) * w * h * 2;
        }
    }

    public static final class AnimatedImageStreamDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder decoder;
        public AnimatedImageStreamDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource decode(Object source, int width, int height, Options options) throws IOException {
            InputStream inputStream = (InputStream) source;
            // The whole stream is read into a ByteBuffer first, which consumes it and holds the
            // full encoded file in memory for the decode.
            ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(inputStream));
            return this.decoder.decode(imageSource, width, height, options);
        }


        @Override
        public boolean handles(Object source, Options options) throws IOException {
            InputStream stream = (InputStream) source;
            AnimatedImageDecoder animatedImageDecoder = this.decoder;
            // Unlike the buffer path, checking a stream passes the array pool so header reads can
            // borrow byte arrays.
            ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(animatedImageDecoder.parsers, stream, animatedImageDecoder.arrayPool);
            return animatedImageDecoder.isAnimatedType(type);
        }
    }

    public Resource<Drawable> decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {

        // DefaultOnHeaderDecodedListener applies the requested width, height and Glide options to
        // the decoder once the header is known.
        Drawable decoded = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        // Only an animated result is accepted; any other drawable type fails the load with an
        // IOException naming that drawable.
        if (decoded instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) decoded);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Received unexpected drawable type for animated image, failing: ");
        sb.append(decoded);

        throw new IOException(sb.toString());
    }
    /**
     * ANIMATED_WEBP is accepted on every API level, ANIMATED_AVIF only from API level S; every
     * other type, including null, is refused, so handles returns false.
     */
    public final boolean isAnimatedType(ImageHeaderParser.ImageType imageType) {
        return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }
}
