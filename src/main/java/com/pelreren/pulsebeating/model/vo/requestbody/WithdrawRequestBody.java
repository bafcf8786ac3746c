/*
 * Holds the values of a withdrawal request: an amount, bank details and a security string. They
 * are filled through the nested Builder's chained calls and copied field by field into a new
 * instance by build() through the private constructor. Unset strings stay null and an unset num
 * stays 0.0.
 */
package com.pelreren.pulsebeating.model.vo.requestbody;

public class WithdrawRequestBody {

    /**
     * A double, so fractional amounts carry binary floating-point rounding; for example, 0.1 is
     * stored as the nearest double, not exactly.
     */
    public double num;
    public String bankType;
    public String bankName;
    public String bankReal;
    public String bankCode;
    public String bankBranch;
    public String security;

    private WithdrawRequestBody(Builder builder) {
        this.num = builder.num;
        this.bankType = builder.bankType;
        this.bankName = builder.bankName;
        this.bankReal = builder.bankReal;
        this.bankCode = builder.bankCode;
        this.bankBranch = builder.bankBranch;
        this.security = builder.security;
    }

    public static final class Builder {

        public double num;
        public String bankType;
        public String bankName;
        public String bankReal;
        public String bankCode;
        public String bankBranch;
        public String security;

        public Builder() {
        }

        public Builder bankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
            return this;
        }

        public Builder bankCode(String bankCode) {
            this.bankCode = bankCode;
            return this;
        }

        public Builder bankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        public Builder bankReal(String bankReal) {
            this.bankReal = bankReal;
            return this;
        }

        public Builder bankType(String bankType) {
            this.bankType = bankType;
            return this;
        }

        /**
         * Snapshots the Builder at call time, so the Builder may be reused for another body
         * afterwards without changing this one.
         */
        public WithdrawRequestBody build() {
            return new WithdrawRequestBody(this);
        }

        public Builder num(double num) {
            this.num = num;
            return this;
        }

        public Builder security(String security) {
            this.security = security;
            return this;
        }
    }
}
