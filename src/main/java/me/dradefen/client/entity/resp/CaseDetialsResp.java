/*
 * Extends BaseResp and declares only nested types: UserCaseVoBean, UserCaseGroupingDtosBean inside
 * it, and UserCaseUrlDtosBean inside that.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;
import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class CaseDetialsResp extends BaseResp {

    /**
     * UserCaseVoBean declares no fields; it only encloses the grouping type.
     */
    public static class UserCaseVoBean implements Serializable {

        /**
         * Pairs a caseName with a list of URL beans. The list is stored and returned by reference,
         * with no copy, and is null until set.
         */
        public static class UserCaseGroupingDtosBean implements Serializable {

            private String caseName;
            private List<UserCaseUrlDtosBean> userCaseUrlDtos;

            public String getCaseName() {
                return caseName;
            }

            public void setCaseName(String caseName) {
                this.caseName = caseName;
            }

            public List<UserCaseUrlDtosBean> getUserCaseUrlDtos() {
                return userCaseUrlDtos;
            }

            public void setUserCaseUrlDtos(List<UserCaseUrlDtosBean> userCaseUrlDtos) {
                this.userCaseUrlDtos = userCaseUrlDtos;
            }

            /**
             * The innermost bean, holding one url string that is null until set.
             */
            public static class UserCaseUrlDtosBean implements Serializable {

                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
