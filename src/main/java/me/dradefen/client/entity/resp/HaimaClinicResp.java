/*
 * Models grouped departments as a BaseResp subtype. The outer departList holds DepartListBeanX
 * groups, each with a topName and its own departList of DepartListBean entries pairing an int
 * deptId with a name.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;
import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class HaimaClinicResp extends BaseResp {

    /**
     * Two fields share the name departList at different levels. This one holds groups, while
     * DepartListBeanX.departList holds the department entries, so only the element type tells them
     * apart.
     */
    private List<DepartListBeanX> departList;

    public List<DepartListBeanX> getDepartList() {
        return departList;
    }

    public void setDepartList(List<DepartListBeanX> departList) {
        this.departList = departList;
    }

    public static class DepartListBeanX implements Serializable {

        private String topName;
        private List<DepartListBean> departList;

        public String getTopName() {
            return topName;
        }

        public void setTopName(String topName) {
            this.topName = topName;
        }

        public List<DepartListBean> getDepartList() {
            return departList;
        }

        public void setDepartList(List<DepartListBean> departList) {
            this.departList = departList;
        }

        public static class DepartListBean implements Serializable {

            private int deptId;
            private String name;

            public int getDeptId() {
                return deptId;
            }

            public void setDeptId(int deptId) {
                this.deptId = deptId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
