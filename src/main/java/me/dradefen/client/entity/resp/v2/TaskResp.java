/*
 * Holds the decoded reply of a task listing: the inherited BaseResp part, plus a data wrapper
 * whose list carries one ListBean per task with its id, type, name, description, a count, a state
 * string and an image reference. Plain getters and setters are its only behaviour, and nothing is
 * validated or derived.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class TaskResp extends BaseResp {

    /**
     * Stays null until setData is called, so readers of getData().getList() must check both
     * levels.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null, not empty, when it was never set, so a caller iterating it must guard against
         * that.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String type;
            private String name;
            private String description;
            /**
             * A primitive int, so a missing value reads as 0 rather than null.
             */
            private int num;
            /**
             * Kept as raw text, and no set of allowed states is enforced here.
             */
            private String task_state;
            private String image;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getTask_state() {
                return task_state;
            }

            public void setTask_state(String task_state) {
                this.task_state = task_state;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
