/*
 * Carries one bank card's details in public fields with pass-through getters and setters. Three
 * constructors build a blank card, a card known only by bankName, or an entry with only
 * isAddBankCard set. No field is transient, so Java serialization writes all of them, the flag
 * included.
 */
package com.pelreren.pulsebeating.model.vo.bean;

import java.io.Serializable;

public class BankCardBean implements Serializable{
    public String bankCode;
    public String bankName;
    public String bankRemarks;
    public int id;
    public String openingBank;
    public String openingName;
    public String openingPhone;
    public int top;
    /**
     * isAddBankCard has no getter or setter, so it is read and written only through the field; it
     * is false unless the boolean constructor sets it.
     */
    public boolean isAddBankCard;

    public BankCardBean() {
    }

    /**
     * Sets bankName alone; the other strings stay null, the numbers 0 and isAddBankCard false.
     */
    public BankCardBean(String bankName) {
        this.bankName = bankName;
    }

    public BankCardBean(boolean isAddBankCard) {
        this.isAddBankCard = isAddBankCard;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankRemarks() {
        return bankRemarks;
    }

    public int getId() {
        return id;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getOpeningName() {
        return openingName;
    }

    public String getOpeningPhone() {
        return openingPhone;
    }

    public int getTop() {
        return top;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankRemarks(String bankRemarks) {
        this.bankRemarks = bankRemarks;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public void setOpeningName(String openingName) {
        this.openingName = openingName;
    }

    public void setOpeningPhone(String openingPhone) {
        this.openingPhone = openingPhone;
    }

    public void setTop(int top) {
        this.top = top;
    }

}
