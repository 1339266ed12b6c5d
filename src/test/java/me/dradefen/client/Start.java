package me.dradefen.client;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity;

/**
 * The start: runs the backend stand-in, launches SplashActivity as the phone's launcher would, and
 * carries out the steps given as arguments, separated by ';' (or, with -f FILE, one step a line):
 * open CLASS [key=value ...] | show FRAGMENT_CLASS [key=value ...] (digits: an int; class names under
 * me.dradefen.client.mvp. or full) | tap VIEW (touch and lift, as a finger) | type VIEW TEXT (VIEW: an
 * id name, or the text, for tap the rest of the step, or hint that a view with no id shows; on the popup,
 * then the dialog, then the screen; lists scroll to it; a dialog's only field by its title) |
 * item LIST N [VIEW] (row N from 0 of a list, or a view in it) | spin N VALUE (the picker's wheel N
 * from 0) | back | wait SECONDS | tab N | print (with the last toast) | png FILE (with the dialog and
 * the popup window) | page NAME.METHOD [ARG ...] (the web page calls the app's JavaScript interface), and before
 * the launch, signin PHONE PASSWORD: the login that an earlier session of the app left stored.
 * The phone's part: grant (allow what the permission prompt asks) | location on|off | album FILE, camera FILE (the
 * album or camera that the screen opened hands back the picture file) | walk N (N steps, as the accelerometer sees
 * them) | deposit PHONE COIN AMOUNT (coins arrive from the chain at the user's wallet address).
 */
public class Start {
    public static void main(String[] args) throws Exception {
        String given = String.join(" ", args).trim();
        List<String> steps = given.startsWith("-f ")
                ? Files.readAllLines(Paths.get(given.substring(3).trim()), StandardCharsets.UTF_8)
                : Arrays.asList(given.split("\\s*;\\s*"));
        // Robolectric loads the test class again in its own class loader: the steps go by property.
        System.setProperty("start.steps", String.join("\n", steps));
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void start() throws Exception {
            Phone.backend();
            Phone phone = new Phone(System.out);
            boolean launched = false;
            for (String step : System.getProperty("start.steps", "").split("\n")) {
                String[] w = step.trim().split("\\s+", 3);
                System.out.println("> " + step.trim());
                if (w[0].equals("signin") && !launched) {
                    phone.signIn(w[1], w[2]);
                    continue;
                }
                if (!launched) {
                    phone.launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client", SplashActivity.class.getName()));
                    launched = true;
                }
                switch (w[0]) {
                    case "open":
                        String[] rest = w.length > 2 ? w[2].split("\\s+") : new String[0];
                        phone.open(w[1], rest);
                        break;
                    case "show":
                        if (w.length > 2) {
                            android.os.Bundle args = new android.os.Bundle();
                            for (String kv : w[2].split("\\s+")) {
                                String v = kv.substring(kv.indexOf('=') + 1);
                                if (v.matches("\\d+")) {
                                    args.putInt(kv.substring(0, kv.indexOf('=')), Integer.parseInt(v));
                                } else {
                                    args.putString(kv.substring(0, kv.indexOf('=')), v);
                                }
                            }
                            phone.show(w[1], args);
                        } else {
                            phone.show(w[1]);
                        }
                        break;
                    case "tap":
                        phone.tap(step.trim().substring(3).trim().replaceAll("\\s+", " "));
                        break;
                    case "type":
                        phone.type(w[1], w.length > 2 ? w[2] : "");
                        break;
                    case "item":
                        String[] row = w[2].replaceAll("\\s+", " ").split(" ", 2);
                        phone.tapItem(w[1], Integer.parseInt(row[0]), Arrays.copyOfRange(row, 1, row.length));
                        break;
                    case "spin":
                        phone.spin(Integer.parseInt(w[1]), w[2]);
                        break;
                    case "back":
                        phone.back();
                        break;
                    case "wait":
                        phone.pause(Math.round(Double.parseDouble(w[1]) * 1000));
                        break;
                    case "tab":
                        phone.tab(Integer.parseInt(w[1]));
                        break;
                    case "print":
                        phone.print();
                        break;
                    case "png":
                        phone.png(w[1]);
                        break;
                    case "page":
                        phone.page(w[1], w.length > 2 ? w[2].split("\\s+") : new String[0]);
                        break;
                    case "grant":
                        phone.grant();
                        break;
                    case "location":
                        phone.location(w[1].equals("on"));
                        break;
                    case "album":
                        phone.album(new java.io.File(w[1]));
                        break;
                    case "camera":
                        phone.camera(new java.io.File(w[1]));
                        break;
                    case "walk":
                        phone.walk(Integer.parseInt(w[1]));
                        break;
                    case "deposit":
                        String[] coin = w[2].split("\\s+");
                        me.dradefen.server.WalletHandlers.deposit(Phone.backend(), w[1], coin[0], coin[1]);
                        break;
                    case "":
                        break;
                    default:
                        throw new IllegalArgumentException("unknown step: " + step);
                }
            }
        }
    }
}
