/*
 * Runs a test action named by the launching Intent's data Uri, shows a success or failure message
 * for that action, then closes the activity after a delay. With no Uri it finishes at once;
 * otherwise the work is passed to mv0.b, and both callbacks pass their message to vw0.a before
 * calling scheduleFinish.
 */
package app.ui

import android.app.Activity
import android.os.Bundle

import com.bytedance.bdp.mv0
import com.bytedance.bdp.vw0
import com.tt.miniapp.R

/**
 * 按 Intent 携带的 Uri 执行测试操作，提示结果后延时关闭。
 */
class MiniAppTestActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tma_test)
        // A missing Intent or missing data finishes the activity and returns before any work is
        // posted.
        val uri = intent?.data ?: run {
            finish()
            return
        }
        mv0.b(Runnable {
            try {
                TestModeHandler.instance.handle(this, uri, object : TestModeCallback {
                    override fun onSuccess(action: String) {
                        // An action outside the three known names gives an empty message, e.g.
                        // "other" maps to "", but the page still closes.
                        val message = when (action) {
                            "mockSettings" -> "mock setting success"
                            "sdkUpdate" -> "update success"
                            "clean" -> "clean success"
                            else -> ""
                        }
                        vw0.a(this@MiniAppTestActivity, message, 0L, null)
                        scheduleFinish()
                    }

                    override fun onFail(action: String) {
                        val message = when (action) {
                            "mockSettings" -> "mock setting fail"
                            "sdkUpdate" -> "update fail"
                            "clean" -> "clean fail"
                            else -> ""
                        }
                        vw0.a(this@MiniAppTestActivity, message, 0L, null)
                        scheduleFinish()
                    }
                })
            } catch (e: Exception) {
                // Exceptions thrown synchronously by handle close the page without showing any
                // message.
                finish()
            }
        })
    }

    /** 3 秒后关闭页面 */
    private fun scheduleFinish() {
        mv0.a(Runnable { finish() }, 3000L)
    }
}
