/*
 * Models one row of a grouped two-level list. A row is either a group header carrying a name or a
 * content row carrying an ItemInfo. ItemInfo adds a standard, opinion, problem, erect and project
 * text plus a number to the base header/info pair. The linkage library's grouped-item base class
 * keeps both kinds of row in one list.
 */
package com.gartavex.library.linkage;

import com.kunminx.linkage.bean.BaseGroupedItem;

public class HouseSpecsItem extends BaseGroupedItem<HouseSpecsItem.ItemInfo> {
    /**
     * Creates a header row. The caller passes whether it is a header and the group name; no
     * ItemInfo is given.
     */
    public HouseSpecsItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Creates a content row that wraps the given info.
     */
    public HouseSpecsItem(ItemInfo info) {
        super(info);
    }
    public static class ItemInfo extends BaseGroupedItem.ItemInfo{
        private String standard,opinion,problem,erect,project;
        /**
         * This is an Integer rather than an int, so it can be null when no count is known.
         */
        private Integer number;

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public String getOpinion() {
            return opinion;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }

        public String getProblem() {
            return problem;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public String getErect() {
            return erect;
        }

        public void setErect(String erect) {
            this.erect = erect;
        }

        public Integer getNumber() {
            return number;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }

        /**
         * header and info go to the base class. The remaining six values are stored as given, with
         * no checks, so any of them may be null.
         */
        public ItemInfo(String header, String info, String standard, String opinion, String problem, String erect, Integer number, String project) {
            super(header, info);
            this.standard = standard;
            this.opinion = opinion;
            this.problem = problem;
            this.erect = erect;
            this.number = number;
            this.project = project;
        }
    }

}
