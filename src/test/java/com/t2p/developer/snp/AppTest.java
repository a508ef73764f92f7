package com.t2p.developer.snp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.t2p.developer.snp.API.APIConnection;
import com.t2p.developer.snp.stubserver.StubServer;
import com.t2p.developer.snp.tools.instanceValiable.AppInstance;
import com.t2p.developer.snp.tools.util.TaskUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

/** Drives the app's real screens under Robolectric against the stand-in server (stubs/.../stubserver). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    @Before
    public void startServer() throws Exception {
        if (System.getProperty("snp.api.url") == null) System.setProperty("snp.api.url", StubServer.start());
        StubServer.reset();
        // Each test is a new app process: forget what the last one left in statics (AppInstance's session of that
        // app, TaskUtils' throttle clock), and create the manifest's provider as Android does before the app starts.
        for (Field f : AppInstance.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) { f.setAccessible(true); f.set(null, null); }
        }
        AppInstance.isReceivedSplashNews = false;
        TaskUtils.INSTANCE.setLastTimestamp(0);
        Robolectric.setupContentProvider(PicassoProvider.class, "com.t2p.developer.snp.com.squareup.picasso");
        // v1 calls an earlier test left running are dropped, as a new process would never get their answers.
        for (Object task : pendingCalls()) {
            Field cancelled = task.getClass().getDeclaredField("cancelled");
            cancelled.setAccessible(true);
            cancelled.set(task, true);
        }
        pendingCalls().clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Lets the app's pending v1 calls finish within the test that made them: a late answer would otherwise reach the
     * next test's main looper (against a reset server) and show its alert there.
     */
    @After
    public void finishPendingCalls() throws Exception {
        List<?> pending = pendingCalls();
        await(pending::isEmpty);
    }

    /** APIConnection's list of v1 calls whose answers are not delivered yet. */
    protected static List<?> pendingCalls() throws Exception {
        Field tasks = APIConnection.class.getDeclaredField("tasks");
        tasks.setAccessible(true);
        return (List<?>) tasks.get(null);
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, while server calls run in the background. */
    protected static <T> T await(Supplier<T> condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            if (System.currentTimeMillis() > end) fail("timed out");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Launches MainActivity as Android does and follows it to MainView. */
    protected static MainView startApp() {
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        MainView main = Robolectric.buildActivity(MainView.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The text of every shown TextView under the view, one per line. */
    protected static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return visibleText(dialog.getWindow().getDecorView());
    }

    /** Saves a PNG of the activity's window and returns its path. */
    protected static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsoluteFile();
    }
}
