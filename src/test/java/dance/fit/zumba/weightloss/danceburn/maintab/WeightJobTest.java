package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.WheelView;

/** Weights recorded on the progress tab (today, and yesterday picked on the date wheel) are saved and drawn; 40 lb is refused. */
@RunWith(RobolectricTestRunner.class)
public class WeightJobTest {
    @Test
    public void weightsRecordedAndCharted() throws Exception {
        AppDriver app = ProgressUser.openProgressTab();
        app.tap("layoutRecordWeight");
        app.settle(500);
        assertEquals("60.0", text(app, "value_text_view")); // nothing recorded yet
        assertEquals("-", text(app, "txtTargetWeightValue"));
        app.post("weight/record", "target_weight", "55"); // a target set before: it stays after the next weight
        app.drag("ruler_view", 100, 0);
        String today = text(app, "value_text_view");
        app.tap("save_text_view");
        app.settle(1500);
        assertEquals(today, text(app, "txtRecordWeightValue"));
        assertEquals("55.0", text(app, "txtTargetWeightValue"));

        app.tap("layoutRecordWeight");
        app.settle(500);
        app.touch("date_text"); // a finger on the date opens the date wheel
        app.settle(500);
        WheelView day = (WheelView) app.find("day");
        day.setCurrentItem(day.getCurrentItem() - 1);
        app.tap("second_text_view");
        app.drag("ruler_view", 200, 0);
        String yesterday = text(app, "value_text_view");
        app.tap("save_text_view");
        app.settle(1500);

        app.tap("layoutRecordWeight"); // 40 lb is under the 19 kg the server keeps
        app.settle(500);
        app.touch("lb"); // a finger on "lb" switches the unit
        app.settle(300);
        app.drag("ruler_view", -100_000, 0);
        assertEquals("40", text(app, "value_text_view"));
        app.touch("Save");
        app.settle(1500);
        assertTrue(app.screen().contains("weight out of range"));
        assertFalse(app.screen(), app.screen().contains("#view_upload")); // the loading indicator is gone

        List<Entry> points = ((LineChart) app.find("chart_weight")).getData().getDataSetByIndex(0).getEntries();
        assertEquals(2, points.size());
        assertEquals(Float.parseFloat(yesterday), points.get(0).getY(), 0.01f);
        assertEquals(Float.parseFloat(today), points.get(1).getY(), 0.01f);
    }

    /** A finger on the weight chart marks the point under it with its weight. */
    @Test
    public void touchedPointShowsItsWeight() throws Exception {
        AppDriver app = ProgressUser.openProgressTab();
        app.tap("layoutRecordWeight");
        app.settle(500);
        app.tap("save_text_view"); // the ruler's 60.0
        app.settle(1500);
        app.drag("scroll_view", 0, 800);
        app.touch("chart_weight");
        LineChart chart = (LineChart) app.find("chart_weight");
        List<String> words = new ArrayList<>();
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                words.add(text.subSequence(start, end).toString()); // a text view's words (the axes draw theirs as strings)
                super.drawText(text, start, end, x, y, paint);
            }
        });
        assertEquals(List.of("60"), words);
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }
}
