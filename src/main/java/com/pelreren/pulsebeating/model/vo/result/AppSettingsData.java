/*
 * Models the app's settings as one object made of nested static classes: a user section, vip and
 * pool lists, orchard, payment, carriage, market and fruit entries, and menu items. Each nested
 * class, like the outer one, keeps its values in public fields and also offers a getter and setter
 * for each field that return or replace that same field, so either path sees the same value.
 * Collections are returned and stored by reference, so a caller that changes a returned list
 * changes the list held here.
 */
package com.pelreren.pulsebeating.model.vo.result;

import java.util.ArrayList;
import java.util.List;

public class AppSettingsData {

    /**
     * This nested UserBean is a different type from
     * com.pelreren.pulsebeating.model.vo.bean.UserBean used by other result classes; the two are
     * not interchangeable.
     */
    public UserBean user;

    public List<VipBean> vip;
    public List<PoolBean> pool;

    public OrchardBean orchard;
    public List<PaymentBean> payment;
    public CarriageBean carriage;
    public MarketBean market;
    /**
     * fruit and menu are typed ArrayList rather than List, so setFruit and setMenu reject other
     * List implementations at compile time, unlike setVip, setPool and setPayment.
     */
    public ArrayList<FruitBean> fruit;
    public ArrayList<MenueBean> menu;//展示的是Home的与Mine的menu

    public CarriageBean getCarriage() {
        return carriage;
    }

    public ArrayList<FruitBean> getFruit() {
        return fruit;
    }

    public MarketBean getMarket() {
        return market;
    }

    public ArrayList<MenueBean> getMenu() {
        return menu;
    }

    public OrchardBean getOrchard() {
        return orchard;
    }

    public List<PaymentBean> getPayment() {
        return payment;
    }

    public List<PoolBean> getPool() {
        return pool;
    }

    public UserBean getUser() {
        return user;
    }

    public List<VipBean> getVip() {
        return vip;
    }


    public void setCarriage(CarriageBean carriage) {
        this.carriage = carriage;
    }

    public void setFruit(ArrayList<FruitBean> fruit) {
        this.fruit = fruit;
    }

    public void setMarket(MarketBean market) {
        this.market = market;
    }

    public void setMenu(ArrayList<MenueBean> menu) {
        this.menu = menu;
    }

    public void setOrchard(OrchardBean orchard) {
        this.orchard = orchard;
    }

    public void setPayment(List<PaymentBean> payment) {
        this.payment = payment;
    }

    public void setPool(List<PoolBean> pool) {
        this.pool = pool;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setVip(List<VipBean> vip) {
        this.vip = vip;
    }

    public static class UserBean {

        public int bankMax;
        public int amountWithdrawTime;
        /**
         * amountWithdrawTax is a double, while amountWithdrawTime and bankMax are ints, so only
         * the first can hold a fraction.
         */
        public double amountWithdrawTax;
        public String helpUrl;
        /**
         * bankSupport stays null until it is set, so code that iterates it must handle null.
         */
        public List<String> bankSupport;

        public double getAmountWithdrawTax() {
            return amountWithdrawTax;
        }

        public int getAmountWithdrawTime() {
            return amountWithdrawTime;
        }

        public int getBankMax() {
            return bankMax;
        }

        public List<String> getBankSupport() {
            return bankSupport;
        }

        public String getHelpUrl() {
            return helpUrl;
        }

        public void setAmountWithdrawTax(double amountWithdrawTax) {
            this.amountWithdrawTax = amountWithdrawTax;
        }

        public void setAmountWithdrawTime(int amountWithdrawTime) {
            this.amountWithdrawTime = amountWithdrawTime;
        }

        public void setBankMax(int bankMax) {
            this.bankMax = bankMax;
        }

        public void setBankSupport(List<String> bankSupport) {
            this.bankSupport = bankSupport;
        }

        public void setHelpUrl(String helpUrl) {
            this.helpUrl = helpUrl;
        }

    }

    public static class OrchardBean {

        /**
         * Holds boxed Integers, so an element may be null, and unboxing such an element into an
         * int throws NullPointerException.
         */
        public List<Integer> ripeTimeRange;

        public List<Integer> getRipeTimeRange() {
            return ripeTimeRange;
        }

        public void setRipeTimeRange(List<Integer> ripeTimeRange) {
            this.ripeTimeRange = ripeTimeRange;
        }
    }

    public static class PaymentBean {

        public String title;
        public String type;

        /**
         * status and recommend are independent booleans; nothing here prevents an entry from
         * having recommend true and status false.
         */
        public boolean status;
        public boolean recommend;

        /**
         * check is a separate flag from status and recommend; it defaults to false and changes
         * only through setCheck or the public field.
         */
        public boolean check;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public boolean isCheck() {
            return check;
        }

        public boolean isRecommend() {
            return recommend;
        }

        public boolean isStatus() {
            return status;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Unlike the other nested classes here, it is final, so it cannot be subclassed.
     */
    public static final class CarriageBean {

        /**
         * deliverRange : 15
         * autoTakeTime : 25200
         * cancelTime : 24000
         * freight : 2
         * takeNum : 3
         */

        public float deliverRange;
        /**
         * deliverRange, autoTakeTime and cancelTime are floats, which hold integers exactly only
         * up to 2^24 (16777216); the sample values 25200 and 24000 are well inside that range.
         */
        public float autoTakeTime;
        public float cancelTime;
        /**
         * freight is a double and takeNum is an int, so arithmetic that combines them with the
         * float fields widens the result to double.
         */
        public double freight;
        public int takeNum;

        public float getAutoTakeTime() {
            return autoTakeTime;
        }

        public float getCancelTime() {
            return cancelTime;
        }

        public float getDeliverRange() {
            return deliverRange;
        }

        public double getFreight() {
            return freight;
        }

        public int getTakeNum() {
            return takeNum;
        }

        public void setAutoTakeTime(float autoTakeTime) {
            this.autoTakeTime = autoTakeTime;
        }

        public void setCancelTime(float cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setDeliverRange(float deliverRange) {
            this.deliverRange = deliverRange;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public void setTakeNum(int takeNum) {
            this.takeNum = takeNum;
        }
    }

    public static class MarketBean {

        /**
         * marketStatus : true
         * dealPrice : 0.4
         * taxPrice : 0.05
         * servePrice : 0
         * holidy : 礼拜六，礼拜天
         */

        public boolean marketStatus;
        public double dealPrice;
        /**
         * taxPrice is a float while dealPrice is a double; a float such as 0.05f widened to double
         * becomes 0.05000000074505806, not 0.05.
         */
        public float taxPrice;
        /**
         * An int, so it cannot carry a fractional value such as the 0.4 shown for dealPrice.
         */
        public int servePrice;
        /**
         * A single string, not a list; the sample joins its entries with a full-width comma, so
         * splitting it would need that character rather than an ASCII comma.
         */
        public String holidy;

        public double getDealPrice() {
            return dealPrice;
        }

        public String getHolidy() {
            return holidy;
        }

        public int getServePrice() {
            return servePrice;
        }

        public float getTaxPrice() {
            return taxPrice;
        }

        public boolean isMarketStatus() {
            return marketStatus;
        }

        public void setDealPrice(double dealPrice) {
            this.dealPrice = dealPrice;
        }

        public void setHolidy(String holidy) {
            this.holidy = holidy;
        }

        public void setMarketStatus(boolean marketStatus) {
            this.marketStatus = marketStatus;
        }

        public void setServePrice(int servePrice) {
            this.servePrice = servePrice;
        }

        public void setTaxPrice(float taxPrice) {
            this.taxPrice = taxPrice;
        }
    }

    /**
     * A different type from com.pelreren.pulsebeating.model.vo.bean.FruitBean, which FruitData
     * uses.
     */
    public static class FruitBean {

        /**
         * id : 100008
         * weight : 0.6
         * alias : 未知的
         * carriageDate : ["日期数组","2019-01-01"]
         * isSelected : false
         */

        public String alias;
        /**
         * Holds dates as strings; nothing here parses or validates them.
         */
        public List<String> carriageDate;
        public int id;
        public String intro;
        public boolean isSelected;
        public boolean lockStatus;

        /**
         * Reads name, which is declared below it; Java lets a method use a field declared later in
         * the class.
         */
        public String getName() {
            return name;
        }

        public String name;
        public double weight;
        public double price;

        /**
         * The accessor pair is setSelected/isSelected while the field is isSelected, so under bean
         * naming the property is selected, not isSelected.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public String getAlias() {
            return alias;
        }

        public List<String> getCarriageDate() {
            return carriageDate;
        }

        public int getId() {
            return id;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setCarriageDate(List<String> carriageDate) {
            this.carriageDate = carriageDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntro() {
            return intro;
        }

        public boolean isLockStatus() {
            return lockStatus;
        }

        public double getPrice() {
            return price;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setLockStatus(boolean lockStatus) {
            this.lockStatus = lockStatus;
        }

        public double getWeight() {
            return weight;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }

    public static class MenueBean {

        /**
         * name : '用于Home'
         * title : '用于Mine'
         * bgResourceId : 资源Id
         * tag : eat
         */

        public String name;
        public String title;
        /**
         * A plain int, so an absent value reads as 0 rather than null.
         */
        public int bgResourceId;
        public String tag;

        public int getBgResourceId() {
            return bgResourceId;
        }

        public String getName() {
            return name;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public void setBgResourceId(int bgResourceId) {
            this.bgResourceId = bgResourceId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class PoolBean {

        /**
         * id : 100004
         * fid : 100008
         * name : 美味的杀手苹果
         * weight : 0.6
         * lockStatus : false
         */

        public int id;
        /**
         * In the sample, fid equals the id shown in the FruitBean sample (100008), but nothing
         * here checks that link.
         */
        public int fid;
        public String name;
        public double weight;
        /**
         * FruitBean has its own lockStatus field; setting one does not change the other.
         */
        public boolean lockStatus;

        public int getFid() {
            return fid;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getWeight() {
            return weight;
        }

        public boolean isLockStatus() {
            return lockStatus;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLockStatus(boolean lockStatus) {
            this.lockStatus = lockStatus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }


    public static class VipBean {

        /**
         * data : [{"title":"摇红包","content":"无限","type":"red"},{"title":"刷步数","content":"无限","type":"step"},{"title":"浇水","content":"无限","type":"water"},{"title":"施肥","content":"无限","type":"chemical"}]
         * name : 普通
         * id : 100001
         * exp : 0
         * orchardDiscount : 1
         */

        public String name;
        public int id;
        public int exp;
        /**
         * exp and id are ints and orchardDiscount is a double; the sample value 1 reads back as
         * 1.0.
         */
        public double orchardDiscount;
        /**
         * Each FunItemBean holds title, type and content strings; in the sample the four entries
         * differ by type (red, step, water, chemical).
         */
        public List<FunItemBean> data;

        public List<FunItemBean> getData() {
            return data;
        }

        public int getExp() {
            return exp;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getOrchardDiscount() {
            return orchardDiscount;
        }

        public void setData(List<FunItemBean> data) {
            this.data = data;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrchardDiscount(double orchardDiscount) {
            this.orchardDiscount = orchardDiscount;
        }

        /**
         * Static, so it can be created without a VipBean instance.
         */
        public static class FunItemBean {
            /**
             * title : 摇红包
             * content : 无限
             * type : red
             */

            public String title;
            public String type;
            public String content;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
