package com.pelreren.pulsebeating.model.vo.bean

/**
 * One VIP benefit row; icon is a drawable resource id.
 */
class VipModelBean(val icon: Int, val title: String, val content: String)
