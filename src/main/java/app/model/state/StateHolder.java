/*
 * Mutable pair of an index set at construction and a boolean flag that stays false until setFlag
 * is called.
 */
package app.model.state;

public class StateHolder {
    public boolean flag;// 状态
    public int index;

    public StateHolder(int index) {
        this.index = index;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

    public int getIndex() {
        return index;
    }
}
