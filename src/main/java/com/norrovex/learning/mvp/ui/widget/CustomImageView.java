/*
 * Keeps a copy of the groups passed to setData and draws them over the image on each onDraw, after
 * the image itself; removeData empties them. Strokes are drawn into an offscreen layer, so the
 * eraser clears earlier strokes but not the picture beneath. Each group takes its colour, alpha,
 * width, type and box corners from its first point, and only type 0 reads the other points.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.norrovex.learning.mvp.model.entity.XYModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A PPT page with the teacher's drawing over it. Each group of points is one stroke, its
 * coordinates given as fractions of the view's size: type 0 a line through the points, 1 an
 * ellipse, 2 a rectangle, 3 a text, 4 an eraser box that wipes what lies under it.
 */
public class CustomImageView extends AppCompatImageView {
    private final List<List<XYModel>> groups = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<List<XYModel>> pathGroups) {
        groups.clear();
        groups.addAll(pathGroups);
        invalidate();
    }

    public void removeData() {
        groups.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The layer isolates the strokes: CLEAR in case 4 wipes pixels of this layer only, and
        // restoreToCount then composites what remains over the image drawn by super.onDraw.
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        float w = getWidth(), h = getHeight();
        for (List<XYModel> group : groups) {
            if (group.isEmpty()) continue;
            XYModel first = group.get(0);
            paint.setXfermode(null);
            paint.setColor(parseColor(first.getColor()));
            // Must follow setColor, which also sets alpha from the colour. An alpha above zero is
            // capped at 1 and scaled: 0.5 gives 127 and 2 gives 255, while 0 or a negative alpha
            // also gives 255.
            paint.setAlpha((int) (255 * (first.getAlpha() > 0 ? Math.min(first.getAlpha(), 1f) : 1f)));
            paint.setStrokeWidth(first.getWidth());
            paint.setStyle(Paint.Style.STROKE);
            // The box is normalised from the first point's start and end: x going from 0.6 to 0.2
            // on a 500-wide view gives left 100 and right 300, whatever the drag direction.
            RectF box = new RectF(Math.min(first.getX(), first.getEndX()) * w, Math.min(first.getY(), first.getEndY()) * h,
                    Math.max(first.getX(), first.getEndX()) * w, Math.max(first.getY(), first.getEndY()) * h);
            switch (first.getType()) {
                case 0:
                    Path path = new Path();
                    path.moveTo(first.getX() * w, first.getY() * h);
                    for (XYModel point : group) {
                        path.lineTo(point.getX() * w, point.getY() * h);
                    }
                    canvas.drawPath(path, paint);
                    break;
                case 1:
                    canvas.drawOval(box, paint);
                    break;
                case 2:
                    canvas.drawRect(box, paint);
                    break;
                case 3:
                    paint.setStyle(Paint.Style.FILL);
                    paint.setTextSize(first.getTextSize());
                    canvas.drawText(first.getText() == null ? "" : first.getText(), first.getX() * w, first.getY() * h, paint);
                    break;
                case 4:
                    paint.setStyle(Paint.Style.FILL);
                    paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));
                    canvas.drawRect(box, paint);
                    break;
            }
        }
        // Resets the mode a final eraser group may leave on the shared paint, so each draw ends in
        // normal mode.
        paint.setXfermode(null);
        canvas.restoreToCount(saved);
    }

    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.RED;
        }
    }
}
