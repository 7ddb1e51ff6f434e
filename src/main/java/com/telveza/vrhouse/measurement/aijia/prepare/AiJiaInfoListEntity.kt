/*
 * Holds one list row for the adapter. The row type is fixed at construction, and itemType reports
 * it as 1 for title or 2 for content. It is Serializable so a row can travel in an Intent extra.
 */
package com.telveza.vrhouse.measurement.aijia.prepare

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class AiJiaInfoListEntity(type: AiJiaInfoItemType) : MultiItemEntity, Serializable {

    /**
     * Set once in init from the constructor argument and never changed later.
     */
    private val type: AiJiaInfoItemType

    enum class AiJiaInfoItemType(val value: Int) {
        TYPE_TITLE(1),
        TYPE_CONTENT(2)
    }

    var index = 0
    var date = ""
    var time = ""
    var orderId = ""
    var photographer = ""
    var customerId = ""
    var propertyType = ""
    var address = ""
    var plan = ""
    var area = ""

    init {
        this.type = type
    }

    /**
     * The adapter uses this number to choose the row's layout.
     */
    override val itemType: Int
        get() = type.value
}
