package com.pelreren.pulsebeating.module.mine

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.MineBindingImpl
import com.pelreren.pulsebeating.databinding.SettingBindingImpl
import com.pelreren.pulsebeating.module.main.MainActivity
import com.pelreren.pulsebeating.module.mine.setting.SettingActivity
import com.pelreren.pulsebeating.module.user.login.LoginActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Shared by the mine and orchard tests.

/** Shows the mine tab of the main screen and returns its binding. */
fun MainActivity.mineTab(): MineBindingImpl {
    binding.bottomNavBar.selectTab(2)
    return mMineFragment.binding as MineBindingImpl
}

/** The item view of row [i], laying the list out first when it has not been (as in dialogs). */
fun RecyclerView.row(i: Int): View {
    if (findViewHolderForAdapterPosition(i) == null) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/** The dialog shown last, or null. */
fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

private fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
    else -> null
}

/** Whether a toast with [text] was shown in this test. */
fun toasted(text: String): Boolean =
    shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { it.view?.withText(text) != null }

/** Logs out as a user does, from [main]'s mine tab: settings, 退出登录, 退出; returns the settings screen. */
fun ServerTest.logOut(main: MainActivity): SettingActivity {
    main.mineTab().settingIcon.performClick()
    val settings = open(SettingActivity::class.java, awaitStart(main, SettingActivity::class.java))
    (settings.binding as SettingBindingImpl).tvLogOut.performClick()
    await("confirm dialog") { latestDialog() != null }
    clickInDialog("退出")
    awaitStart(settings, LoginActivity::class.java)
    return settings
}

/** Starts the app, taps [row] of the mine tab and opens the [cls] screen it starts. */
fun <T : Activity> ServerTest.openFromMine(row: (MineBindingImpl) -> View, cls: Class<T>): T {
    val main = startApp()
    row(main.mineTab()).performClick()
    return open(cls, awaitStart(main, cls))
}
