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
import android.view.View;
import android.view.ViewGroup;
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
 * activities and services they start, and does a person's steps on the screen on top.
 */
public class Phone {
    private static BackendServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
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
                IBinder binder = Robolectric.buildService(serviceClass(intent), intent).create().get().onBind(intent);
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
        ActivityController<? extends Activity> c = Robolectric.buildActivity(activityClass(intent), intent);
        stack.add(c);
        c.setup();
        settle();
        return this;
    }

    public Phone open(String className, String... extras) {
        Intent intent = new Intent().setClassName(AppApplication.getContext(), className);
        for (String extra : extras) {
            int eq = extra.indexOf('=');
            intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
        }
        return launch(intent);
    }

    public View view(String idName) {
        Activity a = top();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        android.app.Dialog dialog = dialogOn(a);
        View v = id == 0 ? null : dialog != null ? find(dialog.getWindow().getDecorView(), id) : null;
        v = v != null || id == 0 ? v : find(a.getWindow().getDecorView(), id);
        if (v == null) {
            throw new IllegalArgumentException("no visible view " + idName + " on " + a.getClass().getSimpleName());
        }
        return v;
    }

    public Phone tap(String idName) {
        view(idName).performClick();
        settle();
        return this;
    }

    /**
     * Types text; {captcha} stands for the code on the last captcha picture and {sms:PHONE} for the
     * last sms code sent to PHONE, which the person reads off the screen or the phone.
     */
    public Phone type(String idName, String text) throws Exception {
        text = text.replace("{captcha}", String.valueOf(backend().lastCaptchaCode()));
        java.util.regex.Matcher sms = java.util.regex.Pattern.compile("\\{sms:(\\w+)}").matcher(text);
        if (sms.find()) {
            text = sms.replaceAll(String.valueOf(backend().lastSmsCode(sms.group(1))));
        }
        ((TextView) view(idName)).setText(text);
        settle();
        return this;
    }

    public Phone back() {
        top().onBackPressed();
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
        ViewGroup bar = (ViewGroup) findBar(top().getWindow().getDecorView());
        ((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(n).performClick();
        settle();
        return this;
    }

    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    public Phone print() {
        Activity a = top();
        out.println("== " + a.getClass().getName());
        print(a.getWindow().getDecorView(), "");
        android.app.Dialog dialog = dialogOn(a);
        if (dialog != null) {
            out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
        return this;
    }

    /** The dialog showing over this activity, if any. */
    private static android.app.Dialog dialogOn(Activity a) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.content.Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return dialog != null && dialog.isShowing() && owner == a ? dialog : null;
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

    public Phone png(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream f = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        out.println("saved " + file);
        return this;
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
                    ActivityController<? extends Activity> n = Robolectric.buildActivity(activityClass(next), next);
                    stack.add(n);
                    n.setup();
                    moved = true;
                }
            }
            Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null && !services.contains(service.getComponent().getClassName())) {
                services.add(service.getComponent().getClassName());
                Robolectric.buildService(serviceClass(service), service).create().startCommand(0, 1);
                moved = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    deliverResult(i);
                    stack.remove(i).pause().stop().destroy();
                    moved = true;
                }
            }
            if (!moved && Shadows.shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
        }
    }

    private static View findBar(View v) {
        if (v instanceof BottomTabBar) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findBar(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static View find(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent intent) {
        try {
            return (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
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
        ActivityController<android.support.v4.app.FragmentActivity> c = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class);
        stack.add(c);
        c.setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (android.support.v4.app.Fragment) Class.forName(className).newInstance()).commitNow();
        settle();
        return this;
    }

    /** As the system does when the activity above finished: the one now on top is resumed again. */
    public Phone returned() {
        top();
        stack.get(stack.size() - 1).pause().resume();
        settle();
        return this;
    }

    /** Taps the item at position in a list (RecyclerView) by id name. */
    public Phone tapItem(String listId, int position) {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) view(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
        return this;
    }

    /** Confirms the picker dialog that is showing, with what its wheels show. */
    public Phone pick() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.getWindow().getDecorView().findViewWithTag("submit").performClick();
        settle();
        return this;
    }

    /** Taps a view by id name ("button1" for an alert's positive button) on the dialog shown last. */
    public Phone dialogTap(String idName) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        int id = idName.equals("button1") ? android.R.id.button1
                : d.getContext().getResources().getIdentifier(idName, "id", d.getContext().getPackageName());
        d.findViewById(id).performClick();
        settle();
        return this;
    }

    /** Taps a view that opens the album and picks the picture file there, as the person would. */
    public Phone pick(String idName, java.io.File picture) throws Exception {
        view(idName).performClick();
        return album(picture);
    }

    /** As the system does: hands the result that a finished activity set to the one now on top, which started it for a result, and resumes that. */
    public Phone result(Activity finished) {
        Shadows.shadowOf(top()).receiveResult(finished.getIntent(), Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
        return returned();
    }

    /** Taps the n-th (from 0) row of the list with this id. */
    public Phone tapRow(String listId, int n) {
        ((ViewGroup) view(listId)).getChildAt(n).performClick();
        settle();
        return this;
    }

    /** Taps a view of the popup shown last (a camera/album choice) that opens the album, and picks the picture file there. */
    public Phone pickInPopup(String idName, java.io.File picture) throws Exception {
        Activity a = top();
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName())).performClick();
        return album(picture);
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
        android.support.v4.app.Fragment f = (android.support.v4.app.Fragment) Class.forName(className).newInstance();
        f.setArguments(arguments);
        ActivityController<android.support.v4.app.FragmentActivity> c = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class);
        stack.add(c);
        c.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        settle();
        return this;
    }

    /** Taps a view by id name inside the item at position of a list (RecyclerView). */
    public Phone tapItemChild(String listId, int position, String childId) {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) view(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        item.findViewById(item.getResources().getIdentifier(childId, "id", item.getContext().getPackageName())).performClick();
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
