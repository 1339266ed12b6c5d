/*
 * Defines a BaseResp subtype that adds no fields of its own and nests one serializable record
 * type, UserCaseVosBean. Its getters and setters read and write six visit fields with no checks or
 * conversion.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class CaseListResp extends BaseResp {

    /**
     * Static nested, so an instance holds no reference to a CaseListResp and can be built and
     * serialized on its own.
     */
    public static class UserCaseVosBean implements Serializable {

        /**
         * A bare int code. No constant or check in this class limits which values are valid, and
         * an unset value reads as 0.
         */
        private int visitType;
        private String visitName;
        private String visitHospial;
        private String visitDepartment;
        private String visitResult;
        /**
         * A long, not a formatted string, so any date formatting happens in code that reads it. An
         * unset value reads as 0.
         */
        private long visitDay;

        public int getVisitType() {
            return visitType;
        }

        public void setVisitType(int visitType) {
            this.visitType = visitType;
        }

        public String getVisitName() {
            return visitName;
        }

        public void setVisitName(String visitName) {
            this.visitName = visitName;
        }

        public String getVisitHospial() {
            return visitHospial;
        }

        public void setVisitHospial(String visitHospial) {
            this.visitHospial = visitHospial;
        }

        public String getVisitDepartment() {
            return visitDepartment;
        }

        public void setVisitDepartment(String visitDepartment) {
            this.visitDepartment = visitDepartment;
        }

        public String getVisitResult() {
            return visitResult;
        }

        public void setVisitResult(String visitResult) {
            this.visitResult = visitResult;
        }

        public long getVisitDay() {
            return visitDay;
        }

        public void setVisitDay(long visitDay) {
            this.visitDay = visitDay;
        }
    }
}
