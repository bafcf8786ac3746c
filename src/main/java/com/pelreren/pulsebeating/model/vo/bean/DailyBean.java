/*
 * Describes one task entry: content, image, name, reward and tag as strings, plus an int id and an
 * int status, exposed through public fields and plain accessors. Nothing is computed; each getter
 * returns exactly what its setter or a direct field write stored.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class DailyBean {
    public String taskContent;
    /**
     * taskId is an int here, whereas NoobBean keeps a field of the same name as a String, so
     * values cannot move between the two beans without conversion.
     */
    public int taskId;
    public String taskImage;
    public String taskName;
    public String taskReward;
    public int taskStatus;
    public String taskTag;

    public String getTaskContent() {
        return taskContent;
    }

    public int getTaskId() {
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

    public void setTaskId(int taskId) {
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
