/*
 * Each group is copied out of subList, so later changes to the source list leave the groups alone;
 * a null list or size ≤ 0 gives an empty list.
 */
package me.dradefen.client.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 把列表按固定大小分组
 */
public class SplitString {

    /**
     * 每组最多 size 个，顺序不变，如 15 个元素按 7 分为 7、7、1
     */
    public static <T> List<List<T>> split(List<T> list, int size) {
        List<List<T>> groups = new ArrayList<>();
        if (list == null || size <= 0) {
            return groups;
        }
        for (int start = 0; start < list.size(); start += size) {
            groups.add(new ArrayList<>(list.subList(start, Math.min(start + size, list.size()))));
        }
        return groups;
    }
}
