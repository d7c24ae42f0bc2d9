/*
 * Runs the test action named in the Uri's action parameter on two files under filesDir, then
 * reports the result to the callback.
 */
package app.ui

import android.content.Context
import android.net.Uri

import java.io.File
import java.net.URL

/** 按 Uri 的 action 参数执行测试操作 */
class TestModeHandler {
    fun handle(context: Context, uri: Uri, callback: TestModeCallback) {
        val action = uri.getQueryParameter("action") ?: ""
        val settings = File(context.filesDir, "mock_settings")
        val sdk = File(context.filesDir, "sdk_update")
        // Any throw reports failure: a missing settings or url parameter, an unreadable URL, or an
        // unknown action. Clean tries to delete both files and succeeds even if neither existed.
        runCatching {
            when (action) {
                "mockSettings" -> settings.writeText(uri.getQueryParameter("settings")!!)
                "sdkUpdate" -> sdk.writeBytes(URL(uri.getQueryParameter("url")).readBytes())
                "clean" -> settings.delete() or sdk.delete()
                else -> error(action)
            }
        }.fold({ callback.onSuccess(action) }, { callback.onFail(action) })
    }

    companion object {
        val instance = TestModeHandler()
    }
}
