package me.dradefen.client.entity.bean;

public class PageBean {

    // Integers, so that whichever paging pair a caller leaves unset stays out of the JSON.
    private Integer page;
    private Integer size;
    public Integer page_index;
    public Integer page_size;
    private String activity_id;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }
}
