package com.att.myWireless.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pie chart drawn as colored arc segments.
 */

public class PieGraph extends View {
    // properties for graphing
    public static final String[] SEGMENT_COLORS = {
            "#009fdb", "#0568ae", "#ffb81c", "#ea7400", "#4ca90c",
            "#007a3e", "#9063cd", "#702f8a", "#71c5e8", "#b5bd00"
    };

    /**
     * Each toString returns the same hex string as the matching index of SEGMENT_COLORS. Keep the
     * two lists in the same order.
     */
    public enum SegmentColor {
        LightBlue {
            public String toString() {
                return "#009fdb";
            }
        },

        DarkBlue {
            public String toString() {
                return "#0568ae";
            }
        },

        Yellow {
            public String toString() {
                return "#ffb81c";
            }
        },

        Orange {
            public String toString() {
                return "#ea7400";
            }
        },

        LightGreen {
            public String toString() {
                return "#4ca90c";
            }
        },

        DarkGreen {
            public String toString() {
                return "#007a3e";
            }
        },

        LightPurple {
            public String toString() {
                return "#9063cd";
            }
        },

        DarkPurple {
            public String toString() {
                return "#702f8a";
            }
        },

        SkyBlue {
            public String toString() {
                return "#71c5e8";
            }
        },

        YellowGreen {
            public String toString() {
                return "#b5bd00";
            }
        }
    }
    public static final int STROKE_WIDTH = 60;
    /**
     * The inset equals the stroke width, so the 60 px stroke, centered on the arc, stays inside
     * the view.
     */
    public static final int OFFSET = STROKE_WIDTH;

    // UI properties
    private RectF bounds;
    private Paint paint;

    // pie segments to be plotted
    private PieSegment[] segments = null;

    /**
     * A slice of the pie to graph.
     */
    public static class PieSegment {
        float value, sweep;
        int color;
        String label;

        /**
         * The sweep is in degrees and is what gets drawn. The value is only kept for callers.
         * Nothing ties the two together or checks that the sweeps add up to 360.
         */
        public PieSegment(int color, float sweep, float value, String type) {
            this.color = color;
            this.sweep = sweep;
            this.value = value;
            this.label = type;
        }

        // Accessor methods.

        public int getColor() {
            return color;
        }

        public String getLabel() {
            return label;
        }

        public float getValue() {
            return value;
        }
    }

    public PieGraph( Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set the colored pie chart segments to plot.
     *
     * @param segs an array of segment objects for the plan.
     */
    public void setPieSegments(PieSegment[] segs) {
        // Must be called before drawing. Until then segments is null and onDraw draws nothing.
        segments = segs;

        // initialize the Paint object for reuse
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeWidth(STROKE_WIDTH);
    }

    /**
     * Draw the pie chart on the canvas, when required.
     *
     * @param canvas the graph to draw on.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (segments != null) {
            // get basic view metrics to plot the cart
            float x = this.getWidth(), y = this.getHeight();
            // Uses the shorter side so the chart stays circular.
            if (x > y) {
                x = y;
            }

            // dimensions
            float arcSize = x - OFFSET;
            bounds = new RectF(OFFSET, OFFSET, arcSize, arcSize);

            // draw segment
            float arcFrom = 270;
            for (int i = 0; i < segments.length; i++) {
                float seg = segments[i].sweep;
                paint.setColor(segments[i].color);
                canvas.drawArc(bounds, arcFrom, seg, false, paint);
                arcFrom += seg;
            }
        }
    }

    /**
     * Redraw this pie chart whenever the volatile attributes change.
     */
    public void refresh() {
        this.invalidate();
    }
}
