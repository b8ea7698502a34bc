/*
 * Mutable path description made of a start point, a closed flag and a list of cubic curve
 * segments.
 */
package app.shape;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.model.CubicCurveData;

public class ShapeData {
    public final List<CubicCurveData> curves;
    public PointF initialPoint;
    public boolean closed;

    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurveData> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        // Copies the caller's list, so later changes to either list do not affect the other; a
        // null list throws.
        this.curves = new ArrayList<>(curves);
    }

    @Override
    public String toString() {
        return ("ShapeData{") +
                "numCurves=" + curves.size() +
                "closed=" + closed +
                '}';
    }

    /**
     * The no-argument form leaves initialPoint null and closed false until they are set.
     */
    public ShapeData() {
        curves = new ArrayList<>();
    }
}
