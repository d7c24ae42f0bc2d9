/*
 * Robolectric tests that drive the test-mode activity through query Uris, and also check activity
 * hook dispatch, fragment data binding and property delegates. The open helper launches the
 * activity, waits for its toast and checks the text. It then checks that the activity is still
 * open at first and is finishing once three seconds of main-looper time have passed.
 */
package app.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.lib.common.base.BaseViewModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private fun open(query: String, toast: String) {
        ShadowToast.reset()
        val a = Robolectric.buildActivity(MiniAppTestActivity::class.java, Intent.parseUri("t:/?$query", 0)).create().get()
        // Polls up to 250 times at 20 ms each, about five seconds, and idles the main looper
        // between polls, so a toast that is posted later is still seen.
        repeat(250) { if (ShadowToast.getTextOfLatestToast() == null) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        ShadowLooper.idleMainLooper(3, SECONDS)
        assertTrue(a.isFinishing)
    }

    @Test fun testMode() {
        val files = RuntimeEnvironment.getApplication().filesDir
        open("action=mockSettings&settings=abc", "mock setting success")
        // The url is the file URI of a sibling file that holds zip, so the download writes zip
        // into filesDir beside abc.
        open("action=sdkUpdate&url=${files.resolveSibling("sdk").apply { writeText("zip") }.toURI()}", "update success")
        assertEquals(listOf("abc", "zip"), files.listFiles()!!.map { it.readText() }.sorted())
        open("action=clean", "clean success")
        assertEquals(0, files.list()!!.size)
        // With no url the update fails, and the next check shows that an activity started without
        // data is finishing right after create.
        open("action=sdkUpdate", "update fail")
        assertTrue(Robolectric.buildActivity(MiniAppTestActivity::class.java).create().get().isFinishing)
    }

    @Test fun hooks() {
        val a = AppCompatActivity()
        val got = ArrayList<Any?>()
        listOf(1, 2).forEach { n -> ActivityHookRegistry.register { got += n to it } }
        ActivityHookRegistry.dispatch(a)
        assertEquals(listOf(1 to a, 2 to a), got)
    }

    @Test fun binding() {
        val f = object : BaseBindingFragment<BaseViewModel, ViewDataBinding>() {
            override fun getLayoutId() = android.R.layout.simple_list_item_1
        }
        Robolectric.buildActivity(AppCompatActivity::class.java).create().get().fragmentManager.beginTransaction().add(f, null).commitNow()
        assertSame(f.view, f.binding.root)
        assertSame(f, f.binding.lifecycleOwner)
    }

    @Test fun delegates() {
        val seen = ArrayList<Int>()
        var o by ObservableDelegates.observable(1) { _, old, new -> seen += listOf(old, new) }
        var v by ObservableDelegates.vetoable(1) { _, _, new -> new > 0 }
        val n by ObservableDelegates.notNull<Int>()
        o = 2
        v = 3
        v = -1
        // The observer records 1 then 2; the vetoer accepts 3 and rejects -1, so v stays 3.
        assertEquals(listOf(1, 2, 3), seen + v)
        assertThrows(IllegalStateException::class.java) { n }
    }
}
