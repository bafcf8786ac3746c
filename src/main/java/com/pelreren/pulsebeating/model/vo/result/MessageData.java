/*
 * Holds a list of MessageBean entries in the field list.
 */
package com.pelreren.pulsebeating.model.vo.result;

import com.pelreren.pulsebeating.model.vo.bean.MessageBean;

import java.util.List;

public class MessageData {
    public List<MessageBean> list;
}
