/*
 * Reply to a submitted questionnaire: one newcomer-benefits block with a tip text and a list of
 * prizes, each with a name and an icon.
 */
package com.velridor.tsyt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Result of submitting the questionnaire (new-user welfare)
 */
public class AddQuestionnaireInfo implements Serializable {
    private NewcomerBenefitsBean newcomer_benefits;

    public NewcomerBenefitsBean getNewcomer_benefits() {
        return newcomer_benefits;
    }

    /**
     * Each nested class implements Serializable too, which Java serialization needs; otherwise
     * writing the outer object throws NotSerializableException.
     */
    public static class NewcomerBenefitsBean implements Serializable {
        private String tip;
        /**
         * Stays null when not filled, so check it before iterating.
         */
        private List<PrizeListBean> prize_list;

        public String getTip() {
            return tip;
        }

        public List<PrizeListBean> getPrize_list() {
            return prize_list;
        }

        public static class PrizeListBean implements Serializable {
            private String name;
            private String icon;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
