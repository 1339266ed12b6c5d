/*
 * A node of a nested id-and-name tree; toString returns just the name, so widgets that render
 * items through toString show the labels.
 */
package me.dradefen.client.entity.bean;

import java.util.List;

public class JsonBean {

    private String id;
    private String name;
    private List<JsonBean> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<JsonBean> getChildren() {
        return children;
    }

    @Override
    public String toString() {
        return name;
    }
}
