package com.pelreren.pulsebeating.model.vo.result;

import com.pelreren.pulsebeating.model.vo.bean.FunfairRewardBean;
import com.pelreren.pulsebeating.model.vo.bean.UserBean;

import java.util.List;

/**
 * A finished stage: info is its king, challengerList and luckList the other prize winners.
 */
public class RankingListData {
    public UserBean member;
    public InfoBean info;
    public List<FunfairRewardBean> challengerList;
    public List<FunfairRewardBean> luckList;

    public static class InfoBean {
        /**
         * The king's member code.
         */
        public int code;
        public String nickname;
        public String avatar;
        public long createTime;
        public long maxEndTime;
        public int fid;
        public double fruitNum;
    }
}
