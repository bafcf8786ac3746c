/*
 * Holds the parts of an orchard index result: a member, an int ripe, a level list, notices and a
 * tree list. Each part is a public field whose getter and setter read or write it directly, so the
 * returned ArrayLists are the stored ones and changes made through them show here.
 */
package com.pelreren.pulsebeating.model.vo.result;

import com.pelreren.pulsebeating.model.vo.bean.OrchardLevelBean;
import com.pelreren.pulsebeating.model.vo.bean.OrchardMemberBean;
import com.pelreren.pulsebeating.model.vo.bean.OrchardNoticeBean;
import com.pelreren.pulsebeating.model.vo.bean.OrchardTreeBean;

import java.util.ArrayList;

public class OrchardIndexData {
    /**
     * ripe : 1
     * level : [{"id":100001,"title":"超级蚂蚁","anno":"全部","details":[{"title":"摇一摇","content":"20/次","type":"eat"},{"title":"登山","content":"60/次","type":"mountain"},{"title":"浇水","content":"60/次","type":"water"},{"title":"施肥","content":"120/次","type":"compost"}]},{"id":100002,"title":"超级蚂蚁","anno":"全部","details":[{"title":"摇一摇","content":"20/次","type":"eat"},{"title":"登山","content":"60/次","type":"mountain"},{"title":"浇水","content":"60/次","type":"water"},{"title":"施肥","content":"120/次","type":"compost"}]},{"id":100003,"title":"超级蚂蚁","anno":"全部","details":[{"title":"摇一摇","content":"20/次","type":"eat"},{"title":"登山","content":"60/次","type":"mountain"},{"title":"浇水","content":"60/次","type":"water"},{"title":"施肥","content":"120/次","type":"compost"}]},{"id":100004,"title":"超级蚂蚁","anno":"全部","details":[{"title":"摇一摇","content":"20/次","type":"eat"},{"title":"登山","content":"60/次","type":"mountain"},{"title":"浇水","content":"60/次","type":"water"},{"title":"施肥","content":"120/次","type":"compost"}]},{"id":100005,"title":"超级蚂蚁","anno":"全部","details":[{"title":"摇一摇","content":"20/次","type":"eat"},{"title":"登山","content":"60/次","type":"mountain"},{"title":"浇水","content":"60/次","type":"water"},{"title":"施肥","content":"120/次","type":"compost"}]}]
     * list : [{"id":10000,"uid":1,"type":"ORDINARY","stage":1,"level":1,"charge":1,"rotNum":1,"bwdtNum":2,"fertNum":3,"health":8,"created":15082},{"id":10000,"uid":1,"type":"ORDINARY","stage":1,"level":4,"charge":17,"rotNum":133,"bwdtNum":44,"fertNum":33,"health":8,"created":15082},{"id":10000,"uid":1,"type":"ORDINARY","stage":1,"level":4,"charge":1,"rotNum":1,"bwdtNum":2,"fertNum":3,"health":8,"created":15082}]
     */

    public OrchardMemberBean member;
    /**
     * A plain int, so an absent value reads as 0; the sample shows 1.
     */
    public int ripe;
    /**
     * In the sample, each level has an id, title, anno and a details list of title, content and
     * type strings; all five sample levels share the same details and differ only in id.
     */
    public ArrayList<OrchardLevelBean> level;

    /**
     * notice and member are not in the sample above; a field that receives no data stays null.
     */
    public ArrayList<OrchardNoticeBean> notice;
    /**
     * Each sample tree entry has ids, a type string and counters such as rotNum, bwdtNum, fertNum
     * and health; all three sample entries share id 10000, so id alone does not tell them apart
     * there.
     */
    public ArrayList<OrchardTreeBean> list;

    public ArrayList<OrchardLevelBean> getLevel() {
        return level;
    }

    public ArrayList<OrchardTreeBean> getList() {
        return list;
    }

    public OrchardMemberBean getMember() {
        return member;
    }

    public ArrayList<OrchardNoticeBean> getNotice() {
        return notice;
    }

    public int getRipe() {
        return ripe;
    }

    public void setLevel(ArrayList<OrchardLevelBean> level) {
        this.level = level;
    }

    public void setList(ArrayList<OrchardTreeBean> list) {
        this.list = list;
    }

    public void setMember(OrchardMemberBean member) {
        this.member = member;
    }

    public void setNotice(ArrayList<OrchardNoticeBean> notice) {
        this.notice = notice;
    }

    public void setRipe(int ripe) {
        this.ripe = ripe;
    }
}
