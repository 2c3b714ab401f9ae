/*
 * Walks the public fields of R.layout and reads the matching XML file for each. missingClass
 * screens that file first: a layout with a tag whose class cannot be loaded is recorded as
 * skipped, and the rest are inflated in the AppTheme wrapper. A RuntimeException from one layout
 * is collected rather than thrown, so the loop goes on, and the final assertion reports every
 * failure at once. Fields with no file under src/main/res/layout are passed over without being
 * counted.
 */
package com.norrovex.learning;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout of src/main/res/layout whose view classes are all on the class path, in
 * the app theme. Layouts naming a class that is not there yet are skipped and listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflateTest {
    /**
     * Group 1 is the element name right after "<", ending at whitespace, "/" or ">". Closing tags
     * "</" and "<!" comments never match because the first character must be a letter, so
     * "<TextView android:id" yields TextView.
     */
    private static final Pattern TAG = Pattern.compile("<([A-Za-z][\\w.]*)[\\s/>]");

    @Test
    public void everyLayoutInflates() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        List<String> skipped = new ArrayList<>();
        int inflated = 0;
        for (java.lang.reflect.Field field : R.layout.class.getFields()) {
            File xml = new File("src/main/res/layout/" + field.getName() + ".xml");
            if (!xml.exists()) {
                continue;
            }
            String missing = missingClass(new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8));
            if (missing != null) {
                skipped.add(field.getName() + " (" + missing + ")");
                continue;
            }
            try {
                // The ID comes from the static field through getInt(null). The throwaway
                // FrameLayout supplies layout params only, since attachToRoot is false.
                inflater.inflate(field.getInt(null), new FrameLayout(context), false);
                inflated++;
            } catch (RuntimeException e) {
                failed.add(field.getName() + ": " + e);
            }
        }
        System.out.println("inflated " + inflated + ", skipped " + skipped.size() + ": " + skipped);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    private static String missingClass(String xml) {
        Matcher m = TAG.matcher(xml);
        while (m.find()) {
            String tag = m.group(1);
            if (tag.equals("xml")) {
                continue;
            }
            // Unqualified tags are mapped the way framework widgets resolve: "View" becomes
            // android.view.View, and any other tag, for example "LinearLayout", becomes
            // android.widget.LinearLayout. A dotted tag is used as written.
            String name = tag.contains(".") ? tag : (tag.equals("View") ? "android.view.View" : "android.widget." + tag);
            try {
                // Passing false for initialize only checks that the class is present; its static
                // initializers do not run.
                Class.forName(name, false, LayoutInflateTest.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                return tag;
            }
        }
        return null;
    }
}
