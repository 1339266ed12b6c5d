/*
 * Extends BaseResp and nests two independent serializable record types. Matches holds an id, cover
 * image, title, start and end times and an enter count. Data holds an id, title, summary, two
 * image strings, a creation string and two counters. Neither nested type refers to the other or to
 * the outer class; each is a plain holder with unchecked getters and setters.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class DiscoverListResp extends BaseResp {

    public static class Matches implements Serializable {

        private int id;
        private String coverImageUrl;
        private String title;
        /**
         * Start and end are independent longs and nothing here ties one to the other, so a pair
         * such as start 100 and end 50 is stored as given.
         */
        private long startDate;
        private long endDate;
        /**
         * Held as an int and 0 until set.
         */
        private int enterCount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public int getEnterCount() {
            return enterCount;
        }

        public void setEnterCount(int enterCount) {
            this.enterCount = enterCount;
        }
    }

    public static class Data implements Serializable {

        private int id;
        private String title;
        private String summary;
        private String thumbnail;
        private String cover;
        /**
         * created_at is a string, unlike the long dates in Matches, so its format comes from
         * whoever set it. The underscore names carry into the accessors getCreated_at,
         * getWatch_num and getForward_num.
         */
        private String created_at;
        /**
         * Both counters are ints, so a value above 2,147,483,647 cannot be held.
         */
        private int watch_num;
        private int forward_num;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getWatch_num() {
            return watch_num;
        }

        public void setWatch_num(int watch_num) {
            this.watch_num = watch_num;
        }

        public int getForward_num() {
            return forward_num;
        }

        public void setForward_num(int forward_num) {
            this.forward_num = forward_num;
        }
    }
}
