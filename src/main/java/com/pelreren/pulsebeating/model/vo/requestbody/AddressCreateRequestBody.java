/*
 * Carries the fields of an address-create request, filled through the nested Builder. Each chained
 * call on the Builder stores one value and returns the same Builder, then build() hands it to the
 * private constructor, which copies every Builder field into a new instance. Values left unset
 * keep Java defaults: null for contacts, phone, detail and id, 0 for the three region ids, and
 * false for isDefault.
 */
package com.pelreren.pulsebeating.model.vo.requestbody;

public class AddressCreateRequestBody {

    public String contacts;
    public String phone;
    public int provinceId;
    public int cityId;
    public int areaId;
    public String detail;
    public boolean isDefault;
    /**
     * Boxed so it can stay null when id(int) is never called, unlike the int region ids, which
     * read as 0 whether set to 0 or never set.
     */
    public Integer id;

    private AddressCreateRequestBody(Builder builder) {
        this.contacts = builder.contacts;
        this.phone = builder.phone;
        this.provinceId = builder.provinceId;
        this.cityId = builder.cityId;
        this.areaId = builder.areaId;
        this.detail = builder.detail;
        this.isDefault = builder.isDefault;
        this.id = builder.id;
    }


    public static final class Builder {

        public String contacts;
        public String phone;
        public int provinceId;
        public int cityId;
        public int areaId;
        public String detail;
        public boolean isDefault;
        public Integer id;

        public Builder() {
        }

        public Builder areaId(int areaId) {
            this.areaId = areaId;
            return this;
        }

        /**
         * Each call makes a new instance from the Builder's current values, so one Builder can
         * produce several bodies, and later changes to it do not alter bodies already built.
         */
        public AddressCreateRequestBody build() {
            return new AddressCreateRequestBody(this);
        }

        public Builder cityId(int cityId) {
            this.cityId = cityId;
            return this;
        }

        public Builder contacts(String contacts) {
            this.contacts = contacts;
            return this;
        }

        public Builder detail(String detail) {
            this.detail = detail;
            return this;
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder isDefault(boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }


        public Builder provinceId(int provinceId) {
            this.provinceId = provinceId;
            return this;
        }
    }
}
