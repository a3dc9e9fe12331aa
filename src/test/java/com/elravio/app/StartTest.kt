package com.elravio.app

import androidx.navigation.Navigation
import com.elravio.app.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class StartTest : AppTest() {

    @Test
    fun newUserStartsAtWelcome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { visibleTexts(activity.window.decorView).isNotEmpty() }
        val nav = Navigation.findNavController(activity, R.id.main_host_fragment)
        assertEquals(R.id.navigation_welcome, nav.currentDestination?.id)
    }
}
