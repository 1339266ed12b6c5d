/*
 * Lets cleanup code close a stream in one call without its own try block: a null argument is
 * skipped, and an IOException is printed.
 */
package me.dradefen.client.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * IO 工具
 */
public class LshIOUtils {

    /**
     * 关闭流，忽略 null 和关闭时的异常
     */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
