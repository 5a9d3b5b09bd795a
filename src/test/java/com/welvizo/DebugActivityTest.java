/*
 * Robolectric tests that start DebugActivity from a given Intent and compare the text it displays;
 * each test builds a fresh activity through shown(), which checks the package name first.
 */
package com.welvizo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    // 按 Android 的方式启动，取出 HorizontalScrollView > ScrollView > TextView 的文字
    private static String shown(Intent intent) {
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        assertEquals("com.welvizo", activity.getPackageName());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the first child twice, so the layout must nest exactly as described above, or the
        // casts fail.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        return ((TextView) scroll.getChildAt(0)).getText().toString();
    }

    @Test
    public void showsEveryLine() {
        String trace = "java.lang.IllegalStateException: x\n\tat a.B.c(B.java:1)\n\tat d.E.f(E.java:2)";
        // The expected text is the whole trace, tabs kept, with one newline added at the end.
        assertEquals(trace + "\n", shown(new Intent().putExtra("", trace)));
    }

    @Test
    public void showsHintWithoutReport() {
        // An Intent with no extras must yield empty text.
        assertEquals("", shown(new Intent()));
    }
}
