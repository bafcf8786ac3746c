/*
 * Holds one purchasable item within a named group: id, name, content, tag, two prices, a purchase
 * count, a day count and the dong amount. Only the group name is passed at construction. All other
 * fields keep their defaults (0, 0.0 or null) until assigned through a field or setter.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class StoreVipBean {

    public String grpName;

    public int buyCount;
    public int confineDay;
    public String content;
    public double dong;
    public int id;
    public String name;
    public double original;
    /**
     * price and original are independent doubles. Nothing here derives one from the other or
     * checks their order.
     */
    public double price;
    public String tag;

    /**
     * This is the only constructor, so there is no no-argument form and each instance needs a
     * group name up front. Null is accepted as is.
     */
    public StoreVipBean(String grpName) {
        this.grpName = grpName;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public int getConfineDay() {
        return confineDay;
    }

    public String getContent() {
        return content;
    }

    public double getDong() {
        return dong;
    }

    public String getGrpName() {
        return grpName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getOriginal() {
        return original;
    }

    public double getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }


    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setConfineDay(int confineDay) {
        this.confineDay = confineDay;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDong(double dong) {
        this.dong = dong;
    }

    public void setGrpName(String grpName) {
        this.grpName = grpName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginal(double original) {
        this.original = original;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
