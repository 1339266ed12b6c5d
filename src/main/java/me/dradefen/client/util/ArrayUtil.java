/*
 * Cuts a byte array into consecutive copies of at most size bytes, e.g. 10 bytes with size 4 give
 * chunks of 4, 4 and 2.
 */
package me.dradefen.client.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数组工具类
 */
public class ArrayUtil {

    /**
     * 按固定长度拆分字节数组，最后一段可能不足 size
     */
    public static List<byte[]> splitAry(byte[] ary, int size) {
        List<byte[]> list = new ArrayList<>();
        // A size of 0 or less would never advance start, so it returns the empty list instead.
        if (ary == null || size <= 0) {
            return list;
        }
        for (int start = 0; start < ary.length; start += size) {
            int end = Math.min(start + size, ary.length);
            list.add(Arrays.copyOfRange(ary, start, end));
        }
        return list;
    }
}
