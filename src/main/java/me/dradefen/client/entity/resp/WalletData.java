/*
 * Response that holds balance figures as strings plus one page of detail records. Balance,
 * freezeAmount and valid_balance sit at the top level. detail_list carries page, pages and a list
 * of entries, each with a long transactionId and time, money, mark and description text, and an
 * int typeCode. No code here derives valid_balance from the other two or checks page against
 * pages.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;
import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class WalletData extends BaseResp {

    /**
     * Money values are strings, which keeps their exact decimal text; callers parse them, for
     * example with BigDecimal, before doing arithmetic.
     */
    private String balance;
    private String freezeAmount;
    private String valid_balance;
    /**
     * Null until set; callers reach the entries through getDetail_list().getList(), and either
     * step may return null.
     */
    private DetailListBean detail_list;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(String freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public String getValid_balance() {
        return valid_balance;
    }

    public void setValid_balance(String valid_balance) {
        this.valid_balance = valid_balance;
    }

    public DetailListBean getDetail_list() {
        return detail_list;
    }

    public void setDetail_list(DetailListBean detail_list) {
        this.detail_list = detail_list;
    }

    public static class DetailListBean implements Serializable {

        /**
         * Both default to 0 when unset, and nothing here checks that page stays within pages.
         */
        private int page;
        private int pages;
        private List<ListBean> list;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Nested two levels deep, so its full name is WalletData.DetailListBean.ListBean; the
         * primitive transactionId, time and typeCode read 0 when absent.
         */
        public static class ListBean implements Serializable {

            private long transactionId;
            private String money;
            private String mark;
            private String description;
            private long time;
            private int typeCode;

            public long getTransactionId() {
                return transactionId;
            }

            public void setTransactionId(long transactionId) {
                this.transactionId = transactionId;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public int getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(int typeCode) {
                this.typeCode = typeCode;
            }
        }
    }
}
