/*
 * Carries a list of KeyWordListBean entries, each wrapping a single searchComments string. The
 * list and every entry are plain getter and setter holders with null defaults and no checks.
 */
package me.dradefen.client.entity.resp;

import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class HistoryDataResp extends BaseResp {

    private List<KeyWordListBean> keyWordList;

    public List<KeyWordListBean> getKeyWordList() {
        return keyWordList;
    }

    public void setKeyWordList(List<KeyWordListBean> keyWordList) {
        this.keyWordList = keyWordList;
    }

    public static class KeyWordListBean {

        private String searchComments;

        public String getSearchComments() {
            return searchComments;
        }

        public void setSearchComments(String searchComments) {
            this.searchComments = searchComments;
        }
    }
}
