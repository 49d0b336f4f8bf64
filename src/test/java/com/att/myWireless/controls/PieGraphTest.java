package com.att.myWireless.controls;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PieGraphTest {

    @Test
    public void drawsEachSegmentClockwiseFromTheTop() {
        PieGraph graph = new PieGraph(RuntimeEnvironment.getApplication(), null);
        graph.setPieSegments(new PieGraph.PieSegment[] {
                new PieGraph.PieSegment(Color.RED, 90f, 1f, "data"),
                new PieGraph.PieSegment(Color.BLUE, 270f, 3f, "voice"),
        });
        graph.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        graph.layout(0, 0, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        graph.draw(new Canvas(bitmap));

        // The arc runs on the circle of radius 140 around (200, 200).
        assertEquals(Color.RED, bitmap.getPixel(299, 101));   // upper right: first 90 degrees
        assertEquals(Color.BLUE, bitmap.getPixel(101, 299));  // lower left: the rest
        assertEquals(0, bitmap.getPixel(200, 200));           // the middle stays empty
    }
}
