/*
 * Builds .acv curve files in memory and checks the pixels that CurveFilter.applyCurves leaves in
 * getFilteredBitmap. It covers three cases: an identity curve, a red curve under an inverting
 * composite, and a curve through a middle point.
 */
package filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CurveFilterTest {

    /** An .acv file of the given curves, each as (input, output) pairs. */
    private static InputStream acv(int[]... curves) {
        // Writes the version 4 and the curve count as big-endian shorts. 128 bytes is enough for
        // these tests: each curve takes 2 bytes plus 4 per point, so the second call uses 24
        // bytes.
        ByteBuffer b = ByteBuffer.allocate(128).putShort((short) 4).putShort((short) curves.length);
        for (int[] c : curves) {
            b.putShort((short) (c.length / 2));
            // Points are stored output first, then input: {0, 255, 255, 0} is written as 255, 0,
            // 0, 255.
            for (int i = 0; i < c.length; i += 2) b.putShort((short) c[i + 1]).putShort((short) c[i]);
        }
        return new ByteArrayInputStream(b.array(), 0, b.position());
    }

    @Test
    public void curvesMapEachChannelThenTheComposite() throws Exception {
        Bitmap src = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        src.setPixel(0, 0, Color.rgb(200, 100, 30));
        src.setPixel(1, 0, Color.rgb(0, 128, 255));
        CurveFilter filter = new CurveFilter(RuntimeEnvironment.getApplication());

        filter.applyCurves(src, acv(new int[]{0, 0, 255, 255}));
        assertTrue(filter.getFilteredBitmap().sameAs(src));

        // red curve halves, then the composite inverts; green and blue have no curve of their own
        filter.applyCurves(src, acv(new int[]{0, 255, 255, 0}, new int[]{0, 0, 255, 128}));
        // The first curve written is the composite and the second is red. For the pixel (200, 100,
        // 30), red 200 halves to about 100 and then inverts to 155, while green 100 and blue 30
        // only invert, to 155 and 225.
        assertEquals(Color.rgb(155, 155, 225), filter.getFilteredBitmap().getPixel(0, 0));

        // a middle point: the curve passes through it and keeps its ends
        filter.applyCurves(src, acv(new int[]{0, 0, 128, 176, 255, 255}));
        assertEquals(Color.rgb(0, 176, 255), filter.getFilteredBitmap().getPixel(1, 0));
    }
}
