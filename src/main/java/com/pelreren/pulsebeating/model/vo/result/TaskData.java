/*
 * Groups three lists: NoobBean entries, DailyBean entries and SlideBean entries; any list left
 * unset stays null.
 */
package com.pelreren.pulsebeating.model.vo.result;

import com.pelreren.pulsebeating.model.vo.bean.DailyBean;
import com.pelreren.pulsebeating.model.vo.bean.NoobBean;
import com.pelreren.pulsebeating.model.vo.bean.SlideBean;

import java.util.List;

public class TaskData {
    public List<NoobBean> noob;
    public List<DailyBean> daily;
    public List<SlideBean> slide;
}
