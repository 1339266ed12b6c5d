/*
 * One entry of a repeat-selection list: a fixed index and name with a selection flag that can
 * change, Serializable so lists of it can go into an Intent extra or Bundle.
 */
package me.dradefen.client.entity.bean;

import java.io.Serializable;

public class BraceletRepeatSelBean implements Serializable {

    private int index;
    private String name;
    private boolean sel;

    public BraceletRepeatSelBean(int index, String name, boolean sel) {
        this.index = index;
        this.name = name;
        this.sel = sel;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public boolean isSel() {
        return sel;
    }

    /**
     * Only the selection flag can change after construction.
     */
    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
