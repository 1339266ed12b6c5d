package me.dradefen.client;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.base.AppApplication;
import me.dradefen.client.ui.custom.bottomtab.BottomTabBar;
import me.dradefen.client.util.UserUtil;
import me.dradefen.server.BackendServer;

/**
 * The phone's part for the start and the tests: launches activities under Robolectric, follows the
 * activities and services they start, and does a person's steps on the screen on top. As on a phone,
 * the activity below is paused and stopped while another is over it, and restarted, handed its result
 * and resumed when that one finishes.
 */
public class Phone {
    private static BackendServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The activities stopped under another, to be restarted when they are on top again. */
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();
    private final List<String> services = new ArrayList<>();
    private final PrintStream out;

    public Phone(PrintStream out) {
        this.out = out;
        try {
            backend();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        bindableServices();
        debouncedClicksOn();
        accelerometer();
        Robolectric.setupContentProvider(MediaScanner.class, android.provider.MediaStore.AUTHORITY);
    }

    /**
     * The phone's media scanner, which the system asks (for an app that targets SDK 27) to turn the file
     * a camera is to fill into a media item: here the file stays itself.
     */
    public static class MediaScanner extends android.content.ContentProvider {
        @Override
        public android.os.Bundle call(String method, String path, android.os.Bundle extras) {
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new java.io.File(path)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] columns, String where, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String where, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    /**
     * ButterKnife lets one click through per frame and re-enables clicks by a post to the main
     * looper; a looper reset between runs drops that post, so clicks are re-enabled here.
     */
    private static void debouncedClicksOn() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The system creates a service that is bound; here each of the app's services is made ready to bind. */
    private void bindableServices() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            ServiceInfo[] infos = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : infos == null ? new ServiceInfo[0] : infos) {
                Intent intent = new Intent().setClassName(context, info.name);
                IBinder binder = Robolectric.buildService(classOf(intent), intent).create().get().onBind(intent);
                services.add(info.name);
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                        intent, intent.getComponent(), binder);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the backend stand-in once per JVM and points the app at it; requests then run where
     * they are made, so that idling the main looper also waits for their answers.
     */
    public static BackendServer backend() throws Exception {
        if (server == null) {
            server = new BackendServer();
            server.start();
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        }
        // a test class run in another Robolectric sandbox has a server of its own
        System.setProperty("api.host", server.getBaseUrl());
        return server;
    }

    /** A stored login, as the login screen leaves it: a user of the backend and the answer to its login. */
    public Phone signIn(String phone, String password) throws Exception {
        UserUtil.saveUser(new com.google.gson.Gson().fromJson(backend().signIn(phone, password), me.dradefen.client.entity.resp.v2.UserResp.class));
        return this;
    }

    public Activity top() {
        settle();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public Phone launch(Intent intent) {
        push(Robolectric.buildActivity(classOf(intent), intent));
        settle();
        return this;
    }

    /** As the system does: the activity on top is paused, the new one starts over it, then the one below is stopped. */
    private <T extends Activity> ActivityController<T> push(ActivityController<T> c) {
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !stopped.contains(below)) {
            below.pause();
        }
        stack.add(c);
        c.setup();
        if (below != null && stopped.add(below)) {
            below.stop();
        }
        return c;
    }

    /** A class name as the README lists them (under me.dradefen.client.mvp.), or a full one. */
    private static String fullName(String className) {
        try {
            return Class.forName(className).getName();
        } catch (ClassNotFoundException e) {
            return "me.dradefen.client.mvp." + className;
        }
    }

    public Phone open(String className, String... extras) {
        Intent intent = new Intent().setClassName(AppApplication.getContext(), fullName(className));
        for (String extra : extras) {
            int eq = extra.indexOf('=');
            intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
        }
        return launch(intent);
    }

    /**
     * The visible view with this id name (the app's, else Android's: "button1" for an alert's positive
     * button) or, for a view with no id, showing this text or hint: on the popup window over the
     * screen on top first, then its dialog, then the screen; lists scroll to it as a person scrolls.
     */
    public View view(String name) {
        Activity a = top();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        id = id != 0 ? id : a.getResources().getIdentifier(name, "id", "android");
        for (View window : windows(a)) {
            View v = find(window, id, name);
            if (v != null) {
                return v;
            }
        }
        for (View window : windows(a)) {
            View v = scrolledTo(window, window, id, name);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("no visible view " + name + " on " + a.getClass().getSimpleName());
    }

    /** The popup window, the dialog and the screen of this activity that show, top first. */
    private static List<View> windows(Activity a) {
        List<View> windows = new ArrayList<>();
        PopupWindow popup = popupOn(a);
        if (popup != null) {
            windows.add(popup.getContentView());
        }
        android.app.Dialog dialog = dialogOn(a);
        if (dialog != null) {
            windows.add(dialog.getWindow().getDecorView());
        }
        windows.add(a.getWindow().getDecorView());
        return windows;
    }

    /** Scrolls each list in v, row by row, until the view shows in window. */
    private View scrolledTo(View window, View v, int id, String name) {
        if (v.getVisibility() != View.VISIBLE || !(v instanceof ViewGroup)) {
            return null;
        }
        int rows = v instanceof AdapterView ? ((AdapterView<?>) v).getCount() : v instanceof RecyclerView
                && ((RecyclerView) v).getAdapter() != null ? ((RecyclerView) v).getAdapter().getItemCount() : 0;
        for (int i = 0; i < rows; i++) {
            row(v, i);
            View f = find(window, id, name);
            if (f != null) {
                return f;
            }
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = scrolledTo(window, ((ViewGroup) v).getChildAt(i), id, name);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Taps a view by id name, or by the text or hint it shows (a view with no id). */
    public Phone tap(String name) {
        click(view(name));
        settle();
        return this;
    }

    /**
     * As a finger does: touches the view, scrolled into sight, and lifts; the view takes the touch, as
     * its touch listener and its own touch handling give it, else the row or view that holds it, as
     * Android hands on a touch that no child takes; the click follows within the tap time.
     */
    private static void click(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            boolean taken;
            do {
                v.getLocationInWindow(at);
                android.view.MotionEvent touch = android.view.MotionEvent.obtain(down, down, action, x - at[0], y - at[1], 0);
                Object listeners = org.robolectric.util.ReflectionHelpers.getField(v, "mListenerInfo");
                View.OnTouchListener listener = listeners == null ? null : org.robolectric.util.ReflectionHelpers.getField(listeners, "mOnTouchListener");
                taken = listener != null && v.isEnabled() && listener.onTouch(v, touch) || v.onTouchEvent(touch)
                        || action == android.view.MotionEvent.ACTION_UP || !(v.getParent() instanceof View);
                touch.recycle();
            } while (!taken && (v = (View) v.getParent()) != null);
        }
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getTapTimeout(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Types text; {captcha} stands for the code on the last captcha picture, {sms:PHONE} for the
     * last sms code sent to PHONE and {invite:PHONE} for the invite code of the user with PHONE, which
     * the person reads off the screen or the phone. A dialog's only field, which shows no id, text or
     * hint, goes by the dialog's title.
     */
    public Phone type(String idName, String text) throws Exception {
        text = text.replace("{captcha}", String.valueOf(backend().lastCaptchaCode()));
        java.util.regex.Matcher sms = java.util.regex.Pattern.compile("\\{(sms|invite):(\\w+)}").matcher(text);
        if (sms.find()) {
            text = sms.replaceAll(String.valueOf(sms.group(1).equals("sms") ? backend().lastSmsCode(sms.group(2)) : backend().inviteCode(sms.group(2))));
        }
        View field = view(idName);
        android.app.Dialog dialog = dialogOn(top());
        if (!(field instanceof android.widget.EditText) && dialog != null && field.getRootView() == dialog.getWindow().getDecorView()) {
            ArrayList<View> fields = field.getRootView().getFocusables(View.FOCUS_DOWN);
            fields.removeIf(f -> !(f instanceof android.widget.EditText));
            field = fields.size() == 1 ? fields.get(0) : field;
        }
        ((TextView) field).setText(text);
        settle();
        return this;
    }

    /** As on a phone: back closes the popup window (one that takes focus) or the dialog over the screen first, else the screen. */
    public Phone back() {
        Activity a = top();
        PopupWindow popup = popupOn(a);
        android.app.Dialog dialog = dialogOn(a);
        if (popup != null && popup.isFocusable()) {
            popup.dismiss();
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else {
            a.onBackPressed();
        }
        settle();
        return this;
    }

    /**
     * Lets time pass, as a person waits: the looper's animations and timers, and the wall clock
     * (System.currentTimeMillis and RxJava's timers: click throttles, the bracelet's guards and timers).
     */
    public Phone pause(long millis) throws InterruptedException {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        settle();
        Thread.sleep(millis);
        settle();
        return this;
    }

    /** Taps the n-th tab (from 0) of the bottom tab bar. */
    public Phone tab(int n) {
        ViewGroup bar = first(top().getWindow().getDecorView(), BottomTabBar.class);
        ((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(n).performClick();
        settle();
        return this;
    }

    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    /** The text of the QR code that an image view shows, read as a scanner reads a clean code. */
    public String qr(String idName) throws Exception {
        Bitmap qr = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) view(idName)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        com.google.zxing.BinaryBitmap image = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // PURE_BARCODE: plain detection misses about 3% of the generated codes
        return new com.google.zxing.MultiFormatReader().decode(image,
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** Prints the screen on top, then the dialog and the popup window over it, then the last toast. */
    public Phone print() {
        Activity a = top();
        out.println("== " + a.getClass().getName());
        print(a.getWindow().getDecorView(), "");
        android.app.Dialog dialog = dialogOn(a);
        if (dialog != null) {
            out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
        PopupWindow popup = popupOn(a);
        if (popup != null) {
            out.println("== popup");
            print(popup.getContentView(), "");
        }
        if (org.robolectric.shadows.ShadowToast.getLatestToast() != null) {
            out.println("== toast \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"");
        }
        return this;
    }

    /** The dialog showing over this activity, if any. */
    private static android.app.Dialog dialogOn(Activity a) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && owner(dialog.getContext()) == a ? dialog : null;
    }

    /** The popup window showing over this activity, if any. */
    private static PopupWindow popupOn(Activity a) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && owner(popup.getContentView().getContext()) == a ? popup : null;
    }

    /** The activity a view's or a dialog's context belongs to. */
    private static android.content.Context owner(android.content.Context owner) {
        while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return owner;
    }

    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (v.getId() > 0) {
            try {
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = String.valueOf(v.getId());
            }
        }
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ')
                : v instanceof android.webkit.WebView && ((android.webkit.WebView) v).getUrl() != null ? ((android.webkit.WebView) v).getUrl() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent + "  ");
            }
        }
    }

    /** A picture of the screen, with the dialog and the popup window over it where their windows put them. */
    public Phone png(String file) throws Exception {
        Activity a = top();
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        android.app.Dialog dialog = dialogOn(a);
        PopupWindow popup = popupOn(a);
        for (View window : new View[] {dialog == null ? null : dialog.getWindow().getDecorView(), popup == null ? null : popup.getContentView().getRootView()}) {
            if (window == null || !(window.getLayoutParams() instanceof android.view.WindowManager.LayoutParams)) {
                continue;
            }
            android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
            if ((lp.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(android.graphics.Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            android.graphics.Rect at = new android.graphics.Rect();
            android.view.Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(),
                    new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), lp.x, lp.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream f = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        out.println("saved " + file);
        return this;
    }

    /** The web page on the screen calls its JavaScript interface's method (NAME.METHOD) with these strings, as its script does. */
    public Phone page(String call, String... args) throws Exception {
        String name = call.substring(0, call.indexOf('.'));
        String method = call.substring(call.indexOf('.') + 1);
        Object bridge = Shadows.shadowOf(first(top().getWindow().getDecorView(), android.webkit.WebView.class)).getJavascriptInterface(name);
        for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.invoke(bridge, (Object[]) args);
                settle();
                return this;
            }
        }
        throw new IllegalArgumentException("no " + call + " with " + args.length + " arguments");
    }

    /** Runs the main looper until nothing is left to do and no new activity was started. */
    public void settle() {
        for (int round = 0; round < 20; round++) {
            ShadowLooper.idleMainLooper();
            boolean moved = false;
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                Intent next = Shadows.shadowOf(c.get()).getNextStartedActivity();
                if (next != null && next.getComponent() == null) {
                    out.println("(to another app: " + next.getAction() + ")");
                } else if (next != null) {
                    next = delivered(next);
                    ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
                    if (top.get().getClass().getName().equals(next.getComponent().getClassName()) && singleTop(next)) {
                        // as the system does: a singleTop activity on top gets the intent in onNewIntent
                        top.newIntent(next);
                    } else {
                        push(Robolectric.buildActivity(classOf(next), next));
                    }
                    moved = true;
                }
            }
            Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null && !services.contains(service.getComponent().getClassName())) {
                services.add(service.getComponent().getClassName());
                Robolectric.buildService(classOf(service), service).create().startCommand(0, 1);
                moved = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    // as the system does: the one below, on top again, is restarted, gets the result and is resumed
                    boolean running = !stopped.remove(c);
                    if (running) {
                        c.pause();
                    }
                    ActivityController<? extends Activity> below = running && i > 0 && !stack.get(i - 1).get().isFinishing() ? stack.get(i - 1) : null;
                    if (below != null && stopped.remove(below)) {
                        below.restart();
                    }
                    deliverResult(i);
                    if (below != null) {
                        below.resume();
                    }
                    stack.remove(i);
                    (running ? c.stop() : c).destroy();
                    moved = true;
                }
            }
            if (!moved && Shadows.shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
        }
    }

    /** The first view of this type in the tree under v. */
    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = first(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The first visible view with this id, or with no id given, the first showing this text (spaces as one) or hint. */
    private static View find(View v, int id, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (id != 0 ? v.getId() == id : v instanceof TextView && (text.equals(((TextView) v).getText().toString().replaceAll("\\s+", " "))
                || ((TextView) v).getHint() != null && text.equals(((TextView) v).getHint().toString()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), id, text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The class of the activity or service an intent names. */
    @SuppressWarnings("unchecked")
    private static <T> Class<T> classOf(Intent intent) {
        try {
            return (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static boolean singleTop(Intent intent) {
        try {
            return (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** As the system does: a finishing activity's result goes to the activity below it that started it for a result. */
    private void deliverResult(int i) {
        if (i == 0) {
            return;
        }
        Activity done = stack.get(i).get();
        org.robolectric.shadows.ShadowActivity below = Shadows.shadowOf(stack.get(i - 1).get());
        for (org.robolectric.shadows.ShadowActivity.IntentForResult started; (started = below.getNextStartedActivityForResult()) != null; ) {
            if (started.intent.filterEquals(done.getIntent())) {
                below.callOnActivityResult(started.requestCode, Shadows.shadowOf(done).getResultCode(), Shadows.shadowOf(done).getResultIntent());
                return;
            }
        }
    }

    /** Shows a fragment that no screen of the app hosts, alone on a screen of its own. */
    public Phone show(String className) throws Exception {
        return show(className, null);
    }

    /**
     * Taps the row at position (from 0) of a list (RecyclerView, ListView, GridView or a layout of
     * rows) by id name, or with child, a view in that row by id name or by the text or hint it shows.
     */
    public Phone tapItem(String listId, int position, String... child) {
        View row = row(view(listId), position);
        if (row == null) {
            throw new IllegalArgumentException("no row " + position + " in " + listId);
        }
        if (child.length > 0) {
            Activity a = top();
            int id = a.getResources().getIdentifier(child[0], "id", a.getPackageName());
            row = find(row, id, child[0]);
            if (row == null) {
                throw new IllegalArgumentException("no visible view " + child[0] + " in row " + position + " of " + listId);
            }
        }
        click(row);
        settle();
        return this;
    }

    /** The row at position of a list, scrolled into view as a person scrolls. */
    private static View row(View list, int position) {
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(position);
            layOut(rv);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }
        if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            av.setSelection(position);
            layOut(av);
            return av.getChildAt(position - av.getFirstVisiblePosition());
        }
        return ((ViewGroup) list).getChildAt(position);
    }

    /** Lays the window of a list out again, as the next frame does. */
    private static void layOut(View list) {
        View window = list.getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(0, 0, window.getWidth(), window.getHeight());
    }

    /**
     * Turns the n-th (from 0) wheel of the picker on top to the value it shows as this text (or to
     * this number), as a finger does: the picker hears of the change.
     */
    public Phone spin(int n, String value) {
        List<NumberPicker> wheels = new ArrayList<>();
        for (View window : windows(top())) {
            if (wheels.isEmpty()) {
                wheels(window, wheels);
            }
        }
        NumberPicker wheel = wheels.get(n);
        String[] shown = wheel.getDisplayedValues();
        int v = shown == null ? Integer.parseInt(value) : wheel.getMinValue() + java.util.Arrays.asList(shown).indexOf(value);
        if (v < wheel.getMinValue() || v > wheel.getMaxValue()) {
            throw new IllegalArgumentException("no " + value + " on wheel " + n);
        }
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "setValueInternal",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, v),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        settle();
        return this;
    }

    private static void wheels(View v, List<NumberPicker> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof NumberPicker) {
            found.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    /** As the system does, the started activity gets its own copy of the intent's extras (they travel as a parcel). */
    private static Intent delivered(Intent intent) {
        android.os.Parcel p = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(p, 0);
            p.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }

    /** Shows a fragment that no screen of the app hosts, with the arguments its code reads. */
    public Phone show(String className, android.os.Bundle arguments) throws Exception {
        android.support.v4.app.Fragment f = (android.support.v4.app.Fragment) Class.forName(fullName(className)).newInstance();
        f.setArguments(arguments);
        Activity host = push(Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class)).get();
        ((android.support.v4.app.FragmentActivity) host).getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // as the window's first layout does in an app that targets SDK 27: its first field takes focus
        host.getWindow().getDecorView().restoreDefaultFocus();
        settle();
        return this;
    }

    /** The phone's accelerometer, which the step service counts steps with. */
    private static void accelerometer() {
        android.hardware.SensorManager sm = (android.hardware.SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        if (sm.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER) == null) {
            Shadows.shadowOf(sm).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        }
    }

    /** The person walks steps: the accelerometer sees gravity plus a swing of 4 m/s² every 360 ms, one a step. */
    public Phone walk(int steps) throws Exception {
        android.hardware.SensorManager sm = (android.hardware.SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        org.robolectric.shadows.ShadowSensorManager shadow = Shadows.shadowOf(sm);
        for (long end = System.currentTimeMillis() + 5000; shadow.getListeners().isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        android.hardware.Sensor sensor = sm.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER);
        for (int i = 0; i < steps * 6; i++) {
            float z = 9.8f + (float) (4 * Math.sin(2 * Math.PI * i / 6));
            shadow.sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder().setSensor(sensor)
                    .setValues(new float[]{0, 0, z}).setTimestamp(System.nanoTime()).build());
            Thread.sleep(60);
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(60));
        }
        settle();
        return this;
    }

    /** The permission prompt over the screen on top: the person allows all that it asks. */
    public Phone grant() {
        Intent prompt = request();
        if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(prompt.getAction())) {
            throw new IllegalStateException("no permission prompt over " + top().getClass().getSimpleName());
        }
        String[] asked = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        return answer(new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[asked.length]));
    }

    /** Switches the phone's location (GPS) on or off. */
    public Phone location(boolean on) {
        Shadows.shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, on);
        return this;
    }

    /** The album that the screen on top opened hands back the picture file the person picks there. */
    public Phone album(java.io.File picture) throws Exception {
        request();
        android.net.Uri uri = android.net.Uri.fromFile(picture);
        Shadows.shadowOf(top().getContentResolver()).registerInputStream(uri, new java.io.FileInputStream(picture));
        return answer(new Intent().setData(uri));
    }

    /** The camera that the screen on top opened takes the picture file: it is saved where the screen asked. */
    public Phone camera(java.io.File picture) throws Exception {
        android.net.Uri out = request().getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        if ("file".equals(out.getScheme())) {
            java.nio.file.Files.copy(picture.toPath(), java.nio.file.Paths.get(out.getPath()), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } else {
            try (java.io.OutputStream o = top().getContentResolver().openOutputStream(out)) {
                java.nio.file.Files.copy(picture.toPath(), o);
            }
        }
        return answer(new Intent());
    }

    /** What the screen on top asked of another app (permission prompt, album, camera), waiting for its answer. */
    private Intent request() {
        org.robolectric.shadows.ShadowActivity.IntentForResult request = Shadows.shadowOf(top()).peekNextStartedActivityForResult();
        if (request == null || request.intent.getComponent() != null) {
            throw new IllegalStateException("nothing asked of another app over " + top().getClass().getSimpleName());
        }
        return request.intent;
    }

    /** The other app hands its answer to the screen on top that asked it. */
    private Phone answer(Intent data) {
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(top());
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        settle();
        return this;
    }
}
