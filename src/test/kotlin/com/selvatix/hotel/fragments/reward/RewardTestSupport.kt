package com.selvatix.hotel.fragments.reward

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.semanticsNodes
import com.selvatix.hotel.waitUntil

/** Taps the [index]th tappable row of the screen's (first) lazy list, for rows that show a picture only. */
fun tapListRow(activity: Activity, index: Int) {
    val list = semanticsNodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }
    val rows = list.children.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    rows[index].config[SemanticsActions.OnClick].action!!.invoke()
}

/** The texts of every TextView under [view] that is shown. */
fun viewTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Opens the main screen on its reward tab, once the tab shows the user's points. */
fun rewardTab(): RewardFragment {
    val main = AppRun.start<MainActivity>(Intent(App.instance, MainActivity::class.java))
    main.findViewById<BottomNavigationView>(R.id.bnvMain)!!.selectedItemId = R.id.navigation_reward
    waitUntil { main.supportFragmentManager.fragments.filterIsInstance<RewardFragment>().singleOrNull()?.view?.findViewById<TextView>(R.id.tvNumPoints)?.text?.isNotEmpty() == true }
    return main.supportFragmentManager.fragments.filterIsInstance<RewardFragment>().single()
}
