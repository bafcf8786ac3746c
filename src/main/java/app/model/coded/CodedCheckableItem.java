/*
 * Serializable holder pairing display text with an integer code, a checked state and a lock flag.
 * The fields are public, so callers may bypass the getters and setters.
 */
package app.model.coded;

import java.io.Serializable;

public class CodedCheckableItem implements Serializable {

    public boolean check;
    public String  text;
    public int     code;
    public boolean lockStatus;

    public CodedCheckableItem(boolean check, String text, int code, boolean lockStatus) {
        this.check = check;
        this.text  = text;
        // Stored as given with no range or uniqueness check, so several items can share the same
        // code.
        this.code  = code;
        this.lockStatus = lockStatus;
    }

    public int getCode() {
        return code;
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setLockStatus(boolean lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setText(String text) {
        this.text = text;
    }
}
