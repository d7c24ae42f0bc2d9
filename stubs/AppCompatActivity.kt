/** 替身：appcompat 的 AppCompatActivity */
package androidx.appcompat.app

/**
 * Adds nothing to Activity, unlike appcompat's AppCompatActivity, which extends FragmentActivity.
 */
open class AppCompatActivity : android.app.Activity()
