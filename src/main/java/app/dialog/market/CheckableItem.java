/*
 * Plain serializable holder for one selectable list entry: a checked state, display text, an
 * integer fid and a lock flag. The fields are public, so callers can also reach them without the
 * getters and setters.
 */
package app.dialog.market;

import java.io.Serializable;

public class CheckableItem implements Serializable {
    public boolean check;
    public String text;
    public int fid;
    /**
     * The flag is only stored; nothing in this class stops a locked item from being checked or
     * unchecked.
     */
    public boolean lockStatus;
    public CheckableItem(boolean check, String text, int fid, boolean lockStatus) {
        this.check = check;
        this.text  = text;
        this.fid = fid;
        this.lockStatus = lockStatus;
    }

    public int getFid() {
        return fid;
    }

    public String getText() {
        return text;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isLockStatus() {
        return lockStatus;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setLockStatus(boolean lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setText(String text) {
        this.text = text;
    }
}
