/*
 * Carries one stage's data: identifiers, times, participant counts and several bonus-pool amounts.
 * Most numbers are stored as double, but their getters and several setters use int. Reading
 * through a getter therefore truncates, and writing through an int setter cannot store a fraction.
 * Direct field access keeps full precision.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class StageBean {
    public String code;
    public long createTime;
    /**
     * The pool, surplus and totalNum fields are doubles; only the public fields keep their
     * fractional part.
     */
    public double divideBonusPool;
    public long endTime;
    public int fid;
    public double funfairBonusPool;
    public int funfairStatus;
    public double funfairSurplus;
    public int joinNum;
    public double kingBonusPool;
    public double luckyBonusPool;
    public long maxEndTime;
    public String orderId;
    public int stageId;
    public double totalNum;
    public int totalNumber;

    public String getCode() {
        return code;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * The cast truncates toward zero: 12.9 gives 12 and -3.7 gives -3. Doubles beyond the int
     * range clamp to Integer.MAX_VALUE or MIN_VALUE, and NaN gives 0. The same rule applies to
     * every (int) getter below.
     */
    public int getDivideBonusPool() {
        return (int)divideBonusPool;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFid() {
        return fid;
    }

    public int getFunfairBonusPool() {
        return (int)funfairBonusPool;
    }

    public int getFunfairStatus() {
        return funfairStatus;
    }

    /**
     * Takes a double but is read back as int, so setFunfairSurplus(2.75) followed by
     * getFunfairSurplus() yields 2.
     */
    public int getFunfairSurplus() {
        return (int)funfairSurplus;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public int getKingBonusPool() {
        return (int)kingBonusPool;
    }

    public int getLuckyBonusPool() {
        return (int)luckyBonusPool;
    }

    public long getMaxEndTime() {
        return maxEndTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getStageId() {
        return stageId;
    }

    /**
     * totalNum (a double, read here as int) and totalNumber (a plain int) are separate fields.
     * Nothing here keeps them in step.
     */
    public int getTotalNum() {
        return (int)totalNum;
    }

    public int getTotalNumber() {
        return totalNumber;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * The int argument widens to double, so whole values round-trip exactly. The same holds for
     * the king, lucky and totalNum setters.
     */
    public void setDivideBonusPool(int divideBonusPool) {
        this.divideBonusPool = divideBonusPool;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    /**
     * Overloaded with an int version further down. A double argument such as 5.5 picks this
     * overload, and both overloads write the same field.
     */
    public void setFunfairBonusPool(double funfairBonusPool) {
        this.funfairBonusPool = funfairBonusPool;
    }

    public void setFunfairStatus(int funfairStatus) {
        this.funfairStatus = funfairStatus;
    }

    public void setFunfairSurplus(double funfairSurplus) {
        this.funfairSurplus = funfairSurplus;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setKingBonusPool(int kingBonusPool) {
        this.kingBonusPool = kingBonusPool;
    }

    public void setLuckyBonusPool(int luckyBonusPool) {
        this.luckyBonusPool = luckyBonusPool;
    }

    public void setMaxEndTime(long maxEndTime) {
        this.maxEndTime = maxEndTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * An int argument such as 5 resolves here rather than to the double overload. The stored value
     * is the same 5.0 either way.
     */
    public void setFunfairBonusPool(int funfairBonusPool) {
        this.funfairBonusPool = funfairBonusPool;
    }
}
