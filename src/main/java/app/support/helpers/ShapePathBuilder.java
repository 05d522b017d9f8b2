/*
 * Builds a closed outline for a rectangle from four corner shapes and four straight edges. The
 * first loop fills each corner's ShapePath from the model. It then builds an edge matrix that
 * moves to that rectangle corner and rotates by ((i + 1) % 4) * 90 degrees, and a corner matrix
 * placed where that corner shape ends. The second loop draws each corner, then an edge toward the
 * next corner's start. When an operation holder is given, it also stores copies of the shadow
 * operations. Edges that overlap corner geometry go into a separate path, which is unioned into
 * the result at the end.
 */
package app.support.helpers;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.crypto.keyset.Helpers;

import common.ShapeOperationHolder;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapePathBuilder {

    /**
     * These buffers are reused by every call, so one builder must not run calculatePath on two
     * threads at once.
     */
    public final ShapePath[] cornerPaths = new ShapePath[4];
    public final Matrix[] edgeMatrices = new Matrix[4];
    public final Matrix[] cornerMatrices = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path rectPath = new Path();
    public final ShapePath edgeShape = new ShapePath();
    public final float[] pointBuffer = new float[2];
    public final float[] pointBuffer2 = new float[2];
    public final Path cornerPath = new Path();
    public final Path tempPath = new Path();
    /**
     * Always true here, so edges are always checked for overlap with the corners.
     */
    public final boolean clipOverlap = true;

    public ShapePathBuilder() {
        for (int i = 0; i < 4; ++i) {
            this.cornerPaths[i] = new ShapePath();
            this.edgeMatrices[i] = new Matrix();
            this.cornerMatrices[i] = new Matrix();
        }
    }

    public final void calculatePath(ShapeModel shapeModel, float f, RectF rectF, ShapeOperationHolder operationHolder, Path path) {
        int n5;
        int n2;
        // Rewinding clears output from any earlier call, because these paths accumulate segments.
        path.rewind();
        this.edgePath.rewind();
        this.rectPath.rewind();
        this.rectPath.addRect(rectF, Path.Direction.CW);
        for (n2 = 0; n2 < 4; ++n2) {
            // Index order is 0 top-right, 1 bottom-right, 2 bottom-left and 3 top-left; the size
            // source and the corner use the same mapping.
            CornerSizeSource cornerSize = n2 != 1 ? (n2 != 2 ? (n2 != 3 ? shapeModel.topRightCornerSize : shapeModel.topLeftCornerSize) : shapeModel.bottomLeftCornerSize) : shapeModel.bottomRightCornerSize;
            Helpers corner;
            if (n2 != 1) {
                if (n2 != 2) {
                    if (n2 != 3) {
                        corner = shapeModel.topRightCorner;
                    } else {
                        corner = shapeModel.topLeftCorner;
                    }
                } else {
                    corner = shapeModel.bottomLeftCorner;
                }
            } else {
                corner = shapeModel.bottomRightCorner;
            }
            ShapePath cornerShape = this.cornerPaths[n2];
            corner.getCornerPath(f, cornerSize.getCornerSize(rectF), cornerShape);
            n5 = n2 + 1;
            // The rotation turns each local frame to run along the next edge: index 0 rotates 90,
            // 1 rotates 180, 2 rotates 270 and 3 rotates 0.
            float f2 = n5 % 4 * 90;
            this.edgeMatrices[n2].reset();
            float x;
            float y;
            if (n2 != 1) {
                if (n2 != 2) {
                    x = n2 != 3 ? rectF.right : rectF.left;
                    y = rectF.top;
                } else {
                    x = rectF.left;
                    y = rectF.bottom;
                }
            } else {
                x = rectF.right;
                y = rectF.bottom;
            }
            this.tempPoint.set(x, y);
            this.edgeMatrices[n2].setTranslate(this.tempPoint.x, this.tempPoint.y);
            this.edgeMatrices[n2].preRotate(f2);
            ShapePath object = this.cornerPaths[n2];
            float[] floatArray = this.pointBuffer;
            floatArray[0] = object.endX;
            floatArray[1] = object.endY;
            // Maps the corner's end point into rectangle coordinates; the corner matrix starts
            // there with the same rotation, so the edge begins where the corner ends.
            this.edgeMatrices[n2].mapPoints(floatArray);
            this.cornerMatrices[n2].reset();
            this.cornerMatrices[n2].setTranslate(floatArray[0], floatArray[1]);
            this.cornerMatrices[n2].preRotate(f2);
        }
        for (n2 = 0; n2 < 4; n2 = n2 + 1) {
            ShapePath object = this.cornerPaths[n2];
            float[] floatArray = this.pointBuffer;
            floatArray[0] = object.startX;
            floatArray[1] = object.startY;
            this.edgeMatrices[n2].mapPoints(floatArray);
            // Only the first corner starts a new contour; later corners join the previous edge
            // with a line, so the outline stays one connected path.
            if (n2 == 0) {
                path.moveTo(floatArray[0], floatArray[1]);
            } else {
                path.lineTo(floatArray[0], floatArray[1]);
            }
            this.cornerPaths[n2].applyToPath(this.edgeMatrices[n2], path);
            if (operationHolder != null) {
                ShapePath cornerShape = this.cornerPaths[n2];
                Matrix matrix = this.edgeMatrices[n2];
                BitSet incompatible = ((ShadowOperationState) operationHolder.target).incompatibleOperations;
                // Bits 0–3 mark corner operations and bits 4–7 mark edge operations. Clearing a
                // bit marks that slot as filled in this call.
                incompatible.set(n2, false);
                ShadowOperation[] cornerOperations = ((ShadowOperationState) operationHolder.target).cornerOperations;
                // Turns to the final heading before the snapshot, so the stored shadow ends with
                // the expected angle.
                cornerShape.addConnectorTo(cornerShape.endAngle);
                // The matrix and list are copied because the shared matrices and ShapePath objects
                // are reset on the next call.
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList list = new ArrayList<>(cornerShape.shadowOperations);
                cornerOperations[n2] = new MatrixShadowOperation(list, matrixCopy);
            }
            // The next index wraps, so index 3 pairs with index 0.
            n5 = (n2 + 1) % 4;
            object = this.cornerPaths[n2];
            floatArray[0] = object.endX;
            floatArray[1] = object.endY;
            this.edgeMatrices[n2].mapPoints(floatArray);
            object = this.cornerPaths[n5];
            float[] floatArray2 = this.pointBuffer2;
            floatArray2[0] = object.startX;
            floatArray2[1] = object.startY;
            this.edgeMatrices[n5].mapPoints(floatArray2);
            // The edge length is the distance from this corner's end to the next corner's start,
            // reduced by 0.001 and clamped at 0. A gap of 50 gives 49.999, and coincident points
            // give 0.
            float f3 = Math.max((float) Math.hypot(floatArray[0] - floatArray2[0], floatArray[1] - floatArray2[1]) - 0.001F, 0.0F);
            object = this.cornerPaths[n2];
            floatArray[0] = object.endX;
            floatArray[1] = object.endY;
            this.edgeMatrices[n2].mapPoints(floatArray);
            float center;
            float coordinate;
            if (n2 == 1 || n2 == 3) {
                center = rectF.centerX();
                coordinate = floatArray[0];
            } else {
                center = rectF.centerY();
                coordinate = floatArray[1];
            }
            Math.abs(center - coordinate);
            this.edgeShape.reset(0.0f, 270.0f, 0.0f);
            // The edge is drawn along the local x axis; the corner matrix then rotates and places
            // it in the rectangle.
            this.edgeShape.lineTo(f3, 0.0f);
            this.cornerPath.reset();
            this.edgeShape.applyToPath(this.cornerMatrices[n2], this.cornerPath);
            // If the edge overlaps either neighbouring corner, it goes into edgePath as its own
            // contour. Otherwise it continues the main path.
            if (this.clipOverlap && (this.edgeIntersects(this.cornerPath, n2) || this.edgeIntersects(this.cornerPath, n5))) {
                this.cornerPath.op(this.cornerPath, this.rectPath, Path.Op.DIFFERENCE);
                floatArray[0] = this.edgeShape.startX;
                floatArray[1] = this.edgeShape.startY;
                this.cornerMatrices[n2].mapPoints(floatArray);
                this.edgePath.moveTo(floatArray[0], floatArray[1]);
                this.edgeShape.applyToPath(this.cornerMatrices[n2], this.edgePath);
            } else {
                this.edgeShape.applyToPath(this.cornerMatrices[n2], path);
            }
            if (operationHolder != null) {
                Matrix matrix = this.cornerMatrices[n2];
                ((ShadowOperationState) operationHolder.target).incompatibleOperations.set(n2 + 4, false);
                ShadowOperation[] edgeOperations = ((ShadowOperationState) operationHolder.target).edgeOperations;
                this.edgeShape.addConnectorTo(this.edgeShape.endAngle);
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList list = new ArrayList<>(this.edgeShape.shadowOperations);
                edgeOperations[n2] = new MatrixShadowOperation(list, matrixCopy);
            }
        }
        path.close();
        this.edgePath.close();
        // The union runs only when at least one edge was moved to edgePath.
        if (!this.edgePath.isEmpty()) {
            path.op(this.edgePath, Path.Op.UNION);
        }
    }

    /**
     * Draws corner n2 into tempPath and replaces the given path with its intersection with that
     * corner; overlap is reported from the bounds of the intersection. Because the argument is
     * changed, a second call in calculatePath tests the already intersected path.
     */
    public final boolean edgeIntersects(Path path, int n2) {
        this.tempPath.reset();
        this.cornerPaths[n2].applyToPath(this.edgeMatrices[n2], this.tempPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.tempPath.computeBounds(rectF, true);
        path.op(this.tempPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || rectF.width() > 1.0f && rectF.height() > 1.0f;
    }
}
