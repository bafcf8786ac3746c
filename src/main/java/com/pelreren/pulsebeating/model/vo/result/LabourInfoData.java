/*
 * Pairs an InfoBean with an OrchardMemberBean; both are public fields with plain accessors.
 */
package com.pelreren.pulsebeating.model.vo.result;

import com.pelreren.pulsebeating.model.vo.bean.OrchardMemberBean;

public class LabourInfoData {
    /**
     * info : {"id":10000,"pid":1,"level":1,"ripeTime":1508295798}
     */

    public InfoBean info;
    public OrchardMemberBean member;

    public InfoBean getInfo() {
        return info;
    }

    public OrchardMemberBean getMember() {
        return member;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setMember(OrchardMemberBean member) {
        this.member = member;
    }

    /**
     * This nested InfoBean is distinct from PickInfoData.InfoBean, so code that imports one cannot
     * use the other in its place.
     */
    public static class InfoBean {
        /**
         * id : 10000
         * pid : 1
         * level : 1
         * ripeTime : 1508295798
         */

        public int id;
        /**
         * pid is stored separately from id; nothing here relates the two.
         */
        public int pid;
        public int level;
        /**
         * ripeTime is a long while the other three are ints; the sample 1508295798 also fits an
         * int, but a long can hold values above 2147483647.
         */
        public long ripeTime;

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public int getPid() {
            return pid;
        }

        public long getRipeTime() {
            return ripeTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setRipeTime(long ripeTime) {
            this.ripeTime = ripeTime;
        }
    }

}
