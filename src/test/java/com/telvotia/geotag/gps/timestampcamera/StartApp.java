/*
 * Runs the app screen by screen without a device. start runs the nested Launch class through
 * JUnitCore, so Launch gets its own Robolectric runner, graphics mode and screen qualifiers, and
 * start rethrows whatever fails there. Launch builds the manifest's launcher activity. On each
 * step it lets the main looper run, draws the window to a numbered PNG and builds the next started
 * activity that names a component, for at most twelve steps.
 */
package com.telvotia.geotag.gps.timestampcamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The start: launches the app as Android does, under Robolectric. It resolves the MAIN/LAUNCHER
 * activity from the manifest, starts it, runs the main looper, follows every activity started
 * after it and writes a PNG of each screen shown to target/screens/. Not part of the test suite
 * (its name is not a test name); run it with the README's start command.
 */
public class StartApp {

    @Test
    public void start() throws Exception {
        Result result = JUnitCore.runClasses(Launch.class);
        // The throw leaves the loop, so only the first failure is reported, with its message and
        // cause kept; with no failures start returns normally.
        for (Failure failure : result.getFailures()) {
            throw new AssertionError(failure.getMessage(), failure.getException());
        }
    }

    /** The run itself, inside Robolectric, with the manifest's application class. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {

        @Test
        public void launch() throws Exception {
            Document manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File("src/main/AndroidManifest.xml"));
            Class<? extends Activity> first = Class.forName(launcherActivity(manifest)).asSubclass(Activity.class);
            // As on a device, the public Download folder (the media folder) lies inside external storage.
            ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
            File screens = new File("target/screens");
            screens.mkdirs();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), first));
            // Each pass starts the intent found by the previous pass; the chain ends when no
            // intent is left or after step 12.
            for (int step = 1; step <= 12 && intent != null; step++) {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                // Six simulated seconds run the tasks each screen posts with a delay, so
                // activities started after such a delay are queued before the next intent is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
                File png = new File(screens, String.format("%02d-%s.png", step, cls.getSimpleName()));
                screenshot(activity, png);
                System.out.println("START: reached " + cls.getName() + " -> " + png);
                // Each call takes one intent off the queue of started activities; any others stay
                // queued for later steps.
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // Intents without a component, such as implicit ones, cannot be built as
                // activities here, so they are only printed and skipped.
                while (intent != null && intent.getComponent() == null) {
                    System.out.println("START: " + cls.getSimpleName() + " sent " + intent);
                    intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
            }
        }
    }

    /**
     * The first activity in document order whose descendants carry both names wins. The action and
     * category need not share one intent filter, because nodeText joins the names of all
     * descendants.
     */
    private static String launcherActivity(Document manifest) {
        NodeList activities = manifest.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            String xml = nodeText(activity);
            if (xml.contains("android.intent.action.MAIN") && xml.contains("android.intent.category.LAUNCHER")) {
                return className(manifest, activity);
            }
        }
        throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    }

    private static String className(Document manifest, Element element) {
        String name = element.getAttribute("android:name");
        // A leading dot takes the manifest package: ".Main" under package "a.b" gives "a.b.Main".
        // Without android:name the attribute reads as an empty string, which Class.forName then
        // rejects.
        return name.startsWith(".") ? manifest.getDocumentElement().getAttribute("package") + name : name;
    }

    private static String nodeText(Element element) {
        StringBuilder out = new StringBuilder();
        // The "*" query lists all descendant elements in document order, not the element itself.
        // Each name is followed by a space, so elements without android:name add only the space.
        NodeList all = element.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            out.append(((Element) all.item(i)).getAttribute("android:name")).append(' ');
        }
        return out.toString();
    }

    private static void screenshot(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A decor view not yet laid out reports zero. 720 by 1280 pixels matches the configured
        // 360 by 640 dp at xhdpi's factor of two.
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
