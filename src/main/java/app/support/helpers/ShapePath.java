/*
 * Records one piece of a shape outline in local coordinates. lineTo adds drawing operations to
 * operations and, alongside them, corner-arc and connector operations to shadowOperations, while
 * it tracks the end point and the current heading angle. reset starts over at (0, f); applyToPath
 * replays only the drawing operations into an android Path through a matrix.
 */
package app.support.helpers;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePath {

    public float startX = 0.0F;
    public float startY = 0.0F;
    public float endX = 0.0F;
    public float endY = 0.0F;
    public float currentAngle;
    public float endAngle;
    public final ArrayList operations = new ArrayList<>();
    public final ArrayList shadowOperations = new ArrayList<>();

    public ShapePath() {
        reset(0.0F, 270.0F, 0.0F);
    }

    public final void reset(float f, float f2, float f3) {
        this.startX = 0.0F;
        this.startY = f;
        this.endX = 0.0F;
        this.endY = f;
        this.currentAngle = f2;
        // endAngle wraps into 0–360, so reset(0, 270, 180) gives endAngle (270 + 180) % 360 = 90.
        this.endAngle = (f2 + f3) % 360.0F;
        this.operations.clear();
        this.shadowOperations.clear();
    }

    public final void applyToPath(Matrix matrix, Path path) {
        ArrayList arrayList = this.operations;
        int n2 = arrayList.size();
        for (int i2 = 0; i2 < n2; ++i2) {
            ((PathOperation)arrayList.get(i2)).applyTo(matrix, path);
        }
    }

    public final void addConnectorTo(float f) {
        float f2 = this.currentAngle;
        if (f2 == f) {
            return;
        }
        float f3 = f - f2;
        // The clockwise turn is normalised to 0–360, and only turns of up to 180 add a connector.
        // For example, going from 350 to 10 gives (10 − 350 + 360) % 360 = 20, so a 20-degree arc
        // is added. Going from 10 to 350 gives 340, so nothing is added and currentAngle stays the
        // same.
        if ((f3 = (f3 + 360.0F) % 360.0F) > 180.0F) {
            return;
        }
        float f4 = this.endX;
        float f5 = this.endY;
        // The arc has zero size at the current end point, so it records only a change of heading.
        AngleArc angleArc = new AngleArc(f4, f5, f4, f5);
        angleArc.startAngle = this.currentAngle;
        angleArc.sweepAngle = f3;
        this.shadowOperations.add(new UpdateUserSession(angleArc));
        this.currentAngle = f;
    }

    public final void lineTo(float f, float f2) {
        LineOperation lineOperation = new LineOperation();
        lineOperation.x = f;
        lineOperation.y = f2;
        this.operations.add(lineOperation);
        CornerArcOperation cornerArcOperation = new CornerArcOperation(lineOperation, this.endX, this.endY);
        // The heading is the segment's angle plus 270. The connector turns to it first, so the
        // shadow operations follow the outline without gaps.
        float f3 = cornerArcOperation.getAngle() + 270.0F;
        float f4 = cornerArcOperation.getAngle() + 270.0F;
        this.addConnectorTo(f3);
        this.shadowOperations.add(cornerArcOperation);
        this.currentAngle = f4;
        this.endX = f;
        this.endY = f2;
    }
}
