/*
 * Shows an error report passed in the launching Intent as a scrollable, selectable text screen.
 * The report is read from a string extra. Its first line is looked up in a static table and
 * replaced by a matching description. The remaining lines are copied unchanged, and the view tree
 * is built in code rather than from a layout.
 */
package com.welvizo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import java.util.HashMap;
import java.util.Map;

public class DebugActivity extends Activity {

    // 异常首行到说明文字的对照表
    private final static Map<String, String> exceptionMap =
            new HashMap<String, String>() {
                {
                    put(StringFogImpl.decrypt(""),                 StringFogImpl.decrypt(""));
                    put(StringFogImpl.decrypt(""),                 StringFogImpl.decrypt(""));
                    put(StringFogImpl.decrypt(""),                 StringFogImpl.decrypt(""));
                    put(StringFogImpl.decrypt(""),                 StringFogImpl.decrypt(""));
                    put(StringFogImpl.decrypt(""),                 StringFogImpl.decrypt(""));
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpannableStringBuilder span = new SpannableStringBuilder();
        Intent info = getIntent();
        // A missing Intent or a missing extra both end up as an empty string, so the split below
        // never receives null.
        String stackTrace = info != null ? info.getStringExtra(StringFogImpl.decrypt("")) : "";
        if (stackTrace == null)
            stackTrace = "";
        if (!stackTrace.isEmpty()) {
            // A non-empty string always splits into at least one element, so index 0 is safe.
            // Trailing empty strings are dropped.
            String[] exceptionLine = stackTrace.split("\n");
            // 第一行是异常信息，整行用作字典查找的键
            String key = exceptionLine[0];
            String value = key;
            if (exceptionMap.containsKey(key))
                // 如果异常在字典里能查到，取出对应的说明
                value = exceptionMap.get(key);
            // If the trace starts with "\n", it splits into ["", ...] and the key is empty, so no
            // header line is written.
            if (!value.isEmpty())
                // 写上查到的说明，查不到就写原来的第一行，各占一行
                span.append(value).append("\n");
            // 其余各行原样追加
            for (int i = 1; i < exceptionLine.length; i++) {
                span.append(exceptionLine[i]);
                span.append("\n");
            }
        } else {
            // 没有异常信息时显示默认提示
            span.append(StringFogImpl.decrypt(""));
        }
        setTitle(getTitle() + StringFogImpl.decrypt(""));

        TextView textView = new TextView(this);
        textView.setText(span);
        // The text is selectable so the user can copy the trace.
        textView.setTextIsSelectable(true);
        // The outer horizontal scroller lets long lines extend sideways, and the inner vertical
        // scroller handles many lines.
        HorizontalScrollView horizontalView = new HorizontalScrollView(this);
        ScrollView verticalView = new ScrollView(this);
        horizontalView.addView(verticalView);
        verticalView.addView(textView);
        setContentView(horizontalView);
    }
}
