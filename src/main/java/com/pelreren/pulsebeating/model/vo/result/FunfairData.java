/*
 * Bundles a status flag, a stage, a member and a list of notices. Getters and setters read and
 * write the public fields directly, so the notice list passes by reference.
 */
package com.pelreren.pulsebeating.model.vo.result;

import com.pelreren.pulsebeating.model.vo.bean.StageBean;
import com.pelreren.pulsebeating.model.vo.bean.UserBean;

import java.util.ArrayList;

public class FunfairData {
    public boolean status;

    public StageBean info;

    public UserBean member;

    /**
     * Typed ArrayList, so setNotice needs an ArrayList rather than any List.
     */
    public ArrayList<NoticeBean> notice;


    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public StageBean getInfo() {
        return info;
    }

    public void setInfo(StageBean info) {
        this.info = info;
    }

    public UserBean getMember() {
        return member;
    }

    public void setMember(UserBean member) {
        this.member = member;
    }

    public ArrayList<NoticeBean> getNotice() {
        return notice;
    }

    public void setNotice(ArrayList<NoticeBean> notice) {
        this.notice = notice;
    }

    /**
     * Static and final: it can be created without a FunfairData, and it cannot be subclassed.
     */
    public static final class NoticeBean {
        public String content;

        /**
         * A long, so it holds values above 2147483647 that would overflow an int.
         */
        public long createTime;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
