/*
 * Holds the nested "additional" object of a push payload, which Gson fills by the SerializedName
 * keys; @Keep keeps the names that reflection needs.
 */
package com.evrirel.android.shared.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdditionalModel(
    //Группа пуша
    @SerializedName("push_group")
    val push_group: String? = null,
    // Раздел диалогов
    @SerializedName("conversation_section")
    val conversation_section: Boolean? = false,
    // Раздел диалогов v2
    @SerializedName("conversation_section_v2")
    val conversation_section_v2: Boolean? = false,
    @SerializedName("conversation_id")
    val conversation_id: Int?,
    @SerializedName("hideTime")
    val hideTime: Boolean? = null,
    @SerializedName("expandedVariant")
    val expandedVariant: Int?
)
