/*
 * Tests three uses of Wrapper, each built through a different constructor. With an array pool it
 * copies a stream into a file using a 64 KiB pooled buffer, and it hands that buffer back whether
 * or not the write succeeds. With resources it turns a Bitmap resource into a BitmapDrawable. With
 * Preferences it reports the language stored by OneSignal.
 */
package app.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.onesignal.OneSignalPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import engine.Preferences;

@RunWith(RobolectricTestRunner.class)
public class WrapperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void streamEncoderWritesTheStreamAndReturnsItsBuffer() throws Exception {
        LruArrayPool pool = new LruArrayPool();
        Wrapper encoder = new Wrapper(pool);
        // 70000 bytes is more than one 65536-byte buffer, so the copy must loop, and the set last
        // byte is part of the second chunk.
        byte[] data = new byte[70000];
        data[69999] = 7;
        File file = folder.newFile("out.bin");

        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, new Options()));
        assertEquals(70000, Files.readAllBytes(file.toPath()).length);
        // After encoding, the pool holds a 65536-byte buffer, so the encoder borrowed one and
        // returned it.
        byte[] buffer = pool.get(65536, byte[].class);
        assertEquals(65536, buffer.length);
        // Put back so the failing encode can borrow this same array.
        pool.put(buffer);

        // A directory cannot be opened as an output file, so encode reports false.
        assertFalse(encoder.encode(new ByteArrayInputStream(data), folder.getRoot(), new Options()));
        // Getting the same array back proves it was returned even though the write failed.
        assertSame(buffer, pool.get(65536, byte[].class));
    }

    @Test
    public void transcoderAndLanguageProvider() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        Object drawable = new Wrapper(context.getResources())
                .transcode(BitmapResource.obtain(bitmap, new LruBitmapPool(10)), new Options()).get();
        // The drawable wraps the original bitmap without copying it.
        assertSame(bitmap, ((BitmapDrawable) drawable).getBitmap());

        Wrapper language = new Wrapper(new Preferences(context));
        // With nothing stored, the language is "en".
        assertEquals("en", language.getLanguage());
        // commit writes at once, and the next call sees "ar", so the value is read on each call
        // rather than kept.
        context.getSharedPreferences(OneSignalPrefs.PREFS_ONESIGNAL, Context.MODE_PRIVATE).edit()
                .putString("PREFS_OS_LANGUAGE", "ar").commit();
        assertEquals("ar", language.getLanguage());
    }
}
