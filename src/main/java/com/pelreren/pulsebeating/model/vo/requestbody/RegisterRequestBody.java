/*
 * Holds the fields of a registration request, filled through the nested Builder. Each chained call
 * sets one value, and build() copies inviteCode, account, password and code into a new instance
 * through the private constructor; any field not set stays null.
 */
package com.pelreren.pulsebeating.model.vo.requestbody;

public class RegisterRequestBody {
    /**
     * inviteCode : string
     * password : string
     * code : string
     */

    public String inviteCode;
    public String account;
    public String password;
    public String code;

    private RegisterRequestBody(Builder builder) {
        inviteCode = builder.inviteCode;
        account = builder.account;
        password = builder.password;
        code = builder.code;
    }


    public static final class Builder {
        public String inviteCode;

        public String account;
        public String password;
        public String code;
        public String nickname;

        public Builder() {
        }

        public Builder account(String val) {
            account = val;
            return this;
        }

        /**
         * The copy happens once, here, so Builder changes made after build() do not reach the
         * returned object.
         */
        public RegisterRequestBody build() {
            return new RegisterRequestBody(this);
        }

        public Builder code(String val) {
            code = val;
            return this;
        }

        public Builder inviteCode(String val) {
            inviteCode = val;
            return this;
        }

        public Builder password(String val) {
            password = val;
            return this;
        }
    }
}
