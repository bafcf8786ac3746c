/*
 * Mirrors DailyBean's task layout field for field, with public fields and getters and setters that
 * only read or assign them.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class NoobBean {
    public String taskContent;
    /**
     * taskId is a String here, so an id such as "7" compares with equals rather than ==, and an
     * unset id is null rather than 0.
     */
    public String taskId;
    public String taskImage;
    public String taskName;
    public String taskReward;
    /**
     * taskStatus stays an int; nothing here restricts its values, and a fresh instance reports 0.
     */
    public int taskStatus;
    public String taskTag;

    public String getTaskContent() {
        return taskContent;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskImage() {
        return taskImage;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskReward() {
        return taskReward;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTaskTag() {
        return taskTag;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskImage(String taskImage) {
        this.taskImage = taskImage;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskReward(String taskReward) {
        this.taskReward = taskReward;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskTag(String taskTag) {
        this.taskTag = taskTag;
    }
}
