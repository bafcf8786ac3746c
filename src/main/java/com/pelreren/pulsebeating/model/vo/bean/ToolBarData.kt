/*
 * Holds toolbar state for data binding: right text and image, title, secondary image and a dark
 * flag.
 */
package com.pelreren.pulsebeating.model.vo.bean

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

// Property change ids are the generated data binding ids of these properties
class ToolBarData : BaseObservable() {

    @set:Bindable
    var rightText: String = ""
        set(value) {
            field = value
            // The field is stored before notifying, so bound views that read the property on
            // change see the new value. The same order holds in every setter here.
            notifyPropertyChanged(2)
        }

    @set:Bindable
    var rightImg: Drawable? = null
        set(value) {
            // Null is accepted and is passed on to bound views like any other value.
            field = value
            notifyPropertyChanged(3)
        }
    @set:Bindable
    var titleText:String=""
        set(value) {
            field=value
            notifyPropertyChanged(4)
        }
    @Bindable
    var subImg:Drawable?=null
        set(value) {
            field=value
            notifyPropertyChanged(5)
        }

    @Bindable
    var dark = true
        set(value) {
            field = value
            notifyPropertyChanged(6)
        }
}
