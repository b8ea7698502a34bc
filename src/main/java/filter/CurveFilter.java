/*
 * Reads a curves file into four 256-entry lookup tables, one per curve, then remaps every pixel of
 * a copy of the input bitmap through them. Each table comes from curveTable, which fits a natural
 * cubic spline through the file's points and samples it at every input value from 0 to 255. The
 * result is kept in filteredBitmap, so getFilteredBitmap returns null until applyCurves has
 * finished once, and the latest result after that.
 */
package filter;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Applies a Photoshop .acv curves file to a bitmap: each channel goes through its own curve, then
 * through the composite curve.
 */
public class CurveFilter {
    private Bitmap filteredBitmap;

    public CurveFilter(Context context) {
    }

    /**
     * The file holds big-endian shorts: version, curve count, then per curve its point count and
     * (output, input) pairs. Curve 0 is the composite, 1 to 3 are red, green and blue; missing
     * curves leave values as they are. The stream is closed.
     */
    public void applyCurves(Bitmap bitmap, InputStream acv) throws IOException {
        // Slot c holds curve c's table; slots the file does not fill stay null until the identity
        // step below.
        int[][] tables = new int[4][];
        try (DataInputStream in = new DataInputStream(acv)) {
            // The version is read only to move past it; its value is not checked.
            in.readShort();
            int count = in.readShort();
            // Curves past the fourth are never read, and the stream is closed with them still in
            // it.
            for (int c = 0; c < count && c < 4; c++) {
                int n = in.readShort();
                int[] xs = new int[n];
                int[] ys = new int[n];
                for (int i = 0; i < n; i++) {
                    // Each point stores its output first, so ys is filled before xs.
                    ys[i] = in.readShort();
                    xs[i] = in.readShort();
                }
                tables[c] = curveTable(xs, ys);
            }
        }
        for (int c = 0; c < 4; c++) {
            // Points (0,0) and (255,255) give the identity table: with two points the second
            // derivatives are all zero, so table[x] equals x for every x.
            if (tables[c] == null) tables[c] = curveTable(new int[]{0, 255}, new int[]{0, 255});
        }
        int[] all = tables[0];
        // Works on a mutable ARGB_8888 copy, so the caller's bitmap keeps its pixels and getPixels
        // yields packed ARGB ints.
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[out.getWidth() * out.getHeight()];
        out.getPixels(pixels, 0, out.getWidth(), 0, 0, out.getWidth(), out.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Alpha is kept, and each colour byte goes through its channel table and then through
            // the composite. For 0xFF102030 the red byte 0x10 becomes all[tables[1][16]], green
            // becomes all[tables[2][32]] and blue becomes all[tables[3][48]]. Shifts bind tighter
            // than the or, so each result lands in its own byte.
            pixels[i] = (p & 0xff000000)
                    | all[tables[1][(p >> 16) & 0xff]] << 16
                    | all[tables[2][(p >> 8) & 0xff]] << 8
                    | all[tables[3][p & 0xff]];
        }
        out.setPixels(pixels, 0, out.getWidth(), 0, 0, out.getWidth(), out.getHeight());
        filteredBitmap = out;
    }

    public Bitmap getFilteredBitmap() {
        return filteredBitmap;
    }

    /**
     * 256 entries of the natural cubic spline through the points (inputs ascending), flat outside
     * the first and last point, rounded and clamped to 0..255.
     */
    static int[] curveTable(int[] xs, int[] ys) {
        int n = xs.length;
        double[] y2 = new double[n];
        double[] u = new double[n];
        // Forward sweep of the tridiagonal system for the second derivatives y2; y2[0] and u[0]
        // stay zero, which gives a natural start.
        for (int i = 1; i < n - 1; i++) {
            double sig = (xs[i] - xs[i - 1]) / (double) (xs[i + 1] - xs[i - 1]);
            double p = sig * y2[i - 1] + 2;
            y2[i] = (sig - 1) / p;
            double d = (ys[i + 1] - ys[i]) / (double) (xs[i + 1] - xs[i]) - (ys[i] - ys[i - 1]) / (double) (xs[i] - xs[i - 1]);
            u[i] = (6 * d / (xs[i + 1] - xs[i - 1]) - sig * u[i - 1]) / p;
        }
        // Back substitution. y2[n-1] stays zero, so both ends have zero curvature, and with two
        // points the curve is a straight line.
        for (int k = n - 2; k >= 0; k--) {
            y2[k] = y2[k] * y2[k + 1] + u[k];
        }
        int[] table = new int[256];
        // k only grows because x rises, so the segment search walks the points once over all 256
        // values. This needs xs in ascending order.
        int k = 0;
        for (int x = 0; x < 256; x++) {
            double v;
            if (x <= xs[0]) {
                v = ys[0];
            } else if (x >= xs[n - 1]) {
                v = ys[n - 1];
            } else {
                while (x > xs[k + 1]) k++;
                double h = xs[k + 1] - xs[k];
                // a and b weight the segment's left and right points: at x = xs[k], a is 1 and b
                // is 0, so v starts at ys[k].
                double a = (xs[k + 1] - x) / h;
                double b = (x - xs[k]) / h;
                v = a * ys[k] + b * ys[k + 1] + ((a * a * a - a) * y2[k] + (b * b * b - b) * y2[k + 1]) * h * h / 6;
            }
            // Math.round yields a long, which is clamped to 0..255 before the cast, so spline
            // overshoot such as -3.4 or 261.7 becomes 0 or 255.
            table[x] = (int) Math.max(0, Math.min(255, Math.round(v)));
        }
        return table;
    }
}
