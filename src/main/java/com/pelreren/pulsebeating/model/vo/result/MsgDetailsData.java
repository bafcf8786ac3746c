/*
 * Holds a message's title, content and two long times, with plain accessors and a toString for
 * readable output.
 */
package com.pelreren.pulsebeating.model.vo.result;

public class MsgDetailsData {
    /**
     * title : string
     * content : string
     * readTime : 1508295798
     * createTime : 1508295798
     */

    public String title;
    public String content;
    public long readTime;
    public long createTime;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getReadTime() {
        return readTime;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Puts the two strings in single quotes and prints the longs as they are; for title "a",
        // content "b", readTime 5 and createTime 7 it gives MsgDetailsData{title='a', content='b',
        // readTime=5, createTime=7}, and a null string prints as 'null'.
        return "MsgDetailsData{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", readTime=" + readTime +
                ", createTime=" + createTime +
                '}';
    }
}
